/*
 * Declares the one callback through which a picker hands the chosen index back to whoever
 * registered it.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.filter;

/**
 * Receives the selected thumbnail index; populate sends 0 after every rebuild.
 */
public interface OnEffectSelectedListener {
	public void onEffectSelected(int selection);
}
