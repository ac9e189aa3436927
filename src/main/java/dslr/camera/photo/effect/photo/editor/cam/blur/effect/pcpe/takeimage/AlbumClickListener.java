/*
 * Passes an album row click to the controller; the same position picks both the highlighted row
 * and the album whose images are loaded.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.takeimage;

import android.view.View;
import android.widget.AdapterView;

/**
 * Clicks are dropped while albumsLoaded is false; a user click clears scrollIdle before the tapped
 * item is selected by key.
 */
class AlbumClickListener implements AdapterView.OnItemClickListener {

	final ImagePickerController owner;

	AlbumClickListener(ImagePickerController controller) {
		owner = controller;
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		if (owner.albumsLoaded) {
			owner.scrollIdle = false;
			owner.selectAlbum(position);
			// position must be a valid index into owner.albums, the list the adapter shares.
			owner.loadImages(((AlbumItem) owner.albums.get(position)).key);
		}
	}
}
