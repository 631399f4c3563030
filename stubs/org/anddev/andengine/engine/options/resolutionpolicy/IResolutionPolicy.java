/* Stand-in for AndEngine (GLES1), written for this game: no renderer, no audio device. */
package org.anddev.andengine.engine.options.resolutionpolicy;

/** The surface is laid out 1:1 with the camera, so a policy holds no behaviour here. */
public interface IResolutionPolicy {
}
