/* Stand-in for AndEngine (GLES1), written for this game: no renderer, no audio device. */
package org.anddev.andengine.entity.shape;

public interface IShape {
	boolean collidesWith(IShape pOtherShape);
}
