/*
 * Colour picker callback for the text background of Pcpe_Class_59. OK stores the colour and paints
 * textEditor with it, and cancel changes nothing.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys;

import yuku.ambilwarna.AmbilWarnaDialog;

class CollageBackgroundColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Pcpe_Class_59 owner;

    CollageBackgroundColorListener(Pcpe_Class_59 owner) {
        this.owner = owner;
    }

    public void onCancel(AmbilWarnaDialog dialog) {
    }

    public void onOk(AmbilWarnaDialog dialog, int color) {
        // Stored in bgColor so the background alpha slider can rebuild this colour with a new
        // alpha.
        owner.bgColor = color;
        // The full colour, alpha included, is applied at once.
        owner.textEditor.setBackgroundColor(color);
    }
};
