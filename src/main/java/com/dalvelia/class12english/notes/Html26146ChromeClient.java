/*
 * Gives the Html26146 screen the shared progress and geolocation handling.
 */
package com.dalvelia.class12english.notes;

/**
 * Html26146's chrome client.
 */
class Html26146ChromeClient extends ScreenChromeClient {

	Html26146ChromeClient(Html26146 screen) {
		super(screen);
	}
}
