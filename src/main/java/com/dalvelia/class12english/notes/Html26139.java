/*
 * Displays one page in a WebView inside an ActionBarSherlock activity and keeps the WebView in
 * step with the activity lifecycle. onCreate sets up the action bar, the WebView settings and its
 * chrome, page and download clients. It then loads either an asset page named by the
 * NAVIGATION_PAGE extra, the restored history, or the URL in a string resource. onPause and
 * onResume pause and resume the WebView through reflection and stop or start cookie syncing, while
 * onSaveInstanceState writes the history that onCreate restores. The back key and the refresh menu
 * item act on the WebView itself; other menu items and dialog 0 go to helper classes.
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

/**
 * Activity that shows one WebView. The page comes from saved state, then from the NAVIGATION_PAGE
 * extra, then from the Html26139_webview_content string resource.
 */
public class Html26139 extends SherlockActivity {
	/**
	 * Stays -1 until onCreate reads it from ActionBarHelper; onStart passes the same value to
	 * updateActionBar.
	 */
	int actionBarMode = -1;
	
	private int pendingCode = -1;
	
	boolean cacheEnabled = false;
	
	/**
	 * When this is true as the menu is built, onCreateOptionsMenu shows the progress view on the
	 * refresh item at once.
	 */
	boolean progressVisible = false;
	
	/**
	 * Static, so every instance of this activity shares one ThemeHelper.
	 */
	private static ThemeHelper themeResolver = new ThemeHelper();
	
	
	/**
	 * Null until onCreateOptionsMenu runs, so showProgress and hideProgress do nothing before the
	 * menu exists.
	 */
	private MenuItem refreshItem;
	
    protected final void showProgress() {
        if (refreshItem != null) {
            refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
        }
    }
    
    /**
     * Passing null as the action view puts the plain refresh item back.
     */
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

	/**
	 * Does nothing while webView is unset.
	 */
	private void invokeWebViewMethod(final String methodName) {
		if (webView != null) {
			// Calls the named no-argument WebView method through reflection; failures are ignored.
			try {
				WebView.class.getMethod(methodName).invoke(webView);
			} catch (final NoSuchMethodException e) {
			} catch (final IllegalAccessException e) {
			} catch (final InvocationTargetException e) {
			}
		}
	}

	/**
	 * Set in onCreate; onKeyDown and onSaveInstanceState use it without a null check.
	 */
	WebView webView;
	boolean geolocationEnabled = false;	
	/**
	 * One switch for four settings: built-in zoom controls, zoom support, overview mode and wide
	 * viewport.
	 */
	private boolean zoomControlsEnabled = true;

