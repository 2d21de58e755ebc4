/*
 * Gives the Html26137 screen the shared open-in-viewer download handling.
 */
package com.dalvelia.class12english.notes;

/**
 * Html26137's download listener.
 */
class Html26137DownloadListener extends ScreenDownloadListener {

	Html26137DownloadListener(Html26137 screen) {
		super(screen);
	}
}
