/*
 * Click handler that points Pcpe_Class_59's stickerAdapter at the shared EffectList.filters list.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys;

import android.view.View;

/**
 * Fills the sticker picker with EffectList.filters.
 */
class CollageFilterStickersListener implements View.OnClickListener {
    final Pcpe_Class_59 owner;

    CollageFilterStickersListener(Pcpe_Class_59 owner) {
        this.owner = owner;
    }

    public void onClick(View v) {
        owner.stickerAdapter.setStickers(EffectList.filters);
    }
};
