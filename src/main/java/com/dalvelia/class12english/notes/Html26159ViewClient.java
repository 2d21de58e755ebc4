/*
 * Lets page loads run Html26159's showProgress and hideProgress around the shared handling.
 */
package com.dalvelia.class12english.notes;

/**
 * Html26159's view client.
 */
class Html26159ViewClient extends ScreenWebViewClient {

	Html26159ViewClient(Html26159 screen) {
		super(screen, screen::showProgress, screen::hideProgress);
	}
}
