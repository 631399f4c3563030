/*
 * An enemy sprite placed at the origin that carries a score value, an id string and a heat flag
 * that starts false. A caller can add path-following motion with addPath and a fire particle
 * effect with addFire. The particles are attached to the scene rather than to the sprite, so they
 * stay where the sprite was when addFire ran.
 */
package syvara.IG;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.entity.modifier.PathModifier;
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
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class MasterEnemyManager extends Sprite{
	private float fFireTime = 0;
	public int mPoints;
	public String sIdNumber;
	public Boolean mbHeat;
	private ParticleSystem particleSystem ;


	
	public MasterEnemyManager(final float pWidth, final float pHeight, final TextureRegion pTextureRegion, String sIdNumber, int iPoints)
	{
		super(0, 0, pWidth, pHeight, pTextureRegion);
		
		mPoints = iPoints;
		this.sIdNumber = sIdNumber;
		mbHeat = false;
	}
	
	/**
	 * speed is passed as the PathModifier's duration, so a larger value means slower travel over
	 * the same path. A null path adds nothing.
	 */
	public void addPath( final PathModifier.Path path, int speed)
	{
		if(path != null)
		{
			final PathModifier pathModifier = new PathModifier(speed, path);
			this.registerEntityModifier(pathModifier);
		}
	}
		
	public void addFire(TextureRegion mFireTextureRegion, Scene scene)
	{
		 // The emitter sits at the sprite's top centre as of this call. It emits 1 to 50 particles
		 // per second, with at most 100 alive at once.
		 particleSystem = new ParticleSystem(
                new PointParticleEmitter(this.getX() + this.getWidth() / 2, this.getY()),
                1, 50,
                100, mFireTextureRegion);

        // Additive blending makes overlapping particles brighter. The particles start orange and
        // drift upward at up to 80 units per second with a slight sideways spread. They shrink
        // from scale 2 to 1.7 over 5 seconds and expire after 10.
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
	}
}
