/* Stand-in for AndEngine (GLES1), written for this game: no renderer, no audio device. */
package org.anddev.andengine.audio.sound;

import android.content.Context;

import java.io.IOException;

/** Reads base path + name from the app's assets; a missing asset throws IOException. */
public class SoundFactory {
	private static String sAssetBasePath = "";

	public static void setAssetBasePath(final String pAssetBasePath) {
		sAssetBasePath = pAssetBasePath;
	}

	public static Sound createSoundFromAsset(final SoundManager pSoundManager, final Context pContext, final String pAssetPath) throws IOException {
		// Only opens the asset to check it exists; AndEngine also loads it into a SoundPool.
		pContext.getAssets().open(sAssetBasePath + pAssetPath).close();
		return new Sound();
	}
}
