/*
 * Forwards a tap on a colour cell to the listener held by its BackgroundColorGridAdapter, passing
 * the id stored on the cell's ImageView.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys;

import android.view.View;
import android.widget.ImageView;

class GridClickListener implements View.OnClickListener {

    /**
     * The adapter's listener field is read at click time, so it may change after this object is
     * built.
     */
    final BackgroundColorGridAdapter adapter;
    private final ImageView imageView;

    GridClickListener(BackgroundColorGridAdapter adapter, ImageView imageView) {
        this.adapter = adapter;
        this.imageView = imageView;
    }

    @Override
    public void onClick(View v) {
        // The id is the colour that BackgroundColorGridAdapter assigned to this cell.
        adapter.listener.onBackgroundColor(imageView.getId());
    }

}
