/*
 * Lets page loads run Html26144's showRefreshProgress and hideRefreshProgress around the shared
 * handling.
 */
package com.dalvelia.class12english.notes;

/**
 * Html26144's view client.
 */
class Html26144WebViewClient extends ScreenWebViewClient {

	Html26144WebViewClient(Html26144 screen) {
		super(screen, screen::showRefreshProgress, screen::hideRefreshProgress);
	}
}
