/*
 * Saves the edited image off the main thread in AsyncTask order: onPreExecute shows a dialog,
 * doInBackground crops and writes the bitmap while setting the shared
 * MainApplication.currentFilterName, and onPostExecute reads the result to open ShareActivity or
 * report failure. The saved flag is the only result passed from the worker step to the main-thread
 * step.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.utils.LoadingDialog;
import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.filter.ImageFilterSaver;
import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys.ShareActivity;
import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.mainblur.MainApplication;

import java.util.Calendar;

	/**
	 * Crops the edited bitmap to its drawn area and saves it under a time-stamped name. On success
	 * it opens ShareActivity.
	 */
	public class SaveImageTask extends AsyncTask<Void, Void, Void> {

	    /**
	     * Starts false, so a bitmap with a zero dimension, which skips saving, is reported as a
	     * failure.
	     */
	    private boolean saved;
	    private Context context;
	    /**
	     * width and height are taken in the constructor before cropping and are what saveBitmap
	     * receives, even though the bitmap it gets may be smaller.
	     */
	    private int width;
	    private int height;
	    private Bitmap bitmap;
	    private LoadingDialog progressDialog;
	    final PipEditorActivity activity;

	    public SaveImageTask(PipEditorActivity editor, Context context, Bitmap bitmap) {
	        activity = editor;
	        this.context = context;
	        this.width = bitmap.getWidth();
	        this.height = bitmap.getHeight();
	        this.bitmap = bitmap;
	    }

	    @Override
	    protected Void doInBackground(Void... params) {

	        // A zero width or height skips cropping, naming and saving.
	        if (this.width != 0 && this.height != 0) {

	            bitmap = cropToContent(bitmap);

	            // The name is the app name string, an underscore and the current epoch
	            // milliseconds, such as the app name followed by _12345; the value is stored on
	            // MainApplication where other code can read it.
	            MainApplication.currentFilterName = context.getString(R.string.pcpe_app_name) + "_"
	                    + Calendar.getInstance().getTimeInMillis();

	            saved = ImageFilterSaver.saveBitmap(activity.getApplicationContext(), bitmap,
	                    this.width, this.height, MainApplication.currentFilterName);

	        }

	        return null;
	    }

	    // Crops the bitmap to the bounds of its non-zero pixels
	    private Bitmap cropToContent(Bitmap bitmap) {

	        // Bounds start inverted, with left at the width and right at 0, so any pixel found
	        // tightens them. If no pixel is non-zero, the size comes out 0 or less and the original
	        // bitmap is returned.
	        int l = bitmap.getWidth(), t = bitmap.getHeight(), r = 0, b = 0;

	        // Every pixel is read with getPixel, so the cost grows with width times height.
	        for (int x = 0; x < bitmap.getWidth(); x++) {
	            for (int y = 0; y < bitmap.getHeight(); y++) {
	                final int pixel = bitmap.getPixel(x, y);

	                // Only an all-zero ARGB value, which is fully transparent, is skipped; opaque
	                // black, 0xFF000000, still counts as content.
	                if (pixel == 0)
	                    continue;

	                if (t > y) {
	                    t = y;
	                }
	                if (b < y) {
	                    b = y;
	                }
	                if (l > x) {
	                    l = x;
	                }
	                if (r < x) {
	                    r = x;
	                }
	            }
	        }
	        // Bounds are inclusive, hence the + 1: content from x 10 to 19 and y 5 to 8 gives a 10
	        // by 4 crop.
	        int cWidth = r - l + 1;
	        int cHeight = b - t + 1;
	        if (cWidth <= 0 || cHeight <= 0)
	            return bitmap;

	        return Bitmap.createBitmap(bitmap, l, t, cWidth, cHeight);
	    }

	    @Override
	    protected void onPreExecute() {

	        progressDialog = new LoadingDialog(context);
	        progressDialog.setMessage("Save Photo...");
	        progressDialog.show();
	        // Runs on the main thread before doInBackground, so the dialog is visible for the
	        // whole save.
	        super.onPreExecute();
	    }

	    @Override
	    protected void onPostExecute(Void result) {

	        if (progressDialog != null)
	            progressDialog.hide();
	        if (saved) {
	            Toast.makeText(context, "Save photo in your Creations", Toast.LENGTH_SHORT).show();
	            // MainApplication.selectedMode is set to 2 before ShareActivity starts.
	            MainApplication.selectedMode = 2;

	            Intent intent = new Intent(context, ShareActivity.class);
	            context.startActivity(intent);
	            // The interstitial is requested after ShareActivity has been started.
	            activity.showInterstitial();
	        } else {
	            Toast.makeText(context, "Save Failed", Toast.LENGTH_SHORT).show();
	        }

	        super.onPostExecute(result);
	    }
	}
