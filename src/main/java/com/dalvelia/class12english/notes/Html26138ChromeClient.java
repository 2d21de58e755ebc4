/*
 * Gives the Html26138 screen the shared progress and geolocation handling.
 */
package com.dalvelia.class12english.notes;

/**
 * Html26138's chrome client.
 */
class Html26138ChromeClient extends ScreenChromeClient {

	Html26138ChromeClient(Html26138 screen) {
		super(screen);
	}
}
