/*
 * Adapts a list of drawable resource ids into rows that each show one image; every row is built
 * fresh from the same item layout.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

	@SuppressWarnings({ "rawtypes", "unchecked" })
	public class IconListAdapter extends ArrayAdapter {

	    public IconListAdapter(Context context, int textViewResourceId,
	                           ArrayList objects) {
	        super(context, textViewResourceId, objects);
	    }

	    @SuppressLint("ViewHolder") 
		@Override
	    public View getView(int position, View convertView, ViewGroup parent) {

	        // Items are cast to Integer, so the list passed to the constructor must hold drawable
	        // ids only; any other element type throws ClassCastException here.
	        Integer drawableId = (Integer) getItem(position);

	        LayoutInflater inflater = (LayoutInflater) getContext()
	                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

	        // convertView is ignored, so each call inflates a new row; passing parent with
	        // attachToRoot false gives the row its layout params without adding it to parent.
	        View view = inflater.inflate(R.layout.pcpe_dslr_file_4, parent, false);

	        // The holder lives only for this call and is not stored on the view.
	        ImageHolder holder = new ImageHolder(this);
	        holder.image = (ImageView) view.findViewById(R.id.pcpe_img_item);
	        holder.image.setImageResource(drawableId);

	        return view;
	    }
	}
