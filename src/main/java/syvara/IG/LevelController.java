/*
 * Runs one level of a physics game: loaders build sprites, Box2D bodies and timed spawners into a
 * shared scene and physics world, collision callbacks change the points or end the level, and the
 * end screens animate the score and reload a level. Callers set the scene and physics world
 * through the setters, then call loadLevel, which resets the coin timers, loads the stored total
 * and runs the loader for that number. Callbacks receive list indices, so the lists must match the
 * code that detects collisions, and enemyColArray must match enemyList. EndFinish disposes the
 * physics world, so a new world must be set before the next load.
 */
package syvara.IG;

import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.MassData;

import java.util.ArrayList;
import java.util.Random;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.engine.handler.IUpdateHandler;
import org.anddev.andengine.entity.modifier.LoopEntityModifier;
import org.anddev.andengine.entity.modifier.PathModifier;
import org.anddev.andengine.entity.modifier.PathModifier.Path;
import org.anddev.andengine.entity.primitive.Rectangle;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.shape.Shape;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.entity.text.Text;
import org.anddev.andengine.extension.physics.box2d.PhysicsConnector;
import org.anddev.andengine.extension.physics.box2d.PhysicsFactory;
import org.anddev.andengine.extension.physics.box2d.PhysicsWorld;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

/**
 * The constructor stores only the game controller. scene and mPhysicsWorld stay null until
 * setScene and setmPhysicsWorld are called, so both setters must run before loadLevel or any
 * loader, since every loader attaches sprites to scene and creates bodies in mPhysicsWorld.
 */
public class LevelController {
	
	/**
	 * The level's root scene. Loaders attach every sprite here and register the coin spawners on
	 * it. The end, help and FB overlays are child scenes set on it with setChildScene, and the
	 * score animations are update handlers registered on it, not on the overlay.
	 */
	public Scene scene;
	/**
	 * Camera size in pixels, set outside this class. Nearly all positions and sizes are derived
	 * from it by integer division; for a 480 by 800 camera, mCameraWidth / 10 is 48 and
	 * mCameraHeight / 36 is 22.
	 */
	protected int mCameraWidth;
	protected int mCameraHeight;
	/**
	 * Replaced each time createPlayer runs. Its Box2D body is kept in mPlayer.body, and the player
	 * reset in the enemy callbacks destroys that body before a new player is made.
	 */
	Player mPlayer;
	private PhysicsWorld mPhysicsWorld;
	/**
	 * Rocks in the order they were added; callbackCollisionRocks takes an index into this list.
	 * Each loader creates a new list, and some spawners append more rocks while the level runs.
	 */
	private ArrayList<RockManager> RocksList;
	/**
	 * Filled by createEndPoint. Each loader starts a new, empty list.
	 */
	private ArrayList<Shape> endPointList;
	private ArrayList<Shape> coinsList;
	/**
	 * Stars that give 10 points. callbackCollisionGoods removes the entry at the index it is
	 * given, so later entries move down by one and any index held by the caller for a later entry
	 * is one too high.
	 */
	private ArrayList<Shape> goodsList;
	/**
	 * Enemies by slot. A hit replaces the enemy in place at the same index, so the list length
	 * stays the same for the whole level and the index matches enemyColArray.
	 */
	private ArrayList<EnemyManager> enemyList;
	private String[] ItemsList;
	/**
	 * The crossing enemy on levels that set bCelebLevel, created by addMaster. It is replaced
	 * after the first hit and set to null after a win.
	 */
	MasterEnemyManager mMasterEnemyManager;
	/**
	 * Set to true by the loaders for levels 5, 10, 15 and 20. initFinish and initNotFinish set it
	 * back to false, so the next loader starts without it.
	 */
	private Boolean bCelebLevel = false;
	
	/**
	 * Set to true by FBScene while its overlay is shown.
	 */
	public boolean mbIsFBScene = false;
	/**
	 * Set to true by HelpScene and back to false when its Play button is pressed.
	 */
	public boolean mbIsHelpScene = false;
	
	/**
	 * spRepeat is set by loadNotFinish. loadFinish builds its buttons in locals.
	 */
	Sprite spPlay, spRepeat	,spNext;
	/**
	 * Set by the collision callbacks when the level ends. isLevelFinish checks it, and EndFinish
	 * clears it.
	 */
	boolean isLevelFinished = false;
	/**
	 * Chooses the branch in LevelFinish, which clears it on both paths.
	 */
	boolean isLevelWin = false;
	/**
	 * One fixture shared by every wall from addWallShape: density, elasticity and friction are all
	 * 0, so walls have no bounce and no friction.
	 */
	final FixtureDef wallFixtureDefF = PhysicsFactory.createFixtureDef(0, 0, 0);
	/**
	 * Level HUD text made by initScore. It can hold 20 characters, which fits "Points: " followed
	 * by up to 12 digits.
	 */
	ChangeableText scoreLeft;
	
	/**
	 * Texts on the end overlays, made by initFinish or initNotFinish and updated by the score
	 * animations.
	 */
	ChangeableText mTotalScore, mLevelScore;
	/**
	 * mLevelPoints is reset by each loader and raised by the callbacks. mTotalPoints is read from
	 * storage by LoadScore and grows by the level points in SaveScore.
	 */
	int mTotalPoints = 0, mLevelPoints = 0;
	/**
	 * Grows by the elapsed time once the total score count has finished on the win overlay, and
	 * drops back to 0 each time it reaches one second.
	 */
	float fNextTime = 0f;

	/**
	 * mScoreTime counts seconds since the last step of the level score animation, and
	 * mScoreCounter is the value shown, stored as a float so it can grow by tenths of the level
	 * points.
	 */
	float mScoreTime = 0f, mScoreCounter = 0f ;
	/**
	 * The same pair for the total score on the win overlay. Its timer runs only once the level
	 * count has finished.
	 */
	float mTotalScoreTime = 0f, mTotalScoreCounter = 0f;
	float fRepeatTime = 0f;
	float fRockTime = 0f;
	//timing of the coin and rock drops
	/**
	 * Seconds accumulated by a level's spawner and the index of the next wave (0, 1, 2, ...). They
	 * are fields, not locals, so they keep their values between frames. loadLevel resets them
	 * before each loader.
	 */
	float fCoinTime = 0f;
	float fCoinCounter = 0f ;

	/**
	 * The level number in play, 1 to 20. On a win LevelFinish raises it by one before the overlay
	 * is built, and the Next and Repeat buttons read it.
	 */
	int levelId = 0;

	/**
	 * One slot per enemy index: 0 until the enemy in that slot has been hit once, then 1. Each
	 * loader makes a new array with length equal to the number of enemies it adds, and EndFinish
	 * sets every slot back to 0.
	 */
	private int[] enemyColArray;
	/**
	 * Counts hits on different enemy slots. It starts at 1, so it equals enemyList.size() at the
	 * moment the last slot is hit for the first time.
	 */
	private int iEnemyColCounter = 1;
	/**
	 * The highest level number. The Next button starts again at level 1 when levelId goes past it.
	 */
	private static final int iLastLevel = 20;

	private GameLogicController gameLogicController;
	
	/**
	 * Keeps the activity-side controller, which supplies textures, fonts, sounds, storage and the
	 * engine to every method here.
	 */
	public LevelController(GameLogicController gameLogicController) {
		this.gameLogicController = gameLogicController;
	}

	public GameLogicController getGameLogicController() {
		return gameLogicController;
	}
	
	public ArrayList<Shape> getEndPointList() {
		return endPointList;
	}

	public ArrayList<Shape> getGoodsList() {
		return goodsList;
	}

	public ArrayList<Shape> getCoinsList() {
		return coinsList;
	}

	public ArrayList<RockManager> getRocksList() {
		return RocksList;
	}

	public int getCameraWidth() {
		return mCameraWidth;
	}

	public int getCameraHeight() {
		return mCameraHeight;
	}

	public ArrayList<EnemyManager> getEnemyList() {
		return enemyList;
	}

	/**
	 * Only stores the number. loadLevel calls this before running the loader, so initScore and the
	 * end overlays show the right level.
	 */
	public void setCurrentLevel(int levelId) {
		this.levelId = levelId;
	}

	/**
	 * Runs LevelFinish only after a callback has set isLevelFinished.
	 */
	public void isLevelFinish() {
		if (isLevelFinished) LevelFinish();
	}
	
	public boolean isLevelWin() {
		return isLevelWin;
	}

	/**
	 * Coin timers are left to loadLevel, which resets them before any level runs again. A win
	 * advances levelId before loadFinish, which is why the finish screen shows levelId - 1.
	 */
	public void LevelFinish() {
		if (isLevelWin) {
			// The flag is cleared before the win steps, so loadFinish and later code see no
			// pending win.
			isLevelWin = false;
			levelId++;
			// Passes the next level number on, after the increment, so the controller can record
			// how far the player has come.
			gameLogicController.UpdateLevel(levelId);
			loadFinish();
			// By this point initFinish has already set bCelebLevel to false, so initNotFinish will
			// not read the null master unless a celeb loader runs again first, and that loader
			// calls addMaster.
			mMasterEnemyManager = null;
		}
		else {
			isLevelWin = false;
			loadNotFinish();
			}
	}
	
	/**
	 * Duration is in milliseconds, as Android's Vibrator.vibrate(long) takes it; the rock callback
	 * asks for 200 ms.
	 */
	private void vibrate(long time) {
		Vibrator v = (Vibrator) gameLogicController.getSystemService(Context.VIBRATOR_SERVICE);
		v.vibrate(time);
	}
	
	/**
	 * Awards 10 points for the star at index i. The sprite is taken off the scene inside
	 * runOnUpdateThread, so the scene changes on the engine's update thread, while the points and
	 * list removal happen at once in the calling thread.
	 */
	public void callbackCollisionGoods(int i) {
		final Shape goodShape = goodsList.get(i);
			gameLogicController.runOnUpdateThread(new Runnable() {
           public void run() {
       		scene.detachChild(goodShape);
       		gameLogicController.SetSound("GOOD", true);
           }
       	});
			
			mLevelPoints += 10;
			scoreLeft.setText("Points: " + String.valueOf(mLevelPoints));
			// Removing it now stops the same star from being found again on the next check, even
			// though it is still drawn until the runnable runs.
			goodsList.remove(i);
	}

	/**
	 * Awards 100 points for the coin at index i and shows a "100" text that rises from the coin's
	 * position to y = -50, just above the screen, over 3 seconds.
	 */
	public void callbackCollisionCoins(int i) {
		final Shape coinShape = coinsList.get(i);
		
		Text mText = new Text(coinShape.getX(), coinShape.getY(), gameLogicController.mScoreFont, "100");
		
		// A two-point path: the coin's current spot, then the same x at y = -50. Only y changes,
		// so the text moves straight up.
		Path path = new Path(2).to(coinShape.getX(), coinShape.getY()).to(coinShape.getX(), -50);
		mText.registerEntityModifier(new PathModifier(3, path));
		
		scene.attachChild(mText);
		
			gameLogicController.runOnUpdateThread(new Runnable() {
            public void run() {
            	scene.detachChild(coinShape);
        		gameLogicController.SetSound("GOOD", true);
            }
        	});

			mLevelPoints += 100;
			scoreLeft.setText("Points: " + String.valueOf(mLevelPoints));
			// The list entry is removed at once so the same coin cannot score twice, while the
			// sprite is detached later on the update thread.
			coinsList.remove(i);
	}

	/**
	 * A rock hit loses the level at once. The rock's path is stopped and it is set on top of the
	 * player, with its bottom edge at the player's top because the rock's height is taken from the
	 * player's y. The player then shows frame 2 of its tiled texture.
	 */
	public void callbackCollisionRocks(int i) {
		vibrate(200); 
		RockManager enShape = RocksList.get(i);
		isLevelFinished = true;
		isLevelWin = false;
		gameLogicController.SetSound("STONE", true);
		enShape.clearEntityModifiers();
		enShape.setPosition(mPlayer.getX(), mPlayer.getY() - enShape.getHeight()); 
		mPlayer.setCurrentTileIndex(2);
		// Called directly here, so the not-finished overlay is built inside this callback.
		LevelFinish();
	}

	/**
	 * Handles a hit on the master. If the master was already hit before (mbHeat), the level is
	 * lost. Otherwise its points are added, a floating points text drops off the screen, the
	 * master is replaced by a burning one at the same spot, and the player and rocks are reset.
	 */
	public void callbackCollisionEnemyCeleb() {
		gameLogicController.SetSound("ENEMY", true);
		if(mMasterEnemyManager.mbHeat == true) { 
			mPlayer.setCurrentTileIndex(1);
			mPlayer.addFire(gameLogicController.mFireTextureRegion, scene);
			gameLogicController.SetSound("ENEMY_FAIL", true);
			isLevelFinished = true;
			isLevelWin = false;
			LevelFinish();
		} else {
			// The position is saved before the master is detached, so the replacement can be
			// placed where the old one was.
			float x = mMasterEnemyManager.getX();
			float y = mMasterEnemyManager.getY();
			mMasterEnemyManager.clearEntityModifiers();

			mLevelPoints += mMasterEnemyManager.mPoints;
			scoreLeft.setText("Points: " + String.valueOf(mLevelPoints));
			
			Text mText = new Text(mMasterEnemyManager.getX(), mMasterEnemyManager.getY(),
					gameLogicController.mScoreFont, String.valueOf( mMasterEnemyManager.mPoints));
			// The text moves from the master's position down to mCameraHeight + 50, just below the
			// screen, over 3 seconds.
			Path path = new Path(2).to(mMasterEnemyManager.getX(), mMasterEnemyManager.getY())
					.to(mMasterEnemyManager.getX(), mCameraHeight + 50);
			mText.registerEntityModifier(new PathModifier(3, path));
			scene.attachChild(mText);
			
			String sIdNumber = mMasterEnemyManager.sIdNumber;
			// Sends the master's id with type "CELEBS" to the web view activity; the id was chosen
			// from the celeb table when addMaster ran with bSetId true.
			SendFBIntent(sIdNumber, "CELEBS");
			
			gameLogicController.runOnUpdateThread(new Runnable() {
				public void run() {
				}
			});

			scene.detachChild(mMasterEnemyManager);	
			
			// The replacement uses the second master texture, with no path, speed 0, 0 points and
			// an empty id. It is created by addMaster, which sets mMasterEnemyManager, so the
			// position and fire calls just after this act on the new object.
			addMaster(null, 0, gameLogicController.mMastersTextureRegion[1], 0, false);
			mMasterEnemyManager.setPosition(x, y);
			mMasterEnemyManager.addFire(gameLogicController.mFireTextureRegion,
					scene);
			// Marks the master as hit. A second hit on it takes the losing branch above, and the
			// celeb win check in callbackCollisionEnemy needs this flag to be true.
			mMasterEnemyManager.mbHeat = true;
			// Player reset: forces and all physics connectors are cleared, the old body is
			// destroyed and the sprite detached before createPlayer makes a new player at the
			// start spot. Skipping the destroy would leave a second body in the world.
			mPhysicsWorld.clearForces();
			mPhysicsWorld.clearPhysicsConnectors();
			mPhysicsWorld.destroyBody(mPlayer.body);
			scene.detachChild(mPlayer);
			createPlayer(gameLogicController.mCircleFaceTextureRegion,
					mCameraWidth / 2 - mPlayer.getWidth(), mCameraHeight
					- mPlayer.getHeight());
			// Each rock is put back into its starting state after the player reset.
			for (int j = 0; j < RocksList.size(); j++) {
				RocksList.get(j).reset();
			}


		}
	}
	
	/**
	 * Handles the player hitting the enemy in slot i. A first hit on the slot adds 50 points and
	 * swaps in a burning enemy with the next texture at the same spot. A hit on a slot already hit
	 * loses the level.
	 */
	public void callbackCollisionEnemy(int i) {
		final EnemyManager enShape = enemyList.get(i);
		String sIdNumber = enShape.sIdNumber;
		// Read before the enemy is removed, because the replacement uses iTextureIdx + 1; an enemy
		// with texture 2 becomes one with texture 3.
		int iTextureIdx = enShape.miTextureIdx;

		// enemyColArray[i] is 0 until the enemy at slot i is hit once; a second hit on the same
		// slot takes the else branch and loses the level.
		if (enemyColArray[i] == 0) {
			// Its path is stopped first, so the x and y read just below are where it was hit.
			gameLogicController.SetSound("ENEMY", true);
			enShape.clearEntityModifiers();
			mLevelPoints += 50;
			scoreLeft.setText("Points: " + String.valueOf(mLevelPoints));
			float x = enShape.getX();
			float y = enShape.getY();

			// Detaching happens on the update thread; the enemy has already left enemyList by the
			// time this runs.
			gameLogicController.runOnUpdateThread(new Runnable() {
				public void run() {
					scene.detachChild(enShape);
				}
			});
			
			
			// Remove before addEnemy so the replacement is inserted back at the same index i,
			// keeping enemyList indices aligned with enemyColArray.
			enemyList.remove(i);
			enemyColArray[i] = 1;
			
			// The replacement has no path, speed 10, is not FB-enabled and gets no id. It is
			// inserted at index i, so enemyList.get(i) on the next line returns it.
			addEnemy(null, 10, false, 0, i, (iTextureIdx+1), false);
			EnemyManager newEnShape = enemyList.get(i);
			newEnShape.setPosition(x, y);
			newEnShape.addFire(gameLogicController.mFireTextureRegion, scene);
			
			// Both speeds are set to zero so the player is still when the level ends or the player
			// is rebuilt.
			mPlayer.body.setLinearVelocity(new Vector2(0, 0));
			mPlayer.body.setAngularVelocity(0);
			// iEnemyColCounter starts at 1 and rises once per non-final hit, so the level ends
			// when every slot in enemyList has been hit once.
			if (iEnemyColCounter == enemyList.size()) {
				// On a celeb level, hitting all enemies wins only if the master has also been hit.
				// With two enemies and a master still unhit, the second enemy hit makes
				// iEnemyColCounter equal 2, equal to the list size, and the level is lost.
				if(bCelebLevel == true) {
					if(mMasterEnemyManager.mbHeat == true) {
						isLevelFinished = true;
						isLevelWin = true;
						LevelFinish();
					} else {
						isLevelFinished = true;
						isLevelWin = false;
						LevelFinish();
					}
				} else {
					// Plain levels win once each enemy slot has been hit once. With two enemies,
					// the first hit moves the counter from 1 to 2, and the second hit on the other
					// slot finds 2 == 2 and wins.
					isLevelFinished = true;
					isLevelWin = true;
					LevelFinish();
				}
			} else {
				
				// Only the enemies made by the loaders have this flag set; replacements are made
				// with false. The web view gets the enemy's id and the controller's current type.
				if(enShape.p_isFacebookEN == true) {
					SendFBIntent(sIdNumber, gameLogicController.msType);
					// Reset the rocks
					for (int j = 0; j < RocksList.size(); j++) {
						RocksList.get(j).reset();
					}
				}
				// Raised only on hits that do not end the level, so the next first-hit compares
				// against the right count.
				iEnemyColCounter++;
				mPhysicsWorld.clearForces();
				mPhysicsWorld.clearPhysicsConnectors();
				mPhysicsWorld.destroyBody(mPlayer.body);
				scene.detachChild(mPlayer);
				// After the old body and sprite are removed above, a new player is made at the
				// start spot. createPlayer places it from the camera size.
				createPlayer(gameLogicController.mCircleFaceTextureRegion,
						mCameraWidth / 2 + 15, mCameraHeight - 30);
			}
		} else {
			// A second hit on the same slot: frame 1 and fire on the player, then the level is
			// lost.
			mPlayer.setCurrentTileIndex(1);
			mPlayer.addFire(gameLogicController.mFireTextureRegion, scene);
			gameLogicController.SetSound("ENEMY_FAIL", true);
			isLevelFinished = true;
			isLevelWin = false;
			LevelFinish();
		}
	}
	
	/**
	 * Opens WebViewActivity with extras "ID" and "TYPE" and request code 1, so its result comes
	 * back to the controller's onActivityResult with that code.
	 */
	private void SendFBIntent(String sNumId, String sType) {
		
		Intent intent = new Intent(gameLogicController.getApplicationContext(), WebViewActivity.class);
		intent.putExtra("ID", sNumId); 
		intent.putExtra("TYPE", sType);
		gameLogicController.startActivityForResult(intent, 1);
	}

