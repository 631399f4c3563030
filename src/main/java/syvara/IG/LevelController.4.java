package syvara.IG;

import java.util.ArrayList;

import org.anddev.andengine.engine.handler.IUpdateHandler;
import org.anddev.andengine.entity.modifier.PathModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.shape.Shape;

/**
 * Builds one level layout at a time into the shared scene; each loadLevel method replaces the
 * object lists, so items from an earlier level are no longer tracked here.
 */
public class LevelController {

    private GameLogicController gameLogicController;
    protected int mCameraWidth;
    protected int mCameraHeight;
    public Scene scene;

    private ArrayList<Shape> endPointList;
    private ArrayList<EnemyManager> enemyList;
    private ArrayList<RockManager> RocksList;
    private ArrayList<Shape> goodsList;
    private ArrayList<Shape> coinsList;
    private int[] enemyColarrt;
    int mLevelPoints = 0;

    //timing of the coin and rock drops
    float fCoinTime = 0f;
    float fCoinCounter = 0f;


    /**
     * Level 7: two mirrored wall brackets, three enemies on looping paths, two rows of six stars
     * and three timed coin drops.
     */
    public void loadLevel7() {

        // Fresh lists are made before anything is added, because the create and add helpers below
        // fill these fields.
        endPointList = new ArrayList<Shape>(); //list of shapes: canon, rocks and so on .., without any effect
        enemyList = new ArrayList<EnemyManager>(); //list of enemies
        RocksList = new ArrayList<RockManager>(); //list of falling rocks
        goodsList = new ArrayList<Shape>();// define goods: stars, gift... coins with value, to increase points after collision.
        coinsList = new ArrayList<Shape>();// define coins objects with collision and point values

        //init level score
        mLevelPoints = 0;

        createBackground(gameLogicController.mBKTextureRegion[1]); //create back ground
        initScore();
        createPlayer(gameLogicController.mCircleFaceTextureRegion, mCameraWidth / 2 + 15, mCameraHeight - 30); //create player

        // Integer division happens before the float conversion: a width of 480 gives 160, and a
        // height of 800 gives 22, not 22.2.
        float iWallSizeW = mCameraWidth / 3;
        float iWallSizeH = mCameraHeight / 36;

        //add walls here
        //one on left side
        addWallShape(mCameraWidth / 12, mCameraHeight / 3, iWallSizeW, iWallSizeH, 0, 0, 0,
                gameLogicController.mWallsTextureRegion[1]);
        // The second piece sits one wall thickness below the first and is turned -90 degrees; the
        // right bracket mirrors it with +90 and a pivot offset of the full wall width.
        addWallShape(mCameraWidth / 12, mCameraHeight / 3 + iWallSizeH, iWallSizeW, iWallSizeH, -90, 0, 0,
                gameLogicController.mWallsTextureRegion[1]);
        addWallShape(mCameraWidth / 12, mCameraHeight / 3 - iWallSizeW, iWallSizeW, iWallSizeH, 0, 0, 0,
                gameLogicController.mWallsTextureRegion[1]);
        //one on right side
        addWallShape(mCameraWidth - mCameraWidth / 12 - iWallSizeW, mCameraHeight / 3, iWallSizeW, iWallSizeH, 0, 0, 0,
                gameLogicController.mWallsTextureRegion[1]);
        addWallShape(mCameraWidth - mCameraWidth / 12 - iWallSizeW, mCameraHeight / 3 + iWallSizeH, iWallSizeW, iWallSizeH, 90, iWallSizeW, 0,
                gameLogicController.mWallsTextureRegion[1]);
        addWallShape(mCameraWidth - mCameraWidth / 12 - iWallSizeW, mCameraHeight / 3 - iWallSizeW, iWallSizeW, iWallSizeH, 0, 0, 0,
                gameLogicController.mWallsTextureRegion[1]);

        //add enemies here
        //big triangle sphere
        PathModifier.Path path = new PathModifier.Path(4).to(mCameraWidth / 16, mCameraHeight / 3)
                .to(mCameraWidth / 2, mCameraHeight - mCameraHeight / 4)
                .to(mCameraWidth - mCameraWidth / 12, mCameraHeight - mCameraHeight / 12)
                .to(mCameraWidth / 12, mCameraHeight / 3);
        // The fourth argument is the enemy index, running 0, 1, 2 in this level.
        addEnemy(path, 15, true, 0, 0, 2, true);

        //small sphere on top
        path = new PathModifier.Path(2).to(-20, mCameraHeight / 12)
                .to(mCameraWidth + 20, mCameraHeight / 12);
        // The path starts 20 px off each side, so the sphere enters and leaves the screen instead
        // of turning inside it.
        addEnemy(path, 6, true, 0, 1, 2, true);

        //small sphere between the walls
        path = new PathModifier.Path(3).to(mCameraWidth / 12 + iWallSizeH, mCameraHeight / 3 - iWallSizeW / 2)
                .to(mCameraWidth - mCameraWidth / 12 - iWallSizeW / 2, mCameraHeight / 3 - iWallSizeW / 2)
                .to(mCameraWidth / 12 + iWallSizeH, mCameraHeight / 3 - iWallSizeW / 2);
        addEnemy(path, 6, true, 0, 2, 2, true);

        // Sized to the three enemy indices (0 to 2) passed to addEnemy above.
        enemyColarrt = new int[3];

        //add goods here
        int iGoodsSize = mCameraWidth / 10;

        // Puts the upper row one wall thickness below the top walls at mCameraHeight / 3 -
        // iWallSizeW.
        float fGoodH = mCameraHeight / 3 - iWallSizeW + iWallSizeH;
        // Stars are spaced width/10 apart from width/12. For a width of 480, x runs from 40 + 48 =
        // 88 up to 40 + 288 = 328.
        addGoods(mCameraWidth / 12 + iGoodsSize, fGoodH, gameLogicController.mStarsTextureRegion[1]);
        addGoods(mCameraWidth / 12 + iGoodsSize * 2, fGoodH, gameLogicController.mStarsTextureRegion[1]);
        addGoods(mCameraWidth / 12 + iGoodsSize * 3, fGoodH, gameLogicController.mStarsTextureRegion[1]);
        addGoods(mCameraWidth / 12 + iGoodsSize * 4, fGoodH, gameLogicController.mStarsTextureRegion[1]);
        addGoods(mCameraWidth / 12 + iGoodsSize * 5, fGoodH, gameLogicController.mStarsTextureRegion[1]);
        addGoods(mCameraWidth / 12 + iGoodsSize * 6, fGoodH, gameLogicController.mStarsTextureRegion[1]);

        fGoodH = mCameraHeight / 2;
        addGoods(mCameraWidth / 12 + iGoodsSize, fGoodH, gameLogicController.mStarsTextureRegion[1]);
        addGoods(mCameraWidth / 12 + iGoodsSize * 2, fGoodH, gameLogicController.mStarsTextureRegion[1]);
        addGoods(mCameraWidth / 12 + iGoodsSize * 3, fGoodH, gameLogicController.mStarsTextureRegion[1]);
        addGoods(mCameraWidth / 12 + iGoodsSize * 4, fGoodH, gameLogicController.mStarsTextureRegion[1]);
        addGoods(mCameraWidth / 12 + iGoodsSize * 5, fGoodH, gameLogicController.mStarsTextureRegion[1]);
        addGoods(mCameraWidth / 12 + iGoodsSize * 6, fGoodH, gameLogicController.mStarsTextureRegion[1]);

        //drop falling coins over time
        scene.registerUpdateHandler(new IUpdateHandler() {
            @Override
            public void onUpdate(float pSecondsElapsed) {

                // fCoinTime keeps adding up across frames. The thresholds below are seconds since
                // the counter last started, not gaps between drops.
                fCoinTime += pSecondsElapsed;

                // The else-if chain drops at most one coin per frame. fCoinCounter keeps the drops
                // in order, at 5 s, 15 s and 30 s.
                if (fCoinTime > 5 && fCoinCounter == 0) {

                    // Coins fall to mCameraHeight * 1.25, past the bottom edge. For a height of
                    // 800, the end point is y = 1000.
                    PathModifier.Path path = new PathModifier.Path(2).to(mCameraWidth / 12, 0)
                            .to(mCameraWidth / 12, mCameraHeight + mCameraHeight / 4);
                    // The last argument is the coin's value, 8 here and 10 for the later drops.
                    addCoinShape(0, 0, gameLogicController.mCoinTextureRegion, path, 8);
                    fCoinCounter = 1;

                } else if (fCoinTime > 15 && fCoinCounter == 1) {
                    PathModifier.Path path = new PathModifier.Path(2).to(mCameraWidth / 5, 0)
                            .to(mCameraWidth / 5, mCameraHeight + mCameraHeight / 4);
                    addCoinShape(0, 0, gameLogicController.mCoinTextureRegion, path, 10);

                    fCoinCounter = 2;
                } else if (fCoinTime > 30 && fCoinCounter == 2) {
                    PathModifier.Path path = new PathModifier.Path(2).to(mCameraWidth / 2, 0)
                            .to(mCameraWidth / 2, mCameraHeight + mCameraHeight / 4);
                    addCoinShape(0, 0, gameLogicController.mCoinTextureRegion, path, 10);

                    fCoinCounter = 3;
                    // Once fCoinCounter is 3, no branch matches, so each coin is dropped only once
                    // even though the timer restarts.
                    fCoinTime = 0;
                }
            }

            @Override
            public void reset() {
            }
        });
    }


