package syvara.IG;

import java.util.ArrayList;

import org.anddev.andengine.engine.handler.IUpdateHandler;
import org.anddev.andengine.entity.modifier.PathModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.shape.Shape;

/**
 * Builds each level's scene content: background, score, player, enemies on looping paths, walls,
 * stars, and a timed spawner for falling coins and rocks.
 */
public class LevelController {
    int mLevelPoints = 0;
    public Scene scene;
    //Levels objects

    //Enemies
    private ArrayList<EnemyManager> enemyList;
    private ArrayList<Shape> endPointList;
    private int[] enemyColarrt;
    //Items
    private ArrayList<RockManager> RocksList;
    private ArrayList<Shape> goodsList;
    private ArrayList<Shape> coinsList;
    protected int mCameraWidth;
    protected int mCameraHeight;
    private GameLogicController gameLogicController;
    /**
     * Seconds accumulated by a level's spawner and the index of the next wave (0, 1, 2, ...). They
     * are fields, not locals, so they keep their values between frames. The loaders shown do not
     * reset them.
     */
    float fCoinTime = 0;
    float fCoinCounter = 0;

    //Level12
    public void loadLevel12() {
        // Every load replaces all object lists, so a level never sees the previous level's
        // enemies, rocks, stars or coins.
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
        path = new PathModifier.Path(2).to(x, y).to(x * 2, y);
        addEnemy(path, 5, true, 0, 0, 4, true);
        y = mCameraHeight / 4;

        path = new PathModifier.Path(3).to(x, y).to(x, mCameraHeight / 2).to(x, y);
        addEnemy(path, 5, true, 0, 1, 4, true);
        y = mCameraHeight - mCameraHeight / 3;
        x = mCameraWidth - mCameraWidth / 5;
        path = new PathModifier.Path(3).to(x, y).to(mCameraWidth / 2, y).to(x, y);

        addEnemy(path, 10, true, 0, 2, 4, true);
        // Sized to the number of enemies added above, three here. Adding or removing an enemy
        // needs this size changed to match.
        enemyColarrt = new int[3];

        //create walls
        float iWallSizeW = mCameraWidth / 3;
        float iWallSizeH = mCameraHeight / 36;
        x = 0;
        // Reads enemyList.get(0), so this must stay after the first addEnemy call or get(0)
        // throws.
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
                    // Falling paths run from y = 0 to a quarter of the screen height past the
                    // bottom edge, for example 0 to 1000 at height 800, so items leave the screen
                    // before they end.
                    PathModifier.Path path = new PathModifier.Path(2).to(mCameraWidth - mCameraWidth / 4, 0).to(mCameraWidth - mCameraWidth / 4, mCameraHeight + mCameraHeight / 4);
                    addCoinShape(0, 0, gameLogicController.mCoinTextureRegion, path, 8);
                    path = new PathModifier.Path(2).to(mCameraWidth/2, 0).to(mCameraWidth/2, mCameraHeight + mCameraHeight / 4);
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
                    // No branch matches a counter of 3, so this level's spawner stops after the
                    // third wave while fCoinTime keeps growing.
                    fCoinCounter = 3;
                }
            }
        });
    }

//level 13
    public void loadLevel13() {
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
        // The right-hand and bottom enemies are placed using the first enemy's scaled size, so
        // that enemy must be added first.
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
        // One slot per enemy, four here, to match the addEnemy calls above.
        enemyColarrt = new int[4];

        //create walls
        float iWallSizeW = mCameraWidth / 3;
        float iWallSizeH = mCameraHeight / 36;
        x = mCameraWidth / 24;
        // The walls are positioned relative to the first enemy's scaled height and width. Resizing
        // the enemy texture moves the walls too.
        y = enemyList.get(0).getHeightScaled() * 3;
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
        // This overrides the tenth-height value above. With height 800, fGoodH is 114 because of
        // integer division, so the stars sit at about 228, 342, 456 and 570.
        fGoodH = mCameraHeight / 7;
        addGoods(iGoodsSize, fGoodH * 2, gameLogicController.mStarsTextureRegion[2]);
        addGoods(iGoodsSize, fGoodH * 3, gameLogicController.mStarsTextureRegion[2]);
        addGoods(iGoodsSize, fGoodH * 4, gameLogicController.mStarsTextureRegion[2]);
        addGoods(iGoodsSize, fGoodH * 5, gameLogicController.mStarsTextureRegion[2]);

        // The right-hand column of stars sits one sixth of the width in from the right edge, for
        // example x = 400 at width 480.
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
                    addRockShape(mCameraWidth/2, 0, mCameraWidth / 7, mCameraWidth / 7, gameLogicController.mRockTextureRegion[5], path, 15);
                    fCoinCounter = 1;
                } else if (fCoinTime > 15 && fCoinCounter == 1) {
                    PathModifier.Path path = new PathModifier.Path(2).to(mCameraWidth / 5, 0).to(mCameraWidth / 5, mCameraHeight + mCameraHeight / 4);
                    addCoinShape(0, 0, gameLogicController.mCoinTextureRegion, path, 10);
                    path = new PathModifier.Path(2).to(mCameraWidth / 8, 0).to(mCameraWidth / 8, mCameraHeight + mCameraHeight / 4);
                    addCoinShape(0, 0, gameLogicController.mCoinTextureRegion, path, 5);
                    fCoinCounter = 2;
                } else if (fCoinTime > 30 && fCoinCounter == 2) {
                    // Unlike the other waves, these two coins drift sideways as they fall, because
                    // each path's start and end x differ.
                    PathModifier.Path path = new PathModifier.Path(2).to(mCameraWidth - mCameraWidth / 6, 0).to(mCameraWidth - mCameraWidth / 4, mCameraHeight + mCameraHeight / 4);
                    addCoinShape(0, 0, gameLogicController.mCoinTextureRegion, path, 10);
                    path = new PathModifier.Path(2).to(mCameraWidth - mCameraWidth / 8, 0).to(mCameraWidth - mCameraWidth / 2, mCameraHeight + mCameraHeight / 4);
                    addCoinShape(0, 0, gameLogicController.mCoinTextureRegion, path, 10);
                    // Resetting both the counter and the timer restarts the cycle, so in this
                    // level the three waves repeat roughly every 30 seconds.
                    fCoinCounter = 0;
                    fCoinTime=0;
                }
            }
        });
    }

}