	public void createPlayer(TiledTextureRegion mCircleFaceTextureRegion,
			float x, float y) {

		// Position and size come only from the camera width and height. For 480 by 800 the player
		// is 32 by 32 at x = 240 - 16 = 224 and y = 800 - 64 = 736, centred near the bottom.
		mPlayer = new Player(mCameraWidth / 2 - mCameraWidth / 30, mCameraHeight
				- mCameraWidth * 2 / 15, mCameraWidth / 15, mCameraWidth / 15,
				mCircleFaceTextureRegion, this);

		mPlayer.setCurrentTileIndex(0);
		// Density 1, elasticity 0.5 and friction 0.5, in PhysicsFactory's order. The mass is then
		// overridden with setMassData, so the body's mass is 2 whatever the density gives.
		FixtureDef FIXTURE = PhysicsFactory.createFixtureDef(1, 0.5f, 0.5f);
		Body body = PhysicsFactory.createCircleBody(mPhysicsWorld,
				mPlayer, BodyType.DynamicBody, FIXTURE);
		MassData ms = new MassData();
		ms.mass = 2;
		body.setMassData(ms);

		// Both flags true: the sprite follows the body's position and rotation on each physics
		// step.
		mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(mPlayer,
				body, true, true));

		scene.attachChild(mPlayer);
		// Stored after the body is made so the callbacks, loadFinish and EndFinish can reach it
		// through the player.
		mPlayer.body = body;
	}

	/**
	 * Makes a rock sprite of the given size and starts it on its path with the given speed through
	 * RockManager.addPath. It is appended to RocksList, so its index is its order of creation in
	 * this level.
	 */
	public void addRockShape(float x, float y, int height, int weight,
			TextureRegion textureRegion, Path path, float speed) {

		Body body = null;
		PhysicsFactory.createFixtureDef(1, 0.5f, 0.5f);

		RockManager rock = new RockManager(x, y, height, weight, textureRegion,
				this);

		rock.addPath(path, speed, body);
		scene.attachChild(rock);
		RocksList.add(rock);
	}

	/**
	 * Makes a static wall. The third argument becomes the sprite width and the fourth its height,
	 * so callers pass length then thickness. It is turned by rotate degrees about the local point
	 * (cX, cY) before the box body is built, so the body takes the turned sprite. No connector is
	 * registered, as a static body does not move.
	 */
	public void addWallShape(float x, float y, float height, float weight,
			float rotate, float cX, float cY, TextureRegion textureRegion) {

		Sprite box = new Sprite(x, y, height, weight, textureRegion);
		box.setRotationCenter(cX, cY);
		box.setRotation(rotate);
		PhysicsFactory.createBoxBody(mPhysicsWorld, box, BodyType.StaticBody,
				wallFixtureDefF);
		scene.attachChild(box);
	}

	/**
	 * Makes an enemy sized mCameraWidth / 10 by mCameraWidth / 20 with texture iTextureIdx, places
	 * it at the right edge at half height, starts it on path and inserts it into enemyList at
	 * index. Loaders pass indices 0, 1, 2 in order, so each insert lands at the end.
	 */
	public void addEnemy(Path path, int speed, boolean bFBEn, float rotate,
			int index, int iTextureIdx, Boolean bSetId) {

		PhysicsFactory.createFixtureDef(1, 0.5f, 0.5f);
		String sIdNumber = "";
		// The id is drawn from the world table for "WORLD" and from the celeb table for "CELEBS";
		// any other type uses the world table. With bSetId false it stays empty.
		if(bSetId) {
			if(gameLogicController.msType.equals("WORLD")) {
				sIdNumber = GetFBId("world");
			} else if (gameLogicController.msType.equals("CELEBS")) {
				sIdNumber = GetFBId("celeb");
			} else {
				sIdNumber = GetFBId("world");
			}
		}
		
		// enemyTextureRegion must have an entry at iTextureIdx; replacements use one index higher
		// than the enemy they replace.
		EnemyManager enemy = new EnemyManager(mCameraWidth / 10,
				mCameraWidth / 20, gameLogicController.enemyTextureRegion[iTextureIdx],bFBEn, sIdNumber, iTextureIdx);
		// The path sets the actual position once it starts, so this spot matters only for an enemy
		// with no path.
		enemy.setPosition(mCameraWidth - mCameraWidth / 6, mCameraHeight / 2);

		enemy.addPath(path, speed);
		scene.attachChild(enemy);
		// Inserting, not appending, lets callbackCollisionEnemy put a replacement back at the slot
		// it just removed.
		enemyList.add(index, enemy);
	}
	
	
	/**
	 * Returns "0" for any type other than world or celeb. nextInt throws if the row count is 0, so
	 * the table must not be empty. nextInt gives 0 to count - 1 and GetNumberFromType's id is
	 * 1-based, hence the + 1.
	 */
	private String GetFBId(String sType) {

		String sNumberId = "0";

		if (sType.equals("world")) {

			// The world table is counted with the controller's sex filter, which loadLevel sets
			// through SetSexFilter before any loader runs. With a count of 5, nextInt gives 0 to 4
			// and the ids asked for are 1 to 5.
			long iCount = gameLogicController.nSqlH.fetchRowsCount("random", gameLogicController.iSexFilter);
			Random diceRoller = new Random();
			int iRow = diceRoller.nextInt((int) iCount);
			sNumberId = gameLogicController.nSqlH.GetNumberFromType("random", iRow + 1, gameLogicController.iSexFilter);

		} else if (sType.equals("celeb")) {

			// The celeb table is counted and read with filter 0.
			long iCount = gameLogicController.nSqlH.fetchRowsCount("celeb", 0);
			Random diceRoller = new Random();
			int iRow = diceRoller.nextInt((int) iCount);
			sNumberId = gameLogicController.nSqlH.GetNumberFromType("celeb", iRow + 1, 0);

		}

		return sNumberId;
	}

	/**
	 * Makes the master, sized mCameraWidth / 4 by mCameraWidth / 8, with the given points and an
	 * optional celeb id, and starts its path. It is not kept in any list; the callbacks reach it
	 * only through mMasterEnemyManager, so a second call replaces the one they see.
	 */
	public void addMaster(Path path, int speed, TextureRegion textureRegion, int iPoints, Boolean bSetId) {
		
		String sIdNumber = "";
		if(bSetId) {
			sIdNumber = GetFBId("celeb");
		}
			
		mMasterEnemyManager = new MasterEnemyManager(mCameraWidth / 4,
				mCameraWidth / 8, textureRegion, sIdNumber, iPoints);
		mMasterEnemyManager.addPath(path, speed);

		scene.attachChild(mMasterEnemyManager);
	}

	public void addGoods(float x, float y, TextureRegion textureRegion) {
		// A square star of mCameraWidth / 10 with no physics body; collisions with it are found
		// through goodsList.
		Sprite good = new Sprite(x, y, mCameraWidth / 10, mCameraWidth / 10,
				textureRegion);
		scene.attachChild(good);
		goodsList.add(good);

	}

	/**
	 * speed is the PathModifier duration in seconds for one pass of the path. The modifier is
	 * wrapped in a LoopEntityModifier, so a coin that is not collected starts the path again from
	 * its first point.
	 */
	public void addCoinShape(float x, float y, TextureRegion textureRegion,
			Path path, float speed) {

		Sprite coin = new Sprite(x, y, mCameraWidth / 10, mCameraWidth / 10,
				textureRegion);
		coin.registerEntityModifier(new LoopEntityModifier(new PathModifier(
				speed, path)));
		scene.attachChild(coin);
		coinsList.add(coin);
	}

	/**
	 * Uses the finish-line texture at the given place and size, and keeps it in endPointList.
	 */
	public void createEndPoint(int x, int y, int sizeX, int sizeY) {

		Sprite endPoint = new Sprite(x, y, sizeX, sizeY, gameLogicController.mFinishLineTextureRegion);
		scene.attachChild(endPoint);
		endPointList.add(endPoint);

	}

	/**
	 * Covers the whole camera. Loaders call it before adding anything else, so later sprites are
	 * drawn over it.
	 */
	public void createBackground(TextureRegion mTextureRegion) {
		Sprite BK = new Sprite(0, 0, mCameraWidth, mCameraHeight, mTextureRegion);
		scene.attachChild(BK);
	}

	/**
	 * Prepares shared state and runs the loader for levelId. A number outside 1 to 20 matches no
	 * branch, so no level content is built.
	 */
	public void loadLevel(int levelId) {

		// A pending finish from the last level is cleared so isLevelFinish does nothing until a
		// callback sets it again.
		isLevelFinished = false;
		fCoinTime = 0;
		fCoinCounter = 0;
		setCurrentLevel(levelId);
		// Must come before the loader, since addEnemy and addMaster call GetFBId, which reads the
		// controller's filter.
		gameLogicController.SetSexFilter();
		// Reads the stored total so the end overlays and SaveScore start from it.
		LoadScore();

		if (levelId == 1) {
			loadLevel1();
		} else if (levelId == 2) {
			loadLevel2();
		} else if (levelId == 3) {
			loadLevel3();
		} else if (levelId == 4) {
			loadLevel4();
		} else if (levelId == 5) {
			loadLevel5();
		} else if (levelId == 6) {
			loadLevel6();
		} else if (levelId == 7) {
			loadLevel7();
		} else if (levelId == 8) {
			loadLevel8();
		} else if (levelId == 9) {
			loadLevel9();
		} else if (levelId == 10) {
			loadLevel10();
		} else if (levelId == 11) {
			loadLevel11();
		} else if (levelId == 12) {
			loadLevel12();
		} else if (levelId == 13) {
			loadLevel13();
		} else if (levelId == 14) {
			loadLevel14();
		} else if (levelId == 15) {
			loadLevel15();
		} else if (levelId == 16) {
			loadLevel16();
		} else if (levelId == 17) {
			loadLevel17();
		} else if (levelId == 18) {
			loadLevel18();
		} else if (levelId == 19) {
			loadLevel19();
		} else if (levelId == 20) {
			loadLevel20();		
		}
	}
	
	

