/* Stand-in for AndEngine (GLES1), written for this game: no renderer, no audio device. */
package org.anddev.andengine.entity.shape;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.input.touch.TouchEvent;

/** A rectangle with a size. Hits and touches test its bounds, scaled about the centre. */
public class Shape extends Entity implements IShape {
	private float mWidth, mHeight;

	public Shape(final float pX, final float pY, final float pWidth, final float pHeight) {
		super(pX, pY);
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public float getWidth() {
		return mWidth;
	}

	public float getHeight() {
		return mHeight;
	}

	protected void setSize(final float pWidth, final float pHeight) {
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public float getWidthScaled() {
		return mWidth * getScaleX();
	}

	public float getHeightScaled() {
		return mHeight * getScaleY();
	}

	public void setBlendFunction(final int pSourceBlendFunction, final int pDestinationBlendFunction) {
	}

	public void setCullingEnabled(final boolean pCullingEnabled) {
	}

	private float getLeft() {
		return getX() + (mWidth - getWidthScaled()) / 2;
	}

	private float getTop() {
		return getY() + (mHeight - getHeightScaled()) / 2;
	}

	public boolean contains(final float pX, final float pY) {
		return pX >= getLeft() && pX <= getLeft() + getWidthScaled() && pY >= getTop() && pY <= getTop() + getHeightScaled();
	}

	/** A null shape never collides. */
	@Override
	public boolean collidesWith(final IShape pOtherShape) {
		if (pOtherShape == null) {
			return false;
		}
		// Like contains, this tests the box scaled about the centre and ignores rotation, whereas
		// AndEngine also applies rotation, so a hit on a rotated shape can differ.
		final Shape other = (Shape) pOtherShape;
		return getLeft() < other.getLeft() + other.getWidthScaled() && other.getLeft() < getLeft() + getWidthScaled()
				&& getTop() < other.getTop() + other.getHeightScaled() && other.getTop() < getTop() + getHeightScaled();
	}

	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		return false;
	}
}
