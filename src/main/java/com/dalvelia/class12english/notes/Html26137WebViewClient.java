/*
 * Lets page loads run Html26137's showProgress and hideProgress around the shared handling.
 */
package com.dalvelia.class12english.notes;

/**
 * Html26137's view client.
 */
class Html26137WebViewClient extends ScreenWebViewClient {

	Html26137WebViewClient(Html26137 screen) {
		super(screen, screen::showProgress, screen::hideProgress);
	}
}
