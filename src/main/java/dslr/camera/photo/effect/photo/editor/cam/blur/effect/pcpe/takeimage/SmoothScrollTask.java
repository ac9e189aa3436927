package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.takeimage;

class SmoothScrollTask implements Runnable {

	final ImagePickerController this$0;
	private final int position;

	SmoothScrollTask(ImagePickerController imagepickercontroller, int i) {
		this$0 = imagepickercontroller;
		position = i;
	}

	@Override
	public void run() {
		// Scrolls to the position fixed at construction, whenever this runs.
		this$0.albumList.smoothScrollToPosition(position);
	}

}
