/*
 * Lets page loads run Html26146's showRefreshProgress and hideRefreshProgress around the shared
 * handling.
 */
package com.dalvelia.class12english.notes;

/**
 * Html26146's view client.
 */
class Html26146WebViewClient extends ScreenWebViewClient {

	Html26146WebViewClient(Html26146 screen) {
		super(screen, screen::showRefreshProgress, screen::hideRefreshProgress);
	}
}
