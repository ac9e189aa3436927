/*
 * The super class builds every cell, icons included. This subclass only sets itself as each cell's
 * click listener, replacing any listener the super class set, and reports the cell's id as the
 * colour.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * The text shadow colour grid: drawn like the background grid (picker and "none" icons in the
 * first two cells), but a tap reports the colour through onShadowColor.
 */
public class ShadowColorGridAdapter extends BackgroundColorGridAdapter implements View.OnClickListener {

    public ShadowColorGridAdapter(Context context, int layout, int[] colors, ItemCallback callback) {
        super(context, layout, colors, callback);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cell layout is the swatch itself, which carries its colour as its id.
        View view = super.getView(position, convertView, parent);
        view.setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        // The id is the colour int itself; for example 0xFF000000 arrives as -16777216.
        listener.onShadowColor(v.getId());
    }
}
