/*
 * StickerView calls the click, double-tap, drag-finished and zoom-finished methods while handling
 * touches, each time with the sticker the gesture began on.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys;

/**
 * What StickerView reports about the stickers the user touches.
 */
public interface StickerOperationListener {

    void onStickerClicked(TransformableItem sticker);

    void onStickerDeleted(TransformableItem sticker);

    void onStickerDragFinished(TransformableItem sticker);

    void onStickerZoomFinished(TransformableItem sticker);

    void onStickerFlipped(TransformableItem sticker);

    void onDoubleTapped(TransformableItem sticker);
}
