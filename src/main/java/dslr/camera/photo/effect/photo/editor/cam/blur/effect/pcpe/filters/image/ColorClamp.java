/*
 * Static helper that keeps an integer channel level within the byte range.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.filters.image;

public class ColorClamp {

	/**
	 * Limits a channel level to 0..255.
	 */
	public static int clamp(int level) {
		return ColorMath.clampInt(level, 0, 255);
	}
}
