/*
 * Receives the colour chosen in the picker that ColorPickerClickListener opens. onOk stores it in
 * Pcpe_Class_11.frameColor. It then decodes the frame drawable at Pcpe_Class_11.selectedIndex from
 * ResourceIds.frameDrawables, tints it with the activity's applyColorFilter and shows it in
 * selectionImage; onCancel changes nothing.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe;

import android.graphics.BitmapFactory;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorSelectListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final ColorPickerClickListener owner;

    ColorSelectListener(ColorPickerClickListener colorPickerClickListener) {
        this.owner = colorPickerClickListener;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // Stored statically so later frame picks in FrameSelectListener reuse this tint.
        Pcpe_Class_11.frameColor = color;
        this.owner.owner.selectionImage.setImageBitmap(this.owner.owner.applyColorFilter(BitmapFactory.decodeResource(this.owner.owner.getResources(), ResourceIds.frameDrawables[Pcpe_Class_11.selectedIndex]), color));
    }
}
