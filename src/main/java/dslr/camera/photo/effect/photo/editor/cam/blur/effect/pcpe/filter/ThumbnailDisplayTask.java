/*
 * This Runnable finishes one thumbnail load on the UI thread. It hides the progress view, then
 * sets the filtered bitmap on the view or, when the bitmap is null, the loader's placeholder.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.filter;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

class ThumbnailDisplayTask implements Runnable {
    final ThumbnailLoader loader;
    Bitmap bitmap;
    ImageView imageView;
    View progressView;

    public ThumbnailDisplayTask(final ThumbnailLoader loader, Bitmap bitmap, ImageView imageView, View progressView) {
        this.loader = loader;
        this.bitmap = bitmap;
        this.imageView = imageView;
        this.progressView = progressView;
    }

    public void run() {
        try {
            if(this.progressView != null) {
                this.progressView.setVisibility(View.GONE);
            }

            if(this.bitmap != null) {
                this.imageView.setImageBitmap(this.bitmap);
            } else if(this.loader.placeholderResId != 0) {
                this.imageView.setImageResource(this.loader.placeholderResId);
            }
        }
        catch (OutOfMemoryError e) {
            // On OutOfMemoryError the bitmap is recycled and the reference dropped before a
            // collection is requested; the error is printed, not rethrown.
            if(this.bitmap != null) {
                this.bitmap.recycle();
            }
            this.bitmap = null;
            System.gc();
            e.printStackTrace();
        }
        catch (Exception e){
            e.printStackTrace();
        }

    }
}
