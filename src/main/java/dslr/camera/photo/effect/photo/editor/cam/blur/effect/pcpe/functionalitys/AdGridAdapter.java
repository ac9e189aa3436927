/*
 * Feeds a grid of square icon cells. Each call to getView inflates a new cell, sizes its image
 * from the screen width and starts an asynchronous load of the icon URL at that position, with
 * listeners that drive a progress bar. It then attaches a click listener to the cell. The number
 * of cells comes from the list given to the constructor, while each cell's URL is read from
 * AdsConfig.icons at the same position, so both lists need the same order and at least as many
 * entries.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.velsavel.adsnetwork.AdsConfig;

import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.R;
import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.mainblur.MainApplication;

import java.util.ArrayList;

public class AdGridAdapter extends BaseAdapter {

    /**
     * Supplies the system inflater service and the display options used for every icon load.
     */
    final ShareActivity host;
    private ArrayList iconUrls;

    public AdGridAdapter(ShareActivity host, ArrayList iconUrls) {
        this.host = host;
        this.iconUrls = iconUrls;
    }

    @Override
    public int getCount() {
        return iconUrls.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @SuppressLint({"ViewHolder", "InflateParams"})
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        try {
            LayoutInflater inflater = (LayoutInflater) host.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // If inflation fails, the recycled view is returned instead, and it may be null.
            view = inflater.inflate(R.layout.pcpe_file_plc_7, null);
        } catch (Exception e) {
            return convertView;
        }
        try {
            ImageView imageViewAds = (ImageView) view.findViewById(R.id.img_appicon);
            // The icon side is screenWidth / 3.3, truncated; 330 gives 100.
            imageViewAds.getLayoutParams().width = (int) (MainApplication.screenWidth / 3.3);
            imageViewAds.getLayoutParams().height = (int) (MainApplication.screenWidth / 3.3);
            ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.progressbar_ad);
            // ImageLoader loads on its own threads; the first listener shows and hides the
            // progress bar and the second is passed as the progress listener.
            ImageLoader.getInstance().displayImage((String) AdsConfig.icons.get(position),
                    imageViewAds, host.displayOptions, new ProgressImageListener(this, progressBar),
                    new ProgressBarListener(this, progressBar));

            // The position goes into the tag because onClick receives only the view.
            view.setTag(position);
            view.setOnClickListener(new StoreLinkClickListener(this));
        } catch (Exception e) {

        }
        return view;
    }

}
