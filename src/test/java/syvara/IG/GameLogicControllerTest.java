/*
 * Plays GameLogicController through the GameTest helpers: the level grid, the first-time Facebook
 * and help panels, ball control by swipe and tilt, scoring, and the end-of-level overlay with
 * Next, Repeat and Home. Most tests start with startLevel, move the ball with steerOnto so a
 * collision happens in the next frames, and then read LevelController fields, stored settings and
 * the activities the game started.
 */
package syvara.IG;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Vibrator;
import android.view.MotionEvent;

import java.util.Arrays;
import java.util.List;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.shape.Shape;
import org.anddev.andengine.entity.text.Text;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowToast;

public class GameLogicControllerTest extends GameTest {
	/**
	 * With SEX stored as 2, the stars test expects the hit enemy's id to be one of these.
	 */
	static final List<String> WOMEN = Arrays.asList("100000000000002", "100000000000004", "100000000000006");
	/**
	 * The celeb tests expect the profile ids they open to come from this list.
	 */
	static final List<String> CELEBS = Arrays.asList("200000000000001", "200000000000002", "200000000000003");
	// Overlay buttons: W/2.5 by W/5, Repeat and Home on one row near the bottom.
	static final float BUTTON_W = W / 2.5f, BUTTON_H = BUTTON_W / 2;
	/**
	 * With W 320, BUTTON_W is 128 and BUTTON_H is 64, so Repeat is centred at x 96 and Home at x
	 * 224. The row top is 470 - 1.7 * 64 = 361.2, which puts its centre, ROW_Y, at 393.2.
	 */
	static final float REPEAT_X = BUTTON_W / 4 + BUTTON_W / 2, HOME_X = W - BUTTON_W / 4 - BUTTON_W / 2, ROW_Y = H - BUTTON_H * 1.7f + BUTTON_H / 2;

	static SensorManager sensors(GameLogicController game) {
		return (SensorManager) game.getSystemService(Context.SENSOR_SERVICE);
	}

