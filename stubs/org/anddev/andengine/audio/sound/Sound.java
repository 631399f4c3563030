/* Stand-in for AndEngine (GLES1), written for this game: no renderer, no audio device. */
package org.anddev.andengine.audio.sound;

/** Keeps its play state; nothing is heard. */
public class Sound {
	private boolean mPlaying;
	private boolean mLooping;

	public void play() {
		mPlaying = true;
	}

	public void stop() {
		mPlaying = false;
	}

	public void pause() {
		mPlaying = false;
	}

	public void setLooping(final boolean pLooping) {
		mLooping = pLooping;
	}

	public boolean isPlaying() {
		return mPlaying;
	}
}
