/*
 * Full-screen screen that hosts an album browser and returns the chosen image path to its caller.
 * onCreate sets up the window and then handles the banner: it loads an ad when a network is
 * present and collapses the banner otherwise. It then gives the album container, with this
 * activity as listener, to ImageAlbumPicker. When the picker reports a choice, onImageSelected
 * packs it into the result and closes. Back closes with a cancelled result, and the banner follows
 * the activity through pause, resume and destroy.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.R;
import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.mainblur.MainApplication;

public class AlbumPickerActivity extends Activity implements ImageSelectionListener {
	/**
	 * Static, so it is shared by every instance and outlives the activity; onCreate puts it back
	 * to 0 each time the screen is created.
	 */
	public static int selectedIndex = 0;
	private ImageAlbumPicker albumLoader;
	private LinearLayout albumContainer;
	private AdView adView;

	/**
	 * The picked path goes back under "path" with RESULT_OK.
	 */
	@Override
	public void onImageSelected(String path) {
		Intent resultIntent = new Intent();
		resultIntent.putExtra("path", path);
		setResult(RESULT_OK, resultIntent);
		finish();
	}

	@Override
	public void onBackPressed() {
		setResult(RESULT_CANCELED);
		finish();
		super.onBackPressed();
	}

	@SuppressWarnings("deprecation")
	@SuppressLint("NewApi")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The feature request must precede setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.pcpe_dslr_file_10);

		// Without a network the banner stays in the layout but gets zero height, so both branches
		// leave adView non-null for the lifecycle methods.
		if (MainApplication.isNetworkAvailable(this.getApplicationContext())) {
			adView = (AdView) findViewById(R.id.mainLayout1);
			AdRequest adRequest = new AdRequest.Builder().addTestDevice(
					"B3EEABB8EE11C2BE770B684D95219ECB")
					.tagForChildDirectedTreatment(true).build();
			adView.loadAd(adRequest);
		} else {
			this.adView = ((AdView) findViewById(R.id.mainLayout1));
			this.adView.getLayoutParams().height = 0;
		}

		this.albumContainer = ((LinearLayout) findViewById(R.id.pcpe_lin_album));
		// This activity is both the context and the selection listener, so the picker's callback
		// lands in onImageSelected.
		this.albumLoader = new ImageAlbumPicker(this, this.albumContainer, this);

		selectedIndex = 0;
	}

	@Override
	protected void onDestroy() {
		MainApplication.collectGarbage();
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

	@Override
	public void onResume() {
		super.onResume();
		if (this.adView != null) {
			this.adView.resume();
		}
	}
}
