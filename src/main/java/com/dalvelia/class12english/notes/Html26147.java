/*
 * Shows a page of HTML notes in a WebView inside an action-bar activity and keeps the view in step
 * with the activity lifecycle. onCreate sets up the action bar and the WebView's settings and
 * clients, then loads one of three things: an asset path built from an Intent extra, the saved
 * history on recreation, or a default URL from a string resource. Later callbacks share the
 * webView field it sets; refreshItem comes from options menu creation and is what the progress
 * methods change. Pause and resume toggle the WebView by reflection and stop or start cookie
 * syncing on the CookieSyncManager instance made in onCreate.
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

public class Html26147 extends SherlockActivity {
    WebView webView;
    /**
     * onStart passes this to the action bar update, so onCreate has to resolve it first.
     */
    int actionBarMode = -1;
    /**
     * Null until onCreateOptionsMenu runs, so earlier progress calls do nothing.
     */
    private MenuItem refreshItem;
    /**
     * One static instance serves every instance of this activity.
     */
    private static ThemeHelper themeLoader = new ThemeHelper();
    private int pendingIndex = -1;
    boolean loadingFlag = false;
    /**
     * When true, onCreateOptionsMenu shows the progress view as soon as the menu is built; nothing
     * else reads it.
     */
    boolean showProgressOnCreate = false;
    /**
     * Applied once in onCreate; later changes do not reach the WebView settings.
     */
    boolean geolocationEnabled = false;
    /**
     * Controls four zoom and viewport settings as a group: true enables all, false disables all.
     */
    private boolean zoomEnabled = true;

    /**
     * Resolves a public no-argument WebView method by name and invokes it; lookup, access and
     * invocation failures are swallowed, so a missing method or null webView makes this a no-op.
     */
    private void callWebViewMethod(String name) {
		if (webView != null) {
			try {
				WebView.class.getMethod(name).invoke(webView);
			} catch (NoSuchMethodException ignored) {
			} catch (IllegalAccessException e) {
			} catch (InvocationTargetException e) {
			}
		}
	}

    protected final void showRefreshProgress() {
        if (refreshItem != null) {
            // Cleared again by hideRefreshProgress, which sets the action view to null.
            refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
        }
    }

    protected final void hideRefreshProgress() {
        if (refreshItem != null) {
            refreshItem.setActionView(null);
        }
    }

    @Override
    public void onBackPressed() {
        // The helper runs before the default back handling.
        ActivityLifecycleHelper.onBackPressed(this);
        super.onBackPressed();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed before the findViewById calls below, which return null without it.
        setContentView(R.layout.html26147);
        AnalyticsHelper.onCreate(this);
        // -1 means no mode has been chosen yet, so a value set before onCreate is kept.
        if (actionBarMode == -1) actionBarMode = ActionBarHelper.getActionBarMode(this);
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            ActionBarHelper.applyTheme(actionBar, false, themeLoader.resolve(this, "classic"));
            ActionBarHelper.setupActionBar(this, actionBar, actionBarMode);
        }
        // Must precede the getInstance calls in onPause and onResume.
        CookieSyncManager.createInstance(this);

        webView = (WebView) findViewById(R.id.webView1);
        webView.setWebChromeClient(new Html26147ChromeClient(this));
        if (geolocationEnabled) {
            webView.getSettings().setGeolocationEnabled(true);
        }
        webView.setWebViewClient(new Html26147WebViewClient(this));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setLightTouchEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        // Derived from the package name: a package "p" gives "/data/data/p/databases/".
        webView.getSettings().setDatabasePath("/data/data/" + getPackageName() + "/databases/");
        webView.getSettings().setDomStorageEnabled(true);
        // setPluginState exists only from API 8, hence the check for FROYO.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
            webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        }
        webView.getSettings().setBuiltInZoomControls(zoomEnabled);
        webView.getSettings().setSupportZoom(zoomEnabled);
        webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
        webView.getSettings().setUseWideViewPort(zoomEnabled);
        webView.setDownloadListener(new Html26147DownloadListener(this));
        // Replaced by getStringExtra, which returns null when the extra is absent, hence both null
        // and "" are checked below.
        String navigationPage = "";
        
        // Check if the activity was invoked with an Intent
        final Intent intent = getIntent();
        if (intent != null) {
            navigationPage = intent.getStringExtra("com.dalvelia.class12english.notes.NAVIGATION_PAGE");
        }
        
        if (savedInstanceState == null && navigationPage != null && !navigationPage.equals("")) {
            String completeURL = "file:///android_asset/Html26147" + navigationPage;
            webView.loadUrl(completeURL);
        }
        else if (savedInstanceState != null)
            // Restore the previously saved page
            webView.restoreState(savedInstanceState);
        else {
            // Used on a fresh start when the extra is missing or empty.
            webView.loadUrl(getString(R.string.Html26147_webview_content));
        }
        
        ActivityLifecycleHelper.applyContentLayout(this, (LinearLayout) findViewById(R.id.contentLayout), LayoutMode.NONE);
        AdBannerHelper.attach(this);
    }
    @Override
    protected Dialog onCreateDialog(int id) {
        // Only id 0 is built here; any other id is left to the superclass.
        switch (id) {
            case 0: {
                return DialogHelper.createDialog(this);
            }
        }
        return super.onCreateDialog(id);
    }
    @Override
    protected void onDestroy() {
        ActivityLifecycleHelper.onDestroy(this);
        super.onDestroy();
    }
   
   // Capture the "Back" key press event 
   @Override
   public boolean onKeyDown(int keyCode, KeyEvent event) {
       // No null check on webView, so this assumes onCreate has run; returning true consumes the
       // key and keeps the default handling, which would leave the activity, from running.
       if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
           webView.goBack();
           return true;
       }
       // If it wasn't the Back key or there's no web page history, bubble up to the default system behavior
       return super.onKeyDown(keyCode, event);
   }
   
   @Override
   public boolean onCreateOptionsMenu(Menu menu) {
       final MenuInflater inflater = getSupportMenuInflater();
       inflater.inflate(R.menu.webview_options_menu, menu);
       ActionBarHelper.addMenuItems(inflater, menu);
       
       // findItem gives null when the inflated menus lack a refresh item, leaving the progress
       // methods inactive.
       refreshItem = menu.findItem(R.id.refresh);
       if (showProgressOnCreate) {
           showRefreshProgress();
       }
       
       return super.onCreateOptionsMenu(menu);
   }
   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
       // Defaults to true so a refresh counts as handled.
       boolean result = true;
       switch (item.getItemId()) {
           case R.id.refresh: {
               if (webView != null) {
                   webView.reload();
               }
               break;
           }
           default: {
               // The helper is tried first; the superclass handles the item only when the helper
               // returns false.
               result = ActionBarHelper.onMenuItemSelected(this, item);
               if (!result) {
                   result = super.onOptionsItemSelected(item);
               }
           }
       }
       return result;
   }
   
   @Override
   protected void onPause() {
       // Here the helper precedes super.onPause; onResume calls super first and the helper last.
       ActivityLifecycleHelper.onPause(this);
       super.onPause();
       callWebViewMethod("onPause");  // Intended to pause the WebView context (i.e. JavaScript)
       // We also want to pause any cookie store writes
       CookieSyncManager.getInstance().stopSync();
   }
   @Override
   protected void onPrepareDialog(int id, Dialog dialog) {
       
       // After the superclass, only id 0 is prepared further.
       super.onPrepareDialog(id, dialog);

       switch (id) {
           case 0: {
               DialogHelper.prepareDialog(dialog);
               break;
           }
       }
   }
   
   @Override
   protected void onResume() {
       super.onResume();
       callWebViewMethod("onResume");  // Intended to resume the WebView context (i.e. JavaScript)
       CookieSyncManager.getInstance().startSync();
       ActivityLifecycleHelper.onResume(this);

   }
   
   @Override
   protected void onSaveInstanceState(Bundle outState) {
       super.onSaveInstanceState(outState);
       // Stores history in the bundle that onCreate later hands to restoreState.
       webView.saveState(outState);
   }
   
   @Override
   protected void onStart() {
       super.onStart();
       ActivityLifecycleHelper.onStart(this);
       // Relies on the mode set in onCreate, which always runs before onStart.
       ActionBarHelper.updateActionBar(getSupportActionBar(), actionBarMode);
       // Matched by activityStop in onStop.
       AnalyticsHelper.activityStart(this, "HTML Archive");
   }
   
   @Override
   protected void onStop() {
       super.onStop();
       // The superclass runs before the helper, the opposite order to onPause.
       ActivityLifecycleHelper.onStop(this);
       AnalyticsHelper.activityStop(this);
   }
}
