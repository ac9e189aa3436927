/*
 * Loads an image file downsampled toward a target size and turned upright according to its EXIF
 * orientation. loadScaledBitmap resolves a path, reads the bounds only, picks a sample size with
 * calculateInSampleSize, decodes, and hands the result to applyExifRotation.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.utils;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.IOException;

public class BitmapUtils {

	/**
	 * options must already carry outWidth and outHeight from a bounds-only decode.
	 */
	public static int calculateInSampleSize(BitmapFactory.Options options, int targetWidth, int targetHeight, int picOrientation) {
		int width = options.outWidth;
		int height = options.outHeight;

		int inSampleSize = 1;

		int ratioH;
		int ratioW;

		// for a 90/270 degree EXIF rotation the target dimensions are swapped
		if ((height <= targetWidth && width <= targetHeight) || (picOrientation != ExifInterface.ORIENTATION_ROTATE_90 && picOrientation != ExifInterface.ORIENTATION_ROTATE_270)) {
			if (height > targetHeight || width > targetWidth) {
				// For example, 4000x3000 toward 1000x750 gives both ratios 4. When one side is
				// over target and the other under, one ratio can round to 0, which BitmapFactory
				// treats as 1.
				ratioH = Math.round((float) height / (float) targetHeight);
				ratioW = Math.round((float) width / (float) targetWidth);
				inSampleSize = Math.min(ratioH, ratioW);
			}
		} else {
			ratioH	= Math.round((float) height / (float) targetWidth);
			ratioW	= Math.round((float) width / (float) targetHeight);
			inSampleSize = Math.min(ratioH, ratioW);
		}

		// Steps down to a power of two below the ratio: 3 and 4 become 2, 5 to 8 become 4, 9 to 16
		// become 8, and anything above 16 is 16. So the example's 4 yields 2, while 0, 1 and 2
		// pass through unchanged.
		if (inSampleSize > 16) {
			inSampleSize = 16;
		} else if(inSampleSize > 8) {
			inSampleSize = 8;
		} else if(inSampleSize > 4) {
			inSampleSize = 4;
		} else if(inSampleSize > 2) {
			inSampleSize = 2;
		}

		return inSampleSize;
	}

	public static Bitmap loadScaledBitmap(Context context, int width, int height, boolean fromContentUri, Uri uri, String imageFile) {
		if (imageFile == null) {
			if (fromContentUri) {
				String[] filePathColumn = { MediaStore.Images.Media.DATA };
				Cursor cursor = context.getContentResolver().query(uri, filePathColumn, null, null, null);
				if (cursor.moveToFirst()) {
					imageFile = cursor.getString(cursor.getColumnIndexOrThrow(filePathColumn[0]));
				}
				cursor.close();
			} else {
				imageFile = uri.getPath();
			}
		}

		BitmapFactory.Options options = new BitmapFactory.Options();

		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(imageFile, options);
		int picOrientation = 0;
		try {
			// If EXIF cannot be read, the orientation stays 0, which takes the unrotated branch of
			// calculateInSampleSize.
			picOrientation = new ExifInterface(imageFile).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
		} catch (final IOException e) {
		}
		options.inSampleSize = BitmapUtils.calculateInSampleSize(options, width, height, picOrientation);
		options.inJustDecodeBounds = false;

		return applyExifRotation(BitmapFactory.decodeFile(imageFile, options), imageFile);
	}

	public static Bitmap applyExifRotation(Bitmap bitmap, String filePath) {
		try {
			ExifInterface exif = new ExifInterface(filePath);

			int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
			Matrix matrix = new Matrix();

			float angle = 0;
			if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
				angle = 90;
			} else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
				angle = 180;
			} else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
				angle = 270;
			}

			// Only 90, 180 and 270 rotate; other orientations return the bitmap as is. A rotation
			// recycles the argument and returns a new bitmap, so callers must use only the return
			// value. Any exception returns whichever bitmap is held at that point.
			if (angle != 0) {
				matrix.postRotate(angle);
				Bitmap newBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
				bitmap.recycle();
				bitmap = newBitmap;
			}
		} catch (Exception e) {

		}
		return bitmap;
	}
}
