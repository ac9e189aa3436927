/*
 * When run, smoothly scrolls the owning controller's album list to the position captured at
 * construction, which never changes afterwards.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.takeimage;

class SmoothScrollRunnable implements Runnable {

	final ImagePickerController owner; 
	private final int position;

	SmoothScrollRunnable(ImagePickerController controller, int i) {
		owner = controller;
		position = i;
	}

	@Override
	public void run() {
		owner.albumList.smoothScrollToPosition(position);
	}
}