	/**
	 * Sends one accelerometer event with z 0. It reaches the game only because startLevel added an
	 * accelerometer to the shadow SensorManager.
	 */
	static void tilt(LevelController level, float x, float y) {
		SensorManager sensors = sensors(level.getGameLogicController());
		shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
				.setSensor(sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)).setValues(new float[] { x, y, 0 }).build());
	}

	/**
	 * Makes a down at 100, 300 and one move, with no up, so the velocity read next is the one that
	 * move set.
	 */
	static void swipe(LevelController level, float dx, float dy) {
		GameLogicController game = level.getGameLogicController();
		touch(game, MotionEvent.ACTION_DOWN, 100, 300);
		touch(game, MotionEvent.ACTION_MOVE, 100 + dx, 300 + dy);
	}

	/**
	 * Takes and consumes the next activity started for a result, and checks that it is
	 * WebViewActivity with request code 1.
	 */
	static IntentForResult profileOpened(LevelController level) {
		IntentForResult opened = shadowOf(level.getGameLogicController()).getNextStartedActivityForResult();
		assertEquals(WebViewActivity.class.getName(), opened.intent.getComponent().getClassName());
		assertEquals(1, opened.requestCode);
		return opened;
	}

	static boolean shows(Scene overlay, String text) {
		for (int i = 0; i < overlay.getChildCount(); i++) {
			Entity child = overlay.getChild(i);
			if (child instanceof Text && ((Text) child).getText().equals(text))
				return true;
		}
		return false;
	}

	static void tapHome(LevelController level) {
		tap(level.getGameLogicController(), HOME_X, ROW_Y);
	}

	@Test
	public void theGridOpensTilesUpToTheStoredLevelOnly() {
		// LEVEL 3 is stored, so tiles 1 to 3 are open. tapTile(4) hits 283, 45 and tapTile(3) hits
		// 202, 45.
		GameLogicController game = startGrid("WORLD", "LEVEL", "3", "FIRST_TIME", "NO");
		Scene grid = game.getEngine().getScene();
		assertEquals("the background and 20 tiles", 21, grid.getChildCount());

		tapTile(game, 4);
		assertSame(grid, game.getEngine().getScene());
		assertTrue(ShadowToast.showedToast("Level is locked"));

		tapTile(game, 3);
		assertEquals(3, game.levelController.levelId);
		assertSame(game.levelController.getScene(), game.getEngine().getScene());

		GameLogicController again = Robolectric.buildActivity(GameLogicController.class, game.getIntent()).setup().get();
		assertEquals("a second launch builds the grid too", 21, again.getEngine().getScene().getChildCount());
	}

	@Test
	public void firstTimeConnectsToFacebookThenShowsHelp() {
		GameLogicController game = startGrid("WORLD");
		tapTile(game, 1);
		LevelController level = game.levelController;
		assertTrue(level.mbIsFBScene);
		assertTrue(level.getScene().isIgnoreUpdate());

		// panel is 288, so the tap lands at 224, 398, the point that starts FBWebViewActivity.
		float panel = W - W / 10;
		tap(game, W - panel / 2 + panel / 6, H - panel / 3 + panel / 12);
		IntentForResult connect = shadowOf(game).getNextStartedActivityForResult();
		assertEquals(FBWebViewActivity.class.getName(), connect.intent.getComponent().getClassName());
		assertTrue("still paused", level.getScene().isIgnoreUpdate());

		// Result code 3 is the one FBWebViewActivity sets. Receiving it moves the level to the
		// help panel and starts HelpActivity.
		shadowOf(game).receiveResult(connect.intent, 3, new Intent());
		assertTrue(level.mbIsHelpScene);
		assertNotNull(level.getScene().getChildScene());
		assertEquals(HelpActivity.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());

		// The tap at about 99, 94 closes help, which unpauses the level and stores FIRST_TIME as
		// NO.
		tap(game, W / 7 + W / 6, H / 7 + W / 12);
		assertNull(level.getScene().getChildScene());
		assertFalse(level.getScene().isIgnoreUpdate());
		assertEquals("NO", setting("FIRST_TIME"));
	}

	@Test
	public void firstTimeBackKeyGoesFromFacebookToHelpToPlay() {
		GameLogicController game = startGrid("WORLD");
		tapTile(game, 1);
		LevelController level = game.levelController;

		// Back on the Facebook panel skips to help but leaves FIRST_TIME as YES. Only the second
		// back stores NO.
		back(game);
		assertFalse(level.mbIsFBScene);
		assertTrue(level.mbIsHelpScene);
		assertEquals(HelpActivity.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
		assertEquals("YES", setting("FIRST_TIME"));

		back(game);
		assertNull(level.getScene().getChildScene());
		assertFalse(level.getScene().isIgnoreUpdate());
		assertEquals("NO", setting("FIRST_TIME"));
	}

	@Test
	public void swipesAndTiltMoveTheBallInsideTheFrameAndWalls() {
		LevelController level = startLevel("WORLD", 2);
		// The test takes H/2 + 16 = 251 as the lower edge of the level 2 wall.
		float wallBottom = H / 2 + 16;

		// With no tilt, a 100 px swipe up is capped at speed 20.
		swipe(level, 0, -100);
		assertEquals(-20, level.mPlayer.body.getLinearVelocity().y, 0.01f);
		idle(1000);
		assertTrue("stopped under the wall", level.mPlayer.getY() > wallBottom);
		assertTrue("it moved up", level.mPlayer.getY() + level.mPlayer.getHeight() < H - W / 15);

		// Positive x and y tilt send the ball left and down. After 4 s its centre must rest inside
		// the frame, which is inset W/15, about 21.3 px.
		tilt(level, 4.9f, 4.9f);
		idle(4000);
		float centerX = level.mPlayer.getX() + level.mPlayer.getWidth() / 2;
		float centerY = level.mPlayer.getY() + level.mPlayer.getHeight() / 2;
		assertTrue("left, inside the frame: " + centerX, centerX >= W / 15 - 1 && centerX < 40);
		assertTrue("down, inside the frame: " + centerY, centerY <= H - W / 15 + 1 && centerY > H - 40);
	}

	@Test
	public void swipeSpeedIsCappedByTilt() {
		LevelController level = startLevel("WORLD", 2);
		// Each pair is a tilt y and the cap expected for a 300 px swipe up: 0 gives 20, 1 gives
		// 40, 1.5 gives 20 and 2 gives 30.
		float[][] tiltAndCap = { { 0, 20 }, { 1, 40 }, { 1.5f, 20 }, { 2, 30 } };
		for (float[] band : tiltAndCap) {
			tilt(level, 0, band[0]);
			swipe(level, 0, -300);
			assertEquals("gravity y " + 2 * band[0], -band[1], level.mPlayer.body.getLinearVelocity().y, 0.01f);
		}
		// Tilt y 2 is still set, yet horizontal swipes are capped at 20 both ways.
		swipe(level, 300, 0);
		assertEquals(20, level.mPlayer.body.getLinearVelocity().x, 0.01f);
		swipe(level, -300, 0);
		assertEquals(-20, level.mPlayer.body.getLinearVelocity().x, 0.01f);

		GameLogicController game = level.getGameLogicController();
		// A move back to the down point gives speed 0. Moves 5, 10 and 15 px above it end at -15,
		// below the cap.
		touch(game, MotionEvent.ACTION_DOWN, 100, 300);
		touch(game, MotionEvent.ACTION_MOVE, 100, 300);
		assertEquals("a move back at the start gives no speed", 0, level.mPlayer.body.getLinearVelocity().y, 0);
		for (int dy = 5; dy <= 15; dy += 5)
			touch(game, MotionEvent.ACTION_MOVE, 100, 300 - dy);
		assertEquals("a swipe that speeds up keeps speeding up", -15, level.mPlayer.body.getLinearVelocity().y, 0.01f);
	}

	@Test
	public void starsScoreAndFacebookEnemiesOpenFilteredProfilesThenBurn() {
		startMenu();
		// SEX is stored after the menu seeds the settings and before the level is built.
		new SqlHelper(RuntimeEnvironment.getApplication()).SetDataFromType("SEX", "2");
		LevelController level = startLevel("WORLD", 2);
		GameLogicController game = level.getGameLogicController();

		Shape star = level.getGoodsList().get(0);
		// Aiming at the star's bottom pixel row touches only the lowest star, which gives 10
		// points and leaves 3 goods.
		steerTo(level, star.getX() + star.getWidth() / 2, star.getY() + star.getHeight() - 1);
		assertEquals("only the lowest star", 10, level.mLevelPoints);
		assertEquals(3, level.getGoodsList().size());

		EnemyManager enemy = level.getEnemyList().get(0);
		// An enemy hit adds 50, opens its profile, swaps in a burning enemy with texture index 1,
		// and resets the ball to x W/2 - W/30, about 149.3.
		steerOnto(level, enemy);
		assertEquals(60, level.mLevelPoints);
		Intent profile = profileOpened(level).intent;
		assertEquals(enemy.sIdNumber, profile.getStringExtra("ID"));
		assertTrue(enemy.sIdNumber, WOMEN.contains(profile.getStringExtra("ID")));
		assertEquals("WORLD", profile.getStringExtra("TYPE"));
		EnemyManager burning = level.getEnemyList().get(0);
		assertEquals(1, burning.miTextureIdx);
		assertEquals("the ball is back at the start", W / 2 - W / 30, level.mPlayer.getX(), 1);

		// Result code 1 resumes play with no overlay. Touching the burning enemy then loses, with
		// player tile 1.
		shadowOf(game).receiveResult(profile, 1, new Intent());
		assertNull("the level is not finished", level.getScene().getChildScene());

		steerOnto(level, burning);
		assertTrue(level.isLevelFinished);
		assertEquals(1, level.mPlayer.getCurrentTileIndex());
		assertTrue(shows(level.getScene().getChildScene(), "LEVEL 2\n\rNOT COMPLETE"));
	}

	@Test
	public void coinsScoreAndRocksLoseAndVibrate() {
		LevelController level = startLevel("WORLD", 3);
		// startLevel already ran 100 ms, so there is no coin at 4.9 s and one by 6.6 s.
		idle(4800);
		assertTrue(level.getCoinsList().isEmpty());
		idle(1700);
		assertEquals("the first coin drops after 5 s", 1, level.getCoinsList().size());

		steerOnto(level, (Shape) level.getCoinsList().get(0));
		assertEquals(100, level.mLevelPoints);
		assertTrue(level.getCoinsList().isEmpty());

		GameLogicController game = level.getGameLogicController();
		// Back opens the pause menu, and its top button at y H/2 - W/5 = 171 restarts the level
		// and its coin timer.
		back(game);
		tap(game, W / 2, H / 2 - W / 5f);
		idle(6500);
		assertEquals("a restart drops the first coin again", 1, level.getCoinsList().size());

		// A rock loses the level, with player tile 2 and a 200 ms vibration.
		steerOnto(level, level.getRocksList().get(0));
		assertTrue(level.isLevelFinished);
		assertEquals(2, level.mPlayer.getCurrentTileIndex());
		assertEquals(200, shadowOf((Vibrator) game.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
		assertNotNull(level.getScene().getChildScene());
	}

	@Test
	public void winningSavesTheScoreUnlocksTheNextLevelAndNextLoadsIt() {
		LevelController level = startLevel("WORLD", 1);
		// Hitting both level 1 enemies wins. SCORE 100 and LEVEL 2 are stored at once, but the
		// overlay texts read right only after 5 s.
		steerOnto(level, level.getEnemyList().get(0));
		steerOnto(level, level.getEnemyList().get(1));

		Scene overlay = level.getScene().getChildScene();
		assertTrue(shows(overlay, "LEVEL 1\n\rCOMPLETE"));
		assertEquals("100", setting("SCORE"));
		assertEquals("2", setting("LEVEL"));
		idle(5000);
		assertEquals("Level Points: 100", level.mLevelScore.getText());
		assertEquals("Total Points: 100", level.mTotalScore.getText());

		tapOn(level.getGameLogicController(), level.spNext);
		assertEquals(2, level.levelId);
		assertNull(level.getScene().getChildScene());
		assertSame(level.getScene(), level.getGameLogicController().getEngine().getScene());
		assertEquals(2, level.getEnemyList().size());
	}

	@Test
	public void losingACelebLevelKeepsTheScoreAndRepeatOrHomeFollow() {
		LevelController level = startLevel("CELEBS", 5);
		// With the master never hit, clearing both enemies still loses, and SCORE and LEVEL keep 0
		// and 5.
		steerOnto(level, level.getEnemyList().get(0));
		Intent profile = profileOpened(level).intent;
		assertEquals("CELEBS", profile.getStringExtra("TYPE"));
		assertTrue(CELEBS.contains(profile.getStringExtra("ID")));
		steerOnto(level, level.getEnemyList().get(1));

		Scene overlay = level.getScene().getChildScene();
		assertTrue(shows(overlay, "LEVEL 5\n\rNOT COMPLETE"));
		assertTrue(shows(overlay, "You miss the celeb"));
		assertEquals("0", setting("SCORE"));
		assertEquals("5", setting("LEVEL"));

		// Repeat replays level 5 with a master that is not burning.
		tap(level.getGameLogicController(), REPEAT_X, ROW_Y);
		assertEquals(5, level.levelId);
		assertNull(level.getScene().getChildScene());
		assertFalse(level.mMasterEnemyManager.mbHeat);

		steerOnto(level, level.getRocksList().get(0));
		assertTrue(shows(level.getScene().getChildScene(), "LEVEL 5\n\rNOT COMPLETE"));
		tapHome(level);
		assertTrue(level.getGameLogicController().isFinishing());
	}

	@Test
	public void hittingTheMasterOpensACelebAndTouchingItBurningLoses() {
		LevelController level = startLevel("CELEBS", 5);
		// After 2 s the master is hit. It scores 500, opens a celeb profile and is replaced by a
		// new, burning master object.
		idle(2000);
		MasterEnemyManager master = level.mMasterEnemyManager;
		steerOnto(level, master);
		assertEquals(500, level.mLevelPoints);
		Intent profile = profileOpened(level).intent;
		assertEquals(master.sIdNumber, profile.getStringExtra("ID"));
		assertTrue(CELEBS.contains(master.sIdNumber));
		assertEquals("CELEBS", profile.getStringExtra("TYPE"));
		assertNotSame(master, level.mMasterEnemyManager);
		assertTrue(level.mMasterEnemyManager.mbHeat);

		// With the master hit, clearing both enemies wins, and 500 + 100 = 600 is stored.
		steerOnto(level, level.getEnemyList().get(0));
		steerOnto(level, level.getEnemyList().get(1));
		assertTrue(shows(level.getScene().getChildScene(), "LEVEL 5\n\rCOMPLETE"));
		assertEquals("600", setting("SCORE"));

		tap(level.getGameLogicController(), REPEAT_X, ROW_Y);
		assertEquals("Repeat replays the level", 5, level.levelId);
		idle(2000);
		// The first hit heats a fresh master and the second touches it burning, which loses and
		// adds nothing.
		steerOnto(level, level.mMasterEnemyManager);
		steerOnto(level, level.mMasterEnemyManager);
		assertTrue(level.isLevelFinished);
		assertTrue(shows(level.getScene().getChildScene(), "LEVEL 5\n\rNOT COMPLETE"));
		assertEquals("the lost level adds nothing", "600", setting("SCORE"));
	}

	@Test
	public void nextAfterTheLastLevelGoesBackToLevelOne() {
		LevelController level = startLevel("CELEBS", 20);
		idle(3000);
		// Level 20 is won the same way. Next wraps to level 1, which has two enemies and no
		// master.
		steerOnto(level, level.mMasterEnemyManager);
		steerOnto(level, level.getEnemyList().get(0));
		steerOnto(level, level.getEnemyList().get(1));
		assertTrue(shows(level.getScene().getChildScene(), "LEVEL 20\n\rCOMPLETE"));

		tapOn(level.getGameLogicController(), level.spNext);
		assertEquals(1, level.levelId);
		assertEquals(2, level.getEnemyList().size());
		assertNull(level.mMasterEnemyManager);
	}

	@Test
	public void backKeyPausesWithRestartHelpAndQuit() {
		LevelController level = startLevel("WORLD", 2);
		GameLogicController game = level.getGameLogicController();
		Scene playing = level.getScene();

		back(game);
		// Paused updates are ignored, so the enemy's x holds over 1 s. A second back resumes.
		assertTrue(playing.isIgnoreUpdate());
		assertNotNull(playing.getChildScene());
		EnemyManager enemy = level.getEnemyList().get(0);
		float x = enemy.getX();
		idle(1000);
		assertEquals("paused", x, enemy.getX(), 0);
		back(game);
		assertFalse(playing.isIgnoreUpdate());
		assertNull(playing.getChildScene());

		// The pause menu buttons are 64 high at x 160: y 171 restarts, y 235 opens help and y 299
		// quits.
		float menuX = W / 2, buttonH = W / 5f;
		back(game);
		tap(game, menuX, H / 2 - buttonH);
		assertNotSame(playing, level.getScene());
		assertSame(level.getScene(), game.getEngine().getScene());
		assertEquals(2, level.levelId);

		back(game);
		tap(game, menuX, H / 2);
		assertEquals(HelpActivity.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
		tap(game, menuX, H / 2 + buttonH);
		assertTrue(game.isFinishing());
	}
}
