/*
 * Gives the Html26143 screen the shared progress and geolocation handling.
 */
package com.dalvelia.class12english.notes;

/**
 * Html26143's chrome client.
 */
class Html26143WebChromeClient extends ScreenChromeClient {

	Html26143WebChromeClient(Html26143 screen) {
		super(screen);
	}
}
