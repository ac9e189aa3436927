/*
 * Stores and applies the background color picked for the cascade editor's text. Keeping
 * textBgColor lets CascadeBackgroundAlphaListener reuse its RGB later. A new pick applies the
 * picker's own alpha, replacing whatever alpha the slider had set.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Color picker callback for the preview background. Cancel changes nothing.
 */
class CascadeBackgroundColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Pcpe_Class_51 owner;

    CascadeBackgroundColorListener(Pcpe_Class_51 owner) {
        this.owner = owner;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // The color is stored on the owner as well as applied to the preview.
        owner.textBgColor = color;
        owner.textEdit.setBackgroundColor(color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
