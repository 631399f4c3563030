/* Stand-in for AndEngine (GLES1), written for this game: no renderer, no audio device. */
package org.anddev.andengine.input.touch.detector;

import org.anddev.andengine.input.touch.TouchEvent;

/** A down followed by an up close by is a click. */
public class ClickDetector {
	private static final float TRIGGER_CLICK_MAXIMUM_DISTANCE = 10;

	public interface IClickDetectorListener {
		void onClick(ClickDetector pClickDetector, TouchEvent pTouchEvent);
	}

	private final IClickDetectorListener mClickDetectorListener;
	private float mDownX, mDownY;
	private boolean mDown;

	public ClickDetector(final IClickDetectorListener pClickDetectorListener) {
		mClickDetectorListener = pClickDetectorListener;
	}

	public boolean onTouchEvent(final TouchEvent pTouchEvent) {
		final float x = pTouchEvent.getMotionEvent().getX();
		final float y = pTouchEvent.getMotionEvent().getY();
		if (pTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
			mDown = true;
			mDownX = x;
			mDownY = y;
		} else if (pTouchEvent.getAction() == TouchEvent.ACTION_UP && mDown) {
			mDown = false;
			// AndEngine's detector times the press, but this stub checks only the distance moved.
			if (Math.abs(x - mDownX) <= TRIGGER_CLICK_MAXIMUM_DISTANCE && Math.abs(y - mDownY) <= TRIGGER_CLICK_MAXIMUM_DISTANCE) {
				mClickDetectorListener.onClick(this, pTouchEvent);
				return true;
			}
		}
		return false;
	}
}
