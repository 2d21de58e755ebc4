/*
 * Gives the Html26137 screen the shared progress and geolocation handling.
 */
package com.dalvelia.class12english.notes;

/**
 * Html26137's chrome client.
 */
class Html26137ChromeClient extends ScreenChromeClient {

	Html26137ChromeClient(Html26137 screen) {
		super(screen);
	}
}
