/*
 * Click listener that finishes the Pcpe_Class_13 activity it was built with, closing that screen.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
    final Pcpe_Class_13 owner;

    FinishClickListener(Pcpe_Class_13 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        this.owner.finish();
    }
}
