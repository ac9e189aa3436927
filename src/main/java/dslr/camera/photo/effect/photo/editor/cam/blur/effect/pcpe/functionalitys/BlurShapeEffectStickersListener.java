/*
 * Click handler that switches the editor's sticker adapter to the effect set. It keeps the editor
 * so it can reach that adapter.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys;

import android.view.View;

class BlurShapeEffectStickersListener implements View.OnClickListener {
    final Pcpe_Class_57 editor;

    BlurShapeEffectStickersListener(Pcpe_Class_57 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        // Passes EffectList.stickerEffects to stickerAdapter. The other sticker set listeners differ only
        // in the list they pass.
        editor.stickerAdapter.setStickers(EffectList.stickerEffects);
    }
}
