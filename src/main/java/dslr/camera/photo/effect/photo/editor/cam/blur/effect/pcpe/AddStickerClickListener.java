/*
 * Forwards a click to PipEditorActivity.onClickAddSticker with the clicked view, so the dialog
 * logic stays in the activity.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe;

import android.view.View;

/**
 * Sticker button: opens the sticker dialog.
 */
class AddStickerClickListener implements View.OnClickListener {
    final PipEditorActivity owner;

    AddStickerClickListener(PipEditorActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.onClickAddSticker(v);
    }
}
