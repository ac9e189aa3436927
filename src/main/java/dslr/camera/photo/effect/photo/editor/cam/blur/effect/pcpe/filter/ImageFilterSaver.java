/*
 * Holds one write path for bitmaps and a level clamp. saveImage forwards to saveBitmap unchanged,
 * and ImageFilters uses clamp for every computed colour level.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.filter;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys.FilterList;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes the editors' pictures as PNG into the folder the Creations and Share screens read.
 */
public class ImageFilterSaver {

    /**
     * Saves bitmap as dcim/FilterList.appName/name.png on external storage; false when it could
     * not be written.
     */
    public static boolean saveBitmap(Context context, Bitmap bitmap, int width, int height, String name) {
        // The folder is the external storage root plus "/dcim/" plus FilterList.appName, so
        // changing appName changes where new pictures go.
        File folder = new File(Environment.getExternalStorageDirectory() + "/dcim/" + FilterList.appName + "/");
        // The result of mkdirs is not checked. If the folder cannot be made, opening the stream
        // throws FileNotFoundException, an IOException, and the method returns false.
        folder.mkdirs();
        // An existing file with the same name is overwritten. try-with-resources closes the stream
        // on success and on failure.
        try (FileOutputStream out = new FileOutputStream(new File(folder, name + ".png"))) {
            // PNG is lossless, so the quality argument 100 has no effect on the output.
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            return false;
        }
    }

    public static boolean saveImage(Context context, Bitmap bitmap, int width, int height, String name) {
        return saveBitmap(context, bitmap, width, height, name);
    }

    public static int clamp(int value) {
        // Example: -12 gives 0, 300 gives 255, and 77 stays 77.
        return value < 0 ? 0 : (value > 255 ? 255 : value);
    }

}
