package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Colour picker of the text background colour; cancelling keeps the old one.
 */
class BackgroundColorPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final PipEditorActivity owner;

    BackgroundColorPickListener(PipEditorActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        owner.backgroundColor = color;
        owner.textEditor.setBackgroundColor(color);
    }
}
