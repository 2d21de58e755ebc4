/*
 * Download listener that every screen shares. Instead of downloading, it starts a view intent for
 * the link's URL from the screen. It ignores the user agent, content disposition, MIME type and
 * length.
 */
package com.dalvelia.class12english.notes;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Hands a download link to whatever views it.
 */
class ScreenDownloadListener implements DownloadListener {

	private final Activity screen;

	ScreenDownloadListener(Activity screen) {
		this.screen = screen;
	}

	@Override
	public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
			long contentLength) {
		Intent viewIntent = new Intent(Intent.ACTION_VIEW);
		// Only data is set, with no MIME type, so the viewer is matched on the URL alone.
		viewIntent.setData(Uri.parse(url));
		try {
			screen.startActivity(viewIntent);
		} catch (ActivityNotFoundException e) {
			// No installed app views this link, so the screen stays as it is.
		}
	}
}
