/*
 * Plain holder for one album row. subtitle carries the path of the row's thumbnail, and selected
 * drives the row highlight.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.takeimage;

/**
 * One picker entry: a click passes key to the controller, and title sets the name order.
 */
public class AlbumItem {

	final ImagePickerController owner;
	String title;
	String subtitle;
	public String key;
	private boolean selected;

	public AlbumItem(ImagePickerController controller) {
		owner = controller;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String s) {
		title = s;
	}

	public void setSelected(boolean flag) {
		selected = flag;
	}

	public void setSubtitle(String s) {
		subtitle = s;
	}

	public boolean isSelected() {
		return selected;
	}
}
