/*
 * Gives the Html26159 screen the shared open-in-viewer download handling.
 */
package com.dalvelia.class12english.notes;

/**
 * Html26159's download listener.
 */
class Html26159DownloadListener extends ScreenDownloadListener {

	Html26159DownloadListener(Html26159 screen) {
		super(screen);
	}
}
