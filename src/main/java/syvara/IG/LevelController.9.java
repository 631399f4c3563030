package syvara.IG;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import java.util.ArrayList;

import org.anddev.andengine.engine.handler.IUpdateHandler;
import org.anddev.andengine.entity.modifier.PathModifier;
import org.anddev.andengine.entity.primitive.Rectangle;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.shape.Shape;
import org.anddev.andengine.extension.physics.box2d.PhysicsFactory;
import org.anddev.andengine.extension.physics.box2d.PhysicsWorld;

public class LevelController {

	public Scene scene;
	private int[] enemyColarrt;
	private PhysicsWorld mPhysicsWorld;
	private ArrayList<EnemyManager> enemyList;
	private ArrayList<RockManager> RocksList;
	private ArrayList<Shape> goodsList;
	private ArrayList<Shape> coinsList;

	protected int mCameraHeight = 0;
	protected int mCameraWidth = 0;

	private ArrayList<Shape> endPointList;

	private Boolean bCelebLevel = false;
	int mLevelPoints = 0;

	float fCoinTime = 0;
	float fCoinCounter = 0;
	private GameLogicController gameLogicController;

	/**
	 * This rebuilds every per-level list, so whatever the lists held for the previous level is
	 * dropped. It needs scene, gameLogicController and the camera size to be set first; scene is
	 * used by the coin handler registered below.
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
	

		createPlayer(this.gameLogicController.mCircleFaceTextureRegion, (mCameraWidth/2) + 15,(int) (mCameraHeight) - 30);

		float  iWallSizeW = mCameraWidth/3;
		// The ints are divided before widening to float, so fractions are dropped. At height 800,
		// 800/36 gives 22, not 22.22.
		float  iWallSizeH = mCameraHeight/36;
		// The first group of walls sits one third of the screen lower than the second group,
		// because y is added to the same mCameraHeight/3 base. At height 720 that gives wall rows
		// at y=480 and y=240.
		float y = mCameraHeight/3;

		addWallShape((int) (mCameraWidth/12), (int) (mCameraHeight/3) + y,  iWallSizeW, iWallSizeH, 0, 0,0 , this.gameLogicController.mWallsTextureRegion[3]);
		addWallShape((int) (mCameraWidth/12),(int) (mCameraHeight/3) + y + iWallSizeH,  iWallSizeW, iWallSizeH, -90, 0, 0,this.gameLogicController.mWallsTextureRegion[3]);
		addWallShape((int) (mCameraWidth/12),(int) (mCameraHeight/3) + y + iWallSizeH , iWallSizeW, iWallSizeH,90, iWallSizeW,0 ,this.gameLogicController.mWallsTextureRegion[3]);

		addWallShape((int) (mCameraWidth - (mCameraWidth/12) - iWallSizeW), (int) (mCameraHeight/3)  + y, iWallSizeW, iWallSizeH, 0,0, 0,this.gameLogicController.mWallsTextureRegion[3]);
		addWallShape((int) (mCameraWidth - (mCameraWidth/12) - iWallSizeW),(int) (mCameraHeight/3) + y + iWallSizeH , iWallSizeW, iWallSizeH, -90,0,0, this.gameLogicController.mWallsTextureRegion[3]);
		addWallShape((int) (mCameraWidth - (mCameraWidth/12) - iWallSizeW),(int) (mCameraHeight/3) + y + iWallSizeH , iWallSizeW, iWallSizeH, 90,iWallSizeW,0,this.gameLogicController.mWallsTextureRegion[3]);
		
		
		
		addWallShape((int) (mCameraWidth/12), (int) (mCameraHeight/3),  iWallSizeW, iWallSizeH, 0, 0,0 , this.gameLogicController.mWallsTextureRegion[3]);
		addWallShape((int) (mCameraWidth/12),(int) (mCameraHeight/3 + iWallSizeH),  iWallSizeW, iWallSizeH, -90, 0, 0,this.gameLogicController.mWallsTextureRegion[3]);
		addWallShape((int) (mCameraWidth/12),(int) (mCameraHeight/3 + iWallSizeH) , iWallSizeW, iWallSizeH,90, iWallSizeW,0 ,this.gameLogicController.mWallsTextureRegion[3]);

		addWallShape((int) (mCameraWidth - (mCameraWidth/12) - iWallSizeW), (int) (mCameraHeight/3), iWallSizeW, iWallSizeH, 0,0, 0,this.gameLogicController.mWallsTextureRegion[3]);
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
		// kept in step with the fourth addEnemy argument if enemies are added or removed.
		this.enemyColarrt = new int[4];
		
		 // add stars 	 
		int iGoodsSize =  (int) (mCameraWidth/10);
		float f = mCameraHeight/2;
		float fGoodH = mCameraHeight/2.5f;
		
		this.addGoods(((int) (mCameraWidth/12)) + iGoodsSize*2,fGoodH,this.gameLogicController.mStarsTextureRegion[3]);
		this.addGoods(((int) (mCameraWidth/12)) + iGoodsSize*3,fGoodH,this.gameLogicController.mStarsTextureRegion[3]);
		this.addGoods(((int) (mCameraWidth/12)) + iGoodsSize*4,fGoodH,this.gameLogicController.mStarsTextureRegion[3]);
		this.addGoods(((int) (mCameraWidth/12)) + iGoodsSize*5,fGoodH,this.gameLogicController.mStarsTextureRegion[3]);
		this.addGoods(((int) (mCameraWidth/12)) + iGoodsSize*6,fGoodH,this.gameLogicController.mStarsTextureRegion[3]);
		

		
	    // add Rocks
		
		path = new PathModifier.Path(2)
		 	.to(mCameraWidth/3.5f, 0)
		 	.to(mCameraWidth/3.5f, mCameraHeight + ((int) (mCameraHeight/4)));	
		this.addRockShape(0,0, (int) (mCameraWidth/7),(int) (mCameraWidth/7), this.gameLogicController.mRockTextureRegion[6], path, 2);
		
		path = new PathModifier.Path(2)
		 	.to(mCameraWidth  -  (mCameraWidth/2.35f), 0)
		 	.to(mCameraWidth  -  (mCameraWidth/2.35f), mCameraHeight + ((int) (mCameraHeight/4)));	
		this.addRockShape(0,0, (int) (mCameraWidth/7),(int) (mCameraWidth/7), this.gameLogicController.mRockTextureRegion[6], path, 3);
		
	

		// drop coins at timed intervals
		scene.registerUpdateHandler(new IUpdateHandler()   
        {     

			@Override
			public void onUpdate(float pSecondsElapsed) {
							
				// This handler is registered on the scene and stays attached after the level ends,
				// so it keeps adding time for as long as the scene updates.
				fCoinTime += pSecondsElapsed;
				
				
				// fCoinCounter moves 0 to 1 to 2 to 3, one coin per step, so at most one coin
				// drops per frame and each coin drops only once. Thresholds are in seconds
				// accumulated from pSecondsElapsed.
				if(  fCoinTime >5 &&  fCoinCounter == 0){
					PathModifier.Path path = new PathModifier.Path(2).to(mCameraWidth -  (mCameraWidth/6), 0).to(mCameraWidth -  (mCameraWidth/6), mCameraHeight + ((int) (mCameraHeight/4)));	
					addCoinShape(0,0, gameLogicController.mCoinTextureRegion, path, 8);
					fCoinCounter = 1;
					
				}else if(  fCoinTime >15 && fCoinCounter == 1){
					PathModifier.Path path = new PathModifier.Path(2).to(mCameraWidth/5 , 0).to(mCameraWidth/5 , mCameraHeight + ((int) (mCameraHeight/4)));	
					addCoinShape(0,0, gameLogicController.mCoinTextureRegion, path, 10);
					fCoinCounter = 2;
					
				}else if(  fCoinTime >30 && fCoinCounter == 2){
					PathModifier.Path path = new PathModifier.Path(2).to(mCameraWidth/2 , 0).to(mCameraWidth/2 , mCameraHeight + ((int) (mCameraHeight/4)));	
					addCoinShape(0,0, gameLogicController.mCoinTextureRegion, path, 10);
					fCoinCounter = 3;
					// fCoinTime is reset to 0 here, but fCoinCounter stays at 3 and no branch
					// matches 3, so after the third coin the timer keeps counting and no further
					// coins drop.
					fCoinTime = 0;
					
				}
				
			}

    		@Override
    		public void reset() {
    			
    		}  

        });	
		

		
		
}
	
    public void loadLevel20(){
		
		this.endPointList	= new ArrayList<Shape>();
		this.enemyList = new ArrayList<EnemyManager>() ;
		this.RocksList = new ArrayList<RockManager>();
		this.goodsList = new ArrayList<Shape>();
		this.coinsList = new ArrayList<Shape>();

		// Only loadLevel20 sets this flag, and loadLevel19 never clears it, so after level 20
		// loads, the flag stays true if level 19 is loaded later.
		bCelebLevel = true;
		
		mLevelPoints = 0;
		
		this.createBackground(this.gameLogicController.mBKTextureRegion[3]);
		initScore();
	

		createPlayer(this.gameLogicController.mCircleFaceTextureRegion, (mCameraWidth/2) + 15,(int) (mCameraHeight) - 30);

		float  iWallSizeW = mCameraWidth/3;
		float  iWallSizeH = mCameraHeight/36;

	  
		
		addWallShape(0, (int) (mCameraHeight/5) ,  iWallSizeW, iWallSizeH, 0,0,0 ,this.gameLogicController.mWallsTextureRegion[3]);
		addWallShape(mCameraWidth - iWallSizeW, (int) (mCameraHeight/5),  iWallSizeW, iWallSizeH, 0,0,0, this.gameLogicController.mWallsTextureRegion[3]);
		
		addWallShape(iWallSizeW, (int) (mCameraHeight/5), iWallSizeW, iWallSizeH, 90, 0 , 0,this.gameLogicController.mWallsTextureRegion[3]);
		addWallShape( mCameraWidth - iWallSizeW,(int) (mCameraHeight/5), iWallSizeW, iWallSizeH, 90,0 , 0,this.gameLogicController.mWallsTextureRegion[3]);
		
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
		  
		  
		// The size is 2, matching the two enemies with indices 0 and 1 above.
		this.enemyColarrt = new int[2];
		
		 
	    // add master and rock
		y = (mCameraHeight / 12) ;

		 path = new PathModifier.Path(2)
		 	.to(mCameraWidth  , y)
		 	.to(-mCameraWidth/4, y);		
		// The master crosses from the right edge to a quarter screen past the left edge, so it
		// fully leaves the view.
		this.addMaster(path, 15,this.gameLogicController.mMastersTextureRegion[0], 2000,  true);
		
		
		path = new PathModifier.Path(2)
		 	.to(mCameraWidth/2, 0)
		 	.to(mCameraWidth/2, mCameraHeight + ((int) (mCameraHeight/4)));	
		this.addRockShape(mCameraWidth/2,0, (int) (mCameraWidth/7),(int) (mCameraWidth/7), this.gameLogicController.mRockTextureRegion[6], path, 10);
		

		
}
    public void createFrame(){
    	// Each boundary rectangle has zero thickness and lies on one screen edge, so the player is
    	// kept inside the camera area.
    	Shape ground = new Rectangle(0, mCameraHeight, mCameraWidth, 0);
		ground.setColor(0.7f, 0.5f, 0.3f);
		
		Shape roof = new Rectangle(0,  0, mCameraWidth, 0);
		roof.setColor(0.7f, 0.5f, 0.3f);
		
		Shape left = new Rectangle(0, 0, 0, mCameraHeight);
		left.setColor(0.7f, 0.5f, 0.3f);
		
		Shape right = new Rectangle(mCameraWidth, 0, 0, mCameraHeight);
		right.setColor(0.7f, 0.5f, 0.3f);
		
		// Density 0 with a static body type means these bounds never move. Elasticity and friction
		// are both 0.5.
		final FixtureDef wallFixtureDef = PhysicsFactory.createFixtureDef(0, 0.5f, 0.5f);
		PhysicsFactory.createBoxBody(this.mPhysicsWorld, ground, BodyDef.BodyType.StaticBody, wallFixtureDef);
		PhysicsFactory.createBoxBody(this.mPhysicsWorld, roof, BodyDef.BodyType.StaticBody, wallFixtureDef);
		PhysicsFactory.createBoxBody(this.mPhysicsWorld, left, BodyDef.BodyType.StaticBody, wallFixtureDef);
		PhysicsFactory.createBoxBody(this.mPhysicsWorld, right, BodyDef.BodyType.StaticBody, wallFixtureDef);

		// The rectangles are attached after their bodies are created. Their colour only shows if a
		// nonzero size draws.
		scene.attachChild(ground);
		scene.attachChild(roof);
		scene.attachChild(left);
		scene.attachChild(right);
    }
    
    
	
	public Scene getScene() {
		return scene;
	}
	
	public void setScene(Scene scene) {
		this.scene = scene;
	}

	public PhysicsWorld getmPhysicsWorld() {
		return mPhysicsWorld;
	}

	public void setmPhysicsWorld(PhysicsWorld mPhysicsWorld) {
		this.mPhysicsWorld = mPhysicsWorld;
	}
	
}
