/*
 * On click, shows an indeterminate wait dialog and starts a new thread that runs ProcessTask,
 * passing the dialog and the current frame index.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe;

import android.app.ProgressDialog;
import android.view.View;

class ProcessClickListener implements View.OnClickListener {
    final Pcpe_Class_11 owner;

    ProcessClickListener(Pcpe_Class_11 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        final ProgressDialog dialog =  ProgressDialog.show(owner, "", "Please wait...", true);
        dialog.show();
        // selectedIndex is read at click time, so a later change does not affect this run.
        new Thread(new ProcessTask(this.owner, dialog, Pcpe_Class_11.selectedIndex)).start();
    }
}
