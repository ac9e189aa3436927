/*
 * Click listener that dismisses the dialog passed at construction without cancelling it, so no
 * cancel listener on that dialog runs.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe;

import android.app.Dialog;
import android.view.View;

class DismissClickListener implements View.OnClickListener {
    private final Dialog dialog;
    final Pcpe_Class_13 owner;

    DismissClickListener(Pcpe_Class_13 owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
