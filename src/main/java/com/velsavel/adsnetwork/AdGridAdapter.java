/*
 * Supplies the ad grid's cells: one cell per entry in the list given to the constructor. Each cell
 * holds an icon that the shared ImageLoader loads asynchronously with the activity's display
 * options, a progress bar driven by the load listeners, and a click listener. The cell's position
 * is stored as its tag, so the click handler can find the link at the same index in
 * AdsConfig.adLinks.
 */
package com.velsavel.adsnetwork;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.ImageLoader;

import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.R;
import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.mainblur.MainApplication;

import java.util.ArrayList;

public class AdGridAdapter extends BaseAdapter {
	final PCPE_AdnetworkE activity;
	/**
	 * Only its size is used, as the cell count; the icon URLs are read from AdsConfig.adIcons.
	 */
	private ArrayList ads;
	public AdGridAdapter(PCPE_AdnetworkE adnetworkE, ArrayList adIcons) {
		super();
		activity = adnetworkE;
		ads = adIcons;
	}

	@Override
	public int getCount() {
		return ads.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@SuppressLint({ "ViewHolder", "InflateParams" })
	@Override
	public View getView(final int position, View convertView,
			final ViewGroup parent) {
		 View row;
			try {
				LayoutInflater inflater = (LayoutInflater) activity
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				// A new row is inflated on every call, and if inflation throws, the passed-in
				// convertView is returned instead.
				row = inflater.inflate(R.layout.pcpe_file_plc_7, null);
			} catch (Exception e) {
				return convertView;
			}
		try{
		ImageView img_appicon = (ImageView) row.findViewById(R.id.img_appicon);
		// Icon side is screenWidth / 3.3, truncated to an int; e.g. 720 gives 218 pixels.
		img_appicon.getLayoutParams().width = (int) (MainApplication.screenWidth / 3.3);
		img_appicon.getLayoutParams().height = (int) (MainApplication.screenWidth / 3.3);
		final ProgressBar pBar = (ProgressBar) row.findViewById(R.id.progressbar_ad);
		ImageLoader.getInstance().displayImage((String) AdsConfig.adIcons.get(position), img_appicon,
				activity.displayOptions, 
				new IconLoadListener(
						AdGridAdapter.this, pBar), 
				new IconLoadProgressListener(
						AdGridAdapter.this, pBar));
		row.setTag(position);
		row.setOnClickListener(new AdItemClickListener(AdGridAdapter.this));
	}catch (Exception e) {
	}
		return row;
	}

}
