/*
 * Displays a single WebView page in an ActionBarSherlock activity, while helper classes receive
 * the lifecycle events for analytics, the action bar, ads and dialogs. onCreate builds the WebView
 * configuration and loads either a page or saved history. onSaveInstanceState supplies that
 * history for the next recreation. The pause and resume callbacks pause the WebView and cookie
 * sync, and they depend on CookieSyncManager being created in onCreate first.
 */
package com.dalvelia.class12english.notes;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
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
import java.lang.reflect.Method;

/**
 * Activity showing one WebView page. The page comes from saved state first, then from the
 * NAVIGATION_PAGE extra, then from a string resource.
 */
public class Html26144 extends SherlockActivity {

    WebView webView;
    
    /**
     * -1 means the mode is not yet known; onCreate fills it in once, and onStart reads it back.
     */
    int actionBarMode = -1;
    
    private static ThemeHelper themeHelper = new ThemeHelper();

    private int spareIndex = -1;
    
    boolean unusedFlag = false;

    /**
     * This lets a progress state chosen before the menu was built be shown as soon as
     * onCreateOptionsMenu finds the refresh item.
     */
    boolean showProgress = false;    
    
    boolean geolocationEnabled = false;

    private MenuItem refreshItem;
    
    private boolean zoomEnabled = true;

    @Override
    public void onBackPressed() {
        ActivityLifecycleHelper.onBackPressed(this);
        super.onBackPressed();
    }

    @SuppressLint({ "SetJavaScriptEnabled", "NewApi" })
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.html26144);
        
        AnalyticsHelper.onCreate(this);
        
        if (actionBarMode == -1)
            actionBarMode = ActionBarHelper.getActionBarMode(this);
            
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            ActionBarHelper.applyTheme(actionBar, false, themeHelper.resolve(this, "classic"));
            ActionBarHelper.setupActionBar(this, actionBar, actionBarMode);
        }
        
        // getInstance() in onPause and onResume fails unless this instance was created first.
        CookieSyncManager.createInstance(this);

        { 
            webView = (WebView) findViewById(R.id.webView1);

            webView.setWebChromeClient(new Html26144WebChromeClient(this));
            
            if (geolocationEnabled)
                webView.getSettings().setGeolocationEnabled(true);

            webView.setWebViewClient(new Html26144WebViewClient(this));
            
            webView.getSettings().setJavaScriptEnabled(true);

            webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

            webView.getSettings().setLightTouchEnabled(true);

            webView.getSettings().setDatabaseEnabled(true);
            // Web database files are kept under this app's own databases directory, which is
            // derived from the package name.
            webView.getSettings().setDatabasePath("/data/data/" + getPackageName() + "/databases/");
            
            webView.getSettings().setDomStorageEnabled(true);

            // setPluginState(PluginState) exists from API 8 (FROYO), so earlier devices skip this
            // call.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.FROYO)
                webView.getSettings().setPluginState(WebSettings.PluginState.ON);
            
            webView.getSettings().setBuiltInZoomControls(zoomEnabled);
            webView.getSettings().setSupportZoom(zoomEnabled);
            webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
            webView.getSettings().setUseWideViewPort(zoomEnabled);

            webView.setDownloadListener(new Html26144DownloadListener(this));

            // getStringExtra returns null for a missing extra, so the empty initial value survives
            // only when there is no intent.
            String page = "";
            Intent intent = getIntent();
            if (intent != null)
                page = intent.getStringExtra("com.dalvelia.class12english.notes.NAVIGATION_PAGE");
            if (savedInstanceState == null && page != null && ! page.equals(""))
                webView.loadUrl("file:///android_asset/Html26144" + page);
            else if (savedInstanceState != null) {
                // This restores the history that onSaveInstanceState stored.
                webView.restoreState(savedInstanceState);
            } else {
                // This fallback is used with no saved state and no page; the URL is read from a
                // string resource.
                webView.loadUrl(getString(R.string.Html26144_webview_content));
            }
        }

        ActivityLifecycleHelper.applyContentLayout(this, (LinearLayout) findViewById(R.id.contentLayout), LayoutMode.NONE);
        
        AdBannerHelper.attach(this);
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        Dialog dialog;
        switch (id) {
        case 0:
            // Id 0 is the only dialog built here; all other ids are left to the platform default.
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

        if (showProgress)
            showRefreshProgress();
        
        return super.onCreateOptionsMenu(menu);
    }
    
    @Override
    protected void onDestroy() {
    	
    	ActivityLifecycleHelper.onDestroy(this);
    	
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode,
            KeyEvent event) {
                // Back moves through the WebView history while there is any. After that, the
                // default key handling takes over and the activity can close.
                if ((keyCode == KeyEvent.KEYCODE_BACK)
                                && webView.canGoBack()) {
                        webView.goBack();
                        return true;
                }
                return super.onKeyDown(keyCode, event);
        }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;
        switch (item.getItemId()) {
            case R.id.refresh:
                if (webView != null) {
                    webView.reload();
                }
                break;
            default:
                // The item counts as unhandled only when ActionBarHelper and then the superclass
                // both decline it.
                if (! ActionBarHelper.onMenuItemSelected(this, item) && ! super.onOptionsItemSelected(item)) {
                    result = false;
                }
                break;
        }
        return result;
    }

    @Override
    protected void onPause() {
    	
    	ActivityLifecycleHelper.onPause(this);

    	super.onPause();
        
        // The WebView pauses after super.onPause, and cookie sync stops last.
        callWebViewMethod("onPause");
        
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

    @SuppressLint("NewApi")
	@Override
    protected void onResume() {
        
        super.onResume();
        
        callWebViewMethod("onResume");
        
        // Cookie sync restarts only after the WebView has resumed; the helper is notified at the
        // end.
        CookieSyncManager.getInstance().startSync();
        
        ActivityLifecycleHelper.onResume(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
    	
    	super.onSaveInstanceState(outState);
    	// This stores the WebView history in the bundle that onCreate later passes to
    	// restoreState.
    	webView.saveState(outState);
    }

    @Override
    protected void onStart() {

        super.onStart();
        
        ActivityLifecycleHelper.onStart(this);
        
        ActionBarHelper.updateActionBar(getSupportActionBar(), actionBarMode);

        AnalyticsHelper.activityStart(this, "HTML Archive");

    }

    @Override
    protected void onStop() {

        super.onStop();

        ActivityLifecycleHelper.onStop(this);
        
        AnalyticsHelper.activityStop(this);
    }

    protected final void showRefreshProgress() {
        // refreshItem is null until the menu exists, so calling this earlier changes nothing.
        if (refreshItem != null)
            refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
    }

    protected final void hideRefreshProgress() {
        if (refreshItem != null)
            refreshItem.setActionView(null);
    }

    // Invokes a no-argument WebView method by name; missing or failing methods are ignored
    private void callWebViewMethod(String name) {
        if (webView != null) {
            try {
                // The reflective lookup means a WebView without this method is skipped via
                // NoSuchMethodException, and exceptions thrown by the method itself are swallowed.
                Method method = WebView.class.getMethod(name);
                method.invoke(webView);
            } catch (NoSuchMethodException e) {
            } catch (IllegalAccessException e) {
            } catch (InvocationTargetException e) {
            }
        }
    }
    


}
