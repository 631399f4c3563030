package syvara.IG;

import java.util.ArrayList;

import org.anddev.andengine.engine.handler.IUpdateHandler;
import org.anddev.andengine.entity.modifier.PathModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.shape.Shape;

public class LevelController {
	protected int mCameraWidth;
	protected int mCameraHeight;
	private Boolean bCelebLevel = false;
	
	public Scene scene;
	/* Level support*/
	private GameLogicController gameLogicController;
	private ArrayList<Shape> endPointList;
	private ArrayList<EnemyManager> enemyList;
	private ArrayList<RockManager> RocksList;
	private ArrayList<Shape> goodsList;
	private ArrayList<Shape> coinsList;
	/*--------------------------------*/
	
	/*Score params*/
	int mLevelPoints = 0;
	/*-------------*/
	
	
	private int[] enemyColarrt;
	
	float fCoinTime = 0;
	float fCoinCounter = 0;
	
	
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
		
		// These are int divisions done before the float assignment, so fractions are dropped; a
		// width of 480 gives x 20 and w 48.
		float x = this.mCameraWidth / 24; 
		float y = this.mCameraHeight / 12;
		float w = this.mCameraWidth / 10;
		// The path starts and ends at the same point, so the enemy sweeps right to the camera
		// width minus w and back along one row.
		PathModifier.Path path = new PathModifier.Path(3).to(x, y).to(this.mCameraWidth - w, y).to(x, y);
		this.addEnemy(path, 15, true, 0, 0, 4, true);
		
		// Each following enemy row is placed lower by multiples of the enemy height
		float enemyH = this.enemyList.get(0).getHeightScaled();
		// Each step of 2 * enemyH is one row; the doubled steps leave an empty row between
		// enemies.
		y += 2 * enemyH;
		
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
		
		// init enemy color array
		
		this.enemyColarrt = new int[4];
		

		// Create walls
		float iWallSizeW = this.mCameraWidth / 3;
		float iWallSizeH = this.mCameraHeight / 36;
		x = 0;
		// This restarts y for the left-hand column of walls, and the steps below mirror the enemy
		// row spacing so each wall sits level with a gap between enemy rows.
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

		// The right-hand column mirrors the left one, flush with the right edge of the camera.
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
		// The x works out to mCameraWidth / 2 (480 gives 80 + 80 + 80 = 240), giving a vertical
		// column of five stars spaced one tenth of the height apart, from 2/10 down to 6/10.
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
				
				// The handler updates the fields, not locals, so the timer and wave counter
				// persist across frames and are shared with any other handler these level loaders
				// register.
				fCoinTime += pSecondsElapsed;
				
