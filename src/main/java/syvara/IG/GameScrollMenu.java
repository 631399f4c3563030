/*
 * Shows a portrait menu of level boxes that scrolls sideways, built with AndEngine, and starts the
 * chosen level as a new activity. onLoadEngine reads the music flag and the total points from
 * SqlHelper before the scene is built, because CreateMenuBoxes uses the points to pick the locked
 * or unlocked description image. Every touch goes to both a click detector and a scroll detector.
 * Dragging moves the camera, the scrollbar and the background within [mMinX, mMaxX]. Releasing on
 * a box records its level in iItemClicked, which onClick passes to loadLevel on the UI thread.
 */
package syvara.IG;

import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.widget.Toast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.audio.sound.SoundFactory;
import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.camera.hud.HUD;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.anddev.andengine.entity.primitive.Rectangle;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.background.ColorBackground;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.util.FPSLogger;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.input.touch.detector.ClickDetector;
import org.anddev.andengine.input.touch.detector.ScrollDetector;
import org.anddev.andengine.input.touch.detector.SurfaceScrollDetector;
import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.opengl.font.FontFactory;
import org.anddev.andengine.opengl.texture.Texture;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TextureRegionFactory;
import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.anddev.andengine.util.Debug;

public class GameScrollMenu extends BaseGameActivity
implements ScrollDetector.IScrollDetectorListener, Scene.IOnSceneTouchListener, ClickDetector.IClickDetectorListener  {
	HUD				hud = new HUD();
 
	protected static int FONT_SIZE = 28;
		
	protected static int PADDING = 50;
	/**
	 * The resource loop starts at 1, so a value of 3 gives two menu items, loaded from menu1 and
	 * menu2 and their lock and unlock descriptions.
	 */
	protected static int MENUITEMS = 3;
		
	private Camera mCamera;
	private int mCameraWidth;
	private int mCameraHeight;
	private Scene mScene;
	
	private Sprite background;
	private Sprite menuleft;
	private Sprite menuright;
	private Rectangle scrollBar;
	
	private SurfaceScrollDetector mScrollDetector;
	private ClickDetector mClickDetector;
	
	/**
	 * Scroll bounds for mCurrentX, the camera's horizontal offset from its start. mMaxX stays 0
	 * until CreateMenuBoxes sets it.
	 */
	private float mMinX = 0;
	private float mMaxX = 0;
	private float mCurrentX = 0;
	   
	private Font mFont;
	/**
	 * The 1-based level of the box released during the current gesture. -1 means no box, and
	 * loadLevel ignores that value.
	 */
	private int iItemClicked = -1;
	
	/**
	 * The same loop fills all three lists in step, so index x in each list belongs to the same
	 * menu item.
	 */
	private List<TextureRegion> columns = new ArrayList<TextureRegion>();
	private List<TextureRegion> columns_desc_unlock = new ArrayList<TextureRegion>();
	private List<TextureRegion> columns_desc_lock = new ArrayList<TextureRegion>();

	private Texture mFontTexture;
	private Texture BackgroundTexture;
	
	private TextureRegion BackgroundTextureRegion;	
	private TextureRegion mMenuLeftTextureRegion;
	private TextureRegion mMenuRightTextureRegion;
	
	private Boolean bMusicOn = true;
	private SqlHelper mSqlhelper = null;
	private Sound mClickSound;
		
	private int mTotalPoints;
	private Texture TitleTexture;
	private TextureRegion TitleTextureRegion;
	private Sprite title;
	private Texture mMenuTextureAtlas;
	
	/**
	 * Holds one sprite per menu item. onScroll turns the first two sprites to fCameraRotate, which
	 * grows by one degree per scroll event.
	 */
	Sprite[] sp_Menu;
	float fCameraRotate = 0;
	
	private void InitDB()
	{
		mSqlhelper = new SqlHelper(this);
		// An empty settings table is seeded first, so the MUSIC and SCORE lookups below find rows.
		if(mSqlhelper.fetchRowsCount() == 0)
		{
			mSqlhelper.InsertSettings();
		}
				
		if(mSqlhelper.GetDataFromType("MUSIC").equals("ON"))
		{
			bMusicOn = true;
		}
		else
		{
			bMusicOn = false;
		}
		
		LoadPoints();
	}
	
	private void LoadPoints()
	{
		String sScore = mSqlhelper.GetDataFromType("SCORE");
		// Integer.valueOf throws NumberFormatException if the stored score is not a plain integer.
		mTotalPoints = Integer.valueOf(sScore);
	}
	
	private void SetSound(String sType, Boolean bOn_Off)
	{
		// Sounds stay silent unless the MUSIC setting was ON, and only the CLICK type is handled.
		if(bMusicOn)
			if(sType.equals("CLICK"))
				if(bOn_Off)
					mClickSound.play();
				else
					mClickSound.stop();
	}
	
	@Override
	public void onLoadResources() {
		

		FontFactory.setAssetBasePath("font/");
		
		SoundFactory.setAssetBasePath("mfx/sound/");
		try {
		  mClickSound = SoundFactory.createSoundFromAsset(this.getSoundManager(),
		                                                this,
		                                                "click.ogg");
		} catch (final IOException e) {
		  // A click sound that is missing or unreadable is only logged, and loading continues.
		  Debug.e("Error", e);
		 } 
		
		TextureRegionFactory.setAssetBasePath("gfx/smenu/");
		
		BackgroundTexture = new Texture(512, 512, TextureOptions.REPEATING_BILINEAR_PREMULTIPLYALPHA);
		BackgroundTextureRegion = TextureRegionFactory.createFromAsset(BackgroundTexture, this, "bk.jpg", 0, 0);
		mEngine.getTextureManager().loadTextures(BackgroundTexture);
		
		// Each image gets its own 256x256 texture, which is loaded right away. With MENUITEMS at
		// 3, the loop runs for i = 1 and i = 2.
		for (int i = 1; i < MENUITEMS; i++) {
			Texture menuTexture = new Texture(256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			TextureRegion mMenuTextureRegion = TextureRegionFactory.createFromAsset(menuTexture, this, "menu" + i + ".png", 0, 0);
			mEngine.getTextureManager().loadTexture(menuTexture); 
			columns.add(mMenuTextureRegion);
		
			Texture descUnlockTexture = new Texture(256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			mMenuTextureRegion = TextureRegionFactory.createFromAsset(descUnlockTexture, this, "menu_desc_unlock" + i + ".png", 0, 0);
			mEngine.getTextureManager().loadTexture(descUnlockTexture); 
			columns_desc_unlock.add(mMenuTextureRegion);
			
			Texture descLockTexture = new Texture(256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			mMenuTextureRegion = TextureRegionFactory.createFromAsset(descLockTexture, this, "menu_desc_lock" + i + ".png", 0, 0);
			mEngine.getTextureManager().loadTexture(descLockTexture); 
			columns_desc_lock.add(mMenuTextureRegion);
		}
		
	}

	@Override
	public Engine onLoadEngine() {
		InitDB();
		
		//Get the screen resolution so this works on bigger and smaller devices
		DisplayMetrics dm = new DisplayMetrics();  
        getWindowManager().getDefaultDisplay().getMetrics(dm);  
        mCameraWidth = dm.widthPixels;
        mCameraHeight = dm.heightPixels;
        
        //If your application supports both Portrait and landscape, delete these 3 lines
        if(mCameraHeight < mCameraWidth)
        {
        	mCameraHeight = dm.widthPixels;
        	mCameraWidth = dm.heightPixels;
        }
        
        mCamera = new Camera(0, 0, mCameraWidth, mCameraHeight);

		final EngineOptions engineOptions = new EngineOptions(true, EngineOptions.ScreenOrientation.PORTRAIT, new FillResolutionPolicy(), mCamera).setNeedsSound(true);
		// Touch callbacks then run on the engine update thread, the same thread that changes scene
		// entities. This is why loadLevel switches to the UI thread to start activities and show
		// toasts.
		engineOptions.getTouchOptions().setRunOnUpdateThread(true);
		return new Engine(engineOptions);
	}

	@Override
	public Scene onLoadScene() {
		this.mEngine.registerUpdateHandler(new FPSLogger());
		
		this.mScene = new Scene(1);
		this.mScene.setBackground(new ColorBackground(0, 0, 0));
		
		int bgX = (mCameraWidth - this.BackgroundTextureRegion.getWidth()) / 2;
		int bgY = (mCameraHeight - this.BackgroundTextureRegion.getHeight()) / 2;
		this.background = new Sprite(0, 0, mCameraWidth, mCameraHeight, this.BackgroundTextureRegion);
		this.mScene.attachChild(this.background);
		
		
		mScrollDetector = new SurfaceScrollDetector(this);
		mClickDetector = new ClickDetector(this);
		this.mScene.setOnSceneTouchListener(this);
		// With binding, the box touched on ACTION_DOWN keeps receiving the rest of that gesture,
		// so its ACTION_UP arrives even if the finger has moved off it.
		this.mScene.setTouchAreaBindingEnabled(true);
		
		CreateMenuBoxes();
		
		return this.mScene;
	}
	
	/**
	 * Both detectors see every event. The click detector sits first, so a tap reads the
	 * iItemClicked value set by the box touch of the same gesture; a new press clears it.
	 */
	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
		if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN)
			iItemClicked = -1;
		mClickDetector.onTouchEvent(pSceneTouchEvent);
    	mScrollDetector.onTouchEvent(pSceneTouchEvent);
        
        return true;
	}
	
	@Override
	public void onScroll(ScrollDetector pScrollDetector, TouchEvent pTouchEvent,float pDistanceX, float pDistanceY) {
		
		fCameraRotate += 1f;
		// The rotation happens before the bounds check, so the boxes turn even when the scroll is
		// refused.
		sp_Menu[0].setRotation(fCameraRotate);
		sp_Menu[1].setRotation(fCameraRotate);
		
		// A drag that would put the offset outside [mMinX, mMaxX] is dropped whole rather than
		// clamped, so the camera can stop short of the exact edge.
		if(((this.mCurrentX - pDistanceX) < this.mMinX) || ((this.mCurrentX - pDistanceX) > this.mMaxX))
        		return;
		
		this.mCamera.offsetCenter(-pDistanceX, 0);
		this.mCurrentX -= pDistanceX;
		
		//Scroll the scrollbar in accordance to the current position of the camera
		float tempX = (this.mCamera.getCenterX() - this.mCameraWidth / 2);
		// Example with width 480 and mMaxX 340: at the far right the camera's left edge is 340.
		// The bar then sits at 340 + 340/820*480 ≈ 539, and since it is about 281 wide, it ends at
		// 820, the camera's right edge.
		tempX += tempX / (mMaxX + mCameraWidth) * mCameraWidth;
		this.scrollBar.setPosition(tempX, this.scrollBar.getY());
		
		//Scroll the background texture
		this.background.setPosition(this.mCamera.getCenterX() - this.background.getWidth() / 2, this.background.getY());
		
		//If camera goes too far left, reset it to 0, 0
		if(this.mCamera.getMinX() < 0){
			this.mCamera.offsetCenter(0, 0);
			this.mCurrentX = 0;
		}
	}
	
	@Override
	public void onClick(ClickDetector pClickDetector, TouchEvent pTouchEvent) {
		loadLevel(iItemClicked);
	}
	
	
	private void CreateMenuBoxes() 
	{
		// The first box starts at W/2 - W/3 = W/6. For a width of 480 that is 80, which centres
		// the 320-wide box.
		float spriteX = (mCameraWidth / 2) - ((mCameraWidth * 2) / 6.0f);
		int iItem = 1;
		
		sp_Menu = new Sprite[columns.size()]; 
		
		for (int x = 0; x < columns_desc_unlock.size(); x++) {
			// Copied into a final local so that each anonymous sprite keeps its own 1-based level.
			final int itemToLoad = iItem;
			
			Sprite m_sp_menu = new Sprite(spriteX, mCameraHeight / 2 - mCameraWidth / 3, mCameraWidth / 1.5f, mCameraHeight / 2.5f, columns.get(x)) {
				
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
						float pTouchAreaLocalX, float pTouchAreaLocalY) {
					
					// A press turns the box a further 90 degrees about its centre, and a release
					// records its level for onClick. Returning false leaves the event unconsumed,
					// so the scene touch listener still runs.
					if(pSceneTouchEvent.getAction() == MotionEvent.ACTION_DOWN){
						this.setRotationCenter(this.getWidth()/ 2, this.getHeight() / 2);
						this.setRotation(this.getRotation() + 90);
					}
					else if(pSceneTouchEvent.getAction() == MotionEvent.ACTION_UP)
						iItemClicked = itemToLoad;
												
					return false;
				}
			};
			
			m_sp_menu.setRotationCenter(m_sp_menu.getWidth()/ 2,	m_sp_menu.getHeight() / 2);

			
			this.mScene.registerTouchArea(m_sp_menu);
			this.mScene.attachChild(m_sp_menu);
			sp_Menu[x] = m_sp_menu;
			
			Sprite columnBg;
			// Item x is unlocked above x*2000 points. Item 0 needs more than 0 points and item 1
			// needs more than 2000, matching loadLevel's check for level 2.
			if(mTotalPoints > x * 2000)
		        columnBg = new Sprite(spriteX, mCameraHeight/2 - mCameraWidth/3, mCameraWidth/1.5f,  mCameraHeight/2.5f, columns_desc_unlock.get(x));
			else
				columnBg = new Sprite(spriteX, mCameraHeight/2 - mCameraWidth/3, mCameraWidth/1.5f,  mCameraHeight/2.5f, columns_desc_lock.get(x));

			iItem += 1;
			
	        this.mScene.attachChild(columnBg);
	        // Advances by the box width plus PADDING. For a width of 480, each step is 320 + 50 =
	        // 370.
	        spriteX += PADDING + columnBg.getWidth();
        }
		
		// After the loop, spriteX is the right edge of the last box plus PADDING, so this value is
		// the farthest the camera offset may go. For example, 80 + 2*370 - 480 = 340.
		this.mMaxX = spriteX - mCameraWidth;
		
		//Get fraction of the width of the camera from the width of the entire scroll area, so we will know how big the scrollbar needs to be
		float scrollbarsize = mCameraWidth / ((this.mMaxX + mCameraWidth) / mCameraWidth);
		this.scrollBar = new Rectangle(0, mCameraHeight - 5, scrollbarsize, 5);
		this.scrollBar.setColor(0, 0, 255);
		this.mScene.attachChild(this.scrollBar);
	}


	@Override
	public void onLoadComplete() {

	}
	
	private void loadLevel(final int iLevel){
		// -1 means no box was released in this gesture, so nothing happens.
		if(iLevel != -1)
	        runOnUiThread(new Runnable(){
	
					@Override
					public void run() {
						if(iLevel > 0)
							SetSound("CLICK", true);
						
						if(iLevel == 1)
						{	
							Intent game = new Intent(GameScrollMenu.this, GameLogicController.class);
							game.putExtra("TYPE", "WORLD");
							startActivity(game);     		
				        }
						
						if(iLevel == 2)
						{
							// Uses the same 2000-point threshold that picks the lock image for the
							// second box.
							if(mTotalPoints > 2000){
								Intent game = new Intent(GameScrollMenu.this, GameLogicController.class);
								game.putExtra("TYPE", "CELEBS");
								startActivity(game);     		
							}
							else{
								Toast toast = Toast.makeText(getApplicationContext(), 
														 "You need 2000 points to unlock", Toast.LENGTH_SHORT);
								toast.show();
							}
						}
						
						// Cleared after handling so that a later tap off the boxes does not load
						// this level again.
						iItemClicked = -1;
					}
	        });
	}
}
