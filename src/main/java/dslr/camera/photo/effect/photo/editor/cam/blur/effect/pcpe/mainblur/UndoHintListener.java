/*
 * Puts the editor into undo painting: shows a hint toast, clears drawMode and zoomMode, sets touch
 * mode (1, 2) rather than the (1, 1) the other buttons use, hides the brush panel and removes the
 * control panel from layout.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.mainblur;

import android.view.View;
import android.widget.Toast;

class UndoHintListener implements View.OnClickListener {
    final BlurEditorActivity owner;

    UndoHintListener(BlurEditorActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        Toast.makeText(owner.getApplicationContext(), "Drag your finger on image to do undo.", Toast.LENGTH_SHORT).show();
        owner.drawMode = false;
        owner.zoomMode = false;
        owner.setTouchMode(1, 2);
        owner.brushPanel.setVisibility(View.INVISIBLE);
        owner.controlPanel.setVisibility(View.GONE);
    }
}
