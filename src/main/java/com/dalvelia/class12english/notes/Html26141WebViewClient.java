/*
 * Lets page loads run Html26141's showRefreshProgress and hideRefreshProgress around the shared
 * handling.
 */
package com.dalvelia.class12english.notes;

/**
 * Html26141's view client.
 */
class Html26141WebViewClient extends ScreenWebViewClient {

	Html26141WebViewClient(Html26141 screen) {
		super(screen, screen::showRefreshProgress, screen::hideRefreshProgress);
	}
}
