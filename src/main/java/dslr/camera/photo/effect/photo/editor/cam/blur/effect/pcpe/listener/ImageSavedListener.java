/*
 * A single-method callback whose implementers receive the saved image's file path as a plain
 * string.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.listener;

/**
 * Told by utils.SaveBitmapTask where the effect result was written.
 */
public interface ImageSavedListener {
	public void onImageSaved(String path);
}
