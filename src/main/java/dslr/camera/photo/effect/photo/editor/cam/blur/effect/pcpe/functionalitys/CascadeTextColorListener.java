/*
 * Receives the result of an AmbilWarnaDialog colour picker and applies the chosen colour to the
 * owner's textEdit.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Color picker callback for the text color. Cancel leaves the color unchanged.
 */
class CascadeTextColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    /**
     * Activity that owns textEdit. Nothing else here is read from it.
     */
    final Pcpe_Class_51 owner;

    CascadeTextColorListener(Pcpe_Class_51 owner) {
        this.owner = owner;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // Only the view is updated. No owner field stores this color.
        owner.textEdit.setTextColor(color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
