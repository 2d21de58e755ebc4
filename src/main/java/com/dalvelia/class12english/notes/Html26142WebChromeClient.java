/*
 * Gives the Html26142 screen the shared progress and geolocation handling.
 */
package com.dalvelia.class12english.notes;

/**
 * Html26142's chrome client.
 */
class Html26142WebChromeClient extends ScreenChromeClient {

	Html26142WebChromeClient(Html26142 screen) {
		super(screen);
	}
}
