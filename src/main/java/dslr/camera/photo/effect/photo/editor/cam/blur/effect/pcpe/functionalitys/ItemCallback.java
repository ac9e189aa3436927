package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys;

/**
 * Callbacks raised by the item pickers and the text style controls.
 */
public interface ItemCallback {

	public void onSelect(int position);
	
	public void onChangeInt(int position);
	
	public void onChangeObject(Object obj);
	
	public void onAlign(int align);
	
	public void onSize(int size);
	
	public void onOpacity(int size);
	
	public void onSpacing(int spacing);
}
