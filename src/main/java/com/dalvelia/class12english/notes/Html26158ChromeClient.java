/*
 * Gives the Html26158 screen the shared progress and geolocation handling.
 */
package com.dalvelia.class12english.notes;

/**
 * Html26158's chrome client.
 */
class Html26158ChromeClient extends ScreenChromeClient {

	Html26158ChromeClient(Html26158 screen) {
		super(screen);
	}
}
