/*
 * A sticker made from a bitmap wrapped in a BitmapDrawable with the given resources, so its size,
 * which DrawableSticker takes from the drawable, follows resource density. Its draw ignores the
 * pass under the top bitmap.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.sticker;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;

import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.views.DrawableSticker;

/**
 * A picture sticker: a text capture or a sticker image.
 */
public class BitmapSticker extends DrawableSticker {
    private boolean selected;

    public BitmapSticker(Bitmap bitmap, Resources resources) {
        super(new BitmapDrawable(resources, bitmap));
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * The view calls this once under the top bitmap and once over it. The top bitmap is painted
     * behind what is already drawn, so the sticker is drawn once, in the pass over it.
     */
    public void draw(Canvas canvas, boolean underTop, boolean overTop) {
        if (overTop) drawDrawable(canvas);
    }
}
