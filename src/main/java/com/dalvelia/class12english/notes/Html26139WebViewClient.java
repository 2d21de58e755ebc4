/*
 * Lets page loads run Html26139's showProgress and hideProgress around the shared handling.
 */
package com.dalvelia.class12english.notes;

/**
 * Html26139's view client.
 */
class Html26139WebViewClient extends ScreenWebViewClient {

	Html26139WebViewClient(Html26139 screen) {
		super(screen, screen::showProgress, screen::hideProgress);
	}
}
