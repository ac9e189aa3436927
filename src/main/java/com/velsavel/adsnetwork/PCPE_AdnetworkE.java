package com.velsavel.adsnetwork;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.StrictMode;
import android.widget.Button;
import android.widget.GridView;
import android.widget.Toast;

import com.a.a.b.d_2;
import com.a.a.b.f_2;

import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.R;
import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.mainblur.PhotoCollageApp;

/**
 * Screen showing a grid of ad icons, filled after LoadAdsTask has fetched the list in the
 * background.
 */
public class PCPE_AdnetworkE extends Activity {
	private GridView gridView;
	private AdGridAdapter adapter;
	private Button closeButton, backButton;
	d_2 displayOptions;
	@Override
	@SuppressLint("NewApi")
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pcpe_file_plc_6);
		try{
		// LoadAdsTask compares each entry's ap_link against this value, so it has to be built
		// before the task starts.
		PhotoCollageApp.marketLinkB = PhotoCollageApp.marketLinkB + getPackageName();
		closeButton = (Button) findViewById(R.id.btn_ad_close);
		backButton = (Button) findViewById(R.id.btn_ad_back);
		closeButton.setOnClickListener(new CloseClickListener(this));
		backButton.setOnClickListener(new BackClickListener(this));
		}catch (Exception e) {
			// If the buttons cannot be wired, the ad list is never fetched.
			return;
		}
		try{
		if (PhotoCollageApp.isNetworkAvailable(getApplicationContext())) {
			// This lifts the thread policy on the main thread before the task starts.
			StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
			StrictMode.setThreadPolicy(policy);
			// loadAds hands these options to the adapter for every icon, so they must exist before
			// the task completes.
			displayOptions = new f_2().b(R.drawable.pcpe_img_37).c(R.drawable.pcpe_img_34).d(R.drawable.pcpe_img_35)
					.a(true).b(true).d(true).a(Bitmap.Config.RGB_565).a();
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
	
	/**
	 * Called from LoadAdsTask once AdsConfig.adIcons has been filled.
	 */
	final void loadAds() {
		try{
		gridView = (GridView) findViewById(R.id.Grid_ad);
		adapter = new AdGridAdapter(PCPE_AdnetworkE.this, AdsConfig.adIcons);
		gridView.setAdapter(adapter);
		}catch (Exception e) {
		}
	}
	
}
