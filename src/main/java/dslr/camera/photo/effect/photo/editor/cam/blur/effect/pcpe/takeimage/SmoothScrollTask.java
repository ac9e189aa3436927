/*
 * When run, smoothly scrolls the controller's album list to the position given to the constructor;
 * that position is fixed once built.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.takeimage;

class SmoothScrollTask implements Runnable {

	final ImagePickerController owner;
	private final int position;

	SmoothScrollTask(ImagePickerController controller, int i) {
		owner = controller;
		position = i;
	}

	@Override
	public void run() {
		owner.albumList.smoothScrollToPosition(position);
	}

}
