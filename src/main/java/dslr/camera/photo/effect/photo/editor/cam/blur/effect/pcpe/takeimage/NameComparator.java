package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.takeimage;

import java.util.Comparator;

class NameComparator implements Comparator {

	final ImagePickerController this$0;

	NameComparator(ImagePickerController imagepickercontroller) {
		this$0 = imagepickercontroller;
	}

	public int compareNames(ImageItem imageitem, ImageItem imageitem1) {
		// Sorts by title ignoring case, so "apple" comes before "Banana"; a null title comes first.
		return Comparator.nullsFirst(String.CASE_INSENSITIVE_ORDER).compare(imageitem.getTitle(), imageitem1.getTitle());
	}

	@Override
	public int compare(Object obj, Object obj1) {
		return compareNames((ImageItem) obj, (ImageItem) obj1);
	}
}
