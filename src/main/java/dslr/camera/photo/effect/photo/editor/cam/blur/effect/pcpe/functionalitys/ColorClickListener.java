/*
 * Turns a click on a palette swatch into a parsed color int that is passed to the callback.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

class ColorClickListener implements View.OnClickListener {
    private final ItemCallback listener;
    private final ImageView swatch;

    ColorClickListener(final ItemCallback listener, final ImageView swatch) {
        this.listener = listener;
        this.swatch = swatch;
    }

    @Override
    public void onClick(final View v) {
        // The swatch's view id is its index in colorHexes, so populateColors must have filled that
        // array first.
        this.listener.onColorSelected(Color.parseColor(ThumbnailGallery.colorHexes[this.swatch.getId()]));
    }
}
