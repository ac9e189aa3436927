/*
 * Click listener that forwards the click, with its view, to onGallery on the owning Pcpe_Class_13.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe;

import android.view.View;

class GalleryClickListener implements View.OnClickListener {
    final Pcpe_Class_13 owner;

    GalleryClickListener(Pcpe_Class_13 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        this.owner.onGallery(v);
    }
}
