/*
 * Opens the frame picker on click. The picture travels only through the static
 * Pcpe_Class_13.editedBitmap, which applyBitmap sets before Next becomes visible.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.mainblur;

import android.content.Intent;
import android.view.View;

import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.Pcpe_Class_11;

/**
 * Starts the frame picker Pcpe_Class_11 with no extras. The owner is not finished, so it stays on the back stack.
 */
class OpenFramePickerListener implements View.OnClickListener {
    final BlurEditorActivity owner;

    OpenFramePickerListener(BlurEditorActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(owner, Pcpe_Class_11.class);

        owner.startActivity(intent);
    }
}
