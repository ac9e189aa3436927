/*
 * Callback interface; the sticker arrives typed as Object, so receivers must cast it.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.views;

/**
 * Told of a double tap on the sticker view, with the sticker under the finger (null if none).
 */
public interface StickerListener {
    void onStickerTouched(Object sticker, TouchPoints item);
}
