package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys;

import android.view.View;

/**
 * Applies TextPresets.secondPresets through the owner's presetHandler on each click.
 */
class ApplySecondListener implements View.OnClickListener {
    final TextEditorActivity owner;

    ApplySecondListener(TextEditorActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.presetHandler.applyPresets(TextPresets.secondPresets);
    }
}
