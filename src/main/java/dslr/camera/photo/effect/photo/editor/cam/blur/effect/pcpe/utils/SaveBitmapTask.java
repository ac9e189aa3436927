package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.listener.ImageSavedListener;
import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys.FilterList;
import dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys.LoadingDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

/**
 * Crops to content, writes a PNG on the worker thread and reports the path. The activity must
 * implement ImageSavedListener, since the constructor casts it.
 */
public class SaveBitmapTask extends AsyncTask<Void, Integer, Void> {
	private Activity activity;
	private ImageSavedListener listener;
	private Bitmap bitmap;
	private boolean saved;
	private String savedPath;
	private LoadingDialog progressDialog;

	public SaveBitmapTask(Activity activity, Bitmap bitmap) {
		this.activity = activity;
		this.bitmap = bitmap;
		this.listener = (ImageSavedListener) activity;
	}

	/**
	 * Bounding box of pixels whose value is not 0 (transparent black). getPixel visits every
	 * pixel, so cost grows with area. With no such pixels the input is returned.
	 */
	private Bitmap cropToContent(Bitmap bitmap) {
		int minX = bitmap.getWidth();
		int minY = bitmap.getHeight();

		int maxX = 0;
		int maxY = 0;

		for (int x = 0; x < bitmap.getWidth(); x++) {
			for (int y = 0; y < bitmap.getHeight(); y++) {
				if (bitmap.getPixel(x, y) != 0) {
					if (minY > y) {
						minY = y;
					}
					if (maxY < y) {
						maxY = y;
					}
					if (minX > x) {
						minX = x;
					}
					if (maxX < x) {
						maxX = x;
					}
				}
			}
		}

		int width = maxX - minX + 1;
		int height = maxY - minY + 1;

		if (width > 0 && height > 0) {
			return Bitmap.createBitmap(bitmap, minX, minY, width, height);
		} else {

			return bitmap;
		}
	}

	@Override
	protected Void doInBackground(Void... params) {
		saved = saveToFile();
		return null;
	}

	@SuppressLint("ShowToast")
	@Override
	protected void onPostExecute(Void result) {
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
		if (saved) {
			listener.onImageSaved(savedPath);
		} else {
			Toast.makeText(activity, "Saving Failed", Toast.LENGTH_SHORT).show();
		}

		super.onPostExecute(result);

	}

	/**
	 * The file is named "temp_" plus the current millis with "..png" after it. The cropped copy is
	 * recycled at the end; the shown bitmap, which is the crop when there is nothing to crop, is
	 * kept, so a failed save can be tried again.
	 */
	public boolean saveToFile() {
		Bitmap cropped = cropToContent(bitmap);
		File folder = new File(Environment.getExternalStorageDirectory() + "/dcim/" + FilterList.appName + "/temp");
		String timeStamp = "temp_" + Calendar.getInstance().getTimeInMillis();

		// The mkdirs result is unchecked; a missing folder surfaces as an exception on open,
		// giving saved false.
		if (!folder.exists())
			folder.mkdirs();

		File imagePath = new File(folder, timeStamp + "." + "" + ".png");

		try (FileOutputStream fos = new FileOutputStream(imagePath)) {
			savedPath = imagePath.getAbsolutePath();

			saved = cropped.compress(Bitmap.CompressFormat.PNG, 100, fos);
			fos.flush();
		} catch (Exception ex) {
			ex.printStackTrace();
			saved = false;
		}
		if (cropped != bitmap) {
			cropped.recycle();
		}

		return saved;
	}

	/**
	 * Runs on the UI thread before the background work; onPostExecute dismisses this dialog.
	 */
	@Override
	protected void onPreExecute() {
		progressDialog = new LoadingDialog(activity);
		progressDialog.setMessage("Set Photo Effect...");
		progressDialog.show();
		super.onPreExecute();
	}

}
