/*
 * Declares a single hook that takes an image's width, height, pixel array and an Android Rect and
 * returns a pixel array.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.filters.image;

import android.graphics.Rect;

/**
 * Base of the filters that work on a whole row-major pixel array at once.
 */
public abstract class RectFilterBase {

    protected abstract int[] applyLevels(int w, int h, int[] data, Rect selection);
}
