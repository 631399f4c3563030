/*
 * Checks the profile screen. It loads the profile for the ID extra and shows the sex filter only
 * for WORLD profiles. The filter is stored in SEX, and the screen reacts to finished pages, back
 * presses and a missing profile. Each profile opens after the launcher so that the settings exist.
 */
package syvara.IG;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class WebViewActivityTest extends GameTest {
	static WebViewActivity openProfile(String id, String type) {
		startMenu();
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class).putExtra("ID", id).putExtra("TYPE", type);
		return Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
	}

	/**
	 * Holds the male box's checked state, then the female box's.
	 */
	static boolean[] boxes(WebViewActivity profile) {
		return new boolean[] { ((CheckBox) profile.findViewById(R.id.male)).isChecked(), ((CheckBox) profile.findViewById(R.id.female)).isChecked() };
	}

	/**
	 * Waits in real time, not only on the looper clock, then runs the looper for 10 ms so that any
	 * work due by then executes.
	 */
	static void sleep(long millis) {
		try {
			Thread.sleep(millis);
		} catch (InterruptedException e) {
			throw new AssertionError(e);
		}
		idle(10);
	}

	@Test
	public void showsTheProfileAndItsSexFilterPicksTheNextEnemies() {
		WebViewActivity profile = openProfile("100000000000003", "WORLD");
		WebView web = profile.findViewById(R.id.webView1);
		assertEquals("http://facebook.com/profile.php?id=100000000000003", shadowOf(web).getLastLoadedUrl());
		assertEquals(View.VISIBLE, profile.findViewById(R.id.filter).getVisibility());
		assertArrayEquals(new boolean[] { true, true }, boxes(profile));
		// Result code 1 is already set when the screen opens.
		assertEquals(1, shadowOf(profile).getResultCode());

		profile.findViewById(R.id.female).performClick();
		assertEquals("1", setting("SEX"));
		profile.findViewById(R.id.back).performClick();
		assertTrue(profile.isFinishing());

		// With SEX 1 stored, every level 1 enemy id has an odd digit at index 14.
		GameLogicController game = startGrid("WORLD", "FIRST_TIME", "NO");
		tapTile(game, 1);
		for (EnemyManager enemy : game.levelController.getEnemyList())
			assertTrue(enemy.sIdNumber, Integer.parseInt(enemy.sIdNumber.substring(14)) % 2 == 1);
	}

	@Test
	public void bothBoxesOrNeitherStoreZeroAndCheckBoth() {
		WebViewActivity profile = openProfile("1", "WORLD");
		View male = profile.findViewById(R.id.male), female = profile.findViewById(R.id.female);

		// Unchecking male stores 2 and unchecking female stores 1. Unchecking the last box stores
		// 0 and checks both again, and rechecking both also stores 0.
		male.performClick();
		assertEquals("2", setting("SEX"));
		female.performClick();
		assertEquals("neither", "0", setting("SEX"));
		assertArrayEquals(new boolean[] { true, true }, boxes(profile));
		female.performClick();
		assertEquals("1", setting("SEX"));
		female.performClick();
		assertEquals("both", "0", setting("SEX"));
		assertArrayEquals(new boolean[] { true, true }, boxes(profile));

		WebViewActivity reopened = openProfile("1", "WORLD");
		assertArrayEquals(new boolean[] { true, true }, boxes(reopened));
	}

	@Test
	public void aCelebProfileHidesTheFilterAndPagesDriveTheScreen() {
		WebViewActivity profile = openProfile("200000000000001", "CELEBS");
		assertEquals(View.GONE, profile.findViewById(R.id.filter).getVisibility());
		assertEquals("Celeb", ((TextView) profile.findViewById(R.id.data)).getText().toString());

		WebView web = profile.findViewById(R.id.webView1);
		WebViewClient client = shadowOf(web).getWebViewClient();
		client.onPageFinished(web, "http://m.facebook.com/login.php?refsrc=x");
		assertTrue(ShadowToast.showedToast("Connect to Facebook to see the profile"));

		// The host keeps the web history: the first page, then the link the page followed.
		shadowOf(web).pushEntryToHistory(shadowOf(web).getLastLoadedUrl());
		// The followed link loads in the view, so it becomes the last loaded URL that is pushed
		// next.
		client.shouldOverrideUrlLoading(web, "http://m.facebook.com/profile.php?id=200000000000001&_rdr");
		shadowOf(web).pushEntryToHistory(shadowOf(web).getLastLoadedUrl());
		back(profile);
		assertEquals(1, shadowOf(web).getGoBackInvocations());
		assertFalse(profile.isFinishing());

		client.onPageFinished(web, "http://m.facebook.com/profile.php?id=200000000000001&_rdr");
		// The progress bar hides within 2.2 s of the profile page finishing.
		sleep(2200);
		assertEquals(View.GONE, profile.findViewById(R.id.progressBar1).getVisibility());
	}

	@Test
	public void withNoProfileAfterTenSecondsItCloses() {
		WebViewActivity profile = openProfile("1", "WORLD");
		// Since no profile page finishes, the screen toasts and closes at some point between 8.5
		// and 11.5 s.
		sleep(8500);
		assertFalse(profile.isFinishing());
		sleep(3000);
		assertTrue(ShadowToast.showedToast("No profile found , try again"));
		assertTrue(profile.isFinishing());
	}
}
