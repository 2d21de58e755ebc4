/*
 * Gives the Html26147 screen the shared progress and geolocation handling.
 */
package com.dalvelia.class12english.notes;

/**
 * Html26147's chrome client.
 */
class Html26147ChromeClient extends ScreenChromeClient {

	Html26147ChromeClient(Html26147 screen) {
		super(screen);
	}
}
