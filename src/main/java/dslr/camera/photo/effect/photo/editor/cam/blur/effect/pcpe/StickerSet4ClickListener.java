/*
 * Swaps the sticker dialog's list to EffectList.overlays by calling setStickers on the existing
 * stickerAdapter. No new adapter is made, so the grid keeps the adapter it already has.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe;

import android.view.View;

import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys.EffectList;

/**
 * The sticker dialog's fourth tab: lists its sticker set.
 */
class StickerSet4ClickListener implements View.OnClickListener {
    final PipEditorActivity owner;

    StickerSet4ClickListener(PipEditorActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.stickerAdapter.setStickers(EffectList.overlays);
    }
}
