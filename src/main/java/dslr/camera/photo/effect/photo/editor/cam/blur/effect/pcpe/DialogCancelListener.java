/*
 * Closes the delete dialog through cancel, which runs the dialog's cancel listener if one is set
 * and then dismisses it. No removal call is made, so the sticker stays.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe;

import android.app.Dialog;
import android.view.View;

/**
 * Cancel of the delete dialog: the sticker stays.
 */
class DialogCancelListener implements View.OnClickListener {
    final PipEditorActivity owner;
    private final Dialog dialog;

    DialogCancelListener(PipEditorActivity owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.cancel();
    }
}
