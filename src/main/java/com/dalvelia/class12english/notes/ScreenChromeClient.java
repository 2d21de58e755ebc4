/*
 * Chrome client that every screen gets through a thin subclass. It holds the screen, drives that
 * screen's support progress bars from WebView progress reports, and answers geolocation prompts.
 */
package com.dalvelia.class12english.notes;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.actionbarsherlock.app.SherlockActivity;

/**
 * A screen's chrome client: shows page progress in the window's progress bars and grants a page's
 * geolocation prompt.
 */
class ScreenChromeClient extends WebChromeClient {

	private final SherlockActivity screen;

	ScreenChromeClient(SherlockActivity screen) {
		this.screen = screen;
	}

	/**
	 * WebView reports 0 to 100 and the window progress runs from 0 to 10000, hence the factor of
	 * 100. Both bars are hidden only when progress reaches exactly 100.
	 */
	@Override
	public void onProgressChanged(WebView view, int progress) {
		// For example, a report of 42 becomes 4200, which puts the bar at 42 percent.
		screen.setSupportProgress(progress * 100);
		screen.setSupportProgressBarVisibility(true);
		// Any report below 100 leaves both bars switched on.
		screen.setSupportProgressBarIndeterminateVisibility(true);
		if (progress == 100) {
			screen.setSupportProgressBarVisibility(false);
			screen.setSupportProgressBarIndeterminateVisibility(false);
		}
	}

	@Override
	public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
		// Grants the origin access (true) but does not remember the decision (false), so the
		// prompt comes back on later requests.
		callback.invoke(origin, true, false);
	}
}
