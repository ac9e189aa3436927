package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.takeimage;

class SmoothScrollRunnable implements Runnable {

	final ImagePickerController this$0; 
	private final int position;

	SmoothScrollRunnable(ImagePickerController imagepickercontroller, int i) {
		this$0 = imagepickercontroller;
		position = i;
	}

	@Override
	public void run() {
		// Scrolls to the position captured at construction, not at run time.
		this$0.albumList.smoothScrollToPosition(position);
	}
}