    /**
     * Level 8: walls on both sides, two vertical patrollers, two small spheres near the walls, one
     * row of stars, and timed coins plus rocks.
     */
    public void loadLevel8() {

        endPointList = new ArrayList<Shape>(); //list of shapes: canon, rocks and so on .., without any effect
        enemyList = new ArrayList<EnemyManager>(); //list of enemies
        RocksList = new ArrayList<RockManager>(); //list of falling rocks
        goodsList = new ArrayList<Shape>();// define goods: stars, gift... coins with value, to increase points after collision.
        coinsList = new ArrayList<Shape>();// define coins objects with collision and point values

        //init level score
        mLevelPoints = 0;

        createBackground(gameLogicController.mBKTextureRegion[1]); //create back ground
        initScore();
        createPlayer(gameLogicController.mCircleFaceTextureRegion, mCameraWidth / 2 + 15, mCameraHeight - 30); //create player

        float iWallSizeW = mCameraWidth / 3;
        float iWallSizeH = mCameraHeight / 36;

        //add walls here
        //one on left side
        addWallShape(0, mCameraHeight / 6, iWallSizeW, iWallSizeH, 0, 0, 0,
                gameLogicController.mWallsTextureRegion[1]);

        // The y position is the screen middle minus half a wall width.
        addWallShape(mCameraWidth / 4, mCameraHeight / 2 - iWallSizeW / 2, iWallSizeW, iWallSizeH, 0, 0, 0,
                gameLogicController.mWallsTextureRegion[1]);

        //one on right side
        addWallShape(mCameraWidth - mCameraWidth / 12 - iWallSizeW, mCameraHeight / 3, iWallSizeW, iWallSizeH, 0, 0, 0,
                gameLogicController.mWallsTextureRegion[1]);
        // Both rotated pieces start one wall thickness below the right wall, one at -90 degrees
        // and one at +90 degrees with a pivot offset of iWallSizeW.
        addWallShape(mCameraWidth - mCameraWidth / 12 - iWallSizeW, mCameraHeight / 3 + iWallSizeH, iWallSizeW, iWallSizeH, -90, 0, 0,
                gameLogicController.mWallsTextureRegion[1]);
        addWallShape(mCameraWidth - mCameraWidth / 12 - iWallSizeW, mCameraHeight / 3 + iWallSizeH, iWallSizeW, iWallSizeH, 90, iWallSizeW, 0,
                gameLogicController.mWallsTextureRegion[1]);


        //add enemies here
        //vertical movement on the left
        float x = mCameraWidth / 12;
        // The path leaves from the bottom edge, climbs to a third of the height and comes back, so
        // the enemy re-enters from below on each loop.
        PathModifier.Path path = new PathModifier.Path(3).to(x, mCameraHeight)
                .to(x, mCameraHeight / 3)
                .to(x, mCameraHeight);
        addEnemy(path, 10, true, 0, 0, 2, true);

        //vertical movement on the right
        x = mCameraWidth - mCameraWidth / 6;
        path = new PathModifier.Path(3).to(x, mCameraHeight)
                .to(x, mCameraHeight / 3)
                .to(x, mCameraHeight);
        addEnemy(path, 15, true, 0, 1, 2, true);

        //small sphere on left wall
        x = iWallSizeW / 2;
        path = new PathModifier.Path(3).to(x, mCameraHeight / 6 - iWallSizeW / 2)
                .to(x, 0)
                .to(x, mCameraHeight / 6 - iWallSizeW / 2);
        // The enemy indices run from 0 to 3 in this level.
        addEnemy(path, 3, true, 0, 2, 2, true);

        //small sphere on right wall
        x = mCameraWidth - iWallSizeW + iWallSizeH;
        path = new PathModifier.Path(3).to(x, mCameraHeight / 6 + iWallSizeW / 2)
                .to(x, 0)
                .to(x, mCameraHeight / 6 + iWallSizeW / 2);
        addEnemy(path, 15, true, 0, 3, 2, true);

        // Sized to the four enemy indices (0 to 3) passed to addEnemy above.
        enemyColarrt = new int[4];

        //add goods here
        int iGoodsSize = mCameraWidth / 10;

        float y = mCameraHeight / 2;
        float fGoodH = mCameraHeight / 2;

        // The row starts at step 2, so there are five stars instead of six.
        addGoods(mCameraWidth / 12 + iGoodsSize * 2, fGoodH, gameLogicController.mStarsTextureRegion[1]);
        addGoods(mCameraWidth / 12 + iGoodsSize * 3, fGoodH, gameLogicController.mStarsTextureRegion[1]);
        addGoods(mCameraWidth / 12 + iGoodsSize * 4, fGoodH, gameLogicController.mStarsTextureRegion[1]);
        addGoods(mCameraWidth / 12 + iGoodsSize * 5, fGoodH, gameLogicController.mStarsTextureRegion[1]);
        addGoods(mCameraWidth / 12 + iGoodsSize * 6, fGoodH, gameLogicController.mStarsTextureRegion[1]);


        //drop falling coins and rocks over time
        scene.registerUpdateHandler(new IUpdateHandler() {
            @Override
            public void onUpdate(float pSecondsElapsed) {

                fCoinTime += pSecondsElapsed;

                // The coin schedule is the same as in level 7. The 15 s and 30 s steps also
                // release a rock.
                if (fCoinTime > 5 && fCoinCounter == 0) {

                    PathModifier.Path path = new PathModifier.Path(2).to(mCameraWidth / 12, 0)
                            .to(mCameraWidth / 12, mCameraHeight + mCameraHeight / 4);
                    addCoinShape(0, 0, gameLogicController.mCoinTextureRegion, path, 8);
                    fCoinCounter = 1;

                } else if (fCoinTime > 15 && fCoinCounter == 1) {
                    PathModifier.Path path = new PathModifier.Path(2).to(mCameraWidth / 5, 0)
                            .to(mCameraWidth / 5, mCameraHeight + mCameraHeight / 4);
                    addCoinShape(0, 0, gameLogicController.mCoinTextureRegion, path, 10);

                    fCoinCounter = 2;

                    //add rock
                    path = new PathModifier.Path(2).to(mCameraWidth / 3, 0)
                            .to(mCameraWidth / 3, mCameraHeight + mCameraHeight / 4);
                    // Rocks are square at width/7; a width of 480 gives 68 px after integer
                    // division.
                    addRockShape(0, 0, mCameraWidth / 7, mCameraWidth / 7, gameLogicController.mRockTextureRegion[2], path, 10);

                } else if (fCoinTime > 30 && fCoinCounter == 2) {
                    PathModifier.Path path = new PathModifier.Path(2).to(mCameraWidth / 2, 0)
                            .to(mCameraWidth / 2, mCameraHeight + mCameraHeight / 4);
                    addCoinShape(0, 0, gameLogicController.mCoinTextureRegion, path, 10);
                    fCoinCounter = 3;

                    //add rock
                    path = new PathModifier.Path(2).to(mCameraWidth - mCameraWidth / 3, 0)
                            .to(mCameraWidth - mCameraWidth / 3, mCameraHeight + mCameraHeight / 4);
                    addRockShape(0, 0, mCameraWidth / 7, mCameraWidth / 7, gameLogicController.mRockTextureRegion[2], path, 10);
                    fCoinTime = 0;
                }
            }

            @Override
            public void reset() {
            }
        });
    }


}
