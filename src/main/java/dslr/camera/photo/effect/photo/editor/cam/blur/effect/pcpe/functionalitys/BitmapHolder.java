/*
 * Static bitmaps for the original, preview and result images, plus a default caption string,
 * shared across the package.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys;

import android.graphics.Bitmap;

public class BitmapHolder {
    static Bitmap originalBitmap = null;
    static Bitmap previewBitmap = null;
    static Bitmap resultBitmap = null;
    static String defaultText = "Photo Text";
}
