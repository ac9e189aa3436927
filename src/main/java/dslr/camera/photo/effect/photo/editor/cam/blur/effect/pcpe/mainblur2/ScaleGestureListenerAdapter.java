/*
 * Default listener that always accepts a pinch start, returns false for each scale step, and does
 * nothing on end.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.mainblur2;

public class ScaleGestureListenerAdapter implements ScaleGestureListener {

	@Override
	public boolean onScale(ScaleGesture detector) {
		return false;
	}

	@Override
	public boolean onScaleBegin(ScaleGesture detector) {
		return true;
	}

	@Override
	public void onScaleEnd(ScaleGesture detector) {
	}

}
