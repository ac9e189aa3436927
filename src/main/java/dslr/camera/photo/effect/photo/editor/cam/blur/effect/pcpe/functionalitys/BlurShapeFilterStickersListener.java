/*
 * Click handler that makes the editor's sticker adapter show the filter list from EffectList.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys;

import android.view.View;

class BlurShapeFilterStickersListener implements View.OnClickListener {
    final Pcpe_Class_57 editor;

    BlurShapeFilterStickersListener(Pcpe_Class_57 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        // Same as the other sticker set listeners, but passes EffectList.filters.
        editor.stickerAdapter.setStickers(EffectList.filters);
    }
}
