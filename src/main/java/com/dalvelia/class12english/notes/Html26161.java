/*
 * Shows HTML pages in a WebView inside an ActionBarSherlock activity. After a recreation it
 * restores the saved history; otherwise it opens the asset page named by an intent extra, or a
 * default URL from a string resource. onCreate sets things up in order: layout, action bar, cookie
 * manager, WebView callbacks and settings, then the first load. The page callbacks drive both the
 * window progress bars and a spinner on the refresh menu item, and the spinner only works once
 * onCreateOptionsMenu has stored that item. Lifecycle methods forward to shared helper classes and
 * pause and resume the WebView and cookie syncing in pairs.
 */
package com.dalvelia.class12english.notes;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.CookieSyncManager;
import android.webkit.DownloadListener;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Html26161 extends SherlockActivity {

	
	/**
	 * Static, so every instance of this activity shares one ThemeHelper; onCreate asks it to
	 * resolve the "classic" theme for the action bar.
	 */
	private static ThemeHelper themeHelper = new ThemeHelper();

	/**
	 * Invoke WebView class methods by name through reflection, ignoring
	 * any failure.
	 */
	private void invokeWebViewMethod(String name) {
		if (webView != null) {
			try {
				// getMethod with no parameter types finds only a public no-argument method of that
				// name; if the running platform lacks it, the empty catch makes the call a no-op.
				Method m = WebView.class.getMethod(name);
				m.invoke(webView);
			} catch (NoSuchMethodException nsme) {			
			} catch (IllegalAccessException ia) {
			} catch (InvocationTargetException ite) {
			}
		}
	}

	int actionBarMode = -1;

	/**
	 * Assigned in onCreate; onKeyDown and onSaveInstanceState use it without a null check, so they
	 * rely on onCreate having run first.
	 */
	WebView webView;

	/**
	 * Null until onCreateOptionsMenu stores it, or if the menu has no refresh item; show and hide
	 * do nothing while it is null.
	 */
	private MenuItem refreshItem;

	protected final void showProgress() {		
		if (refreshItem != null) {
			// Swaps the refresh button for an indeterminate progress layout; hideProgress clears
			// the action view to bring the plain item back.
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

		
    // Must precede the findViewById calls below, which look up webView1 and contentLayout in this
    // layout.
    setContentView(R.layout.html26161);
    
		 	
		AnalyticsHelper.onCreate(this);

		// -1 means not yet resolved, so the mode is looked up once per activity instance and
		// reused by onStart.
		if (actionBarMode == -1)
			actionBarMode = ActionBarHelper.getActionBarMode(this);

		ActionBar actionBar = this.getSupportActionBar();		
		if (actionBar != null) {
			ActionBarHelper.applyTheme(actionBar, false,
					themeHelper.resolve(this, "classic"));
			ActionBarHelper.setupActionBar(this, actionBar, actionBarMode);
		}

		// onPageFinished, onPause and onResume fetch this singleton with getInstance(), which
		// throws IllegalStateException if createInstance has not run first.
		CookieSyncManager.createInstance(this);
		webView = (WebView) this.findViewById(R.id.webView1);

		webView.setWebChromeClient(new WebChromeClient() {

			public void onProgressChanged(WebView view, int progress) {		
				// WebView reports 0 to 100 while the window progress bar runs to 10000, so 45
				// becomes 4500; at 100 both bars are hidden.
				Html26161.this.setSupportProgress(progress * 100);				
				Html26161.this.setSupportProgressBarVisibility(true);				
				Html26161.this.setSupportProgressBarIndeterminateVisibility(true);				
				if (progress == 100) {
					Html26161.this.setSupportProgressBarVisibility(false);					
					Html26161.this.setSupportProgressBarIndeterminateVisibility(false);					
				}
			}

			public void onGeolocationPermissionsShowPrompt(String origin,
					GeolocationPermissions.Callback callback) {
				// Grants location to any origin that asks, with no prompt; the false last argument
				// keeps the grant from being remembered.
				callback.invoke(origin, true, false);
			}
		});

		
if (geolocationEnabled)
			webView.getSettings().setGeolocationEnabled(true);
		
		webView.setWebViewClient(new WebViewClient() {
			public void onPageStarted(WebView view, String url, Bitmap favicon) {					
				// A page start turns on both the menu spinner and the window bars; onPageFinished
				// turns both off.
				showProgress();				
	
				Html26161.this.setSupportProgressBarVisibility(true);				
				Html26161.this.setSupportProgressBarIndeterminateVisibility(true);				
		
			}

			public void onPageFinished(WebView view, String url) {
			
				// A null or data: URL skips the cookie sync, but hiding progress below still runs
				// on every finish.
				if (url == null || url.startsWith("data:")) {
				} else {
					
					CookieSyncManager.getInstance().sync();
				}
				hideProgress();				
			
				Html26161.this.setSupportProgressBarVisibility(false);				
				Html26161.this.setSupportProgressBarIndeterminateVisibility(false);				
			}
		});

		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		webView.getSettings().setLightTouchEnabled(true);

		
		webView.getSettings().setDatabaseEnabled(true);

		// For example, package com.dalvelia.class12english.notes yields
		// /data/data/com.dalvelia.class12english.notes/databases/.
		String databasePath = "/data/data/" + this.getPackageName()
				+ "/databases/";
		webView.getSettings().setDatabasePath(databasePath);

		
		webView.getSettings().setDomStorageEnabled(true);

		// setPluginState exists only from API level 8, so the check keeps older devices from
		// calling a missing method.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
		
			webView.getSettings().setPluginState(WebSettings.PluginState.ON);
		}

		// One flag drives all four zoom and viewport settings so they stay consistent.
		webView.getSettings().setBuiltInZoomControls(zoomEnabled);

		webView.getSettings().setSupportZoom(zoomEnabled);

		webView.getSettings().setLoadWithOverviewMode(zoomEnabled);

		
		webView.getSettings().setUseWideViewPort(zoomEnabled);

		webView.setDownloadListener(new DownloadListener() {

			public void onDownloadStart(String url, String userAgent,
					String contentDisposition, String mimetype,
					long contentLength) {
			
				// The link is handed to whichever installed app can view it, rather than
				// downloaded inside the WebView.
				Intent viewIntent = new Intent(Intent.ACTION_VIEW);
				viewIntent.setData(Uri.parse(url));

				try {
					startActivity(viewIntent);
				} catch (ActivityNotFoundException e) {
					// No installed app views this link, so the screen stays as it is.
				}
			}

		});

		// getStringExtra gives null when the extra is absent, hence the null test below.
		String loadUrl = "";
		Intent intent = this.getIntent();
		if (intent != null) {
			loadUrl = intent
					.getStringExtra("com.dalvelia.class12english.notes.NAVIGATION_PAGE");
		}
		if (savedInstanceState == null && loadUrl != null && !loadUrl.equals("")) {
			String navHTMLPage = "file:///android_asset/Html26161" + loadUrl;
			webView.loadUrl(navHTMLPage);		
		} else if (savedInstanceState != null) {			
			webView.restoreState(savedInstanceState);	
		} else {			
			loadUrl = getString(R.string.Html26161_webview_content);
			webView.loadUrl(loadUrl);	
		}

		LinearLayout rootLayout = (LinearLayout) this
				.findViewById(R.id.contentLayout);
		ActivityLifecycleHelper.applyContentLayout(this, rootLayout, LayoutMode.NONE);

		AdBannerHelper.attach(this);
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog;
		switch(id) {
		case 0:
		dialog = DialogHelper.createDialog(this);
		break;
		default:
		dialog = super.onCreateDialog(id);
		}
		return dialog;
		}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getSupportMenuInflater();
		inflater.inflate(R.menu.webview_options_menu, menu);		
		
		ActionBarHelper.addMenuItems(inflater, menu);

	
		// Looked up after ActionBarHelper has added its items, so the finished menu is searched.
		refreshItem = menu.findItem(R.id.refresh);

	
		if (progressOnMenu) {
			showProgress();	}

		return super.onCreateOptionsMenu(menu);
	}

	@Override
	protected void onDestroy() {
	
	
	ActivityLifecycleHelper.onDestroy(this);
		
	
		super.onDestroy();
	
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back first walks the WebView history; returning true consumes the key, so the
		// superclass's back handling runs only when there is no earlier page.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
			webView.goBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// This returns false only when neither the refresh case, ActionBarHelper, nor the superclass
		// claims the item.
		boolean handled = true;
		switch (item.getItemId()) {
		case R.id.refresh:
			if (webView != null) {
				
				// Reloading fires onPageStarted, which shows the spinner again.
				webView.reload();
			}
			break;		
		default:	
			if (!ActionBarHelper.onMenuItemSelected(this, item)) {				
				if (!super.onOptionsItemSelected(item)) {			
					handled = false;
				}
			}
		}

		return handled;
	}

	@Override
	protected void onPause() {
	
		ActivityLifecycleHelper.onPause(this);
		
		super.onPause();

	
		// Called by name, so on a platform without a public WebView.onPause this quietly does
		// nothing.
		invokeWebViewMethod("onPause");

		// Paired with startSync in onResume, so cookies sync only while the activity is in the
		// foreground.
		CookieSyncManager.getInstance().stopSync();	
	}

	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
	super.onPrepareDialog(id, dialog);	
	// Matches the id 0 that onCreateDialog builds with DialogHelper.
	if(id == 0)
	{
	DialogHelper.prepareDialog(dialog);
	}
	}

	@Override
	protected void onResume() {
		super.onResume();

	
		invokeWebViewMethod("onResume");

		CookieSyncManager.getInstance()
				.startSync();

		ActivityLifecycleHelper.onResume(this);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// The WebView history is stored in the bundle that onCreate restores before any
		// navigation extra.
		webView.saveState(outState);		
	}

	@Override
	protected void onStart() {
		super.onStart();
	
		ActivityLifecycleHelper.onStart(this);

		ActionBarHelper.updateActionBar(getSupportActionBar(), actionBarMode);

		
		// Paired with activityStop in onStop; the label is fixed rather than taken from the page.
		AnalyticsHelper.activityStart(this, "HTML Archive");
	
	}

	@Override
	protected void onStop() {
		super.onStop();
	
		ActivityLifecycleHelper.onStop(this);

	AnalyticsHelper.activityStop(this);
		
	}

	boolean unusedFlag = false;
	
	private int unusedIndex = -1;
	
	/**
	 * When true, the spinner appears as soon as the menu is built, before any page starts.
	 */
	boolean progressOnMenu = false;
	boolean geolocationEnabled = false;
	
	/**
	 * Read only in onCreate, so changing it afterwards does not affect the WebView.
	 */
	private boolean zoomEnabled = true;
	

}
