/*
 * Gives the Html26139 screen the shared progress and geolocation handling.
 */
package com.dalvelia.class12english.notes;

/**
 * Html26139's chrome client.
 */
class Html26139ChromeClient extends ScreenChromeClient {

	Html26139ChromeClient(Html26139 screen) {
		super(screen);
	}
}
