/*
 * A sprite that, once addPath is called, follows the given path in an endless loop and may keep a
 * physics body, which it sets spinning. The level controller is only stored at construction.
 */
package syvara.IG;

import com.badlogic.gdx.physics.box2d.Body;

import java.util.Random;

import org.anddev.andengine.entity.modifier.LoopEntityModifier;
import org.anddev.andengine.entity.modifier.PathModifier;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class RockManager  extends Sprite {

	Random randomGenerator;
	PathModifier.Path mPath;
	float mSpeed;	
	public int lIdNumber;
	/**
	 * Set only by addPath; stays null until then, or when null is passed there.
	 */
	public Body body;
	LevelController levelController ;
	
public RockManager(final float pX, final float pY,final float pWidth,final float pHeight,final TextureRegion pTextureRegion,final LevelController nLevelController) {
		super(pX, pY,pWidth,pHeight,pTextureRegion);
		levelController = nLevelController;
	}

	public void addPath(PathModifier.Path path , float speed  , Body attachedbody){
		body = attachedbody;
		// LoopEntityModifier restarts the path modifier each time it ends, so the sprite keeps
		// following the path; speed is passed as PathModifier's first argument.
		registerEntityModifier(new LoopEntityModifier(new PathModifier(speed, path)));
		if (attachedbody!=null){
			// Box2D angular velocity is in radians per second, so the body turns about half a
			// circle each second.
			attachedbody.setAngularVelocity(3f);
		}
	}	
}
