/*
 * The main menu activity runs on AndEngine. It prepares the settings database, a portrait camera,
 * sounds and textures, then builds a scene with a background, an enemy moving along a looping
 * path, and touch buttons for help, play, quit, music toggle and share. The music setting is read
 * from the database into bMusicOn in onLoadEngine, and the music button writes it back. SetSound
 * checks bMusicOn before playing any sound, so turning music off also silences clicks. Layout
 * values come from the camera size fixed in onLoadEngine, which the engine calls before
 * onLoadResources, onLoadScene and onLoadComplete. Background music starts when loading completes
 * and on resume, and pauses in onPause.
 */
package syvara.IG;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.SQLException;
import android.util.DisplayMetrics;
import android.view.KeyEvent;

import java.io.IOException;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.audio.music.Music;
import org.anddev.andengine.audio.music.MusicFactory;
import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.audio.sound.SoundFactory;
import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.anddev.andengine.entity.modifier.PathModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.sprite.TiledSprite;
import org.anddev.andengine.entity.util.FPSLogger;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.Texture;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.anddev.andengine.util.Debug;

public class GameMenu extends BaseGameActivity{
	
	
	//---------------------
	// VARIABLES
	//---------------------
	private Camera camera;
	/**
	 * Camera size in pixels after the portrait swap, so the height is always the longer side.
	 */
	private int mCameraWidth;
	private int mCameraHeight;
	
	//---------------------
	// TEXTURES & TEXTURE REGIONS
	//---------------------
	private Texture mMenuBKTexture;
	private TextureRegion mMenuBKTextureRegion;
	
	private Texture  mMenuShareTexture;
	private TextureRegion mMenuShareTextureRegion;
	
	private Texture  mMenuTexture;
	private TextureRegion mMenuPlayTextureRegion;
	private TextureRegion mMenuHelpTextureRegion;
	private TextureRegion mMenuQuitTextureRegion;
	
	private Texture mMenuMusicTexture;
	private TiledTextureRegion mMenuMusicTextureRegion;

	private Texture mEnemyTexture;
	/**
	 * Both enemy images share one texture; only index 0 is used in the shown scene.
	 */
	private TextureRegion[] enemyTextureRegion = new TextureRegion[2];
	
	//---------------------
	// Sound
	//---------------------
	
	private Sound mClickSound;
	private Music mGameBkMusic;
	
	//---------------------
	// DATABASE VARIABLES
	//---------------------
	private SqlHelper mSqlhelper = null;
	//---------------------
	// GAME VARIABLES
	//---------------------
	private Boolean bMusicOn=true;
	
	float fEnemyTime = 0.0f,i = 2.0f;
	int sigh = -1;
	EnemyManager enemy;
	
	//---------------------------------------------
	// METHODS
	//---------------------------------------------

	@Override
	public Engine onLoadEngine() {
		
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		
		// The database steps run here, so bMusicOn is already set before any scene or button state
		// is built.
		CopyMyDB();
		InitDB();
		        
		mCameraWidth = dm.widthPixels;
		mCameraHeight = dm.heightPixels;
		
		// Always use portrait dimensions
		if(mCameraHeight < mCameraWidth)
		{
			// For example, an 800x480 landscape display gives a width of 480 and a height of 800.
			mCameraHeight = dm.widthPixels;
			mCameraWidth =dm.heightPixels;
		}
		
		camera = new Camera(0, 0, mCameraWidth, mCameraHeight);
		
		
		// The first argument requests fullscreen, and the ratio policy keeps the camera's aspect
		// ratio when scaling to the screen. The sound and music flags are needed for the sound and
		// music managers used in onLoadResources.
		return new Engine(new EngineOptions(true, EngineOptions.ScreenOrientation.PORTRAIT, new RatioResolutionPolicy(mCameraWidth, mCameraHeight), camera)
				
				.setNeedsSound(true)
				.setNeedsMusic(true));

		
	}

	private void CopyMyDB()
	{
		CopyDB myDbHelper = new CopyDB(this);

        try {

        	// A failure to create the database becomes an Error that stops startup, and an
        	// SQLException from opening it is rethrown unchanged.
        	myDbHelper.createDataBase();

		} catch (IOException ioe) {

			throw new Error("Unable to create database");

		}
		
		try {

			myDbHelper.openDataBase();

		}catch(SQLException sqle){

			throw sqle;
		}
	}
	
