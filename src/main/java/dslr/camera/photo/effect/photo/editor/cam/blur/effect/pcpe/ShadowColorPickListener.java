package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Colour picker of the text shadow colour; cancelling keeps the old one.
 */
class ShadowColorPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final PipEditorActivity owner;

    ShadowColorPickListener(PipEditorActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        owner.shadowColor = color;
        owner.textEditor.setShadowLayer(0.01f, -3.0f, 3.0f, color);
    }
}
