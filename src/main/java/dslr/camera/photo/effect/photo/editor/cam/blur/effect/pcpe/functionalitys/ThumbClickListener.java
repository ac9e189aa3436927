/*
 * Turns a click on a gallery thumbnail into the matching large drawable id, which is passed to the
 * callback.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys;

import android.view.View;
import android.widget.ImageView;

class ThumbClickListener implements View.OnClickListener {
    private final ItemCallback listener;
    private final ImageView thumb;

    ThumbClickListener(final ItemCallback listener, final ImageView thumb) {
        this.listener = listener;
        this.thumb = thumb;
    }

    @Override
    public void onClick(final View v) {
        // The view id, set by populateThumbs, indexes the large array, not the small one that is
        // shown.
        this.listener.onSelect(ThumbnailGallery.thumbs[this.thumb.getId()]);
    }
}
