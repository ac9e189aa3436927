/*
 * Swaps the sticker dialog's list to EffectList.shapes by calling setStickers on the existing
 * stickerAdapter. No new adapter is made, so the grid keeps its adapter.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe;

import android.view.View;

import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys.EffectList;

/**
 * The sticker dialog's fifth tab: lists its sticker set.
 */
class StickerSet5ClickListener implements View.OnClickListener {
    final PipEditorActivity owner;

    StickerSet5ClickListener(PipEditorActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.stickerAdapter.setStickers(EffectList.shapes);
    }
}
