package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.takeimage;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;

/**
 * Loads albums from MediaStore, picks a default album, and shows that album's pictures in the
 * grid.
 */
public class ImagePickerController {

    boolean albumsLoaded;

    /**
     * This is the grid view showing the pictures of the selected album.
     */
    private GridView imageGrid;

    /**
     * Adapters of the image grid and the album list
     */
    private ImageGridAdapter gridAdapter;
    private AlbumListAdapter albumAdapter;

    /**
     * Contains all the information about all the albums.
     */
    ArrayList albums;
    /**
     * Contains the information about the pictures in the current album.
     */
    ArrayList imagePaths;

    /**
     * This is the list showing the albums of the device.
     */
    ListView albumList;

    /**
     * If there are no pictures in the album, this text view shows a message.
     */
    private TextView emptyText;
    /**
     * This is the main layout which contains the album list and the image grid
     */
    private LinearLayout rootLayout;
    /**
     * Whether album thumbnails are loaded
     */
    boolean scrollIdle = true;
    /**
     * A list of items cleared on reset
     */
    private ArrayList pendingItems = new ArrayList();
    /**
     * Layout whose views are removed on reset
     */
    private LinearLayout container;
    /**
     * This is uses to show the images on grid views asynchronously.
     */
    protected ImageLoader imageLoader;
    /**
     * This is used to set some options to images while displaying
     */
    DisplayImageOptions displayOptions;

    ImageSelectListener listener;

    public ImagePickerController(Context context,
                                 LinearLayout layout, ImageSelectListener imageListener) {

        // rootLayout must be set before loadAlbums, which reads its context.
        rootLayout = layout;

        imageLoader = ImageLoader.getInstance();
        listener = imageListener;

        loadAlbums();

        displayOptions = new DisplayImageOptions.Builder()
                .showStubImage(android.R.drawable.ic_menu_gallery)
                .showImageForEmptyUri(android.R.drawable.ic_menu_gallery).cacheOnDisk(true).build();

        // The adapter keeps a reference to the albums list, so the sort below is visible to it.
        albumAdapter = new AlbumListAdapter(this, rootLayout.getContext(), albums);

        albumList = (ListView) rootLayout.findViewById(R.id.pcpe_list_images);
        imageGrid = (GridView) rootLayout.findViewById(R.id.pcpe_grid_images);
        emptyText = (TextView) rootLayout.findViewById(R.id.pcpe_txt_images);

        albumList.setAdapter(albumAdapter);
        albumList.setOnScrollListener(new ScrollStateListener(this));
        albumList.setOnItemClickListener(new AlbumClickListener(this));

        imageGrid.setOnItemClickListener(new GridImageClickListener(this));

        // Sorts the shared list in place before the default album is chosen by index.
        if (albums.size() > 0)
            Collections.sort(albums, new NameComparator(this));

        selectDefaultAlbum();

    }

    /**
     * Clears every selection flag, then marks one album. pos must be within the list.
     */
    void selectAlbum(int pos) {

        if (albums != null && albums.size() > 0) {

            for (int i = 0; i < albums.size(); i++) {

                ((AlbumItem) albums.get(i)).setSelected(false);

            }

            ((AlbumItem) albums.get(pos)).setSelected(true);

            if (albumAdapter != null && albumList != null) {

                albumAdapter.notifyDataSetChanged();
                // Posted so the scroll runs after the list has laid out the changed rows.
                albumList.post(new SmoothScrollRunnable(this, pos));

            }

        }

    }

    private void addImagePath(Cursor cur, int dataColumnIndex) {

        // Keeps only files with non-zero length. File.length() also returns 0 for a missing file,
        // so those are skipped too.
        if (new File(cur.getString(dataColumnIndex)).length() != 0) {
            this.imagePaths.add(cur.getString(dataColumnIndex));
        }

    }

