/*
 * Lets page loads run Html26160's showProgress and hideProgress around the shared handling.
 */
package com.dalvelia.class12english.notes;

/**
 * Html26160's view client.
 */
class Html26160ViewClient extends ScreenWebViewClient {

	Html26160ViewClient(Html26160 screen) {
		super(screen, screen::showProgress, screen::hideProgress);
	}
}
