/*
 * Turns a click in the image grid into a call to the controller listener's onImageSelected with
 * that item's path string.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.takeimage;

import android.view.View;
import android.widget.AdapterView;

class GridImageClickListener implements AdapterView.OnItemClickListener {

	final ImagePickerController owner;

	GridImageClickListener(ImagePickerController controller) {
		owner = controller;
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		// Sends the clicked string to the listener; position must be a valid index into
		// imagePaths.
		owner.listener.onImageSelected((String) owner.imagePaths.get(position));
	}
}
