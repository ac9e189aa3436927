package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys;

/**
 * Callbacks raised by the item pickers and the text style controls.
 */
public interface ItemCallback {

	public void onItemSelected(int position);
	
	public void onItemClicked(int position);
	
	public void onItemPicked(Object obj);
	
	public void onAlignChanged(int align);
	
	public void onTextSizeChanged(int size);
	
	public void onShadowSizeChanged(int size);
	
	public void onSpacingChanged(int spacing);
}
