/* Stand-in for AndEngine (GLES1), written for this game: no renderer, no audio device. */
package org.anddev.andengine.opengl.font;

/** Measures text from its size: no glyphs are drawn. */
public class Font {
	private final float mSize;

	public Font(final float pSize) {
		mSize = pSize;
	}

	public int getLineHeight() {
		return (int) mSize;
	}

	public int getStringWidth(final String pText) {
		int longest = 0;
		for (final String line : pText.split("\n")) {
			longest = Math.max(longest, line.trim().length());
		}
		// This guesses 0.6 of the size per character, while AndEngine adds up real glyph widths.
		return (int) (longest * mSize * 0.6f);
	}
}
