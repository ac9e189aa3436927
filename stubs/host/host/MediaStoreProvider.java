/*
 * Stand-in for the device's media store (MediaStore.Images), which the host does not have: lists
 * the image files under external storage, one bucket per folder (the storage root's without a
 * name), answering the columns and the "bucket_id=?" selection the photo picker uses. register()
 * installs it before the picker starts.
 */
package host;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import org.robolectric.Robolectric;

import java.io.File;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * insert, update and delete change nothing and getType gives null, unlike the real media store;
 * rows come only from image files found on disk.
 */
public class MediaStoreProvider extends ContentProvider {

    public static void register() {
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    /** Rows come newest first, the only order the picker asks for ("datetaken DESC"). */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        List<File> images = new ArrayList<>();
        collect(Environment.getExternalStorageDirectory(), images);
        images.sort(Comparator.comparingLong(File::lastModified).reversed());
        MatrixCursor cursor = new MatrixCursor(projection);
        int id = 0;
        for (File image : images) {
            File folder = image.getParentFile();
            String bucketId = String.valueOf(folder.getAbsolutePath().toLowerCase().hashCode());
            id++;
            // Any selection but "bucket_id=?" yields no rows, and the uri and sortOrder are
            // ignored; ids count skipped files too, so a file keeps its id across selections.
            if (selection != null && !(selection.equals("bucket_id=?") && bucketId.equals(selectionArgs[0]))) {
                continue;
            }
            MatrixCursor.RowBuilder row = cursor.newRow();
            row.add("_id", id).add("_data", image.getAbsolutePath()).add("bucket_id", bucketId)
                    .add("bucket_display_name", folder.equals(Environment.getExternalStorageDirectory()) ? null : folder.getName()).add("datetaken", image.lastModified());
        }
        return cursor;
    }

    private static void collect(File folder, List<File> images) {
        File[] files = folder.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                collect(file, images);
            } else if (file.getName().toLowerCase().matches(".*\\.(png|jpe?g|gif|bmp|webp)")) {
                images.add(file);
            }
        }
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
