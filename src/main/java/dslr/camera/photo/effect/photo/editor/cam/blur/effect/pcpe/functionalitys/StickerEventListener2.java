package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys;

import android.util.Log;

class StickerEventListener2 implements StickerActionListener2 {
    final PhotoEditorActivity editor;

    StickerEventListener2(PhotoEditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onStickerClicked(TransformableItem sticker) {
        // Only image stickers are pushed back into the view and redrawn. Every other callback here
        // just logs.
        if (sticker instanceof StickerDrawable) {
            editor.stickerView.updateSticker(sticker);
            editor.stickerView.invalidate();
        }
        Log.d(PhotoEditorActivity.TAG, "onStickerClicked");
    }

    @Override
    public void onStickerDeleted(TransformableItem sticker) {
        Log.d(PhotoEditorActivity.TAG, "onStickerDeleted");
    }

    @Override
    public void onStickerDragFinished(TransformableItem sticker) {
        Log.d(PhotoEditorActivity.TAG, "onStickerDragFinished");
    }

    @Override
    public void onStickerZoomFinished(TransformableItem sticker) {
        Log.d(PhotoEditorActivity.TAG, "onStickerZoomFinished");
    }

    @Override
    public void onStickerFlipped(TransformableItem sticker) {
        Log.d(PhotoEditorActivity.TAG, "onStickerFlipped");
    }

    @Override
    public void onDoubleTapped(TransformableItem sticker) {
        Log.d(PhotoEditorActivity.TAG, "onDoubleTapped: double tap will be with two click");
    }
}
