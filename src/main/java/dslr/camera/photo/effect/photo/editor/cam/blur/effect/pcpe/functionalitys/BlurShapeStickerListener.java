/*
 * Receives sticker events from the blur-shape editor's sticker view. A click on a StickerDrawable
 * is the only event that changes anything. That sticker is handed back to editor.stickerView and
 * redrawn. Deletion, drag end, zoom end, flip and double tap only write a debug line under
 * Pcpe_Class_57.TAG.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys;

import android.util.Log;

class BlurShapeStickerListener implements StickerOperationListener {
    final Pcpe_Class_57 editor;

    BlurShapeStickerListener(Pcpe_Class_57 editor) {
        this.editor = editor;
    }

    @Override
    public void onStickerClicked(TransformableItem sticker) {
        // Only image stickers are pushed back into the view and redrawn. Every other callback here
        // just logs.
        if (sticker instanceof StickerDrawable) {
            // The clicked object itself is passed back, and invalidate then forces the view to
            // draw it again.
            editor.stickerView.updateSticker(sticker);
            editor.stickerView.invalidate();
        }
        // This line runs for every clicked sticker, whether or not it is a StickerDrawable.
        Log.d(Pcpe_Class_57.TAG, "onStickerClicked");
    }

    @Override
    public void onStickerDeleted(TransformableItem sticker) {
        Log.d(Pcpe_Class_57.TAG, "onStickerDeleted");
    }

    @Override
    public void onStickerDragFinished(TransformableItem sticker) {
        Log.d(Pcpe_Class_57.TAG, "onStickerDragFinished");
    }

    @Override
    public void onStickerZoomFinished(TransformableItem sticker) {
        Log.d(Pcpe_Class_57.TAG, "onStickerZoomFinished");
    }

    @Override
    public void onStickerFlipped(TransformableItem sticker) {
        Log.d(Pcpe_Class_57.TAG, "onStickerFlipped");
    }

    @Override
    public void onDoubleTapped(TransformableItem sticker) {
        Log.d(Pcpe_Class_57.TAG, "onDoubleTapped: double tap will be with two click");
    }
}
