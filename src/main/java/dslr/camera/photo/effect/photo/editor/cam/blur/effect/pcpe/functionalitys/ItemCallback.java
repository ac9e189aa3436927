/*
 * Callback contract for reporting a chosen drawable resource ID, sticker, font or colour value to
 * whichever class implements it.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys;

public interface ItemCallback {

	public void onSelect(int drawableId);
	
	public void onColorSelected(int color);
	
	public void onFontSelected(Object fontPath);
	
	public void onStickerSelected(int drawableId);
	
	public void onTextColor(int color);
	
	public void onBackgroundColor(int color);
	
	public void onShadowColor(int color);
}
