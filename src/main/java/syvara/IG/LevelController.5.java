package syvara.IG;

import java.util.ArrayList;

import org.anddev.andengine.engine.handler.IUpdateHandler;
import org.anddev.andengine.entity.modifier.PathModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.shape.Shape;

/*
 * Builds the game levels: their background, player, enemies, walls,
 * goods, masters, rocks and timed coin spawns.
 */
public class LevelController {

    public Scene scene;


    protected int mCameraHeight;
    protected int mCameraWidth;

    private GameLogicController gameLogicController;

    private ArrayList<Shape> endPointList;
    private ArrayList<EnemyManager> enemyList;
    private ArrayList<RockManager> RocksList;
    private ArrayList<Shape> goodsList;

    private ArrayList <Shape> coinsList ;

    private Boolean bCelebLevel = false;

    int  mLevelPoints = 0;

    float fCoinTime = 0 ;
    float fCoinCounter = 0 ;
    private int[] enemyColarrt ;


    public void loadLevel9() {
        endPointList = new ArrayList<Shape>();
        enemyList = new ArrayList<EnemyManager>();
        RocksList = new ArrayList<RockManager>();
        goodsList = new ArrayList<Shape>();
        coinsList = new ArrayList<Shape>();

        mLevelPoints = 0;

        createBackground(gameLogicController.mBKTextureRegion[1]);

        initScore();

        createPlayer(gameLogicController.mCircleFaceTextureRegion, mCameraWidth/2 + 15, mCameraHeight - 30);

        // Integer division runs before the float assignment, so the result is truncated; for
        // example 480/24 gives 20 and 800/12 gives 66.
        float iTempWdth = mCameraWidth/24;
        float iTempHdth = mCameraHeight/12;

        // A three-point path that ends where it starts lets the enemy go out to three times
        // iTempWdth and come back, so a looped path has no jump.
        PathModifier.Path p = new PathModifier.Path(3)
                .to(iTempWdth, iTempHdth)
                .to(3.0f * iTempWdth, iTempHdth)
                .to(iTempWdth, iTempHdth);

        addEnemy(p, 5, true, 0.0f, 0, 2, true);

        // Every later lane is spaced 2 * iC apart, so this read depends on the first enemy already
        // being added at line 64; with an empty enemyList it would throw.
        float iC = enemyList.get(0).getHeightScaled();
        iTempHdth = iTempHdth + 2.0f *iC;

        p = new PathModifier.Path(3)
                .to(iTempWdth, iTempHdth)
                .to(3.0f * iTempWdth, iTempHdth)
                .to(iTempWdth, iTempHdth);

        addEnemy(p, 5, true, 0.0f, 1, 2, true);

        iTempHdth = iTempHdth + 2.0f *iC;

        p = new PathModifier.Path(3)
                .to(iTempWdth, iTempHdth)
                .to(3.0f * iTempWdth, iTempHdth)
                .to(iTempWdth, iTempHdth);

        addEnemy(p, 5, true, 0.0f, 2, 2, true);

        iTempHdth = iTempHdth + 2.0f *iC;

        p = new PathModifier.Path(3)
                .to(iTempWdth, iTempHdth)
                .to(3.0f * iTempWdth, iTempHdth)
                .to(iTempWdth, iTempHdth);

        addEnemy(p, 5, true, 0.0f, 3, 2, true);

        iTempHdth = iTempHdth + 2.0f *iC;

        p = new PathModifier.Path(3)
                .to(iTempWdth, iTempHdth)
                .to(3.0f * iTempWdth, iTempHdth)
                .to(iTempWdth, iTempHdth);

        addEnemy(p, 5, true, 0.0f, 4, 2, true);

        iTempHdth = iTempHdth + 2.0f *iC;

        p = new PathModifier.Path(3)
                .to(iTempWdth, iTempHdth)
                .to(3.0f * iTempWdth, iTempHdth)
                .to(iTempWdth, iTempHdth);

        addEnemy(p, 5, true, 0.0f, 5, 2, true);


        // The array length matches the six enemies added above; later levels size it to their own
        // enemy count.
        enemyColarrt = new int[6];

        // With a width of 480, each wall is 160 long and, with a height of 800, 22 deep (integer
        // division).
        float iLength = mCameraWidth/3;
        float iDepth = mCameraHeight / 36;

        iTempWdth = 0 ;
        // The walls start from the first enemy's Y scale plus one enemy height and two wall
        // depths, so they sit between the enemy lanes and keep the same 2 * iC spacing as the
        // lanes.
        iTempHdth = enemyList.get(0).getScaleY() + iC + 2.0f*iDepth;

        addWallShape(iTempWdth, iTempHdth, iLength, iDepth, 0, 0, 0, gameLogicController.mWallsTextureRegion[1]);

        iTempHdth = iTempHdth + 2.0f * iC;
        addWallShape(iTempWdth, iTempHdth, iLength, iDepth, 0, 0, 0, gameLogicController.mWallsTextureRegion[1]);

        iTempHdth = iTempHdth + 2.0f * iC;
        addWallShape(iTempWdth, iTempHdth, iLength, iDepth, 0, 0, 0, gameLogicController.mWallsTextureRegion[1]);

        iTempHdth = iTempHdth + 2.0f * iC;
        addWallShape(iTempWdth, iTempHdth, iLength, iDepth, 0, 0, 0, gameLogicController.mWallsTextureRegion[1]);

        iTempHdth = iTempHdth + 2.0f * iC;
        addWallShape(iTempWdth, iTempHdth, iLength, iDepth, 0, 0, 0, gameLogicController.mWallsTextureRegion[1]);

        iTempHdth = iTempHdth + 2.0f * iC;
        addWallShape(iTempWdth, iTempHdth, iLength, iDepth, 0, 0, 0, gameLogicController.mWallsTextureRegion[1]);


        // The goods form three columns of five stars; with a width of 480 the columns are at x =
        // 160, 240 and 320.
        int iGoodsSize = mCameraWidth/6;
        float fGoodH = mCameraHeight / 10;

        addGoods(mCameraWidth/6+iGoodsSize, 2.0f *fGoodH, gameLogicController.mStarsTextureRegion[1]);
        addGoods(mCameraWidth/6+iGoodsSize, 3.0f * fGoodH, gameLogicController.mStarsTextureRegion[1]);
        addGoods(mCameraWidth/6+iGoodsSize, 4.0f * fGoodH, gameLogicController.mStarsTextureRegion[1]);
        addGoods(mCameraWidth/6+iGoodsSize, 5.0f * fGoodH, gameLogicController.mStarsTextureRegion[1]);
        addGoods(mCameraWidth/6+iGoodsSize, 6.0f * fGoodH, gameLogicController.mStarsTextureRegion[1]);

        addGoods(mCameraWidth/6+iGoodsSize+iGoodsSize, 2.0f *fGoodH, gameLogicController.mStarsTextureRegion[1]);
        addGoods(mCameraWidth/6+iGoodsSize+iGoodsSize, 3.0f * fGoodH, gameLogicController.mStarsTextureRegion[1]);
        addGoods(mCameraWidth/6+iGoodsSize+iGoodsSize, 4.0f * fGoodH, gameLogicController.mStarsTextureRegion[1]);
        addGoods(mCameraWidth/6+iGoodsSize+iGoodsSize, 5.0f * fGoodH, gameLogicController.mStarsTextureRegion[1]);
        addGoods(mCameraWidth/6+iGoodsSize+iGoodsSize, 6.0f * fGoodH, gameLogicController.mStarsTextureRegion[1]);

        addGoods(mCameraWidth/6+iGoodsSize+iGoodsSize*2, 2.0f *fGoodH, gameLogicController.mStarsTextureRegion[1]);
        addGoods(mCameraWidth/6+iGoodsSize+iGoodsSize*2, 3.0f * fGoodH, gameLogicController.mStarsTextureRegion[1]);
        addGoods(mCameraWidth/6+iGoodsSize+iGoodsSize*2, 4.0f * fGoodH, gameLogicController.mStarsTextureRegion[1]);
        addGoods(mCameraWidth/6+iGoodsSize+iGoodsSize*2, 5.0f * fGoodH, gameLogicController.mStarsTextureRegion[1]);
        addGoods(mCameraWidth/6+iGoodsSize+iGoodsSize*2, 6.0f * fGoodH, gameLogicController.mStarsTextureRegion[1]);


        // Spawns falling coins in timed waves (after 5, 15 and 30 seconds), then starts over
        scene.registerUpdateHandler(new IUpdateHandler()  {
            @Override
            public void reset()  {

            }

            @Override
            public void onUpdate(final float pSecondsElapsed) {

                // This handler stays registered on the scene, so fCoinTime keeps advancing for as
                // long as the scene is updated, not only while this level is shown.
                fCoinTime += pSecondsElapsed;

                // Coin waves are a three-step state machine on fCoinCounter (0, 1, 2); each branch
                // fires once per cycle because it moves the counter on before fCoinTime can match
                // the next threshold.
                if (fCoinTime > 5 && fCoinCounter == 0 ) {

                    int iTempWdth = mCameraWidth;
                    int iTempHdth = mCameraHeight;

                    // Each coin falls straight down from the top edge to a quarter of the screen
                    // height below the bottom, so it leaves the view before its path ends.
                    PathModifier.Path p = new PathModifier.Path(2)
                            .to(iTempWdth-iTempWdth/4 , 0)
                            .to(iTempWdth-iTempWdth/4, iTempHdth+iTempHdth/4);

                    // The last argument differs per coin, so coins in one wave move at different
                    // speeds along paths of equal length.
                    addCoinShape(0, 0, gameLogicController.mCoinTextureRegion, p, 8);

                    p = new PathModifier.Path(2)
                            .to(iTempWdth-iTempWdth/2 , 0)
                            .to(iTempWdth-iTempWdth/2, iTempHdth+iTempHdth/4);


                    addCoinShape(0, 0, gameLogicController.mCoinTextureRegion, p, 4);


                    fCoinCounter = 1;
                } else if (fCoinTime > 15 && fCoinCounter == 1 ) {

                    int iTempWdth = mCameraWidth;
                    int iTempHdth = mCameraHeight;

                    PathModifier.Path p = new PathModifier.Path(2)
                            .to(iTempWdth/5 , 0)
                            .to(iTempWdth/5, iTempHdth+iTempHdth/4);

                    addCoinShape(0, 0, gameLogicController.mCoinTextureRegion, p, 10);

                    p = new PathModifier.Path(2)
                            .to(iTempWdth/8 , 0)
                            .to(iTempWdth/8, iTempHdth+iTempHdth/4);


                    addCoinShape(0, 0, gameLogicController.mCoinTextureRegion, p, 5);


                    fCoinCounter = 2;
                }else if (fCoinTime > 30 && fCoinCounter == 2 ) {

                    int iTempWdth = mCameraWidth;
                    int iTempHdth = mCameraHeight;

                    PathModifier.Path p = new PathModifier.Path(2)
                            .to(iTempWdth-iTempWdth/4 , 0)
                            .to(iTempWdth-iTempWdth/4, iTempHdth+iTempHdth/4);


                    addCoinShape(0, 0, gameLogicController.mCoinTextureRegion, p, 10);

                    p = new PathModifier.Path(2)
                            .to(iTempWdth-iTempWdth/2 , 0)
                            .to(iTempWdth-iTempWdth/2, iTempHdth+iTempHdth/4);

                    addCoinShape(0, 0, gameLogicController.mCoinTextureRegion, p, 10);

                    // Resetting both fields sends the cycle back to the 5-second wave; fCoinTime
                    // counts from the start of the cycle, not from the previous wave.
                    fCoinCounter = 0;
                    fCoinTime = 0;
                }
            }
        });
    }


