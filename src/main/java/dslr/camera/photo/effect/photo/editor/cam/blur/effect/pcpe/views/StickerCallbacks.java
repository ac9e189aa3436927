/*
 * Hooks a sticker surface supplies for touch handling: hit-testing a touch, reporting taps,
 * reading a sticker's transform into a state, applying it back, and reordering.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.views;

public interface StickerCallbacks{
	public abstract Object findSticker(TouchPoints touch);

	public abstract void onStickerTap(Object sticker, TouchPoints touch);

	public abstract void readStickerState(Object sticker, MultiTouchState state);

	public abstract boolean updateSticker(Object sticker,
										  MultiTouchState state, TouchPoints touch);

	public abstract void bringToFront(Object sticker,
									  TouchPoints touch);
}
