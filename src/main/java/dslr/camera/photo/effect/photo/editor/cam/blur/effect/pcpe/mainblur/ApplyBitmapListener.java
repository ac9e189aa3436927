/*
 * On click, hides the control panel without keeping its layout space, reads the activity's edited
 * bitmap and hands it straight back to the activity's applyBitmap.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.mainblur;

import android.graphics.Bitmap;
import android.view.View;

class ApplyBitmapListener implements View.OnClickListener {
    final BlurEditorActivity owner;

    ApplyBitmapListener(BlurEditorActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.controlPanel.setVisibility(View.GONE);
        Bitmap bitmap = owner.getEditedBitmap();
        owner.applyBitmap(bitmap);
    }
}
