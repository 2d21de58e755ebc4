/*
 * Gives the Html26160 screen the shared open-in-viewer download handling.
 */
package com.dalvelia.class12english.notes;

/**
 * Html26160's download listener.
 */
class Html26160DownloadListener extends ScreenDownloadListener {

	Html26160DownloadListener(Html26160 screen) {
		super(screen);
	}
}
