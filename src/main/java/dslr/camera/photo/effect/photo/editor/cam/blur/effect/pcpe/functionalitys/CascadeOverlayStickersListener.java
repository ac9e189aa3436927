/*
 * Sticker category button for the cascade editor. Each click passes the static EffectList.overlays
 * list to the editor's sticker adapter.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys;

import android.view.View;

class CascadeOverlayStickersListener implements View.OnClickListener {
    final Pcpe_Class_51 editor;

    CascadeOverlayStickersListener(Pcpe_Class_51 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        editor.stickerAdapter.setStickers(EffectList.overlays);
    }
}
