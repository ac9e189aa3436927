/*
 * Builds an ARGB_8888 bitmap pixel by pixel, and each colour channel follows its own pattern in x
 * and y.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.filter;

import android.graphics.Bitmap;

/** A textured, opaque test picture whose levels stay within 40..199. */
public final class TestPhoto {
    public static Bitmap make(int w, int h) {
        Bitmap photo = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                // Each channel is 40 plus a value taken mod 160. At x=1, y=2, red is
                // 40+(37+22)%160=99.
                photo.setPixel(x, y, 0xff000000 | (40 + (x * 37 + y * 11) % 160) << 16
                        | (40 + (x * y * 7) % 160) << 8 | (40 + (y * 29 + x * 3) % 160));
            }
        }
        return photo;
    }
}
