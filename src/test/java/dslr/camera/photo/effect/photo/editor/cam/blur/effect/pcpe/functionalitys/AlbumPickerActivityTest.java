/*
 * Exercises AlbumPickerActivity against PNGs written under external storage. Each test writes
 * small pictures with fixed modification times into folders, opens the picker, and reads back the
 * album list and the picture grid. Folders become albums, and a Camera folder is selected by
 * default. Without one, the fullest album is selected. The grid lists the selected album newest
 * first, and tapping a picture returns its path and finishes. Every media store cursor must end up
 * closed, and back with nothing to show returns RESULT_CANCELED.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;

import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.R;
import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.TestHost;
import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.takeimage.ImagePickerActivity;

import host.MediaStoreProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AlbumPickerActivityTest {
    /**
     * Root under which the tests write their folders. The name of each folder directly under it is
     * expected as an album name.
     */
    private final File storage = Environment.getExternalStorageDirectory();

    @Before
    public void mediaStore() {
        // JUnit runs this before every test, so each picker is opened only after
        // MediaStoreProvider.register().
        MediaStoreProvider.register();
    }

    /** Writes a 40x30 PNG into folder, modified at the given time. */
    static File picture(File folder, String name, long modified) throws Exception {
        folder.mkdirs();
        File file = new File(folder, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Only the file's folder, name and time matter to the assertions, so a blank 40x30
            // image is written.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Times are in milliseconds. Setting them by hand makes the newest-first order of the grid
        // deterministic.
        file.setLastModified(modified);
        return file;
    }

    private static AlbumPickerActivity open() {
        // setup() takes the activity through create, start and resume, so its list and grid are
        // filled before the caller reads them.
        return Robolectric.buildActivity(AlbumPickerActivity.class).setup().get();
    }

    /** Album names in list order, the selected one marked with a star. */
    private static String albums(Activity picker) {
        ListView list = picker.findViewById(R.id.pcpe_list_images);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            AlbumItem album = (AlbumItem) list.getAdapter().getItem(i);
            // A star marks the selected album. For example, Pets being selected gives "[Holiday,
            // Pets*]".
            names.add(album.getName() + (album.isSelected() ? "*" : ""));
        }
        return names.toString();
    }

    /** The media store stand-in, keeping each cursor it answers with. */
    public static class KeptCursors extends MediaStoreProvider {
        /**
         * Collects every cursor returned, in query order, so a test can check each one afterwards.
         */
        final List<Cursor> cursors = new ArrayList<>();

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // The query goes to the inherited provider unchanged, so the picker sees the same
            // results and only the returned cursor is recorded.
            Cursor cursor = super.query(uri, projection, selection, selectionArgs, sortOrder);
            cursors.add(cursor);
            return cursor;
        }
    }

    @Test
    public void showsTheLargestAlbumAndReturnsTheTappedPicture() throws Exception {
        picture(new File(storage, "Pets"), "old.png", 1000000);
        File newest = picture(new File(storage, "Pets"), "new.png", 3000000);
        picture(new File(storage, "Holiday"), "beach.png", 2000000);
        AlbumPickerActivity picker = open();
        // Pets holds two pictures and Holiday one, so Pets is selected and its two pictures fill
        // the grid.
        assertEquals("[Holiday, Pets*]", albums(picker));
        GridView grid = picker.findViewById(R.id.pcpe_grid_images);
        assertEquals(2, grid.getAdapter().getCount());
        // a cell is 96 dp high whatever its photo's shape
        ImageView thumbnail = grid.getChildAt(0).findViewById(R.id.pcpe_img_get_icon);
        // Waits until the first cell's thumbnail has a drawable. Idling the main looper then lets
        // the resulting layout pass run before the height is read.
        TestHost.waitFor(() -> thumbnail.getDrawable() != null);
        shadowOf(Looper.getMainLooper()).idle();
        // 96 dp is converted at the screen density and rounded. Density 1.0 gives 96 px and 2.0
        // gives 192 px.
        assertEquals(Math.round(96 * picker.getResources().getDisplayMetrics().density), grid.getChildAt(0).getHeight());
        // Position 0 is the newest picture, new.png, so its absolute path must come back under
        // "path" with RESULT_OK.
        grid.performItemClick(null, 0, 0);
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals(newest.getAbsolutePath(), shadowOf(picker).getResultIntent().getStringExtra("path"));
        assertTrue(picker.isFinishing());
    }

    @Test
    public void cameraIsTheDefaultAlbumAndATappedAlbumFillsTheGrid() throws Exception {
        picture(new File(storage, "DCIM/Camera"), "a.png", 1000000);
        picture(new File(storage, "Zoo"), "b.png", 2000000);
        picture(new File(storage, "Zoo"), "c.png", 3000000);
        AlbumPickerActivity picker = open();
        GridView grid = picker.findViewById(R.id.pcpe_grid_images);
        // Camera holds fewer pictures than Zoo but is still selected, and the grid shows its
        // single picture.
        assertEquals("[Camera*, Zoo]", albums(picker));
        assertEquals(1, grid.getAdapter().getCount());
        ((ListView) picker.findViewById(R.id.pcpe_list_images)).performItemClick(null, 1, 1);
        assertEquals("[Camera, Zoo*]", albums(picker));
        assertEquals(2, grid.getAdapter().getCount());
    }

    @Test
    public void aPictureAtTheStorageRootIsAnAlbumWithoutAName() throws Exception {
        picture(storage, "top.png", 1000000);
        picture(new File(storage, "Zoo"), "b.png", 2000000);
        picture(new File(storage, "Zoo"), "c.png", 3000000);
        // The picture directly in the storage root forms an album whose name is null. Zoo, having
        // more pictures, is selected.
        assertEquals("[null, Zoo*]", albums(open()));
        // ImagePickerActivity is expected to show the same two-picture grid as the selected Zoo
        // album.
        Activity twin = Robolectric.buildActivity(ImagePickerActivity.class).setup().get();
        assertEquals(2, ((GridView) twin.findViewById(R.id.pcpe_grid_images)).getAdapter().getCount());
    }

    @Test
    public void everyCursorThePickerQueriesIsClosed() throws Exception {
        // Registers a KeptCursors instance under the media store authority, so the picker's
        // queries go through it and their cursors are recorded.
        KeptCursors store = Robolectric.setupContentProvider(KeptCursors.class, MediaStore.AUTHORITY);
        picture(new File(storage, "Pets"), "cat.png", 1000000);
        picture(new File(storage, "Zoo"), "b.png", 2000000);
        ((ListView) open().findViewById(R.id.pcpe_list_images)).performItemClick(null, 0, 0);
        // Opening the picker and then tapping an album must issue more than three queries, and
        // every cursor from both steps must be closed.
        assertTrue(store.cursors.size() > 3);
        for (Cursor cursor : store.cursors) {
            assertTrue(cursor.isClosed());
        }
    }

    @Test
    public void withoutPicturesTheTextShowsAndBackCancels() {
        // With no pictures, the album list is empty and the pcpe_txt_images text is shown instead.
        AlbumPickerActivity picker = open();
        assertEquals("[]", albums(picker));
        assertEquals(View.VISIBLE, picker.findViewById(R.id.pcpe_txt_images).getVisibility());
        picker.onBackPressed();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(picker).getResultCode());
        assertTrue(picker.isFinishing());
    }
}