				//Create first coin
				if ((fCoinTime > 5.0f) && (fCoinCounter == 0))
				{
					// Coin paths end a quarter screen height below the bottom edge, so each coin
					// drops fully off screen (height 800 ends at y 1000).
					PathModifier.Path path = new PathModifier.Path(2).to(mCameraWidth - mCameraWidth / 6, 0).to(mCameraWidth - mCameraWidth / 6, mCameraHeight + mCameraHeight / 4);
					addCoinShape(0, 0, gameLogicController.mCoinTextureRegion, path, 8);
					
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
					// Resetting both the counter and the timer makes the three coin waves repeat
					// about every 30 seconds.
					fCoinCounter = 0;
					fCoinTime = 0;
				}				
			}
			
			@Override
			public void reset() {}
		});
	}
	

	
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
		
		// The third and fourth walls reuse the same spot with a 90 rotation, standing upright at
		// the inner end of each ledge.
		this.addWallShape(iWallSizeW, this.mCameraHeight / 5, iWallSizeW, iWallSizeH, 90, 0, 0, this.gameLogicController.mWallsTextureRegion[2]);
		this.addWallShape(this.mCameraWidth - iWallSizeW, this.mCameraHeight / 5, iWallSizeW, iWallSizeH, 90, 0, 0, this.gameLogicController.mWallsTextureRegion[2]);
		
		float y = this.mCameraHeight / 4;
		// The enemy swings from the left edge at a quarter height down to the middle of the screen
		// and back.
		PathModifier.Path path = new PathModifier.Path(3).to(0, y).to(this.mCameraWidth / 3 , 2*y).to(0, y);
		this.addEnemy(path, 10, true, 0, 0, 4, true);
		
		path = new PathModifier.Path(3).to(this.mCameraWidth, y).to(this.mCameraWidth / 2 , 3*y).to(this.mCameraWidth, y);
		this.addEnemy(path, 5, true, 0, 1, 4, true);
		
		// Two enemies were added, so the array has two slots.
		this.enemyColarrt = new int[2];
		
		/*
		 * Create first master
		 * */
		y = this.mCameraHeight / 12;
		// The master crosses from the right edge to a quarter width past the left edge, so it
		// leaves the screen before its path ends.
		PathModifier.Path matserPath = new PathModifier.Path(2).to(this.mCameraWidth, y).to(-this.mCameraWidth/4, y);
		this.addMaster(matserPath, 10, this.gameLogicController.mMastersTextureRegion[0], 1500, true);
		
		/*
		 * Create first rock
		 * */
		PathModifier.Path rockPath = new PathModifier.Path(2).to(this.mCameraWidth / 2, 0).to(this.mCameraWidth / 2, this.mCameraHeight + this.mCameraHeight / 4);
		// The rock's size is tied to the width for both sides, so it stays square on any screen
		// shape.
		this.addRockShape(this.mCameraWidth / 2, 0, this.mCameraWidth / 7, this.mCameraWidth / 7, this.gameLogicController.mRockTextureRegion[4], rockPath, 10);
	}
	
	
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
		
		this.addWallShape(this.mCameraWidth / 12, this.mCameraHeight / 3, iWallSizeW, iWallSizeH, 0, 0, 0, this.gameLogicController.mWallsTextureRegion[3]);
		// The -90 and 90 copies stand upright at each end of the horizontal wall, forming a box
		// open at the bottom; the second carries an offset of iWallSizeW.
		this.addWallShape(this.mCameraWidth / 12, this.mCameraHeight / 3 + iWallSizeH, iWallSizeW, iWallSizeH, -90, 0, 0, this.gameLogicController.mWallsTextureRegion[3]);
		this.addWallShape(this.mCameraWidth / 12, this.mCameraHeight / 3 + iWallSizeH, iWallSizeW, iWallSizeH, 90, iWallSizeW, 0, this.gameLogicController.mWallsTextureRegion[3]);
		
		this.addWallShape(this.mCameraWidth - this.mCameraWidth / 12 - iWallSizeW, this.mCameraHeight / 3, iWallSizeW, iWallSizeH, 0, 0, 0, this.gameLogicController.mWallsTextureRegion[3]);
		this.addWallShape(this.mCameraWidth - this.mCameraWidth / 12 - iWallSizeW, this.mCameraHeight / 3 + iWallSizeH, iWallSizeW, iWallSizeH, -90, 0, 0, this.gameLogicController.mWallsTextureRegion[3]);
		this.addWallShape(this.mCameraWidth - this.mCameraWidth / 12 - iWallSizeW, this.mCameraHeight / 3 + iWallSizeH, iWallSizeW, iWallSizeH, 90, iWallSizeW, 0, this.gameLogicController.mWallsTextureRegion[3]);
		
		/*
		 * Create first enemy
		 * */ 
		float x = this.mCameraWidth / 12;
		// The enemy rises from the bottom edge to mid height and comes back down.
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
		// This enemy moves between the top edge and just above a sixth of the height, over the
		// left wall.
		path = new PathModifier.Path(3).to(x, this.mCameraHeight/6 - iWallSizeW / 2).to(x, 0).to(x, this.mCameraHeight/6 - iWallSizeW / 2);
		this.addEnemy(path, 3, true, 0, 2, 6, true);
		
		/*
		 * Create other enemy
		 * */ 
		x = this.mCameraWidth - iWallSizeW + iWallSizeH;
		path = new PathModifier.Path(3).to(x, this.mCameraHeight/6 + iWallSizeW / 2).to(x, 0).to(x, this.mCameraHeight/6 + iWallSizeW / 2);
		this.addEnemy(path, 15, true, 0, 3, 6, true);
		
		// Four enemies were added, so the array has four slots.
		this.enemyColarrt = new int[4];
		
		
		
		/*
		 * Create 5 stars shapes
		 * */
		int iGoodsSize =  this.mCameraWidth / 10;
		float f = this.mCameraHeight / 2;
		float fGoodH = this.mCameraHeight / 2;
		
		// The stars sit in a row at half the height, one tenth of the width apart, starting at
		// mCameraWidth / 12 plus two steps.
		this.addGoods( this.mCameraWidth / 12 + (iGoodsSize*2), fGoodH, this.gameLogicController.mStarsTextureRegion[3]);
		this.addGoods( this.mCameraWidth / 12 + (iGoodsSize*3), fGoodH, this.gameLogicController.mStarsTextureRegion[3]);
		this.addGoods( this.mCameraWidth / 12 + (iGoodsSize*4), fGoodH, this.gameLogicController.mStarsTextureRegion[3]);
		this.addGoods( this.mCameraWidth / 12 + (iGoodsSize*5), fGoodH, this.gameLogicController.mStarsTextureRegion[3]);
		this.addGoods( this.mCameraWidth / 12 + (iGoodsSize*6), fGoodH, this.gameLogicController.mStarsTextureRegion[3]);
		
		
		/*
		 * Create first rock
		 * */
		PathModifier.Path rockPath = new PathModifier.Path(2).to(this.mCameraWidth / 3, 0).to(this.mCameraWidth / 3, this.mCameraHeight + this.mCameraHeight / 4);
		this.addRockShape(0, 0, this.mCameraWidth / 7, this.mCameraWidth / 7, this.gameLogicController.mRockTextureRegion[6], rockPath, 10);
		
		this.scene.registerUpdateHandler(new IUpdateHandler()
		{
			@Override
			public void onUpdate(float pSecondsElapsed) {
				
				fCoinTime += pSecondsElapsed;
				
				//Create first coin
				if ((fCoinTime > 5.0f) && (fCoinCounter == 0))
				{
					// Each wave here drops a single coin.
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

					// After the third wave the counter is 3, which no branch matches, so this
					// handler spawns no more coins for the level.
					fCoinCounter = 3;
					fCoinTime = 0;
				}				
			}
			
			@Override
			public void reset() {}
		});

		
	}

}