	/**
	 * Called when the activity is first created.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.html26139);
		AnalyticsHelper.onCreate(this);
		
		// Get current action bar mode
		if (actionBarMode == -1) {
			actionBarMode = ActionBarHelper.getActionBarMode(this);    	
		}
		
		ActionBar ab = getSupportActionBar();
		if (ab != null) {  	
			ActionBarHelper.applyTheme(ab, false, themeResolver.resolve(this, "classic"));
			ActionBarHelper.setupActionBar(this, ab, actionBarMode);
		}

		// To ensure CookieSyncManager is created
		CookieSyncManager.createInstance(this);	

		webView = (WebView) this.findViewById(R.id.webView1);
		webView.setWebChromeClient(new Html26139ChromeClient(this));

		if (geolocationEnabled)
			webView.getSettings().setGeolocationEnabled(true);

		webView.setWebViewClient(new Html26139WebViewClient(this));
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		webView.getSettings( ).setLightTouchEnabled( true );	
		webView.getSettings().setDatabaseEnabled(true);  
		// For a package named a.b the path is /data/data/a.b/databases/.
		webView.getSettings().setDatabasePath("/data/data/" + getPackageName() + "/databases/");
		webView.getSettings().setDomStorageEnabled(true);	

		// setPluginState exists from API 8 (FROYO), so older devices skip it.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
			webView.getSettings().setPluginState(WebSettings.PluginState.ON);
		} 

		webView.getSettings().setBuiltInZoomControls(zoomControlsEnabled);		
		webView.getSettings().setSupportZoom(zoomControlsEnabled);		
		webView.getSettings().setLoadWithOverviewMode(zoomControlsEnabled);		
		webView.getSettings().setUseWideViewPort(zoomControlsEnabled);

		webView.setDownloadListener(new Html26139DownloadListener(this));

		// Starts empty so a null intent counts as no extra; getStringExtra gives null when the
		// extra is absent.
		String navPage = "";
		Intent intent = this.getIntent();
		if (intent != null) {
			navPage = intent.getStringExtra("com.dalvelia.class12english.notes.NAVIGATION_PAGE");
		}

		if (savedInstanceState == null && navPage != null && !navPage.equals("")) {
			String url = "file:///android_asset/Html26139" + navPage;
			webView.loadUrl(url);
		} else {
			if ( savedInstanceState != null ) { // Restore the saved state
				webView.restoreState(savedInstanceState);
			} else {
				webView.loadUrl(getString(R.string.Html26139_webview_content));
			}
		}

		// Apply the layout settings to the content view
		ActivityLifecycleHelper.applyContentLayout(this, (LinearLayout) findViewById(R.id.contentLayout),
				LayoutMode.NONE);
		
		AdBannerHelper.attach(this);
	}

	@Override
	protected Dialog onCreateDialog(final int id) {
		Dialog dialog;
		switch (id) {
		// Only id 0 is built here, by DialogHelper; onPrepareDialog hands the same id to
		// DialogHelper before it is shown.
		case 0: {
			dialog = DialogHelper.createDialog(this);
			break;
		}
		default:
			dialog = super.onCreateDialog(id);
		break;
		}
		return dialog;
	}

	// Create the Options menu inside current ActionBar
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getSupportMenuInflater();
		inflater.inflate(R.menu.webview_options_menu, menu);
		
		// Add the helper's items to the options menu
		ActionBarHelper.addMenuItems(inflater, menu);
		
		// Looked up after inflation; it stays null if no item has the refresh id.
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
		// Back steps through the WebView history first; only when no history is left does default
		// handling go on to onBackPressed.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
			webView.goBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int itemId = item.getItemId();
		boolean handled = false; // is this item is handled or default handler must be called ?
		switch (itemId) {
		// Refresh counts as handled even when webView is null; other items go to ActionBarHelper,
		// then to super if they are still unhandled.
		case R.id.refresh: {
			if (webView != null) {
				webView.reload();
			}
			handled = true;
			break;
		}

		default:
			// Call helper item selection handler
			handled = ActionBarHelper.onMenuItemSelected(this, item);
			break;
		}		

		// Call default handler if not handled
		if (!handled) {
			handled = super.onOptionsItemSelected(item);
		}

		return handled;
	}

	@Override
	protected void onPause() {
		// The helper runs before super here, while onResume calls it last, after the WebView and
		// cookie sync restart.
		ActivityLifecycleHelper.onPause(this);
		super.onPause();
		invokeWebViewMethod("onPause");	
		CookieSyncManager.getInstance().stopSync();
	}

	@Override
	protected void onPrepareDialog(final int id, final Dialog dialog) {
		super.onPrepareDialog(id, dialog);
		switch (id) {
		case 0: {
			DialogHelper.prepareDialog(dialog);
			break;
		}
		default:
			break;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		invokeWebViewMethod("onResume");	
		// getInstance relies on the createInstance call in onCreate, which runs before any
		// onResume.
		CookieSyncManager.getInstance().startSync();
		ActivityLifecycleHelper.onResume(this);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// super stores the view state first; saveState adds the WebView history to the same
		// bundle.
		super.onSaveInstanceState(outState);
		// onCreate applies the WebView state before any navigation extra.
		webView.saveState(outState);
	}	

	@Override
	protected void onStart() {
		super.onStart();
		ActivityLifecycleHelper.onStart(this);
		// The action bar is refreshed on every start with the mode chosen in onCreate.
		ActionBarHelper.updateActionBar(getSupportActionBar(), actionBarMode);
		AnalyticsHelper.activityStart(this, "HTML Archive");
	}

	@Override
	protected void onStop() {
		super.onStop();
		ActivityLifecycleHelper.onStop(this);		
		// Pairs with AnalyticsHelper.activityStart in onStart.
		AnalyticsHelper.activityStop(this);
	}
}
