/*
 * Colour picker callback for the text shadow of Pcpe_Class_59. OK stores the colour and draws the
 * shadow with it, and cancel changes nothing.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys;

import yuku.ambilwarna.AmbilWarnaDialog;

class CollageShadowColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Pcpe_Class_59 owner;

    CollageShadowColorListener(Pcpe_Class_59 owner) {
        this.owner = owner;
    }

    public void onCancel(AmbilWarnaDialog dialog) {
    }

    public void onOk(AmbilWarnaDialog dialog, int color) {
        // Stored so the shadow alpha slider can reapply it. The radius .01f and the offset (-3, 3)
        // match that slider.
        owner.shadowColor = color;
        // The full colour, alpha included, is used, so any alpha set earlier from the slider is
        // replaced.
        owner.textEditor.setShadowLayer(.01f, -3, 3, color);
    }
};
