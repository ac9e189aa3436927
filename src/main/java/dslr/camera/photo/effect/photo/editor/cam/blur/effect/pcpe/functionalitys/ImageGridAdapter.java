/*
 * Supplies the image grid's cells, one per entry of the picker's current imagePaths. Each cell
 * loads its file into its image view through the picker's shared loader and display options. The
 * adapter also keeps a per-position checked map that CheckedChangeListener writes.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.ImageView;

import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.R;

import java.util.ArrayList;

public class ImageGridAdapter extends BaseAdapter {
    final ImageAlbumPicker picker;
    SparseBooleanArray checkedStates;
    Context context;
    CompoundButton.OnCheckedChangeListener checkedListener = new CheckedChangeListener(this);
    ArrayList imagePaths;
    LayoutInflater inflater;

    public ImageGridAdapter(ImageAlbumPicker imageAlbumPicker, Context context, ArrayList imagePaths) {
        this.picker = imageAlbumPicker;
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        this.checkedStates = new SparseBooleanArray();
        this.imagePaths = imagePaths;
    }

    @Override
    public int getCount() {
        // Reads the picker's field rather than this adapter's own reference; the picker builds a
        // new adapter right after each replacement of that list, so the two match.
        return picker.imagePaths.size();
    }

    @Override
    public Object getItem(int i) {
        // No item object is returned; callers use the position to index imagePaths instead.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    @SuppressLint({"InflateParams"})
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = this.inflater.inflate(R.layout.pcpe_dslr_file_30, null);
        }
        // Requested on every call, since a recycled cell may still hold the picture from its
        // previous position.
        picker.imageLoader.displayImage("file://" + picker.imagePaths.get(i), (ImageView) view.findViewById(R.id.pcpe_img_get_icon), picker.displayOptions, new ImageGridLoadListener(this));
        return view;
    }
}
