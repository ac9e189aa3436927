/*
 * On click, hides both the brush and control panels while keeping their layout space, calls the
 * activity's confirmUndo and then sets touch mode (1, 1).
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.mainblur;

import android.view.View;

class ConfirmUndoListener implements View.OnClickListener {
    final BlurEditorActivity owner;

    ConfirmUndoListener(BlurEditorActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.brushPanel.setVisibility(View.INVISIBLE);
        owner.controlPanel.setVisibility(View.INVISIBLE);
        owner.confirmUndo();
        owner.setTouchMode(1, 1);
    }
}
