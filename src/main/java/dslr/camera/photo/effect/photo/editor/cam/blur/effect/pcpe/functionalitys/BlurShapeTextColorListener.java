/*
 * Text color picker callback for the blur-shape editor. Unlike the shadow and background pickers,
 * it keeps no copy of the color on the editor, so no slider reuses it later.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * A confirmed color is applied straight to the text. Cancel leaves the text color unchanged.
 */
class BlurShapeTextColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Pcpe_Class_57 editor;

    BlurShapeTextColorListener(Pcpe_Class_57 editor) {
        this.editor = editor;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        editor.textEdit.setTextColor(color);
    }
}