    /**
     * This method is called when an album is selected. Pictures in the selected
     * album is placed into grid view for selection. If there are no pictures in
     * the album, a message is shown.
     *
     * @param bucketId : album id
     */
    void loadImages(String bucketId) {

        ContentResolver cr = rootLayout.getContext().getContentResolver();

        Uri images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        final String[] columns = {MediaStore.Images.Media.DATA,
                MediaStore.Images.Media._ID};

        // The bucket id is passed as a selection argument rather than joined into the clause.
        final String whereClause = MediaStore.Images.Media.BUCKET_ID + "=?";
        final String orderBy = MediaStore.Images.Media.DATE_TAKEN + " DESC";
        final String[] keyWords = {bucketId};

        Cursor cur = cr.query(images, columns, whereClause, keyWords, orderBy);

        // A new list is made on each load. The grid adapter reads this field, not its own copy.
        imagePaths = new ArrayList();

        if (cur != null) {

            for (int i = 0; i < cur.getCount(); i++) {

                cur.moveToPosition(i);
                int dataColumnIndex = cur
                        .getColumnIndex(MediaStore.Images.Media.DATA);
                addImagePath(cur, dataColumnIndex);

            }
            cur.close();
        }

        emptyText.setVisibility(View.GONE);
        imageGrid.setVisibility(View.VISIBLE);

        gridAdapter = new ImageGridAdapter(this, rootLayout.getContext(),
                imagePaths);

        imageGrid.setAdapter(gridAdapter);
        // A null cursor also ends here with an empty list, which shows the empty message.
        if (imagePaths == null || imagePaths.size() <= 0) {
            emptyText.setVisibility(View.VISIBLE);
            imageGrid.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Returns -1 when the query yields no cursor, so that album can never beat a maximum that
     * starts at 0.
     */
    private int countImages(String bucketId) {

        ContentResolver cr = rootLayout.getContext().getContentResolver();

        Uri images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        final String[] columns = {MediaStore.Images.Media.DATA,
                MediaStore.Images.Media._ID};

        final String whereClause = MediaStore.Images.Media.BUCKET_ID + "=?";
        final String orderBy = MediaStore.Images.Media.DATE_TAKEN + " DESC";
        final String[] keyWords = {bucketId};
        Cursor cur = cr.query(images, columns, whereClause, keyWords,
                orderBy);
        int count;
        if (cur == null) {
            count = -1;
        } else {
            count = cur.getCount();
            cur.close();
        }
        return count;

    }

    /**
     * Loading all the albums from the device
     */
    private void loadAlbums() {

        albumsLoaded = true;
        albums = new ArrayList();

        // Find all the albums
        ContentResolver cr = rootLayout.getContext().getContentResolver();

        Uri images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

        final String[] columns = {MediaStore.Images.Media.DATA,
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                MediaStore.Images.Media.BUCKET_ID};

        final String orderBy = MediaStore.Images.Media.DATE_TAKEN + " DESC ";

        // One row per image on the device, newest first.
        Cursor cur = cr.query(images, columns, null, null, orderBy);

        HashSet seenNames = new HashSet();

        if (cur != null) {

            for (int i = 0; i < cur.getCount(); i++) {

                AlbumItem album = new AlbumItem(this);
                cur.moveToPosition(i);

                int dataColumnIndex = cur
                        .getColumnIndex(MediaStore.Images.Media.DATA);
                int bucketColumnIndex = cur
                        .getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
                int bucketKeyIndex = cur
                        .getColumnIndex(MediaStore.Images.Media.BUCKET_ID);
                int picIDIndex = cur
                        .getColumnIndex(MediaStore.Images.Media._ID);

                // The first row seen for a name is the newest image, so it supplies the album's
                // thumbnail path and key.
                String name = cur.getString(bucketColumnIndex);
                album.setTitle(name);
                album.setSubtitle(cur.getString(dataColumnIndex));
                album.key = cur.getString(bucketKeyIndex);

                // Albums are deduplicated by display name, not bucket id. Two folders with the
                // same name collapse into one entry.
                if (seenNames.add(name)) {
                    albums.add(album);
                }
            }

            cur.close();
        }

    }

    /**
     * Called initially. This will select the Camera default album if present or
     * it will select the album with maximum pictures.
     */
    private void selectDefaultAlbum() {

        // Picks the first album titled "camera" in any case. Otherwise it picks the album with the
        // most pictures, and ties keep the earlier album.
        int defaultAlbum = -1;

        if (albums != null) {

            int maxImage = 0;
            int maxIndex = -1;
            int i;

            // Finding the default album to be selected as Camera default album
            // Or else Album with maximum pictures
            for (i = 0; i < albums.size(); i++) {

                if ("camera".equalsIgnoreCase(
                        ((AlbumItem) albums.get(i)).getTitle()))
                    break;
                // Each countImages call runs a MediaStore query, and a new maximum queries twice.
                if (countImages(((AlbumItem) albums.get(i)).key) > maxImage) {
                    maxImage = countImages(((AlbumItem) albums.get(i)).key);
                    maxIndex = i;
                }

            }

            // If "camera" is at index 2, the loop stops with i equal to 2. If no album matches, i
            // equals the size and maxIndex is used. That is -1 when every album counts 0 or fewer.
            defaultAlbum = i < albums.size() ? i : maxIndex;

        }

        if (defaultAlbum != -1 && albumList != null) {

            selectAlbum(defaultAlbum);
            loadImages(((AlbumItem) albums.get(defaultAlbum)).key);

            // The scroll is posted again so it runs after loadImages has updated the grid.
            albumList.post(new SmoothScrollTask(this, defaultAlbum));

        }

    }

    /**
     * Called from the activity's onResume.
     */
    public void reset() {

        if (pendingItems != null)
            pendingItems.clear();

        if (container != null)
            container.removeAllViews();

    }

}
