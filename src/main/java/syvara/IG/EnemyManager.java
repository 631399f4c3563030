/*
 * A sprite that is drawn at double scale, can loop forever along a movement path, and can emit a
 * fire particle trail into a scene. The constructor stores the identifying values passed in.
 * addPath attaches the looping motion to the sprite itself. addFire builds a separate particle
 * system at the sprite's position at the moment of the call and attaches it to the given scene,
 * not to the sprite. The shown code never moves that emitter afterwards.
 */
package syvara.IG;

import com.badlogic.gdx.physics.box2d.Body;

import java.util.Random;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.entity.modifier.LoopEntityModifier;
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

public class EnemyManager extends Sprite {
	//---------------------------------------------
	// VARIABLES
	//---------------------------------------------	
	
	private ParticleSystem particleSystem;
	public Body body;
	Random randomGenerator;
	public Boolean mbCeleb;
	
	public Boolean p_isFacebookEN;
	public String sIdNumber;
	public int lIdNumber;
	
	public int miTextureIdx;
	//---------------------------------------------
	// CONSTRUCTORS
	//---------------------------------------------
	
	public EnemyManager(final float pWidth, final float pHeight, final TextureRegion pTextureRegion, Boolean isFacebookEN,String sId, int idx) {
		// The sprite starts at the origin, so its visible position comes from a path or from the
		// caller; setScale doubles the drawn width and height.
		super(0, 0, pWidth, pHeight, pTextureRegion);
		setScale(2.0f);
		p_isFacebookEN = isFacebookEN;
		sIdNumber = sId;
		miTextureIdx = idx;
	}
	
	//---------------------------------------------
	// METHODS
	//---------------------------------------------

	public void addPath(PathModifier.Path path, int param)
	{
		// A null path is ignored and the sprite stays where it is. The PathModifier's first
		// argument is the duration of one lap in seconds, so GameMenu's value of 30 makes one full
		// lap take 30 seconds, repeated endlessly.
		if(path!=null)
			registerEntityModifier(new LoopEntityModifier(new PathModifier(param, path)));
	}
	
	public void addFire(TextureRegion mFireTextureRegion, Scene scene)
	{
			// The emitter sits one sprite height above the sprite's y (y grows downward), spawning
			// between 1 and 50 particles per second, with at most 100 alive at once.
			this.particleSystem = new ParticleSystem(new PointParticleEmitter(this.getX(), this.getY()-this.getHeight()), 1f, 50, 100, mFireTextureRegion);

			// Additive blending, where the destination is multiplied by one, makes overlapping
			// particles brighten instead of covering each other.
			particleSystem.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE);
			// Horizontal speed is between -5 and 5 and vertical speed between -80 and 0, so
			// particles drift mostly upward with slight sideways spread.
			particleSystem.addParticleInitializer(new VelocityInitializer(-5.0f, 5.0f, 0.0f, -80.0f));
			particleSystem.addParticleInitializer(new ColorInitializer(1.0f, 165.0f / 255, 0.0f));
			particleSystem.addParticleInitializer(new AlphaInitializer(0.2f));
			
			// Each particle shrinks from 2.0 to 1.7 scale during its first 5 seconds, fades in
			// from 0.1 to 0.2 alpha over 10 seconds, and is removed at 10 seconds.
			particleSystem.addParticleModifier(new ScaleModifier(2.0f, 1.7f, 0, 5.0f));
			particleSystem.addParticleModifier(new AlphaModifier(0.1f, 0.2f, 0, 10));
			particleSystem.addParticleModifier(new ExpireModifier(10));
	
			// Particles turn from a dark purple to orange-red over their first ten seconds
			// (colour parts run from 0 to 1), matching the ExpireModifier so the colour ramp ends
			// as each particle is removed.
			particleSystem.addParticleModifier(new ColorModifier(80.0f / 255, 1.0f, 0, 80.0f / 255, 80.0f / 255, 0.0f, 0, 10));
			scene.attachChild(particleSystem);
	}
	
	/**
	 * This only defers to the sprite's own update, which advances the registered path modifier
	 * each frame.
	 */
	@Override
	protected void onManagedUpdate(final float pSecondsElapsed) {
		super.onManagedUpdate(pSecondsElapsed);
	}
	
}
