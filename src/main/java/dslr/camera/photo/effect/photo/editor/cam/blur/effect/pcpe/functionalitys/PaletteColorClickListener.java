/*
 * The index comes from the image view given at construction, not from the clicked view v, so that
 * view's id must be a valid index into PaletteGrids.colorHexStrings. Color.parseColor throws
 * IllegalArgumentException on a malformed entry.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

/**
 * Maps the tapped cell's id back to its hex string and reports the parsed ARGB color through
 * onColorSelected.
 */
class PaletteColorClickListener implements View.OnClickListener {
    private final ItemCallback callback;
    private final ImageView imageView;

    PaletteColorClickListener(ItemCallback callback, ImageView imageView) {
        this.callback = callback;
        this.imageView = imageView;
    }

    @Override
    public void onClick(View v) {
        int id = imageView.getId();
        callback.onColorSelected(Color.parseColor(PaletteGrids.colorHexStrings[id]));
    }
}
