/*
 * Fitting options passed to BitmapScaleUtils.scaleBitmap; the enum has a single value.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.utils;

/**
 * How BitmapScaleUtils fits a bitmap into a box: FIT keeps the aspect ratio and fits inside it.
 */
public enum ScaleMode {
    FIT
}