    public void loadLevel10() {
        // The lists are replaced rather than cleared, so objects from the previous level are no
        // longer tracked here.
        endPointList = new ArrayList<Shape>();
        enemyList = new ArrayList<EnemyManager>();
        RocksList = new ArrayList<RockManager>();
        goodsList = new ArrayList<Shape>();
        coinsList = new ArrayList<Shape>();

        // bCelebLevel is set to true here but never reset in the levels shown, so it stays true
        // after this level is left.
        bCelebLevel = true;

        mLevelPoints = 0;

        createBackground(gameLogicController.mBKTextureRegion[1]);

        initScore();

        createPlayer(gameLogicController.mCircleFaceTextureRegion, mCameraWidth/2+15, mCameraHeight - 30);


        float iWallLength = mCameraWidth/3;
        float iWallDepth = mCameraHeight / 36;

        // The two walls lie side by side and cover the right two thirds of the screen at one fifth
        // of its height, leaving the left third open.
        addWallShape(mCameraWidth-iWallLength, mCameraHeight/5, iWallLength, iWallDepth, 0, 0, 0, gameLogicController.mWallsTextureRegion[1]);
        addWallShape(mCameraWidth-2.0f * iWallLength, mCameraHeight/5, iWallLength, iWallDepth, 0, 0, 0, gameLogicController.mWallsTextureRegion[1]);

        float fX = 0;
        float fY = 0;

        fY = mCameraHeight/4;
        PathModifier.Path p = new PathModifier.Path(3)
                .to(fX, fY)
                .to(0+mCameraWidth/3, fY)
                .to(fX, fY);

        addEnemy(p, 10, true, 0.0f, 0, 2, true);

        // The second enemy patrols from the right edge to the middle and back, so it meets the
        // first enemy's lane, which runs from the left edge to one third of the width.
        p = new PathModifier.Path(3)
                .to(mCameraWidth, fY)
                .to(mCameraWidth/2, fY)
                .to(mCameraWidth, fY);

        addEnemy(p, 5, true, 0.0f, 1, 2, true);

        enemyColarrt = new int[2];

        fY = mCameraHeight/12;
        // The master crosses from the right edge to a quarter of the width past the left edge, so
        // it goes fully out of view.
        p = new PathModifier.Path(2)
                .to(mCameraWidth, fY)
                .to(-mCameraWidth/4, fY);


        addMaster(p, 10, gameLogicController.mMastersTextureRegion[0], 1000, true);

        fX = mCameraWidth/2;
        fY = mCameraHeight;

        p = new PathModifier.Path(2)
                .to(fX, 0)
                .to(fX, fY+mCameraHeight/4);

        // The rock is square, one seventh of the screen width on each side, and its start position
        // matches the start of its path.
        addRockShape(mCameraWidth/2, 0, mCameraWidth/7, mCameraWidth/7, gameLogicController.mRockTextureRegion[2], p, 10);


    }

