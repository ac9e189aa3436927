package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys;

import android.view.View;
import android.widget.ImageView;

/**
 * Reports the tapped texture by using the view's id as an index into PaletteGrids.textureIds,
 * which populateImageGrid sets.
 */
class ImageClickListener implements View.OnClickListener {
    private final ItemCallback callback;
    private final ImageView imageView;

    ImageClickListener(ItemCallback callback, ImageView imageView) {
        this.callback = callback;
        this.imageView = imageView;
    }

    @Override
    public void onClick(View v) {
        int id = imageView.getId();
        callback.onSelect(PaletteGrids.textureIds[id]);
    }
}
