/*
 * Sticker event callbacks for Pcpe_Class_59's stickerView. A click on a StickerDrawable makes it
 * the current sticker for later adjustment. Every event is logged under Pcpe_Class_59.TAG.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys;

import android.util.Log;

// class overriding all sticker action listeners
class CollageStickerListener implements StickerOperationListener {
    /**
     * The activity whose stickerView is updated on clicks. It is set once in the constructor.
     */
    final Pcpe_Class_59 owner;

    CollageStickerListener(Pcpe_Class_59 owner) {
        this.owner = owner;
    }

    /**
     * when single tapped sticker is selected
     */
    @Override
    public void onStickerClicked(TransformableItem stickerDrawable) {
        // Only image stickers become the current sticker; other items are just logged.
        if (stickerDrawable instanceof StickerDrawable) {
            // set current sticker for adjustment
            owner.stickerView.setCurrentSticker(stickerDrawable);
            // Redraw so the new selection shows at once.
            owner.stickerView.invalidate();
        }
        // This is logged after the selection, and also for items that were not selected.
        Log.d(Pcpe_Class_59.TAG, "onStickerClicked");
    }
    /**
     * when user double presses sticker
     */
    @Override
    public void onDoubleTapped(TransformableItem stickerDrawable) {
        // A double tap changes nothing and is only logged.
        Log.d(Pcpe_Class_59.TAG, "onDoubleTapped: double tap will be with two click");
    }
    /**
     * when sticker is deleted callback
     */
    @Override
    public void onStickerDeleted(TransformableItem stickerDrawable) {
        // Deletion, drag, zoom and flip only log; no activity state changes in these callbacks.
        Log.d(Pcpe_Class_59.TAG, "onStickerDeleted");
    }
    /**
     * when sticker is dragged
     */
    @Override
    public void onStickerDragFinished(TransformableItem stickerDrawable) {
        Log.d(Pcpe_Class_59.TAG, "onStickerDragFinished");
    }
    /**
     * when sticker is zoomed
     */
    @Override
    public void onStickerZoomFinished(TransformableItem stickerDrawable) {
        Log.d(Pcpe_Class_59.TAG, "onStickerZoomFinished");
    }
    /**
     * when sticker is flipped
     */
    @Override
    public void onStickerFlipped(TransformableItem stickerDrawable) {
        Log.d(Pcpe_Class_59.TAG, "onStickerFlipped");
    }
};
