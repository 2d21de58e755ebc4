/*
 * Gives the Html26146 screen the shared open-in-viewer download handling.
 */
package com.dalvelia.class12english.notes;

/**
 * Html26146's download listener.
 */
class Html26146DownloadListener extends ScreenDownloadListener {

	Html26146DownloadListener(Html26146 screen) {
		super(screen);
	}
}
