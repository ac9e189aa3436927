/*
 * On a double tap, finds the sticker under the handler's stored current point rather than the
 * event's coordinates, saves it as the handler's selection and reports the tap; long presses do
 * nothing.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.views;

import android.view.MotionEvent;

class StickerGestureListener extends android.view.GestureDetector.SimpleOnGestureListener {

	final StickerTouchHandler owner;

	StickerGestureListener(StickerTouchHandler handler) {
        super();
        owner = handler;
    }

	@Override
	public boolean onDoubleTap(MotionEvent event) {
		owner.selectedObject = owner.callbacks.findSticker(owner.currentPoint);
		owner.callbacks.onStickerTap(owner.selectedObject, owner.currentPoint);
		return true;
	}

	@Override
	public void onLongPress(MotionEvent event) {
	}
}
