package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Color picker callback for the preview background. Cancel changes nothing.
 */
class BackgroundColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final TextEditorActivity owner;

    BackgroundColorListener(TextEditorActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // The color is stored on the owner as well as applied to the preview.
        owner.backgroundColor = color;
        owner.previewText.setBackgroundColor(color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
