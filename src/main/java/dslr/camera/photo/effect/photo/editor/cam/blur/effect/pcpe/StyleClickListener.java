/*
 * Forwards a click to PipEditorActivity.onStyle with the clicked view, which it uses to place the
 * popup.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe;

import android.view.View;

/**
 * Effect button: opens the effect popup under it.
 */
class StyleClickListener implements View.OnClickListener {
    final PipEditorActivity owner;

    StyleClickListener(PipEditorActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.onStyle(v);
    }
}
