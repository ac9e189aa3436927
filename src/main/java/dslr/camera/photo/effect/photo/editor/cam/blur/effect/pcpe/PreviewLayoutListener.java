/*
 * Waits for stickerView's first layout with a real size, then draws the PIP preview once and
 * unregisters itself. The background goes through setFrameBackground, and
 * Pcpe_Class_13.editedBitmap becomes the top bitmap.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe;

import android.view.ViewTreeObserver;

/**
 * Once the canvas has its size, shows the background (backgroundBitmap) behind the chosen frame and the
 * photo in it; then stops listening.
 */
class PreviewLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final PipEditorActivity owner;

    PreviewLayoutListener(PipEditorActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onGlobalLayout() {
        // Layout passes that still report zero width or height are skipped while the listener
        // stays registered, so a later pass with a size can draw.
        if (owner.stickerView.getWidth() == 0 || owner.stickerView.getHeight() == 0) return;
        // Removed before drawing, so later layout passes do not repeat the work.
        owner.stickerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        owner.setFrameBackground(PipEditorActivity.backgroundBitmap);
        owner.stickerView.setTopBitmap(Pcpe_Class_13.editedBitmap);
        owner.stickerView.invalidate();
    }
}
