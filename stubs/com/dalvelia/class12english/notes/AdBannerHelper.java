/*
 * Stand-in for the ad network's banner, which this build does not have: it shows no ad.
 */
package com.dalvelia.class12english.notes;

import android.app.Activity;

/**
 * attach ignores the activity it is given and adds no view.
 */
public final class AdBannerHelper {

	private AdBannerHelper() {
	}

	public static void attach(Activity activity) {
	}
}
