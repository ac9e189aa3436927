/*
 * Drives a two-pane photo picker inside a given layout: a list of the device's image albums and a
 * grid of the chosen album's images, both read from the platform media store. The constructor
 * queries the albums, sets up the shared image loader and display options, wires the list and grid
 * listeners, sorts the albums by name, then selects and loads a default album. Album taps go
 * through the static call helpers to highlight the row and rebuild imagePaths, which the grid
 * adapter and grid click listener read. A grid tap reports that path to the
 * ImageSelectionListener.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys;

import android.content.Context;
import android.database.Cursor;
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

public class ImageAlbumPicker {
    ArrayList albums;
    private AlbumListAdapter albumAdapter;
    ListView albumList;
    protected ImageLoader imageLoader;
    ImageSelectionListener listener;
    /**
     * Paths of the current album's non-empty image files, newest first. It is replaced on each
     * album load, and a grid position indexes it directly.
     */
    ArrayList imagePaths;
    /**
     * Set at the start of loadAlbums; album taps are acted on only while it is true.
     */
    boolean ready;
    /**
     * Gates cover-image requests in AlbumListAdapter.getView; new rows and scroll changes set it,
     * and album taps clear it.
     */
    boolean loadAllowed = true;
    DisplayImageOptions displayOptions;
    private ImageGridAdapter imageGridAdapter;
    private ArrayList pendingAlbums = new ArrayList();
    private GridView imageGrid;
    private LinearLayout root;
    private TextView emptyText;

    public ImageAlbumPicker(Context context, LinearLayout linearLayout, ImageSelectionListener imageSelectionListener) {
        this.root = linearLayout;
        this.listener = imageSelectionListener;
        // loadAlbums reads root for its content resolver, so root must be assigned first, and the
        // adapter built below wraps the list it creates.
        loadAlbums();
        this.imageLoader = ImageLoader.getInstance();
        // While an image loads, or when its URI is empty, the platform gallery icon is shown; EXIF
        // data is honoured so photos appear in their recorded orientation.
        DisplayImageOptions.Builder displayImageOptionsBuilder = new DisplayImageOptions.Builder().showStubImage(android.R.drawable.ic_menu_gallery).showImageForEmptyUri(android.R.drawable.ic_menu_gallery);
        displayImageOptionsBuilder.considerExifParams(true);
        this.displayOptions = displayImageOptionsBuilder.build();
        this.albumAdapter = new AlbumListAdapter(this, this.root.getContext(), this.albums);
        this.albumList = (ListView) this.root.findViewById(R.id.pcpe_list_images);
        this.imageGrid = (GridView) this.root.findViewById(R.id.pcpe_grid_images);
        this.emptyText = (TextView) this.root.findViewById(R.id.pcpe_txt_images);
        this.albumList.setAdapter(this.albumAdapter);
        this.albumList.setOnScrollListener(new AlbumListScrollListener(this));
        this.albumList.setOnItemClickListener(new AlbumClickListener(this));
        this.imageGrid.setOnItemClickListener(new ImageGridClickListener(this));
        // Sorted in place after the adapter was given the list; since both hold the same object,
        // the rows and the positions used by selectDefaultAlbum follow the case-insensitive name
        // order.
        if (this.albums.size() > 0) {
            Collections.sort(this.albums, new AlbumNameComparator(this));
        }
        selectDefaultAlbum();
    }

    private void loadAlbums() {
        this.ready = true;
        this.albums = new ArrayList();
        // Ordering by datetaken DESC is what makes the first row seen for each album, and so its
        // cover, that album's newest photo.
        Cursor query = this.root.getContext().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{"_data", "_id", "bucket_display_name", "bucket_id"}, null, null, "datetaken DESC");
        // The key is the bucket name, not the bucket id, so two folders with the same display name
        // become one album carrying the first-seen bucket id.
        HashSet seenNames = new HashSet();
        for (int i = 0; i < query.getCount(); i++) {
            AlbumItem singleAlbumItem = new AlbumItem(this);
            query.moveToPosition(i);
            int dataColumn = query.getColumnIndex("_data");
            int nameColumn = query.getColumnIndex("bucket_display_name");
            int bucketColumn = query.getColumnIndex("bucket_id");
            String bucketName = query.getString(nameColumn);
            singleAlbumItem.setName(bucketName);
            singleAlbumItem.setCoverPath(query.getString(dataColumn));
            singleAlbumItem.bucketId = query.getString(bucketColumn);
            // Only the first (newest) image of each bucket becomes an album entry
            if (seenNames.add(bucketName)) {
                this.albums.add(singleAlbumItem);
            }
        }
        query.close();
    }

    private void highlightAlbum(int position) {
        // Every flag is cleared before the one at position is set, so exactly one album is
        // highlighted; position must lie within the list or get throws.
        if (this.albums != null && this.albums.size() > 0) {
            for (int index = 0; index < this.albums.size(); index++) {
                ((AlbumItem) this.albums.get(index)).setSelected(false);
            }
            ((AlbumItem) this.albums.get(position)).setSelected(true);
            if (this.albumAdapter != null && this.albumList != null) {
                this.albumAdapter.notifyDataSetChanged();
                // Posted rather than called directly, so the smooth scroll runs on the list's UI
                // thread after the current work finishes.
                this.albumList.post(new ScrollToAlbumTask(this, position));
            }
        }
    }

    private void addImagePath(Cursor cursor, int columnIndex) {
        File file = new File(cursor.getString(columnIndex));
        // File.length returns 0 for a missing or empty file, so such paths are left out of the
        // grid.
        if (file.length() != 0) {
            this.imagePaths.add(cursor.getString(columnIndex));
        }
    }

    /**
     * Static entry points that AlbumClickListener uses to reach the private album methods.
     */
    static void callHighlightAlbum(ImageAlbumPicker picker, int position) {
        picker.highlightAlbum(position);
    }

    static void callLoadImagesOf(ImageAlbumPicker picker, String bucketId) {
        picker.loadImagesOf(bucketId);
    }

    private void loadImagesOf(String bucketId) {
        // The bucket id is bound to the bucket_id=? selection, and rows come newest first, the
        // same order loadAlbums uses.
        Cursor query = this.root.getContext().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{"_data", "_id"}, "bucket_id=?", new String[]{bucketId}, "datetaken DESC");
        // A new list on each load drops the previous album's paths; the adapter built below and
        // the grid click listener read this field.
        this.imagePaths = new ArrayList();
        for (int i = 0; i < query.getCount(); i++) {
            query.moveToPosition(i);
            addImagePath(query, query.getColumnIndex("_data"));
        }
        query.close();
        // The grid is shown first and hidden again below only when the album had no usable files,
        // e.g. a bucket whose files are all zero length.
        this.emptyText.setVisibility(View.GONE);
        this.imageGrid.setVisibility(View.VISIBLE);
        this.imageGridAdapter = new ImageGridAdapter(this, this.root.getContext(), this.imagePaths);
        this.imageGrid.setAdapter(this.imageGridAdapter);
        if (this.imagePaths == null || this.imagePaths.size() <= 0) {
            // Invisible rather than gone, so the grid keeps its space while the empty text shows.
            this.emptyText.setVisibility(View.VISIBLE);
            this.imageGrid.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Counts one bucket's rows with a fresh query and returns -1 when the query gives no cursor;
     * unlike the grid load, it also counts zero-length files.
     */
    private int countImages(String bucketId) {
        Cursor query = this.root.getContext().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{"_data", "_id"}, "bucket_id=?", new String[]{bucketId}, "datetaken DESC");
        if (query != null) {
            int count = query.getCount();
            query.close();
            return count;
        }
        return -1;
    }

    // Selects the "camera" album, or else the album holding the most images
    private void selectDefaultAlbum() {
        int position;
        // The first album named camera in any letter case ends the search. Otherwise the first
        // album with the strictly highest count wins, e.g. counts 4, 9, 9 pick position 1. If
        // every count is zero or there are no albums, position stays -1 and nothing is selected.
        if (this.albums != null) {
            position = 0;
            int maxCount = 0;
            int bestPosition = -1;
            while (true) {
                if (position >= this.albums.size()) {
                    position = bestPosition;
                    break;
                }
                if ("camera".equalsIgnoreCase(((AlbumItem) this.albums.get(position)).getName())) {
                    break;
                }
                if (countImages(((AlbumItem) this.albums.get(position)).bucketId) > maxCount) {
                    maxCount = countImages(((AlbumItem) this.albums.get(position)).bucketId);
                    bestPosition = position;
                }
                position++;
            }
        } else {
            position = -1;
        }
        if (position != -1 && this.albumList != null) {
            highlightAlbum(position);
            loadImagesOf(((AlbumItem) this.albums.get(position)).bucketId);
            this.albumList.post(new ScrollToAlbumTask(this, position));
        }
    }
}
