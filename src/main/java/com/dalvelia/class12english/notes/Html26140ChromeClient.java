/*
 * Gives the Html26140 screen the shared progress and geolocation handling.
 */
package com.dalvelia.class12english.notes;

/**
 * Html26140's chrome client.
 */
class Html26140ChromeClient extends ScreenChromeClient {

	Html26140ChromeClient(Html26140 screen) {
		super(screen);
	}
}
