package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe;

import android.view.View;

/**
 * Save button: saves the canvas and opens the share screen.
 */
class SaveClickListener implements View.OnClickListener {
    final PipEditorActivity owner;

    SaveClickListener(PipEditorActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.onSave(v);
    }
}
