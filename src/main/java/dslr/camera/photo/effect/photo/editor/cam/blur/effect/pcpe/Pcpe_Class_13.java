/*
 * Starts the app's screens and runs its ad work. onCreate records the display size in static
 * fields that other screens read, prepares image loader options, creates an interstitial and
 * starts loading it, and, when the network is up, starts JsonParseTask. setupGrid sizes the app
 * strip from AdsConfig.appIcons, so that list must be filled before it runs. onGallery and
 * onActivityResult are a pair tied by request code 1 and pass the picked path to
 * BlurEditorActivity. The back key opens an exit dialog.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.GridView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.velsavel.adsnetwork.AdsConfig;
import com.velsavel.adsnetwork.PCPE_AdnetworkE;

import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys.AlbumPickerActivity;
import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys.Pcpe_Class_51;
import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys.Pcpe_Class_57;
import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys.SavedPhotosActivity;
import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys.Pcpe_Class_59;
import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.mainblur.BlurEditorActivity;
import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.mainblur.MainApplication;

/**
 * Home screen: one button per part of the app, and the horizontal "more apps" strip.
 */
public class Pcpe_Class_13 extends Activity {
    /**
     * Static photo that BackgroundBlurSeekListener and PreviewLayoutListener read as the PIP
     * editor's picture. Nothing in this class sets it.
     */
    public static Bitmap editedBitmap;
    public static int screenHeight;
    DisplayImageOptions imageOptions;
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pcpe_dslr_file_1);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        screenHeight = metrics.heightPixels;
        // Read as the screen width in px by the "more apps" adapters.
        MainApplication.screenWidth = metrics.widthPixels;
        // Placeholders for loading, an empty URI and failure. Images are cached in memory and on
        // disk, EXIF orientation is respected, and bitmaps decode as RGB_565, 2 bytes per pixel
        // against 4 for ARGB_8888.
        imageOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.pcpe_img_37).showImageForEmptyUri(R.drawable.pcpe_img_34).showImageOnFail(R.drawable.pcpe_img_35)
                .cacheInMemory(true).cacheOnDisk(true).considerExifParams(true).bitmapConfig(Bitmap.Config.RGB_565).build();
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ads_interstial));
        // The listener is set before the first load, so the ad's events reach it from the start.
        interstitialAd.setAdListener(new InterstitialCloseListener(this));
        loadInterstitial();
        findViewById(R.id.pcpe_btn_gallery).setOnClickListener(new GalleryClickListener(this));
        if (MainApplication.isNetworkAvailable(getApplicationContext())) {
            new JsonParseTask(this).execute(new String[0]);
        }
    }

    final void loadInterstitial() {
        // Skips the request when an ad is already loaded, so a repeat call keeps the ready one.
        if (!interstitialAd.isLoaded()) {
            interstitialAd.loadAd(new AdRequest.Builder().build());
        }
    }

    final void setupGrid() {
        GridView gridView = (GridView) findViewById(R.id.grid_home_apps);
        // Example: a screen width of 1080 gives (int) (1080 / 3.3) = 327 px per column, so 6 icons
        // make the grid 1962 px wide. An empty list gives 0 columns and width 0.
        gridView.setNumColumns(AdsConfig.appIcons.size());
        // One column per icon at AppListAdapter's icon size.
        gridView.getLayoutParams().width = AdsConfig.appIcons.size() * (int) (MainApplication.screenWidth / 3.3);
        gridView.setAdapter(new AppListAdapter(this, AdsConfig.appIcons));
    }

    /**
     * Each of these handlers starts its screen with no extras. The public void method taking a
     * View is the form a layout's android:onClick needs.
     */
    public void onBlurShape(View view) {
        startActivity(new Intent(this, Pcpe_Class_57.class));
    }

    public void onMoreApps(View view) {
        startActivity(new Intent(this, PCPE_AdnetworkE.class));
    }

    public void onCascadeBlur(View view) {
        startActivity(new Intent(this, Pcpe_Class_51.class));
    }

    public void onCreations(View view) {
        startActivity(new Intent(this, SavedPhotosActivity.class));
    }

    public void onStickerCollage(View view) {
        startActivity(new Intent(this, Pcpe_Class_59.class));
    }

    /**
     * Picks a photo; onActivityResult opens the blur brush editor on it.
     */
    public void onGallery(View view) {
        startActivityForResult(new Intent(this, AlbumPickerActivity.class), 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the gallery request with RESULT_OK and non-null data goes on, so a cancelled pick
        // does nothing.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            // The picked path is passed on under the same "path" key.
            startActivity(new Intent(this, BlurEditorActivity.class).putExtra("path", data.getStringExtra("path")));
        }
    }

    @Override
    public void onBackPressed() {
        // A new dialog is built on every back press. super.onBackPressed is never called, so back
        // alone does not close the activity.
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.pcpe_dslr_file_5);
        dialog.findViewById(R.id.btn_exit_yes).setOnClickListener(new FinishClickListener(this));
        // The no and close listeners receive this dialog instance.
        dialog.findViewById(R.id.btn_exit_no).setOnClickListener(new DismissClickListener(this, dialog));
        dialog.findViewById(R.id.btn_exit_close).setOnClickListener(new CancelClickListener(this, dialog));
        dialog.show();
    }
}