// ================================
// FINISH


	private void initFinish(Scene scene) {

		// Builds the texts of the win overlay. The total shows mTotalPoints before SaveScore adds
		// this level, since loadFinish calls SaveScore after this method. The text can hold 30
		// characters.
		mTotalScore = new ChangeableText(0, 0, gameLogicController.mTotalScoreFont, "Total Points: 0", 30);
		mTotalScore.setPosition(mCameraWidth / 2 - mTotalScore.getWidth() / 2,
				mCameraHeight / 2);
		// RGB 246, 163, 32 scaled from 0-255 to the 0-1 range that setColor takes.
		mTotalScore.setColor(246 / 255f, 163 / 255f, 32 / 255f);
		scene.attachChild(mTotalScore);
		mTotalScore.setText("Total Points: " + String.valueOf(mTotalPoints));

		mLevelScore = new ChangeableText(0, 0, gameLogicController.mScoreFont, "Level Points: 0", 30);
		// Placed one total-text height above the total, centred by its own width.
		mLevelScore.setPosition(mCameraWidth / 2 - mLevelScore.getWidth() / 2,
				mCameraHeight / 2 - mTotalScore.getHeight());
		scene.attachChild(mLevelScore);

		ChangeableText LevelComplete = new ChangeableText(0, 0, gameLogicController.mLevelFont, "LEVEL "
				+ String.valueOf(levelId - 1) + "\n\r" + "COMPLETE", 30);
		LevelComplete.setCullingEnabled(true);
		LevelComplete.setScale(1);
		LevelComplete.setPosition(mCameraWidth / 2 - LevelComplete.getWidth()
				/ 2, mCameraHeight / 5);
		scene.attachChild(LevelComplete);

		// The level count starts from 0 and the total count from the old total. With a total of
		// 300 and 200 level points, SaveScore raises mTotalPoints to 500, and the animation takes
		// the total text from 300 to 500.
		mScoreCounter = 0;
		mTotalScoreCounter = mTotalPoints;
		bCelebLevel = false;
	}

	private void initScore() {

		// HUD points text at the top left, 10 px in. Callbacks update it after every score change.
		scoreLeft = new ChangeableText(10, 0, gameLogicController.mScoreFont, "Points: 0", 20);
		scene.attachChild(scoreLeft);
		ChangeableText LevelTitle = new ChangeableText(0, 0, gameLogicController.mLevelFont, "LEVEL "
				+ String.valueOf(levelId), 30);
		LevelTitle.setScale(0.8f);
		// Right-aligned with a 15 px margin, using the width after scaling to 0.8.
		LevelTitle.setPosition(
				mCameraWidth - LevelTitle.getWidth() - 15, 0);
		scene.attachChild(LevelTitle);
	}

	// ================================
	// SAVE and load

	private void SaveScore() {
		// Adds the level points to the total and stores it as a decimal string under "SCORE". It
		// runs once per win, from loadFinish; a loss does not add to the stored total.
		mTotalPoints += mLevelPoints;
		String sScore = String.valueOf(mTotalPoints);
		gameLogicController.mSqlhelper.SetDataFromType("SCORE", sScore);
	}

	public void LoadScore() {
		String sScore = gameLogicController.mSqlhelper.GetDataFromType("SCORE");
		// The stored value must be a decimal integer string; Integer.valueOf throws
		// NumberFormatException otherwise.
		mTotalPoints = Integer.valueOf(sScore);
	}

	/**
	 * Tears the level down before a new level scene is made. The update handlers are cleared first
	 * so no spawner or score animation runs against the disposed world.
	 */
	private void EndFinish()
	{
		scene.clearUpdateHandlers();
		
		mPhysicsWorld.clearForces();
		mPhysicsWorld.clearPhysicsConnectors();
		// The player body is destroyed while the world still exists; after dispose the world
		// cannot be used, and the field is set to null so a new world must be set before the next
		// load.
		mPhysicsWorld.destroyBody(mPlayer.body);
		mPhysicsWorld.dispose();
		mPhysicsWorld = null;
		
		// Only goods and enemies are cleared here; each loader makes new lists anyway.
		goodsList.clear();
		enemyList.clear();
		
		// Requires enemyColArray to be set, as loadLevel1 does; a null array throws here.
		for (int i = 0; i < this.enemyColArray.length; i++)
		{
			enemyColArray[i] = 0;
		}
		// Back to the start value so the enemy count check works for the next level.
		iEnemyColCounter = 1;
		
		isLevelFinished = false;
	}
	
	/**
	 * Shows the win overlay. The level scene's handlers are cleared and the player is stopped and
	 * frozen, then a one-layer child scene is built with the panel, score texts and three buttons,
	 * and the score animation is registered on the level scene.
	 */
	public void loadFinish() {
		scene.clearUpdateHandlers();
		mPlayer.body.setLinearVelocity(new Vector2(0,0));
		mPlayer.body.setAngularVelocity(0);
		mPlayer.setIgnoreUpdate(true);
		
		// This local hides the field; the overlay parts below go onto it, while this.scene names
		// the level scene.
		Scene scene = new Scene(1);
		
		gameLogicController.FinishLevel();
		
		Sprite mFinishLayer = new Sprite(mCameraWidth/8, mCameraHeight/10, 
				 mCameraWidth - mCameraWidth/4, mCameraHeight - mCameraHeight/5, gameLogicController.mBKFinishTextureRegion);
		 // Standard alpha blending.
		 mFinishLayer.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);	
		 
		 // The overlay scene's alpha is set to 0.5 and its background is turned off, so the frozen
		 // level shows behind the panel.
		 scene.setAlpha(0.5f);
		 scene.attachChild(mFinishLayer);
		 
		scene.setBackgroundEnabled(false);
		
		initFinish(scene);
		
		// Called after initFinish so the total text starts at the old total and the animation
		// counts up to the new one.
		SaveScore();
		
		 // Buttons are 2 / 5 of the camera width wide and half that tall; for a 480 wide camera
		 // that is 192 by 96.
		 float fButtonSizeW = mCameraWidth/2.5f;
				
		float fButtonSizeH = fButtonSizeW/2;
			
		// Next is centred, three button heights above the bottom; for 480 by 800 it sits at x =
		// 144, y = 800 - 288 = 512.
		spNext  = new Sprite(mCameraWidth/2 - fButtonSizeW/2, mCameraHeight - fButtonSizeH*3, fButtonSizeW, fButtonSizeH, gameLogicController.mbFNextTextureRegion)
		{
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
			{
				// Acts only on ACTION_DOWN, so a tap runs the body once. Returning false leaves
				// the event for other touch handlers.
				if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN)
				{
					// Torn down first, then levelId, already raised by LevelFinish, is wrapped to
					// 1 after level 20 and a new level scene is built for it.
					EndFinish();
					
					gameLogicController.SetSound("CLICK",true);
					if(levelId > iLastLevel)
						levelId = 1;
					GameLogicController.getInstance().getEngine().setScene(gameLogicController.newGameLevelScene(levelId));
				}
				
				return false;
			}
		};
		spNext.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		scene.attachChild(spNext);
		scene.registerTouchArea(spNext);
		
		// Repeat sits a quarter button width from the left edge, 1.7 button heights above the
		// bottom.
		Sprite spRepeat  = new Sprite(fButtonSizeW/4, mCameraHeight - fButtonSizeH*1.7f, fButtonSizeW, fButtonSizeH, gameLogicController.mbFRepeatTextureRegion)
		{
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
			{
				if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN)
				{
					EndFinish();

					gameLogicController.SetSound("CLICK",true);
					// The button is scaled to 0.85, the thread waits 100 ms, and the scale goes
					// back to 1.
					this.setScale(0.85f);
					try {
						Thread.sleep(100);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
					this.setScale(1.0f);
					// Undoes the increment from LevelFinish, so the level just won is built again.
					levelId--;
					GameLogicController.getInstance().getEngine().setScene(gameLogicController.newGameLevelScene(levelId));
				}
				return false;
			}
		};
		spRepeat.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		scene.attachChild(spRepeat);
		scene.registerTouchArea(spRepeat);
		
		// Home sits at the same height as Repeat, a quarter button width in from the right edge.
		Sprite spHome  = new Sprite(mCameraWidth - fButtonSizeW/4 - fButtonSizeW, mCameraHeight - fButtonSizeH*1.7f, fButtonSizeW, fButtonSizeH, gameLogicController.mbFHomeTextureRegion)
		{
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
			{
				if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN)
				{
					gameLogicController.SetSound("CLICK",true);
					this.setScale(0.85f);
					try {
						Thread.sleep(100);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
					this.setScale(1.0f);
					// Ends the controller activity.
					GameLogicController.getInstance().finish();
				}
				return false;
			}
		};
		spHome.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		scene.attachChild(spHome);
		scene.registerTouchArea(spHome);
		
		// Starting at -2 makes the first step wait until 2.1 seconds have passed, since a step
		// needs mScoreTime of at least 0.1.
		mScoreTime = -2.0f;
		
		this.scene.registerUpdateHandler(new IUpdateHandler() {

            @Override
            public void reset() {
            }

            @Override
            public void onUpdate(final float pSecondsElapsed) {
            	mScoreTime+= pSecondsElapsed;
            	
            	if(mScoreTime >= 0.1f)
            	{
	            	// Each step adds a tenth of the level points, every 0.1 seconds or later. With
	            	// 250 points it adds 25 per step and reaches 250 after 10 steps. With 0 points
	            	// the counter is never below the target, so there are no steps.
	            	if(mScoreCounter < mLevelPoints)
	            	{
	            		gameLogicController.SetSound("SCORE",true);
	            		mScoreTime = 0.0f;
	            		mScoreCounter+= mLevelPoints * 0.1f;
	            		mLevelScore.setText("Level Points: " + String.valueOf((int) mScoreCounter));
	            	}
            	}
            	
            	// The total count waits until the level count has reached the level points.
            	if(mScoreCounter >= mLevelPoints)
            	{
            		mTotalScoreTime += pSecondsElapsed;
            	}
            	
            	if(mTotalScoreTime >= 0.1f)
            	{
	            	if(mTotalScoreCounter < mTotalPoints)
	            	{
	            		gameLogicController.SetSound("SCORE",true);
	            		mTotalScoreTime = 0.0f;
	            		// The total also grows by a tenth of the level points per step, which
	            		// covers the gap of mLevelPoints between the old total and the saved total
	            		// in about ten steps.
	            		mTotalScoreCounter+= mLevelPoints * 0.1f;
	            		mTotalScore.setText("Total Points: " + String.valueOf((int) mTotalScoreCounter));
	            	}
            	}
            	
            	if(mTotalScoreCounter >= mTotalPoints)
            	{
            		fNextTime += pSecondsElapsed;
            	}
            	
            	if(fNextTime >= 1)
            	{
            		fNextTime = 0.0f;
            	}
            }
		});

		// Shows the overlay on top of the level scene.
		this.scene.setChildScene(scene);
	}
	
	/**
	 * Builds the loss overlay texts, filled with the current total and level points, and primes
	 * the count to start from the level points and fall.
	 */
	private void initNotFinish(Scene scene)
	{
		mTotalScore = new ChangeableText(0, 0, gameLogicController.mTotalScoreFont, "Total Points: 0", 30);
		mTotalScore.setPosition(mCameraWidth/2 - mTotalScore.getWidth()/2, mCameraHeight/2);
		mTotalScore.setColor(246 / 255f, 163 / 255f, 32 / 255f);
		scene.attachChild(mTotalScore);
		mTotalScore.setText("Total Points: " + String.valueOf(mTotalPoints));
		
		mLevelScore = new ChangeableText(0, 0, gameLogicController.mScoreFont, "Level Points: 0", 30);
		mLevelScore.setPosition(mCameraWidth/2 - mLevelScore.getWidth()/2, mCameraHeight/2 - mTotalScore.getHeight());
		scene.attachChild(mLevelScore);
		mLevelScore.setText("Level Points: " + String.valueOf(mLevelPoints));
		
		ChangeableText LevelComplete = new ChangeableText(0, 0, gameLogicController.mLevelFont, "LEVEL " + String.valueOf(levelId) + "\n\r" + "NOT COMPLETE", 30);
		LevelComplete.setCullingEnabled(true);
		LevelComplete.setScale(1);
		LevelComplete.setPosition(mCameraWidth/2 - LevelComplete.getWidth()/2, mCameraHeight/5);
		scene.attachChild(LevelComplete);
		
		// On a celeb level, a master that was never hit adds the extra line "You miss the celeb"
		// below the total.
		if(bCelebLevel)
		{
			if(!mMasterEnemyManager.mbHeat)
			{
				Text mText = new Text(0, 0, gameLogicController.mLevelFont, "You miss the celeb");
				mText.setPosition(mCameraWidth/2 - mText.getWidth()/2, mTotalScore.getY() + mTotalScore.getHeight()*2);
				mText.setScale(0.8f);
				scene.attachChild(mText);
			}

			// Cleared here so the next loader starts as a plain level unless it sets the flag
			// again.
			bCelebLevel = false;
		}
		
		// The level count starts full and the animation in loadNotFinish takes it down to 0;
		// mLevelPoints itself is not changed.
		mScoreCounter = mLevelPoints;
		mScoreTime = 0.0f;
	}
	
	/**
	 * Shows the loss overlay: like loadFinish but with the not-finished panel, no Next button, no
	 * SaveScore and a count that falls. levelId is not changed on a loss, so Repeat reloads the
	 * same level.
	 */
	public void loadNotFinish() {
		scene.clearUpdateHandlers(); 
		mPlayer.body.setLinearVelocity(new Vector2(0,0));
		mPlayer.body.setAngularVelocity(0);
		mPlayer.setIgnoreUpdate(true);
		gameLogicController.FinishLevel();
		
		Scene scene = new Scene(1);
		
		scene.setAlpha(0.5f);
		scene.setBackgroundEnabled(false);
		
		Sprite mNotFinishLayer = new Sprite(mCameraWidth/8, mCameraHeight/10, 
				 mCameraWidth - mCameraWidth/4, mCameraHeight - mCameraHeight/5, gameLogicController.mBKNotFinishTextureRegion);
		 mNotFinishLayer.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);	
		 
		 scene.setAlpha(0.5f);

		 scene.attachChild(mNotFinishLayer);
		
		initNotFinish(scene);
		
		float fButtonSizeW = mCameraWidth/2.5f;
		
		float fButtonSizeH = fButtonSizeW/2;
		

		// Assigns the field spRepeat, unlike loadFinish, which uses a local.
		spRepeat  = new Sprite(fButtonSizeW/4, mCameraHeight - fButtonSizeH*1.7f, fButtonSizeW, fButtonSizeH, gameLogicController.mbFRepeatTextureRegion)
		{
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
			{
				if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN)
				{
					
					gameLogicController.SetSound("CLICK",true);
					this.setScale(0.85f);
					try {
						Thread.sleep(100);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
					this.setScale(1.0f);

					// Torn down after the press effect, then the same levelId is built again.
					EndFinish();

	            	GameLogicController.getInstance().getEngine().setScene(gameLogicController.newGameLevelScene(levelId));
				}
				return false;
			}
		};
		spRepeat.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		scene.attachChild(spRepeat);
		scene.registerTouchArea(spRepeat);
		
		
		Sprite spHome  = new Sprite(mCameraWidth - fButtonSizeW/4 - fButtonSizeW, mCameraHeight - fButtonSizeH*1.7f, fButtonSizeW, fButtonSizeH, gameLogicController.mbFHomeTextureRegion)
		{
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
			{
				if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN)
				{
					gameLogicController.SetSound("CLICK",true);
					this.setScale(0.85f);
					try {
						Thread.sleep(100);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
					this.setScale(1.0f);
					GameLogicController.getInstance().finish();
				}
				return false;
			}
		};
		spHome.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		scene.attachChild(spHome);
		scene.registerTouchArea(spHome);
		
		// The same 2-second delay before the count starts falling.
		mScoreTime = -2.0f;

		this.scene.registerUpdateHandler(new IUpdateHandler() {

            @Override
            public void reset() {
            }

            @Override
            public void onUpdate(final float pSecondsElapsed) {
            	mScoreTime+= pSecondsElapsed;
            	
            	if(mScoreTime >= 0.1f)
            	{
	            	// Takes off a tenth of the level points per step; 250 falls by 25 each 0.1
	            	// seconds to 0.
	            	if(mScoreCounter > 0.0f)
	            	{
	            		gameLogicController.SetSound("SCORE",true);
	            		mScoreTime = 0.0f;
	            		mScoreCounter-= mLevelPoints * 0.1f;
	            		mLevelScore.setText("Level Points: " + String.valueOf((int) mScoreCounter));
	            	}
            	}

            }
		});
		
		this.scene.setChildScene(scene);
	}
	
	/**
	 * Tears down and rebuilds the current level without any overlay; levelId is left as it is.
	 */
	public void RestartLevel()
	{
		EndFinish();
		GameLogicController.getInstance().getEngine().setScene(gameLogicController.newGameLevelScene(levelId));
	}
	
	/**
	 * Level 1: two FB-enabled enemies with texture 0 on triangular paths near the top, and a
	 * column of four stars on the right. On a first run it freezes the level scene and shows the
	 * FB overlay.
	 */
	public void loadLevel1() {
		
		endPointList = new ArrayList<Shape>();
		enemyList = new ArrayList<EnemyManager>();
		goodsList = new ArrayList<Shape>();
		RocksList = new ArrayList<RockManager>();
		coinsList = new ArrayList<Shape>();
		
		mLevelPoints = 0;
		
		createBackground(gameLogicController.mBKTextureRegion[0]);
		
		initScore();
		
		// createPlayer sets its own start spot from the camera size.
		createPlayer(gameLogicController.mCircleFaceTextureRegion, mCameraWidth/2, mCameraHeight - 30);
		
		int iGoodsSize = mCameraWidth/10;
		
		// A three-point path that ends where it starts, so the enemy goes out and back.
		PathModifier.Path path = new PathModifier.Path(3).to(mCameraWidth/3, mCameraHeight/3).to(mCameraWidth - mCameraWidth/3, mCameraHeight/4).to(mCameraWidth/3, mCameraHeight/3);
		addEnemy(path,10, true,0, 0,0,true);
		
		path = new PathModifier.Path(3).to(mCameraWidth - mCameraWidth/4, mCameraHeight/6).to(mCameraWidth/6, mCameraHeight/5).to(mCameraWidth - mCameraWidth/4, mCameraHeight/6);
		addEnemy(path,10, true,0, 1,0,true);
		
		// Created after the enemies, with one slot per enemy index used above.
		enemyColArray = new int[2];

		// Stars stack upward from a third of the height in steps of one star size; for 480 by 800
		// they sit at y = 218, 170, 122 and 74.
		addGoods(mCameraWidth - mCameraWidth/8, mCameraHeight/3 - iGoodsSize,gameLogicController.mStarsTextureRegion[0]);
		addGoods(mCameraWidth - mCameraWidth/8, mCameraHeight/3 - iGoodsSize*2,gameLogicController.mStarsTextureRegion[0]);
		addGoods(mCameraWidth - mCameraWidth/8, mCameraHeight/3 - iGoodsSize*3,gameLogicController.mStarsTextureRegion[0]);
		addGoods(mCameraWidth - mCameraWidth/8, mCameraHeight/3 - iGoodsSize*4,gameLogicController.mStarsTextureRegion[0]);
		
		// GetFirstTime returning "YES" marks a first run. The level's updates stop until an
		// overlay button calls setIgnoreUpdate(false) or the scene is replaced.
		if(gameLogicController.GetFirstTime().equals("YES"))
		{
			scene.setIgnoreUpdate(true);
			FBScene();
		}
	}

	/**
	 * Shows the help overlay with Play and Help buttons and a movement picture, and opens
	 * HelpActivity at once. Play removes the overlay, resumes the level scene's updates and
	 * records the first run as done through SetFirstTime.
	 */
	public void HelpScene()
	{
		mbIsHelpScene = true;
		
		Scene scene = new Scene(1);
		scene.setBackgroundEnabled(false);
		
		float fButtonSizeW = mCameraWidth/3.0f;
		
		float fButtonSizeH = fButtonSizeW/2;
		
		Sprite spPlay  = new Sprite(mCameraWidth/7, mCameraHeight/7, fButtonSizeW, fButtonSizeH, gameLogicController.mbHPlayTextureRegion)
		{
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
			{
				if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN)
				{
					gameLogicController.SetSound("CLICK",true);
					// LevelController.this.scene is the level scene; the plain name scene in this
					// method is the overlay.
					LevelController.this.scene.clearChildScene();
					LevelController.this.scene.setIgnoreUpdate(false);

					gameLogicController.SetFirstTime();
					mbIsHelpScene = false;
				}
				return false;
			}
		};
		spPlay.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		scene.attachChild(spPlay);
		scene.registerTouchArea(spPlay);
		
		Sprite spHelp  = new Sprite(mCameraWidth/8 + fButtonSizeW + fButtonSizeW/5, mCameraHeight/7, fButtonSizeW, fButtonSizeH, gameLogicController.mbHHelpTextureRegion)
		{
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
			{
				if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN)
				{
					gameLogicController.SetSound("CLICK",true);
					
					Intent help = new Intent(gameLogicController, HelpActivity.class);
					gameLogicController.startActivity(help);
				}
				return false;
			}
		};
		spHelp.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		scene.attachChild(spHelp);
		scene.registerTouchArea(spHelp);
		
		Sprite sMoveHelp  = new Sprite(mCameraWidth/4, mCameraHeight/3, mCameraWidth/2, mCameraHeight/2, gameLogicController.mMoveHelpTextureRegion);
		scene.attachChild(sMoveHelp);
		
		// HelpActivity is opened as soon as the overlay is built, before any button is pressed.
		Intent help = new Intent(gameLogicController, HelpActivity.class);
		gameLogicController.startActivity(help);
		

		this.scene.setChildScene(scene);
	}
	
	/**
	 * Shows the FB connect overlay with a background panel and one button. The button opens
	 * FBWebViewActivity with request code 3 and removes the overlay.
	 */
	private void FBScene()
	{
		float fButtonSizeW = mCameraWidth/2.5f;
		
		float fButtonSizeH = fButtonSizeW/3;
		
		mbIsFBScene = true;
		
		Scene scene = new Scene(1);
		scene.setBackgroundEnabled(false);
		
		 Sprite spFBBK = new Sprite(mCameraWidth/20, mCameraHeight/16, 
				 mCameraWidth - mCameraWidth/10, mCameraHeight - mCameraHeight/8, gameLogicController.mFBBackgroundTextureRegion);
		 spFBBK.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		 
		 scene.attachChild(spFBBK);	
		 
		 // Placed from the panel width, which is 9 / 10 of the camera width; for 480 by 800 the
		 // panel is 432 wide, so the button is 144 by 72 at x = 264, y = 656.
		 Sprite spFBConnect = new Sprite(mCameraWidth - spFBBK.getWidth()/2, mCameraHeight - spFBBK.getWidth()/3, 
				 spFBBK.getWidth()/3, spFBBK.getWidth()/6, gameLogicController.mbFBConnectTextureRegion)
				{
					@Override
					public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
					{
						if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN)
						{
							gameLogicController.SetSound("CLICK",true);
							
							this.setScale(0.85f);
							try {
								Thread.sleep(100);
							} catch (InterruptedException e) {
								e.printStackTrace();
							}
							this.setScale(1.0f);
							
							Intent FBIntent = new Intent(gameLogicController, FBWebViewActivity.class);
							// The result comes back to the controller with request code 3.
							gameLogicController.startActivityForResult(FBIntent, 3);
							LevelController.this.scene.clearChildScene();
						}
						return false;
					}
				};
				spFBConnect.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
				scene.attachChild(spFBConnect);
				scene.registerTouchArea(spFBConnect);

		 this.scene.setChildScene(scene);
	}

	/**
	 * Level 2: like level 1 with the enemies and stars moved, plus one horizontal wall at half
	 * height.
	 */
	public void loadLevel2() { 

		endPointList = new ArrayList<Shape> ();
		enemyList = new ArrayList<EnemyManager> ();
		goodsList = new ArrayList<Shape> ();
		RocksList = new ArrayList<RockManager> ();
		coinsList = new ArrayList<Shape> ();

		mLevelPoints=0;
		createBackground(gameLogicController.mBKTextureRegion[0]);
		initScore();
		createPlayer(gameLogicController.mCircleFaceTextureRegion, mCameraWidth / 2+15, mCameraHeight-30);

		Path path = new Path(3).to(mCameraWidth/6, mCameraHeight/3).to(mCameraWidth-mCameraWidth/4, mCameraHeight/4).to(mCameraWidth/6, mCameraHeight/3);
		addEnemy(path,10,true,0,0,0,true);

		path = new Path(3).to(mCameraWidth-mCameraWidth/4, mCameraHeight/6).to(mCameraWidth/6, mCameraHeight/5).to(mCameraWidth-mCameraWidth/4, mCameraHeight/6);
		addEnemy(path,10,true,0,1,0,true);

		enemyColArray= new int[2];

		int iGoodsSize =mCameraWidth/10;
		addGoods(mCameraWidth-mCameraWidth/6,mCameraHeight/3-iGoodsSize,gameLogicController.mStarsTextureRegion[0]);
		addGoods(mCameraWidth-mCameraWidth/6,mCameraHeight/3-iGoodsSize*2,gameLogicController.mStarsTextureRegion[0]);
		addGoods(mCameraWidth-mCameraWidth/6,mCameraHeight/3-iGoodsSize*3,gameLogicController.mStarsTextureRegion[0]);
		addGoods(mCameraWidth-mCameraWidth/6,mCameraHeight/3-iGoodsSize*4,gameLogicController.mStarsTextureRegion[0]);

		int iWallSize=mCameraWidth/4;
		// The wall is a quarter of the camera width long and 16 px thick, centred across the
		// screen.
		addWallShape(mCameraWidth/2-iWallSize/2, mCameraHeight/2,iWallSize , 16,0,0, 0,  gameLogicController.mWallsTextureRegion[0]);


	}
	/**
	 * Level 3: a cup of three walls at half height with an enemy bobbing inside it, a second enemy
	 * crossing the lower screen, a diagonal line of stars, one falling rock and a two-coin
	 * spawner.
	 */
	@SuppressWarnings("deprecation")
	public void loadLevel3() { 

		endPointList = new ArrayList<Shape> ();
		enemyList = new ArrayList<EnemyManager> ();
		RocksList = new ArrayList<RockManager> ();

		goodsList = new ArrayList<Shape> ();
		coinsList = new ArrayList<Shape> ();

		mLevelPoints=0;
		createBackground(gameLogicController.mBKTextureRegion[0]);
		initScore();
		createPlayer(gameLogicController.mCircleFaceTextureRegion, mCameraWidth / 2+15, mCameraHeight-30);

		int iGoodsSize =mCameraWidth/10;
		// Each star is one star size further right and one star size lower, making a diagonal
		// line.
		addGoods(mCameraWidth/3+iGoodsSize,mCameraWidth*1/10,gameLogicController.mStarsTextureRegion[0]);
		addGoods(mCameraWidth/3+iGoodsSize*2,mCameraWidth*2/10,gameLogicController.mStarsTextureRegion[0]);
		addGoods(mCameraWidth/3+iGoodsSize*3,mCameraWidth*3/10,gameLogicController.mStarsTextureRegion[0]);
		addGoods(mCameraWidth/3+iGoodsSize*4,mCameraWidth*4/10,gameLogicController.mStarsTextureRegion[0]);

		float iWallSizeW=mCameraWidth/3;
		float iWallSizeH=mCameraHeight/36;
		// The base of the cup: a third of the camera width long and 1 / 36 of the height thick.
		addWallShape(mCameraWidth/6, mCameraHeight/2,iWallSizeW , iWallSizeH,0,0, 0,  gameLogicController.mWallsTextureRegion[0]);

		// Both sides start one thickness below the base. The left side turns -90 degrees about its
		// own top-left and the right side +90 degrees about its right end, which is local x =
		// iWallSizeW, so each one rises from an end of the base.
		addWallShape(mCameraWidth/6, mCameraHeight/2+iWallSizeH,iWallSizeW , iWallSizeH,-90   , 0,	   0,    gameLogicController.mWallsTextureRegion[0]);
		addWallShape(mCameraWidth/6, mCameraHeight/2+iWallSizeH,iWallSizeW , iWallSizeH, 90   ,iWallSizeW, 		0,    gameLogicController.mWallsTextureRegion[0]);

		// x is 2 / 5 of the way along the base. The enemy goes from just above the base up by one
		// wall length and back, inside the cup.
		Path path = new Path(3).to(mCameraWidth/6+iWallSizeW/2.5f, mCameraHeight/2-2*iWallSizeH).to(mCameraWidth/6+iWallSizeW/2.5f, mCameraHeight/2-iWallSizeW).to(mCameraWidth/6+iWallSizeW/2.5f, mCameraHeight/2-2*iWallSizeH);
		addEnemy(path,5,true,0,0,0,true);

		// Starts 50 px left of the screen and goes past the right edge by a sixth of the width, at
		// 2 / 3 of the height.
		path = new Path(2).to(-50,    mCameraHeight/1.5f).to( mCameraWidth+mCameraWidth/6,  mCameraHeight/1.5f);
		addEnemy(path,7,true,0,1,0,true);


		enemyColArray= new int[2];


		path = new Path(2).to(mCameraWidth-mCameraWidth/6,0).to(mCameraWidth-mCameraWidth/6, mCameraHeight+mCameraHeight/4);
		// The rock's path runs from the top to a quarter of a screen below the bottom, at 5 / 6 of
		// the width.
		addRockShape(0, 0,mCameraWidth/7 , mCameraWidth/7,  gameLogicController.mRockTextureRegion[1],path,5);


		// Drops coins down the screen at timed intervals
		scene.registerUpdateHandler(new IUpdateHandler() {
			@Override
			public void reset() { }

			@Override
			public void onUpdate(final float pSecondsElapsed) {

				fCoinTime +=pSecondsElapsed;

				// The first coin falls once more than 5 seconds have passed. The second falls
				// after 25 seconds and clears the timer, but the counter is then 2, which no
				// branch matches, so this level drops only two coins.
				if (fCoinTime > 5 && fCoinCounter ==0)
				{
					Path path = new Path(2).to(mCameraWidth/2,      0).to(mCameraWidth/2 ,mCameraHeight+mCameraHeight/4);
					addCoinShape(0, 0,  gameLogicController.mCoinTextureRegion,path,5);
					fCoinCounter = 1;

				}
				else
				{
					if (fCoinTime > 25 && fCoinCounter ==1)
					{
						Path path = new Path(2).to(mCameraWidth/3,      0).to(mCameraWidth/3 ,mCameraHeight+mCameraHeight/4);
						addCoinShape(0, 0,  gameLogicController.mCoinTextureRegion,path,5);
						fCoinCounter = 2;
						fCoinTime=0;
					}


				}

			}

		});

	}

	/**
	 * Level 4: a column of six stars in the centre, two walls at half height with an enemy bobbing
	 * above each, and one rock falling down the middle.
	 */
	@SuppressWarnings("deprecation")
	public void loadLevel4() { 

		endPointList = new ArrayList<Shape> ();
		enemyList = new ArrayList<EnemyManager> ();
		RocksList = new ArrayList<RockManager> ();

		goodsList = new ArrayList<Shape> ();
		coinsList = new ArrayList<Shape> ();

		mLevelPoints=0;
		createBackground(gameLogicController.mBKTextureRegion[0]);
		initScore();
		createPlayer(gameLogicController.mCircleFaceTextureRegion, mCameraWidth / 2+15, mCameraHeight-30);

		int iGoodsSize =mCameraWidth/10;
		// Stars go down from a quarter of the height in steps of one star size.
		addGoods(mCameraWidth/2,mCameraHeight/4+iGoodsSize*1,gameLogicController.mStarsTextureRegion[0]);
		addGoods(mCameraWidth/2,mCameraHeight/4+iGoodsSize*2,gameLogicController.mStarsTextureRegion[0]);
		addGoods(mCameraWidth/2,mCameraHeight/4+iGoodsSize*3,gameLogicController.mStarsTextureRegion[0]);
		addGoods(mCameraWidth/2,mCameraHeight/4+iGoodsSize*4,gameLogicController.mStarsTextureRegion[0]);
		addGoods(mCameraWidth/2,mCameraHeight/4+iGoodsSize*5,gameLogicController.mStarsTextureRegion[0]);
		addGoods(mCameraWidth/2,mCameraHeight/4+iGoodsSize*6,gameLogicController.mStarsTextureRegion[0]);

		float iWallSizeW=mCameraWidth/4;
		float iWallSizeH=mCameraHeight/36;
		addWallShape(mCameraWidth/12, mCameraHeight/2,iWallSizeW , iWallSizeH,0,		   0,	   		 0,	     gameLogicController.mWallsTextureRegion[0]);
		// mCameraWidth / 12 * 1 - iWallSizeW puts the right wall's right end a twelfth of the
		// width from the right edge, mirroring the left wall.
		addWallShape(mCameraWidth-mCameraWidth/12*1-iWallSizeW, mCameraHeight/2,iWallSizeW , iWallSizeH,0,		   0,	   		 0,	    gameLogicController.mWallsTextureRegion[0]);

		float x=mCameraWidth/12+iWallSizeW/2.5f;
		// Goes from two thicknesses above the wall up to the top of the screen and back.
		Path path = new Path(3).to(x, mCameraHeight/2-2*iWallSizeH).to(x, 0).to(x, mCameraHeight/2-2*iWallSizeH);
		addEnemy(path,5,true,0,0,0,true);

		// This is the mirror of the first x above, so the two enemies patrol symmetrically above
		// the two walls.
		x=mCameraWidth-mCameraWidth/12-iWallSizeW/2.5f;
		path = new Path(3).to(x, mCameraHeight/2-2*iWallSizeH).to(x, 0).to(x, mCameraHeight/2-2*iWallSizeH);
		addEnemy(path,5,true,0,1,0,true);

		enemyColArray= new int[2];


		path = new Path(2).to(mCameraWidth/2,0).to(mCameraWidth/2, mCameraHeight+mCameraHeight/4);
		// Falls from the top to a quarter below the screen over 10 seconds.
		addRockShape(mCameraWidth/2, 0,mCameraWidth/7 , mCameraWidth/7,  gameLogicController.mRockTextureRegion[1],path,10);

	}




	/**
	 * Level 5, a celeb level: two walls near the top, two enemies moving side to side, a master
	 * crossing the top worth 500 points, and one rock.
	 */
	@SuppressWarnings("deprecation")
	public void loadLevel5() { 

		endPointList = new ArrayList<Shape> ();
		enemyList = new ArrayList<EnemyManager> ();
		RocksList = new ArrayList<RockManager> ();

		goodsList = new ArrayList<Shape> ();
		coinsList = new ArrayList<Shape> ();
		// Set before the rest of the level is built so the win check in callbackCollisionEnemy
		// requires the master to be hit.
		bCelebLevel=true;

		mLevelPoints=0;
		createBackground(gameLogicController.mBKTextureRegion[0]);
		initScore();
		createPlayer(gameLogicController.mCircleFaceTextureRegion, mCameraWidth / 2+15, mCameraHeight-30);

		float iWallSizeW=mCameraWidth/4;
		float iWallSizeH=mCameraHeight/36;
		addWallShape(mCameraWidth/12, mCameraHeight/5,iWallSizeW , iWallSizeH,0,		   0,	   		 0,	     gameLogicController.mWallsTextureRegion[0]);
		addWallShape(mCameraWidth-mCameraWidth/12*1-iWallSizeW, mCameraHeight/5,iWallSizeW , iWallSizeH,0,		   0,	   		 0,	    gameLogicController.mWallsTextureRegion[0]);

		float y=mCameraHeight/4;
		// The left enemy goes from the left edge to a third of the width and back at a quarter of
		// the height; the right one goes from the right edge to the middle and back.
		Path path = new Path(3).to(0, y).to(mCameraWidth/3, y).to(0, y);
		addEnemy(path,5,true,0,0,0,true);

		path = new Path(3).to(mCameraWidth, y).to(mCameraWidth/2, y).to(mCameraWidth, y);
		addEnemy(path,5,true,0,1,0,true);

		enemyColArray= new int[2];

		y=mCameraHeight/12;
		path = new Path(2).to(mCameraWidth,y).to(-mCameraWidth/4, y);
		// The master crosses from the right edge to a quarter width past the left edge at 1 / 12
		// of the height, speed 10 and worth 500 points, with a celeb id.
		addMaster(path, 10,  gameLogicController.mMastersTextureRegion[0],500,true);

		path = new Path(2).to(mCameraWidth/2,0).to(mCameraWidth/2, mCameraHeight+mCameraHeight/4);
		addRockShape(mCameraWidth/2, 0,mCameraWidth/7 , mCameraWidth/7,  gameLogicController.mRockTextureRegion[1],path,10);

	}


	/**
	 * Level 6: four enemies with texture 2, ten stars on the edges and the top row, one falling
	 * rock with texture 2, and a three-coin spawner.
	 */
	public void loadLevel6() { 

		endPointList = new ArrayList<Shape> ();
		enemyList = new ArrayList<EnemyManager> ();
		RocksList = new ArrayList<RockManager> ();

		goodsList = new ArrayList<Shape> ();
		coinsList = new ArrayList<Shape> ();

		mLevelPoints=0;
		createBackground(gameLogicController.mBKTextureRegion[1]);
		initScore();
		createPlayer(gameLogicController.mCircleFaceTextureRegion, mCameraWidth / 2+15, mCameraHeight-30);


		Path path = new Path(3).to(mCameraWidth/16, mCameraHeight/16).to(mCameraWidth/2, mCameraHeight/2).to(mCameraWidth/16, mCameraHeight/16);
		addEnemy(path,15,true,0,0,2,true);

		// A five-point path: from the centre to the top right, across to a third of the width,
		// back to the top right and then back to the centre.
		path = new Path(5).to(   mCameraWidth/2, mCameraHeight/2).to(   mCameraWidth-mCameraWidth/16, mCameraHeight/16).to(   mCameraWidth/3, mCameraHeight/16)  .to(  mCameraWidth-mCameraWidth/16, mCameraHeight/16).to(   mCameraWidth/2, mCameraHeight/2);
		addEnemy(path,15,true,0,1,2,true);

		path = new Path(2).to(-20, mCameraHeight-mCameraHeight/3).to(mCameraWidth+20,  mCameraHeight-mCameraHeight/3) ;
		addEnemy(path,6,true,0,2,2,true);

		path = new Path(3).to(mCameraWidth/2, mCameraHeight/5).to( mCameraWidth/20,  mCameraHeight/5).to(mCameraWidth/2, mCameraHeight/5);
		addEnemy(path,7,true,0,3,2,true);


		// Four slots for the four enemies added above.
		enemyColArray= new int[4];

		int iGoodsSize =mCameraWidth/10;
		// Stars at x = 5 and at one star size from the right edge, at half height and 100 px above
		// the bottom.
		addGoods(5,mCameraHeight/2,gameLogicController.mStarsTextureRegion[1]);
		addGoods(mCameraWidth-iGoodsSize,mCameraHeight/2,gameLogicController.mStarsTextureRegion[1]);

		addGoods(5,mCameraHeight-100,gameLogicController.mStarsTextureRegion[1]);
		addGoods(mCameraWidth-iGoodsSize,mCameraHeight-100,gameLogicController.mStarsTextureRegion[1]);

		// Six stars along the top edge, from the right edge leftward.
		addGoods(mCameraWidth-iGoodsSize,0,gameLogicController.mStarsTextureRegion[1]);
		addGoods(mCameraWidth-iGoodsSize*2,0,gameLogicController.mStarsTextureRegion[1]);
		addGoods(mCameraWidth-iGoodsSize*3,0,gameLogicController.mStarsTextureRegion[1]);
		addGoods(mCameraWidth-iGoodsSize*4,0,gameLogicController.mStarsTextureRegion[1]);
		addGoods(mCameraWidth-iGoodsSize*5,0,gameLogicController.mStarsTextureRegion[1]);
		addGoods(mCameraWidth-iGoodsSize*6,0,gameLogicController.mStarsTextureRegion[1]);


		path = new Path(2).to(mCameraWidth/2,0).to(mCameraWidth/2, mCameraHeight+mCameraHeight/4);
		addRockShape(mCameraWidth/2, 0,mCameraWidth/7 , mCameraWidth/7,  gameLogicController.mRockTextureRegion[2],path,10);


		// Drops coins down the screen at timed intervals
		scene.registerUpdateHandler(new IUpdateHandler() {
			@Override
			public void reset() { }

			@Override
			public void onUpdate(final float pSecondsElapsed) {

				fCoinTime +=pSecondsElapsed;

				// These are stages 0 to 2 of one sequence, keyed on fCoinCounter. The timer is
				// cleared only after the third coin, so coins fall at about 5, 20 and 35 seconds
				// after the handler starts. fCoinTime and fCoinCounter are fields shared with the
				// level 3 handler and are reset when a level loads.
				if (fCoinTime > 5 && fCoinCounter ==0)
				{
					Path path = new Path(2).to(mCameraWidth/2,       0).to(mCameraWidth/2 ,mCameraHeight+mCameraHeight/4);
					addCoinShape(0, 0,  gameLogicController.mCoinTextureRegion,path,5);
					fCoinCounter = 1;

				}
				else
				{
					if (fCoinTime > 20 && fCoinCounter ==1)
					{
						Path path = new Path(2).to(mCameraWidth/3,      0).to(mCameraWidth/3 ,mCameraHeight+mCameraHeight/4);
						addCoinShape(0, 0,  gameLogicController.mCoinTextureRegion,path,5);

						fCoinCounter = 2;

					}
					else
					{
						if (fCoinTime > 35 && fCoinCounter ==2)
						{
							Path path = new Path(2).to(mCameraWidth/4,      0).to(mCameraWidth/4 ,mCameraHeight+mCameraHeight/4);
							addCoinShape(0, 0,  gameLogicController.mCoinTextureRegion,path,5);

							fCoinCounter = 3;
							fCoinTime=0;
						}					
					}

				}

			}

		});
	}



    public void loadLevel7() {

        // Level 7: two brackets of three walls each, three enemies with texture 2, two rows of six
        // stars and a three-coin spawner with no rocks.
        endPointList = new ArrayList<Shape>(); //list of shapes: canon, rocks and so on .., without any effect
        enemyList = new ArrayList<EnemyManager>(); //list of enemies
        RocksList = new ArrayList<RockManager>(); //list of falling rocks
        goodsList = new ArrayList<Shape>();// define goods: stars, gift... coins with value, to increase points after collision.
        coinsList = new ArrayList<Shape>();// define coins objects with collision and point values

        //init level score
        mLevelPoints = 0;

        createBackground(gameLogicController.mBKTextureRegion[1]); //create back ground
        initScore();
        createPlayer(gameLogicController.mCircleFaceTextureRegion, mCameraWidth / 2 + 15, mCameraHeight - 30); //create player

        float iWallSizeW = mCameraWidth / 3;
        float iWallSizeH = mCameraHeight / 36;

        //add walls here
        //one on left side
        addWallShape(mCameraWidth / 12, mCameraHeight / 3, iWallSizeW, iWallSizeH, 0, 0, 0,
                gameLogicController.mWallsTextureRegion[1]);
        // Turned -90 degrees about its top-left, it forms the vertical side that joins the lower
        // bar to the bar placed one wall length above it.
        addWallShape(mCameraWidth / 12, mCameraHeight / 3 + iWallSizeH, iWallSizeW, iWallSizeH, -90, 0, 0,
                gameLogicController.mWallsTextureRegion[1]);
        addWallShape(mCameraWidth / 12, mCameraHeight / 3 - iWallSizeW, iWallSizeW, iWallSizeH, 0, 0, 0,
                gameLogicController.mWallsTextureRegion[1]);
        //one on right side
        addWallShape(mCameraWidth - mCameraWidth / 12 - iWallSizeW, mCameraHeight / 3, iWallSizeW, iWallSizeH, 0, 0, 0,
                gameLogicController.mWallsTextureRegion[1]);
        // The right bracket's side turns +90 degrees about its right end, so its bars are joined
        // on the right.
        addWallShape(mCameraWidth - mCameraWidth / 12 - iWallSizeW, mCameraHeight / 3 + iWallSizeH, iWallSizeW, iWallSizeH, 90, iWallSizeW, 0,
                gameLogicController.mWallsTextureRegion[1]);
        addWallShape(mCameraWidth - mCameraWidth / 12 - iWallSizeW, mCameraHeight / 3 - iWallSizeW, iWallSizeW, iWallSizeH, 0, 0, 0,
                gameLogicController.mWallsTextureRegion[1]);

        //add enemies here
        //big triangle sphere
        PathModifier.Path path = new PathModifier.Path(4).to(mCameraWidth / 16, mCameraHeight / 3)
                .to(mCameraWidth / 2, mCameraHeight - mCameraHeight / 4)
                .to(mCameraWidth - mCameraWidth / 12, mCameraHeight - mCameraHeight / 12)
                .to(mCameraWidth / 12, mCameraHeight / 3);
        // The fifth argument is the enemy index, running 0, 1, 2 in this level.
        addEnemy(path, 15, true, 0, 0, 2, true);

        //small sphere on top
        path = new PathModifier.Path(2).to(-20, mCameraHeight / 12)
                .to(mCameraWidth + 20, mCameraHeight / 12);
        addEnemy(path, 6, true, 0, 1, 2, true);

        //small sphere between the walls
        path = new PathModifier.Path(3).to(mCameraWidth / 12 + iWallSizeH, mCameraHeight / 3 - iWallSizeW / 2)
                .to(mCameraWidth - mCameraWidth / 12 - iWallSizeW / 2, mCameraHeight / 3 - iWallSizeW / 2)
                .to(mCameraWidth / 12 + iWallSizeH, mCameraHeight / 3 - iWallSizeW / 2);
        addEnemy(path, 6, true, 0, 2, 2, true);

        enemyColArray = new int[3];

        //add goods here
        int iGoodsSize = mCameraWidth / 10;

        // Just below the upper bars: one wall length above the lower bars plus one thickness.
        float fGoodH = mCameraHeight / 3 - iWallSizeW + iWallSizeH;
        addGoods(mCameraWidth / 12 + iGoodsSize, fGoodH, gameLogicController.mStarsTextureRegion[1]);
        addGoods(mCameraWidth / 12 + iGoodsSize * 2, fGoodH, gameLogicController.mStarsTextureRegion[1]);
        addGoods(mCameraWidth / 12 + iGoodsSize * 3, fGoodH, gameLogicController.mStarsTextureRegion[1]);
        addGoods(mCameraWidth / 12 + iGoodsSize * 4, fGoodH, gameLogicController.mStarsTextureRegion[1]);
        addGoods(mCameraWidth / 12 + iGoodsSize * 5, fGoodH, gameLogicController.mStarsTextureRegion[1]);
        addGoods(mCameraWidth / 12 + iGoodsSize * 6, fGoodH, gameLogicController.mStarsTextureRegion[1]);

        fGoodH = mCameraHeight / 2;
        addGoods(mCameraWidth / 12 + iGoodsSize, fGoodH, gameLogicController.mStarsTextureRegion[1]);
        addGoods(mCameraWidth / 12 + iGoodsSize * 2, fGoodH, gameLogicController.mStarsTextureRegion[1]);
        addGoods(mCameraWidth / 12 + iGoodsSize * 3, fGoodH, gameLogicController.mStarsTextureRegion[1]);
        addGoods(mCameraWidth / 12 + iGoodsSize * 4, fGoodH, gameLogicController.mStarsTextureRegion[1]);
        addGoods(mCameraWidth / 12 + iGoodsSize * 5, fGoodH, gameLogicController.mStarsTextureRegion[1]);
        addGoods(mCameraWidth / 12 + iGoodsSize * 6, fGoodH, gameLogicController.mStarsTextureRegion[1]);

        //drop falling coins over time
        scene.registerUpdateHandler(new IUpdateHandler() {
            @Override
            public void onUpdate(float pSecondsElapsed) {

                fCoinTime += pSecondsElapsed;

                // The third wave sets the counter to 3 and clears the timer; no branch matches 3,
                // so three coins fall in total.
                if (fCoinTime > 5 && fCoinCounter == 0) {

                    PathModifier.Path path = new PathModifier.Path(2).to(mCameraWidth / 12, 0)
                            .to(mCameraWidth / 12, mCameraHeight + mCameraHeight / 4);
                    // The last argument is the coin's fall time in seconds, 8 here and 10 later.
                    addCoinShape(0, 0, gameLogicController.mCoinTextureRegion, path, 8);
                    fCoinCounter = 1;

                } else if (fCoinTime > 15 && fCoinCounter == 1) {
                    PathModifier.Path path = new PathModifier.Path(2).to(mCameraWidth / 5, 0)
                            .to(mCameraWidth / 5, mCameraHeight + mCameraHeight / 4);
                    addCoinShape(0, 0, gameLogicController.mCoinTextureRegion, path, 10);

                    fCoinCounter = 2;
                } else if (fCoinTime > 30 && fCoinCounter == 2) {
                    PathModifier.Path path = new PathModifier.Path(2).to(mCameraWidth / 2, 0)
                            .to(mCameraWidth / 2, mCameraHeight + mCameraHeight / 4);
                    addCoinShape(0, 0, gameLogicController.mCoinTextureRegion, path, 10);

                    fCoinCounter = 3;
                    fCoinTime = 0;
                }
            }

            @Override
            public void reset() {
            }
        });
    }


    /**
     * Level 8: a high wall on the left, one in the middle, a cup on the right, four enemies with
     * texture 2 on vertical paths, a row of five stars and a spawner that drops three coins and
     * two rocks.
     */
    public void loadLevel8() {

        endPointList = new ArrayList<Shape>(); //list of shapes: canon, rocks and so on .., without any effect
        enemyList = new ArrayList<EnemyManager>(); //list of enemies
        RocksList = new ArrayList<RockManager>(); //list of falling rocks
        goodsList = new ArrayList<Shape>();// define goods: stars, gift... coins with value, to increase points after collision.
        coinsList = new ArrayList<Shape>();// define coins objects with collision and point values

        //init level score
        mLevelPoints = 0;

        createBackground(gameLogicController.mBKTextureRegion[1]); //create back ground
        initScore();
        createPlayer(gameLogicController.mCircleFaceTextureRegion, mCameraWidth / 2 + 15, mCameraHeight - 30); //create player

        float iWallSizeW = mCameraWidth / 3;
        float iWallSizeH = mCameraHeight / 36;

        //add walls here
        //one on left side
        addWallShape(0, mCameraHeight / 6, iWallSizeW, iWallSizeH, 0, 0, 0,
                gameLogicController.mWallsTextureRegion[1]);

        // Set so its height sits half a wall length above the middle of the screen.
        addWallShape(mCameraWidth / 4, mCameraHeight / 2 - iWallSizeW / 2, iWallSizeW, iWallSizeH, 0, 0, 0,
                gameLogicController.mWallsTextureRegion[1]);

        //one on right side
        addWallShape(mCameraWidth - mCameraWidth / 12 - iWallSizeW, mCameraHeight / 3, iWallSizeW, iWallSizeH, 0, 0, 0,
                gameLogicController.mWallsTextureRegion[1]);
        // The two sides of the right cup, at -90 and +90 degrees as in level 3, rising from its
        // base.
        addWallShape(mCameraWidth - mCameraWidth / 12 - iWallSizeW, mCameraHeight / 3 + iWallSizeH, iWallSizeW, iWallSizeH, -90, 0, 0,
                gameLogicController.mWallsTextureRegion[1]);
        addWallShape(mCameraWidth - mCameraWidth / 12 - iWallSizeW, mCameraHeight / 3 + iWallSizeH, iWallSizeW, iWallSizeH, 90, iWallSizeW, 0,
                gameLogicController.mWallsTextureRegion[1]);


        //add enemies here
        //vertical movement on the left
        float x = mCameraWidth / 12;
        // Rises from the bottom edge to a third of the height and goes back down.
        PathModifier.Path path = new PathModifier.Path(3).to(x, mCameraHeight)
                .to(x, mCameraHeight / 3)
                .to(x, mCameraHeight);
        addEnemy(path, 10, true, 0, 0, 2, true);

        //vertical movement on the right
        x = mCameraWidth - mCameraWidth / 6;
        path = new PathModifier.Path(3).to(x, mCameraHeight)
                .to(x, mCameraHeight / 3)
                .to(x, mCameraHeight);
        addEnemy(path, 15, true, 0, 1, 2, true);

        //small sphere on left wall
        x = iWallSizeW / 2;
        // x is the middle of the top-left wall; the enemy goes from half a wall length above that
        // wall to the top edge and back.
        path = new PathModifier.Path(3).to(x, mCameraHeight / 6 - iWallSizeW / 2)
                .to(x, 0)
                .to(x, mCameraHeight / 6 - iWallSizeW / 2);
        addEnemy(path, 3, true, 0, 2, 2, true);

        //small sphere on right wall
        x = mCameraWidth - iWallSizeW + iWallSizeH;
        // Placed on the right; its path runs from half a wall length below the top-left wall's
        // height up to the top edge.
        path = new PathModifier.Path(3).to(x, mCameraHeight / 6 + iWallSizeW / 2)
                .to(x, 0)
                .to(x, mCameraHeight / 6 + iWallSizeW / 2);
        addEnemy(path, 15, true, 0, 3, 2, true);

        enemyColArray = new int[4];

        //add goods here
        int iGoodsSize = mCameraWidth / 10;

        float y = mCameraHeight / 2;
        float fGoodH = mCameraHeight / 2;

        addGoods(mCameraWidth / 12 + iGoodsSize * 2, fGoodH, gameLogicController.mStarsTextureRegion[1]);
        addGoods(mCameraWidth / 12 + iGoodsSize * 3, fGoodH, gameLogicController.mStarsTextureRegion[1]);
        addGoods(mCameraWidth / 12 + iGoodsSize * 4, fGoodH, gameLogicController.mStarsTextureRegion[1]);
        addGoods(mCameraWidth / 12 + iGoodsSize * 5, fGoodH, gameLogicController.mStarsTextureRegion[1]);
        addGoods(mCameraWidth / 12 + iGoodsSize * 6, fGoodH, gameLogicController.mStarsTextureRegion[1]);


        //drop falling coins and rocks over time
        scene.registerUpdateHandler(new IUpdateHandler() {
            @Override
            public void onUpdate(float pSecondsElapsed) {

                fCoinTime += pSecondsElapsed;

                if (fCoinTime > 5 && fCoinCounter == 0) {

                    PathModifier.Path path = new PathModifier.Path(2).to(mCameraWidth / 12, 0)
                            .to(mCameraWidth / 12, mCameraHeight + mCameraHeight / 4);
                    addCoinShape(0, 0, gameLogicController.mCoinTextureRegion, path, 8);
                    fCoinCounter = 1;

                } else if (fCoinTime > 15 && fCoinCounter == 1) {
                    PathModifier.Path path = new PathModifier.Path(2).to(mCameraWidth / 5, 0)
                            .to(mCameraWidth / 5, mCameraHeight + mCameraHeight / 4);
                    addCoinShape(0, 0, gameLogicController.mCoinTextureRegion, path, 10);

                    fCoinCounter = 2;

                    //add rock
                    path = new PathModifier.Path(2).to(mCameraWidth / 3, 0)
                            .to(mCameraWidth / 3, mCameraHeight + mCameraHeight / 4);
                    addRockShape(0, 0, mCameraWidth / 7, mCameraWidth / 7, gameLogicController.mRockTextureRegion[2], path, 10);

                } else if (fCoinTime > 30 && fCoinCounter == 2) {
                    PathModifier.Path path = new PathModifier.Path(2).to(mCameraWidth / 2, 0)
                            .to(mCameraWidth / 2, mCameraHeight + mCameraHeight / 4);
                    addCoinShape(0, 0, gameLogicController.mCoinTextureRegion, path, 10);
                    fCoinCounter = 3;

                    //add rock
                    path = new PathModifier.Path(2).to(mCameraWidth - mCameraWidth / 3, 0)
                            .to(mCameraWidth - mCameraWidth / 3, mCameraHeight + mCameraHeight / 4);
                    addRockShape(0, 0, mCameraWidth / 7, mCameraWidth / 7, gameLogicController.mRockTextureRegion[2], path, 10);
                    // The counter stays 3 after this, so the spawner stops after three waves.
                    fCoinTime = 0;
                }
            }

            @Override
            public void reset() {
            }
        });
    }



    /**
     * Level 9: six enemy lanes on the left separated by six walls, a 3 by 5 grid of stars and a
     * spawner that repeats its three waves.
     */
    public void loadLevel9() {
        endPointList = new ArrayList<Shape>();
        enemyList = new ArrayList<EnemyManager>();
        RocksList = new ArrayList<RockManager>();
        goodsList = new ArrayList<Shape>();
        coinsList = new ArrayList<Shape>();

        mLevelPoints = 0;

        createBackground(gameLogicController.mBKTextureRegion[1]);

        initScore();

        createPlayer(gameLogicController.mCircleFaceTextureRegion, mCameraWidth/2 + 15, mCameraHeight - 30);

        float iTempWdth = mCameraWidth/24;
        float iTempHdth = mCameraHeight/12;

        // Each lane enemy goes from 1 / 24 to 3 / 24 of the width and back at a fixed height.
        PathModifier.Path p = new PathModifier.Path(3)
                .to(iTempWdth, iTempHdth)
                .to(3.0f * iTempWdth, iTempHdth)
                .to(iTempWdth, iTempHdth);

        addEnemy(p, 5, true, 0.0f, 0, 2, true);

        // Every later lane is spaced 2 * iC apart, so this read depends on the first enemy already
        // being added just above; with an empty enemyList it would throw.
        float iC = enemyList.get(0).getHeightScaled();
        // Moves the lane down by two enemy heights; for 480 wide, enemies are 24 tall, so each
        // lane is 48 px below the last.
        iTempHdth = iTempHdth + 2.0f *iC;

        p = new PathModifier.Path(3)
                .to(iTempWdth, iTempHdth)
                .to(3.0f * iTempWdth, iTempHdth)
                .to(iTempWdth, iTempHdth);

        addEnemy(p, 5, true, 0.0f, 1, 2, true);

        iTempHdth = iTempHdth + 2.0f *iC;

        p = new PathModifier.Path(3)
                .to(iTempWdth, iTempHdth)
                .to(3.0f * iTempWdth, iTempHdth)
                .to(iTempWdth, iTempHdth);

        addEnemy(p, 5, true, 0.0f, 2, 2, true);

        iTempHdth = iTempHdth + 2.0f *iC;

        p = new PathModifier.Path(3)
                .to(iTempWdth, iTempHdth)
                .to(3.0f * iTempWdth, iTempHdth)
                .to(iTempWdth, iTempHdth);

        addEnemy(p, 5, true, 0.0f, 3, 2, true);

        iTempHdth = iTempHdth + 2.0f *iC;

        p = new PathModifier.Path(3)
                .to(iTempWdth, iTempHdth)
                .to(3.0f * iTempWdth, iTempHdth)
                .to(iTempWdth, iTempHdth);

        addEnemy(p, 5, true, 0.0f, 4, 2, true);

        iTempHdth = iTempHdth + 2.0f *iC;

        p = new PathModifier.Path(3)
                .to(iTempWdth, iTempHdth)
                .to(3.0f * iTempWdth, iTempHdth)
                .to(iTempWdth, iTempHdth);

        addEnemy(p, 5, true, 0.0f, 5, 2, true);


        enemyColArray = new int[6];

        float iLength = mCameraWidth/3;
        float iDepth = mCameraHeight / 36;

        iTempWdth = 0 ;
        // The walls start one enemy height plus two wall thicknesses down, plus the first enemy's
        // Y scale, and each next wall is two enemy heights lower, the same step as the lanes.
        iTempHdth = enemyList.get(0).getScaleY() + iC + 2.0f*iDepth;

        addWallShape(iTempWdth, iTempHdth, iLength, iDepth, 0, 0, 0, gameLogicController.mWallsTextureRegion[1]);

        iTempHdth = iTempHdth + 2.0f * iC;
        addWallShape(iTempWdth, iTempHdth, iLength, iDepth, 0, 0, 0, gameLogicController.mWallsTextureRegion[1]);

        iTempHdth = iTempHdth + 2.0f * iC;
        addWallShape(iTempWdth, iTempHdth, iLength, iDepth, 0, 0, 0, gameLogicController.mWallsTextureRegion[1]);

        iTempHdth = iTempHdth + 2.0f * iC;
        addWallShape(iTempWdth, iTempHdth, iLength, iDepth, 0, 0, 0, gameLogicController.mWallsTextureRegion[1]);

        iTempHdth = iTempHdth + 2.0f * iC;
        addWallShape(iTempWdth, iTempHdth, iLength, iDepth, 0, 0, 0, gameLogicController.mWallsTextureRegion[1]);

        iTempHdth = iTempHdth + 2.0f * iC;
        addWallShape(iTempWdth, iTempHdth, iLength, iDepth, 0, 0, 0, gameLogicController.mWallsTextureRegion[1]);


        int iGoodsSize = mCameraWidth/6;
        float fGoodH = mCameraHeight / 10;

        // Stars in three columns a sixth of the width apart, from 2 / 10 to 6 / 10 of the height.
        addGoods(mCameraWidth/6+iGoodsSize, 2.0f *fGoodH, gameLogicController.mStarsTextureRegion[1]);
        addGoods(mCameraWidth/6+iGoodsSize, 3.0f * fGoodH, gameLogicController.mStarsTextureRegion[1]);
        addGoods(mCameraWidth/6+iGoodsSize, 4.0f * fGoodH, gameLogicController.mStarsTextureRegion[1]);
        addGoods(mCameraWidth/6+iGoodsSize, 5.0f * fGoodH, gameLogicController.mStarsTextureRegion[1]);
        addGoods(mCameraWidth/6+iGoodsSize, 6.0f * fGoodH, gameLogicController.mStarsTextureRegion[1]);

        addGoods(mCameraWidth/6+iGoodsSize+iGoodsSize, 2.0f *fGoodH, gameLogicController.mStarsTextureRegion[1]);
        addGoods(mCameraWidth/6+iGoodsSize+iGoodsSize, 3.0f * fGoodH, gameLogicController.mStarsTextureRegion[1]);
        addGoods(mCameraWidth/6+iGoodsSize+iGoodsSize, 4.0f * fGoodH, gameLogicController.mStarsTextureRegion[1]);
        addGoods(mCameraWidth/6+iGoodsSize+iGoodsSize, 5.0f * fGoodH, gameLogicController.mStarsTextureRegion[1]);
        addGoods(mCameraWidth/6+iGoodsSize+iGoodsSize, 6.0f * fGoodH, gameLogicController.mStarsTextureRegion[1]);

        addGoods(mCameraWidth/6+iGoodsSize+iGoodsSize*2, 2.0f *fGoodH, gameLogicController.mStarsTextureRegion[1]);
        addGoods(mCameraWidth/6+iGoodsSize+iGoodsSize*2, 3.0f * fGoodH, gameLogicController.mStarsTextureRegion[1]);
        addGoods(mCameraWidth/6+iGoodsSize+iGoodsSize*2, 4.0f * fGoodH, gameLogicController.mStarsTextureRegion[1]);
        addGoods(mCameraWidth/6+iGoodsSize+iGoodsSize*2, 5.0f * fGoodH, gameLogicController.mStarsTextureRegion[1]);
        addGoods(mCameraWidth/6+iGoodsSize+iGoodsSize*2, 6.0f * fGoodH, gameLogicController.mStarsTextureRegion[1]);


        // Spawns falling coins in timed waves (after 5, 15 and 30 seconds), then starts over
        scene.registerUpdateHandler(new IUpdateHandler()  {
            @Override
            public void reset()  {

            }

            @Override
            public void onUpdate(final float pSecondsElapsed) {

                fCoinTime += pSecondsElapsed;

                if (fCoinTime > 5 && fCoinCounter == 0 ) {

                    // Local ints hide the float fields of the same names.
                    int iTempWdth = mCameraWidth;
                    int iTempHdth = mCameraHeight;

                    PathModifier.Path p = new PathModifier.Path(2)
                            .to(iTempWdth-iTempWdth/4 , 0)
                            .to(iTempWdth-iTempWdth/4, iTempHdth+iTempHdth/4);

                    addCoinShape(0, 0, gameLogicController.mCoinTextureRegion, p, 8);

                    p = new PathModifier.Path(2)
                            .to(iTempWdth-iTempWdth/2 , 0)
                            .to(iTempWdth-iTempWdth/2, iTempHdth+iTempHdth/4);


                    addCoinShape(0, 0, gameLogicController.mCoinTextureRegion, p, 4);


                    fCoinCounter = 1;
                } else if (fCoinTime > 15 && fCoinCounter == 1 ) {

                    int iTempWdth = mCameraWidth;
                    int iTempHdth = mCameraHeight;

                    PathModifier.Path p = new PathModifier.Path(2)
                            .to(iTempWdth/5 , 0)
                            .to(iTempWdth/5, iTempHdth+iTempHdth/4);

                    addCoinShape(0, 0, gameLogicController.mCoinTextureRegion, p, 10);

                    p = new PathModifier.Path(2)
                            .to(iTempWdth/8 , 0)
                            .to(iTempWdth/8, iTempHdth+iTempHdth/4);


                    addCoinShape(0, 0, gameLogicController.mCoinTextureRegion, p, 5);


                    fCoinCounter = 2;
                }else if (fCoinTime > 30 && fCoinCounter == 2 ) {

                    int iTempWdth = mCameraWidth;
                    int iTempHdth = mCameraHeight;

                    PathModifier.Path p = new PathModifier.Path(2)
                            .to(iTempWdth-iTempWdth/4 , 0)
                            .to(iTempWdth-iTempWdth/4, iTempHdth+iTempHdth/4);


                    addCoinShape(0, 0, gameLogicController.mCoinTextureRegion, p, 10);

                    p = new PathModifier.Path(2)
                            .to(iTempWdth-iTempWdth/2 , 0)
                            .to(iTempWdth-iTempWdth/2, iTempHdth+iTempHdth/4);

                    addCoinShape(0, 0, gameLogicController.mCoinTextureRegion, p, 10);

                    // Counter and timer both go back to 0, so waves come again about every 30
                    // seconds for as long as the level runs.
                    fCoinCounter = 0;
                    fCoinTime = 0;
                }
            }
        });
    }


    /**
     * Level 10, a celeb level: two walls near the top, two enemies moving side to side, a master
     * worth 1000 points and a rock falling down the middle.
     */
    public void loadLevel10() {
        endPointList = new ArrayList<Shape>();
        enemyList = new ArrayList<EnemyManager>();
        RocksList = new ArrayList<RockManager>();
        goodsList = new ArrayList<Shape>();
        coinsList = new ArrayList<Shape>();

        bCelebLevel = true;

        mLevelPoints = 0;

        createBackground(gameLogicController.mBKTextureRegion[1]);

        initScore();

        createPlayer(gameLogicController.mCircleFaceTextureRegion, mCameraWidth/2+15, mCameraHeight - 30);


        float iWallLength = mCameraWidth/3;
        float iWallDepth = mCameraHeight / 36;

        // Two walls side by side ending at the right edge, covering the right two thirds of the
        // width.
        addWallShape(mCameraWidth-iWallLength, mCameraHeight/5, iWallLength, iWallDepth, 0, 0, 0, gameLogicController.mWallsTextureRegion[1]);
        addWallShape(mCameraWidth-2.0f * iWallLength, mCameraHeight/5, iWallLength, iWallDepth, 0, 0, 0, gameLogicController.mWallsTextureRegion[1]);

        float fX = 0;
        float fY = 0;

        fY = mCameraHeight/4;
        PathModifier.Path p = new PathModifier.Path(3)
                .to(fX, fY)
                .to(0+mCameraWidth/3, fY)
                .to(fX, fY);

        addEnemy(p, 10, true, 0.0f, 0, 2, true);

        p = new PathModifier.Path(3)
                .to(mCameraWidth, fY)
                .to(mCameraWidth/2, fY)
                .to(mCameraWidth, fY);

        addEnemy(p, 5, true, 0.0f, 1, 2, true);

        enemyColArray = new int[2];

        fY = mCameraHeight/12;
        p = new PathModifier.Path(2)
                .to(mCameraWidth, fY)
                .to(-mCameraWidth/4, fY);


        // Same crossing path as level 5 but worth 1000 points.
        addMaster(p, 10, gameLogicController.mMastersTextureRegion[0], 1000, true);

        fX = mCameraWidth/2;
        fY = mCameraHeight;

        p = new PathModifier.Path(2)
                .to(fX, 0)
                .to(fX, fY+mCameraHeight/4);

        addRockShape(mCameraWidth/2, 0, mCameraWidth/7, mCameraWidth/7, gameLogicController.mRockTextureRegion[2], p, 10);


    }

    /**
     * Level 11: the layout of level 6 with texture 4 for enemies, twelve stars in two side columns
     * and a rock with texture 3; no coins fall.
     */
    public void loadLevel11() {
        endPointList = new ArrayList<Shape>();
        enemyList = new ArrayList<EnemyManager>();
        RocksList = new ArrayList<RockManager>();
        goodsList = new ArrayList<Shape>();
        coinsList = new ArrayList<Shape>();

        mLevelPoints = 0;

        createBackground(gameLogicController.mBKTextureRegion[2]);

        initScore();

        createPlayer(gameLogicController.mCircleFaceTextureRegion, mCameraWidth/2+15, mCameraHeight - 30);

        PathModifier.Path p;

        p = new PathModifier.Path(3)
                .to(mCameraWidth/16, mCameraHeight/16)
                .to(mCameraWidth/2, mCameraHeight/2)
                .to(mCameraWidth/16, mCameraHeight/16);

        addEnemy(p, 15, true, 0.0f, 0, 4, true);

        p = new PathModifier.Path(5)
                .to(mCameraWidth/2, mCameraHeight/2)
                .to(mCameraWidth-mCameraWidth/16, mCameraHeight/16)
                .to(mCameraWidth/3, mCameraHeight/16)
                .to(mCameraWidth-mCameraWidth/16, mCameraHeight/16)
                .to(mCameraWidth/2, mCameraHeight/2);

        addEnemy(p, 15, true, 0.0f, 1, 4, true);

        p = new PathModifier.Path(2)
                .to(-20, mCameraHeight-mCameraHeight/3)
                .to(mCameraWidth+20, mCameraHeight-mCameraHeight/3);

        addEnemy(p, 6, true, 0.0f, 2, 4, true);

        p = new PathModifier.Path(3)
                .to(mCameraWidth/2, mCameraHeight/5)
                .to(mCameraWidth/20, mCameraHeight/5)
                .to(mCameraWidth/2, mCameraHeight/5);

        addEnemy(p, 7, true, 0.0f, 3, 4, true);

        enemyColArray = new int[4];

        int iGoodsSize = mCameraWidth/10;
        // Six stars one star size in from the right edge and six one star size in from the left,
        // going down in star-size steps.
        addGoods(mCameraWidth-iGoodsSize, iGoodsSize, gameLogicController.mStarsTextureRegion[2]);
        addGoods(mCameraWidth-iGoodsSize, iGoodsSize*2, gameLogicController.mStarsTextureRegion[2]);
        addGoods(mCameraWidth-iGoodsSize, iGoodsSize*3, gameLogicController.mStarsTextureRegion[2]);
        addGoods(mCameraWidth-iGoodsSize, iGoodsSize*4, gameLogicController.mStarsTextureRegion[2]);
        addGoods(mCameraWidth-iGoodsSize, iGoodsSize*5, gameLogicController.mStarsTextureRegion[2]);
        addGoods(mCameraWidth-iGoodsSize, iGoodsSize*6, gameLogicController.mStarsTextureRegion[2]);

        addGoods(iGoodsSize, iGoodsSize, gameLogicController.mStarsTextureRegion[2]);
        addGoods(iGoodsSize, iGoodsSize*2, gameLogicController.mStarsTextureRegion[2]);
        addGoods(iGoodsSize, iGoodsSize*3, gameLogicController.mStarsTextureRegion[2]);
        addGoods(iGoodsSize, iGoodsSize*4, gameLogicController.mStarsTextureRegion[2]);
        addGoods(iGoodsSize, iGoodsSize*5, gameLogicController.mStarsTextureRegion[2]);
        addGoods(iGoodsSize, iGoodsSize*6, gameLogicController.mStarsTextureRegion[2]);


        p = new PathModifier.Path(2)
                .to(mCameraWidth/2, 0)
                .to(mCameraWidth/2, mCameraHeight+mCameraHeight/4);

        addRockShape(mCameraWidth/2, 0, mCameraWidth/7, mCameraWidth/7, gameLogicController.mRockTextureRegion[3], p, 10);

    }




    //Level12
    public void loadLevel12() {
        // Level 12: three enemies with texture 4, two walls, a 3 by 5 grid of stars, and a spawner
        // whose first wave also drops a rock.
        endPointList = new ArrayList<Shape>();
        enemyList = new ArrayList<EnemyManager>();
        RocksList = new ArrayList<RockManager>();
        goodsList = new ArrayList<Shape>();
        coinsList = new ArrayList<Shape>();

        mLevelPoints = 0;
        PathModifier.Path path;
        float x, y;

        createBackground(gameLogicController.mBKTextureRegion[2]);
        initScore();
        createPlayer(gameLogicController.mCircleFaceTextureRegion, mCameraWidth / 2 + 15, mCameraHeight - 30);

        //create enemy
        x = mCameraWidth / 24;
        y = mCameraHeight / 12;
        // A two-point path, from x to 2x at 1 / 12 of the height.
        path = new PathModifier.Path(2).to(x, y).to(x * 2, y);
        addEnemy(path, 5, true, 0, 0, 4, true);
        y = mCameraHeight / 4;

        path = new PathModifier.Path(3).to(x, y).to(x, mCameraHeight / 2).to(x, y);
        addEnemy(path, 5, true, 0, 1, 4, true);
        y = mCameraHeight - mCameraHeight / 3;
        x = mCameraWidth - mCameraWidth / 5;
        path = new PathModifier.Path(3).to(x, y).to(mCameraWidth / 2, y).to(x, y);

        addEnemy(path, 10, true, 0, 2, 4, true);
        enemyColArray = new int[3];

        //create walls
        float iWallSizeW = mCameraWidth / 3;
        float iWallSizeH = mCameraHeight / 36;
        x = 0;
        // The first wall is placed below the first enemy's lane using its Y scale, one enemy
        // width-based offset and two wall thicknesses.
        y = enemyList.get(0).getScaleY() + mCameraWidth / 10 + iWallSizeH * 2;
        addWallShape(x, y, iWallSizeW, iWallSizeH, 0, 0, 0, gameLogicController.mWallsTextureRegion[2]);

        x = mCameraWidth / 3;
        y = (mCameraHeight / 4);
        addWallShape(x, y, iWallSizeW, iWallSizeH, 0, 0, 0, gameLogicController.mWallsTextureRegion[2]);

        //create stars
        int iGoodsSize = mCameraWidth / 6;
        float fGoodH = mCameraHeight / 10;
        addGoods(mCameraWidth / 6 + iGoodsSize, fGoodH * 2, gameLogicController.mStarsTextureRegion[2]);
        addGoods(mCameraWidth / 6 + iGoodsSize, fGoodH * 3, gameLogicController.mStarsTextureRegion[2]);
        addGoods(mCameraWidth / 6 + iGoodsSize, fGoodH * 4, gameLogicController.mStarsTextureRegion[2]);
        addGoods(mCameraWidth / 6 + iGoodsSize, fGoodH * 5, gameLogicController.mStarsTextureRegion[2]);
        addGoods(mCameraWidth / 6 + iGoodsSize, fGoodH * 6, gameLogicController.mStarsTextureRegion[2]);
        addGoods((mCameraWidth / 6) + iGoodsSize + iGoodsSize, fGoodH * 2, gameLogicController.mStarsTextureRegion[2]);
        addGoods((mCameraWidth / 6) + iGoodsSize + iGoodsSize, fGoodH * 3, gameLogicController.mStarsTextureRegion[2]);
        addGoods((mCameraWidth / 6) + iGoodsSize + iGoodsSize, fGoodH * 4, gameLogicController.mStarsTextureRegion[2]);
        addGoods((mCameraWidth / 6) + iGoodsSize + iGoodsSize, fGoodH * 5, gameLogicController.mStarsTextureRegion[2]);
        addGoods((mCameraWidth / 6) + iGoodsSize + iGoodsSize, fGoodH * 6, gameLogicController.mStarsTextureRegion[2]);
        addGoods((mCameraWidth / 6) + iGoodsSize + 2 * iGoodsSize, fGoodH * 2, gameLogicController.mStarsTextureRegion[2]);
        addGoods((mCameraWidth / 6) + iGoodsSize + 2 * iGoodsSize, fGoodH * 3, gameLogicController.mStarsTextureRegion[2]);
        addGoods((mCameraWidth / 6) + iGoodsSize + 2 * iGoodsSize, fGoodH * 4, gameLogicController.mStarsTextureRegion[2]);
        addGoods((mCameraWidth / 6) + iGoodsSize + 2 * iGoodsSize, fGoodH * 5, gameLogicController.mStarsTextureRegion[2]);
        addGoods((mCameraWidth / 6) + iGoodsSize + 2 * iGoodsSize, fGoodH * 6, gameLogicController.mStarsTextureRegion[2]);

        //add items in the screen
        scene.registerUpdateHandler(new IUpdateHandler() {
            @Override
            public void reset() {
            }

            @Override
            public void onUpdate(float pSecondsElapsed) {
                fCoinTime = fCoinTime + pSecondsElapsed;
                if (fCoinTime > 5 && fCoinCounter == 0) {
                    PathModifier.Path path = new PathModifier.Path(2).to(mCameraWidth - mCameraWidth / 4, 0).to(mCameraWidth - mCameraWidth / 4, mCameraHeight + mCameraHeight / 4);
                    addCoinShape(0, 0, gameLogicController.mCoinTextureRegion, path, 8);
                    path = new PathModifier.Path(2).to(mCameraWidth/2, 0).to(mCameraWidth/2, mCameraHeight + mCameraHeight / 4);
                    // This rock is added to RocksList while the level runs, so its index follows
                    // the rocks already there.
                    addRockShape(mCameraWidth/2, 0, mCameraWidth / 7, mCameraWidth / 7, gameLogicController.mRockTextureRegion[4], path, 10);
                    fCoinCounter = 1;
                } else if (fCoinTime > 15 && fCoinCounter == 1) {
                    PathModifier.Path path = new PathModifier.Path(2).to(mCameraWidth / 5, 0).to(mCameraWidth / 5, mCameraHeight + mCameraHeight / 4);
                    addCoinShape(0, 0, gameLogicController.mCoinTextureRegion, path, 10);
                    path = new PathModifier.Path(2).to(mCameraWidth / 8, 0).to(mCameraWidth / 8, mCameraHeight + mCameraHeight / 4);
                    addCoinShape(0, 0, gameLogicController.mCoinTextureRegion, path, 5);
                    fCoinCounter = 2;
                } else if (fCoinTime > 30 && fCoinCounter == 2) {
                    PathModifier.Path path = new PathModifier.Path(2).to(mCameraWidth - mCameraWidth / 4, 0).to(mCameraWidth - mCameraWidth / 4, mCameraHeight + mCameraHeight / 4);
                    addCoinShape(0, 0, gameLogicController.mCoinTextureRegion, path, 10);
                    path = new PathModifier.Path(2).to(mCameraWidth - mCameraWidth / 2, 0).to(mCameraWidth - mCameraWidth / 2, mCameraHeight + mCameraHeight / 4);
                    addCoinShape(0, 0, gameLogicController.mCoinTextureRegion, path, 10);
                    // The counter stops at 3 and the timer is not cleared, so this spawner runs
                    // once.
                    fCoinCounter = 3;
                }
            }
        });
    }

