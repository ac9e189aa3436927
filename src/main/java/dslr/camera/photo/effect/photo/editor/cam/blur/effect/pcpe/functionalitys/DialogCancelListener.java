/*
 * Closes the given dialog on click through cancel(), which, unlike dismiss(), also runs any cancel
 * listener set on that dialog.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys;

import android.app.Dialog;
import android.view.View;

class DialogCancelListener implements View.OnClickListener {

    final PhotoViewerActivity host;
    private final Dialog dialog;

    DialogCancelListener(PhotoViewerActivity host, Dialog dialog) {
        this.host = host;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.cancel();
    }

}
