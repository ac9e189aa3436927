/*
 * Handles the yes button of the exit dialog: it runs the editor's leave sequence, ad or finish,
 * and then closes the dialog.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.mainblur;

import android.app.Dialog;
import android.view.View;

class ExitConfirmListener implements View.OnClickListener {
    final BlurEditorActivity owner;
    private final Dialog dialog;

    ExitConfirmListener(BlurEditorActivity owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Runs before cancel, so handleDialogConfirm sees the dialog still showing.
        owner.handleDialogConfirm();
        dialog.cancel();
    }
}
