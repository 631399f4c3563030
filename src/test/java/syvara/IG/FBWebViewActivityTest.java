/*
 * Checks the Facebook connect screen. It loads a profile page at once and sets result code 3
 * before any page finishes. A finished login page only hides the wait view, and a finished profile
 * page shows a toast and closes with that result.
 */
package syvara.IG;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class FBWebViewActivityTest extends GameTest {
	@Test
	public void connectsWhenTheLoginRedirects() {
		FBWebViewActivity connect = Robolectric.buildActivity(FBWebViewActivity.class).setup().get();
		WebView web = connect.findViewById(R.id.webView1);
		WebViewClient client = shadowOf(web).getWebViewClient();
		assertEquals("https://facebook.com/profile.php?id=0", shadowOf(web).getLastLoadedUrl());
		assertEquals(3, shadowOf(connect).getResultCode());

		// A login page is not the end of the flow, so the activity must stay open.
		client.onPageFinished(web, "https://m.facebook.com/login.php?next=x&_rdr");
		assertEquals(View.GONE, connect.findViewById(R.id.wait).getVisibility());
		assertFalse(connect.isFinishing());

		client.onPageFinished(web, "https://m.facebook.com/profile.php?id=0&_rdr");
		assertTrue(ShadowToast.showedToast("Facebook was connected"));
		assertTrue(connect.isFinishing());
		assertEquals(3, shadowOf(connect).getResultCode());
	}
}
