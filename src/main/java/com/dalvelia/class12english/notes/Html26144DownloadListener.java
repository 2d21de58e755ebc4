/*
 * Gives the Html26144 screen the shared open-in-viewer download handling.
 */
package com.dalvelia.class12english.notes;

/**
 * Html26144's download listener.
 */
class Html26144DownloadListener extends ScreenDownloadListener {

	Html26144DownloadListener(Html26144 screen) {
		super(screen);
	}
}
