/*
 * WebView client that each screen gets through a thin subclass, which passes in its own show and
 * hide callbacks. A page start runs the show callback and turns both support bars on. A page
 * finish may sync cookies, then runs the hide callback and turns both bars off.
 */
package com.dalvelia.class12english.notes;

import android.graphics.Bitmap;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.actionbarsherlock.app.SherlockActivity;

/**
 * A screen's view client: shows the loading progress while a page loads and syncs cookies once a
 * real page has finished. Each screen's subclass hands in that screen's own progress methods.
 */
class ScreenWebViewClient extends WebViewClient {

	private final SherlockActivity screen;

	private final Runnable showProgress;

	private final Runnable hideProgress;

	ScreenWebViewClient(SherlockActivity screen, Runnable showProgress, Runnable hideProgress) {
		this.screen = screen;
		this.showProgress = showProgress;
		this.hideProgress = hideProgress;
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		showProgress.run();
		// The bars are turned on here as well as by the chrome client, so they show even before
		// the first progress report arrives.
		screen.setSupportProgressBarVisibility(true);
		screen.setSupportProgressBarIndeterminateVisibility(true);
	}

	/**
	 * A null URL or inline data: content skips the cookie sync; the progress is hidden either way.
	 */
	@Override
	public void onPageFinished(WebView view, String url) {
		if (url != null && !url.startsWith("data:")) {
			CookieSyncManager.getInstance().sync();
		}
		// The hide steps sit outside the URL check, so a data: or null page still clears the
		// progress.
		hideProgress.run();
		screen.setSupportProgressBarVisibility(false);
		screen.setSupportProgressBarIndeterminateVisibility(false);
	}
}
