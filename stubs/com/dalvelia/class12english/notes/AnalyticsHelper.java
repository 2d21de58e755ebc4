/*
 * Stand-in for the analytics service, which this build cannot reach: it records each screen's
 * create, start and stop events to the Android log (tag "Analytics") and sends nothing anywhere.
 */
package com.dalvelia.class12english.notes;

import android.app.Activity;
import android.util.Log;

/**
 * Each call writes one info log line with the activity's local class name and event word, and
 * activityStart also appends its label.
 */
public final class AnalyticsHelper {

	static final String TAG = "Analytics";

	private AnalyticsHelper() {
	}

	public static void onCreate(Activity activity) {
		Log.i(TAG, activity.getLocalClassName() + " create");
	}

	public static void activityStart(Activity activity, String label) {
		Log.i(TAG, activity.getLocalClassName() + " start " + label);
	}

	public static void activityStop(Activity activity) {
		Log.i(TAG, activity.getLocalClassName() + " stop");
	}
}
