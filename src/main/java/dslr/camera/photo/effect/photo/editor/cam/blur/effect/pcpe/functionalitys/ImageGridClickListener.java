/*
 * Reports a tapped grid cell to the picker's ImageSelectionListener, passing the path at that same
 * position in the picker's imagePaths, which follows the grid's cell order.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys;

import android.view.View;
import android.widget.AdapterView;

class ImageGridClickListener implements AdapterView.OnItemClickListener {
    final ImageAlbumPicker picker;

    ImageGridClickListener(ImageAlbumPicker picker) {
        this.picker = picker;
    }

    @Override
    public void onItemClick(AdapterView adapterView, View view, int i, long id) {
        picker.listener.onImageSelected((String) picker.imagePaths.get(i));
    }
}
