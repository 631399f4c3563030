/* Stand-in for AndEngine (GLES1), written for this game: no renderer, no audio device. */
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.Entity;

/** Moves the entity through the path's points at an even speed over the duration. */
public class PathModifier implements IEntityModifier {
	public static class Path {
		private final float[] mCoordinatesX, mCoordinatesY;
		private int mIndex;

		public Path(final int pLength) {
			mCoordinatesX = new float[pLength];
			mCoordinatesY = new float[pLength];
		}

		public Path to(final float pX, final float pY) {
			mCoordinatesX[mIndex] = pX;
			mCoordinatesY[mIndex] = pY;
			mIndex++;
			return this;
		}

		private float segmentLength(final int pIndex) {
			return (float) Math.hypot(mCoordinatesX[pIndex + 1] - mCoordinatesX[pIndex], mCoordinatesY[pIndex + 1] - mCoordinatesY[pIndex]);
		}

		private float getLength() {
			float length = 0;
			for (int i = 0; i < mIndex - 1; i++) {
				length += segmentLength(i);
			}
			return length;
		}
	}

	private final float mDuration;
	private final Path mPath;
	private float mSecondsElapsed;

	public PathModifier(final float pDuration, final Path pPath) {
		mDuration = pDuration;
		mPath = pPath;
	}

	@Override
	public void onUpdate(final float pSecondsElapsed, final Entity pEntity) {
		if (isFinished()) {
			return;
		}
		mSecondsElapsed = Math.min(mDuration, mSecondsElapsed + pSecondsElapsed);
		float distance = mPath.getLength() * mSecondsElapsed / mDuration;
		int i = 0;
		while (i < mPath.mIndex - 2 && distance > mPath.segmentLength(i)) {
			distance -= mPath.segmentLength(i);
			i++;
		}
		// A path of one point leaves the entity on that point; AndEngine's PathModifier throws
		// when built from fewer than two points, a check this stub never makes.
		final float segment = mPath.mIndex > 1 ? mPath.segmentLength(i) : 0;
		final float t = segment == 0 ? 0 : Math.min(1, distance / segment);
		final int next = Math.min(i + 1, mPath.mIndex - 1);
		pEntity.setPosition(mPath.mCoordinatesX[i] + t * (mPath.mCoordinatesX[next] - mPath.mCoordinatesX[i]),
				mPath.mCoordinatesY[i] + t * (mPath.mCoordinatesY[next] - mPath.mCoordinatesY[i]));
	}

	@Override
	public boolean isFinished() {
		return mSecondsElapsed >= mDuration;
	}

	@Override
	public void reset() {
		mSecondsElapsed = 0;
	}
}
