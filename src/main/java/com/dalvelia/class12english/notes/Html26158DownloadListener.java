/*
 * Gives the Html26158 screen the shared open-in-viewer download handling.
 */
package com.dalvelia.class12english.notes;

/**
 * Html26158's download listener.
 */
class Html26158DownloadListener extends ScreenDownloadListener {

	Html26158DownloadListener(Html26158 screen) {
		super(screen);
	}
}
