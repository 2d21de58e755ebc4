/*
 * Gives the Html26147 screen the shared open-in-viewer download handling.
 */
package com.dalvelia.class12english.notes;

/**
 * Html26147's download listener.
 */
class Html26147DownloadListener extends ScreenDownloadListener {

	Html26147DownloadListener(Html26147 screen) {
		super(screen);
	}
}
