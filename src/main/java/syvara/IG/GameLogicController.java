/*
 * Runs the game as an AndEngine activity: it reads stored settings, sizes a portrait camera, loads
 * every font, sound and texture atlas, and then shows a grid menu of levels. Choosing an unlocked
 * tile builds a physics scene for that level through LevelController, which draws on the public
 * texture regions, fonts and sounds filled in here and reaches this activity through the static
 * instance. During play, accelerometer readings set the world's gravity, and each swipe sets the
 * player's velocity over at most 15 move events. The back key closes the FB and help scenes or
 * toggles a pause menu, and results from other activities can finish a level or return to help.
 * The engine calls onCreate, onLoadEngine, onLoadResources and onLoadScene in that order, and each
 * step relies on the fields set by the one before it.
 */
package syvara.IG;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.Toast;

import com.badlogic.gdx.math.Vector2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.audio.sound.SoundFactory;
import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.engine.options.EngineOptions.ScreenOrientation;
import org.anddev.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.Scene.IOnSceneTouchListener;
import org.anddev.andengine.entity.scene.menu.MenuScene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.text.Text;
import org.anddev.andengine.entity.util.FPSLogger;
import org.anddev.andengine.extension.physics.box2d.FixedStepPhysicsWorld;
import org.anddev.andengine.extension.physics.box2d.PhysicsWorld;
import org.anddev.andengine.extension.physics.box2d.util.Vector2Pool;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.opengl.font.FontFactory;
import org.anddev.andengine.opengl.texture.Texture;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.sensor.accelerometer.AccelerometerData;
import org.anddev.andengine.sensor.accelerometer.IAccelerometerListener;
import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.anddev.andengine.util.Debug;

/**
 * Acts as its own scene touch listener and accelerometer listener, and newGameLevelScene registers
 * it for both on each new level.
 */
