/*
 * Saves the finished cascade image as an AsyncTask. onPreExecute shows a LoadingDialog.
 * doInBackground trims fully transparent borders and calls ImageFilterSaver.saveImage with a
 * generated name. onPostExecute hides the dialog and reports the outcome. The private saved flag
 * is the only result passed from the worker step to the UI step. The task also writes the shared
 * static fields MainApplication.currentFilterName and, on success, MainApplication.selectedMode.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.R;
import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.filter.ImageFilterSaver;
import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.utils.LoadingDialog;
import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.mainblur.MainApplication;

import java.util.Calendar;

/**
 * Saves the bitmap off the main thread behind a loading dialog. On success it opens
 * SavedPhotosActivity and shows the editor's interstitial. On failure it only shows a toast.
 */
public class CascadeSaveTask extends AsyncTask<Void, Void, Void> {


    /**
     * Gives the application context for saving and shows the interstitial after a successful save.
     */
    final Pcpe_Class_51 activity;
    /**
     * Replaced by the cropped bitmap in doInBackground before it is saved.
     */
    private Bitmap bitmap;

    /**
     * Written only in doInBackground and read in onSaveFinished. It stays false when the save is
     * skipped or saveImage returns false.
     */
    private boolean saved;

    private Context context;

    /**
     * Created in onPreExecute. The null check in onSaveFinished covers the case where it was never
     * created.
     */
    private LoadingDialog progressDialog;
    /**
     * These hold the uncropped size and also act as the guard that decides whether doInBackground
     * saves at all.
     */
    private int width;
    private int height;


    public CascadeSaveTask(Pcpe_Class_51 editor, Context context, Bitmap bitmap) {
        activity = editor;
        this.context = context;
        // The size is read before cropping, so saveImage receives the uncropped width and height.
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        this.bitmap = bitmap;
    }

    // Crops the bitmap to the bounds of its non-transparent pixels.
    private Bitmap cropToContent(Bitmap bitmap){
        // Minimums start at the full size and maximums at 0, so the first opaque pixel sets all
        // four bounds.
        int minX=bitmap.getWidth(), minY=bitmap.getHeight(), maxX=0, maxY=0;
        int i,j;
        // A pixel must equal this int exactly to count as empty.
        int colorTransparent = 0;

        // Columns form the outer loop and rows the inner one. The order does not change the bounds
        // found, only the access pattern.
        for(i = 0; i< bitmap.getWidth(); i++)
        {
            for(j = 0; j< bitmap.getHeight(); j++)
            {
                // One getPixel call per pixel: a 1000x1000 bitmap means 1,000,000 calls, which is
                // why this runs in doInBackground.
                int color=bitmap.getPixel(i, j);
                // Only a pixel equal to 0 counts as empty. A transparent pixel with non-zero RGB
                // still counts as content.
                if(color!=colorTransparent){//color is not transparent
                    if(minY>j)
                        minY=j;
                    if(maxY<j)
                        maxY=j;
                    if(minX>i)
                        minX=i;
                    if(maxX<i)
                        maxX=i;
                }

            }
        }

        // Example: opaque pixels in columns 10 to 19 give width 19 - 10 + 1 = 10. A single opaque
        // pixel gives width and height 1.
        int width= maxX - minX + 1;
        int height= maxY - minY + 1;

        // If no pixel is found, the minimums stay above the maximums and the bitmap is returned
        // uncropped.
        if(width>0 && height>0)
            return Bitmap.createBitmap(bitmap,minX,minY,width,height);
        else
            return bitmap;
    }

    @Override
    protected Void doInBackground(Void... params) {

        // A zero-size bitmap skips saving. saved stays false, so "Save Failed" is shown.
        if(width!=0 && height!=0){
            // The original bitmap reference is dropped here. From this point only the cropped copy
            // is saved.
            bitmap=cropToContent(bitmap);

            // The name is the app name, an underscore and the current time in milliseconds. It is
            // kept in the shared static field.
            MainApplication.currentFilterName = new StringBuilder(String.valueOf(context.getString(R.string.pcpe_app_name)))
                    .append("_")
                    .append(Calendar.getInstance().getTimeInMillis())
                    .toString();

            // The size arguments are the uncropped size. For example, a 1000x800 source trimmed to
            // 600x400 is still saved with width 1000 and height 800.
            saved = ImageFilterSaver.saveImage(activity.getApplicationContext(), bitmap, width, height, MainApplication.currentFilterName);
        }
        // The return value carries nothing. The outcome travels through the saved field instead.
        return null;
    }
    @Override
    protected void onPreExecute() {
        // Runs on the UI thread before doInBackground, so the dialog is visible for the whole
        // save.
        progressDialog = new LoadingDialog(context);
        progressDialog.setMessage("Save Photo...");
        progressDialog.show();
        super.onPreExecute();
    }
    @Override
    protected void onPostExecute(Void result) {
        // onPostExecute runs on the UI thread, so onSaveFinished can show toasts and start an
        // activity.
        onSaveFinished(result);
    }

    protected void onSaveFinished(Void result) {
        // The dialog is hidden whether or not the save succeeded.
        if(progressDialog!=null)
            progressDialog.hide();

        // Only a true result from saveImage leads to the success path.
        if(saved){
            Toast.makeText(context, "Save photo in your Creations", Toast.LENGTH_SHORT).show();
            // selectedMode is set before the activity starts, so it is already in place when
            // SavedPhotosActivity launches.
            MainApplication.selectedMode = 2;
            Intent intent = new Intent(context, SavedPhotosActivity.class);
            context.startActivity(intent);
            // The interstitial is requested after startActivity has been called.
            activity.showInterstitialAd();
        }else
            Toast.makeText(context, "Save Failed", Toast.LENGTH_SHORT).show();

        super.onPostExecute(result);
    }
}
