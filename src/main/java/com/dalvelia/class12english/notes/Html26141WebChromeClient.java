/*
 * Gives the Html26141 screen the shared progress and geolocation handling.
 */
package com.dalvelia.class12english.notes;

/**
 * Html26141's chrome client.
 */
class Html26141WebChromeClient extends ScreenChromeClient {

	Html26141WebChromeClient(Html26141 screen) {
		super(screen);
	}
}
