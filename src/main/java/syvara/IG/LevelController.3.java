package syvara.IG;

import java.util.ArrayList;

import org.anddev.andengine.engine.handler.IUpdateHandler;
import org.anddev.andengine.entity.modifier.PathModifier.Path;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.shape.Shape;

public class LevelController  {

	public Scene scene;
	private int[] enemyColarrt;

	protected int mCameraHeight;
	protected int mCameraWidth ;

	private ArrayList<Shape> endPointList;
	private ArrayList<EnemyManager> enemyList;
	private ArrayList<Shape> goodsList;
	private ArrayList<RockManager> RocksList;
	private ArrayList<Shape> coinsList;
	private Boolean bCelebLevel=false;
    int  mLevelPoints=0;
	private GameLogicController gameLogicController;

	float fCoinTime=0;
	float fCoinCounter=0;


	public void loadLevel2() { 

		// Every loader creates fresh lists before adding shapes, so objects from an earlier level
		// are not carried into the new one's lists.
		endPointList = new ArrayList<Shape> ();
		enemyList = new ArrayList<EnemyManager> ();
		goodsList = new ArrayList<Shape> ();
		RocksList = new ArrayList<RockManager> ();
		coinsList = new ArrayList<Shape> ();

		mLevelPoints=0;
		createBackground(gameLogicController.mBKTextureRegion[0]);
		initScore();
		// The player starts 15 px right of centre and 30 px above the bottom edge.
		createPlayer(gameLogicController.mCircleFaceTextureRegion, mCameraWidth / 2+15, mCameraHeight-30);

		// The capacity given to Path must equal the number of to() calls, or the builder runs out
		// of room.
		Path path = new Path(3).to(mCameraWidth/6, mCameraHeight/3).to(mCameraWidth-mCameraWidth/4, mCameraHeight/4).to(mCameraWidth/6, mCameraHeight/3);
		addEnemy(path,10,true,0,0,0,true);

		path = new Path(3).to(mCameraWidth-mCameraWidth/4, mCameraHeight/6).to(mCameraWidth/6, mCameraHeight/5).to(mCameraWidth-mCameraWidth/4, mCameraHeight/6);
		addEnemy(path,10,true,0,1,0,true);

		// The length must equal the number of enemies added above, since each addEnemy call passes
		// its own index (0 and 1 here).
		enemyColarrt= new int[2];

		// Stars are spaced by a tenth of the screen width. With a width of 480, iGoodsSize is 48,
		// and the four stars stack upward from height/3 in 48 px steps.
		int iGoodsSize =mCameraWidth/10;
		addGoods(mCameraWidth-mCameraWidth/6,mCameraHeight/3-iGoodsSize,gameLogicController.mStarsTextureRegion[0]);
		addGoods(mCameraWidth-mCameraWidth/6,mCameraHeight/3-iGoodsSize*2,gameLogicController.mStarsTextureRegion[0]);
		addGoods(mCameraWidth-mCameraWidth/6,mCameraHeight/3-iGoodsSize*3,gameLogicController.mStarsTextureRegion[0]);
		addGoods(mCameraWidth-mCameraWidth/6,mCameraHeight/3-iGoodsSize*4,gameLogicController.mStarsTextureRegion[0]);

		int iWallSize=mCameraWidth/4;
		addWallShape(mCameraWidth/2-iWallSize/2, mCameraHeight/2,iWallSize , 16,0,0, 0,  gameLogicController.mWallsTextureRegion[0]);


	}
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
		// The y coordinate is built from mCameraWidth, not the height, so the diagonal of stars
		// scales with screen width. With a width of 480 it runs from (208, 48) to (352, 192).
		addGoods(mCameraWidth/3+iGoodsSize,mCameraWidth*1/10,gameLogicController.mStarsTextureRegion[0]);
		addGoods(mCameraWidth/3+iGoodsSize*2,mCameraWidth*2/10,gameLogicController.mStarsTextureRegion[0]);
		addGoods(mCameraWidth/3+iGoodsSize*3,mCameraWidth*3/10,gameLogicController.mStarsTextureRegion[0]);
		addGoods(mCameraWidth/3+iGoodsSize*4,mCameraWidth*4/10,gameLogicController.mStarsTextureRegion[0]);

