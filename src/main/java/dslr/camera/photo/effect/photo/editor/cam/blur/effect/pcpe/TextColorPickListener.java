package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Colour picker of the text colour; cancelling keeps the old one.
 */
class TextColorPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final PipEditorActivity owner;

    TextColorPickListener(PipEditorActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        owner.textEditor.setTextColor(color);
    }
}
