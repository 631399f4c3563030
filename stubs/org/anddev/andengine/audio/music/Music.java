/* Stand-in for AndEngine (GLES1), written for this game: no renderer, no audio device. */
package org.anddev.andengine.audio.music;

import org.anddev.andengine.audio.sound.Sound;

/** Music keeps the same play, pause and looping state as a Sound. */
public class Music extends Sound {
}
