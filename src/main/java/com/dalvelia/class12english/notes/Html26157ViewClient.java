/*
 * Lets page loads run Html26157's showProgress and hideProgress around the shared handling.
 */
package com.dalvelia.class12english.notes;

/**
 * Html26157's view client.
 */
class Html26157ViewClient extends ScreenWebViewClient {

	Html26157ViewClient(Html26157 screen) {
		super(screen, screen::showProgress, screen::hideProgress);
	}
}
