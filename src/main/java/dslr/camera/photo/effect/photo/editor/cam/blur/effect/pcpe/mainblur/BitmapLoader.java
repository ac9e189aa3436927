/*
 * Loads an image file as a bitmap whose longer stored side fits a given size, rotated by its EXIF
 * orientation. loadScaledBitmap runs three steps in a fixed order: read the rotation into
 * rotationDegrees, compute targetWidth and targetHeight, then decode using both. The private
 * helpers pass results through these fields rather than return values, so decodeScaledBitmap is
 * only correct after the first two have run for the same file. Decoding first subsamples by a
 * power of two to save memory, then a matrix does the exact scale and the rotation in one pass.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.mainblur;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.widget.Toast;

import java.io.FileInputStream;
import java.io.IOException;

public class BitmapLoader {
    private Context appContext;
    /**
     * Set by loadScaledBitmap and read by decodeScaledBitmap; holds 0, 90, 180 or 270.
     */
    float rotationDegrees;
    private int targetHeight;
    private int targetWidth;

    public BitmapLoader(Context context) {
        appContext = context;
    }

    /**
     * Maps the EXIF ROTATE_90, 180 and 270 tags to degrees; a missing tag, a flip or any other
     * value, or an IOException while reading, gives 0.
     */
    private float readExifRotation(String filePath) {
        float degrees = 0.0f;

        try {
            ExifInterface exif = new ExifInterface(filePath);
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

            if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                degrees = 90.0f;
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                degrees = 180.0f;
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                degrees = 270.0f;
            }
        } catch (IOException ex) {
            ex.printStackTrace();
        }

        return degrees;
    }

    @SuppressLint("ShowToast")
    private Bitmap decodeScaledBitmap(String filePath, int targetWidth, int targetHeight) {
        int sampleSize = 1;
        Bitmap result;

        // Two streams are needed because the bounds-only decode consumes the first;
        // try-with-resources closes both, even when an exception is thrown.
        try (FileInputStream boundsStream = new FileInputStream(filePath); FileInputStream stream = new FileInputStream(filePath)) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(boundsStream, null, options);
            int sourceWidth = options.outWidth;
            int sourceHeight = options.outHeight;

            // Halves while half the width still exceeds the target; e.g. width 4000, target 1000:
            // 4000 becomes 2000 with sampleSize 2, then 1000 is not above 1000, so it stops.
            // Height only follows width.
            while (sourceWidth / 2 > targetWidth) {
                sourceWidth /= 2;
                sourceHeight /= 2;
                sampleSize *= 2;
            }

            // The scale is taken against the subsampled size, so in the example scaleX is 1000 /
            // 2000 = 0.5 and the final bitmap reaches the target size.
            float scaleX = (float) targetWidth / (float) sourceWidth;
            float scaleY = (float) targetHeight / (float) sourceHeight;
            options.inJustDecodeBounds = false;
            options.inDither = false;
            options.inSampleSize = sampleSize;
            options.inScaled = false;
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;

            Bitmap decodedBitmap = BitmapFactory.decodeStream(stream, null, options);

            if (decodedBitmap == null) {
                result = null;
            } else {
                Matrix matrix = new Matrix();
                matrix.postScale(scaleX, scaleY);
                // Rotation is applied after scaling, so for 90 or 270 degrees the returned width
                // and height are the target's swapped.
                matrix.postRotate(rotationDegrees);
                result = Bitmap.createBitmap(decodedBitmap, 0, 0, decodedBitmap.getWidth(), decodedBitmap.getHeight(), matrix, true);
            }
        } catch (IOException ex) {
            Toast.makeText(appContext, "Image format not supported...please choose other image...", Toast.LENGTH_SHORT).show();
            result = null;
        }

        return result;
    }

    /**
     * Fits the stored size into maxSize on its longer side; e.g. 4000x3000 with maxSize 1000 gives
     * ratio 1.333, width 1000, height 750, while square or portrait images get height equal to
     * maxSize.
     */
    private void computeTargetSize(String filePath, int maxSize) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        float aspectRatio = (float) options.outWidth / (float) options.outHeight;
        int newHeight;
        int newWidth;

        if (aspectRatio > 1.0f) {
            newWidth = maxSize;
            newHeight = (int) ((float) newWidth / aspectRatio);
        } else {
            newHeight = maxSize;
            newWidth = (int) ((float) newHeight * aspectRatio);
        }

        targetWidth = newWidth;
        targetHeight = newHeight;
    }

    /**
     * Target size comes from the stored pixels before rotation, so a portrait photo saved as
     * landscape with a 90 degree tag is sized as landscape, then turned.
     */
    public Bitmap loadScaledBitmap(String filePath, int maxSize) {
        rotationDegrees = readExifRotation(filePath);
        computeTargetSize(filePath, maxSize);
        return decodeScaledBitmap(filePath, targetWidth, targetHeight);
    }
}
