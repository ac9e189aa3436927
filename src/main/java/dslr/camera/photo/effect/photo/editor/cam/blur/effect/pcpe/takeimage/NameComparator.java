package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.takeimage;

import java.util.Comparator;

class NameComparator implements Comparator {

	final ImagePickerController owner;

	NameComparator(ImagePickerController controller) {
		owner = controller;
	}

	public int compareNames(AlbumItem first, AlbumItem second) {
		// Sorts by title ignoring case, so "apple" comes before "Banana"; a null title comes first.
		return Comparator.nullsFirst(String.CASE_INSENSITIVE_ORDER).compare(first.getTitle(), second.getTitle());
	}

	@Override
	public int compare(Object first, Object second) {
		return compareNames((AlbumItem) first, (AlbumItem) second);
	}
}
