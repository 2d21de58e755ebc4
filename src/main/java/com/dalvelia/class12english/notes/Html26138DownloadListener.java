/*
 * Gives the Html26138 screen the shared open-in-viewer download handling.
 */
package com.dalvelia.class12english.notes;

/**
 * Html26138's download listener.
 */
class Html26138DownloadListener extends ScreenDownloadListener {

	Html26138DownloadListener(Html26138 screen) {
		super(screen);
	}
}
