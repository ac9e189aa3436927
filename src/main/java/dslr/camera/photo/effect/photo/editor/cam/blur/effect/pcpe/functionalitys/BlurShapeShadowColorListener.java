/*
 * Color picker callback for the blur-shape text shadow. A confirmed color is written to
 * editor.shadowColor and drawn as the shadow at once, alpha included. Cancel leaves both the
 * stored color and the current shadow alone.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys;

import yuku.ambilwarna.AmbilWarnaDialog;

class BlurShapeShadowColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Pcpe_Class_57 editor;

    BlurShapeShadowColorListener(Pcpe_Class_57 editor) {
        this.editor = editor;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // The color is stored for the shadow alpha slider, which rebuilds the same layer with
        // radius 0.01 and offset (-3, 3).
        editor.shadowColor = color;
        editor.textEdit.setShadowLayer(0.01f, -3, 3, color);
    }
}
