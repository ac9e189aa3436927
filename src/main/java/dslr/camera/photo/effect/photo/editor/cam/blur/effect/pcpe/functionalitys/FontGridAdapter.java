/*
 * The adapter is also the click listener of every cell, so one instance serves the whole grid.
 * Each cell's tag carries its font path, which is how onClick knows what was tapped without a
 * position.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * The font list: each cell shows a sample in its font; a tap reports the font's asset path
 * through onFontSelected.
 */
public class FontGridAdapter extends BaseAdapter implements View.OnClickListener {
    private final Context context;
    private final int layout;
    private final String[] fontPaths;
    private final ItemCallback callback;

    public FontGridAdapter(Context context, int layout, String[] fontPaths, ItemCallback callback) {
        this.context = context;
        this.layout = layout;
        this.fontPaths = fontPaths;
        this.callback = callback;
    }

    @Override
    public int getCount() {
        return fontPaths.length;
    }

    @Override
    public Object getItem(int position) {
        return fontPaths[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cell layout is a single TextView.
        TextView view = (TextView) LayoutInflater.from(context).inflate(layout, parent, false);
        // The typeface is loaded from the app's assets on every getView call; a path that names no
        // usable font makes createFromAsset throw.
        view.setTypeface(Typeface.createFromAsset(context.getAssets(), fontPaths[position]));
        view.setTag(fontPaths[position]);
        view.setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        // The tag is the asset path string set in getView, passed on as an Object.
        callback.onFontSelected(v.getTag());
    }
}
