package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.takeimage;

import android.view.View;
import android.widget.AdapterView;

/**
 * Clicks are dropped while clickEnabled is false; a user click clears autoSelect before the tapped
 * item is selected by key.
 */
class ImageItemClickListener implements AdapterView.OnItemClickListener {

	final ImagePickerController this$0;

	ImageItemClickListener(ImagePickerController imagepickercontroller) {
		this$0 = imagepickercontroller;
	}

	@Override
	public void onItemClick(AdapterView adapterview, View view, int i, long l) {
		if (this$0.clickEnabled) {
			this$0.autoSelect = false;
			ImagePickerController.access$000(this$0, i);
			ImagePickerController.access$100(this$0, ((ImageItem) this$0.imageItems.get(i)).key);
		}
	}
}
