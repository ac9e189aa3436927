/*
 * Screen that shows one saved picture at full size and offers share and delete. onCreate reads
 * "imgPath" into the static imagePath, decodes the file and displays it. It also sets up the
 * banner and starts loading an interstitial whose events go to ViewerAdListener. Sharing sets
 * MainApplication.selectedMode to 1 before opening ShareActivity, which then reads imagePath;
 * after that the interstitial is shown if ready, or a load is started. Deleting opens a dialog
 * with its own banner, whose buttons go to DialogCancelListener and DeleteClickListener, and
 * onDestroy recycles the bitmap and tears down both banners.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.R;
import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.mainblur.MainApplication;

public class PhotoViewerActivity extends Activity {
	/**
	 * Static so ShareActivity can read it; it holds the path of the most recently opened picture
	 * across all instances.
	 */
	public static String imagePath;
	private AdView adView;
	private AdView dialogAdView;
	private Bitmap image;
	private InterstitialAd interstitialAd;
	private ImageView previewView;

	/**
	 * A loaded ad is shown right away; otherwise a request is started so a later call can show it.
	 */
	private void showInterstitialOrLoad() {
		if ((this.interstitialAd != null)
				&& (this.interstitialAd.isLoaded())) {
			this.interstitialAd.show();
			return;
		}
		loadInterstitial();
	}

	/**
	 * Requests a new ad only while none is loaded, and expects onCreate to have already created
	 * interstitialAd.
	 */
	@SuppressWarnings("deprecation")
	final void loadInterstitial() {
		if (!this.interstitialAd.isLoaded()) {
			this.interstitialAd.loadAd(new AdRequest.Builder()
					.tagForChildDirectedTreatment(true).build());
		}
	}

	@SuppressWarnings("deprecation")
	public void showDeleteDialog() {
		final Dialog dialog = new Dialog(this,
				android.R.style.Theme_Translucent_NoTitleBar);
		dialog.setContentView(R.layout.pcpe_dslr_file_34);
		LinearLayout localLinearLayout = (LinearLayout) dialog
				.findViewById(R.id.pcpe_lin_ads);

		// The dialog's banner has its own field, so adView stays the screen's; an earlier dialog's
		// banner is destroyed here and the last one in onDestroy.
		if (this.dialogAdView != null) {
			this.dialogAdView.destroy();
		}
		if (MainApplication.isNetworkAvailable(this.getApplicationContext())) {
			this.dialogAdView = (AdView) dialog.findViewById(R.id.mainLayout1);
			AdRequest adRequest = new AdRequest.Builder()
					.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
					.tagForChildDirectedTreatment(true).build();
			this.dialogAdView.loadAd(adRequest);
		} else {
			this.dialogAdView = ((AdView) dialog.findViewById(R.id.mainLayout1));
			this.dialogAdView.getLayoutParams().height = 0;
		}
		((TextView) dialog.findViewById(R.id.pcpe_txt_alert_dialog_1))
				.setText(R.string.deletephoto);
		Button cancelButton = (Button) dialog
				.findViewById(R.id.pcpe_txt_alert_dialog_cancle);
		Button agreeButton = (Button) dialog
				.findViewById(R.id.pcpe_txt_alert_dialog_agree);
		((TextView) dialog.findViewById(R.id.pcpe_txt_alert_dialog_2))
				.setText(R.string.pcpe_delete_desc);
		cancelButton.setOnClickListener(new DialogCancelListener(this, dialog));
		agreeButton.setOnClickListener(new DeleteClickListener(this));
		dialog.show();
	}

	public void iamgeshares(View view) {
		try {
			// Must be set before ShareActivity starts, because that screen picks its file source
			// from this mode in onCreate.
			MainApplication.selectedMode = 1;
			Intent shareintent = new Intent(this, ShareActivity.class);
			startActivity(shareintent);
			// The interstitial is tried after ShareActivity is started; any exception in this
			// method is ignored and nothing further happens.
			showInterstitialOrLoad();
			return;
		} catch (Exception ignored) {
		}
	}

	public void imagedeletes(View view) {
		showDeleteDialog();
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@SuppressWarnings("deprecation")
	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features have to be requested before any content view is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.pcpe_dslr_file_23);
		int device_width;
		Display display = getWindowManager().getDefaultDisplay();
		Point size = new Point();
		display.getSize(size);
		device_width = size.x;

		try {
			if (MainApplication.isNetworkAvailable(this.getApplicationContext())) {
				this.adView = (AdView) findViewById(R.id.mainLayout1);
				AdRequest adRequest = new AdRequest.Builder()
						.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
						.tagForChildDirectedTreatment(true).build();
				adView.loadAd(adRequest);
			} else {
				this.adView = ((AdView) findViewById(R.id.mainLayout1));
				this.adView.getLayoutParams().height = 0;
			}
		} catch (Exception localException1) {
		}
		this.interstitialAd = new InterstitialAd(this);
		this.interstitialAd.setAdUnitId(getString(R.string.ads_interstial));
		this.interstitialAd.setAdListener(new ViewerAdListener(this));
		loadInterstitial();

		this.previewView = ((ImageView) findViewById(R.id.pcpe_show));
		imagePath = getIntent().getStringExtra("imgPath");
		// decodeFile gives null when the file cannot be decoded, leaving the view empty; onDestroy
		// checks for null before recycling.
		this.image = BitmapFactory.decodeFile(imagePath);

		this.previewView.setImageBitmap(this.image);
		this.previewView.invalidate();
	}

	@Override
	protected void onDestroy() {
		if (this.image != null) {
			// Recycling frees the pixel memory at once, and clearing the field keeps the freed
			// bitmap from being touched again.
			this.image.recycle();
			this.image = null;
		}
		System.gc();
		if (this.adView != null) {
			this.adView.destroy();
		}
		if (this.dialogAdView != null) {
			this.dialogAdView.destroy();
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
