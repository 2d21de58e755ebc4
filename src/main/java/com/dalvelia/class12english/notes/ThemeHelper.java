/*
 * Looks the theme name up among the app's drawables at run time, so a missing drawable surfaces as
 * 0 rather than as a build error.
 */
package com.dalvelia.class12english.notes;

import android.content.Context;

/**
 * Resolves a theme name to the drawable resource of the action-bar icon that goes with it.
 */
public class ThemeHelper {

	/**
	 * Returns the drawable named after the theme, or 0 when there is none.
	 */
	public int resolve(Context context, String theme) {
		return context.getResources().getIdentifier(theme, "drawable", context.getPackageName());
	}
}
