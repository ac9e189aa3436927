/*
 * Click listener that opens an AmbilWarnaDialog colour picker over Pcpe_Class_11, with
 * ColorSelectListener handling the chosen colour.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe;

import android.view.View;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorPickerClickListener implements View.OnClickListener {
    final Pcpe_Class_11 owner;

    ColorPickerClickListener(Pcpe_Class_11 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        new AmbilWarnaDialog(this.owner, -1, true, new ColorSelectListener(this)).show();
    }
}
