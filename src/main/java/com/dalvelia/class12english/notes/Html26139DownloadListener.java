/*
 * Gives the Html26139 screen the shared open-in-viewer download handling.
 */
package com.dalvelia.class12english.notes;

/**
 * Html26139's download listener.
 */
class Html26139DownloadListener extends ScreenDownloadListener {

	Html26139DownloadListener(Html26139 screen) {
		super(screen);
	}
}
