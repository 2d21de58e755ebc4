/*
 * Gives the Html26148 screen the shared open-in-viewer download handling.
 */
package com.dalvelia.class12english.notes;

/**
 * Html26148's download listener.
 */
class Html26148DownloadListener extends ScreenDownloadListener {

	Html26148DownloadListener(Html26148 screen) {
		super(screen);
	}
}
