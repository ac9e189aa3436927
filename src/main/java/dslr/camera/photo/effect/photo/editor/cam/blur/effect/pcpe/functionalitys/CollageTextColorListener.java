/*
 * Receives the colour picker's result for the owning activity's text dialog: OK applies the chosen
 * ARGB int to the text editor, and cancel changes nothing.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys;

import yuku.ambilwarna.AmbilWarnaDialog;

class CollageTextColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Pcpe_Class_59 owner;

    CollageTextColorListener(Pcpe_Class_59 owner) {
        this.owner = owner;
    }

    /**
     * Cancelling leaves the text colour unchanged.
     */
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    public void onOk(AmbilWarnaDialog dialog, int color) {
        // Only the editor's text colour changes; no colour is stored on the activity.
        owner.textEditor.setTextColor(color);
    }
};
