/*
 * Gives the Html26145 screen the shared open-in-viewer download handling.
 */
package com.dalvelia.class12english.notes;

/**
 * Html26145's download listener.
 */
class Html26145DownloadListener extends ScreenDownloadListener {

	Html26145DownloadListener(Html26145 screen) {
		super(screen);
	}
}
