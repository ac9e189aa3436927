package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.takeimage;

import android.view.View;
import android.widget.AdapterView;

class StringItemClickListener implements AdapterView.OnItemClickListener {

	final ImagePickerController this$0;

	StringItemClickListener(ImagePickerController imagepickercontroller) {
		this$0 = imagepickercontroller;
	}

	@Override
	public void onItemClick(AdapterView adapterview, View view, int i, long l) {
		// Sends the clicked string to the listener; position i must be a valid index into
		// imagePaths.
		this$0.listener.onImageSelected((String) this$0.imagePaths.get(i));
	}
}
