/*
 * An animated player sprite drawn at double scale. On every update it checks for collisions with
 * the level objects held by LevelController and reports hits through LevelController's callback
 * methods. A hit on the master enemy is reported first. Otherwise enemies, goods, coins and rocks
 * are tested in that order, and only the first overlapping object is reported. Enemy reports are
 * throttled by the time field, and addFire can attach a fire particle effect to the scene.
 */
package syvara.IG;

import com.badlogic.gdx.physics.box2d.Body;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.entity.particle.ParticleSystem;
import org.anddev.andengine.entity.particle.emitter.PointParticleEmitter;
import org.anddev.andengine.entity.particle.initializer.AlphaInitializer;
import org.anddev.andengine.entity.particle.initializer.ColorInitializer;
import org.anddev.andengine.entity.particle.initializer.VelocityInitializer;
import org.anddev.andengine.entity.particle.modifier.AlphaModifier;
import org.anddev.andengine.entity.particle.modifier.ColorModifier;
import org.anddev.andengine.entity.particle.modifier.ExpireModifier;
import org.anddev.andengine.entity.particle.modifier.ScaleModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class Player extends AnimatedSprite {

	public Body body;
	private ParticleSystem particleSystem;
	float startX = 0, startY = 0;
	public Boolean bStart = false;
	
	/**
	 * The enemy hit timer: 1 means ready to report, and a value from 0 up to 0.5 means waiting.
	 */
	float time = 1;
	float counter = 0;
	/**
	 * Counts the frames since the last collision check, from 0 to 2.
	 */
	int frameCount;
	LevelController levelController;
	
    public Player(float pX, float pY, float pTileWidth, float pTileHeight,
            TiledTextureRegion pTiledTextureRegion, LevelController nLevelController) {
        super(pX, pY, pTileWidth, pTileHeight, pTiledTextureRegion);
        this.setScale(2);
        
        frameCount = 0;
        levelController = nLevelController;
    }
    
    private boolean onBeforePositionChanged(float pSecondsElapsed) {
    	boolean bMove = true;
    	
    		// collisions are checked only every third frame
    		if(frameCount < 2)
    		{
    			bMove = true;
    			frameCount += 1;
    		}
    		else
    		{
    			frameCount = 0;
    			// The master enemy takes priority. While it overlaps the player, no other list is
    			// examined.
    			if(!this.collidesWith(levelController.mMasterEnemyManager))
    			{
    				final int enemyListSize = levelController.getEnemyList().size();
    				for(int i = 0; i < enemyListSize; i++)
    				{
    					if(this.collidesWith(levelController.getEnemyList().get(i)))
    					{
    						// time == 1 means ready, so the enemy callback fires only then and
    						// sets it to 0. Contact time then adds to the timer until it reaches
    						// at least 0.5, which sets it back to 1.
    						if(time == 1) {
    							levelController.callbackCollisionEnemy(i);
    							time = 0;
    						}
    						
    						// Only check frames add to the timer. At 60 frames per second each one
    						// adds about 0.0167, so about 30 check frames, which is 90 frames or
    						// 1.5 seconds of contact, pass before the next report. Leaving contact
    						// pauses the timer, so a later enemy hit must wait out the rest of the
    						// delay.
    						time += pSecondsElapsed;
    						if(time >= 0.5)
    							time = 1;
    						
    						bMove = false;
    						return bMove;
    					}
    				}
    				
    	               			
        			// Each branch returns after its first hit, so one check frame reports at most
        			// one object, and lists later in the order are skipped.
        			for(int i = 0; i < levelController.getGoodsList().size(); i++)
        			{
        				if(this.collidesWith(levelController.getGoodsList().get(i)))
        				{
        					levelController.callbackCollisionGoods(i);
        					bMove = false;
        					return bMove;
        				}
        			}
        			
        			for(int i = 0; i < levelController.getCoinsList().size(); i++)
        			{
        				if(this.collidesWith(levelController.getCoinsList().get(i)))
        				{
        					levelController.callbackCollisionCoins(i);
        					bMove = false;
        					return bMove;
        				}
        			}
        			
        			for(int i = 0; i < levelController.getRocksList().size(); i++)
        			{
        				if(this.collidesWith(levelController.getRocksList().get(i)))
        				{
        					levelController.callbackCollisionRocks(i);
        					bMove = false;
        					return bMove;
        				}
        			}
    				
    			}
    			else
    			{
    				levelController.callbackCollisionEnemyCeleb();
    				bMove = false;
    			}
    			
    		}
    		
		return bMove;
	}

    public void addFire(TextureRegion mFireTextureRegion, Scene scene)
    {
         // The emitter sits one sprite height above the player's position as of this call and does
         // not follow the player. The other particle settings match MasterEnemyManager.addFire.
         particleSystem = new ParticleSystem(
                 new PointParticleEmitter(this.getX(), this.getY() - this.getHeight()),
                 1, 50,
                 100, mFireTextureRegion);

        particleSystem.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE);
        particleSystem.addParticleInitializer(new VelocityInitializer(-5.0f, 5.0f, 0.0f, -80.0f));
        particleSystem.addParticleInitializer(new ColorInitializer(1, 165 / 255f, 0));
        particleSystem.addParticleInitializer(new AlphaInitializer(0.2f));
        particleSystem.addParticleModifier(new ScaleModifier(2, 1.7f, 0, 5));
        particleSystem.addParticleModifier(new AlphaModifier(0.1f, 0.2f, 0, 10));
        particleSystem.addParticleModifier(new ExpireModifier(10));
        particleSystem.addParticleModifier(new ColorModifier(80 / 255f, 1, 0, 80 / 255f, 80 / 255f, 0, 0, 10));
        
        scene.attachChild(particleSystem);
    }

  @Override
    protected void onManagedUpdate(float pSecondsElapsed) {
        super.onManagedUpdate(pSecondsElapsed);  
    	
    	// The collision checks run after the base update has applied this frame's modifiers and
    	// animation.
    	onBeforePositionChanged(pSecondsElapsed);
    }

}
