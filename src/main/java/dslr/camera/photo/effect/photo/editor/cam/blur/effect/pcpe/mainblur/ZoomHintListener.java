/*
 * Enters zoom mode: shows a pinch hint, clears drawMode, hides the brush panel while keeping its
 * space, removes the control panel from layout and sets zoomMode. Unlike the other buttons it
 * leaves the touch mode as it was.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.mainblur;

import android.view.View;
import android.widget.Toast;

class ZoomHintListener implements View.OnClickListener {
    final BlurEditorActivity owner;

    ZoomHintListener(BlurEditorActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        Toast.makeText(owner.getApplicationContext(), "Zoom Image Pinch Manually!", Toast.LENGTH_SHORT).show();
        owner.drawMode = false;
        owner.brushPanel.setVisibility(View.INVISIBLE);
        owner.controlPanel.setVisibility(View.GONE);
        // The check only skips a redundant write; zoomMode ends up true either way.
        if (!owner.zoomMode) {
            owner.zoomMode = true;
        }
    }
}
