package syvara.IG;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;

import java.lang.reflect.Field;
import java.time.Duration;

import org.anddev.andengine.entity.shape.Shape;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSensor;

/** Drives the game as a player does: touches on the game view, keys and time. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {
	// The camera is the display's size in portrait: Robolectric's default display.
	static final int W = 320, H = 470;

	static GameMenu startMenu() {
		return Robolectric.buildActivity(GameMenu.class).setup().get();
	}

	/** The launcher first (it copies the numbers database and seeds the settings), then the grid. */
	static GameLogicController startGrid(String type, String... settings) {
		startMenu();
		// Settings come as type and value pairs; an odd count throws at the last index.
		for (int i = 0; i < settings.length; i += 2)
			new SqlHelper(RuntimeEnvironment.getApplication()).SetDataFromType(settings[i], settings[i + 1]);
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameLogicController.class).putExtra("TYPE", type);
		return Robolectric.buildActivity(GameLogicController.class, intent).setup().get();
	}

	/**
	 * Opens a level from the grid on a phone with an accelerometer, and runs its first frames so
	 * that the enemies stand on their paths.
	 */
	static LevelController startLevel(String type, int level) {
		GameLogicController game = startGrid(type, "LEVEL", String.valueOf(level), "FIRST_TIME", "NO");
		// The sensor is added before the tile is tapped, so it already exists when the level
		// starts.
		shadowOf((SensorManager) game.getSystemService(Context.SENSOR_SERVICE)).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
		tapTile(game, level);
		idle(100);
		return game.levelController;
	}

	/** Tiles are W/4 wide, four a row, with a 1 pixel gap. */

	static void tapTile(Activity game, int level) {
		// For level 6 (column 1, row 1), x is 81 + 40 = 121 and y is 5 + 80 + 40 = 125.
		tap(game, ((level - 1) % 4) * (W / 4 + 1) + W / 8, 5 + ((level - 1) / 4) * (W / 4) + W / 8);
	}

	static String setting(String type) {
		return new SqlHelper(RuntimeEnvironment.getApplication()).GetDataFromType(type);
	}

	static void touch(Activity activity, int action, float x, float y) {
		// With the clock paused, a down and its up get the same time.
		long now = SystemClock.uptimeMillis();
		((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)
				.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
	}

	static void tap(Activity activity, float x, float y) {
		touch(activity, MotionEvent.ACTION_DOWN, x, y);
		touch(activity, MotionEvent.ACTION_UP, x, y);
	}

	static void tapOn(Activity activity, Shape shape) {
		tap(activity, shape.getX() + shape.getWidth() / 2, shape.getY() + shape.getHeight() / 2);
	}

	static void back(Activity activity) {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
	}

	/**
	 * This advances the paused main looper clock and runs every frame due in that time.
	 */
	static void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/** Moves the ball onto the shape's centre, as a swipe would, and lets a few frames run. */
	static void steerOnto(LevelController level, Shape target) {
		steerTo(level, target.getX() + target.getWidth() / 2, target.getY() + target.getHeight() / 2);
	}

	/** Moves the ball's centre to x, y, as a swipe would, and lets a few frames run. */
	static void steerTo(LevelController level, float x, float y) {
		// Pixels become physics units at 32 each; the body is moved directly, and the 100 ms of
		// frames let contacts fire and the sprite follow.
		level.mPlayer.body.setTransform(x / 32f, y / 32f, 0);
		idle(100);
	}

	@SuppressWarnings("unchecked")
	static <T> T field(Object owner, String name) {
		try {
			// getDeclaredField sees only the object's own class, not inherited fields.
			Field field = owner.getClass().getDeclaredField(name);
			field.setAccessible(true);
			return (T) field.get(owner);
		} catch (ReflectiveOperationException e) {
			// A missing field fails the test as an assertion.
			throw new AssertionError(e);
		}
	}
}
