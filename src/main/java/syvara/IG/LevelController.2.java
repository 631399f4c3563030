package syvara.IG;

import android.content.Intent;

import com.badlogic.gdx.math.Vector2;

import java.util.ArrayList;

import org.anddev.andengine.engine.handler.IUpdateHandler;
import org.anddev.andengine.entity.modifier.PathModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.shape.Shape;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.entity.text.Text;
import org.anddev.andengine.extension.physics.box2d.PhysicsWorld;
import org.anddev.andengine.input.touch.TouchEvent;

public class LevelController
{
	ChangeableText mTotalScore,mLevelScore;
	
	MasterEnemyManager mMasterEnemyManager;
	
	private Boolean bCelebLevel = false;
	
	public Scene scene;

	public boolean mbIsFBScene = false;
	public boolean mbIsHelpScene = false;
	
	private ArrayList<EnemyManager>	enemyList;
	private ArrayList<Shape>		goodsList;
	private ArrayList<RockManager>	RocksList;
	private ArrayList<Shape>		coinsList;
	private ArrayList<Shape>		endPointList;
	
	Player mPlayer;
	
	private PhysicsWorld mPhysicsWorld;

	protected int 		mCameraWidth;
	protected int 		mCameraHeight;
	
	boolean isLevelFinished = false;
	
	int mTotalPoints = 0,mLevelPoints = 0;
	
	Sprite spReapet,spNext;
	
	float fNextTime = 0.0f,mScoreTime = 0.0f,mScoreCounter = 0.0f,mTotalScoreTime = 0.0f,mTotalScoreCounter = 0.0f;
	
	int levelId = 0;
	
	private int iEenemyColCounter = 1;
	
	private int[]			enemyColarrt;
	
	private GameLogicController gameLogicController;
	
	/**
	 * Tears down the current level's physics and lists before a new level scene is built; the
	 * world is disposed and nulled, so nothing may touch mPhysicsWorld afterwards until it is
	 * recreated.
	 */
	private void EndFinish()
	{
		// Handlers are cleared first so no update callback steps the world while it is being
		// destroyed.
		scene.clearUpdateHandlers();
		
		mPhysicsWorld.clearForces();
		mPhysicsWorld.clearPhysicsConnectors();
		// The player body is destroyed before dispose so it is removed while the world is still
		// valid.
		mPhysicsWorld.destroyBody(mPlayer.body);
		mPhysicsWorld.dispose();
		mPhysicsWorld = null;
		
		goodsList.clear();
		enemyList.clear();
		
		// Requires enemyColarrt to be set, as loadLevel1 does; a null array throws here.
		for (int i = 0; i < this.enemyColarrt.length; i++)
		{
			enemyColarrt[i] = 0;
		}
		iEenemyColCounter = 1;
		
		isLevelFinished = false;
	}
	
	/**
	 * Shows the level-complete overlay as a child scene with Next, Repeat and Home buttons and an
	 * animated score count-up.
	 */
	public void loadFinish() {
		// Stops the running level's handlers and freezes the player so nothing moves behind the
		// overlay.
		scene.clearUpdateHandlers();
		mPlayer.body.setLinearVelocity(new Vector2(0,0));
		mPlayer.body.setAngularVelocity(0);
		mPlayer.setIgnoreUpdate(true);
		
		// This local scene is the overlay; this.scene remains the level scene that hosts it.
		Scene scene = new Scene(1);
		
		gameLogicController.FinishLevel();
		
		Sprite mFinishLayer = new Sprite(mCameraWidth/8, mCameraHeight/10, 
				 mCameraWidth - mCameraWidth/4, mCameraHeight - mCameraHeight/5, gameLogicController.mBKFinishTextureRegion);
		 // 770 and 771 are GL_SRC_ALPHA and GL_ONE_MINUS_SRC_ALPHA, giving standard alpha
		 // blending.
		 mFinishLayer.setBlendFunction(770, 771);	
		 
		 scene.setAlpha(0.5f);
		 scene.attachChild(mFinishLayer);
		 
		scene.setBackgroundEnabled(false);
		
		initFinish(scene);
		
		// Score is saved before the buttons exist, so leaving via any button keeps it.
		SaveScore();
		
		 float fButtonSizeW = mCameraWidth/2.5f;
				
		float fButtonSizeH = fButtonSizeW/2;
			
		spNext  = new Sprite(mCameraWidth/2 - fButtonSizeW/2, mCameraHeight - fButtonSizeH*3, fButtonSizeW, fButtonSizeH, gameLogicController.mbFNextTextureRegion)
		{
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
			{
				if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN)
				{
					EndFinish();
					
					gameLogicController.SetSound("CLICK",true);
					// Level ids above 20 wrap back to level 1.
					if(levelId > 20)
						levelId = 1;
					GameLogicController.getInstance().getEngine().setScene(gameLogicController.newGameLevelScene(levelId));
				}
				
				return false;
			}
		};
		spNext.setBlendFunction(770, 771);
		scene.attachChild(spNext);
		scene.registerTouchArea(spNext);
		
