/*
 * Construction fixes the drawable's bounds to its intrinsic size and gives the sticker a fresh
 * identity matrix. Drawing maps those bounds through the matrix. The reported width and height
 * stay the untransformed intrinsic size, which StickerView uses for fitting and for finding the
 * sticker's centre.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;

/**
 * A sticker showing one drawable at its intrinsic size, placed by the item's matrix.
 */
public class StickerDrawable extends TransformableItem {

    private final Drawable drawable;

    public StickerDrawable(Drawable drawable) {
        this.drawable = drawable;
        this.matrix = new Matrix();
        drawable.setBounds(0, 0, getWidth(), getHeight());
    }

    @Override
    public Drawable getDrawable() {
        return drawable;
    }

    @Override
    public void draw(Canvas canvas) {
        // save and restore stop this sticker's matrix from carrying over to the stickers drawn
        // after it.
        canvas.save();
        canvas.concat(matrix);
        drawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getWidth() {
        return drawable.getIntrinsicWidth();
    }

    @Override
    public int getHeight() {
        return drawable.getIntrinsicHeight();
    }
}
