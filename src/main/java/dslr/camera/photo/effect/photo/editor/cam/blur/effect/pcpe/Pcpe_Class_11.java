/*
 * Shows a grid of frame images, a preview of the chosen frame, an optional colour button and a
 * done button, plus a banner ad. Two extras from the starting intent choose between the plain
 * background list (no colour button, untinted preview) and the frame drawable list (colour button,
 * preview tinted by frameColor). The static selectedIndex and frameColor are read when the screen
 * is created to build the preview. Pause, resume and destroy are passed on to the ad view.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.LightingColorFilter;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.mainblur.MainApplication;

import java.util.ArrayList;

/**
 * Handles the frame type selection from a list.
 */

public class Pcpe_Class_11 extends Activity {
    /**
     * Static, so the choice outlives each instance of this screen; 0 previews the first entry of
     * whichever list is shown.
     */
    public static int selectedIndex = 0;
    public static boolean isLoaded = false;
    boolean isPipStyle;
    ImageView selectionImage;
    private GridView frameGrid;
    private ImageView colorImage;
    int pipView;
    /**
     * Used as the tint for the drawable preview in onCreate.
     */
    public static int frameColor=-1;
    private ImageView doneImage;
    /**
     * Returns a copy one pixel narrower and shorter, so a bitmap 1 pixel wide or high cannot be
     * used. The filter multiplies each channel by the colour and adds 1, so -1 (opaque white)
     * keeps the source colours.
     */
    final Bitmap applyColorFilter(Bitmap bitmap, int color) {
        Bitmap tinted = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth() - 1, bitmap.getHeight() - 1);
        Paint paint = new Paint();
        paint.setColorFilter(new LightingColorFilter(color, 1));
        new Canvas(tinted).drawBitmap(tinted, 0.0f, 0.0f, paint);
        return tinted;
    }
    /**
     * Writes the shared static index that the next onCreate uses to pick the preview image.
     */
    public void setSelectedIndex(int index) {
        selectedIndex = index;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The defaults (false and 0) give the drawable list with a colour button; only pipView 1
        // without isPIPStyle gives plain backgrounds.
        this.isPipStyle = getIntent().getBooleanExtra("isPIPStyle", false);
        this.pipView = getIntent().getIntExtra("pipView", 0);
        setContentView(R.layout.pcpe_dslr_file_21);
        try {
            // Online, an ad request with child-directed tagging is loaded; offline, the ad view's
            // height is set to 0 so it takes no space. Any exception is caught so the rest of the
            // setup still runs.
            if (MainApplication.isNetworkAvailable(getApplicationContext())
                    ) {
                adView = (AdView) findViewById(R.id.mainLayout1);

            AdRequest adRequest = new AdRequest.Builder()
                    .addTestDevice("YOUR_TEST_DEVICE_ID")
                    .tagForChildDirectedTreatment(true)
                    .build();
            adView.loadAd(adRequest);
        }
        else{
                adView = (AdView) findViewById(R.id.mainLayout1);

                adView.getLayoutParams().height = 0;
            }}
        catch (Exception ex){}

        this.frameGrid = (GridView) findViewById(R.id.pcpe_grid);
        this.colorImage = (ImageView) findViewById(R.id.pcpe_img_color);
        // Ids are added in array order, so grid position n matches array index n.
        ArrayList frameIds = new ArrayList();
        if (this.pipView == 1 && !this.isPipStyle) {
            // Plain backgrounds offer no colour picker.
            this.colorImage.setVisibility(View.GONE);
            for (int id : ResourceIds.frameBackgrounds) {
                frameIds.add(Integer.valueOf(id));
            }
        } else {
            this.colorImage.setVisibility(View.VISIBLE);
            for (int id : ResourceIds.frameDrawables) {
                frameIds.add(Integer.valueOf(id));
            }
        }
        this.frameGrid.setAdapter(new IconListAdapter(this, R.layout.pcpe_dslr_file_4, frameIds));
        this.frameGrid.setOnItemClickListener(new FrameSelectListener(this));
        this.selectionImage = (ImageView) findViewById(R.id.pcpe_img_selection);
        // Same test as the list choice, so the preview comes from the array the grid shows;
        // selectedIndex must be a valid index into it.
        if (this.pipView == 1 && !this.isPipStyle) {
            this.selectionImage.setImageBitmap(BitmapFactory.decodeResource(getResources(), ResourceIds.frameBackgrounds[selectedIndex]));
        } else {
            // With the default frameColor -1 the filter keeps the drawable's own colours.
            this.selectionImage.setImageBitmap(applyColorFilter(BitmapFactory.decodeResource(getResources(), ResourceIds.frameDrawables[selectedIndex]),frameColor));
        }
        this.doneImage = (ImageView) findViewById(R.id.pcpe_img_done);
        // Both listeners receive this activity.
        this.colorImage.setOnClickListener(new ColorPickerClickListener(this));
        this.doneImage.setOnClickListener(new ProcessClickListener(this));
    }

    @Override
    public void onDestroy() {
        // adView stays null if onCreate failed before assigning it.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // The Back key closes this screen.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, keyEvent);
        }
        finish();
        return true;
    }

    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    /**
     * Assigned in both ad branches of onCreate and used by the lifecycle methods.
     */
    private AdView adView;
}
