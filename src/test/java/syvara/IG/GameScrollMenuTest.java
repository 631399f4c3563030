/*
 * Checks the mode picker. Horizontal drags move the camera only within offsets 0 to mMaxX, and a
 * tap starts the game with the TYPE of the box under it. The celeb box stays locked until the
 * stored score passes 2000. Box places are scene coordinates, so a tap at surface x lands at x
 * plus the camera offset.
 */
package syvara.IG;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;

import java.util.List;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.entity.sprite.Sprite;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class GameScrollMenuTest extends GameTest {
	// Box 1 spans x 53..267 and box 2 x 317..530 in the scene, both y 129..317; mMaxX is 260.
	static final float BOX_Y = 220;

	/**
	 * Stores SCORE, taps Play at 160, 390 in the menu, and opens the scroll menu from the intent
	 * that tap started.
	 */
	static GameScrollMenu startScrollMenu(String score) {
		GameMenu menu = startMenu();
		new SqlHelper(menu).SetDataFromType("SCORE", score);
		tap(menu, W / 2, H - W / 4);
		Intent play = shadowOf(menu).getNextStartedActivity();
		return Robolectric.buildActivity(GameScrollMenu.class, play).setup().get();
	}

	/** Touches run on the update thread here, so each one waits for the next frame. */
	static void swipe(GameScrollMenu menu, float fromX, float... toX) {
		touch(menu, MotionEvent.ACTION_DOWN, fromX, 400);
		for (float x : toX)
			touch(menu, MotionEvent.ACTION_MOVE, x, 400);
		touch(menu, MotionEvent.ACTION_UP, toX[toX.length - 1], 400);
		idle(50);
	}

	/**
	 * The description sprites for boxes 0 and 1 are children 2 and 4.
	 */
	static Sprite description(GameScrollMenu menu, int box) {
		return (Sprite) menu.getEngine().getScene().getChild(2 + 2 * box);
	}

	static void tapBox(GameScrollMenu menu, float surfaceX) {
		tap(menu, surfaceX, BOX_Y);
		idle(50);
	}

	@Test
	public void swipesScrollWithinTheRowAndTheBoxesOpenTheirModes() {
		GameScrollMenu menu = startScrollMenu("10");
		Camera camera = field(menu, "mCamera");

		// Dragging right by 40 would push the offset below 0, so the camera stays put. Neither the
		// release over a box nor a tap at y 400, below the boxes, starts anything.
		touch(menu, MotionEvent.ACTION_DOWN, 160, BOX_Y);
		touch(menu, MotionEvent.ACTION_MOVE, 200, BOX_Y);
		touch(menu, MotionEvent.ACTION_UP, 200, BOX_Y);
		tap(menu, 160, 400);
		idle(50);
		assertNull("a drag released on a box chooses nothing", shadowOf(menu).getNextStartedActivity());

		// The drag from 300 to 100 sets offset 200, centre 360. Going on to 0 would make the
		// offset 300, past 260, so that move is refused.
		swipe(menu, 300, 100, 0);
		assertEquals("the second move would pass mMaxX", W / 2 + 200, camera.getCenterX(), 0.01f);
		swipe(menu, 0, 300);
		assertEquals("a move below 0 is refused", W / 2 + 200, camera.getCenterX(), 0.01f);
		// Dragging right by 150 leaves offset 50, and 200 to 250 brings it back to 0, so surface x
		// 160 hits box 1 (53..267).
		swipe(menu, 0, 150);
		assertEquals(W / 2 + 50, camera.getCenterX(), 0.01f);

		swipe(menu, 200, 250);
		tapBox(menu, 160);
		Intent world = shadowOf(menu).getNextStartedActivity();
		assertEquals(GameLogicController.class.getName(), world.getComponent().getClassName());
		assertEquals("WORLD", world.getStringExtra("TYPE"));

		assertSame(((List<?>) field(menu, "columns_desc_unlock")).get(0), description(menu, 0).getTextureRegion());
		assertSame(((List<?>) field(menu, "columns_desc_lock")).get(1), description(menu, 1).getTextureRegion());
		// At offset 200, surface x 220 is scene x 420, inside box 2, which is locked at 10 points.
		swipe(menu, 300, 100);
		tapBox(menu, 220);
		assertNull(shadowOf(menu).getNextStartedActivity());
		assertTrue(ShadowToast.showedToast("You need 2000 points to unlock"));
	}

	@Test
	public void theCelebsBoxUnlocksAbove2000Points() {
		GameScrollMenu locked = startScrollMenu("2000");
		assertSame(((List<?>) field(locked, "columns_desc_lock")).get(1), description(locked, 1).getTextureRegion());
		swipe(locked, 300, 100);
		tapBox(locked, 220);
		assertNull(shadowOf(locked).getNextStartedActivity());

		GameScrollMenu open = startScrollMenu("2001");
		assertSame(((List<?>) field(open, "columns_desc_unlock")).get(1), description(open, 1).getTextureRegion());
		swipe(open, 300, 100);
		tapBox(open, 220);
		Intent celebs = shadowOf(open).getNextStartedActivity();
		assertEquals(GameLogicController.class.getName(), celebs.getComponent().getClassName());
		assertEquals("CELEBS", celebs.getStringExtra("TYPE"));

		GameScrollMenu none = startScrollMenu("0");
		assertSame(((List<?>) field(none, "columns_desc_lock")).get(0), description(none, 0).getTextureRegion());
	}
}