	private void InitDB()
	{
		mSqlhelper = new SqlHelper(this);
		// On an empty settings table the default rows are inserted before MUSIC is read; any
		// stored value other than "ON" counts as off.
		if(mSqlhelper.fetchRowsCount() == 0)
			mSqlhelper.InsertSettings();
		if(mSqlhelper.GetDataFromType("MUSIC").equals("ON"))
		{
			bMusicOn = true;
		}else{
			
			bMusicOn = false;
		}
	}
	
	@Override
	public void onLoadResources()
	{
		//LOAD SOUNDS
		SoundFactory.setAssetBasePath("mfx/sound/");
		// Load failures are only logged, and the sound or music field then stays null.
		try {
			mClickSound = SoundFactory.createSoundFromAsset(getSoundManager(), this, "click.ogg");
		} catch (final IOException e) {
			Debug.e("Error", e);
		}
		
		
		MusicFactory.setAssetBasePath("mfx/music/");
		try {
			mGameBkMusic = MusicFactory.createMusicFromAsset(this.mEngine.getMusicManager(),this, "bk.ogg");
			// Looping lets the background track restart by itself for as long as the menu plays
			// it.
			mGameBkMusic.setLooping(true);
			
		} catch (IOException e) {
			Debug.e(e);
		}
		
		//Setup Textures
		// The base path is shared by every activity, so it is cleared for the full paths below.
		TextureRegionFactory.setAssetBasePath("");
		// The button images are stacked at y 0, 128 and 256 in a 128x512 texture, so each must fit
		// within 128x128 to avoid overlapping its neighbour.
		this.mMenuBKTexture = new Texture(512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mMenuBKTextureRegion  = TextureRegionFactory.createFromAsset(mMenuBKTexture, this, "gfx/gamemenu/bk.jpg", 0, 0);

		this.mMenuTexture = new Texture(128, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mMenuPlayTextureRegion = TextureRegionFactory.createFromAsset(mMenuTexture, this, "gfx/gamemenu/play.png", 0, 0);
		this.mMenuHelpTextureRegion = TextureRegionFactory.createFromAsset(mMenuTexture, this, "gfx/gamemenu/help.png", 0, 128);
		this.mMenuQuitTextureRegion = TextureRegionFactory.createFromAsset(mMenuTexture, this, "gfx/gamemenu/quit.png", 0, 256);
		
		//Setup Textures
		this.mEnemyTexture = new Texture(256, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.enemyTextureRegion[0]  = TextureRegionFactory.createFromAsset(mEnemyTexture, this, "gfx/game/enemy1.png", 0, 0);
		// The second enemy starts at x 128 in a 256x64 texture, so each enemy image must be at
		// most 128 pixels wide and 64 tall.
		this.enemyTextureRegion[1]  = TextureRegionFactory.createFromAsset(mEnemyTexture, this, "gfx/game/enemy2.png", 128, 0);
		
		this.mMenuMusicTexture = new Texture(128, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// The image is cut into 2 columns and 1 row; tile 0 is shown when music is on and tile 1
		// when it is off.
		this.mMenuMusicTextureRegion = TextureRegionFactory.createTiledFromAsset(mMenuMusicTexture, this, "gfx/gamemenu/music_on_off.png", 0, 0, 2, 1);

		this.mMenuShareTexture = new Texture(64, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mMenuShareTextureRegion = TextureRegionFactory.createFromAsset(mMenuShareTexture, this, "gfx/gamemenu/share.png", 0, 0);
		
		// Textures must be loaded into the texture manager before any sprite using their regions
		// is drawn.
		mEngine.getTextureManager().loadTextures(mMenuBKTexture, mMenuTexture, mEnemyTexture, mMenuMusicTexture, mMenuShareTexture);
	}
	
    @Override public Scene onLoadScene(){
        
        this.mEngine.registerUpdateHandler(new FPSLogger());
        
        final Scene scene = new Scene(1);
        
        
		//BG
        final Sprite bBK 	 				= new Sprite(0, 0,mCameraWidth, mCameraHeight,mMenuBKTextureRegion);
		bBK.setBlendFunction(GL10.GL_SRC_ALPHA,GL10.GL_ONE_MINUS_SRC_ALPHA);
		scene.attachChild(bBK);
		//ENEMY 
		{
			// The enemy is a tenth of the width by a twentieth; with a width of 480 that is 48x24,
			// drawn at 96x48 after the sprite's double scale.
			enemy = new EnemyManager(mCameraWidth/10, mCameraWidth/20, enemyTextureRegion[0], false,"0",0);
			// The path holds exactly the 6 points added, and it ends where it starts so each loop
			// joins up. With a 480x800 camera, integer division gives the points (0,400),
			// (160,266), (240,200), (240,400), (480,750) and (0,400).
			PathModifier.Path path = new PathModifier.Path(6).to(0, mCameraHeight / 2).to(mCameraWidth / 3, mCameraHeight / 3).to(mCameraWidth / 2, mCameraHeight / 4)
			.to(mCameraWidth - mCameraWidth / 2, mCameraHeight / 2).to(mCameraWidth, mCameraHeight - 50).to(0, mCameraHeight/2);
			enemy.addPath(path, 30);
			scene.attachChild(enemy);
		}
		
		// Buttons are a quarter of the width square, for example 120 for a width of 480.
		final int iButtonSize = mCameraWidth/4;
		
		// The help button sits in the bottom-left corner with a margin of a thirtieth of the
		// width; with a 480x800 camera it is at (16,664).
		final Sprite bHelp	 		= new Sprite(mCameraWidth/30, mCameraHeight - iButtonSize -mCameraWidth/30, iButtonSize, iButtonSize,mMenuHelpTextureRegion){
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				// Only ACTION_DOWN triggers the action, but returning true for every action keeps
				// the touch from reaching other areas.
				if(pSceneTouchEvent.getAction()  == TouchEvent.ACTION_DOWN) {
					setScale(0.85f);
					GameMenu.this.SetSound("CLICK",true);
					try {
						Thread.sleep(100);
					} catch (InterruptedException e) {
					}	
		            setScale(1f);
		            Intent help = new Intent(GameMenu.this,HelpActivity.class);
		    	    GameMenu.this.startActivity(help);
				}
				return true;
				
		   }
		};
		bHelp.setBlendFunction(GL10.GL_SRC_ALPHA,GL10.GL_ONE_MINUS_SRC_ALPHA);
		scene.registerTouchArea(bHelp);
		scene.attachChild(bHelp);
		
		
		// The play button is centred horizontally and raised half a button above the bottom; with
		// a 480x800 camera it is at (180,620).
		final Sprite bPlay	 		= new Sprite(mCameraWidth/2 - iButtonSize/2, mCameraHeight-iButtonSize-iButtonSize/2, iButtonSize, iButtonSize,mMenuPlayTextureRegion){
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if(pSceneTouchEvent.getAction()  == TouchEvent.ACTION_DOWN) {
					setScale(0.85f);
					GameMenu.this.SetSound("CLICK",true);
					try {
						Thread.sleep(100);
					} catch (InterruptedException e) {
					}	
		            setScale(1f);
		            Intent game = new Intent(GameMenu.this,GameScrollMenu.class);
		    	    GameMenu.this.startActivity(game);
				}
				return true;
				
		   }
		};
		bPlay.setBlendFunction(GL10.GL_SRC_ALPHA,GL10.GL_ONE_MINUS_SRC_ALPHA);
		scene.registerTouchArea(bPlay);
		scene.attachChild(bPlay);

		//QUIT
		final Sprite bQuit	 		= new Sprite(mCameraWidth - iButtonSize  -mCameraWidth/30,mCameraHeight - iButtonSize -mCameraWidth/30, iButtonSize, iButtonSize, mMenuQuitTextureRegion){
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if(pSceneTouchEvent.getAction()  == TouchEvent.ACTION_DOWN) {
					setScale(0.85f);
					GameMenu.this.SetSound("CLICK",true);
					try {
						Thread.sleep(100);
					} catch (InterruptedException e) {
					}
		  				
		            setScale(1f);
		            GameMenu.this.finish();
				}
				return true;
		   }
		};
		bQuit.setBlendFunction(GL10.GL_SRC_ALPHA,GL10.GL_ONE_MINUS_SRC_ALPHA);
		scene.registerTouchArea(bQuit);
		scene.attachChild(bQuit);
		
		//MUSIC
		final TiledSprite bMusic	 		= new TiledSprite(mCameraWidth/30, mCameraHeight - iButtonSize -mCameraWidth/15 -iButtonSize/1.5f, iButtonSize/1.5f, iButtonSize/1.5f,mMenuMusicTextureRegion)
		{
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if(pSceneTouchEvent.getAction()  == TouchEvent.ACTION_DOWN) {
					// The order matters. When turning off, the click and the pause run while
					// bMusicOn is still true, because SetSound ignores calls once it is false.
					// When turning on, the flag is set first so the click and the music can play.
					if(this.getCurrentTileIndex() == 0)
					{
						this.setCurrentTileIndex(1);
						GameMenu.this.SetSound("CLICK",true);
						GameMenu.this.SetSound("BK",false);
						mSqlhelper.SetDataFromType("MUSIC","OFF");
						bMusicOn=false;
					}else{
						
						this.setCurrentTileIndex(0);
						mSqlhelper.SetDataFromType("MUSIC","ON");
						bMusicOn=true;
						GameMenu.this.SetSound("CLICK",true);
						GameMenu.this.SetSound("BK",true);
					}
				}
				return true;
			}
		};
		// The starting tile reflects the stored setting read in InitDB.
		if(bMusicOn)
			bMusic.setCurrentTileIndex(0);
		else
			bMusic.setCurrentTileIndex(1);
		bMusic.setBlendFunction(GL10.GL_SRC_ALPHA,GL10.GL_ONE_MINUS_SRC_ALPHA);
		scene.registerTouchArea(bMusic);
		scene.attachChild(bMusic);
		//SHARE
		final Sprite bShare	 		= new Sprite(mCameraWidth -iButtonSize + mCameraWidth/15, mCameraHeight - iButtonSize -mCameraWidth/15 -iButtonSize/1.5f, iButtonSize/1.5f, iButtonSize/1.5f,mMenuShareTextureRegion)
		{
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if(pSceneTouchEvent.getAction()  == TouchEvent.ACTION_DOWN) {
					setScale(0.85f);
					GameMenu.this.SetSound("CLICK",true);
					try {
						Thread.sleep(100);
					} catch (InterruptedException e) {
					}
		  				
		            setScale(1f);
		            Share();
				}
				return true;
			}
		};
		bShare.setBlendFunction(GL10.GL_SRC_ALPHA,GL10.GL_ONE_MINUS_SRC_ALPHA);
		scene.registerTouchArea(bShare);
		scene.attachChild(bShare);
        return scene;
    }

