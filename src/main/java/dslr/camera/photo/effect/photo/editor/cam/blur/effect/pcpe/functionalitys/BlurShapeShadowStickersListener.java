/*
 * Click handler for one sticker category button. Each click hands the static EffectList.shadows
 * list to the editor's sticker adapter, so repeated clicks load the same set.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys;

import android.view.View;

class BlurShapeShadowStickersListener implements View.OnClickListener {
    final Pcpe_Class_57 editor;

    BlurShapeShadowStickersListener(Pcpe_Class_57 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        // Same as the other sticker set listeners, but passes EffectList.shadows.
        editor.stickerAdapter.setStickers(EffectList.shadows);
    }
}
