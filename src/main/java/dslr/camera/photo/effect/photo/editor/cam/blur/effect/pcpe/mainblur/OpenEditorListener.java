package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.mainblur;

import android.content.Intent;
import android.view.View;

import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.EditorActivity;

/**
 * Starts EditorActivity with no extras. The owner is not finished, so it stays on the back stack.
 */
class OpenEditorListener implements View.OnClickListener {
    final BlurEditorActivity owner;

    OpenEditorListener(BlurEditorActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(owner, EditorActivity.class);

        owner.startActivity(intent);
    }
}
