/*
 * Gives the Html26157 screen the shared progress and geolocation handling.
 */
package com.dalvelia.class12english.notes;

/**
 * Html26157's chrome client.
 */
class Html26157ChromeClient extends ScreenChromeClient {

	Html26157ChromeClient(Html26157 screen) {
		super(screen);
	}
}
