/*
 * Lets page loads run Html26138's showProgress and hideProgress around the shared handling.
 */
package com.dalvelia.class12english.notes;

/**
 * Html26138's view client.
 */
class Html26138WebViewClient extends ScreenWebViewClient {

	Html26138WebViewClient(Html26138 screen) {
		super(screen, screen::showProgress, screen::hideProgress);
	}
}
