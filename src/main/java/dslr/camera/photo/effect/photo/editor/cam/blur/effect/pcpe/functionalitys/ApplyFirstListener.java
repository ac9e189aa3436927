package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys;

import android.view.View;

/**
 * Applies TextPresets.firstPresets through the owner's presetHandler on each click.
 */
class ApplyFirstListener implements View.OnClickListener {
    final TextEditorActivity owner;

    ApplyFirstListener(TextEditorActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.presetHandler.applyPresets(TextPresets.firstPresets);
    }
}
