/*
 * Sticker event callbacks for the Pcpe_Class_51 editor. Every callback writes a debug line under
 * Pcpe_Class_51.TAG. A click on a StickerDrawable also changes the stacking order in the editor's
 * stickerView.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys;

import android.util.Log;

/**
 * Only a click does anything. All other sticker events are just logged.
 */
class CascadeStickerListener implements StickerOperationListener {


	/**
	 * Editor whose stickerView is reordered on a click. It is set once in the constructor and
	 * never replaced.
	 */
	final Pcpe_Class_51 editor;
	CascadeStickerListener(Pcpe_Class_51 editor) {
		this.editor = editor;
	}
	@Override
	public void onStickerClicked(TransformableItem stickerView) {
		// Only StickerDrawable instances are raised to the top, so other TransformableItem kinds
		// keep their stacking order.
		if(stickerView instanceof StickerDrawable){
			editor.stickerView.bringToFront(stickerView);
			// The redraw is needed for the new order to show on screen.
			editor.stickerView.invalidate();
		}
		// This is logged for every clicked item, whether or not it was brought to the front.
		Log.d(Pcpe_Class_51.TAG, "onStickerClicked");



	}

	@Override
	public void onStickerDeleted(TransformableItem stickerView) {
		Log.d(Pcpe_Class_51.TAG, "onStickerDeleted");
	}

	@Override
	public void onStickerDragFinished(TransformableItem stickerView) {
		Log.d(Pcpe_Class_51.TAG, "onStickerDragFinished");
	}

	@Override
	public void onStickerZoomFinished(TransformableItem stickerView) {
		Log.d(Pcpe_Class_51.TAG, "onStickerZoomFinished");
	}

	@Override
	public void onStickerFlipped(TransformableItem stickerView) {
		Log.d(Pcpe_Class_51.TAG, "onStickerFlipped");
	}

	@Override
	public void onDoubleTapped(TransformableItem stickerView) {
		Log.d(Pcpe_Class_51.TAG, "onDoubleTapped: double tap will be with two click");
	}
}
