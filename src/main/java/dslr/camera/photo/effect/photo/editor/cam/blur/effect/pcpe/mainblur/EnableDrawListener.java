/*
 * Switches the editor into drawing: shows the brush panel, hides the control panel, turns drawMode
 * on and zoomMode off so both are never set together, then sets touch mode (1, 1).
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.mainblur;

import android.view.View;

class EnableDrawListener implements View.OnClickListener {
    final BlurEditorActivity owner;

    EnableDrawListener(BlurEditorActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.brushPanel.setVisibility(View.VISIBLE);
        owner.controlPanel.setVisibility(View.INVISIBLE);
        owner.drawMode = true;
        owner.zoomMode = false;
        owner.setTouchMode(1, 1);
    }
}