		// mCameraWidth/3 is integer division, and the result is only then widened to float. With a
		// width of 480 this gives 160, and with 500 it gives 166, not 166.67.
		float iWallSizeW=mCameraWidth/3;
		float iWallSizeH=mCameraHeight/36;
		addWallShape(mCameraWidth/6, mCameraHeight/2,iWallSizeW , iWallSizeH,0,0, 0,  gameLogicController.mWallsTextureRegion[0]);

		// The two side walls start at the same point just below the floor wall and are rotated by
		// -90 and 90. The second is shifted by iWallSizeW, so together they form an open box
		// around the first enemy's path.
		addWallShape(mCameraWidth/6, mCameraHeight/2+iWallSizeH,iWallSizeW , iWallSizeH,-90   , 0,	   0,    gameLogicController.mWallsTextureRegion[0]);
		addWallShape(mCameraWidth/6, mCameraHeight/2+iWallSizeH,iWallSizeW , iWallSizeH, 90   ,iWallSizeW, 		0,    gameLogicController.mWallsTextureRegion[0]);

		// The enemy patrols vertically at about 40% of the box width and turns back at the wall's
		// top edge. The last point repeats the first, so the path forms a closed loop.
		Path path = new Path(3).to(mCameraWidth/6+iWallSizeW/2.5f, mCameraHeight/2-2*iWallSizeH).to(mCameraWidth/6+iWallSizeW/2.5f, mCameraHeight/2-iWallSizeW).to(mCameraWidth/6+iWallSizeW/2.5f, mCameraHeight/2-2*iWallSizeH);
		addEnemy(path,5,true,0,0,0,true);

		// Both ends lie outside the screen, so the enemy enters and leaves at the edges instead of
		// turning back in view.
		path = new Path(2).to(-50,    mCameraHeight/1.5f).to( mCameraWidth+mCameraWidth/6,  mCameraHeight/1.5f);
		addEnemy(path,7,true,0,1,0,true);


		enemyColarrt= new int[2];


		// The rock falls from the top edge to a quarter of a screen height below the bottom, so it
		// fully leaves view. With a height of 800 it ends at y = 1000.
		path = new Path(2).to(mCameraWidth-mCameraWidth/6,0).to(mCameraWidth-mCameraWidth/6, mCameraHeight+mCameraHeight/4);
		addRockShape(0, 0,mCameraWidth/7 , mCameraWidth/7,  gameLogicController.mRockTextureRegion[1],path,5);


