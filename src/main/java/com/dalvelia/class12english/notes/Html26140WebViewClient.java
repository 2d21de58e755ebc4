/*
 * Lets page loads run Html26140's showProgress and hideProgress around the shared handling.
 */
package com.dalvelia.class12english.notes;

/**
 * Html26140's view client.
 */
class Html26140WebViewClient extends ScreenWebViewClient {

	Html26140WebViewClient(Html26140 screen) {
		super(screen, screen::showProgress, screen::hideProgress);
	}
}
