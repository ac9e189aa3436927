package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.R;
import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.mainblur.MainApplication;

import java.util.ArrayList;

public class ImageListAdapter extends ArrayAdapter {

    private ImageLoader imageLoader;
    private Context context;
    private DisplayImageOptions displayOptions;
    /**
     * Replaced by the constructor and by setItems; getCount reads this list rather than the one
     * passed to the superclass.
     */
    private ArrayList items = new ArrayList();
    private int layoutResId;

    public ImageListAdapter(Context context, int layoutResId, ArrayList items) {
        super(context, layoutResId, items);
        this.layoutResId = layoutResId;
        this.context = context;
        this.items = items;
        imageLoader = ImageLoader.getInstance();
        // Shows a local drawable while loading and the platform gallery icon when loading fails or
        // the URI is empty.
        displayOptions = (new DisplayImageOptions.Builder())
                .showImageOnLoading(R.drawable.pcpe_img_38)
                .showImageOnFail(android.R.drawable.ic_menu_gallery)
                .showImageForEmptyUri(android.R.drawable.ic_menu_gallery).build();
    }

    /**
     * The loader is a process-wide singleton, so clearing its caches and stopping it here affects
     * every other view that uses it.
     */
    public void releaseResources() {
        imageLoader.clearMemoryCache();
        imageLoader.clearDiskCache();
        imageLoader.stop();
    }

    public void setItems(ArrayList items) {
        this.items = items;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    @SuppressLint("ViewHolder")
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.pcpe_dslr_file_29, parent, false);
        ImageView imageView = (ImageView) view.findViewById(R.id.pcpe_get_images);
        TextView textView = (TextView) view.findViewById(R.id.pcpe_txt_asd);
        // The thumbnail side is screenWidth / 2.5, truncated; a width of 1080 gives 432.
        imageView.getLayoutParams().width = (int) (MainApplication.screenWidth / 2.5);
        imageView.getLayoutParams().height = (int) (MainApplication.screenWidth / 2.5);

        FileItem fileItem = (FileItem) items.get(position);
        textView.setText(fileItem.getName());
        imageLoader.displayImage("file://" + fileItem.getPath(), imageView, displayOptions);
        return view;
    }

}
