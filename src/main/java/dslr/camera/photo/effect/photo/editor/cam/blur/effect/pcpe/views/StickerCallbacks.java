package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.views;

/**
 * Implemented by the sticker view so the touch handler can hit-test, read, update and reorder
 * stickers.
 */
public interface StickerCallbacks{
	public abstract Object findSticker(TouchPoints touch);

	public abstract void onStickerTap(Object paramObject, TouchPoints touch);

	public abstract void drawSticker(Object paramObject, MultiTouchState paramMultiTouchState);

	public abstract boolean updateSticker(Object paramObject,
										  MultiTouchState paramMultiTouchState, TouchPoints touch);

	public abstract void bringToFront(Object paramObject,
									  TouchPoints touch);
}
