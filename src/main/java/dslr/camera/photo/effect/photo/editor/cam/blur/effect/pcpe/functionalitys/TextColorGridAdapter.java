/*
 * Backs the text colour grid. getCount, getItem and getItemId all follow the colors array by
 * position, and getView builds one cell per entry. The shared onClick reads the colour back from
 * the tapped view's tag and passes it on.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.R;

/**
 * The text colour grid: a tap reports the cell's colour through onTextColor. The callback takes
 * #123123 as "open the colour picker", so that cell shows the picker icon.
 */
public class TextColorGridAdapter extends BaseAdapter implements View.OnClickListener {
    private final Context context;
    private final int layout;
    private final int[] colors;
    private final ItemCallback callback;

    public TextColorGridAdapter(Context context, int layout, int[] colors, ItemCallback callback) {
        this.context = context;
        this.layout = layout;
        this.colors = colors;
        this.callback = callback;
    }

    @Override
    public int getCount() {
        return colors.length;
    }

    @Override
    public Object getItem(int position) {
        return colors[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each call inflates a fresh cell, so no swatch or icon from an earlier position carries
        // over.
        View view = LayoutInflater.from(context).inflate(layout, parent, false);
        ImageView imageView = (ImageView) view.findViewById(R.id.pcpe_img_grid);
        // This is an exact int match: only #123123 gets the icon, while #f2f1f0, first in
        // EffectList.colors, is drawn as an ordinary swatch.
        if (colors[position] == Color.parseColor("#123123")) {
            imageView.setImageResource(R.drawable.pcpe_txt_90);
        } else {
            imageView.setBackgroundColor(colors[position]);
        }
        // The colour is stored as a boxed Integer tag; onClick unboxes it, so the tag must stay an
        // Integer.
        imageView.setTag(colors[position]);
        imageView.setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        callback.onTextColor((Integer) v.getTag());
    }
}
