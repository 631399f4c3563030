/* Stand-in for AndEngine (GLES1), written for this game: no renderer, no audio device. */
package org.anddev.andengine.engine.camera;

public class Camera {
	private float mMinX, mMinY;
	private final float mWidth, mHeight;

	public Camera(final float pX, final float pY, final float pWidth, final float pHeight) {
		mMinX = pX;
		mMinY = pY;
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public float getMinX() {
		return mMinX;
	}

	public float getMinY() {
		return mMinY;
	}

	public float getCenterX() {
		return mMinX + mWidth / 2;
	}

	public void offsetCenter(final float pX, final float pY) {
		mMinX += pX;
		mMinY += pY;
	}
}
