/*
 * Runs the launcher headless and prints its list. It turns the named class into its label through
 * the package manager, so the choice can be matched against the list's labels. It then clicks that
 * item and builds the started screen from the launcher's intent.
 */
package com.dalvelia.class12english.notes;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command, not a test: runs the app in Robolectric, its host here.
 * Starts the launcher, prints the titles it lists, chooses the screen that -Dscreen names (the
 * first by default), and prints the title of the screen that opened and the URL its WebView loaded.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() throws Exception {
		MainActivity launcher = Robolectric.buildActivity(MainActivity.class).setup().get();
		ListView list = launcher.getListView();
		String screen = System.getProperty("screen", "");
		// A simple class name such as Html26137 is prefixed with the package name; a name with no
		// such activity makes getActivityInfo throw, which ends the run.
		CharSequence wanted = screen.isEmpty() ? list.getItemAtPosition(0).toString()
				: launcher.getPackageManager().getActivityInfo(new ComponentName(launcher,
						MainActivity.class.getPackage().getName() + "." + screen), 0)
						.loadLabel(launcher.getPackageManager());

		System.out.println("Launcher lists:");
		// -1 means no label matched; a later match overwrites an earlier one, so the last equal
		// label wins.
		int chosen = -1;
		for (int position = 0; position < list.getCount(); position++) {
			System.out.println("  " + list.getItemAtPosition(position));
			// Both sides are turned into strings because CharSequence equality is not defined by
			// content.
			if (list.getItemAtPosition(position).toString().equals(wanted.toString())) {
				chosen = position;
			}
		}
		System.out.println("Chose: " + wanted);
		shadowOf(list).performItemClick(chosen);

		Intent started = shadowOf(launcher).getNextStartedActivity();
		Activity activity = Robolectric.buildActivity(
				Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class), started)
				.setup().get();
		WebView webView = activity.findViewById(R.id.webView1);
		System.out.println("Opened: " + activity.getTitle());
		// getUrl reports the page the WebView shows after setup.
		System.out.println("Loaded: " + webView.getUrl());
	}
}
