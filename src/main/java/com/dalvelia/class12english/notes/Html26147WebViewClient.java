/*
 * Lets page loads run Html26147's showRefreshProgress and hideRefreshProgress around the shared
 * handling.
 */
package com.dalvelia.class12english.notes;

/**
 * Html26147's view client.
 */
class Html26147WebViewClient extends ScreenWebViewClient {

	Html26147WebViewClient(Html26147 screen) {
		super(screen, screen::showRefreshProgress, screen::hideRefreshProgress);
	}
}
