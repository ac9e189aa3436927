package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys;

import android.view.View;

class ToolTwoClickListener implements View.OnClickListener {
    final PhotoEditorActivity editor;

    ToolTwoClickListener(PhotoEditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        // Same as the first tool listener, but passes EffectList.shapes.
        editor.stickerAdapter.onSelect(EffectList.shapes);
    }
}
