/*
 * Lets page loads run Html26148's showRefreshProgress and hideRefreshProgress around the shared
 * handling.
 */
package com.dalvelia.class12english.notes;

/**
 * Html26148's view client.
 */
class Html26148WebViewClient extends ScreenWebViewClient {

	Html26148WebViewClient(Html26148 screen) {
		super(screen, screen::showRefreshProgress, screen::hideRefreshProgress);
	}
}
