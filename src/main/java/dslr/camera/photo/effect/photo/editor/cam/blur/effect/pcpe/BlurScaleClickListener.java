/*
 * Forwards a click to PipEditorActivity.onBlurScale with the clicked view, so the slider toggling
 * stays in the activity.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe;

import android.view.View;

/**
 * Blur button: shows or hides the blur slider.
 */
class BlurScaleClickListener implements View.OnClickListener {
    final PipEditorActivity owner;

    BlurScaleClickListener(PipEditorActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.onBlurScale(v);
    }
}
