/*
 * Accepts file names ending in .png in any letter case; the directory argument is ignored.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys;

import android.annotation.SuppressLint;

import java.io.File;
import java.io.FilenameFilter;

class PngFilter implements FilenameFilter {

    final SavedPhotosActivity host;

    PngFilter(SavedPhotosActivity host) {
        this.host = host;
    }

    @SuppressLint("DefaultLocale")
    @Override
    public boolean accept(File dir, String name) {
        // Lowercasing uses the default locale; even under Turkish rules IMG.PNG becomes ımg.png
        // and still matches.
        return name.toLowerCase().endsWith(".png");
    }

}
