/*
 * Static lifecycle hooks that each screen calls from its matching callbacks. Every hook returns
 * without acting, so calling or skipping one changes nothing for the screen.
 */
package com.dalvelia.class12english.notes;

import android.app.Activity;
import android.widget.LinearLayout;

/**
 * Hooks for app-wide work at each step of a screen's life. This app has none beyond what the
 * screens do themselves, so each hook is empty.
 */
public final class ActivityLifecycleHelper {

	private ActivityLifecycleHelper() {
	}

	/**
	 * LayoutMode has only NONE, which leaves the layout untouched.
	 */
	public static void applyContentLayout(Activity activity, LinearLayout contentLayout, LayoutMode mode) {
	}

	public static void onBackPressed(Activity activity) {
	}

	public static void onDestroy(Activity activity) {
	}

	public static void onPause(Activity activity) {
	}

	public static void onResume(Activity activity) {
	}

	public static void onStart(Activity activity) {
	}

	public static void onStop(Activity activity) {
	}
}
