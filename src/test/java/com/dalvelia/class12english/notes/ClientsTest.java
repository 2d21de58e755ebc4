/*
 * Robolectric tests that build one screen of each family in ScreenTest.FAMILIES and call the
 * clients set on its WebView directly. The view-client test checks that the refresh item's action
 * view appears on page start and clears on finish, including for data: and null URLs. The
 * chrome-client test feeds progress values and checks the geolocation grant. The download test
 * checks the started view intent and that a link with no viewer leaves the screen open.
 */
package com.dalvelia.class12english.notes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.actionbarsherlock.view.MenuItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

/**
 * The clients and download listener each screen sets on its WebView, on one screen of each family.
 */
@RunWith(RobolectricTestRunner.class)
public class ClientsTest {

	@Test
	public void loadingShowsProgressOnTheRefreshItem() {
		for (Class<? extends Activity> screen : ScreenTest.FAMILIES) {
			Activity activity = Robolectric.buildActivity(screen).setup().get();
			WebView webView = ScreenTest.webView(activity);
			WebViewClient client = shadowOf(webView).getWebViewClient();
			// The field is read by reflection; its action view being set is how the test sees the
			// progress shown.
			MenuItem refresh = ReflectionHelpers.getField(activity, "refreshItem");

			// The screen's own asset page is neither null nor data:, so this pass runs the cookie
			// sync.
			client.onPageStarted(webView, ScreenTest.ownPage(screen), null);
			assertNotNull(refresh.getActionView());
			client.onPageFinished(webView, ScreenTest.ownPage(screen));
			assertNull(refresh.getActionView());

			// A data: page and a null URL skip the cookie sync, which SDK 35 leaves unrecorded.
			client.onPageStarted(webView, "data:text/html,notes", null);
			client.onPageFinished(webView, "data:text/html,notes");
			assertNull(refresh.getActionView());
			// This only checks that a finish with a null URL completes without throwing.
			client.onPageFinished(webView, null);
		}
	}

	@Test
	public void progressUpdatesAndGeolocationPromptsAreHandled() {
		for (Class<? extends Activity> screen : ScreenTest.FAMILIES) {
			Activity activity = Robolectric.buildActivity(screen).setup().get();
			WebView webView = ScreenTest.webView(activity);
			WebChromeClient client = shadowOf(webView).getWebChromeClient();
			// The screens request no window progress feature, so the window shows no bar to read.
			client.onProgressChanged(webView, 42);
			// A report of 100 takes the branch that hides both bars again.
			client.onProgressChanged(webView, 100);

			List<Object> granted = new ArrayList<Object>();
			client.onGeolocationPermissionsShowPrompt("file://", (origin, allow, retain) -> {
				granted.add(origin);
				granted.add(allow);
				granted.add(retain);
			});
			// The callback records its arguments in call order, so this checks the origin, a grant
			// of true and a retain of false.
			assertEquals(List.of("file://", true, false), granted);
		}
	}

	@Test
	public void aDownloadIsHandedToAViewer() {
		for (Class<? extends Activity> screen : ScreenTest.FAMILIES) {
			Activity activity = Robolectric.buildActivity(screen).setup().get();
			String url = "https://example.com/notes.pdf";

			shadowOf(ScreenTest.webView(activity)).getDownloadListener().onDownloadStart(url, "agent", "", "application/pdf", 1);

			// getNextStartedActivity pops the intent, so this check reads the first start alone.
			Intent started = shadowOf(activity).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, started.getAction());
			assertEquals(Uri.parse(url), started.getData());

			// A link that no installed app views leaves the screen open.
			shadowOf(activity.getApplication()).checkActivities(true);
			shadowOf(ScreenTest.webView(activity)).getDownloadListener().onDownloadStart(url, "agent", "", "application/pdf", 1);
			// Turns activity checking off again so that later iterations find a viewer.
			shadowOf(activity.getApplication()).checkActivities(false);
			assertFalse(activity.isFinishing());
		}
	}
}
