/*
 * Shows bundled HTML notes in a WebView inside an action-bar activity. onCreate sets the layout,
 * resolves the action bar mode and configures the WebView. It then loads one page: the restored
 * history, an asset page named by the launch extra, or the URL held in a string resource. webView
 * is set in onCreate and read by the key, menu, pause, resume and save callbacks. refreshItem
 * exists only after onCreateOptionsMenu. The other lifecycle callbacks forward to helper classes
 * and pause or resume the WebView and cookie syncing along with the activity.
 */
package com.dalvelia.class12english.notes;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.InvocationTargetException;

public class Html26159 extends SherlockActivity {

	WebView webView;
	int actionBarMode = -1;
	private int savedIndex = -1;
	boolean keepScreenOn = false;
	boolean progressVisible = false;
	boolean geolocationEnabled = false;
	/**
	 * One switch for four settings in onCreate: built-in zoom controls, zoom support, overview
	 * mode and wide viewport all take this value together.
	 */
	private boolean zoomEnabled = true;
	/**
	 * Null until onCreateOptionsMenu runs, so showProgress and hideProgress do nothing before the
	 * menu exists.
	 */
	private MenuItem refreshItem;

	private static ThemeHelper themeProvider = new ThemeHelper();

	// Invokes a no-argument WebView method by name; failures are ignored.
	private void invokeWebViewMethod(String methodName) {
		if (webView != null) {
			try {
				// getMethod finds only public methods; where the running WebView has none by this
				// name, the exception is swallowed and the call becomes a no-op.
				WebView.class.getMethod(methodName).invoke(webView);
			} catch (NoSuchMethodException e) {
			} catch (IllegalAccessException e) {
			} catch (InvocationTargetException e) {
			}
		}
	}

	protected final void showProgress() {
		if (refreshItem != null) {
			refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
		}
	}

	protected final void hideProgress() {
		if (refreshItem != null) {
			refreshItem.setActionView(null);
		}
	}

	@Override
	public void onBackPressed() {
		ActivityLifecycleHelper.onBackPressed(this);
		super.onBackPressed();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before the findViewById calls below, which would otherwise return null for
		// webView1 and contentLayout.
		setContentView(R.layout.html26159);
		AnalyticsHelper.onCreate(this);

		// -1 means no mode was chosen before onCreate, so the helper's mode is used.
		if (actionBarMode == -1)
		{ actionBarMode = ActionBarHelper.getActionBarMode(this); }

		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null)
		{ 
			int actionBarIconResource = themeProvider.resolve(this, "classic");
			ActionBarHelper.applyTheme(actionBar, false, actionBarIconResource);
			ActionBarHelper.setupActionBar(this, actionBar, actionBarMode);
		}

		// Must run before onPause and onResume call CookieSyncManager.getInstance, which throws if
		// no instance was created.
		CookieSyncManager.createInstance(this);

		webView = (WebView)findViewById(R.id.webView1);
		webView.setWebChromeClient(new Html26159ChromeClient(this));
		if (geolocationEnabled) { webView.getSettings().setGeolocationEnabled(true); }
		webView.setWebViewClient(new Html26159ViewClient(this));
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		webView.getSettings().setLightTouchEnabled(true);
		webView.getSettings().setDatabaseEnabled(true);
		webView.getSettings().setDatabasePath("/data/data/" + getPackageName() + "/databases/");
		webView.getSettings().setDomStorageEnabled(true);
		// setPluginState exists only from API 8, so older devices skip it.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) { webView.getSettings().setPluginState(WebSettings.PluginState.ON); }
		webView.getSettings().setBuiltInZoomControls(zoomEnabled);
		webView.getSettings().setSupportZoom(zoomEnabled);
		webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
		webView.getSettings().setUseWideViewPort(zoomEnabled);
		webView.setDownloadListener(new Html26159DownloadListener(this));

		// Saved state wins over a non-empty navigation extra, and the extra wins over the
		// default page. A missing (null) extra and an empty one both fall through.
		String navigationPage = "";
		Intent launchIntent = getIntent();
		if (launchIntent != null) {
			// getStringExtra returns null when the extra is absent, which is why the test below
			// checks null as well as empty.
			navigationPage = launchIntent.getStringExtra("com.dalvelia.class12english.notes.NAVIGATION_PAGE");
		}
		if (savedInstanceState == null && navigationPage != null && !navigationPage.equals("")) {
			String pageUrl = "file:///android_asset/Html26159" + navigationPage;
			webView.loadUrl(pageUrl);
		} else if (savedInstanceState != null) {
			webView.restoreState(savedInstanceState);
		} else {
			webView.loadUrl(getString(R.string.Html26159_webview_content));
		}

		ActivityLifecycleHelper.applyContentLayout(this, (LinearLayout)findViewById(R.id.contentLayout), LayoutMode.NONE);
		AdBannerHelper.attach(this);
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog;
		switch (id) {
		case 0:
			// Dialog id 0 is built by DialogHelper; any other id falls to the base class.
			dialog = DialogHelper.createDialog(this);
			break;
		default:
			dialog = super.onCreateDialog(id);
			break;
		}
		return dialog;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getSupportMenuInflater();
		inflater.inflate(R.menu.webview_options_menu, menu);
		ActionBarHelper.addMenuItems(inflater, menu);
		refreshItem = menu.findItem(R.id.refresh);
		if (progressVisible) {
			showProgress();
		}
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	protected void onDestroy() {
		ActivityLifecycleHelper.onDestroy(this);
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean handled = false;
		// Back walks the WebView history first and reports the key handled, so the activity stays
		// open until no earlier page remains.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
			webView.goBack();
			handled = true;
		} else {
			handled = super.onKeyDown(keyCode, event);
		}
		return handled;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean handled = true;
		switch (item.getItemId()) {
		// Refresh always reports handled, even when there is no WebView to reload.
		case R.id.refresh:
			if (webView != null) {
				webView.reload();
			}
			break;
		default:
			// Other items go to ActionBarHelper first, and reach the base class only if the helper
			// declines.
			handled = ActionBarHelper.onMenuItemSelected(this, item);
			if (!handled) {
				handled = super.onOptionsItemSelected(item);
			}
			break;
		}
		return handled;
	}

	@Override
	protected void onPause() {
		// The helper is told before the base pause, and the WebView and cookie sync stop after it;
		// onResume starts with the base class and ends with the helper.
		ActivityLifecycleHelper.onPause(this);
		super.onPause();
		invokeWebViewMethod("onPause");
		CookieSyncManager.getInstance().stopSync();
	}

	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		super.onPrepareDialog(id, dialog);
		switch (id) {
		case 0:
			DialogHelper.prepareDialog(dialog);
			break;
		default:
			break;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		invokeWebViewMethod("onResume");
		CookieSyncManager.getInstance().startSync();
		ActivityLifecycleHelper.onResume(this);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// onCreate restores this state before any navigation extra.
		webView.saveState(outState);
	}

	@Override
	protected void onStart() {
		super.onStart();
		ActivityLifecycleHelper.onStart(this);
		// Reapplies the mode resolved in onCreate each time the activity becomes visible.
		ActionBarHelper.updateActionBar(getSupportActionBar(), actionBarMode);
		AnalyticsHelper.activityStart(this, "HTML Archive");
	}

	@Override
	protected void onStop() {
		super.onStop();
		ActivityLifecycleHelper.onStop(this);
		AnalyticsHelper.activityStop(this);
	}
}
