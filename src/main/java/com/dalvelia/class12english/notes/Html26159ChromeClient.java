/*
 * Gives the Html26159 screen the shared progress and geolocation handling.
 */
package com.dalvelia.class12english.notes;

/**
 * Html26159's chrome client.
 */
class Html26159ChromeClient extends ScreenChromeClient {

	Html26159ChromeClient(Html26159 screen) {
		super(screen);
	}
}
