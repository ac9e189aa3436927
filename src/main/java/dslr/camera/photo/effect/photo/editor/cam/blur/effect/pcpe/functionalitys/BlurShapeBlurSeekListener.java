/*
 * Seek bar handler for blur strength. Each move only records the radius. When the thumb is
 * released, the editor's blurred bitmap is rebuilt from the shared preview and set on both the
 * background image and the masked shape image.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys;

import android.widget.SeekBar;

import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.mainblur.MainApplication;

class BlurShapeBlurSeekListener implements SeekBar.OnSeekBarChangeListener {
    final Pcpe_Class_57 editor;

    BlurShapeBlurSeekListener(Pcpe_Class_57 editor) {
        this.editor = editor;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // This only records the value. The blur is recomputed once, when the thumb is released.
        editor.blurRadius = progress;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // A radius of zero shows the unblurred preview
        if (editor.blurRadius == 0) {
            // The radius is raised to 1 and the preview is shown as it is, so blurBitmap is never
            // called with 0.
            editor.blurRadius = 1;
            editor.blurredBitmap = MainApplication.previewBitmap;
        } else {
            // blurBitmap gets the shared preview and the stored radius, so a progress of 12 gives
            // a blur of radius 12.
            editor.blurredBitmap = editor.blurBitmap(MainApplication.previewBitmap, editor.blurRadius);
        }
        // The background image is updated before the mask is redrawn, so both show the same
        // bitmap.
        editor.cascadingImage.setImageBitmap(editor.blurredBitmap);
        // The mask is reapplied with the new bitmap so instaImage matches cascadingImage.
        editor.applyMaskedBitmap(editor.instaImage, editor.currentDrawableId, editor.blurredBitmap);
    }
}
