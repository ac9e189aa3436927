/*
 * Static helper that resizes a bitmap evenly to fit a box, with filtered scaling.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.utils;

import android.graphics.Bitmap;

public class BitmapScaleUtils {

    /**
     * Returns the bitmap scaled to the largest size that fits inside width x height with its
     * aspect ratio kept: a 200x100 bitmap in a 100x100 box comes back 100x50.
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height, ScaleMode mode) {
        float scale = Math.min((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
        // Each side is rounded: a 300x200 bitmap in a 100x100 box gets scale 1/3 and comes back
        // 100x67.
        return Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                Math.round(bitmap.getHeight() * scale), true);
    }
}
