/*
 * Gives the Html26144 screen the shared progress and geolocation handling.
 */
package com.dalvelia.class12english.notes;

/**
 * Html26144's chrome client.
 */
class Html26144WebChromeClient extends ScreenChromeClient {

	Html26144WebChromeClient(Html26144 screen) {
		super(screen);
	}
}
