/*
 * Holder that pairs an ImageView with the IconListAdapter that created it.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe;

import android.widget.ImageView;

class ImageHolder {
    public ImageView image;
    final IconListAdapter parent;

    ImageHolder(IconListAdapter iconListAdapter) {
        this.parent = iconListAdapter;
    }
}