    @Override
    public void onLoadComplete() {
    	// Background music starts only after every resource and the scene are ready; SetSound does
    	// nothing if music is off.
    	SetSound("BK",true);
    }
    
	///////////////////////////////////
	// LIFECYCLE METHODS
	///////////////////////////////////
    @Override
    public void onPause() {
    	// The music pauses before the engine's own pause handling runs.
    	SetSound("BK",false);
    	super.onPause();
    }
    
    @Override
    public void onGameResumed() {
    	super.onGameResumed();
    	// Resuming restarts the background track where it was paused, unless music is off.
    	SetSound("BK",true);
    }
    
    /**
     * Nothing happens while bMusicOn is false. sType "BK" controls the looping music and "CLICK"
     * the click sound; any other type is ignored.
     */
    private void  SetSound(String sType, Boolean bOn_Off)
	{
		if(bMusicOn)
		{
			if(sType.equals("BK"))
			{
				if(bOn_Off)mGameBkMusic.play();
				else mGameBkMusic.pause();
			}else if(sType.equals("CLICK")){
				if(bOn_Off)mClickSound.play();
				else{
					mClickSound.stop();
				}
			}
		}
	}
	
	//---------------------
	//EVENT HANDLING
	//---------------------
    @Override
	public boolean onKeyDown(int pKeyCode, KeyEvent pEvent){
    	boolean bReturn = false;
    	// The back key is consumed and opens a confirmation dialog; every other key keeps the
    	// default handling.
    	if(pKeyCode == KeyEvent.KEYCODE_BACK && pEvent.getAction() == KeyEvent.ACTION_DOWN) {
		   SetSound("CLICK",true);
		   showExitDialog();
		   bReturn = true;
		}
		else
			bReturn = super.onKeyDown(pKeyCode, pEvent);
		
		return bReturn;
	}

    public void showExitDialog(){

	     AlertDialog.Builder builder = new AlertDialog.Builder(this);
	     // Because the dialog cannot be cancelled, it closes only through its buttons. "Yes" ends
	     // the activity and "No" just dismisses the dialog.
	     builder.setMessage("Are you sure you want to exit?")
	     	   .setCancelable(false)
	     	   .setTitle("EXIT")
	           .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
	                    public void onClick(DialogInterface dialog, int id) {
	                         GameMenu.this.finish();
	                    }
	           })
	           .setNegativeButton("No", new DialogInterface.OnClickListener() {
	        	   	public void onClick(DialogInterface dialog, int id) {
	        		dialog.cancel();
	            	}
	            });
	     AlertDialog alert = builder.create();
	     alert.setIcon(R.drawable.icon);
	     alert.show();
    }
    
    //-----------------------
	private void Share()
	{
		// A plain-text send intent carries the fixed text extra, and the chooser lets the user
		// pick which app shares it.
		Intent intent = new Intent(android.content.Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(android.content.Intent.EXTRA_TEXT, "http://market.android.com/details?id=syvara.IG");
		startActivity(Intent.createChooser(intent, "Share with"));
	}
}
