/*
 * Ties the blur slider to the cascade editor's images. Moving the slider only records the radius
 * in editor.blurRadius. The costly blur runs once, on release, from MainApplication.previewBitmap.
 * Its result is shared by cascadeImage, the four cascadeNum views and the shape cut made by
 * applyShape.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys;

import android.widget.SeekBar;

import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.mainblur.MainApplication;

/**
 * The blur slider: on release, re-blurs the backdrop and the cascade squares with the chosen
 * radius and cuts the shape again from the new blur.
 */
class CascadeBlurSeekListener implements SeekBar.OnSeekBarChangeListener {
    final Pcpe_Class_51 editor;

    CascadeBlurSeekListener(Pcpe_Class_51 editor) {
        this.editor = editor;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // No blurring happens while dragging. The value is only read when the touch ends.
        editor.blurRadius = progress;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // RenderScript cannot blur with 0: the radius becomes 1 and the photo is shown unblurred.
        if (editor.blurRadius == 0) {
            editor.blurRadius = 1;
            // No copy is made here, so blurredBitmap and previewBitmap are the same object after a
            // zero radius.
            editor.blurredBitmap = MainApplication.previewBitmap;
        } else {
            editor.blurredBitmap = editor.blurBitmap(MainApplication.previewBitmap, editor.blurRadius);
        }
        // All five views receive the same bitmap, so they always show one blur level.
        editor.cascadeImage.setImageBitmap(editor.blurredBitmap);
        editor.cascadeNum1.setImageBitmap(editor.blurredBitmap);
        editor.cascadeNum2.setImageBitmap(editor.blurredBitmap);
        editor.cascadeNum3.setImageBitmap(editor.blurredBitmap);
        editor.cascadeNum4.setImageBitmap(editor.blurredBitmap);
        // applyShape runs last, so the shape is cut from the bitmap that was just produced, using
        // the currently selected shape.
        editor.applyShape(editor.effectImage, editor.selectedShape, editor.blurredBitmap);
    }
}
