package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys;

import android.view.View;

class StickerImg3ClickListener implements View.OnClickListener {
    final Pcpe_Class_51 editor;

    StickerImg3ClickListener(Pcpe_Class_51 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        editor.stickerAdapter.onSelect(EffectList.filters);
    }
}
