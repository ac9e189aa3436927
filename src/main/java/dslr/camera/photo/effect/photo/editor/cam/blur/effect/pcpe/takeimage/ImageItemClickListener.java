package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.takeimage;

import android.view.View;
import android.widget.AdapterView;

/**
 * Clicks are dropped while albumsLoaded is false; a user click clears scrollIdle before the tapped
 * item is selected by key.
 */
class ImageItemClickListener implements AdapterView.OnItemClickListener {

	final ImagePickerController this$0;

	ImageItemClickListener(ImagePickerController imagepickercontroller) {
		this$0 = imagepickercontroller;
	}

	@Override
	public void onItemClick(AdapterView adapterview, View view, int i, long l) {
		if (this$0.albumsLoaded) {
			this$0.scrollIdle = false;
			this$0.selectAlbum(i);
			this$0.loadImages(((ImageItem) this$0.albums.get(i)).key);
		}
	}
}
