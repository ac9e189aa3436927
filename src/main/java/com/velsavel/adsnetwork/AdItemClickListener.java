package com.velsavel.adsnetwork;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

/**
 * Opens the ad link for a tapped grid cell. It reads the cell's tag as an index into
 * AdsConfig.adLinks, records the index and link in AdsConfig, then fires a view intent.
 */
class AdItemClickListener implements View.OnClickListener {
	final AdGridAdapter adapter;
	AdItemClickListener(AdGridAdapter adGridAdapter) {
		super();
		this.adapter = adGridAdapter;
	}
	@Override
	public void onClick(View v) {
		try{
		// The tag is the Integer position, and an Integer's hashCode equals its value, so a tag of
		// 4 gives index 4.
		AdsConfig.selectedIndex = v.getTag().hashCode();
		AdsConfig.selectedLink = AdsConfig.adLinks.get(AdsConfig.selectedIndex).toString();
		Intent intent = new Intent(Intent.ACTION_VIEW,
				Uri.parse(AdsConfig.selectedLink));
		try {
			adapter.activity.startActivity(intent);
		} catch (ActivityNotFoundException e) {
			Toast
					.makeText(adapter.activity,
							"You don't have Google Play installed OR Internet connection",
							Toast.LENGTH_LONG).show();
		}
	}catch (Exception e) {
	}
	}
}
