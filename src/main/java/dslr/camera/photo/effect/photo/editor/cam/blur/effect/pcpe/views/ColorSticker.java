/*
 * A sticker built from any drawable, whose draw paints it at the sticker's own centre, scale and
 * angle.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.views;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/**
 * A sticker of a colour drawable, drawn in both of the view's passes.
 */
public class ColorSticker extends DrawableSticker {

    public ColorSticker(Drawable drawable) {
        super(drawable);
    }

    public void draw(Canvas canvas) {
        drawDrawable(canvas);
    }
}
