/*
 * Gives the Html26143 screen the shared open-in-viewer download handling.
 */
package com.dalvelia.class12english.notes;

/**
 * Html26143's download listener.
 */
class Html26143DownloadListener extends ScreenDownloadListener {

	Html26143DownloadListener(Html26143 screen) {
		super(screen);
	}
}
