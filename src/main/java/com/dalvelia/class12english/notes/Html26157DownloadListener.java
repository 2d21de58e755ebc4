/*
 * Gives the Html26157 screen the shared open-in-viewer download handling.
 */
package com.dalvelia.class12english.notes;

/**
 * Html26157's download listener.
 */
class Html26157DownloadListener extends ScreenDownloadListener {

	Html26157DownloadListener(Html26157 screen) {
		super(screen);
	}
}
