/*
 * Gives the Html26140 screen the shared open-in-viewer download handling.
 */
package com.dalvelia.class12english.notes;

/**
 * Html26140's download listener.
 */
class Html26140DownloadListener extends ScreenDownloadListener {

	Html26140DownloadListener(Html26140 screen) {
		super(screen);
	}
}
