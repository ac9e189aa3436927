/*
 * Saves an edited bitmap as an AsyncTask. onPreExecute shows a LoadingDialog on the UI thread.
 * doInBackground crops away transparent borders and passes the result to
 * ImageFilterSaver.saveBitmap under a time-stamped name. onPostExecute hides the dialog and shows
 * a toast, and on success it also opens SavedPhotosActivity and asks the owner to show an
 * interstitial. The fields saved and bitmap carry the result from the background step to the UI
 * step.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.R;
import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.utils.LoadingDialog;
import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.filter.ImageFilterSaver;
import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.mainblur.MainApplication;

import java.util.Calendar;

/**
 * Background save of the edited bitmap. A loading dialog shows while it runs, and a toast reports
 * the result.
 */
public class BlurShapeSaveTask extends AsyncTask<Void, Void, Void>{

    /**
     * Size of the bitmap as passed in. A zero in either one skips the save.
     */
    private int width, height;

    /**
     * Set in doInBackground and read in onPostExecute, which AsyncTask runs afterwards with the
     * write visible. The default false reports failure.
     */
    private boolean saved;

    /**
     * Replaced by the cropped bitmap during doInBackground.
     */
    private Bitmap bitmap;

    private Context context;

    /**
     * Created in onPreExecute and null before that, hence the null check in onPostExecute.
     */
    private LoadingDialog progressDialog;

    final Pcpe_Class_57 owner;

    public BlurShapeSaveTask(Pcpe_Class_57 owner, Context context, Bitmap bitmap) {
        this.owner = owner;
        this.context = context;
        // The size is read here, so the bitmap passed in must not be null.
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        this.bitmap = bitmap;
    }

    /**
     * Crops the bitmap to the bounds of its non-transparent pixels.
     */
    private Bitmap cropToContent(Bitmap image) {

        // The bounds start inverted (first at the size, last at 0), so the first non-zero pixel
        // found sets all four.
        int firstX = image.getWidth(), lastX = 0;
        int firstY = image.getHeight(), lastY = 0;
        int pixel;

        // The scan goes column by column with one getPixel call per pixel, so its cost grows with
        // the whole area. A 1000 by 1000 image means a million calls.
        for (int x = 0; x < image.getWidth(); x++)
            for (int y = 0; y < image.getHeight(); y++) {
                pixel = image.getPixel(x, y);
                // Only a value of 0 counts as empty. A pixel with alpha 0 but non-zero colour bits
                // still counts as content.
                if (pixel != 0) {
                    // Each non-zero pixel can only widen the box on any side.
                    if (firstY > y) {
                        firstY = y;
                    }
                    if (lastY < y) {
                        lastY = y;
                    }
                    if (firstX > x) {
                        firstX = x;
                    }
                    if (lastX < x) {
                        lastX = x;
                    }
                }
            }

        // Crops when any pixel is non-zero; a fully transparent image comes back unchanged.
        // Example: content in columns 10..30 gives a crop starting at x=10 that is 21 pixels wide.
        if ((lastX - firstX >= 0) && (lastY - firstY >= 0)) {
            return Bitmap.createBitmap(image, firstX, firstY, lastX - firstX + 1, lastY - firstY + 1);
        } else {
            // With no content, firstX keeps the width and lastX stays 0, so a 100-pixel-wide image
            // gives -100 and fails the test.
            return image;
        }
    }
    /**
     * Crops the bitmap and saves it under a name made of the app name and the current time.
     */
    @Override
    protected Void doInBackground(Void... params) {
        // A zero-sized bitmap skips the save, so saved stays false and onPostExecute shows the
        // failure toast.
        if (width != 0 && height != 0) {
            // Cropping runs on the background thread, so the pixel scan does not block the UI.
            bitmap = cropToContent(bitmap);

            // The millisecond timestamp keeps each save's name distinct. The name is also left in
            // shared app state.
            MainApplication.currentFilterName = context.getString(R.string.pcpe_app_name) + "_" + Calendar.getInstance().getTimeInMillis();

            // width and height still hold the size read in the constructor, before cropping.
            saved = ImageFilterSaver.saveBitmap(owner.getApplicationContext(), bitmap, width, height, MainApplication.currentFilterName);
        }
        // The Void result carries nothing; the outcome is passed through saved.
        return null;
    }

    /**
     * When the task finishes, the progress dialog needs to go away and we need
     * to display a toast message, depending on whether we succeeded
     */
    @Override
    protected void onPostExecute(Void result) {
        if (progressDialog != null) {
            progressDialog.hide();
        }

        if (saved) {
            Toast.makeText(context, "Save photo in your Creations", Toast.LENGTH_SHORT).show();

            // Written to shared app state before the next activity is started.
            MainApplication.selectedMode = 2;

            Intent intent = new Intent(context, SavedPhotosActivity.class);
            context.startActivity(intent);

            // The interstitial is requested only after the activity launch, and neither happens
            // when the save fails.
            owner.showInterstitial();
        } else {
            Toast.makeText(context, "Save Failed", Toast.LENGTH_SHORT).show();
        }

        super.onPostExecute(result);
    }

    /**
     * Before starting the background task, we need to make the progress dialog
     * visible, so that the user knows that something is happening
     */
    @Override
    protected void onPreExecute() {
        // Created here because AsyncTask runs onPreExecute on the UI thread before doInBackground
        // starts.
        progressDialog = new LoadingDialog(context);
        progressDialog.setMessage("Save Photo...");
        progressDialog.show();
        super.onPreExecute();
    }

}
