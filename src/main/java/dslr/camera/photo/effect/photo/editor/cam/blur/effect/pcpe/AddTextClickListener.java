/*
 * Forwards a click to PipEditorActivity.onClickAddText with the clicked view, so the dialog logic
 * stays in the activity.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe;

import android.view.View;

/**
 * Text button: opens the text dialog.
 */
class AddTextClickListener implements View.OnClickListener {
    final PipEditorActivity owner;

    AddTextClickListener(PipEditorActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.onClickAddText(v);
    }
}
