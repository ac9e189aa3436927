/*
 * Leaves zoom mode: removes the brush panel from layout, clears zoomMode, shows the control panel
 * and sets touch mode (1, 1), leaving drawMode as it was.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.mainblur;

import android.view.View;

class ResetZoomListener implements View.OnClickListener {
    final BlurEditorActivity owner;

    ResetZoomListener(BlurEditorActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.brushPanel.setVisibility(View.GONE);
        owner.zoomMode = false;
        owner.controlPanel.setVisibility(View.VISIBLE);
        owner.setTouchMode(1, 1);
    }
}
