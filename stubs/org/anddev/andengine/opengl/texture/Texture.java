/* Stand-in for AndEngine (GLES1), written for this game: no renderer, no audio device. */
package org.anddev.andengine.opengl.texture;

/** An atlas of a fixed size; a region placed in it must fit inside it. */
public class Texture {
	private final int mWidth, mHeight;

	public Texture(final int pWidth, final int pHeight, final TextureOptions pTextureOptions) {
		// Any size is accepted, whereas AndEngine's Texture throws unless both sides are powers of
		// two.
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public void checkTextureSourcePosition(final String pName, final int pX, final int pY, final int pWidth, final int pHeight) {
		if (pX < 0 || pY < 0 || pX + pWidth > mWidth || pY + pHeight > mHeight) {
			throw new IllegalArgumentException(pName + " (" + pWidth + "x" + pHeight + " at " + pX + "," + pY + ") exceeds the texture's bounds.");
		}
	}
}