public class GameLogicController extends BaseGameActivity implements
		IOnSceneTouchListener, IAccelerometerListener {

	/**
	 * iDirUpDownY records which way the vertical swipe speed first moved within one gesture: 0
	 * means not yet known, 1 means rising and 2 means falling. iDirUpDownX is only reset on
	 * touch-down.
	 */
	int iDirUpDownX, iDirUpDownY;
	/**
	 * Raw screen coordinates of the touch-down, which serve as the origin of the swipe vector on
	 * every later move event.
	 */
	float startX, startY;
	final int con = 10;
	/**
	 * Gates all swipe handling in onSceneTouchEvent. newGameLevelScene sets it to true and
	 * FinishLevel sets it to false.
	 */
	Boolean bTouchEnable = true;
	/**
	 * Counts velocity updates in the current gesture. Touch-down resets it, and moves stop
	 * changing the player's velocity once it reaches 15.
	 */
	int iCounter = 0;
	private Camera camera;
	Sprite push = null;
	protected PhysicsWorld mPhysicsWorld;

	/**
	 * Set in onLoadEngine; until then getInstance returns null.
	 */
	static GameLogicController gameLogicController = null;
	public LevelController levelController;
	private MenuScene mMenuScene;

	/**
	 * Latches once the first vertical direction of a gesture has been decided, so that the
	 * direction is fixed for the rest of that gesture.
	 */
	Boolean bStartMovingX = false;
	Boolean bStartMovingY = false;
	/**
	 * lastVy holds the vertical velocity applied on the previous move; a value of 0 means no
	 * previous velocity has been recorded for this gesture.
	 */
	float lastVx, lastVy;
	/**
	 * Gravity taken from the accelerometer, at twice the raw reading. mGravityY also picks the
	 * vertical speed limit for swipes.
	 */
	private float mGravityX;
	private float mGravityY;
	/**
	 * True while the level menu is shown. The back key opens the pause menu only when this is
	 * false.
	 */
	private Boolean mbIsLevelScene;
	/**
	 * Portrait camera size copied from LevelController, used to lay out the pause menu.
	 */
	private int mCameraWidth;
	private int mCameraHeight;

	public NumbersSqlHelper nSqlH;
	private Texture mAutoParallaxBackgroundTexture;

	/**
	 * Returns whatever onLoadEngine stored, which is null before the engine has loaded.
	 */
	public static GameLogicController getInstance() {
		return gameLogicController;
	}

	// ===========================================================
	// Constants
	// ===========================================================
	private static final int LEVELS_ITEMS = 21;

	// ===========================================================
	// Fields
	// ===========================================================

	long lDateTime = -1;

	/**
	 * Reset to 1 in onLoadEngine.
	 */
	public int currentPage = 1;
	/**
	 * One region per levelN.png, stored in file-number order. Index 0 is drawn for every locked
	 * tile, and indices 1 to 20 are drawn for unlocked ones.
	 */
	private List<TextureRegion> columns = new ArrayList<TextureRegion>();

	public Texture mEnemyTexture;
	public Texture mFireTexture;
	private Texture mBKFinishTexture;
	private Texture mBKNotFinishTexture;
	public Texture mFinishLineTexture;
	public Texture mDiamantTexture;
	public Texture mBlockTexture;
	/**
	 * Eight enemy images packed into one 1024x64 atlas at 128-pixel steps, which fills the atlas
	 * width exactly.
	 */
	public TextureRegion[] enemyTextureRegion = new TextureRegion[8];
	public TextureRegion mFireTextureRegion;
	public TextureRegion mBKFinishTextureRegion;
	public TextureRegion mBKNotFinishTextureRegion;
	public TextureRegion mFinishLineTextureRegion;
	public TextureRegion mDiamantTextureRegion;
	public TextureRegion mBlockTextureRegion;

	private Texture mMoveHelpTexture;
	public TextureRegion mMoveHelpTextureRegion;

	/**
	 * Four star images side by side in a 256x64 atlas at 64-pixel steps.
	 */
	public TextureRegion[] mStarsTextureRegion = new TextureRegion[4];
	private Texture mStarsTexture;
	private Texture mCoinTexture;
	public TextureRegion mCoinTextureRegion;

	public Texture mBackgroundTexture;
	/**
	 * Seven rock images in one 1024x64 atlas. The first five sit at 64-pixel steps and the last
	 * two at 128-pixel steps.
	 */
	public TextureRegion[] mRockTextureRegion = new TextureRegion[7];
	/**
	 * Four background images, each kept in its own 512x512 texture.
	 */
	public TextureRegion[] mBKTextureRegion = new TextureRegion[4];
	public TextureRegion mBackgroundTextureRegion;

	public TextureRegion mParallaxLayerBack;
	public TextureRegion mParallaxLayerMid;
	public TextureRegion mParallaxLayerFront;
	/**
	 * Player image split into 4 columns and 1 row, so each tile of the 128x32 texture is 32x32.
	 */
	public TiledTextureRegion mCircleFaceTextureRegion;

	public TextureRegion mLevelTextureRegion;
	public Texture mLevelMenuTexture;
	public Texture mLevelFontTexture;
	public Font mLevelFont;
	/**
	 * Stays null until InitDB runs from onLoadEngine, so every settings accessor below must run
	 * after that.
	 */
	public SqlHelper mSqlhelper = null;

	/**
	 * Read from the MUSIC setting. While it is false, SetSound does nothing at all, stop requests
	 * included.
	 */
	private Boolean bMusicOn = true;
	/**
	 * Highest unlocked level. It comes from the LEVEL setting and can only rise, through
	 * UpdateLevel.
	 */
	private int iLevelNumber = 1;
	/**
	 * Parsed from the SEX setting by SetSexFilter.
	 */
	public int iSexFilter;

	public Sound mScoreSound;
	public Sound mStoneSound;
	public Sound mEnemySound;
	public Sound mEnemySound1;
	public Sound mClickSound;
	public Sound mMoveSound;
	public Sound mGoodSound;
	public Sound mWinSound;

	public Texture mTexture;

	public Font mTotalScoreFont;
	private Texture mTotalScoreFontTexture;

	private Texture mWallsTexture;
	public TextureRegion[] mWallsTextureRegion = new TextureRegion[4];

	private Texture mMastersTexture;
	public TextureRegion[] mMastersTextureRegion = new TextureRegion[2];

	public Font mScoreFont;
	private Texture mScoreFontTexture;

	private Texture mBKTexture;
	public Texture mFBBackgroundTexture;
	public TextureRegion mFBBackgroundTextureRegion;

	private Texture mMenuBKTexture;
	public TextureRegion mMenuBKTextureRegion;

	/**
	 * Taken from the launching Intent's TYPE extra in onCreate.
	 */
	public String msType;
	public Font mLevelNCFont;
	private Texture mLevelNCFontTexture;

	public TextureRegion mbFNextTextureRegion;
	public TextureRegion mbFRepeatTextureRegion;
	public TextureRegion mbFHomeTextureRegion;

	private Texture mButtonsTexture;
	public TextureRegion mbFBConnectTextureRegion;
	private Texture mFBHelpTexture;
	public TextureRegion mbHPlayTextureRegion;
	public TextureRegion mbHHelpTextureRegion;

	private Texture mMenuButtonsTexture;
	public TextureRegion mbMRestartTextureRegion;
	public TextureRegion mbMHelpTextureRegion;
	public TextureRegion mbMQuitTextureRegion;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent sender = getIntent();
		// The launching Intent must carry extras; if getExtras() returns null, this call throws.
		msType = sender.getExtras().getString("TYPE");
	}

	/**
	 * Opens the settings store, seeds it when empty, and caches the music flag and the highest
	 * unlocked level. onLoadEngine calls it before anything reads iLevelNumber.
	 */
	private void InitDB() {
		mSqlhelper = new SqlHelper(this);
		// Seeding the defaults on the first run ensures that the MUSIC and LEVEL reads below find
		// rows.
		if (mSqlhelper.fetchRowsCount() == 0) {
			mSqlhelper.InsertSettings();
		}
		String sMusic = mSqlhelper.GetDataFromType("MUSIC");
		// Any stored value other than exactly "ON" turns sound off.
		if (sMusic.equals("ON")) {
			bMusicOn = true;
		} else
			bMusicOn = false;

		String slevel = mSqlhelper.GetDataFromType("LEVEL");
		// The LEVEL setting must be a decimal integer; otherwise Integer.valueOf throws
		// NumberFormatException.
		iLevelNumber = Integer.valueOf(slevel);
	}

	/**
	 * The stored SEX value must parse as an integer, just like LEVEL.
	 */
	public void SetSexFilter() {
		String sSex = mSqlhelper.GetDataFromType("SEX");
		iSexFilter = Integer.valueOf(sSex);
	}

	public String GetFirstTime() {
		return mSqlhelper.GetDataFromType("FIRST_TIME");
	}

	/**
	 * Marks the first run as done. The back key calls this when it leaves the help scene.
	 */
	public void SetFirstTime() {
		mSqlhelper.SetDataFromType("FIRST_TIME", "NO");
	}

	/**
	 * Only raises the stored progress. For example, with iLevelNumber at 3, UpdateLevel(2) changes
	 * nothing, while UpdateLevel(5) sets it to 5 and writes "5" to the store.
	 */
	public void UpdateLevel(int iLevel) {
		if (iLevel > iLevelNumber) {
			iLevelNumber = iLevel;
			String slevel = Integer.toString(iLevel);
			mSqlhelper.SetDataFromType("LEVEL", slevel);
		}
	}

	/**
	 * Maps a type string to one of the loaded sounds and plays or stops it. Unknown strings are
	 * ignored. It relies on the Sound fields that onLoadResources filled in.
	 */
	public void SetSound(String sType, Boolean bOn_Off) {
		if (bMusicOn == true) {
			if (sType.equals("CLICK")) {
				if (bOn_Off)
					mClickSound.play();
				else
					mClickSound.stop();
			} else if (sType.equals("GOOD")) {
				if (bOn_Off)
					mGoodSound.play();
				else
					mGoodSound.stop();
			} else if (sType.equals("ENEMY")) {
				if (bOn_Off)
					mEnemySound.play();
				else
					mEnemySound.stop();
			} else if (sType.equals("ENEMY_FAIL")) {
				if (bOn_Off)
					mEnemySound1.play();
				else
					mEnemySound1.stop();
			}

			else if (sType.equals("STONE")) {
				if (bOn_Off)
					mStoneSound.play();
				else
					mStoneSound.stop();
			}

			else if (sType.equals("SCORE")) {
				if (bOn_Off)
					mScoreSound.play();
				else
					mScoreSound.stop();
			}

			else if (sType.equals("WIN")) {
				if (bOn_Off)
					mWinSound.play();
				else
					mWinSound.stop();
			} else if (sType.equals("MOVE")) {
				if (bOn_Off)
					mMoveSound.play();
				else
					mMoveSound.stop();
			}
		}
	}

	@Override
	public Engine onLoadEngine() {

		// The database helpers and cached settings are set up first, because LoadLevelsMenu later
		// reads iLevelNumber and LevelController is built with this activity.
		nSqlH = new NumbersSqlHelper(this);
		InitDB();
		currentPage = 1;
		// The static instance is published before LevelController is created and before any scene
		// exists, because later sprites and handlers reach this activity through getInstance.
		gameLogicController = this;

		levelController = new LevelController(this);

		// Reads the display size in pixels, which becomes the camera size after being forced to
		// portrait.
		DisplayMetrics displayMetrics = new DisplayMetrics();
		Display display = getWindowManager().getDefaultDisplay();
		display.getMetrics(displayMetrics);
		levelController.mCameraWidth = displayMetrics.widthPixels;
		levelController.mCameraHeight = displayMetrics.heightPixels;

		// Forces portrait proportions. For example, an 800x480 landscape reading becomes a width
		// of 480 and a height of 800.
		if (levelController.mCameraHeight < levelController.mCameraWidth) {
			levelController.mCameraHeight = displayMetrics.widthPixels;
			levelController.mCameraWidth = displayMetrics.heightPixels;
		}
		mCameraWidth = levelController.mCameraWidth;
		mCameraHeight = levelController.mCameraHeight;

		this.camera = new Camera(0, 0, levelController.mCameraWidth,
				levelController.mCameraHeight);

		// Full screen, locked to portrait, with a ratio policy that keeps the camera's aspect
		// ratio when scaling to the screen.
		EngineOptions engineOptions = new EngineOptions(true,
				ScreenOrientation.PORTRAIT, new RatioResolutionPolicy(
						levelController.mCameraWidth,
						levelController.mCameraHeight), camera);
		// Sound support must be requested here, before SoundFactory creates sounds in
		// onLoadResources.
		engineOptions.setNeedsSound(true);

		return new Engine(engineOptions);
	}

	/**
	 * Each font and atlas follows the same pattern: create a texture, place regions at fixed pixel
	 * offsets inside it, then register it with the engine's managers so it is uploaded for
	 * drawing. Region offsets plus image sizes must fit inside their texture's width and height.
	 */
	@Override
	public void onLoadResources() {

		// ===============================================================================================
		// Create score font
		FontFactory.setAssetBasePath("font/");

		// A 256x256 texture holds the glyphs this font renders.
		this.mScoreFontTexture = new Texture(256, 256,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mScoreFont = FontFactory.createFromAsset(this.mScoreFontTexture,
				this, "House-A-Rama-League-Night.otf", 32, true, Color.YELLOW);

		// A font needs both its texture and the font itself loaded, each with its own manager.
		this.mEngine.getTextureManager().loadTexture(this.mScoreFontTexture);
		this.mEngine.getFontManager().loadFont(this.mScoreFont);
		// ===============================================================================================

		// ===============================================================================================
		// Create total score font
		this.mTotalScoreFontTexture = new Texture(256, 256,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mTotalScoreFont = FontFactory.createFromAsset(
				this.mTotalScoreFontTexture, this,
				"House-A-Rama-League-Night.otf", 36, true, Color.CYAN);

		this.mEngine.getTextureManager().loadTexture(
				this.mTotalScoreFontTexture);
		this.mEngine.getFontManager().loadFont(this.mTotalScoreFont);
		// ===============================================================================================

		// ===============================================================================================
		// Create level font
		this.mLevelFontTexture = new Texture(256, 256,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mLevelFont = FontFactory.createFromAsset(this.mLevelFontTexture,
				this, "go3v3.ttf", 36, true, Color.WHITE);

		this.mEngine.getTextureManager().loadTexture(this.mLevelFontTexture);
		this.mEngine.getFontManager().loadFont(this.mLevelFont);
		// ===============================================================================================

		// ===============================================================================================
		// Create red level font
		this.mLevelNCFontTexture = new Texture(256, 256,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mLevelNCFont = FontFactory.createFromAsset(
				this.mLevelNCFontTexture, this, "go3v3.ttf", 36, true, Color.RED);

		this.mEngine.getTextureManager().loadTexture(this.mLevelNCFontTexture);
		this.mEngine.getFontManager().loadFont(this.mLevelNCFont);
		// ===============================================================================================

		SoundFactory.setAssetBasePath("mfx/sound/");
		// All eight sounds share one try block. An IOException leaves the failing sound and every
		// later one in the block unset, and the only trace is the log entry.
		try {
			this.mEnemySound = SoundFactory.createSoundFromAsset(
					this.getSoundManager(), this, "explosion.ogg");
			this.mEnemySound1 = SoundFactory.createSoundFromAsset(
					this.getSoundManager(), this, "bomb.ogg");

			this.mGoodSound = SoundFactory.createSoundFromAsset(
					this.getSoundManager(), this, "good.ogg");

			this.mStoneSound = SoundFactory.createSoundFromAsset(
					this.getSoundManager(), this, "piza.ogg");

			this.mClickSound = SoundFactory.createSoundFromAsset(
					this.getSoundManager(), this, "click.ogg");

			this.mScoreSound = SoundFactory.createSoundFromAsset(
					this.getSoundManager(), this, "score.ogg");

			this.mMoveSound = SoundFactory.createSoundFromAsset(
					this.getSoundManager(), this, "move.ogg");

			this.mWinSound = SoundFactory.createSoundFromAsset(
					this.getSoundManager(), this, "win.ogg");

		} catch (final IOException e) {
			Debug.e("Error", e);
		}

		// The base path is shared by every activity, so it is cleared for the full paths below.
		TextureRegionFactory.setAssetBasePath("");

		// A 128x32 texture split into 4 by 1 gives 32x32 player frames.
		mTexture = new Texture(128, 32, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mCircleFaceTextureRegion = TextureRegionFactory.createTiledFromAsset(
				this.mTexture, this, "gfx/game/player.png", 0, 0, 4, 1);
		this.mEngine.getTextureManager().loadTextures(this.mTexture);

		this.mStarsTexture = new Texture(256, 64,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mStarsTextureRegion[0] = TextureRegionFactory.createFromAsset(
				this.mStarsTexture, this, "gfx/game/star1.png", 0, 0);
		mStarsTextureRegion[1] = TextureRegionFactory.createFromAsset(
				this.mStarsTexture, this, "gfx/game/star2.png", 64, 0);
		mStarsTextureRegion[2] = TextureRegionFactory.createFromAsset(
				this.mStarsTexture, this, "gfx/game/star3.png", 128, 0);
		mStarsTextureRegion[3] = TextureRegionFactory.createFromAsset(
				this.mStarsTexture, this, "gfx/game/star4.png", 192, 0);
		this.mEngine.getTextureManager().loadTextures(this.mStarsTexture);

		mEnemyTexture = new Texture(1024, 64,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		enemyTextureRegion[0] = TextureRegionFactory.createFromAsset(
				this.mEnemyTexture, this, "gfx/game/enemy1.png", 0, 0);
		enemyTextureRegion[1] = TextureRegionFactory.createFromAsset(
				this.mEnemyTexture, this, "gfx/game/enemy2.png", 128, 0);
		enemyTextureRegion[2] = TextureRegionFactory.createFromAsset(
				this.mEnemyTexture, this, "gfx/game/enemy3.png", 256, 0);
		enemyTextureRegion[3] = TextureRegionFactory.createFromAsset(
				this.mEnemyTexture, this, "gfx/game/enemy4.png", 384, 0);

		enemyTextureRegion[4] = TextureRegionFactory.createFromAsset(
				this.mEnemyTexture, this, "gfx/game/enemy5.png", 512, 0);
		enemyTextureRegion[5] = TextureRegionFactory.createFromAsset(
				this.mEnemyTexture, this, "gfx/game/enemy6.png", 640, 0);
		enemyTextureRegion[6] = TextureRegionFactory.createFromAsset(
				this.mEnemyTexture, this, "gfx/game/enemy7.png", 768, 0);
		enemyTextureRegion[7] = TextureRegionFactory.createFromAsset(
				this.mEnemyTexture, this, "gfx/game/enemy8.png", 896, 0);
		this.mEngine.getTextureManager().loadTextures(this.mEnemyTexture);

		// Two images at x = 0 and x = 128 inside a 512x64 atlas.
		mMastersTexture = new Texture(512, 64,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mMastersTextureRegion[0] = TextureRegionFactory.createFromAsset(
				this.mMastersTexture, this, "gfx/game/master1.png", 0, 0);
		mMastersTextureRegion[1] = TextureRegionFactory.createFromAsset(
				this.mMastersTexture, this, "gfx/game/master2.png", 128, 0);
		this.mEngine.getTextureManager().loadTextures(this.mMastersTexture);

		// Four wall strips at 128-pixel steps in a 512x16 atlas.
		mWallsTexture = new Texture(512, 16,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mWallsTextureRegion[0] = TextureRegionFactory.createFromAsset(
				this.mWallsTexture, this, "gfx/game/wall1.png", 0, 0);
		mWallsTextureRegion[1] = TextureRegionFactory.createFromAsset(
				this.mWallsTexture, this, "gfx/game/wall2.png", 128, 0);
		mWallsTextureRegion[2] = TextureRegionFactory.createFromAsset(
				this.mWallsTexture, this, "gfx/game/wall3.png", 256, 0);
		mWallsTextureRegion[3] = TextureRegionFactory.createFromAsset(
				this.mWallsTexture, this, "gfx/game/wall4.png", 384, 0);
		this.mEngine.getTextureManager().loadTextures(this.mWallsTexture);

		mCoinTexture = new Texture(64, 64,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mCoinTextureRegion = TextureRegionFactory.createFromAsset(
				this.mCoinTexture, this, "gfx/game/coin.png", 0, 0);
		this.mEngine.getTextureManager().loadTextures(this.mCoinTexture);

		mMoveHelpTexture = new Texture(256, 256,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mMoveHelpTextureRegion = TextureRegionFactory.createFromAsset(
				this.mMoveHelpTexture, this, "gfx/game/move_help.png", 0, 0);
		this.mEngine.getTextureManager().loadTextures(this.mMoveHelpTexture);

		// Next, home and repeat buttons at x = 0, 128 and 256 of one atlas.
		mButtonsTexture = new Texture(512, 64,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mbFNextTextureRegion = TextureRegionFactory.createFromAsset(
				this.mButtonsTexture, this, "gfx/game/next.png", 0, 0);
		mbFHomeTextureRegion = TextureRegionFactory.createFromAsset(
				this.mButtonsTexture, this, "gfx/game/home.png", 128, 0);
		mbFRepeatTextureRegion = TextureRegionFactory.createFromAsset(
				this.mButtonsTexture, this, "gfx/game/repeat.png", 256, 0);
		this.mEngine.getTextureManager().loadTextures(this.mButtonsTexture);

		// Restart, help and quit images used by the pause menu in createMenuScene.
		mMenuButtonsTexture = new Texture(512, 64,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mbMRestartTextureRegion = TextureRegionFactory.createFromAsset(
				this.mMenuButtonsTexture, this, "gfx/game/restart.png", 0, 0);
		mbMHelpTextureRegion = TextureRegionFactory.createFromAsset(
				this.mMenuButtonsTexture, this, "gfx/game/help.png", 128, 0);
		mbMQuitTextureRegion = TextureRegionFactory.createFromAsset(
				this.mMenuButtonsTexture, this, "gfx/game/quit.png", 256, 0);
		this.mEngine.getTextureManager().loadTextures(this.mMenuButtonsTexture);

		mFBHelpTexture = new Texture(512, 64,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mbFBConnectTextureRegion = TextureRegionFactory.createFromAsset(
				this.mFBHelpTexture, this, "gfx/game/fb_connect.png", 0, 0);
		mbHPlayTextureRegion = TextureRegionFactory.createFromAsset(
				this.mFBHelpTexture, this, "gfx/game/play.png", 128, 0);
		mbHHelpTextureRegion = TextureRegionFactory.createFromAsset(
				this.mFBHelpTexture, this, "gfx/game/help1.png", 256, 0);
		this.mEngine.getTextureManager().loadTextures(this.mFBHelpTexture);

		// mBKTexture is reassigned for each of the four backgrounds. Each region keeps its own
		// texture, and the field ends up holding only the last one.
		mBKTexture = new Texture(512, 512,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mBKTextureRegion[0] = TextureRegionFactory.createFromAsset(
				this.mBKTexture, this, "gfx/game/bk.jpg", 0, 0);
		this.mEngine.getTextureManager().loadTextures(this.mBKTexture);

		mBKTexture = new Texture(512, 512,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mBKTextureRegion[1] = TextureRegionFactory.createFromAsset(
				this.mBKTexture, this, "gfx/game/bk1.jpg", 0, 0);
		this.mEngine.getTextureManager().loadTextures(this.mBKTexture);

		mBKTexture = new Texture(512, 512,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mBKTextureRegion[2] = TextureRegionFactory.createFromAsset(
				this.mBKTexture, this, "gfx/game/bk2.jpg", 0, 0);
		this.mEngine.getTextureManager().loadTextures(this.mBKTexture);

		mBKTexture = new Texture(512, 512,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mBKTextureRegion[3] = TextureRegionFactory.createFromAsset(
				this.mBKTexture, this, "gfx/game/bk3.jpg", 0, 0);
		this.mEngine.getTextureManager().loadTextures(this.mBKTexture);

		mFBBackgroundTexture = new Texture(512, 512,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mFBBackgroundTextureRegion = TextureRegionFactory.createFromAsset(
				this.mFBBackgroundTexture, this, "gfx/game/fb_bk.png", 0, 0);
		this.mEngine.getTextureManager()
				.loadTextures(this.mFBBackgroundTexture);

		mBKFinishTexture = new Texture(512, 512,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mBKFinishTextureRegion = TextureRegionFactory.createFromAsset(
				this.mBKFinishTexture, this, "gfx/game/lfinish.png", 0, 0);
		this.mEngine.getTextureManager().loadTextures(this.mBKFinishTexture);

		mBKNotFinishTexture = new Texture(512, 512,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mBKNotFinishTextureRegion = TextureRegionFactory.createFromAsset(
				this.mBKNotFinishTexture, this, "gfx/game/lnotfinish.png", 0, 0);
		this.mEngine.getTextureManager().loadTextures(this.mBKNotFinishTexture);

		mFireTexture = new Texture(32, 32,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mFireTextureRegion = TextureRegionFactory.createFromAsset(
				this.mFireTexture, this, "gfx/game/fire.png", 0, 0);
		this.mEngine.getTextureManager().loadTextures(this.mFireTexture);

		// Level tile images and the menu background are loaded from this folder.
		TextureRegionFactory.setAssetBasePath("gfx/levelsmenu/");

		this.mMenuBKTexture = new Texture(512, 512,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mMenuBKTextureRegion = TextureRegionFactory.createFromAsset(
				this.mMenuBKTexture, this, "bk.jpg", 0, 0);
		this.mEngine.getTextureManager().loadTextures(this.mMenuBKTexture);

		// With LEVELS_ITEMS at 21, this loads level0.png through level20.png, each into its own
		// 64x64 texture. Appending in order keeps each list index equal to its file number.
		for (int i = 0; i < LEVELS_ITEMS; i++) {
			Texture mLevelTexture = new Texture(64, 64,
					TextureOptions.BILINEAR_PREMULTIPLYALPHA);

			TextureRegion mLevelTextureRegion = TextureRegionFactory.createFromAsset(
					mLevelTexture, this, "level" + i + ".png", 0, 0);

			this.mEngine.getTextureManager().loadTexture(mLevelTexture);

			columns.add(mLevelTextureRegion);
		}

		// The rock images below are named relative to this folder.
		TextureRegionFactory.setAssetBasePath("gfx/game/");
		// Rocks 0 to 4 sit at 64-pixel steps up to x = 256, and rocks 5 and 6 at 384 and 512, all
		// in one 1024x64 atlas.
		Texture mRockTexture = new Texture(1024, 64,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mRockTextureRegion[0] = TextureRegionFactory.createFromAsset(
				mRockTexture, this, "rock.png", 0, 0);
		mRockTextureRegion[1] = TextureRegionFactory.createFromAsset(
				mRockTexture, this, "rock1.png", 64, 0);
		mRockTextureRegion[2] = TextureRegionFactory.createFromAsset(
				mRockTexture, this, "rock2.png", 128, 0);
		mRockTextureRegion[3] = TextureRegionFactory.createFromAsset(
				mRockTexture, this, "rock3.png", 192, 0);
		mRockTextureRegion[4] = TextureRegionFactory.createFromAsset(
				mRockTexture, this, "rock4.png", 256, 0);
		mRockTextureRegion[5] = TextureRegionFactory.createFromAsset(
				mRockTexture, this, "rock5.png", 384, 0);
		mRockTextureRegion[6] = TextureRegionFactory.createFromAsset(
				mRockTexture, this, "rock6.png", 512, 0);

		this.mEngine.getTextureManager().loadTextures(mRockTexture);

	}

	/**
	 * Builds the level selection scene: a full-screen background plus one square tile per entry in
	 * columns after index 0, which gives 20 tiles. Each tile is a quarter of the camera width and
	 * is laid out left to right, wrapping to a new row. Touching a tile starts its level if it is
	 * unlocked.
	 */
	public Scene LoadLevelsMenu(int iLastLevel) {
		final Scene scene = new Scene(2);

		int iMaxWidth = levelController.mCameraWidth;
		int iMaxHeight = levelController.mCameraHeight;
		// For example, a 480-pixel-wide camera gives 120-pixel tiles. x offsets of 0, 121, 242 and
		// 363 fill a row, and the next step to 484 exceeds 480 and wraps.
		int iItemWidth = iMaxWidth / 4;

		Sprite bBK = new Sprite(0, 0, iMaxWidth, iMaxHeight,
				mMenuBKTextureRegion);
		bBK.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		scene.attachChild(bBK);

		int x = iMaxWidth / 4;
		int y = iMaxWidth / 4;
		int counter = 0;
		int xoffset = 0;
		int yoffset = 5;
		for (int i = 1; i < columns.size(); i++) {
			SpriteUserData pUserData = new SpriteUserData();
			int iTextureIndex = i;
			// Tiles beyond the highest unlocked level show image 0. Only unlocked tiles set
			// bLocked to false.
			if (i > iLevelNumber) {
				iTextureIndex = 0;
			} else
				pUserData.bLocked = false;

			final Sprite sprite = new Sprite(xoffset, yoffset, iItemWidth,
					iItemWidth, columns.get(iTextureIndex)) {
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
						float pTouchAreaLocalX, float pTouchAreaLocalY) {
					SpriteUserData pUserData = (SpriteUserData) getUserData();

					// On touch-down: play the click, briefly shrink the tile, then either switch
					// the engine to a freshly built level scene or show a short "Level is locked"
					// message.
					if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
						SetSound("CLICK", true);
						setScale(0.85f);
						try {
							Thread.sleep(100);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}

						setScale(1.0f);

						if (!pUserData.bLocked) {
							GameLogicController.getInstance().getEngine()
									.setScene(
											newGameLevelScene(pUserData.iLevel));
						} else {
							Toast toast = Toast.makeText(
									getApplicationContext(),
									"Level is locked", Toast.LENGTH_SHORT);
							toast.show();
						}

					} else if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_MOVE) {
					}
					// Returning false reports the touch as not handled by this area.
					return false;
				}
			};

			// Because counter starts at 0 and i starts at 1, iLevel always equals i, so tile i
			// starts level i.
			pUserData.iLevel = counter + 1;
			sprite.setUserData(pUserData);
			counter++;
			scene.attachChild(sprite);
			scene.registerTouchArea(sprite);
			// Each tile advances x by its width plus one pixel. A new row starts once x passes the
			// camera width, and the next row moves down by one tile height.
			xoffset += sprite.getWidth() + 1.0f;
			if (xoffset > iMaxWidth) {
				xoffset = 0;
				yoffset += sprite.getHeight();
			}
		}
		// Marks the menu as showing, so the back key will not try to open the pause menu over it.
		mbIsLevelScene = true;
		return scene;

	}

	/**
	 * Creates a new scene and physics world for one level. The scene and world are handed to
	 * LevelController before createFrame and loadLevel, because both build their content on them.
	 * It then enables the accelerometer, takes over touch, and registers the world so it steps
	 * every frame.
	 */
	public Scene newGameLevelScene(int levelId) {
		final Scene scene = new Scene(2);
		// Steps 60 times per second and starts with zero gravity; the first accelerometer reading
		// supplies the real gravity.
		mPhysicsWorld = new FixedStepPhysicsWorld(60, new Vector2(0, 0), false);
		levelController.setScene(scene);
		levelController.setmPhysicsWorld(mPhysicsWorld);

		levelController.createFrame();
		// Loading specific level
		levelController.loadLevel(levelId);

		// The sensor is enabled only after mPhysicsWorld exists, which onAccelerometerChanged
		// requires.
		this.enableAccelerometerSensor(this);

		// Registers a touch event listener
		scene.setOnSceneTouchListener(this);
		// Turns touch back on, since FinishLevel may have turned it off for the previous level.
		bTouchEnable = true;

		// starts the physics computation loop
		scene.registerUpdateHandler(mPhysicsWorld);

		// Allows the back key to open the pause menu over this level.
		mbIsLevelScene = false;

		return (scene);
	}

	/**
	 * Called after the resources have loaded. It logs frame rate through the engine and opens on
	 * the level menu.
	 */
	@Override
	public Scene onLoadScene() {
		this.mEngine.registerUpdateHandler(new FPSLogger());
		return LoadLevelsMenu(1);
	}

	@Override
	public void onLoadComplete() {
	}

	/**
	 * Stops accelerometer gravity and swipe control. newGameLevelScene turns both back on for the
	 * next level.
	 */
	public void FinishLevel() {
		this.disableAccelerometerSensor();
		bTouchEnable = false;
	}

	/**
	 * Sets world gravity to (-2 * x, 2 * y) of the reading. For example, x = 1 and y = 4.9 give a
	 * gravity of (-2, 9.8). The stored mGravityY also selects the swipe speed limit.
	 */
	@Override
	public void onAccelerometerChanged(AccelerometerData pAccelerationData) {

		mGravityY = 2 * pAccelerationData.getY();
		mGravityX = -2 * pAccelerationData.getX();

		// Takes a pooled vector and returns it to the pool after use, rather than allocating one
		// per sensor event.
		final Vector2 gravity = Vector2Pool.obtain(this.mGravityX,
				this.mGravityY);

		this.mPhysicsWorld.setGravity(gravity);
		Vector2Pool.recycle(gravity);

	}

	/**
	 * Throttles events to at most one per 500 ms. The first call returns true. For example, after
	 * a call accepted at t = 1000, a call at 1300 returns false, and one at 1600 returns true and
	 * becomes the new reference, because a rejected call does not move lDateTime.
	 */
	public boolean checkTouchTime() {
		if (lDateTime == -1)
			lDateTime = new Date().getTime();
		else {
			long lDateCurrentTime = new Date().getTime();
			if (lDateCurrentTime - lDateTime > 500)
				lDateTime = lDateCurrentTime;
			else
				return false;
		}
		return true;
	}

	/**
	 * Turns a swipe into player velocity. Touch-down records the origin and resets the gesture
	 * state, and each of the next 15 move events sets the player's linear velocity from the swipe
	 * vector. It always returns true, even while touch is disabled.
	 */
	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {

		if (bTouchEnable == true) {

			if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
				// These are raw screen coordinates from the Android MotionEvent, not scene
				// coordinates.
				startX = pSceneTouchEvent.getMotionEvent().getX();
				startY = pSceneTouchEvent.getMotionEvent().getY();
				iCounter = 0;
				lastVx = 0;
				lastVy = 0;
				bStartMovingX = false;
				bStartMovingY = false;
				iDirUpDownX = 0;
				iDirUpDownY = 0;
				GameLogicController.getInstance().SetSound("MOVE", true);
			} else if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_MOVE) {

				// Velocity is applied only while a player exists and fewer than 15 updates have
				// been made in this gesture.
				if (iCounter < 15 && levelController.mPlayer != null) {
					float x = pSceneTouchEvent.getMotionEvent().getX();
					float plX = levelController.mPlayer.getX();
					float plY = levelController.mPlayer.getY();
					float Vx, Vy, A, V, Vlx, Vly, Alpha;
					// The y difference is negated because screen y grows downward, so an upward
					// swipe gives a positive Vy.
					Vx = pSceneTouchEvent.getMotionEvent().getX() - startX;
					Vy = -(pSceneTouchEvent.getMotionEvent().getY() - startY);

					// len, angle
					V = (float) Math.pow(
							Math.pow(Vx, 2) + Math.pow(Vy, 2), 0.5);
					// A move back at the touch-down point has no length, and so no angle or speed.
					Alpha = (float) Math.asin(V == 0 ? 0 : Vy / V);
					// Alpha is asin(Vy / V), which lies between -pi/2 and pi/2. So Vlx = Vx * |Vx|
					// / V and Vly = Vy squared / V, which is never negative. For example, a swipe
					// of Vx = 30 and Vy = 40 gives V = 50, Vlx = 18 and Vly = 32.
					Vlx = (float) (Math.cos(Alpha) * Vx);
					Vly = (float) (Math.sin(Alpha) * Vy);
					// vertical speed limit factor depends on current tilt
					float fM = 1;
					// The vertical limit scales with tilt. |mGravityY| strictly between 1 and 3
					// gives 2, above 3 gives 1.5, and otherwise (including exactly 3) gives 1. For
					// example, mGravityY = 2 allows up to 40.
					if (Math.abs(mGravityY) < 3
							&& Math.abs(mGravityY) > 1)
						fM = 2;
					else if (Math.abs(mGravityY) > 3)
						fM = 1.5f;
					else
						fM = 1;
					// Horizontal speed is always clamped to plus or minus 20, and vertical speed
					// to plus or minus 20 * fM.
					float Koef = 20;
					if (Vlx > 20)
						Vlx = 20;
					if (Vlx < -20)
						Vlx = -20;
					if (Vly > Koef * fM)
						Vly = Koef * fM;
					if (Vly < -Koef * fM)
						Vly = -Koef * fM;
					if (levelController.mPlayer != null) {
						// Vly is not negative at this point, so this restores direction. An upward
						// swipe (Alpha > 0) gets a negative Vly, and a downward one keeps it
						// positive, whatever the tilt. Only mGravityY exactly 0.5 matches no
						// branch and leaves Vly positive.
						if (mGravityY > 0.5 && Alpha > 0)
							Vly = -Vly;
						else if (mGravityY > 0.5 && Alpha < 0)
							Vly = Vly;
						else if (mGravityY < 0.5 && Alpha < 0)
							Vly = Vly;
						else if (mGravityY < 0.5 && Alpha > 0)
							Vly = -Vly;

						// The second move of a gesture, the first with a nonzero lastVy, latches
						// the direction: 1 if Vly grew and 2 if it shrank. After that, Vly may not
						// move back against that direction. For example, going from -10 to -15
						// latches 2, and a later -12 is held at -15. If Vly equals lastVy when the
						// latch is set, no direction is recorded and nothing is held.
						if (lastVy != 0) {
							if (!bStartMovingY) {
								bStartMovingY = true;
								if (Vly > lastVy) {
									iDirUpDownY = 1;
								} else if (Vly < lastVy) {
									iDirUpDownY = 2;
								}
							} else {
								if (iDirUpDownY == 1 && Vly < lastVy) {
									Vly = lastVy;
								} else if (iDirUpDownY == 2 && Vly > lastVy) {
									Vly = lastVy;
								}

							}
						}

						lastVy = Vly;

						// The player's body velocity is replaced outright, not added to.
						levelController.mPlayer.body
								.setLinearVelocity(new Vector2(Vlx, Vly));
						iCounter++;
					}
				}
			} else if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {

				if (iCounter == 0 && levelController.mPlayer == null) {

				}
			}

		}
		return true;
	}

	/**
	 * Handles the back key in priority order: leave the FB scene for help; close help, mark the
	 * first run done and resume; or, on a level scene, toggle the pause menu. Back presses on the
	 * level menu, and keys other than back and DPAD center, go to the default activity handling.
	 * DPAD center is swallowed.
	 */
	@Override
	public boolean onKeyDown(int pKeyCode, KeyEvent pEvent) {
		if (pKeyCode == KeyEvent.KEYCODE_BACK
				&& pEvent.getAction() == KeyEvent.ACTION_DOWN
				&& levelController.mbIsFBScene == true) {
			levelController.mbIsFBScene = false;
			levelController.getScene().clearChildScene();
			levelController.HelpScene();
		} else if (pKeyCode == KeyEvent.KEYCODE_BACK
				&& pEvent.getAction() == KeyEvent.ACTION_DOWN
				&& levelController.mbIsHelpScene == true) {
			levelController.mbIsHelpScene = false;
			gameLogicController.SetFirstTime();
			levelController.getScene().clearChildScene();
			levelController.getScene().setIgnoreUpdate(false);
		} else if (pKeyCode == KeyEvent.KEYCODE_BACK
				&& pEvent.getAction() == KeyEvent.ACTION_DOWN
				&& mbIsLevelScene == false) {
			// The scene's ignore-update flag doubles as the paused state. If the scene is running,
			// the menu opens and the level freezes; otherwise the menu child is removed and
			// updates resume.
			if (levelController.getScene().isIgnoreUpdate() == false) {
				GameLogicController.getInstance().SetSound("CLICK", true);
				this.createMenuScene();
				levelController.getScene().setIgnoreUpdate(true);
			} else {
				levelController.getScene().clearChildScene();
				levelController.getScene().setIgnoreUpdate(false);
			}
		} else if (pKeyCode == KeyEvent.KEYCODE_DPAD_CENTER
				&& pEvent.getAction() == KeyEvent.ACTION_DOWN) {
		} else
			return super.onKeyDown(pKeyCode, pEvent);

		return true;
	}

	/**
	 * Result code 1 asks LevelController to check whether the level is finished. Code 3 leaves the
	 * FB scene and shows help. Any other code does nothing here.
	 */
	@Override
	protected void onActivityResult(final int pRequestCode,
			final int pResultCode, final Intent pIntent) {
		super.onActivityResult(pRequestCode, pResultCode, pIntent);
		if (pResultCode == 1) {
			// success
			levelController.isLevelFinish();
		} else if (pResultCode == 3) {
			levelController.mbIsFBScene = false;
			levelController.HelpScene();
		}
	}

	/**
	 * Builds the pause overlay: three stacked buttons centred horizontally, plus a hint text.
	 * Button width is the camera width / 2.5 and height is half that. For example, with a 480x800
	 * camera the buttons are 192x96 at x = 144, with tops at y = 256, 352 and 448, and the text
	 * sits at y = 544.
	 */
	private void createMenuScene() {
		Scene menuScene = new Scene(1);

		// Half transparency and no background let the paused level show through the menu.
		menuScene.setAlpha(0.5f);
		menuScene.setBackgroundEnabled(false);

		float fButtonSizeW = mCameraWidth / 2.5f;
		float fButtonSizeH = fButtonSizeW / 2;

		Sprite sRestart = new Sprite(mCameraWidth / 2 - (1.0f * fButtonSizeW)
				/ 2, mCameraHeight / 2 - fButtonSizeH - fButtonSizeH / 2,
				fButtonSizeW, fButtonSizeH,
				GameLogicController.getInstance().mbMRestartTextureRegion) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				// Restart resumes scene updates before asking LevelController to restart, so the
				// restarted level is not left frozen.
				if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_DOWN) {
					setScale(0.85f);
					try {
						Thread.sleep(100);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}

					setScale(1.0f);
					GameLogicController.getInstance().SetSound("CLICK", true);
					GameLogicController.getInstance().levelController.getScene()
							.setIgnoreUpdate(false);
					GameLogicController.getInstance().levelController
							.RestartLevel();
				}
				return false;
			}
		};
		sRestart.setBlendFunction(GL10.GL_SRC_ALPHA,
				GL10.GL_ONE_MINUS_SRC_ALPHA);
		menuScene.attachChild(sRestart);
		menuScene.registerTouchArea(sRestart);

		Sprite sHelp = new Sprite(mCameraWidth / 2 - (1.0f * fButtonSizeW) / 2,
				mCameraHeight / 2 - 1.0f * fButtonSizeH / 2, fButtonSizeW,
				fButtonSizeH,
				GameLogicController.getInstance().mbMHelpTextureRegion) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				// Help opens HelpActivity over the game and leaves the pause menu in place.
				if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_DOWN) {
					setScale(0.85f);
					try {
						Thread.sleep(100);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}

					setScale(1.0f);
					GameLogicController.getInstance().SetSound("CLICK", true);
					final Intent help = new Intent(gameLogicController,
							HelpActivity.class);
					startActivity(help);
				}
				return false;
			}
		};
		sHelp.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		menuScene.attachChild(sHelp);
		menuScene.registerTouchArea(sHelp);

		Sprite sQuit = new Sprite(mCameraWidth / 2 - (1.0f * fButtonSizeW) / 2,
				mCameraHeight / 2 + 1.0f * fButtonSizeH / 2, fButtonSizeW,
				fButtonSizeH,
				GameLogicController.getInstance().mbMQuitTextureRegion) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				// Quit ends this activity.
				if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_DOWN) {
					setScale(0.85f);
					try {
						Thread.sleep(100);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}

					setScale(1.0f);
					GameLogicController.getInstance().SetSound("CLICK", true);
					GameLogicController.getInstance().finish();
				}
				return false;

			}
		};
		sQuit.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		menuScene.attachChild(sQuit);
		menuScene.registerTouchArea(sQuit);

		Text mText = new Text(mCameraWidth / 2, mCameraHeight / 2, gameLogicController.mLevelNCFont,
				"Press back key \n\r to resume");
		// The text is re-centred once its width is known, since the constructor position only
		// marks the centre point.
		mText.setPosition(mCameraWidth / 2 - mText.getWidth() / 2,
				mCameraHeight / 2 + fButtonSizeH +  fButtonSizeH / 2);
		mText.setScale(0.5f);
		menuScene.attachChild(mText);

		// Update and touch are modal while drawing is not, so the paused level stays visible
		// underneath while only the menu runs and receives touches.
		levelController.getScene().setChildScene(menuScene, false, true,
				true);
	}

}
