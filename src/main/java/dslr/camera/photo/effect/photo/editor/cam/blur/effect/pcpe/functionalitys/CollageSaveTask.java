/*
 * Background save for Pcpe_Class_59. onPreExecute shows a LoadingDialog on the UI thread.
 * doInBackground crops away fully transparent edges and writes the image through
 * ImageFilterSaver.saveBitmap under a time-stamped name. onPostExecute closes the dialog, then
 * either opens ShareActivity and the host's interstitial or shows a failure toast. The saved flag
 * is the only result carried from the background step to the UI step, and
 * MainApplication.currentFilterName and selectedMode are shared static fields that this task
 * writes.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.widget.Toast;

import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.R;
import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.filter.ImageFilterSaver;
import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.mainblur.MainApplication;

import java.util.Calendar;

/**
 * Saves the edited bitmap off the UI thread, then opens ShareActivity. On failure it only
 * shows a toast.
 */
public class CollageSaveTask extends AsyncTask<Void, Integer, Void> {

    /**
     * context shows the toasts and starts ShareActivity. host supplies the application context for
     * saving, the owner of the dialog and the interstitial.
     */
    private Context context;
    private Bitmap bitmap;
    /**
     * Written in doInBackground and read in onPostExecute. AsyncTask runs these in that order and
     * publishes the write, so no extra locking is used.
     */
    private boolean saved;
    private int width;
    private int height;
    private LoadingDialog progressDialog;
    final Pcpe_Class_59 host;

    public CollageSaveTask(Pcpe_Class_59 activity, Context context, Bitmap bmp) {

        this.host = activity;
        this.context = context;
        // These are taken from the uncropped bitmap, and they are what doInBackground passes to
        // saveBitmap after cropping.
        width = bmp.getWidth();
        height = bmp.getHeight();
        bitmap = bmp;

    }


    // Crops the bitmap to the bounds of its non-transparent pixels.
    private Bitmap cropTransparentBorders(Bitmap image) {
        // The bounds start inverted (left at the width, top at the height, right and bottom at 0),
        // so the first non-transparent pixel sets all four.
        int left = image.getWidth();
        int right = 0;
        int top = image.getHeight();
        int bottom = 0;
        int pixel;
        // Every pixel is read with getPixel, so the cost grows with width times height. A 1000 by
        // 1000 image means a million calls, which is why this runs off the UI thread.
        for (int x = 0; x < image.getWidth(); x++) {
            for (int y = 0; y < image.getHeight(); y++) {
                pixel = image.getPixel(x, y);
                // Only an exact 0 (Color.TRANSPARENT) counts as empty. A pixel with alpha 0 but
                // nonzero RGB still counts as content.
                if (pixel != Color.TRANSPARENT) {
                    if (top > y) {
                        top = y;
                    }
                    if (bottom < y) {
                        bottom = y;
                    }
                    if (left > x) {
                        left = x;
                    }
                    if (right < x) {
                        right = x;
                    }
                }
            }
        }

        // A fully transparent image leaves left at the width and right at 0. The width then goes
        // negative and the bitmap is returned uncropped.
        int width = right - left + 1;
        int height = bottom - top + 1;
        if (width > 0 && height > 0)
            image = Bitmap.createBitmap(image, left, top, width, height);
        return image;
    }

    @Override
    protected Void doInBackground(Void... output) {

        // A zero-sized bitmap skips saving, so saved stays false and onPostExecute reports
        // failure.
        if (width != 0 && height != 0) {
            bitmap = cropTransparentBorders(bitmap);
            // The name is the app name plus the current time in milliseconds, so saves made at
            // different milliseconds get different names.
            MainApplication.currentFilterName = context.getString(R.string.pcpe_app_name) + "_" + Calendar.getInstance().getTimeInMillis();
            // saved takes the helper's boolean result, and false leaves onPostExecute on its
            // failure branch.
            saved = ImageFilterSaver.saveBitmap(host.getApplicationContext(), bitmap, width, height, MainApplication.currentFilterName);
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void output) {
        // The check covers the case where onPreExecute did not create the dialog.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        if (saved) {
            Toast.makeText(context, "Save photo in your Creations", Toast.LENGTH_SHORT).show();
            // selectedMode is set to 2 before the intent is sent, so the value is already in place
            // when ShareActivity starts.
            MainApplication.selectedMode = 2;
            Intent intent = new Intent(context, ShareActivity.class);
            context.startActivity(intent);
            // The interstitial is requested only after the result screen has been started.
            host.showInterstitial();
        } else {
            Toast.makeText(context, "Save Failed", Toast.LENGTH_SHORT).show();
        }
        super.onPostExecute(output);
    }

    /*
     * On Pre Execute
     * (non-Javadoc)
     * @see android.os.AsyncTask#onPreExecute()
     */
    @Override
    protected void onPreExecute() {
        // This runs on the UI thread before doInBackground, so the dialog stays up for the whole
        // save.
        progressDialog = new LoadingDialog(host);
        progressDialog.setMessage("Save Photo...");
        progressDialog.show();
        super.onPreExecute();
    }

}
