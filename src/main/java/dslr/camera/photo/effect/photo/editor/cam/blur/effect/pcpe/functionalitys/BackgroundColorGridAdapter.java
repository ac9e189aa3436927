/*
 * Backs a grid of colour choices. getView inflates one cell per entry of colors and gives its
 * ImageView a GridClickListener, which gets the colour back from the view id. getItem and
 * getItemId return fixed values, so the colour reaches the click handler only through that id. The
 * first two cells show icons, and the rest show the colour itself.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.R;

/**
 * A grid of colour swatches; a click reports the tapped colour to the listener through onBackgroundColor.
 */
public class BackgroundColorGridAdapter extends BaseAdapter {

    Context context;
    ItemCallback listener;
    private int[] colors;
    private int layout;

    public BackgroundColorGridAdapter(Context context, int layout, int[] colors, ItemCallback listener) {
        this.context = context;
        this.listener = listener;
        this.layout = layout;
        this.colors = colors;
    }


    @Override
    public int getCount() {
        // There is one cell per colour, so an empty array gives an empty grid.
        return colors.length;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new view is inflated on every call and convertView is never reused, which is why the
        // ViewHolder lint warning is suppressed.
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.pcpe_dslr_file_31, parent, false);

        ImageView imageView = (ImageView) view.findViewById(R.id.pcpe_img_grid);
        // The colour value is stored as the view id, and GridClickListener reads it back on click.
        imageView.setId(colors[position]);
        // Positions 0 and 1 show fixed icons instead of a swatch, but still carry colors[0] and
        // colors[1] as their id.
        if (position == 0) {
            imageView.setImageResource(R.drawable.pcpe_txt_90);
        } else if (position == 1) {
            imageView.setImageResource(R.drawable.pcpe_txt_95);
        } else {
            // Only cells from position 2 onward are painted with their own colour.
            imageView.setBackgroundColor(colors[position]);
        }
        // Each new cell gets its own listener, which is given both this adapter and the image
        // view.
        imageView.setOnClickListener(new GridClickListener(this, imageView));

        return view;
    }
}
