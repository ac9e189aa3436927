/*
 * On click calls cancel, not dismiss, on the stored dialog, so any cancel listener on that dialog
 * runs before it closes.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.mainblur;

import android.app.Dialog;
import android.view.View;

class DialogDismissListener implements View.OnClickListener {
    final BlurEditorActivity owner;
    private final Dialog dialog;

    DialogDismissListener(BlurEditorActivity owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.cancel();
    }
}
