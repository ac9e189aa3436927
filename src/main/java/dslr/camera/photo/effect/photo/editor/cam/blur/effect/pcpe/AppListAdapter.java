/*
 * Adapter that shows one app icon per cell. The count comes from the list passed in, and each cell
 * inflates its own layout and sizes a square icon from the screen width. The icon URL at the same
 * position in AdsConfig.appIcons is loaded through Universal Image Loader, with ImageLoadListener
 * and ImageProgressListener driving the cell's progress bar. The cell's position is stored as its
 * tag, so OpenStoreClickListener can read the matching link from AdsConfig.appLinks.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe;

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

import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.mainblur.MainApplication;

import java.util.ArrayList;

public class AppListAdapter extends BaseAdapter {
    final Pcpe_Class_13 owner;
    private ArrayList items;

    /**
     * The items list only sets the count; the icons and links come from the shared AdsConfig
     * lists.
     */
    public AppListAdapter(Pcpe_Class_13 owner, ArrayList items) {
        this.owner = owner;
        this.items = items;
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    @SuppressLint({"ViewHolder", "InflateParams"})
    public View getView(int position, View convertView, ViewGroup parent) {
        try {
            // A new view is inflated on every call, so a recycled convertView is never reused; the
            // owner activity supplies the inflater.
            convertView = ((LayoutInflater) this.owner.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.pcpe_file_plc_7, null);
            ImageView iconView = (ImageView) convertView.findViewById(R.id.img_appicon);
            // Square icon of screenWidth / 3.3 pixels per side, truncated: 1080 gives 327.
            iconView.getLayoutParams().width = (int) (MainApplication.screenWidth / 3.3);
            iconView.getLayoutParams().height = (int) (MainApplication.screenWidth / 3.3);
            ProgressBar progressBar = (ProgressBar) convertView.findViewById(R.id.progressbar_ad);
            // The icon URL is read from AdsConfig.appIcons by the same position, so that list must
            // hold at least getCount() entries; owner.imageOptions supplies the display options.
            ImageLoader.getInstance().displayImage((String) AdsConfig.appIcons.get(position), iconView, this.owner.imageOptions, new ImageLoadListener(this, progressBar), new ImageProgressListener(this, progressBar));
            // OpenStoreClickListener parses this tag back into an index into AdsConfig.appLinks.
            convertView.setTag(position);
            convertView.setOnClickListener(new OpenStoreClickListener(this));
            return convertView;
        } catch (Exception e) {
            // If anything above throws, the view is returned as far as it was built, or the
            // recycled view if inflation itself failed.
            return convertView;
        }
    }
}
