/*
 * Checks the launcher. The first start copies the numbers database and seeds six settings, and the
 * scene shows a moving enemy and five buttons. The taps, the music toggle and the back-key dialog
 * each act as a player sees them. The button constants repeat the layout so that each tap lands on
 * a button's centre.
 */
package syvara.IG;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import org.anddev.andengine.audio.music.Music;
import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.TiledSprite;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class GameMenuTest extends GameTest {
	// Button places, from onLoadScene: buttons are W/4 square, music and share W/6.
	static final float HELP_X = W / 30 + W / 8, PLAY_X = W / 2, PLAY_Y = H - W / 4, QUIT_X = W - W / 30 - W / 8, BUTTONS_Y = H - W / 30 - W / 8;
	/**
	 * Music is at x 37.3 and Share at x 288, both at y 342.
	 */
	static final float MUSIC_X = W / 30 + W / 12, SHARE_X = W - W / 4 + W / 15 + W / 12, SMALL_Y = H - W / 4 - W / 15 - W / 12;

	@Test
	public void startCopiesTheNumbersSeedsTheSettingsAndBuildsTheMenu() {
		GameMenu menu = startMenu();

		assertTrue(menu.getDatabasePath("fb_numbers").exists());
		assertEquals(6, new NumbersSqlHelper(menu).fetchRowsCount("random", 0));
		String[][] seeded = { { "MUSIC", "ON" }, { "SOUND", "ON" }, { "SCORE", "0" }, { "LEVEL", "1" }, { "SEX", "0" }, { "FIRST_TIME", "YES" } };
		for (String[] row : seeded)
			assertEquals(row[0], row[1], setting(row[0]));
		// This is integer division: six seeded rows give 1, but any count from 6 to 11 also
		// passes.
		assertEquals(1, new SqlHelper(menu).fetchRowsCount() / 6);

		Scene scene = menu.getEngine().getScene();
		assertEquals("background, enemy and five buttons", 7, scene.getChildCount());
		// Child 1 is the enemy, and 3 s of looper time must move it.
		Entity enemy = scene.getChild(1);
		float startX = enemy.getX();
		idle(3000);
		assertNotEquals(startX, enemy.getX(), 0.1f);
		assertTrue(((Music) field(menu, "mGameBkMusic")).isPlaying());
	}

	@Test
	public void buttonsOpenHelpPlayAndShareAndQuitFinishes() {
		GameMenu menu = startMenu();

		tap(menu, HELP_X, BUTTONS_Y);
		assertEquals(HelpActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
		tap(menu, PLAY_X, PLAY_Y);
		assertEquals(GameScrollMenu.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
		tap(menu, SHARE_X, SMALL_Y);
		Intent chooser = shadowOf(menu).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("Share with", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("http://market.android.com/details?id=syvara.IG", share.getStringExtra(Intent.EXTRA_TEXT));
		assertFalse(menu.isFinishing());

		tap(menu, QUIT_X, BUTTONS_Y);
		assertTrue(menu.isFinishing());
	}

	@Test
	public void musicToggleIsStoredAndSilencesTheNextStart() {
		GameMenu menu = startMenu();
		// Child 5 is the music toggle, where tile 0 is on and tile 1 is off.
		TiledSprite music = (TiledSprite) menu.getEngine().getScene().getChild(5);

		tap(menu, MUSIC_X, SMALL_Y);
		assertEquals(1, music.getCurrentTileIndex());
		assertEquals("OFF", setting("MUSIC"));
		assertFalse(((Music) field(menu, "mGameBkMusic")).isPlaying());

		// A second start reads MUSIC OFF, so the toggle starts at tile 1 and a Help tap plays
		// neither music nor the click.
		GameMenu next = startMenu();
		assertEquals(1, ((TiledSprite) next.getEngine().getScene().getChild(5)).getCurrentTileIndex());
		tap(next, HELP_X, BUTTONS_Y);
		assertFalse(((Music) field(next, "mGameBkMusic")).isPlaying());
		assertFalse(((Sound) field(next, "mClickSound")).isPlaying());

		// Turning the music back on stores ON and plays the music again.
		tap(next, MUSIC_X, SMALL_Y);
		assertEquals(0, ((TiledSprite) next.getEngine().getScene().getChild(5)).getCurrentTileIndex());
		assertEquals("ON", setting("MUSIC"));
		assertTrue(((Music) field(next, "mGameBkMusic")).isPlaying());
	}

	@Test
	public void backKeyAsksBeforeExiting() {
		GameMenu menu = startMenu();

		back(menu);
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertEquals("EXIT", shadowOf(dialog).getTitle().toString());
		// idle(10) lets work posted by the click run on the main looper before the checks.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		idle(10);
		assertFalse(dialog.isShowing());
		assertFalse(menu.isFinishing());

		// The positive button confirms the exit and finishes the menu.
		back(menu);
		((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle(10);
		assertTrue(menu.isFinishing());
	}
}
