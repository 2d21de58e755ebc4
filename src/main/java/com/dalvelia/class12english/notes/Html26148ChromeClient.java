/*
 * Gives the Html26148 screen the shared progress and geolocation handling.
 */
package com.dalvelia.class12english.notes;

/**
 * Html26148's chrome client.
 */
class Html26148ChromeClient extends ScreenChromeClient {

	Html26148ChromeClient(Html26148 screen) {
		super(screen);
	}
}
