/*
 * Click handler for a sticker category button. Each click passes the static EffectList.shapes list
 * to the editor's sticker adapter, so the same shape set is loaded every time.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys;

import android.view.View;

class BlurShapeShapeStickersListener implements View.OnClickListener {
    final Pcpe_Class_57 editor;

    BlurShapeShapeStickersListener(Pcpe_Class_57 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        // Same as the first sticker set listener, but passes EffectList.shapes.
        editor.stickerAdapter.setStickers(EffectList.shapes);
    }
}
