/*
 * Robolectric tests for behaviour that all screens share, each run over one screen per family in
 * FAMILIES. The static helpers are reused by the other tests: ownPage gives a screen's asset start
 * page, webView finds the WebView by its id, and withPage builds a screen whose intent names a
 * page. The tests cover the start page, named pages against saved state, recreation, back
 * navigation, menu items, the About dialog and the analytics log.
 */
package com.dalvelia.class12english.notes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/**
 * What every screen does, on one screen of each of the five families, whose code differs.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenTest {

	static final List<Class<? extends Activity>> FAMILIES = List.of(Html26137.class, Html26141.class,
			Html26145.class, Html26157.class, Html26161.class);

	/**
	 * Intent extra key for the page a screen should open; the tests expect the page to be resolved
	 * relative to the screen's asset folder.
	 */
	static final String NAVIGATION_PAGE = "com.dalvelia.class12english.notes.NAVIGATION_PAGE";

	static String ownPage(Class<? extends Activity> screen) {
		return "file:///android_asset/" + screen.getSimpleName() + "/index.html";
	}

	static WebView webView(Activity activity) {
		return activity.findViewById(R.id.webView1);
	}

	static ActivityController<? extends Activity> withPage(Class<? extends Activity> screen, String page) {
		return Robolectric.buildActivity(screen, new Intent().putExtra(NAVIGATION_PAGE, page));
	}

	@Test
	public void opensOnItsOwnPage() {
		for (Class<? extends Activity> screen : FAMILIES) {
			Activity activity = Robolectric.buildActivity(screen).setup().get();
			assertEquals(ownPage(screen), shadowOf(webView(activity)).getLastLoadedUrl());
		}
	}

	@Test
	public void namedPageOpensUnlessStateIsSavedAndAnEmptyOneFallsBack() {
		for (Class<? extends Activity> screen : FAMILIES) {
			Bundle state = new Bundle();
			WebView saved = webView(Robolectric.buildActivity(screen).setup().get());
			// A #saved entry gives the saved state a URL that differs from the start page, so a
			// restore can be seen.
			shadowOf(saved).pushEntryToHistory(ownPage(screen) + "#saved");
			saved.saveState(state);

			WebView named = webView(withPage(screen, "/x.html").setup().get());
			// "/x.html" is appended to the screen's asset folder, which shows the extra is read
			// relative to that folder.
			assertEquals("file:///android_asset/" + screen.getSimpleName() + "/x.html",
					shadowOf(named).getLastLoadedUrl());

			// When there is saved state, the named page is ignored and the saved history wins.
			WebView recreatedNamed = webView(withPage(screen, "/x.html").setup(state).get());
			assertEquals(ownPage(screen) + "#saved", recreatedNamed.getUrl());

			WebView restored = webView(withPage(screen, "").setup(state).get());
			assertEquals(ownPage(screen) + "#saved", restored.getUrl());

			// An empty name with no saved state falls back to the start page.
			WebView fresh = webView(withPage(screen, "").setup().get());
			assertEquals(ownPage(screen), shadowOf(fresh).getLastLoadedUrl());
		}
	}

	@Test
	public void recreationRestoresTheWebViewState() {
		for (Class<? extends Activity> screen : FAMILIES) {
			ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen).setup();
			shadowOf(webView(controller.get())).pushEntryToHistory(ownPage(screen) + "#second");

			// The base class keeps the views' and managed dialogs' state beside the WebView's.
			Bundle state = new Bundle();
			controller.saveInstanceState(state);
			assertTrue(state.containsKey("android:viewHierarchyState"));

			// recreate saves and restores state through a new instance, so get() now returns the
			// new screen.
			controller.recreate();

			assertEquals(ownPage(screen) + "#second", webView(controller.get()).getUrl());
		}
	}

	@Test
	public void backWalksThePageHistoryThenLeaves() {
		for (Class<? extends Activity> screen : FAMILIES) {
			Activity activity = Robolectric.buildActivity(screen).setup().get();
			WebView webView = webView(activity);
			// With two entries, the first back goes back one page; the second finds no earlier
			// page and finishes the screen.
			shadowOf(webView).pushEntryToHistory(ownPage(screen));
			shadowOf(webView).pushEntryToHistory(ownPage(screen) + "#second");

			pressBack(activity);
			assertEquals(1, shadowOf(webView).getGoBackInvocations());
			assertFalse(activity.isFinishing());

			pressBack(activity);
			// The count staying at 1 shows that the second back did not call goBack.
			assertEquals(1, shadowOf(webView).getGoBackInvocations());
			assertTrue(activity.isFinishing());
		}
	}

	private static void pressBack(Activity activity) {
		// Both edges of the key are sent, so a handler that acts on either one sees the press.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	@Test
	public void refreshReloadsAndOtherItemsAreNotHandled() {
		for (Class<? extends Activity> screen : FAMILIES) {
			Activity activity = Robolectric.buildActivity(screen).setup().get();

			assertTrue(shadowOf(activity).clickMenuItem(R.id.refresh));
			assertEquals(1, shadowOf(webView(activity)).getReloadInvocations());
			// An id of -1 matches no item, so the click must be reported as unhandled.
			assertFalse(shadowOf(activity).clickMenuItem(-1));
		}
	}

	@Test
	public void aboutOpensDialogZero() {
		for (Class<? extends Activity> screen : FAMILIES) {
			Activity activity = Robolectric.buildActivity(screen).setup().get();

			assertTrue(shadowOf(activity).clickMenuItem(R.id.about));

			// The About item reaches DialogHelper through showDialog(0), and DialogHelper titles
			// the dialog with the app name.
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			assertTrue(dialog.isShowing());
			assertEquals(activity.getString(R.string.app_name), shadowOf(dialog).getTitle().toString());
		}
	}

	@Test
	public void createStartAndStopReachTheAnalytics() {
		for (Class<? extends Activity> screen : FAMILIES) {
			// Clearing the log for each screen keeps earlier screens' events out of the
			// comparison.
			ShadowLog.clear();
			Robolectric.buildActivity(screen).setup().stop();

			List<String> events = new ArrayList<String>();
			for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(AnalyticsHelper.TAG)) {
				events.add(item.msg);
			}
			String name = screen.getSimpleName();
			// Expects exactly three events in this order: create, start with the HTML Archive
			// suffix, then stop.
			assertEquals(List.of(name + " create", name + " start HTML Archive", name + " stop"), events);
		}
	}
}
