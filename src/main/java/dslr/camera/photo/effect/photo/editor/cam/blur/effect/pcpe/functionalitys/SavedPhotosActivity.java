/*
 * Grid of the pictures saved by the app, refreshed each time the screen comes to the front.
 * onCreate picks a layout by network state, sets up the banner and starts loading an interstitial.
 * onResume rescans the folder through loadPhotos. On first use it creates the ImageListAdapter,
 * with clicks handled by OpenItemListener; later it hands the new list to the existing adapter. An
 * empty folder hides the grid, and onDestroy lets the adapter release what it holds.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.GridView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.R;
import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.mainblur.MainApplication;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

@SuppressLint("SimpleDateFormat")
public class SavedPhotosActivity extends Activity {
	/**
	 * Formats each file's modification time as abbreviated month, day, 12-hour time and AM/PM
	 * marker; the shared instance is used only from loadPhotos.
	 */
	private static final SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd hh:mm aaa");
	private AdView adView;
	private ImageListAdapter adapter;
	private GridView gridView;
	private InterstitialAd interstitialAd;
	/**
	 * Replaced rather than cleared by each loadPhotos call, so the adapter receives a fresh list
	 * through setItems.
	 */
	ArrayList photoItems = new ArrayList();

	/**
	 * Rebuilds photoItems from the PNG files in the app's folder on external storage, in
	 * ModifiedDateComparator order. If the folder is missing or cannot be listed, the list stays
	 * empty.
	 */
	private void loadPhotos() {
		this.photoItems = new ArrayList();
		File folder = new File(
				Environment.getExternalStorageDirectory() + "/dcim/"

				+ FilterList.appName + "/");
		if (folder.exists()) {
			// listFiles returns null on an I/O error or when the path is not a directory, which
			// the next check turns into an empty list.
			File[] files = folder.listFiles(new PngFilter(this));
			if (files == null) {
				return;
			}
			Arrays.sort(files, new ModifiedDateComparator(this));
			// The loop ends by returning once i reaches files.length, so an empty array adds
			// nothing.
			for (int i = 0;; i++) {
				if (i >= files.length) {
					return;
				}
				FileItem item = new FileItem(dateFormat.format(new Date(
						files[i].lastModified())), files[i]
						.getAbsolutePath());
				this.photoItems.add(item);
			}
		}
		return;
	}

	/**
	 * Shows a loaded interstitial, otherwise starts loading one; it relies on onCreate having
	 * created interstitialAd.
	 */
	final void showInterstitialOrLoad() {
		if ((this.interstitialAd != null)
				&& (this.interstitialAd.isLoaded())) {
			this.interstitialAd.show();
			return;
		}
		loadInterstitial();
	}

	final void loadInterstitial() {
		if (!this.interstitialAd.isLoaded()) {
			this.interstitialAd.loadAd(new AdRequest.Builder()
					.tagForChildDirectedTreatment(true).build());
		}
	}

	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Two layouts are chosen by network state; both need the grid id that onResume looks up.
		if (MainApplication
				.isNetworkAvailable(getApplicationContext())) {
			setContentView(R.layout.pcpe_dslr_file_33);
		} else {
			setContentView(R.layout.pcpe_dslr_file_24);
		}

		this.interstitialAd = new InterstitialAd(this);
		this.interstitialAd.setAdUnitId(getString(R.string.ads_interstial));
		this.interstitialAd.setAdListener(new SavedPhotosAdListener(this));
		loadInterstitial();

		try {
			if (MainApplication.isNetworkAvailable(getApplicationContext())) {
				this.adView = (AdView) findViewById(R.id.mainLayout1);

				AdRequest adRequest = new AdRequest.Builder()
						.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
						.tagForChildDirectedTreatment(true).build();

				this.adView.loadAd(adRequest);
			} else {
				adView = ((AdView) findViewById(R.id.mainLayout1));
				adView.getLayoutParams().height = 0;
			}
		} catch (Exception ignored) {
		}
	}

	@Override
	protected void onDestroy() {
		if (this.adapter != null) {
			this.adapter.releaseResources();
		}
		if (this.adView != null) {
			this.adView.destroy();
		}
		super.onDestroy();
	}

	@Override
	public void onPause() {
		if (this.adView != null) {
			this.adView.pause();
		}
		super.onPause();
	}

	@SuppressWarnings("deprecation")
	@Override
	public void onResume() {
		super.onResume();
		if (this.adView != null) {
			this.adView.resume();
		}
		// Rescanning on every resume makes pictures saved or deleted on other screens appear on
		// return.
		loadPhotos();
		this.gridView = ((GridView) findViewById(R.id.pcpe_grid_gift));
		if (this.photoItems.size() > 0) {
			this.gridView.setVisibility(View.VISIBLE);
			// The adapter and click listener are created once; later resumes only swap in the new
			// list.
			if (this.adapter == null) {
				this.adapter = new ImageListAdapter(this, R.layout.pcpe_dslr_file_29, this.photoItems);
				this.gridView.setAdapter(this.adapter);
				this.gridView.setOnItemClickListener(new OpenItemListener(this));
			} else {
				this.adapter.setItems(this.photoItems);
			}
		} else {
			this.gridView.setVisibility(View.GONE);
		}
	}
}
