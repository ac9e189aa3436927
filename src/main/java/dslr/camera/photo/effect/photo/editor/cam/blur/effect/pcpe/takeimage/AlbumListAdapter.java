/*
 * Builds one list row per AlbumItem: an inflated layout whose background shows selection, an icon
 * filled through the controller's image loader, and the album title. getView reads the
 * controller's scrollIdle, imageLoader and displayOptions on every call, so the controller's state
 * decides whether thumbnails are requested at all. Row views are reused through convertView, and
 * each call looks up their three children again.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.takeimage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.R;

import java.util.ArrayList;

/**
 * Album list adapter. It holds the same list as the controller, so sorting there reorders these
 * rows.
 */
public class AlbumListAdapter extends BaseAdapter {

    final ImagePickerController owner;

    Context context;
    LayoutInflater inflater;

    ArrayList albums;

    public AlbumListAdapter(ImagePickerController controller, Context context,
                            ArrayList albums) {

        owner = controller;
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);

        this.albums = albums;

    }

    /**
     * position must be within the albums list.
     */
    public AlbumItem getAlbum(int position) {

        return (AlbumItem) this.albums.get(position);

    }

    @Override
    public int getCount() {

        return this.albums.size();

    }

    @Override
    public Object getItem(int position) {

        return getAlbum(position);

    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so after the shared list is re-sorted an id names whichever album now
        // sits there.
        return position;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // With a null parent the root's layout parameters from the XML are not resolved against
        // the list when the row is inflated.
        if (convertView == null) {

            convertView = inflater.inflate(
                    R.layout.pcpe_dslr_file_43,
                    null);

        }

        final LinearLayout rowLayout = (LinearLayout) convertView
                .findViewById(R.id.linyerrows);
        final ImageView imgIcon = (ImageView) convertView
                .findViewById(R.id.pcpe_img_123);
        final TextView textView = (TextView) convertView
                .findViewById(R.id.textshower);

        // The background is set in both branches because rows are recycled. Otherwise a reused row
        // could keep an earlier highlight.
        if (((AlbumItem) albums.get(position)).isSelected())
            rowLayout.setBackgroundResource(R.drawable.pcpe_img_86);

        else
            rowLayout.setBackgroundColor(Color.TRANSPARENT);

        // A thumbnail is requested only while owner.scrollIdle is true. subtitle holds the newest
        // image path set in loadAlbums.
        if (owner.scrollIdle)
            owner.imageLoader.displayImage("file://"
                    + ((AlbumItem) albums.get(position)).subtitle, imgIcon,
                    owner.displayOptions, new ListImageLoadListener(this));

        // The title is set on every call because a recycled row still shows the previous album's
        // text.
        textView.setText(((AlbumItem) albums.get(position)).title);

        return convertView;

    }

}
