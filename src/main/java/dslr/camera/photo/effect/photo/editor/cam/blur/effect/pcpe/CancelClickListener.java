/*
 * Click listener that calls cancel on the dialog passed at construction, so the dialog's cancel
 * listener runs before it is dismissed.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe;

import android.app.Dialog;
import android.view.View;

class CancelClickListener implements View.OnClickListener {
    private final Dialog dialog;
    final Pcpe_Class_13 owner;

    CancelClickListener(Pcpe_Class_13 owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.cancel();
    }
}
