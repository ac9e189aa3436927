/*
 * Shows the ad grid screen. onCreate wires the close and back buttons, then, if a network is
 * available, builds the image display options and starts LoadAdsTask. When that task completes it
 * calls loadAds, which attaches a new AdGridAdapter over AdsConfig.adIcons. The display options
 * are built before the task starts because every grid cell passes them to ImageLoader.
 */
package com.velsavel.adsnetwork;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.StrictMode;
import android.widget.Button;
import android.widget.GridView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.R;
import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.mainblur.MainApplication;

public class PCPE_AdnetworkE extends Activity {
	private GridView gridView;
	private AdGridAdapter adapter;
	private Button closeButton, backButton;
	/**
	 * Stays null when no network is found, because it is only built on that branch.
	 */
	DisplayImageOptions displayOptions;
	@Override
	@SuppressLint("NewApi")
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pcpe_file_plc_6);
		try{
		// LoadAdsTask compares each entry's link against this market link to find the app's own
		// listing.
		MainApplication.ownAppMarketLink = "market://details?id=" + getPackageName();
		closeButton = (Button) findViewById(R.id.btn_ad_close);
		backButton = (Button) findViewById(R.id.btn_ad_back);
		closeButton.setOnClickListener(new CloseClickListener(this));
		backButton.setOnClickListener(new BackClickListener(this));
		}catch (Exception e) {
			// If wiring either button throws, the network check and ad loading are skipped
			// entirely.
			return;
		}
		try{
		if (MainApplication.isNetworkAvailable(getApplicationContext())) {
			// Permits all operations on the main thread.
			StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
			StrictMode.setThreadPolicy(policy);
			displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.pcpe_img_37).showImageForEmptyUri(R.drawable.pcpe_img_34).showImageOnFail(R.drawable.pcpe_img_35)
					.cacheInMemory(true).cacheOnDisk(true).considerExifParams(true).bitmapConfig(Bitmap.Config.RGB_565).build();
			LoadAdsTask task = new LoadAdsTask(PCPE_AdnetworkE.this);
			task.execute(new String[0]);
		} else {
			Toast.makeText(getApplicationContext(),
					"Please Cheack Your Internet Connection !!!", Toast.LENGTH_SHORT)
					.show();
		}
		}catch (Exception e) {
		}
	}
	
	final void loadAds() {
		try{
		gridView = (GridView) findViewById(R.id.Grid_ad);
		adapter = new AdGridAdapter(PCPE_AdnetworkE.this, AdsConfig.adIcons);
		gridView.setAdapter(adapter);
		}catch (Exception e) {
		}
	}
	
}
