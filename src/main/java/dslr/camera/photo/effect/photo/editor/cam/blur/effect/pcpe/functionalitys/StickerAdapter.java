/*
 * Serves drawable resource ids by position. Each cell's image view holds its id as a boxed Integer
 * tag and sends taps to the adapter's single onClick, which unboxes the tag and passes it on.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.R;

/**
 * The sticker dialog's grid: one cell per sticker drawable; a tap reports the drawable id through
 * onStickerSelected. The category tabs swap the list with setStickers.
 */
public class StickerAdapter extends BaseAdapter implements View.OnClickListener {
    private final Context context;
    private final int layout;
    private int[] stickerIds;
    private final ItemCallback callback;

    public StickerAdapter(Context context, int layout, int[] stickerIds, ItemCallback callback) {
        this.context = context;
        this.layout = layout;
        this.stickerIds = stickerIds;
        this.callback = callback;
    }

    /**
     * Keeps the caller's array itself, not a copy, and notifies the grid so it asks again for the
     * count and the views.
     */
    public void setStickers(int[] stickerIds) {
        this.stickerIds = stickerIds;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return stickerIds.length;
    }

    @Override
    public Object getItem(int position) {
        return stickerIds[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(layout, parent, false);
        // The cell layout must contain an ImageView with id pcpe_img_grid; taps are caught on that
        // image, not on the whole cell.
        ImageView imageView = (ImageView) view.findViewById(R.id.pcpe_img_grid);
        imageView.setImageResource(stickerIds[position]);
        imageView.setTag(stickerIds[position]);
        imageView.setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        // The cast needs the Integer tag set in getView; any other tag would throw
        // ClassCastException.
        callback.onStickerSelected((Integer) v.getTag());
    }
}
