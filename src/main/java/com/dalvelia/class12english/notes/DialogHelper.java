/*
 * Builds the About alert for managed dialog 0, which ActionBarHelper opens. It is titled with the
 * app name and closed by its OK button.
 */
package com.dalvelia.class12english.notes;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

/**
 * Builds dialog 0, the About dialog, for every screen.
 */
public final class DialogHelper {

	private DialogHelper() {
	}

	public static Dialog createDialog(Activity activity) {
		// With a null listener, the OK button only dismisses the dialog.
		return new AlertDialog.Builder(activity)
				.setTitle(R.string.app_name)
				.setMessage(R.string.about_text)
				.setPositiveButton(android.R.string.ok, null)
				.create();
	}

	public static void prepareDialog(Dialog dialog) {
		// The About dialog shows the same text each time, so nothing needs readying.
	}
}
