/*
 * Drives one cell's progress bar during an icon load. On start it resets the bar to 0 and shows
 * it; on success or failure it hides the bar. The values in between come from
 * ImageProgressListener.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class ImageLoadListener extends SimpleImageLoadingListener {
    final AppListAdapter owner;
    private final ProgressBar progressBar;

    ImageLoadListener(AppListAdapter appListAdapter, ProgressBar progressBar) {
        this.owner = appListAdapter;
        this.progressBar = progressBar;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
        this.progressBar.setProgress(0);
        this.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        this.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        // Failure hides the bar just as success does, so a failed icon leaves no visible loading
        // state.
        this.progressBar.setVisibility(View.GONE);
    }
}
