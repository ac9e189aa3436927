/*
 * Feeds the picker's album list view, one row per AlbumItem from the picker's albums list. Each
 * row shows the album name, a cover image loaded from its file path through the picker's image
 * loader, and a highlight background when the item is selected. Cover loads are gated by the
 * picker's loadAllowed flag, which new rows and scrolling set and album taps clear.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys;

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

public class AlbumListAdapter extends BaseAdapter {
    final ImageAlbumPicker picker;
    /**
     * The same list object the picker holds, so selection changes and sorting done by the picker
     * show here after notifyDataSetChanged.
     */
    ArrayList albums;
    Context context;
    LayoutInflater inflater;

    public AlbumListAdapter(ImageAlbumPicker imageAlbumPicker, Context context, ArrayList albums) {
        this.picker = imageAlbumPicker;
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        this.albums = albums;
        notifyDataSetChanged();
    }

    public AlbumItem getAlbum(int i) {
        return (AlbumItem) this.albums.get(i);
    }

    @Override
    public int getCount() {
        return this.albums.size();
    }

    @Override
    public Object getItem(int i) {
        return getAlbum(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    @SuppressLint({"InflateParams"})
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = this.inflater.inflate(R.layout.pcpe_dslr_file_11, null);
        }
        // A reused row carries its holder in its tag; a freshly inflated row has none, so the
        // holder is built and its views looked up once.
        AlbumViewHolder albumViewHolder = (AlbumViewHolder) view.getTag();
        if (albumViewHolder == null) {
            albumViewHolder = new AlbumViewHolder(this);
            albumViewHolder.container = (LinearLayout) view.findViewById(R.id.pcpe_main_album_text);
            albumViewHolder.icon = (ImageView) view.findViewById(R.id.pcpe_album_main_img_border);
            albumViewHolder.label = (TextView) view.findViewById(R.id.pcpe_txt_main_write);
            // A new row has no cover yet, so cover loading is switched back on for it and for rows
            // drawn after it.
            picker.loadAllowed = true;
        }
        if (((AlbumItem) this.albums.get(i)).isSelected()) {
            albumViewHolder.container.setBackgroundResource(R.drawable.pcpe_img_47);
        } else {
            albumViewHolder.container.setBackgroundColor(Color.TRANSPARENT);
        }
        if (picker.loadAllowed) {
            picker.imageLoader.displayImage("file://" + ((AlbumItem) this.albums.get(i)).coverPath, albumViewHolder.icon, picker.displayOptions, new AlbumImageLoadListener(this));
        }
        albumViewHolder.label.setText(((AlbumItem) this.albums.get(i)).name);
        view.setTag(albumViewHolder);
        return view;
    }
}
