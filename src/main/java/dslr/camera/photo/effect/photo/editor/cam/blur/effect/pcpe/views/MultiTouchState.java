/*
 * Mutable value object that carries a sticker's pose from StickerTouchHandler to DrawableSticker;
 * set fills it all at once and the getters read it.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.views;

/**
 * Position, scale and angle (radians) of one sticker; the flags say which of scale, separate X/Y
 * scale and angle the sticker takes from it.
 */
public class MultiTouchState {
    private float centerX, centerY, scale, scaleX, scaleY, angle;
    /**
     * The flags travel with the values: StickerTouchHandler copies them unchanged from the start
     * state, so a gesture never gives a sticker a kind of change it does not take.
     */
    private boolean updateScale, updateScaleXY, updateAngle;

    /**
     * Overwrites every field, so nothing from an earlier call survives; a flag left false makes
     * applyTransform ignore the matching value, not clear it.
     */
    public void set(float centerX, float centerY, boolean updateScale, float scale, boolean updateScaleXY,
                    float scaleX, float scaleY, boolean updateAngle, float angle) {
        this.centerX = centerX;
        this.centerY = centerY;
        this.updateScale = updateScale;
        this.scale = scale;
        this.updateScaleXY = updateScaleXY;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.updateAngle = updateAngle;
        this.angle = angle;
    }

    public float getCenterX() {
        return centerX;
    }

    public float getCenterY() {
        return centerY;
    }

    public float getScale() {
        return scale;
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

    public boolean isUpdateScale() {
        return updateScale;
    }

    public boolean isUpdateScaleXY() {
        return updateScaleXY;
    }

    public boolean isUpdateAngle() {
        return updateAngle;
    }
}
