/*
 * Gives the Html26142 screen the shared open-in-viewer download handling.
 */
package com.dalvelia.class12english.notes;

/**
 * Html26142's download listener.
 */
class Html26142DownloadListener extends ScreenDownloadListener {

	Html26142DownloadListener(Html26142 screen) {
		super(screen);
	}
}
