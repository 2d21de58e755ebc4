/*
 * Gives the Html26141 screen the shared open-in-viewer download handling.
 */
package com.dalvelia.class12english.notes;

/**
 * Html26141's download listener.
 */
class Html26141DownloadListener extends ScreenDownloadListener {

	Html26141DownloadListener(Html26141 screen) {
		super(screen);
	}
}
