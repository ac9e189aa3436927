/*
 * Callback interface with a single no-argument animation-update notification.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.mainblur2;

public interface AnimationListener {
	public void onAnimationUpdate();
}
