/*
 * Removes the sticker the dialog was opened for and then dismisses the dialog. The sticker is held
 * as a plain Object and passed unchanged to removeSticker.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe;

import android.app.Dialog;
import android.view.View;

/**
 * Agree of the delete dialog: removes the sticker.
 */
class DialogConfirmListener implements View.OnClickListener {
    final PipEditorActivity owner;
    private final Object sticker;
    private final Dialog dialog;

    DialogConfirmListener(PipEditorActivity owner, Object sticker, Dialog dialog) {
        this.owner = owner;
        this.sticker = sticker;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Removal runs before dismiss.
        owner.removeSticker(sticker);
        dialog.dismiss();
    }
}
