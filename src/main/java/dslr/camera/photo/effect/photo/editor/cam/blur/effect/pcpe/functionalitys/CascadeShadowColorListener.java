/*
 * Stores and applies the shadow color picked for the cascade text. The stored value is what
 * CascadeShadowAlphaListener later combines with its progress. A new pick draws the shadow with
 * the picker's own alpha, replacing the slider's value.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Color picker callback for the shadow. Cancel keeps the current shadow.
 */
class CascadeShadowColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Pcpe_Class_51 owner;

    CascadeShadowColorListener(Pcpe_Class_51 owner) {
        this.owner = owner;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // It is stored before drawing, so the alpha slider reads the new color even when it moves
        // right after the pick.
        owner.shadowColor = color;
        // A radius of 0 would remove the shadow layer, so 0.01 keeps a sharp shadow. It sits 3 px
        // left and 3 px down.
        owner.textEdit.setShadowLayer(0.01f, -3.0f, 3.0f, color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
