package syvara.IG;

import java.util.ArrayList;

import org.anddev.andengine.engine.handler.IUpdateHandler;
import org.anddev.andengine.entity.modifier.PathModifier.Path;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.shape.Shape;

public class LevelController {

	private GameLogicController gameLogicController;
	public Scene scene;
	protected int mCameraWidth;
	protected int mCameraHeight;
	
	private ArrayList<EnemyManager> enemyList;
	private int[] enemyColarrt;
	private ArrayList<RockManager> RocksList;
	private ArrayList<Shape> goodsList;
	private ArrayList<Shape> coinsList;
	private ArrayList<Shape> endPointList;
	
	int mLevelPoints = 0;
	float fCoinTime = 0;
	float fCoinCounter = 0;
	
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
		
		// These are int divisions before the float assignment. A camera width of 480 gives x = 20,
		// and 500 also gives x = 20, because the fraction is dropped.
		float x = mCameraWidth / 24;
		float y = mCameraHeight / 12;
		
		float w   = mCameraWidth / 10;
		
		Path path = new Path(3).to(x, y).to(mCameraWidth - w, y).to(x, y);
		addEnemy(path, 15, true, 0 /** start angle */, 0, 6, true);
		
		// Row spacing depends on the first enemy's scaled height, so enemyList.get(0) must already
		// exist. The first addEnemy above has to stay before this line.
		float enemyH = enemyList.get(0).getHeightScaled();

		y += enemyH * 2;
		
		// Rows 1 and 4 run all the way to mCameraWidth, while the other rows stop short by w, one
		// tenth of the width.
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
		
		// The array is sized to match the six enemies added above. Level 18 uses 3 for its three
		// enemies.
		enemyColarrt = new int[6];
		// walls
		float iWallSizeW = mCameraWidth / 3;
		float iWallSizeH = mCameraHeight / 36;
					
		x = 0;
		// The wall rows start from the first enemy's Y scale plus its height, then step by enemyH
		// * 2. This keeps the walls in step with the enemy rows laid out above.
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

		// The right-hand column mirrors the left one. It sits flush with the right edge, since x
		// is the width minus the wall width, and it restarts from the same top y.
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
		// Three times one sixth of the width puts this star column at mid-screen. With a width of
		// 480 that is x = 240, at heights of 2 through 6 tenths of the camera height.
		addGoods(iGoodsSize + iGoodsSize + iGoodsSize, fGoodH * 2, gameLogicController.mStarsTextureRegion[3]);
		addGoods(iGoodsSize + iGoodsSize + iGoodsSize, fGoodH * 3, gameLogicController.mStarsTextureRegion[3]);
		addGoods(iGoodsSize + iGoodsSize + iGoodsSize, fGoodH * 4, gameLogicController.mStarsTextureRegion[3]);
		addGoods(iGoodsSize + iGoodsSize + iGoodsSize, fGoodH * 5, gameLogicController.mStarsTextureRegion[3]);
		addGoods(iGoodsSize + iGoodsSize + iGoodsSize, fGoodH * 6, gameLogicController.mStarsTextureRegion[3]);

		
        // The handler is registered on the scene each time this method runs. Calling it again adds
        // a second handler rather than replacing the first.
        scene.registerUpdateHandler(new IUpdateHandler() {
               	@Override
               	public void onUpdate(final float pSecondsElapsed)
               	{
               		// fCoinTime and fCoinCounter are fields that neither loader resets, so
               		// whatever a previously loaded level left in them carries into this level's
               		// handler.
               		fCoinTime += pSecondsElapsed;
               		
               		// Coin waves are timed from fCoinTime and gated by fCoinCounter: stage 0 fires
               		// after 5 s, stage 1 after 15 s, stage 2 after 30 s. Because the checks are
               		// chained with else, at most one wave spawns per frame.
               		if ((fCoinTime > 5) && (fCoinCounter == 0)) {
		        		// Coin paths end a quarter of the screen below the bottom, so each coin
		        		// leaves the view before its path finishes.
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
        		
        		        		// Resetting both the counter and the timer starts the 5/15/30 s
        		        		// cycle again, so coins in this level keep coming in a loop.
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

		// The wall is turned -90 so it hangs down from the left edge of the horizontal wall above.
		// Together with the wall placed iWallSizeW higher, it closes the left side of a box.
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

		// The right box mirrors the left one, with the wall turned +90. The extra iWallSizeW
		// argument appears to offset it toward the far end of the wall, judging by the other wall
		// calls, which pass 0.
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
        .to(mCameraWidth / 12, mCameraHeight / 3);
		addEnemy(path, 15, true, 0 /** start angle */, 0, 6, true);
		
		// create enemy2
		path = new Path(2).to(-20, mCameraHeight / 12).to(mCameraWidth + 20, mCameraHeight / 12);
		addEnemy(path, 6, true, 0 /** start angle */, 1, 6, true);

		// This enemy moves back and forth at half a wall length above the wall line, which puts it
		// between the upper and lower walls of the two boxes.
		path = new Path(3).to(mCameraWidth / 12 + iWallSizeH, mCameraHeight / 3 - (iWallSizeW / 2)).to((mCameraWidth - mCameraWidth / 12) - (iWallSizeW / 2), mCameraHeight / 3 - (iWallSizeW / 2)).to(mCameraWidth / 12 + iWallSizeH, mCameraHeight / 3 - (iWallSizeW / 2));
		addEnemy(path, 6, true, 0 /** start angle */, 2, 6, true);
        
		
		enemyColarrt = new int[3];
		
		int iGoodsSize = mCameraWidth / 10;
		// This row sits just below the upper walls, which are at mCameraHeight / 3 - iWallSizeW,
		// by one wall thickness.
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
		// Falling rock speed, using the same kind of vertical path as the coins.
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
        		        		
        		        		// The counter moves to 3 and the timer is never reset, so after
        		        		// the third wave no branch matches again and this level spawns no
        		        		// more coins.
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
}
