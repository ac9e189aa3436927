/*
 * A plain wrapper whose one-argument draw paints the drawable at the sticker's current position,
 * scale and angle.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.sticker;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.views.DrawableSticker;

/**
 * A sticker the view draws after all others, above both passes.
 */
public class OverlaySticker extends DrawableSticker {

    public OverlaySticker(Drawable drawable) {
        super(drawable);
    }

    public void draw(Canvas canvas) {
        drawDrawable(canvas);
    }
}
