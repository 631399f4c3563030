/* Stand-in for AndEngine (GLES1), written for this game: no renderer, no audio device. */
package org.anddev.andengine.sensor.accelerometer;

/** One accelerometer reading, as Android's SensorEvent gives it. */
public class AccelerometerData {
	private final float mX, mY;

	public AccelerometerData(final float[] pValues) {
		mX = pValues[0];
		mY = pValues[1];
	}

	public float getX() {
		return mX;
	}

	public float getY() {
		return mY;
	}
}
