package syvara.IG;

import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.MassData;

import java.util.ArrayList;
import java.util.Random;
import org.anddev.andengine.entity.modifier.LoopEntityModifier;
import org.anddev.andengine.entity.modifier.PathModifier;
import org.anddev.andengine.entity.modifier.PathModifier.Path;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.shape.Shape;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.entity.text.Text;
import org.anddev.andengine.extension.physics.box2d.PhysicsConnector;
import org.anddev.andengine.extension.physics.box2d.PhysicsFactory;
import org.anddev.andengine.extension.physics.box2d.PhysicsWorld;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class LevelController {
	
	public Scene scene;
	protected int mCameraWidth;
	protected int mCameraHeight;
	Player mPlayer;
	private PhysicsWorld mPhysicsWorld;
	private ArrayList<RockManager> RocksList;
	private ArrayList<Shape> endPointList;
	private ArrayList<Shape> coinsList;
	private ArrayList<Shape> goodsList;
	private ArrayList<EnemyManager> enemyList;
	private String[] ItemsList;
	MasterEnemyManager mMasterEnemyManager;
	private Boolean bCelebLevel = false;
	
	public boolean mbIsFBScene = false;
	public boolean mbIsHelpScene = false;
	
	Sprite spPlay, spReapet	,spNext;
	boolean isLevelFinished = false;
	boolean isLevelWin = false;
	final FixtureDef wallFixtureDefF = PhysicsFactory.createFixtureDef(0, 0, 0);
	ChangeableText scoreLeft;
	
	ChangeableText mTotalScore, mLevelScore;
	int mTotalPoints = 0, mLevelPoints = 0;
	float fNextTime = 0f;

	float mScoreTime = 0f, mScoreCounter = 0f ;
	float mTotalScoreTime = 0f, mTotalScoreCounter = 0f;
	float fReapetTime = 0f;
	float fRockTime = 0f;
	float fCoinTime = 0f;
	float fCoinCounter = 0f ;

	int levelId = 0;

	private int[] enemyColarrt;
	private int iEenemyColCounter = 1;
	private static final int iLastLevel = 20;

	private GameLogicController gameLogicController;
	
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

	public void setCurrentLevel(int levelId) {
		this.levelId = levelId;
	}

	public void isLevelFinish() {
		if (isLevelFinished) LevelFinish();
	}
	
	public boolean isLevelWin() {
		return isLevelWin;
	}

	/**
	 * Coin timers are reset on both outcomes. A win advances levelId before loadFinish, which is
	 * why the finish screen shows levelId - 1.
	 */
	public void LevelFinish() {
		fCoinTime = 0;
		fCoinCounter = 0;
		if (isLevelWin) {
			isLevelWin = false;
			levelId++;
			gameLogicController.UpdateLevel(levelId);
			loadFinish();
			// The master is dropped only after a win so the next level starts without one.
			mMasterEnemyManager = null;
		}
		else {
			isLevelWin = false;
			loadNotFinish();
			}
	}
	
	private void vibrate(long time) {
		Vibrator v = (Vibrator) gameLogicController.getSystemService(Context.VIBRATOR_SERVICE);
		v.vibrate(time);
	}
	
	/**
	 * The sprite is detached on the update thread to avoid changing the scene while it is being
	 * iterated; list removal and scoring happen right away on the calling thread.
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
			// Removal shifts later goods down by one, so callers must not reuse indices after this
			// call.
			goodsList.remove(i);
	}

	public void callbackCollisionCoins(int i) {
		final Shape coinShape = coinsList.get(i);
		
		// The floating "100" text rises to y = -50, above the top edge, over 3 seconds.
		Text mText = new Text(coinShape.getX(), coinShape.getY(), gameLogicController.mScoreFont, "100");
		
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
			coinsList.remove(i);
	}

	public void callbackCollisionRocks(int i) {
		vibrate(200); 
		RockManager enShape = RocksList.get(i);
		isLevelFinished = true;
		isLevelWin = false;
		gameLogicController.SetSound("STONE", true);
		enShape.clearEntityModifiers();
		// The rock stops its path and is placed resting on top of the player before the loss
		// screen.
		enShape.setPosition(mPlayer.getX(), mPlayer.getY() - enShape.getHeight()); 
		mPlayer.setCurrentTileIndex(2);
		LevelFinish();
	}

	public void callbackCollisionEnemyCeleb() {
		gameLogicController.SetSound("ENEMY", true);
		// A master that is already burning counts as a loss when touched again.
		if(mMasterEnemyManager.mbHeat == true) { 
			mPlayer.setCurrentTileIndex(1);
			mPlayer.addFire(gameLogicController.mFireTextureRegion, scene);
			gameLogicController.SetSound("ENEMY_FAIL", true);
			isLevelFinished = true;
			isLevelWin = false;
			LevelFinish();
		} else {
			float x = mMasterEnemyManager.getX();
			float y = mMasterEnemyManager.getY();
			mMasterEnemyManager.clearEntityModifiers();

			mLevelPoints += mMasterEnemyManager.mPoints;
			scoreLeft.setText("Points: " + String.valueOf(mLevelPoints));
			
			Text mText = new Text(mMasterEnemyManager.getX(), mMasterEnemyManager.getY(),
					gameLogicController.mScoreFont, String.valueOf( mMasterEnemyManager.mPoints));
			// The master's points text drops to 50 below the bottom edge over 3 seconds.
			Path path = new Path(2).to(mMasterEnemyManager.getX(), mMasterEnemyManager.getY())
					.to(mMasterEnemyManager.getX(), mCameraHeight + 50);
			mText.registerEntityModifier(new PathModifier(3, path));
			scene.attachChild(mText);
			
			String sIdNumber = mMasterEnemyManager.sIdNumber;
			SentFBIntent(sIdNumber, "CELEBS");
			
			gameLogicController.runOnUpdateThread(new Runnable() {
				public void run() {
				}
			});

			scene.detachChild(mMasterEnemyManager);	
			
			// Replaces the master with a static texture 1 sprite at the old spot, with no path, no
			// points and no id; mbHeat marks it as already hit.
			addMaster(null, 0, gameLogicController.mMastersTextureRegion[1], 0, false);
			mMasterEnemyManager.setPosition(x, y);
			mMasterEnemyManager.addFire(gameLogicController.mFireTextureRegion,
					scene);
			mMasterEnemyManager.mbHeat = true;
			mPhysicsWorld.clearForces();
			mPhysicsWorld.clearPhysicsConnectors();
			mPhysicsWorld.destroyBody(mPlayer.body);
			scene.detachChild(mPlayer);
			// createPlayer ignores its x and y arguments and always places the player from the
			// camera size, so these values have no effect.
			createPlayer(gameLogicController.mCircleFaceTextureRegion,
					mCameraWidth / 2 - mPlayer.getWidth(), mCameraHeight
					- mPlayer.getHeight());
			for (int j = 0; j < RocksList.size(); j++) {
				RocksList.get(j).reset();
			}


		}
	}
	
	public void callbackCollisionEnemy(int i) {
		final EnemyManager enShape = enemyList.get(i);
		String sIdNumber = enShape.sIdNumber;
		int iTextureIdx = enShape.miTextureIdx;

		// enemyColarrt[i] is 0 until the enemy at slot i is hit once; a second hit on the same
		// slot takes the else branch and loses the level.
		if (enemyColarrt[i] == 0) {
			gameLogicController.SetSound("ENEMY", true);
			enShape.clearEntityModifiers();
			mLevelPoints += 50;
			scoreLeft.setText("Points: " + String.valueOf(mLevelPoints));
			float x = enShape.getX();
			float y = enShape.getY();

			gameLogicController.runOnUpdateThread(new Runnable() {
				public void run() {
					scene.detachChild(enShape);
				}
			});
			
			
			// Remove before addEnemy so the replacement is inserted back at the same index i,
			// keeping enemyList indices aligned with enemyColarrt.
			enemyList.remove(i);
			enemyColarrt[i] = 1;
			
			// The replacement uses the next texture index, so enemyTextureRegion must hold an
			// entry at iTextureIdx+1; no path and no id are given, so it stays where it is put.
			addEnemy(null, 10, false, 0, i, (iTextureIdx+1), false);
			EnemyManager NewenShape = enemyList.get(i);
			NewenShape.setPosition(x, y);
			NewenShape.addFire(gameLogicController.mFireTextureRegion, scene);
			
			mPlayer.body.setLinearVelocity(new Vector2(0, 0));
			mPlayer.body.setAngularVelocity(0);
			// iEenemyColCounter starts at 1 and rises once per non-final hit, so the level ends
			// when every slot in enemyList has been hit once.
			if (iEenemyColCounter == enemyList.size()) {
				// On a celeb level, clearing all enemies only wins if the master enemy was already
				// hit (mbHeat set).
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
					isLevelFinished = true;
					isLevelWin = true;
					LevelFinish();
				}
			} else {
				
				if(enShape.p_isFacebookEN == true) {
					SentFBIntent(sIdNumber, gameLogicController.msType);
					// Reset the rocks
					for (int j = 0; j < RocksList.size(); j++) {
						RocksList.get(j).reset();
					}
				}
				iEenemyColCounter++;
				// The player body is destroyed and rebuilt to put it back at the start;
				// clearPhysicsConnectors drops every connector, not only the player's.
				mPhysicsWorld.clearForces();
				mPhysicsWorld.clearPhysicsConnectors();
				mPhysicsWorld.destroyBody(mPlayer.body);
				scene.detachChild(mPlayer);
				createPlayer(gameLogicController.mCircleFaceTextureRegion,
						mCameraWidth / 2 + 15, mCameraHeight - 30);
			}
		} else {
			mPlayer.setCurrentTileIndex(1);
			mPlayer.addFire(gameLogicController.mFireTextureRegion, scene);
			gameLogicController.SetSound("ENEMY_FAIL", true);
			isLevelFinished = true;
			isLevelWin = false;
			LevelFinish();
		}
	}
	
	private void SentFBIntent(String sNumId, String sType) {
		
		Intent intent = new Intent(gameLogicController.getApplicationContext(), WebViewActivity.class);
		intent.putExtra("ID", sNumId); 
		intent.putExtra("TYPE", sType);
		gameLogicController.startActivityForResult(intent, 1);
	}

	public void createPlayer(TiledTextureRegion mCircleFaceTextureRegion,
			float x, float y) {

		// Size and position come from camera width: for a width of 480 the player is 32 by 32 at x
		// 224, 64 above the bottom.
		mPlayer = new Player(mCameraWidth / 2 - mCameraWidth / 30, mCameraHeight
				- mCameraWidth * 2 / 15, mCameraWidth / 15, mCameraWidth / 15,
				mCircleFaceTextureRegion, this);

		mPlayer.setCurrentTileIndex(0);
		FixtureDef FIXTURE = PhysicsFactory.createFixtureDef(1, 0.5f, 0.5f);
		Body body = PhysicsFactory.createCircleBody(mPhysicsWorld,
				mPlayer, BodyType.DynamicBody, FIXTURE);
		// Overrides the mass from the density-1 fixture with a fixed mass of 2.
		MassData ms = new MassData();
		ms.mass = 2;
		body.setMassData(ms);

		mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(mPlayer,
				body, true, true));

		scene.attachChild(mPlayer);
		// body is assigned after attach; collision handlers read mPlayer.body to destroy and reset
		// it.
		mPlayer.body = body;
	}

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

	public void addWallShape(float x, float y, float height, float weight,
			float rotate, float cX, float cY, TextureRegion textureRegion) {

		Sprite box = new Sprite(x, y, height, weight, textureRegion);
		box.setRotationCenter(cX, cY);
		box.setRotation(rotate);
		PhysicsFactory.createBoxBody(mPhysicsWorld, box, BodyType.StaticBody,
				wallFixtureDefF);
		scene.attachChild(box);
	}

	public void addEnemy(Path path, int speed, boolean bFBEn, float rotate,
			int index, int iTextureIdx, Boolean bSetId) {

		PhysicsFactory.createFixtureDef(1, 0.5f, 0.5f);
		String sIdNumber = "";
		// Without bSetId the enemy keeps an empty id. Any msType other than WORLD or CELEBS uses
		// the world pool.
		if(bSetId) {
			if(gameLogicController.msType.equals("WORLD")) {
				sIdNumber = GetFBId("world");
			} else if (gameLogicController.msType.equals("CELEBS")) {
				sIdNumber = GetFBId("celeb");
			} else {
				sIdNumber = GetFBId("world");
			}
		}
		
		// Enemy size is camera width / 10 by width / 20 and it starts at 5/6 of the width, mid
		// height.
		EnemyManager enemy = new EnemyManager(mCameraWidth / 10,
				mCameraWidth / 20, gameLogicController.enemyTextureRegion[iTextureIdx],bFBEn, sIdNumber, iTextureIdx);
		enemy.setPosition(mCameraWidth - mCameraWidth / 6, mCameraHeight / 2);

		enemy.addPath(path, speed);
		scene.attachChild(enemy);
		// Inserts at index, so index must be between 0 and the list size.
		enemyList.add(index, enemy);
	}
	
	
	/**
	 * Returns "0" for any type other than world or celeb. nextInt throws if the row count is 0, so
	 * the table must not be empty.
	 */
	private String GetFBId(String sType) {

		String sNumberId = "0";

		if (sType.equals("world")) {

			long iCount = gameLogicController.nSqlH.fetchRowsCount("random", gameLogicController.iSexFilter);
			Random diceRoller = new Random();
			int Count = diceRoller.nextInt((int) iCount);
			sNumberId = gameLogicController.nSqlH.GetNumberFromType("random", Count, gameLogicController.iSexFilter);

		} else if (sType.equals("celeb")) {

			long iCount = gameLogicController.nSqlH.fetchRowsCount("celeb", 0);
			Random diceRoller = new Random();
			int Count = diceRoller.nextInt((int) iCount);
			sNumberId = gameLogicController.nSqlH.GetNumberFromType("celeb", Count, 0);

		}

		return sNumberId;
	}

	public void addMaster(Path path, int speed, TextureRegion textureRegion, int iPoints, Boolean bSetId) {
		
		String sIdNumber = "";
		if(bSetId) {
			sIdNumber = GetFBId("celeb");
		}
			
		// Master size is a quarter by an eighth of the camera width.
		mMasterEnemyManager = new MasterEnemyManager(mCameraWidth / 4,
				mCameraWidth / 8, textureRegion, sIdNumber, iPoints);
		mMasterEnemyManager.addPath(path, speed);

		scene.attachChild(mMasterEnemyManager);
	}

	public void addGoods(float x, float y, TextureRegion textureRegion) {
		Sprite good = new Sprite(x, y, mCameraWidth / 10, mCameraWidth / 10,
				textureRegion);
		scene.attachChild(good);
		goodsList.add(good);

	}

	public void addCoinShape(float x, float y, TextureRegion textureRegion,
			Path path, float speed) {

		Sprite coin = new Sprite(x, y, mCameraWidth / 10, mCameraWidth / 10,
				textureRegion);
		coin.registerEntityModifier(new LoopEntityModifier(new PathModifier(
				speed, path)));
		scene.attachChild(coin);
		coinsList.add(coin);
	}

	public void createEndPoint(int x, int y, int sizeX, int sizeY) {

		Sprite endPoint = new Sprite(x, y, sizeX, sizeY, gameLogicController.mFinishLineTextureRegion);
		scene.attachChild(endPoint);
		endPointList.add(endPoint);

	}

	public void createBackground(TextureRegion mTextureRegion) {
		Sprite BK = new Sprite(0, 0, mCameraWidth, mCameraHeight, mTextureRegion);
		scene.attachChild(BK);
	}

	/**
	 * Only ids 1 to 20 load a layout; any other id resets flags and score but builds nothing.
	 */
	public void loadLevel(int levelId) {

		isLevelFinished = false;
		setCurrentLevel(levelId);
		gameLogicController.SetSexFilter();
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

		// 30 is the text's maximum length; longer strings would not fit the ChangeableText buffer.
		mTotalScore = new ChangeableText(0, 0, gameLogicController.mTotalScoreFont, "Total Points: 0", 30);
		mTotalScore.setPosition(mCameraWidth / 2 - mTotalScore.getWidth() / 2,
				mCameraHeight / 2);
		mTotalScore.setColor(246, 163, 32);
		scene.attachChild(mTotalScore);
		mTotalScore.setText("Total Points: " + String.valueOf(mTotalPoints));

		mLevelScore = new ChangeableText(0, 0, gameLogicController.mScoreFont, "Level Points: 0", 30);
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

		mScoreCounter = 0;
		// Starts the total counter at the saved total, and bCelebLevel is cleared so the next
		// level sets it again.
		mTotalScoreCounter = mTotalPoints;
		bCelebLevel = false;
	}

	private void initScore() {

		scoreLeft = new ChangeableText(10, 0, gameLogicController.mScoreFont, "Points: 0", 20);
		scene.attachChild(scoreLeft);
		ChangeableText LevelComplete = new ChangeableText(0, 0, gameLogicController.mLevelFont, "LEVEL "
				+ String.valueOf(levelId), 30);
		LevelComplete.setScale(0.8f);
		LevelComplete.setPosition(
				mCameraWidth - LevelComplete.getWidth() - 15, 0);
		scene.attachChild(LevelComplete);
	}

	// ================================
	// SAVE and load

	private void SaveScore() {
		// Adds the level points to the total and stores the sum under SCORE as a string.
		mTotalPoints += mLevelPoints;
		String sScore = String.valueOf(mTotalPoints);
		gameLogicController.mSqlhelper.SetDataFromType("SCORE", sScore);
	}

	public void LoadScore() {
		String sScore = gameLogicController.mSqlhelper.GetDataFromType("SCORE");
		// Integer.valueOf throws if the stored SCORE is null or not a number, so it must be set
		// before the first load.
		mTotalPoints = Integer.valueOf(sScore);
	}
}
