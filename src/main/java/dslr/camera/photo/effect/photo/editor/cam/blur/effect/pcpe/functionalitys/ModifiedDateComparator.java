/*
 * Sorts files by modification time for SavedPhotosActivity. Long.compare avoids subtraction
 * overflow, and equal times compare as equal. A missing file reports 0 from lastModified, so it
 * sorts last.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys;

import java.io.File;
import java.util.Comparator;

class ModifiedDateComparator implements Comparator<File> {

    final SavedPhotosActivity host;

    ModifiedDateComparator(SavedPhotosActivity host) {
        this.host = host;
    }

    @Override
    public int compare(File file, File file2) {
        // Newest first, so the latest creation heads the grid.
        return Long.compare(file2.lastModified(), file.lastModified());
    }

}
