/*
 * Keeps one drawable's placement as a centre, a per-axis scale and an angle in radians. The view
 * moves a sticker by passing a MultiTouchState to applyTransform and hit-tests it with
 * containsPoint. Subclasses paint through drawDrawable, which uses the same fields, so hits match
 * what is drawn.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.views;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/**
 * A drawable that the sticker view moves, scales and turns about its centre. The other sticker
 * kinds draw through it; the view draws a plain DrawableSticker over the top bitmap.
 */
public class DrawableSticker {
    protected final Drawable drawable;
    protected final int width, height;
    protected float centerX, centerY, scaleX = 1, scaleY = 1, angle;

    public DrawableSticker(Drawable drawable) {
        this.drawable = drawable;
        width = drawable.getIntrinsicWidth();
        height = drawable.getIntrinsicHeight();
        // Bounds are centred on the origin; width - width / 2 keeps odd sizes whole, so a width of
        // 5 spans -2 to 3.
        drawable.setBounds(-width / 2, -height / 2, width - width / 2, height - height / 2);
    }

    /**
     * Puts the sticker's top left corner, at its present scale, at position {x, y}.
     */
    public void setPosition(Resources resources, int[] position) {
        // A 100-wide sticker at scale 2 placed at x 10 gets centerX 110.
        centerX = position[0] + width * scaleX / 2;
        centerY = position[1] + height * scaleY / 2;
    }

    /**
     * True when the point lies on the sticker as it is drawn, turned and scaled.
     */
    public boolean containsPoint(float x, float y) {
        // The offset from the centre is turned by -angle into the sticker's own axes, then
        // compared with the scaled half sizes.
        double dx = x - centerX, dy = y - centerY, cos = Math.cos(-angle), sin = Math.sin(-angle);
        return Math.abs(dx * cos - dy * sin) <= width * scaleX / 2 && Math.abs(dx * sin + dy * cos) <= height * scaleY / 2;
    }

    public boolean applyTransform(MultiTouchState state) {
        centerX = state.getCenterX();
        centerY = state.getCenterY();
        // When both flags are set, the separate X/Y scale wins over the uniform one; the centre is
        // taken on every call.
        if (state.isUpdateScaleXY()) {
            scaleX = state.getScaleX();
            scaleY = state.getScaleY();
        } else if (state.isUpdateScale()) {
            scaleX = scaleY = state.getScale();
        }
        if (state.isUpdateAngle()) angle = state.getAngle();
        return true;
    }

    protected void drawDrawable(Canvas canvas) {
        canvas.save();
        // Translate, rotate, then scale: the drawable is scaled about its own centre first, then
        // turned, then placed.
        canvas.translate(centerX, centerY);
        canvas.rotate((float) Math.toDegrees(angle));
        canvas.scale(scaleX, scaleY);
        drawable.draw(canvas);
        canvas.restore();
    }

    public float getCenterX() {
        return centerX;
    }

    public float getCenterY() {
        return centerY;
    }

    public float getScaleX() {
        return scaleX;
    }

    public float getScaleY() {
        return scaleY;
    }

    public float getAngle() {
        return angle;
    }
}
