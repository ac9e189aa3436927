/*
 * Supplies grid cells for the image picker. The cell count and each file path come from the owning
 * controller's imagePaths list, and each cell's ImageView is filled asynchronously through the
 * controller's ImageLoader and display options. Checked states are kept in checkedItems.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.takeimage;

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

    final ImagePickerController owner;

    Context context;
    LayoutInflater inflater;
    SparseBooleanArray checkedItems;
    ArrayList imagePaths;

    public ImageGridAdapter(ImagePickerController controller,
                            Context baseContext, ArrayList imagePaths) {

        owner = controller;
        this.context = baseContext;
        this.inflater = LayoutInflater.from(context);

        checkedItems = new SparseBooleanArray();

        this.imagePaths = imagePaths;

    }

    @Override
    public int getCount() {
        return owner.imagePaths.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns no item; the path for a position is read from owner.imagePaths instead.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A recycled cell is reused as is; inflating with a null parent ignores the layout's root
        // parameters.
        if (convertView == null) {

            convertView = inflater.inflate(
                    R.layout.pcpe_dslr_file_46,
                    null);

        }

        owner.imageLoader.displayImage("file://" + (String) owner.imagePaths.get(position),
                (ImageView) convertView.findViewById(R.id.pcpe_img_123), owner.displayOptions, new GridImageLoadListener(this));

        return convertView;

    }

    /**
     * One listener is shared by every cell this adapter creates.
     */
    CompoundButton.OnCheckedChangeListener checkedListener = new CheckedChangeListener(this);
}
