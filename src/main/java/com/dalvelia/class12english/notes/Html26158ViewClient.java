/*
 * Lets page loads run Html26158's showProgress and hideProgress around the shared handling.
 */
package com.dalvelia.class12english.notes;

/**
 * Html26158's view client.
 */
class Html26158ViewClient extends ScreenWebViewClient {

	Html26158ViewClient(Html26158 screen) {
		super(screen, screen::showProgress, screen::hideProgress);
	}
}
