/*
 * Builds each of the 20 levels from the grid and checks its id, enemies and ball body. A master
 * must exist only on every fifth level, and after 6 s a coin must have dropped only on the
 * COIN_DROPS levels.
 */
package syvara.IG;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class LevelsTest extends GameTest {
	// The levels whose update handler drops a coin 5 s in.
	static final List<Integer> COIN_DROPS = Arrays.asList(3, 6, 7, 8, 9, 12, 13, 14, 16, 17, 18, 19);

	@Test
	public void everyLevelBuildsAndPlays() {
		for (int id = 1; id <= 20; id++) {
			boolean celeb = id % 5 == 0;
			LevelController level = startLevel(celeb ? "CELEBS" : "WORLD", id);
			assertEquals(id, level.levelId);
			assertFalse("level " + id, level.getEnemyList().isEmpty());
			assertEquals("level " + id + " master", celeb, level.mMasterEnemyManager != null);
			assertNotNull(level.mPlayer.body);
			idle(6000);
			assertEquals("level " + id + " coins", COIN_DROPS.contains(id), !level.getCoinsList().isEmpty());
		}
	}
}
