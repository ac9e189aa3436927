/*
 * Screen that loads one image, shows a strip of effects and lets the user apply one and save the
 * result. onCreate reads "inputpath" from the intent, loads the picture scaled to the display size
 * and passes it to setupPreview, which fills the effect strip using a 100x100 thumbnail. Picking
 * an effect sets effectApplied and runs LoadEffectTask with that EffectConfig entry. After that,
 * onClick saves previewView's result through SaveBitmapTask, whose completion arrives in
 * onImageSaved and returns the path as "savepath" with RESULT_OK. If no effect was applied, the
 * button just closes the screen.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.R;
import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.effects.EffectConfig;
import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.effects.EffectType;
import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.listener.ImageSavedListener;
import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.utils.BitmapUtils;
import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.utils.SaveBitmapTask;
import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.filter.OnEffectSelectedListener;
import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.filter.BitmapPreviewView;
import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.filter.FilterScrollView;
import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.filter.ThumbnailLoader;
import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.mainblur.MainApplication;

import java.util.ArrayList;

public class EffectEditorActivity extends Activity implements ImageSavedListener,
		OnEffectSelectedListener {
	AdView adView;
	/**
	 * Set on the first effect choice and never cleared; onClick uses it to decide whether the
	 * button saves or only closes.
	 */
	private boolean effectApplied;
	BitmapPreviewView previewView;
	private String inputPath;
	ThumbnailLoader previewFilter;
	private FilterScrollView effectScroll;
	private Bitmap sourceBitmap;
	private Point screenSize;

	/**
	 * Display size in pixels, for example 1080x1920 on such a screen; it bounds how large the
	 * source bitmap is loaded and previewed.
	 */
	private Point getScreenSize() {
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		return new Point(metrics.widthPixels, metrics.heightPixels);
	}

	private void setupPreview() {
		previewFilter = new ThumbnailLoader(this.getApplicationContext(), 0,
				this.screenSize.x, this.screenSize.y, this.sourceBitmap);
		// extractThumbnail center-crops and scales to exactly 100x100, so every strip entry works
		// from the same small square.
		Bitmap thumbnailBitmap = ThumbnailUtils.extractThumbnail(
				this.sourceBitmap, 100, 100);
		ArrayList previews = new ArrayList();
		// The effect names are walked over, but no previews are added to the list.
		for (String effect : EffectConfig.effectNames) {
		}
		this.effectScroll.populate(this.getApplicationContext(),
				new ThumbnailLoader(this.getApplicationContext(), 0, 100, 100,
						thumbnailBitmap), thumbnailBitmap, null, previews,
				this.screenSize, EffectConfig.effects);
	}

	@Override
	public void onEffectSelected(int idx) {
		this.effectApplied = true;
		// idx indexes EffectConfig.effects, the same array handed to the strip in setupPreview, so
		// positions in the strip line up with entries.
		new LoadEffectTask(this).execute(new EffectType[] { EffectConfig.effects[idx] });

	}

	@Override
	public void onImageSaved(String path) {
		MainApplication.collectGarbage();
		Intent resultIntent = new Intent();
		resultIntent.putExtra("savepath", path);
		setResult(RESULT_OK, resultIntent);
		finish();
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	public void onClick(View view) {
		if (this.effectApplied) {
			// The bitmap is taken from previewView at click time, so it holds whatever the latest
			// effect task left there.
			new SaveBitmapTask(this, this.previewView.getResultBitmap())
					.execute(new Void[0]);
			return;
		}
		finish();
	}

	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pcpe_dslr_file_15);
		// Without a network adView stays null, and the lifecycle methods check for that;
		// exceptions during ad setup are ignored so the editor still opens.
		try {
			if (MainApplication.isNetworkAvailable(this.getApplicationContext())) {
				this.adView = (AdView) findViewById(R.id.mainLayout1);
				this.adView.setVisibility(View.VISIBLE);

				AdRequest adRequest = new AdRequest.Builder()
						.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
						.build();

				adView.loadAd(adRequest);
			}
		} catch (Exception ignored) {
		}
		// The screen size is needed before the bitmap is loaded and before the preview is built,
		// since both use it.
		this.screenSize = getScreenSize();
		this.effectScroll = (FilterScrollView) findViewById(R.id.pcpe_scroll_effect);
		this.effectScroll.setOnEffectSelectedListener(this);
		this.previewView = (BitmapPreviewView) findViewById(R.id.pcpe_effect_list);
		this.inputPath = getIntent().getStringExtra("inputpath");
		this.sourceBitmap = BitmapUtils.loadScaledBitmap(this,
				this.screenSize.x, this.screenSize.y, true, null, this.inputPath);
		setupPreview();
	}

	@Override
	public void onDestroy() {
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
