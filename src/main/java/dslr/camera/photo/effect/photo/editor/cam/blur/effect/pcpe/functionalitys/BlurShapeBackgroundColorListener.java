/*
 * Colour picker callback that sets the chosen colour as the text field's background. Cancelling
 * leaves the colour and the stored value unchanged.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys;

import yuku.ambilwarna.AmbilWarnaDialog;

class BlurShapeBackgroundColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Pcpe_Class_57 editor;

    BlurShapeBackgroundColorListener(Pcpe_Class_57 editor) {
        this.editor = editor;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // The color is stored so the background alpha slider can reuse its RGB with a new alpha.
        editor.backgroundColor = color;
        // The colour is applied with its own alpha. The alpha slider later replaces only that
        // alpha byte.
        editor.textEdit.setBackgroundColor(color);
    }
}
