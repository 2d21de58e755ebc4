/*
 * Static helpers that every screen calls to set up its action bar and share one options menu. The
 * navigation mode comes from an integer resource and is applied once at setup and again on each
 * start. The common menu is inflated after the screen's own items, and its About item leads to
 * managed dialog 0, which DialogHelper builds.
 */
package com.dalvelia.class12english.notes;

import android.app.Activity;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

/**
 * The action bar and options menu work that all screens share.
 */
public final class ActionBarHelper {

	private ActionBarHelper() {
	}

	/**
	 * The navigation mode the screens' action bar uses.
	 */
	public static int getActionBarMode(Activity activity) {
		// Because the value is a resource, resource qualifiers can give it a different value per
		// device configuration.
		return activity.getResources().getInteger(R.integer.action_bar_mode);
	}

	public static void applyTheme(ActionBar actionBar, boolean homeAsUp, int icon) {
		actionBar.setDisplayHomeAsUpEnabled(homeAsUp);
		actionBar.setIcon(icon);
	}

	public static void setupActionBar(Activity activity, ActionBar actionBar, int mode) {
		actionBar.setNavigationMode(mode);
	}

	/**
	 * Applies the mode again when a screen starts.
	 */
	public static void updateActionBar(ActionBar actionBar, int mode) {
		actionBar.setNavigationMode(mode);
	}

	/**
	 * Adds the app's common menu items after a screen's own.
	 */
	public static void addMenuItems(MenuInflater inflater, Menu menu) {
		inflater.inflate(R.menu.common_menu, menu);
	}

	/**
	 * About opens dialog 0; any other item is left to the caller.
	 */
	public static boolean onMenuItemSelected(Activity activity, MenuItem item) {
		// Returning false lets the calling screen try its own items next, such as refresh.
		if (item.getItemId() == R.id.about) {
			activity.showDialog(0);
			return true;
		}
		return false;
	}
}
