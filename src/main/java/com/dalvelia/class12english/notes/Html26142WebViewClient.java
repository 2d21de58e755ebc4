/*
 * Lets page loads run Html26142's showRefreshProgress and hideRefreshProgress around the shared
 * handling.
 */
package com.dalvelia.class12english.notes;

/**
 * Html26142's view client.
 */
class Html26142WebViewClient extends ScreenWebViewClient {

	Html26142WebViewClient(Html26142 screen) {
		super(screen, screen::showRefreshProgress, screen::hideRefreshProgress);
	}
}
