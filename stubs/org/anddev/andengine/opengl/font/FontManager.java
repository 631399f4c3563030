/* Stand-in for AndEngine (GLES1), written for this game: no renderer, no audio device. */
package org.anddev.andengine.opengl.font;

/** There is no GPU to upload a font to. */
public class FontManager {
	public void loadFont(final Font pFont) {
	}
}