		Sprite spReapet  = new Sprite(fButtonSizeW/4, mCameraHeight - fButtonSizeH*1.7f, fButtonSizeW, fButtonSizeH, gameLogicController.mbFReapetTextureRegion)
		{
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
			{
				if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN)
				{
					EndFinish();

					gameLogicController.SetSound("CLICK",true);
					// Scale changes happen on the touch thread around a blocking sleep, so the
					// press shrink may not be drawn before it is undone.
					this.setScale(0.85f);
					try {
						Thread.sleep(100);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
					this.setScale(1.0f);
					// levelId is decremented before rebuilding the level, so Repeat here loads the
					// id one below the current value.
					levelId--;
					GameLogicController.getInstance().getEngine().setScene(gameLogicController.newGameLevelScene(levelId));
				}
				return false;
			}
		};
		spReapet.setBlendFunction(770, 771);
		scene.attachChild(spReapet);
		scene.registerTouchArea(spReapet);
		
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
		spHome.setBlendFunction(770, 771);
		scene.attachChild(spHome);
		scene.registerTouchArea(spHome);
		
		// Negative start delays the first score tick by about two seconds before counting begins.
		mScoreTime = -2.0f;
		
		// The handler goes on the level scene, whose handlers were cleared above, so only this
		// counter runs while the overlay shows.
		this.scene.registerUpdateHandler(new IUpdateHandler() {

            @Override
            public void reset() {
            }

            @Override
            public void onUpdate(final float pSecondsElapsed) {
            	mScoreTime+= pSecondsElapsed;
            	
            	if(mScoreTime >= 0.1f)
            	{
	            	if(mScoreCounter < mLevelPoints)
	            	{
	            		gameLogicController.SetSound("SCORE",true);
	            		mScoreTime = 0.0f;
	            		// Each 0.1 s tick adds a tenth of mLevelPoints, so the counter reaches the
	            		// target in about ten ticks; e.g. 250 points climb 25, 50, ... 250.
	            		mScoreCounter+= mLevelPoints * 0.1f;
	            		mLevelScore.setText("Level Points: " + String.valueOf((int) mScoreCounter));
	            	}
            	}
            	
            	// The total counter only starts timing once the level count has caught up, so the
            	// two counts run one after the other.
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
	            		// Total counter advances by a tenth of the level points, not the total, so
	            		// it reaches mTotalPoints in about 10 × total / level steps; with
	            		// mLevelPoints 0 it never moves and fNextTime never starts.
	            		mTotalScoreCounter+= mLevelPoints * 0.1f;
	            		mTotalScore.setText("Total Points: " + String.valueOf((int) mTotalScoreCounter));
	            	}
            	}
            	
            	if(mTotalScoreCounter >= mTotalPoints)
            	{
            		fNextTime += pSecondsElapsed;
            	}
            	
            	// fNextTime wraps every second and is not read elsewhere in this class.
            	if(fNextTime >= 1)
            	{
            		fNextTime = 0.0f;
            	}
            }
		});

		this.scene.setChildScene(scene);
	}
	
	/**
	 * Builds the text for the failed-level overlay; mTotalScore must exist before mLevelScore
	 * because its height sets the level text's position.
	 */
	private void initNotFinish(Scene scene)
	{
		mTotalScore = new ChangeableText(0, 0, gameLogicController.mTotalScoreFont, "Total Points: 0", 30);
		mTotalScore.setPosition(mCameraWidth/2 - mTotalScore.getWidth()/2, mCameraHeight/2);
		mTotalScore.setColor(246, 163, 32);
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
		
		if(bCelebLevel)
		{
			// The miss message appears only on a celeb level where the master enemy was not hit;
			// the flag is then reset so later levels start without it.
			if(!mMasterEnemyManager.mbHeat)
			{
				Text mText = new Text(0, 0, gameLogicController.mLevelFont, "You miss the celeb");
				mText.setPosition(mCameraWidth/2 - mText.getWidth()/2, mTotalScore.getY() + mTotalScore.getHeight()*2);
				mText.setScale(0.8f);
				scene.attachChild(mText);
			}

			bCelebLevel = false;
		}
		
		// Counter starts full so the handler in loadNotFinish can count it down to zero.
		mScoreCounter = mLevelPoints;
		mScoreTime = 0.0f;
	}
	
	/**
	 * Failed-level counterpart of loadFinish: only Repeat and Home are offered, and the level
	 * score counts down to zero.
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
		 mNotFinishLayer.setBlendFunction(770, 771);	
		 
		 scene.setAlpha(0.5f);

		 scene.attachChild(mNotFinishLayer);
		
		initNotFinish(scene);
		
		float fButtonSizeW = mCameraWidth/2.5f;
		
		float fButtonSizeH = fButtonSizeW/2;
		

		spReapet  = new Sprite(fButtonSizeW/4, mCameraHeight - fButtonSizeH*1.7f, fButtonSizeW, fButtonSizeH, gameLogicController.mbFReapetTextureRegion)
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

					// EndFinish runs after the press animation here, unlike loadFinish where it
					// runs first; either way the world is gone before the level is rebuilt.
					EndFinish();

	            	// levelId is unchanged, so the same level reloads.
	            	GameLogicController.getInstance().getEngine().setScene(gameLogicController.newGameLevelScene(levelId));
				}
				return false;
			}
		};
		spReapet.setBlendFunction(770, 771);
		scene.attachChild(spReapet);
		scene.registerTouchArea(spReapet);
		
		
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
		spHome.setBlendFunction(770, 771);
		scene.attachChild(spHome);
		scene.registerTouchArea(spHome);
		
		// Same two-second pause before the level score starts draining.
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
	            	if(mScoreCounter > 0.0f)
	            	{
	            		gameLogicController.SetSound("SCORE",true);
	            		mScoreTime = 0.0f;
	            		// Drains a tenth of mLevelPoints per tick, so after ten ticks it reaches
	            		// zero or slightly below; the displayed value is truncated by the int
	            		// cast.
	            		mScoreCounter-= mLevelPoints * 0.1f;
	            		mLevelScore.setText("Level Points: " + String.valueOf((int) mScoreCounter));
	            	}
            	}

            }
		});
		
		this.scene.setChildScene(scene);
	}
	
	/**
	 * Rebuilds the current level from scratch; EndFinish must run first to free the old physics
	 * world.
	 */
	public void RestartLevel()
	{
		EndFinish();
		GameLogicController.getInstance().getEngine().setScene(gameLogicController.newGameLevelScene(levelId));
	}
	
	/**
	 * Fresh lists are created each load so objects from a previous level are never reused.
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
		
		createPlayer(gameLogicController.mCircleFaceTextureRegion, mCameraWidth/2, mCameraHeight - 30);
		
		// Goods are spaced one tenth of the camera width apart, stacked upward from a third of the
		// screen height.
		int iGoodsSize = mCameraWidth/10;
		
		PathModifier.Path path = new PathModifier.Path(3).to(mCameraWidth/3, mCameraHeight/3).to(mCameraWidth - mCameraWidth/3, mCameraHeight/4).to(mCameraWidth/3, mCameraHeight/3);
		addEnemy(path,10, true,0, 0,0,true);
		
		path = new PathModifier.Path(3).to(mCameraWidth - mCameraWidth/4, mCameraHeight/6).to(mCameraWidth/6, mCameraHeight/5).to(mCameraWidth - mCameraWidth/4, mCameraHeight/6);
		addEnemy(path,10, true,0, 1,0,true);
		
		// Size 2 matches the two enemies added just above.
		enemyColarrt = new int[2];

		addGoods(mCameraWidth - mCameraWidth/8, mCameraHeight/3 - iGoodsSize,gameLogicController.mStarsTextureRegion[0]);
		addGoods(mCameraWidth - mCameraWidth/8, mCameraHeight/3 - iGoodsSize*2,gameLogicController.mStarsTextureRegion[0]);
		addGoods(mCameraWidth - mCameraWidth/8, mCameraHeight/3 - iGoodsSize*3,gameLogicController.mStarsTextureRegion[0]);
		addGoods(mCameraWidth - mCameraWidth/8, mCameraHeight/3 - iGoodsSize*4,gameLogicController.mStarsTextureRegion[0]);
		
		// On first launch the level is paused and the FB overlay is shown over it.
		if(gameLogicController.GetFirstTime().equals("YES"))
		{
			scene.setIgnoreUpdate(true);
			FBScene();
		}
	}

	/**
	 * Help overlay; Play unpauses the level and clears the first-time flag.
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
					// Clearing the child scene and re-enabling updates resumes the level paused in
					// loadLevel1.
					LevelController.this.scene.clearChildScene();
					LevelController.this.scene.setIgnoreUpdate(false);

					gameLogicController.SetFirstTime();
					mbIsHelpScene = false;
				}
				return false;
			}
		};
		spPlay.setBlendFunction(770, 771);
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
		spHelp.setBlendFunction(770, 771);
		scene.attachChild(spHelp);
		scene.registerTouchArea(spHelp);
		
		Sprite sMoveHelp  = new Sprite(mCameraWidth/4, mCameraHeight/3, mCameraWidth/2, mCameraHeight/2, gameLogicController.mMoveHelpTextureRegion);
		scene.attachChild(sMoveHelp);
		
		// The help activity opens once when the overlay is built, as well as from the Help button.
		Intent help = new Intent(gameLogicController, HelpActivity.class);
		gameLogicController.startActivity(help);
		

		this.scene.setChildScene(scene);
	}
	
	private void FBScene()
	{
		float fButtonSizeW = mCameraWidth/2.5f;
		
		float fButtonSizeH = fButtonSizeW/3;
		
		mbIsFBScene = true;
		
		Scene scene = new Scene(1);
		scene.setBackgroundEnabled(false);
		
		 Sprite spFBBK = new Sprite(mCameraWidth/20, mCameraHeight/16, 
				 mCameraWidth - mCameraWidth/10, mCameraHeight - mCameraHeight/8, gameLogicController.mFBBackgroundTextureRegion);
		 spFBBK.setBlendFunction(770, 771);
		 
		 scene.attachChild(spFBBK);	
		 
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
							// Request code 3 identifies this result in the activity's
							// onActivityResult.
							gameLogicController.startActivityForResult(FBIntent, 3);
							// The overlay is dropped right away but the level stays paused, since
							// setIgnoreUpdate is not reset here.
							LevelController.this.scene.clearChildScene();
						}
						return false;
					}
				};
				spFBConnect.setBlendFunction(770, 771);
				scene.attachChild(spFBConnect);
				scene.registerTouchArea(spFBConnect);

		 this.scene.setChildScene(scene);
	}
}
