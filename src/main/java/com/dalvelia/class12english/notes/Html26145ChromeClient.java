/*
 * Gives the Html26145 screen the shared progress and geolocation handling.
 */
package com.dalvelia.class12english.notes;

/**
 * Html26145's chrome client.
 */
class Html26145ChromeClient extends ScreenChromeClient {

	Html26145ChromeClient(Html26145 screen) {
		super(screen);
	}
}