//level 13
    public void loadLevel13() {
        // Level 13: four enemies starting from the corners and heading to the centre, four angled
        // walls, two columns of stars and a spawner that repeats.
        endPointList = new ArrayList<Shape>();
        enemyList = new ArrayList<EnemyManager>();
        RocksList = new ArrayList<RockManager>();
        goodsList = new ArrayList<Shape>();
        coinsList = new ArrayList<Shape>();

        mLevelPoints = 0;
        PathModifier.Path path;
        float x, y;

        createBackground(gameLogicController.mBKTextureRegion[2]);
        initScore();
        createPlayer(gameLogicController.mCircleFaceTextureRegion, mCameraWidth / 2 + 15, mCameraHeight - 30);

        //create 4 enemies
        x = mCameraWidth / 24;
        y = mCameraHeight / 12;
        path = new PathModifier.Path(3).to(x, y).to(mCameraWidth / 2 - mCameraWidth / 12, (mCameraHeight / 2) - mCameraHeight / 12).to(x, y);
        addEnemy(path, 10, true, 0, 0, 4, true);
        y = mCameraHeight / 12;
        // The first enemy's scaled width keeps the right-side enemies inside the screen.
        x = mCameraWidth - enemyList.get(0).getWidthScaled();
        path = new PathModifier.Path(3).to(x, y).to(mCameraWidth / 2 + mCameraWidth / 12, (mCameraHeight / 2) - mCameraHeight / 12).to(x, y);
        addEnemy(path, 10, true, 0, 1, 4, true);
        y = mCameraHeight - enemyList.get(0).getHeightScaled();
        x = mCameraWidth / 24;
        path = new PathModifier.Path(3).to(x, y).to(mCameraWidth / 2 - mCameraWidth / 12, (mCameraHeight / 2)).to(x, y);
        addEnemy(path, 10, true, 0, 2, 4, true);
        y = mCameraHeight - enemyList.get(0).getHeightScaled();
        x = mCameraWidth - enemyList.get(0).getWidthScaled();
        path = new PathModifier.Path(3).to(x, y).to(mCameraWidth / 2 + mCameraWidth / 12, (mCameraHeight / 2)).to(x, y);
        addEnemy(path, 10, true, 0, 3, 4, true);
        enemyColArray = new int[4];

        //create walls
        float iWallSizeW = mCameraWidth / 3;
        float iWallSizeH = mCameraHeight / 36;
        x = mCameraWidth / 24;
        y = enemyList.get(0).getHeightScaled() * 3;
        // Walls are turned about their top-left corner by 50, 120, -50 and 50 degrees; the third
        // starts on the bottom edge.
        addWallShape(x, y, iWallSizeW, iWallSizeH, 50, 0, 0, gameLogicController.mWallsTextureRegion[2]);

        x = mCameraWidth - mCameraWidth / 24;
        y = enemyList.get(0).getHeightScaled() * 3;
        addWallShape(x, y, iWallSizeW, iWallSizeH, 120, 0, 0, gameLogicController.mWallsTextureRegion[2]);

        x = enemyList.get(0).getWidthScaled() / 2;
        y = mCameraHeight;
        addWallShape(x, y, iWallSizeW, iWallSizeH, -50, 0, 0, gameLogicController.mWallsTextureRegion[2]);
        x = mCameraWidth - enemyList.get(0).getWidthScaled() * 2;
        y = mCameraHeight - enemyList.get(0).getHeightScaled() * 2.5f;
        addWallShape(x, y, iWallSizeW, iWallSizeH, 50, 0, 0, gameLogicController.mWallsTextureRegion[2]);

        //create stars
        float iGoodsSize = mCameraWidth / 12;
        float fGoodH = mCameraHeight / 10;
        // fGoodH is set to 1 / 7 of the height before any star uses it, so the stars are at 2 / 7
        // to 5 / 7 of the height.
        fGoodH = mCameraHeight / 7;
        addGoods(iGoodsSize, fGoodH * 2, gameLogicController.mStarsTextureRegion[2]);
        addGoods(iGoodsSize, fGoodH * 3, gameLogicController.mStarsTextureRegion[2]);
        addGoods(iGoodsSize, fGoodH * 4, gameLogicController.mStarsTextureRegion[2]);
        addGoods(iGoodsSize, fGoodH * 5, gameLogicController.mStarsTextureRegion[2]);

        // From here iGoodsSize holds the camera width, so the second column sits a sixth of the
        // width from the right edge.
        iGoodsSize = mCameraWidth;
        addGoods(iGoodsSize - mCameraWidth / 6, fGoodH * 2, gameLogicController.mStarsTextureRegion[2]);
        addGoods(iGoodsSize - mCameraWidth / 6, fGoodH * 3, gameLogicController.mStarsTextureRegion[2]);
        addGoods(iGoodsSize - mCameraWidth / 6, fGoodH * 4, gameLogicController.mStarsTextureRegion[2]);
        addGoods(iGoodsSize - mCameraWidth / 6, fGoodH * 5, gameLogicController.mStarsTextureRegion[2]);

        //create repeatable falling items
        scene.registerUpdateHandler(new IUpdateHandler() {
            @Override
            public void reset() {
            }

            @Override
            public void onUpdate(float pSecondsElapsed) {
                fCoinTime = fCoinTime + pSecondsElapsed;
                if (fCoinTime > 5 && fCoinCounter == 0) {
                    PathModifier.Path path = new PathModifier.Path(2).to(mCameraWidth - mCameraWidth / 4, 0).to(mCameraWidth - mCameraWidth / 4, mCameraHeight + mCameraHeight / 4);
                    addCoinShape(0, 0, gameLogicController.mCoinTextureRegion, path, 8);
                    path = new PathModifier.Path(2).to(mCameraWidth / 3, 0).to(mCameraWidth / 3, mCameraHeight + mCameraHeight / 4);
                    // The rock sprite starts at half the width, but its path runs at a third of
                    // the width, which it follows once the path starts.
                    addRockShape(mCameraWidth/2, 0, mCameraWidth / 7, mCameraWidth / 7, gameLogicController.mRockTextureRegion[5], path, 15);
                    fCoinCounter = 1;
                } else if (fCoinTime > 15 && fCoinCounter == 1) {
                    PathModifier.Path path = new PathModifier.Path(2).to(mCameraWidth / 5, 0).to(mCameraWidth / 5, mCameraHeight + mCameraHeight / 4);
                    addCoinShape(0, 0, gameLogicController.mCoinTextureRegion, path, 10);
                    path = new PathModifier.Path(2).to(mCameraWidth / 8, 0).to(mCameraWidth / 8, mCameraHeight + mCameraHeight / 4);
                    addCoinShape(0, 0, gameLogicController.mCoinTextureRegion, path, 5);
                    fCoinCounter = 2;
                } else if (fCoinTime > 30 && fCoinCounter == 2) {
                    // These two coin paths fall on a slant, since their start x and end x differ.
                    PathModifier.Path path = new PathModifier.Path(2).to(mCameraWidth - mCameraWidth / 6, 0).to(mCameraWidth - mCameraWidth / 4, mCameraHeight + mCameraHeight / 4);
                    addCoinShape(0, 0, gameLogicController.mCoinTextureRegion, path, 10);
                    path = new PathModifier.Path(2).to(mCameraWidth - mCameraWidth / 8, 0).to(mCameraWidth - mCameraWidth / 2, mCameraHeight + mCameraHeight / 4);
                    addCoinShape(0, 0, gameLogicController.mCoinTextureRegion, path, 10);
                    // Counter and timer go back to 0, so the three waves repeat.
                    fCoinCounter = 0;
                    fCoinTime=0;
                }
            }
        });
    }


	/**
	 * Level 14: four enemies with texture 4 in rows with uneven gaps, eight walls in two mirrored
	 * columns, a column of five stars and a repeating coin spawner.
	 */
	public void loadLevel14()
	{
		endPointList = new ArrayList<Shape>();
		enemyList = new ArrayList<EnemyManager>();
		RocksList = new ArrayList<RockManager>();
		goodsList = new ArrayList<Shape>();
		coinsList = new ArrayList<Shape>();
		
		/*Reset score*/
		mLevelPoints = 0;
		
		// load the background
		this.createBackground(this.gameLogicController.mBKTextureRegion[2]);
		
		initScore();
		
		// create the player
		this.createPlayer(this.gameLogicController.mCircleFaceTextureRegion, this.mCameraWidth / 2 + 15, this.mCameraHeight - 30);
		
		float x = this.mCameraWidth / 24; 
		float y = this.mCameraHeight / 12;
		float w = this.mCameraWidth / 10;
		PathModifier.Path path = new PathModifier.Path(3).to(x, y).to(this.mCameraWidth - w, y).to(x, y);
		this.addEnemy(path, 15, true, 0, 0, 4, true);
		
		// Each following enemy row is placed lower by multiples of the enemy height
		float enemyH = this.enemyList.get(0).getHeightScaled();
		y += 2 * enemyH;
		
		// Two steps of two enemy heights leave one lane empty between the first and second
		// enemies.
		y += 2 * enemyH;
		path = new PathModifier.Path(3).to(x, y).to(this.mCameraWidth - w, y).to(x, y);
		this.addEnemy(path, 5, true, 0, 1, 4, true);
		
		
		y += 2 * enemyH;
		path = new PathModifier.Path(3).to(x, y).to(this.mCameraWidth - w, y).to(x, y);
		this.addEnemy(path, 10, true, 0, 2, 4, true);
		
		y += 2 * enemyH;
		y += 2 * enemyH;
		path = new PathModifier.Path(3).to(x, y).to(this.mCameraWidth - w, y).to(x, y);
		this.addEnemy(path, 15, true, 0, 3, 4, true);
		
		// init enemy collision array
		
		this.enemyColArray = new int[4];
		

		// Create walls
		float iWallSizeW = this.mCameraWidth / 3;
		float iWallSizeH = this.mCameraHeight / 36;
		x = 0;
		// Left column of walls at x = 0; its steps match the enemy rows, including the double
		// steps.
		y = this.enemyList.get(0).getScaleY() + enemyH + 2 * iWallSizeH; 
				
		this.addWallShape(x, y, iWallSizeW, iWallSizeH, 0, 0, 0, this.gameLogicController.mWallsTextureRegion[2]);

		y += 2 * enemyH;
		y += 2 * enemyH;
		this.addWallShape(x, y, iWallSizeW, iWallSizeH, 0, 0, 0, this.gameLogicController.mWallsTextureRegion[2]);

		y += 2 * enemyH;
		this.addWallShape(x, y, iWallSizeW, iWallSizeH, 0, 0, 0, this.gameLogicController.mWallsTextureRegion[2]);

		y += 2 * enemyH;
		y += 2 * enemyH;
		this.addWallShape(x, y, iWallSizeW, iWallSizeH, 0, 0, 0, this.gameLogicController.mWallsTextureRegion[2]);

		// The right column repeats the same heights with its right end on the screen's right edge.
		x = this.mCameraWidth - iWallSizeW;
		y = this.enemyList.get(0).getScaleY() + enemyH + 2 * iWallSizeH; 
				
		this.addWallShape(x, y, iWallSizeW, iWallSizeH, 0, 0, 0, this.gameLogicController.mWallsTextureRegion[2]);

		y += 2 * enemyH;
		y += 2 * enemyH;
		this.addWallShape(x, y, iWallSizeW, iWallSizeH, 0, 0, 0, this.gameLogicController.mWallsTextureRegion[2]);

		y += 2 * enemyH;
		this.addWallShape(x, y, iWallSizeW, iWallSizeH, 0, 0, 0, this.gameLogicController.mWallsTextureRegion[2]);

		y += 2 * enemyH;
		y += 2 * enemyH;
		this.addWallShape(x, y, iWallSizeW, iWallSizeH, 0, 0, 0, this.gameLogicController.mWallsTextureRegion[2]);
		
		/* 
		 * create five goods shapes
		 */
		int iGoodsSize =  this.mCameraWidth / 6;
		float fGoodH = this.mCameraHeight / 10;
		this.addGoods( this.mCameraWidth / 6 + iGoodsSize + iGoodsSize, 2 * fGoodH, this.gameLogicController.mStarsTextureRegion[2]);
		this.addGoods( this.mCameraWidth / 6 + iGoodsSize + iGoodsSize, 3 * fGoodH, this.gameLogicController.mStarsTextureRegion[2]);
		this.addGoods( this.mCameraWidth / 6 + iGoodsSize + iGoodsSize, 4 * fGoodH, this.gameLogicController.mStarsTextureRegion[2]);
		this.addGoods( this.mCameraWidth / 6 + iGoodsSize + iGoodsSize, 5 * fGoodH, this.gameLogicController.mStarsTextureRegion[2]);
		this.addGoods( this.mCameraWidth / 6 + iGoodsSize + iGoodsSize, 6 * fGoodH, this.gameLogicController.mStarsTextureRegion[2]);

		
		/*
		 * Create all the coins shapes
		 * */
		this.scene.registerUpdateHandler(new IUpdateHandler()
		{
			@Override
			public void onUpdate(float pSecondsElapsed) {
				
				fCoinTime += pSecondsElapsed;
				
				//Create first coin
				if ((fCoinTime > 5.0f) && (fCoinCounter == 0))
				{
					PathModifier.Path path = new PathModifier.Path(2).to(mCameraWidth - mCameraWidth / 6, 0).to(mCameraWidth - mCameraWidth / 6, mCameraHeight + mCameraHeight / 4);
					addCoinShape(0, 0, gameLogicController.mCoinTextureRegion, path, 8);
					
					// This coin path falls on a slant from near the right edge to the middle.
					path = new PathModifier.Path(2).to(mCameraWidth - mCameraWidth / 7, 0).to(mCameraWidth - mCameraWidth / 2, mCameraHeight + mCameraHeight / 4);
					addCoinShape(0, 0, gameLogicController.mCoinTextureRegion, path, 4);
					
					fCoinCounter = 1;
				}
				else if ((fCoinTime > 15.0f) && (fCoinCounter == 1))
				{
					PathModifier.Path path = new PathModifier.Path(2).to(mCameraWidth / 5, 0).to(mCameraWidth / 5, mCameraHeight + mCameraHeight / 4);
					addCoinShape(0, 0, gameLogicController.mCoinTextureRegion, path, 10);
					
					path = new PathModifier.Path(2).to(mCameraWidth / 8, 0).to(mCameraWidth / 8, mCameraHeight + mCameraHeight / 4);
					addCoinShape(0, 0, gameLogicController.mCoinTextureRegion, path, 5);
										
					fCoinCounter = 2;
				}
				else if ((fCoinTime > 30.0f) && (fCoinCounter == 2))
				{
					
					PathModifier.Path path = new PathModifier.Path(2).to(mCameraWidth - mCameraWidth/4, 0).to(mCameraWidth - mCameraWidth/4, mCameraHeight + mCameraHeight / 4);
					addCoinShape(0, 0, gameLogicController.mCoinTextureRegion, path, 10);
					
					path = new PathModifier.Path(2).to(mCameraWidth - mCameraWidth/2, 0).to(mCameraWidth - mCameraWidth/2, mCameraHeight + mCameraHeight / 4);
					addCoinShape(0, 0, gameLogicController.mCoinTextureRegion, path, 10);
					// Both reset to 0, so the waves repeat.
					fCoinCounter = 0;
					fCoinTime = 0;
				}				
			}
			
			@Override
			public void reset() {}
		});
	}
	

	
	/**
	 * Level 15, a celeb level: two top walls each with a wall hanging down, two enemies on
	 * diagonal paths, a master worth 1500 points and one rock; no coins fall.
	 */
	public void loadLevel15()
	{
		endPointList = new ArrayList<Shape>();
		enemyList = new ArrayList<EnemyManager>();
		RocksList = new ArrayList<RockManager>();
		goodsList = new ArrayList<Shape>();
		coinsList = new ArrayList<Shape>();
		
		/*Celeb level check*/
		this.bCelebLevel = true;
		
		/*Reset score*/
		mLevelPoints = 0;
		
		// load the background
		this.createBackground(this.gameLogicController.mBKTextureRegion[2]);

		initScore();
		
		// create the player
		this.createPlayer(this.gameLogicController.mCircleFaceTextureRegion, this.mCameraWidth / 2 + 15, this.mCameraHeight - 30);

		
		//-----------------------
		
		// Create walls
		float iWallSizeW = this.mCameraWidth / 3;
		float iWallSizeH = this.mCameraHeight / 36;
		
		this.addWallShape(0, this.mCameraHeight / 5, iWallSizeW, iWallSizeH, 0, 0, 0, this.gameLogicController.mWallsTextureRegion[2]);
		this.addWallShape(this.mCameraWidth - iWallSizeW, this.mCameraHeight / 5, iWallSizeW, iWallSizeH, 0, 0, 0, this.gameLogicController.mWallsTextureRegion[2]);
		
		// Turned 90 degrees about their top-left corners, these two walls hang down from a fifth
		// of the height at the inner end of the left wall and the left end of the right wall.
		this.addWallShape(iWallSizeW, this.mCameraHeight / 5, iWallSizeW, iWallSizeH, 90, 0, 0, this.gameLogicController.mWallsTextureRegion[2]);
		this.addWallShape(this.mCameraWidth - iWallSizeW, this.mCameraHeight / 5, iWallSizeW, iWallSizeH, 90, 0, 0, this.gameLogicController.mWallsTextureRegion[2]);
		
		float y = this.mCameraHeight / 4;
		// The enemy goes from the left edge at a quarter height out to a third of the width at
		// half height and back.
		PathModifier.Path path = new PathModifier.Path(3).to(0, y).to(this.mCameraWidth / 3 , 2*y).to(0, y);
		this.addEnemy(path, 10, true, 0, 0, 4, true);
		
		// The second enemy goes from the right edge at a quarter height to the middle at three
		// quarters height and back.
		path = new PathModifier.Path(3).to(this.mCameraWidth, y).to(this.mCameraWidth / 2 , 3*y).to(this.mCameraWidth, y);
		this.addEnemy(path, 5, true, 0, 1, 4, true);
		
		this.enemyColArray = new int[2];
		
		/*
		 * Create first master
		 * */
		y = this.mCameraHeight / 12;
		PathModifier.Path masterPath = new PathModifier.Path(2).to(this.mCameraWidth, y).to(-this.mCameraWidth/4, y);
		this.addMaster(masterPath, 10, this.gameLogicController.mMastersTextureRegion[0], 1500, true);
		
		/*
		 * Create first rock
		 * */
		PathModifier.Path rockPath = new PathModifier.Path(2).to(this.mCameraWidth / 2, 0).to(this.mCameraWidth / 2, this.mCameraHeight + this.mCameraHeight / 4);
		this.addRockShape(this.mCameraWidth / 2, 0, this.mCameraWidth / 7, this.mCameraWidth / 7, this.gameLogicController.mRockTextureRegion[4], rockPath, 10);
	}
	
	
	/**
	 * Level 16: two cups at a third of the height, four enemies with texture 6 on vertical paths,
	 * five stars, one rock and a three-coin spawner that stops after its third wave.
	 */
	public void loadLevel16()
	{
		endPointList = new ArrayList<Shape>();
		enemyList = new ArrayList<EnemyManager>();
		RocksList = new ArrayList<RockManager>();
		goodsList = new ArrayList<Shape>();
		coinsList = new ArrayList<Shape>();
		
		/*Reset score*/
		mLevelPoints = 0;
			
		// load the background
		this.createBackground(this.gameLogicController.mBKTextureRegion[3]);
		
		initScore();
			
		// create the player
		this.createPlayer(this.gameLogicController.mCircleFaceTextureRegion, this.mCameraWidth / 2 + 15, this.mCameraHeight - 30);
		
		//-----------------------
		
		// Create walls
		float iWallSizeW = this.mCameraWidth / 3;
		float iWallSizeH = this.mCameraHeight / 36;
		
		// Each cup is a base with both sides rising, at -90 and +90 degrees, as in level 3.
		this.addWallShape(this.mCameraWidth / 12, this.mCameraHeight / 3, iWallSizeW, iWallSizeH, 0, 0, 0, this.gameLogicController.mWallsTextureRegion[3]);
		this.addWallShape(this.mCameraWidth / 12, this.mCameraHeight / 3 + iWallSizeH, iWallSizeW, iWallSizeH, -90, 0, 0, this.gameLogicController.mWallsTextureRegion[3]);
		this.addWallShape(this.mCameraWidth / 12, this.mCameraHeight / 3 + iWallSizeH, iWallSizeW, iWallSizeH, 90, iWallSizeW, 0, this.gameLogicController.mWallsTextureRegion[3]);
		
		this.addWallShape(this.mCameraWidth - this.mCameraWidth / 12 - iWallSizeW, this.mCameraHeight / 3, iWallSizeW, iWallSizeH, 0, 0, 0, this.gameLogicController.mWallsTextureRegion[3]);
		this.addWallShape(this.mCameraWidth - this.mCameraWidth / 12 - iWallSizeW, this.mCameraHeight / 3 + iWallSizeH, iWallSizeW, iWallSizeH, -90, 0, 0, this.gameLogicController.mWallsTextureRegion[3]);
		this.addWallShape(this.mCameraWidth - this.mCameraWidth / 12 - iWallSizeW, this.mCameraHeight / 3 + iWallSizeH, iWallSizeW, iWallSizeH, 90, iWallSizeW, 0, this.gameLogicController.mWallsTextureRegion[3]);
		
		/*
		 * Create first enemy
		 * */ 
		float x = this.mCameraWidth / 12;
		PathModifier.Path path = new PathModifier.Path(3).to(x, this.mCameraHeight).to(x, this.mCameraHeight / 2).to(x, this.mCameraHeight);
		this.addEnemy(path, 10, true, 0, 0, 6, true);
		
		/*
		 * Create second enemy
		 * */ 
		x = this.mCameraWidth - this.mCameraWidth / 6;
		path = new PathModifier.Path(3).to(x, this.mCameraHeight).to(x, this.mCameraHeight / 2).to(x, this.mCameraHeight);
		this.addEnemy(path, 15, true, 0, 1, 6, true);
		
		/*
		 * Create next enemy
		 * */ 
		x = iWallSizeW / 2;
		path = new PathModifier.Path(3).to(x, this.mCameraHeight/6 - iWallSizeW / 2).to(x, 0).to(x, this.mCameraHeight/6 - iWallSizeW / 2);
		this.addEnemy(path, 3, true, 0, 2, 6, true);
		
		/*
		 * Create other enemy
		 * */ 
		x = this.mCameraWidth - iWallSizeW + iWallSizeH;
		path = new PathModifier.Path(3).to(x, this.mCameraHeight/6 + iWallSizeW / 2).to(x, 0).to(x, this.mCameraHeight/6 + iWallSizeW / 2);
		this.addEnemy(path, 15, true, 0, 3, 6, true);
		
		this.enemyColArray = new int[4];
		
		
		
		/*
		 * Create 5 stars shapes
		 * */
		int iGoodsSize =  this.mCameraWidth / 10;
		float f = this.mCameraHeight / 2;
		float fGoodH = this.mCameraHeight / 2;
		
		this.addGoods( this.mCameraWidth / 12 + (iGoodsSize*2), fGoodH, this.gameLogicController.mStarsTextureRegion[3]);
		this.addGoods( this.mCameraWidth / 12 + (iGoodsSize*3), fGoodH, this.gameLogicController.mStarsTextureRegion[3]);
		this.addGoods( this.mCameraWidth / 12 + (iGoodsSize*4), fGoodH, this.gameLogicController.mStarsTextureRegion[3]);
		this.addGoods( this.mCameraWidth / 12 + (iGoodsSize*5), fGoodH, this.gameLogicController.mStarsTextureRegion[3]);
		this.addGoods( this.mCameraWidth / 12 + (iGoodsSize*6), fGoodH, this.gameLogicController.mStarsTextureRegion[3]);
		
		
		/*
		 * Create first rock
		 * */
		PathModifier.Path rockPath = new PathModifier.Path(2).to(this.mCameraWidth / 3, 0).to(this.mCameraWidth / 3, this.mCameraHeight + this.mCameraHeight / 4);
		// The rock starts at (0, 0) and its path runs down at a third of the width.
		this.addRockShape(0, 0, this.mCameraWidth / 7, this.mCameraWidth / 7, this.gameLogicController.mRockTextureRegion[6], rockPath, 10);
		
		this.scene.registerUpdateHandler(new IUpdateHandler()
		{
			@Override
			public void onUpdate(float pSecondsElapsed) {
				
				fCoinTime += pSecondsElapsed;
				
				//Create first coin
				if ((fCoinTime > 5.0f) && (fCoinCounter == 0))
				{
					PathModifier.Path path = new PathModifier.Path(2).to(mCameraWidth / 12, 0).to(mCameraWidth / 12, mCameraHeight + mCameraHeight / 4);
					addCoinShape(0, 0, gameLogicController.mCoinTextureRegion, path, 8);
					
					fCoinCounter = 1;
				}
				else if ((fCoinTime > 15.0f) && (fCoinCounter == 1))
				{
					PathModifier.Path path = new PathModifier.Path(2).to(mCameraWidth / 5, 0).to(mCameraWidth / 5, mCameraHeight + mCameraHeight / 4);
					addCoinShape(0, 0, gameLogicController.mCoinTextureRegion, path, 10);

					fCoinCounter = 2;
				}
				else if ((fCoinTime > 30.0f) && (fCoinCounter == 2))
				{
					
					PathModifier.Path path = new PathModifier.Path(2).to(mCameraWidth/2, 0).to(mCameraWidth / 2, mCameraHeight + mCameraHeight / 4);
					addCoinShape(0, 0, gameLogicController.mCoinTextureRegion, path, 10);

					// The counter ends at 3 and the timer goes back to 0, so no further coins
					// fall.
					fCoinCounter = 3;
					fCoinTime = 0;
				}				
			}
			
			@Override
			public void reset() {}
		});

		
	}


	/**
	 * Level 17: six enemies with texture 6 in lanes two enemy heights apart, twelve walls in two
	 * mirrored columns, five stars and a repeating coin spawner.
	 */
	public void loadLevel17() {
		
        endPointList = new ArrayList<Shape>();
        enemyList = new ArrayList<EnemyManager>();
        RocksList = new ArrayList<RockManager>();
    	goodsList = new ArrayList<Shape>();
    	coinsList = new ArrayList<Shape>();

		mLevelPoints = 0;
    	
		
    	createBackground(gameLogicController.mBKTextureRegion[3]);
        initScore();
        
		createPlayer(gameLogicController.mCircleFaceTextureRegion, mCameraWidth/2 + 15, mCameraHeight - 30);
		
		float x = mCameraWidth / 24;
		float y = mCameraHeight / 12;
		
		float w   = mCameraWidth / 10;
		
		Path path = new Path(3).to(x, y).to(mCameraWidth - w, y).to(x, y);
		addEnemy(path, 15, true, 0 /** start angle */, 0, 6, true);
		
		// Read straight after the first enemy is added; the later lanes and walls step by twice
		// this height.
		float enemyH = enemyList.get(0).getHeightScaled();

		y += enemyH * 2;
		
		// Lanes alternate between ending a tenth of the width before the right edge and ending at
		// the edge itself.
		path = new Path(3).to(x, y).to(mCameraWidth, y).to(x, y);
		addEnemy(path, 15, true, 0 /** start angle */, 1, 6, true);
		y += enemyH * 2;
		
		
		path = new Path(3).to(x, y).to(mCameraWidth - w, y).to(x, y);
		addEnemy(path, 5, true, 0 /** start angle */, 2, 6, true);

		y += enemyH * 2;
		
		path = new Path(3).to(x, y).to(mCameraWidth - w, y).to(x, y);
		addEnemy(path, 10, true, 0 /** start angle */, 3, 6, true);
		y += enemyH * 2;

		path = new Path(3).to(x, y).to(mCameraWidth, y).to(x, y);
		addEnemy(path, 15, true, 0 /** start angle */, 4, 6, true);

		y += enemyH * 2;
		
		path = new Path(3).to(x, y).to(mCameraWidth - w, y).to(x, y);
		addEnemy(path, 15, true, 0 /** start angle */, 5, 6, true);
		
		enemyColArray = new int[6];
		// walls
		float iWallSizeW = mCameraWidth / 3;
		float iWallSizeH = mCameraHeight / 36;
					
		x = 0;
		// Wall columns start below the first lane and step down with the lanes; the left column is
		// at x = 0 and the right one ends on the right edge.
		y = enemyList.get(0).getScaleY() + enemyH +  2  * iWallSizeH;

		addWallShape(x, y,	iWallSizeW, iWallSizeH, 0, 0, 0, gameLogicController.mWallsTextureRegion[3]);
		y += enemyH  * 2;

		addWallShape(x, y,	iWallSizeW, iWallSizeH, 0, 0, 0, gameLogicController.mWallsTextureRegion[3]);
		y += enemyH  * 2;
			
		addWallShape(x, y, iWallSizeW, iWallSizeH, 0, 0, 0, gameLogicController.mWallsTextureRegion[3]);
		y += enemyH  * 2;
			    
		addWallShape(x, y, iWallSizeW, iWallSizeH, 0, 0, 0, gameLogicController.mWallsTextureRegion[3]);
		y += enemyH  * 2;
			        
		addWallShape(x, y, iWallSizeW, iWallSizeH, 0, 0, 0, gameLogicController.mWallsTextureRegion[3]);
		y += enemyH  * 2;
			            
		addWallShape(x, y, iWallSizeW, iWallSizeH, 0, 0, 0, gameLogicController.mWallsTextureRegion[3]);

		x = mCameraWidth - iWallSizeW;
		y = enemyList.get(0).getScaleY() + enemyH + 2  * iWallSizeH;
		addWallShape(x, y, iWallSizeW, iWallSizeH, 0, 0, 0, gameLogicController.mWallsTextureRegion[3]);
		y += enemyH  * 2;

		addWallShape(x, y,	iWallSizeW, iWallSizeH, 0, 0, 0, gameLogicController.mWallsTextureRegion[3]);
		y += enemyH  * 2;

		addWallShape(x, y,	iWallSizeW, iWallSizeH, 0, 0, 0, gameLogicController.mWallsTextureRegion[3]);
		y += enemyH  * 2;
			
		addWallShape(x, y, iWallSizeW, iWallSizeH, 0, 0, 0, gameLogicController.mWallsTextureRegion[3]);
		y += enemyH  * 2;
			    
		addWallShape(x, y, iWallSizeW, iWallSizeH, 0, 0, 0, gameLogicController.mWallsTextureRegion[3]);
		y += enemyH  * 2;
			        
		addWallShape(x, y, iWallSizeW, iWallSizeH, 0, 0, 0, gameLogicController.mWallsTextureRegion[3]);
			            
		
		int iGoodsSize = mCameraWidth / 6;
		float fGoodH = mCameraHeight / 10;
		// Stars in one column at half the width, from 2 / 10 to 6 / 10 of the height.
		addGoods(iGoodsSize + iGoodsSize + iGoodsSize, fGoodH * 2, gameLogicController.mStarsTextureRegion[3]);
		addGoods(iGoodsSize + iGoodsSize + iGoodsSize, fGoodH * 3, gameLogicController.mStarsTextureRegion[3]);
		addGoods(iGoodsSize + iGoodsSize + iGoodsSize, fGoodH * 4, gameLogicController.mStarsTextureRegion[3]);
		addGoods(iGoodsSize + iGoodsSize + iGoodsSize, fGoodH * 5, gameLogicController.mStarsTextureRegion[3]);
		addGoods(iGoodsSize + iGoodsSize + iGoodsSize, fGoodH * 6, gameLogicController.mStarsTextureRegion[3]);

		
        scene.registerUpdateHandler(new IUpdateHandler() {
               	@Override
               	public void onUpdate(final float pSecondsElapsed)
               	{
               		// fCoinTime and fCoinCounter are fields that loadLevel resets before this
               		// level's loader runs.
               		fCoinTime += pSecondsElapsed;
               		
               		if ((fCoinTime > 5) && (fCoinCounter == 0)) {
		        		Path path = new Path(2).to(mCameraWidth - (mCameraWidth / 6), 0).to(mCameraWidth - (mCameraWidth / 6), mCameraHeight + (mCameraHeight / 4));
		        		addCoinShape(0, 0, gameLogicController.mCoinTextureRegion, path, 8);
		        		
		        		path = new Path(2).to(mCameraWidth - (mCameraWidth / 7), 0).to(mCameraWidth - mCameraWidth / 2, mCameraHeight + (mCameraHeight / 4));
		        		addCoinShape(0, 0, gameLogicController.mCoinTextureRegion, path, 4);
		        		
		        		fCoinCounter = 1;
		        		
               		} else {
                   		if ((fCoinTime > 15) && (fCoinCounter == 1)) {
    		        		Path path = new Path(2).to(mCameraWidth / 5, 0).to(mCameraWidth / 5, mCameraHeight + (mCameraHeight / 4)); 
    		        		addCoinShape(0, 0, gameLogicController.mCoinTextureRegion, path, 10);
    		        		
    		        		path = new Path(2).to(mCameraWidth / 8, 0).to(mCameraWidth / 8, mCameraHeight + (mCameraHeight / 4));
    		        		addCoinShape(0, 0, gameLogicController.mCoinTextureRegion, path, 5);
    		        		
    		        		fCoinCounter = 2;
                   		} else {
                       		if ((fCoinTime > 30) && (fCoinCounter == 2)) {
        		        		Path path = new Path(2).to((mCameraWidth - (mCameraWidth / 4)), 0).to((mCameraWidth - (mCameraWidth / 4)), (mCameraHeight + (mCameraHeight / 4)));
        		        		addCoinShape(0, 0, gameLogicController.mCoinTextureRegion, path, 10);
        		        		
        		        		path = new Path(2).to((mCameraWidth - (mCameraWidth / 2)), 0).to((mCameraWidth - (mCameraWidth / 2)), (mCameraHeight + (mCameraHeight / 4)));
        		        		addCoinShape(0, 0, gameLogicController.mCoinTextureRegion, path, 10);
        		
        		        		// Counter and timer both go back to 0, so the three waves repeat.
        		        		fCoinCounter = 0;
        		        		fCoinTime = 0;
                       		}
                   		}
               		}
               	}
               	@Override
               	public void reset()
        		{
        		}
        });		
	}

	
	
	/**
	 * Level 18: the level 7 layout with wall texture 3, enemy texture 6 and star texture 0, plus a
	 * falling rock and a three-coin spawner that runs once.
	 */
	public void loadLevel18() {
		
        endPointList = new ArrayList<Shape>();
        enemyList = new ArrayList<EnemyManager>();
        RocksList = new ArrayList<RockManager>();
    	goodsList = new ArrayList<Shape>();
    	coinsList = new ArrayList<Shape>();
		mLevelPoints = 0;
    	
		
    	createBackground(gameLogicController.mBKTextureRegion[3]);
        initScore();
        
		createPlayer(gameLogicController.mCircleFaceTextureRegion, mCameraWidth/2 + 15, mCameraHeight - 30);

		// walls
		float iWallSizeW = mCameraWidth / 3;
		float iWallSizeH = mCameraHeight / 36;
		
		addWallShape(mCameraWidth / 12, 
	    		mCameraHeight / 3, 
				iWallSizeW, 
				iWallSizeH, 
				0, 0, 0, gameLogicController.mWallsTextureRegion[3]);

		addWallShape(mCameraWidth / 12, 
	    		mCameraHeight / 3 + iWallSizeH, 
				iWallSizeW, 
				iWallSizeH, 
				-90, 0, 0, gameLogicController.mWallsTextureRegion[3]);
		
		addWallShape(mCameraWidth / 12, 
	    		mCameraHeight / 3 - iWallSizeW, 
				iWallSizeW, 
				iWallSizeH, 
				0, 0, 0, gameLogicController.mWallsTextureRegion[3]);
		
		addWallShape(mCameraWidth - (mCameraWidth / 12) - iWallSizeW, 
	    		mCameraHeight / 3, 
				iWallSizeW, 
				iWallSizeH, 
				0, 0, 0, gameLogicController.mWallsTextureRegion[3]);

		addWallShape(mCameraWidth - mCameraWidth / 12 - iWallSizeW, 
	    		mCameraHeight / 3 + iWallSizeH, 
				iWallSizeW, 
				iWallSizeH, 
				90, iWallSizeW, 0, gameLogicController.mWallsTextureRegion[3]);
		
		addWallShape(mCameraWidth - mCameraWidth / 12 - iWallSizeW, 
	    		mCameraHeight / 3 - iWallSizeW, 
				iWallSizeW, 
				iWallSizeH, 
				0, 0, 0, gameLogicController.mWallsTextureRegion[3]);
		
        Path path = new Path(4).to(mCameraWidth / 16, mCameraHeight / 3)
        .to(mCameraWidth / 2, mCameraHeight - mCameraHeight/4)
        .to(mCameraWidth - (mCameraWidth / 12), mCameraHeight - (mCameraHeight / 12))
        .to(mCameraWidth / 16, mCameraHeight / 3);
		addEnemy(path, 15, true, 0 /** start angle */, 0, 6, true);
		
		// create enemy2
		path = new Path(2).to(-20, mCameraHeight / 12).to(mCameraWidth + 20, mCameraHeight / 12);
		addEnemy(path, 6, true, 0 /** start angle */, 1, 6, true);

		path = new Path(3).to(mCameraWidth / 12 + iWallSizeH, mCameraHeight / 3 - (iWallSizeW / 2)).to((mCameraWidth - mCameraWidth / 12) - (iWallSizeW / 2), mCameraHeight / 3 - (iWallSizeW / 2)).to(mCameraWidth / 12 + iWallSizeH, mCameraHeight / 3 - (iWallSizeW / 2));
		addEnemy(path, 6, true, 0 /** start angle */, 2, 6, true);
        
		
		enemyColArray = new int[3];
		
		int iGoodsSize = mCameraWidth / 10;
		float fGoodH = mCameraHeight / 3 - iWallSizeW + iWallSizeH;
		addGoods(mCameraWidth / 12 + iGoodsSize, fGoodH, gameLogicController.mStarsTextureRegion[0]);
		addGoods(mCameraWidth / 12 + iGoodsSize * 2, fGoodH, gameLogicController.mStarsTextureRegion[0]);
		addGoods(mCameraWidth / 12 + iGoodsSize * 3, fGoodH, gameLogicController.mStarsTextureRegion[0]);
		addGoods(mCameraWidth / 12 + iGoodsSize * 4, fGoodH, gameLogicController.mStarsTextureRegion[0]);
		addGoods(mCameraWidth / 12 + iGoodsSize * 5, fGoodH, gameLogicController.mStarsTextureRegion[0]);
		addGoods(mCameraWidth / 12 + iGoodsSize * 6, fGoodH, gameLogicController.mStarsTextureRegion[0]);
		
		fGoodH = mCameraHeight / 2;
		addGoods(mCameraWidth / 12 + iGoodsSize, fGoodH, gameLogicController.mStarsTextureRegion[0]);
		addGoods(mCameraWidth / 12 + iGoodsSize * 2, fGoodH, gameLogicController.mStarsTextureRegion[0]);
		addGoods(mCameraWidth / 12 + iGoodsSize * 3, fGoodH, gameLogicController.mStarsTextureRegion[0]);
		addGoods(mCameraWidth / 12 + iGoodsSize * 4, fGoodH, gameLogicController.mStarsTextureRegion[0]);
		addGoods(mCameraWidth / 12 + iGoodsSize * 5, fGoodH, gameLogicController.mStarsTextureRegion[0]);
		addGoods(mCameraWidth / 12 + iGoodsSize * 6, fGoodH, gameLogicController.mStarsTextureRegion[0]);
		
		// rock
		path = new Path(2).to(mCameraWidth / 2, 0).to(mCameraWidth / 2, mCameraHeight + (mCameraHeight / 4));
		addRockShape(mCameraWidth / 2, 0, mCameraWidth / 7, mCameraWidth / 7, gameLogicController.mRockTextureRegion[6], path, 10 /** speed */);
        scene.registerUpdateHandler(new IUpdateHandler() {
               	@Override
               	public void onUpdate(final float pSecondsElapsed)
               	{
               		fCoinTime += pSecondsElapsed;
               		
               		if ((fCoinTime > 5) && (fCoinCounter == 0)) {
		        		Path path = new Path(2).to(mCameraWidth / 12, 0).to(mCameraWidth / 12, mCameraHeight + (mCameraHeight / 4)); 
		        		addCoinShape(0, 0, gameLogicController.mCoinTextureRegion, path, 8);
		        		
		        		fCoinCounter = 1;
               		} else {
                   		if ((fCoinTime > 15) && (fCoinCounter == 1)) {
    		        		Path path = new Path(2).to(mCameraWidth / 5, 0).to(mCameraWidth / 5, mCameraHeight + (mCameraHeight / 4)); 
    		        		addCoinShape(0, 0, gameLogicController.mCoinTextureRegion, path, 10);
    		        		
    		        		fCoinCounter = 2;
                   		} else {
                       		if ((fCoinTime > 30) && (fCoinCounter == 2)) {
        		        		Path path = new Path(2).to(mCameraWidth / 2, 0).to(mCameraWidth / 2, mCameraHeight + (mCameraHeight / 4)); 
        		        		addCoinShape(0, 0, gameLogicController.mCoinTextureRegion, path, 10);
        		        		
        		        		// The counter stops at 3 and the timer is not cleared, so no coins
        		        		// fall after this wave.
        		        		fCoinCounter = 3;
                       		}
                   		}
               		}
               	}
               	@Override
               	public void reset()
        		{
        		}
        });		
	}

	/**
	 * Level 19: two cups on each side at a third and at two thirds of the height, an enemy bobbing
	 * by each, five stars, two fast rocks and a three-coin spawner that stops.
	 */
	public void loadLevel19(){
		
		this.endPointList	= new ArrayList<Shape>();
		this.enemyList = new ArrayList<EnemyManager>() ;
		this.RocksList = new ArrayList<RockManager>();
		this.goodsList = new ArrayList<Shape>();
		this.coinsList = new ArrayList<Shape>();
		
		mLevelPoints = 0;
		
		this.createBackground(this.gameLogicController.mBKTextureRegion[3]);
		initScore();
	

		createPlayer(this.gameLogicController.mCircleFaceTextureRegion, (mCameraWidth/2) + 15,mCameraHeight - 30);

		float  iWallSizeW = mCameraWidth/3;
		float  iWallSizeH = mCameraHeight/36;
		float y = mCameraHeight/3;

		// Adding y puts these upper-tier walls at two thirds of the height; the lower set below
		// uses a third.
		addWallShape(mCameraWidth/12, mCameraHeight/3 + y,  iWallSizeW, iWallSizeH, 0, 0,0 , this.gameLogicController.mWallsTextureRegion[3]);
		addWallShape(mCameraWidth/12,mCameraHeight/3 + y + iWallSizeH,  iWallSizeW, iWallSizeH, -90, 0, 0,this.gameLogicController.mWallsTextureRegion[3]);
		addWallShape(mCameraWidth/12,mCameraHeight/3 + y + iWallSizeH , iWallSizeW, iWallSizeH,90, iWallSizeW,0 ,this.gameLogicController.mWallsTextureRegion[3]);

		addWallShape((int) (mCameraWidth - (mCameraWidth/12) - iWallSizeW), mCameraHeight/3  + y, iWallSizeW, iWallSizeH, 0,0, 0,this.gameLogicController.mWallsTextureRegion[3]);
		addWallShape((int) (mCameraWidth - (mCameraWidth/12) - iWallSizeW),mCameraHeight/3 + y + iWallSizeH , iWallSizeW, iWallSizeH, -90,0,0, this.gameLogicController.mWallsTextureRegion[3]);
		addWallShape((int) (mCameraWidth - (mCameraWidth/12) - iWallSizeW),mCameraHeight/3 + y + iWallSizeH , iWallSizeW, iWallSizeH, 90,iWallSizeW,0,this.gameLogicController.mWallsTextureRegion[3]);
		
		
		
		addWallShape(mCameraWidth/12, mCameraHeight/3,  iWallSizeW, iWallSizeH, 0, 0,0 , this.gameLogicController.mWallsTextureRegion[3]);
		addWallShape(mCameraWidth/12,(int) (mCameraHeight/3 + iWallSizeH),  iWallSizeW, iWallSizeH, -90, 0, 0,this.gameLogicController.mWallsTextureRegion[3]);
		addWallShape(mCameraWidth/12,(int) (mCameraHeight/3 + iWallSizeH) , iWallSizeW, iWallSizeH,90, iWallSizeW,0 ,this.gameLogicController.mWallsTextureRegion[3]);

		addWallShape((int) (mCameraWidth - (mCameraWidth/12) - iWallSizeW), mCameraHeight/3, iWallSizeW, iWallSizeH, 0,0, 0,this.gameLogicController.mWallsTextureRegion[3]);
		addWallShape((int) (mCameraWidth - (mCameraWidth/12) - iWallSizeW),(int) (mCameraHeight/3  + iWallSizeH), iWallSizeW, iWallSizeH, -90,0,0, this.gameLogicController.mWallsTextureRegion[3]);
		addWallShape((int) (mCameraWidth - (mCameraWidth/12) - iWallSizeW),(int) (mCameraHeight/3  + iWallSizeH) , iWallSizeW, iWallSizeH, 90,iWallSizeW,0,this.gameLogicController.mWallsTextureRegion[3]);
		
	
		
		 // add enemy 
		y = (mCameraHeight/3) -  2*iWallSizeH;
		float x = (iWallSizeW/2);
		
		PathModifier.Path path = null;
		 path = new PathModifier.Path(3)
		  	.to(x,mCameraHeight/3 + y)
		  	.to(x,mCameraHeight/3 + y - (2 * iWallSizeH))
		 	.to(x, mCameraHeight/3  +y);
		 this.addEnemy(path, 3, true, 0, 0, 6, true);
		 
		 // This enemy moves from one thickness above the upper-tier bases up by half a wall
		 // length.
		 path = new PathModifier.Path(3)
		  	.to(x,(mCameraHeight/3) -  iWallSizeH)
		  	.to(x,(mCameraHeight/3) -  (iWallSizeW/2))
		 	.to(x, (mCameraHeight/3) -  iWallSizeH);
		 this.addEnemy(path, 3, true, 0, 1, 6, true);
		 
		 
		 x = mCameraWidth - iWallSizeW;
		 path = new PathModifier.Path(3)
		  	.to(x,mCameraHeight/3 + y)
		  	.to(x,mCameraHeight/3 + y  - (2 * iWallSizeH))
		 	.to(x, mCameraHeight/3  + y);
		 this.addEnemy(path, 3, true, 0, 2, 6, true);

		 path = new PathModifier.Path(3)
		  	.to(x,(mCameraHeight/3) -  iWallSizeH)
		  	.to(x,(mCameraHeight/3) -  (iWallSizeW/2))
		 	.to(x, (mCameraHeight/3) -  iWallSizeH);
		 this.addEnemy(path, 3, true, 0, 3, 6, true);
		
		// The array length equals the number of enemies added above (indices 0 to 3). It must be
		// kept in step with the fifth addEnemy argument if enemies are added or removed.
		this.enemyColArray = new int[4];
		
		 // add stars 	 
		int iGoodsSize =  mCameraWidth/10;
		float f = mCameraHeight/2;
		float fGoodH = mCameraHeight/2.5f;
		
		this.addGoods(mCameraWidth/12 + iGoodsSize*2,fGoodH,this.gameLogicController.mStarsTextureRegion[3]);
		this.addGoods(mCameraWidth/12 + iGoodsSize*3,fGoodH,this.gameLogicController.mStarsTextureRegion[3]);
		this.addGoods(mCameraWidth/12 + iGoodsSize*4,fGoodH,this.gameLogicController.mStarsTextureRegion[3]);
		this.addGoods(mCameraWidth/12 + iGoodsSize*5,fGoodH,this.gameLogicController.mStarsTextureRegion[3]);
		this.addGoods(mCameraWidth/12 + iGoodsSize*6,fGoodH,this.gameLogicController.mStarsTextureRegion[3]);
		

		
	    // add Rocks
		
		path = new PathModifier.Path(2)
		 	.to(mCameraWidth/3.5f, 0)
		 	.to(mCameraWidth/3.5f, mCameraHeight + mCameraHeight/4);	
		// Duration 2 seconds, and 3 for the next rock, so these rocks fall much faster than the
		// usual 10.
		this.addRockShape(0,0, mCameraWidth/7,mCameraWidth/7, this.gameLogicController.mRockTextureRegion[6], path, 2);
		
		path = new PathModifier.Path(2)
		 	.to(mCameraWidth  -  (mCameraWidth/2.35f), 0)
		 	.to(mCameraWidth  -  (mCameraWidth/2.35f), mCameraHeight + mCameraHeight/4);	
		this.addRockShape(0,0, mCameraWidth/7,mCameraWidth/7, this.gameLogicController.mRockTextureRegion[6], path, 3);
		
	

		// drop coins at timed intervals
		scene.registerUpdateHandler(new IUpdateHandler()   
        {     

			@Override
			public void onUpdate(float pSecondsElapsed) {
							
				fCoinTime += pSecondsElapsed;
				
				
				if(  fCoinTime >5 &&  fCoinCounter == 0){
					PathModifier.Path path = new PathModifier.Path(2).to(mCameraWidth -  (mCameraWidth/6), 0).to(mCameraWidth -  (mCameraWidth/6), mCameraHeight + mCameraHeight/4);	
					addCoinShape(0,0, gameLogicController.mCoinTextureRegion, path, 8);
					fCoinCounter = 1;
					
				}else if(  fCoinTime >15 && fCoinCounter == 1){
					PathModifier.Path path = new PathModifier.Path(2).to(mCameraWidth/5 , 0).to(mCameraWidth/5 , mCameraHeight + mCameraHeight/4);	
					addCoinShape(0,0, gameLogicController.mCoinTextureRegion, path, 10);
					fCoinCounter = 2;
					
				}else if(  fCoinTime >30 && fCoinCounter == 2){
					PathModifier.Path path = new PathModifier.Path(2).to(mCameraWidth/2 , 0).to(mCameraWidth/2 , mCameraHeight + mCameraHeight/4);	
					addCoinShape(0,0, gameLogicController.mCoinTextureRegion, path, 10);
					// Counter 3 with the timer cleared stops the spawner after three coins.
					fCoinCounter = 3;
					fCoinTime = 0;
					
				}
				
			}

    		@Override
    		public void reset() {
    			
    		}  

        });	
		

		
		
}
	
    /**
     * Level 20, a celeb level: walls hanging from two bars near the top, a middle bar with a
     * hanging wall, two enemies on diagonal paths, a master worth 2000 points at speed 15 and one
     * rock; no coins fall.
     */
    public void loadLevel20(){
		
		this.endPointList	= new ArrayList<Shape>();
		this.enemyList = new ArrayList<EnemyManager>() ;
		this.RocksList = new ArrayList<RockManager>();
		this.goodsList = new ArrayList<Shape>();
		this.coinsList = new ArrayList<Shape>();

		bCelebLevel = true;
		
		mLevelPoints = 0;
		
		this.createBackground(this.gameLogicController.mBKTextureRegion[3]);
		initScore();
	

		createPlayer(this.gameLogicController.mCircleFaceTextureRegion, (mCameraWidth/2) + 15,mCameraHeight - 30);

		float  iWallSizeW = mCameraWidth/3;
		float  iWallSizeH = mCameraHeight/36;

	  
		
		addWallShape(0, mCameraHeight/5 ,  iWallSizeW, iWallSizeH, 0,0,0 ,this.gameLogicController.mWallsTextureRegion[3]);
		addWallShape(mCameraWidth - iWallSizeW, mCameraHeight/5,  iWallSizeW, iWallSizeH, 0,0,0, this.gameLogicController.mWallsTextureRegion[3]);
		
		addWallShape(iWallSizeW, mCameraHeight/5, iWallSizeW, iWallSizeH, 90, 0 , 0,this.gameLogicController.mWallsTextureRegion[3]);
		addWallShape( mCameraWidth - iWallSizeW,mCameraHeight/5, iWallSizeW, iWallSizeH, 90,0 , 0,this.gameLogicController.mWallsTextureRegion[3]);
		
		//middle
		addWallShape(iWallSizeW, mCameraHeight/1.7f, iWallSizeW, iWallSizeH, 0, 0, 0,this.gameLogicController.mWallsTextureRegion[3]);
		addWallShape(mCameraWidth - iWallSizeW, mCameraHeight/1.7f, iWallSizeW, iWallSizeH, 0, 0, 0,this.gameLogicController.mWallsTextureRegion[3]);
		
		addWallShape( iWallSizeW, mCameraHeight/1.7f, iWallSizeW, iWallSizeH, 90, 0 , 0,this.gameLogicController.mWallsTextureRegion[3]);
		
		
		
	
		
		 // add enemy 
		float y = (mCameraHeight/4) ;
		int x = 0;
		
		PathModifier.Path path = null;
		 path = new PathModifier.Path(3)
		  	.to(x,y)
		  	.to(mCameraWidth/4, y * 2)
		 	.to(x, y);
		 this.addEnemy(path, 10, true, 0, 0,6, true);
		 
		 path = new PathModifier.Path(3)
		  	.to(mCameraWidth,y)
		  	.to(mCameraWidth/2,y * 2)
		 	.to(mCameraWidth, y);
		 this.addEnemy(path, 5, true, 0, 1,6, true);
		  
		  
		this.enemyColArray = new int[2];
		
		 
	    // add master and rock
		y = (mCameraHeight / 12) ;

		 path = new PathModifier.Path(2)
		 	.to(mCameraWidth  , y)
		 	.to(-mCameraWidth/4, y);		
		// Worth 2000 points; with speed 15 it takes longer to cross than in levels 5, 10 and 15,
		// which use 10.
		this.addMaster(path, 15,this.gameLogicController.mMastersTextureRegion[0], 2000,  true);
		
		
		path = new PathModifier.Path(2)
		 	.to(mCameraWidth/2, 0)
		 	.to(mCameraWidth/2, mCameraHeight + mCameraHeight/4);	
		this.addRockShape(mCameraWidth/2,0, mCameraWidth/7,mCameraWidth/7, this.gameLogicController.mRockTextureRegion[6], path, 10);
		

		
}
    /**
     * Adds four zero-thickness rectangles along the bottom, top, left and right edges of the
     * camera as static bodies with elasticity 0.5 and friction 0.5, so they share no fixture with
     * the level walls.
     */
    public void createFrame(){
    	Shape ground = new Rectangle(0, mCameraHeight, mCameraWidth, 0);
		ground.setColor(0.7f, 0.5f, 0.3f);
		
		Shape roof = new Rectangle(0,  0, mCameraWidth, 0);
		roof.setColor(0.7f, 0.5f, 0.3f);
		
		Shape left = new Rectangle(0, 0, 0, mCameraHeight);
		left.setColor(0.7f, 0.5f, 0.3f);
		
		Shape right = new Rectangle(mCameraWidth, 0, 0, mCameraHeight);
		right.setColor(0.7f, 0.5f, 0.3f);
		
		final FixtureDef wallFixtureDef = PhysicsFactory.createFixtureDef(0, 0.5f, 0.5f);
		PhysicsFactory.createBoxBody(this.mPhysicsWorld, ground, BodyDef.BodyType.StaticBody, wallFixtureDef);
		PhysicsFactory.createBoxBody(this.mPhysicsWorld, roof, BodyDef.BodyType.StaticBody, wallFixtureDef);
		PhysicsFactory.createBoxBody(this.mPhysicsWorld, left, BodyDef.BodyType.StaticBody, wallFixtureDef);
		PhysicsFactory.createBoxBody(this.mPhysicsWorld, right, BodyDef.BodyType.StaticBody, wallFixtureDef);

		scene.attachChild(ground);
		scene.attachChild(roof);
		scene.attachChild(left);
		scene.attachChild(right);
    }
    
    
	
	public Scene getScene() {
		return scene;
	}
	
	/**
	 * Must be called before loadLevel; every loader attaches to this scene and registers its
	 * spawners on it.
	 */
	public void setScene(Scene scene) {
		this.scene = scene;
	}

	public PhysicsWorld getmPhysicsWorld() {
		return mPhysicsWorld;
	}

	/**
	 * Must be called before each loadLevel, since EndFinish disposes the world and sets this field
	 * to null.
	 */
	public void setmPhysicsWorld(PhysicsWorld mPhysicsWorld) {
		this.mPhysicsWorld = mPhysicsWorld;
	}
	
}
