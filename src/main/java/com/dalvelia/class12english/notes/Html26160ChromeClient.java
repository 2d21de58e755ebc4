/*
 * Gives the Html26160 screen the shared progress and geolocation handling.
 */
package com.dalvelia.class12english.notes;

/**
 * Html26160's chrome client.
 */
class Html26160ChromeClient extends ScreenChromeClient {

	Html26160ChromeClient(Html26160 screen) {
		super(screen);
	}
}
