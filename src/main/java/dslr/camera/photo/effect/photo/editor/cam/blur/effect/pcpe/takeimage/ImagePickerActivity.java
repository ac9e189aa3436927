package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.takeimage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.R;
import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.mainblur.MainApplication;

/**
 * Shows the albums and pictures on the device and returns the path of the
 * selected picture.
 */
public class ImagePickerActivity extends Activity implements ImageSelectListener {

    /**
     * This is the layout which contains the album list and the image grid
     */
    private LinearLayout albumLayout;
    /**
     * This is used to manage all the operations on the album list and grid.
     */
    private ImagePickerController picker;

    /**
     * This is the ad view to show the ad block.
     */
    private AdView adView;

    /**
     * When set to RESULT_OK, the activity closes itself on resume.
     */
    public static int resultCode = 0;

    /**
     * This is called when an image is selected
     */
    @Override
    public void onImageSelected(String imagePath) {
        // Returns the chosen file path under the "path" extra with RESULT_OK.
        Intent intent = new Intent();
        intent.putExtra("path", imagePath);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Called when the activity is created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // This must run before setContentView, or the window feature cannot be applied.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.pcpe_dslr_file_10);

        // Any exception while setting up the ad is dropped, so the picker still opens.
        try {

            // Without a network connection, no ad is requested and the ad view's height is set to
            // 0.
            if (MainApplication.isNetworkAvailable(getApplicationContext())) {

                adView = (AdView) findViewById(R.id.mainLayout1);
                AdRequest adRequest = new AdRequest.Builder()
                        .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").tagForChildDirectedTreatment(true).build();
                adView.loadAd(adRequest);

            } else {

                (adView = (AdView) findViewById(R.id.mainLayout1))
                        .getLayoutParams().height = 0;

            }

        } catch (Exception e) {

        }

        albumLayout = (LinearLayout) findViewById(R.id.pcpe_lin_album);
        picker = new ImagePickerController(this, albumLayout, this);
        // The static resultCode is shared by all instances and cleared on each create.
        resultCode = 0;
    }

    @Override
    public void onDestroy() {
        // adView is null if the lookup above threw.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        switch (keyCode) {

            // Back finishes without setting a result, so the caller gets RESULT_CANCELED.
            case KeyEvent.KEYCODE_BACK:
                finish();
                return true;

            default:
                return super.onKeyDown(keyCode, event);

        }

    }

    /**
     * This is called when the activity gets out of focus.
     */
    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    /**
     * Resets the picker and closes the activity if a result has been set.
     */
    @Override
    protected void onResume() {
        // Closes the picker on resume when the static resultCode has been set to RESULT_OK from
        // elsewhere.
        picker.reset();
        if (resultCode == RESULT_OK)
            finish();
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

}
