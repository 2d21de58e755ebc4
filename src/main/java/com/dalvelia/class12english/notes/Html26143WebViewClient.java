/*
 * Lets page loads run Html26143's showRefreshProgress and hideRefreshProgress around the shared
 * handling.
 */
package com.dalvelia.class12english.notes;

/**
 * Html26143's view client.
 */
class Html26143WebViewClient extends ScreenWebViewClient {

	Html26143WebViewClient(Html26143 screen) {
		super(screen, screen::showRefreshProgress, screen::hideRefreshProgress);
	}
}
