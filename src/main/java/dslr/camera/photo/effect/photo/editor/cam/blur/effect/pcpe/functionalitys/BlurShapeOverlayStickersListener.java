/*
 * Click handler that makes the editor's sticker adapter show the overlay list from EffectList.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys;

import android.view.View;

class BlurShapeOverlayStickersListener implements View.OnClickListener {
    final Pcpe_Class_57 editor;

    BlurShapeOverlayStickersListener(Pcpe_Class_57 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        // Same as the other sticker set listeners, but passes EffectList.overlays.
        editor.stickerAdapter.setStickers(EffectList.overlays);
    }
}
