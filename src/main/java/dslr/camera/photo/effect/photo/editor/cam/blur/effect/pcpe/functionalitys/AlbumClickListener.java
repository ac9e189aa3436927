/*
 * Reacts to a tap on an album row by highlighting that row and refilling the image grid with the
 * album's images, but only once the picker is ready.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys;

import android.view.View;
import android.widget.AdapterView;

class AlbumClickListener implements AdapterView.OnItemClickListener {
    final ImageAlbumPicker picker;

    AlbumClickListener(ImageAlbumPicker picker) {
        this.picker = picker;
    }

    @Override
    public void onItemClick(AdapterView adapterView, View view, int i, long id) {
        if (picker.ready) {
            ImageAlbumPicker.callHighlightAlbum(picker, i);
            ImageAlbumPicker.callLoadImagesOf(picker, ((AlbumItem) picker.albums.get(i)).bucketId);
            // With the flag false, the redraw caused by the highlight reuses existing rows without
            // requesting their covers again, until a scroll or a new row sets it back.
            picker.loadAllowed = false;
        }
    }
}