		// Drops coins down the screen at timed intervals
		scene.registerUpdateHandler(new IUpdateHandler() {
			@Override
			public void reset() { }

			@Override
			public void onUpdate(final float pSecondsElapsed) {

				fCoinTime +=pSecondsElapsed;

				// The timer keeps counting across both branches, so the second coin is due 25
				// seconds after the handler starts, not 25 seconds after the first coin. With
				// fCoinCounter at 2 neither branch matches again, so this level drops two coins in
				// total.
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
		addGoods(mCameraWidth/2,mCameraHeight/4+iGoodsSize*1,gameLogicController.mStarsTextureRegion[0]);
		addGoods(mCameraWidth/2,mCameraHeight/4+iGoodsSize*2,gameLogicController.mStarsTextureRegion[0]);
		addGoods(mCameraWidth/2,mCameraHeight/4+iGoodsSize*3,gameLogicController.mStarsTextureRegion[0]);
		addGoods(mCameraWidth/2,mCameraHeight/4+iGoodsSize*4,gameLogicController.mStarsTextureRegion[0]);
		addGoods(mCameraWidth/2,mCameraHeight/4+iGoodsSize*5,gameLogicController.mStarsTextureRegion[0]);
		addGoods(mCameraWidth/2,mCameraHeight/4+iGoodsSize*6,gameLogicController.mStarsTextureRegion[0]);

		float iWallSizeW=mCameraWidth/4;
		float iWallSizeH=mCameraHeight/36;
		addWallShape(mCameraWidth/12, mCameraHeight/2,iWallSizeW , iWallSizeH,0,		   0,	   		 0,	     gameLogicController.mWallsTextureRegion[0]);
		// This mirrors the left wall: its right edge sits mCameraWidth/12 from the right edge of
		// the screen.
		addWallShape(mCameraWidth-mCameraWidth/12*1-iWallSizeW, mCameraHeight/2,iWallSizeW , iWallSizeH,0,		   0,	   		 0,	    gameLogicController.mWallsTextureRegion[0]);

		float x=mCameraWidth/12+iWallSizeW/2.5f;
		Path path = new Path(3).to(x, mCameraHeight/2-2*iWallSizeH).to(x, 0).to(x, mCameraHeight/2-2*iWallSizeH);
		addEnemy(path,5,true,0,0,0,true);

		// This is the mirror of the x on line 170, so the two enemies patrol symmetrically above
		// the two walls.
		x=mCameraWidth-mCameraWidth/12-iWallSizeW/2.5f;
		path = new Path(3).to(x, mCameraHeight/2-2*iWallSizeH).to(x, 0).to(x, mCameraHeight/2-2*iWallSizeH);
		addEnemy(path,5,true,0,1,0,true);

		enemyColarrt= new int[2];


		path = new Path(2).to(mCameraWidth/2,0).to(mCameraWidth/2, mCameraHeight+mCameraHeight/4);
		addRockShape(mCameraWidth/2, 0,mCameraWidth/7 , mCameraWidth/7,  gameLogicController.mRockTextureRegion[1],path,10);

	}




	@SuppressWarnings("deprecation")
	public void loadLevel5() { 

		endPointList = new ArrayList<Shape> ();
		enemyList = new ArrayList<EnemyManager> ();
		RocksList = new ArrayList<RockManager> ();

		goodsList = new ArrayList<Shape> ();
		coinsList = new ArrayList<Shape> ();
		// The flag is set only here and no loader clears it, so it stays true for any level loaded
		// after this one.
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
		Path path = new Path(3).to(0, y).to(mCameraWidth/3, y).to(0, y);
		addEnemy(path,5,true,0,0,0,true);

		path = new Path(3).to(mCameraWidth, y).to(mCameraWidth/2, y).to(mCameraWidth, y);
		addEnemy(path,5,true,0,1,0,true);

		enemyColarrt= new int[2];

		y=mCameraHeight/12;
		// The master crosses from the right edge to a quarter of a width past the left edge, so it
		// leaves view.
		path = new Path(2).to(mCameraWidth,y).to(-mCameraWidth/4, y);
		addMaster(path, 10,  gameLogicController.mMastersTextureRegion[0],500,true);

		path = new Path(2).to(mCameraWidth/2,0).to(mCameraWidth/2, mCameraHeight+mCameraHeight/4);
		addRockShape(mCameraWidth/2, 0,mCameraWidth/7 , mCameraWidth/7,  gameLogicController.mRockTextureRegion[1],path,10);

	}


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

		// Five points in this path, matching Path(5). The loop starts and ends at the centre,
		// which is where the first enemy's path turns back.
		path = new Path(5).to(   mCameraWidth/2, mCameraHeight/2).to(   mCameraWidth-mCameraWidth/16, mCameraHeight/16).to(   mCameraWidth/3, mCameraHeight/16)  .to(  mCameraWidth-mCameraWidth/16, mCameraHeight/16).to(   mCameraWidth/2, mCameraHeight/2);
		addEnemy(path,15,true,0,1,2,true);

		path = new Path(2).to(-20, mCameraHeight-mCameraHeight/3).to(mCameraWidth+20,  mCameraHeight-mCameraHeight/3) ;
		addEnemy(path,6,true,0,2,2,true);

		path = new Path(3).to(mCameraWidth/2, mCameraHeight/5).to( mCameraWidth/20,  mCameraHeight/5).to(mCameraWidth/2, mCameraHeight/5);
		addEnemy(path,7,true,0,3,2,true);


		// Four enemies use indices 0 to 3, so the array needs four slots.
		enemyColarrt= new int[4];

		int iGoodsSize =mCameraWidth/10;
		// The stars at x = 5 and at height minus 100 use fixed pixel offsets, unlike the others,
		// which scale with the screen.
		addGoods(5,mCameraHeight/2,gameLogicController.mStarsTextureRegion[1]);
		addGoods(mCameraWidth-iGoodsSize,mCameraHeight/2,gameLogicController.mStarsTextureRegion[1]);

		addGoods(5,mCameraHeight-100,gameLogicController.mStarsTextureRegion[1]);
		addGoods(mCameraWidth-iGoodsSize,mCameraHeight-100,gameLogicController.mStarsTextureRegion[1]);

		// Six stars run leftward along the top edge, one iGoodsSize apart, starting one star-width
		// in from the right.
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
				// level 3 handler and are not reset when a level loads.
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


}
