/*
 * Cancels the dialog given at construction when the view is clicked; cancel runs that dialog's
 * cancel listener, if one is set, and then closes it.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.mainblur;

import android.app.Dialog;
import android.view.View;

class DialogCancelListener implements View.OnClickListener {
    final BlurEditorActivity owner;
    private final Dialog dialog;

    DialogCancelListener(BlurEditorActivity owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.cancel();
    }
}
