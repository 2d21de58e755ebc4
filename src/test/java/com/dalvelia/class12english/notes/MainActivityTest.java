/*
 * Checks that the launcher lists twenty screens and that each item opens its own screen. The
 * screen numbers parsed from the class names must rise through the list, and each label must read
 * "Notes" followed by that number. Each started screen is then built from the launcher's intent
 * and must load its own index page.
 */
package com.dalvelia.class12english.notes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void listsTheTwentyScreensAndOpensEachOnItsOwnPage() throws Exception {
		MainActivity launcher = Robolectric.buildActivity(MainActivity.class).setup().get();
		ListView list = launcher.getListView();
		assertEquals(20, list.getCount());

		// Starting from 0 lets the first parsed number pass the rising check.
		int previous = 0;
		for (int position = 0; position < list.getCount(); position++) {
			shadowOf(list).performItemClick(position);
			Intent started = shadowOf(launcher).getNextStartedActivity();
			Class<? extends Activity> screen = Class.forName(started.getComponent().getClassName())
					.asSubclass(Activity.class);
			// substring(4) drops the four-letter prefix; for example, Html26137 gives 26137.
			int number = Integer.parseInt(screen.getSimpleName().substring(4));
			assertTrue(number > previous);
			assertEquals("Notes " + number, list.getItemAtPosition(position).toString());
			previous = number;

			Activity activity = Robolectric.buildActivity(screen, started).setup().get();
			assertEquals(ScreenTest.ownPage(screen),
					shadowOf(ScreenTest.webView(activity)).getLastLoadedUrl());
		}
	}
}