    public void loadLevel11() {
        endPointList = new ArrayList<Shape>();
        enemyList = new ArrayList<EnemyManager>();
        RocksList = new ArrayList<RockManager>();
        goodsList = new ArrayList<Shape>();
        coinsList = new ArrayList<Shape>();

        mLevelPoints = 0;

        createBackground(gameLogicController.mBKTextureRegion[2]);

        initScore();

        createPlayer(gameLogicController.mCircleFaceTextureRegion, mCameraWidth/2+15, mCameraHeight - 30);

        PathModifier.Path p;

        // Paths that return to their first point let the enemy repeat its route without a jump at
        // the loop.
        p = new PathModifier.Path(3)
                .to(mCameraWidth/16, mCameraHeight/16)
                .to(mCameraWidth/2, mCameraHeight/2)
                .to(mCameraWidth/16, mCameraHeight/16);

        addEnemy(p, 15, true, 0.0f, 0, 4, true);

        p = new PathModifier.Path(5)
                .to(mCameraWidth/2, mCameraHeight/2)
                .to(mCameraWidth-mCameraWidth/16, mCameraHeight/16)
                .to(mCameraWidth/3, mCameraHeight/16)
                .to(mCameraWidth-mCameraWidth/16, mCameraHeight/16)
                .to(mCameraWidth/2, mCameraHeight/2);

        addEnemy(p, 15, true, 0.0f, 1, 4, true);

        // This enemy starts 20 units off each side, so it enters and leaves the view instead of
        // turning at the edge.
        p = new PathModifier.Path(2)
                .to(-20, mCameraHeight-mCameraHeight/3)
                .to(mCameraWidth+20, mCameraHeight-mCameraHeight/3);

        addEnemy(p, 6, true, 0.0f, 2, 4, true);

        p = new PathModifier.Path(3)
                .to(mCameraWidth/2, mCameraHeight/5)
                .to(mCameraWidth/20, mCameraHeight/5)
                .to(mCameraWidth/2, mCameraHeight/5);

        addEnemy(p, 7, true, 0.0f, 3, 4, true);

        // The array length matches the four enemies added above.
        enemyColarrt = new int[4];

        // Two columns of six stars sit one tenth of the width in from each side and are spaced by
        // the same amount vertically; with a width of 480 the spacing is 48, so the stars reach y
        // = 288.
        int iGoodsSize = mCameraWidth/10;
        addGoods(mCameraWidth-iGoodsSize, iGoodsSize, gameLogicController.mStarsTextureRegion[2]);
        addGoods(mCameraWidth-iGoodsSize, iGoodsSize*2, gameLogicController.mStarsTextureRegion[2]);
        addGoods(mCameraWidth-iGoodsSize, iGoodsSize*3, gameLogicController.mStarsTextureRegion[2]);
        addGoods(mCameraWidth-iGoodsSize, iGoodsSize*4, gameLogicController.mStarsTextureRegion[2]);
        addGoods(mCameraWidth-iGoodsSize, iGoodsSize*5, gameLogicController.mStarsTextureRegion[2]);
        addGoods(mCameraWidth-iGoodsSize, iGoodsSize*6, gameLogicController.mStarsTextureRegion[2]);

        addGoods(iGoodsSize, iGoodsSize, gameLogicController.mStarsTextureRegion[2]);
        addGoods(iGoodsSize, iGoodsSize*2, gameLogicController.mStarsTextureRegion[2]);
        addGoods(iGoodsSize, iGoodsSize*3, gameLogicController.mStarsTextureRegion[2]);
        addGoods(iGoodsSize, iGoodsSize*4, gameLogicController.mStarsTextureRegion[2]);
        addGoods(iGoodsSize, iGoodsSize*5, gameLogicController.mStarsTextureRegion[2]);
        addGoods(iGoodsSize, iGoodsSize*6, gameLogicController.mStarsTextureRegion[2]);


        p = new PathModifier.Path(2)
                .to(mCameraWidth/2, 0)
                .to(mCameraWidth/2, mCameraHeight+mCameraHeight/4);

        addRockShape(mCameraWidth/2, 0, mCameraWidth/7, mCameraWidth/7, gameLogicController.mRockTextureRegion[3], p, 10);

    }



}
