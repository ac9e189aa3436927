/*
 * One of the cascade editor's sticker category buttons. Each click passes the same static
 * EffectList.shapes list to owner.stickerAdapter, so repeated clicks reload the same shape set.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys;

import android.view.View;

/**
 * Sticker tab: shows the EffectList.shapes stickers in the sticker dialog's grid on each click.
 */
class CascadeShapeStickersListener implements View.OnClickListener {
    final Pcpe_Class_51 owner;

    CascadeShapeStickersListener(Pcpe_Class_51 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.stickerAdapter.setStickers(EffectList.shapes);
    }
}
