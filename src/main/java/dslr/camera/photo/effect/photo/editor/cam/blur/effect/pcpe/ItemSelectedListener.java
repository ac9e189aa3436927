/*
 * Callback for a popup item choice, passing the popup, the item position and the action id.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe;

	public interface ItemSelectedListener {

	       void onItemSelected(ItemPopup source, int pos, int actionId);
	}
