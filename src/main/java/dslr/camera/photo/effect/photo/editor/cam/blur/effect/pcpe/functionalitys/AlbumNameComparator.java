package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys;

import java.util.Comparator;

class AlbumNameComparator implements Comparator {
    AlbumNameComparator(ImageAlbumPicker picker) {
    }

    @Override
    public int compare(Object first, Object second) {
        return compareByName((AlbumItem) first, (AlbumItem) second);
    }

    public int compareByName(AlbumItem albumItem, AlbumItem albumItem2) {
        // Case-insensitive, so "beach" sorts before "Camera"; an album without a name comes first.
        return Comparator.nullsFirst(String.CASE_INSENSITIVE_ORDER).compare(albumItem.getName(), albumItem2.getName());
    }
}
