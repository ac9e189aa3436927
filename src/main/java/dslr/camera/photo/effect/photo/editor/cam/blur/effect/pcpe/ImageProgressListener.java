/*
 * Converts the loader's byte counts into a 0 to 100 percentage on the cell's progress bar.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe;

import android.view.View;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;

class ImageProgressListener implements ImageLoadingProgressListener {
    final AppListAdapter owner;
    private final ProgressBar progressBar;

    ImageProgressListener(AppListAdapter appListAdapter, ProgressBar progressBar) {
        this.owner = appListAdapter;
        this.progressBar = progressBar;
    }

    @Override
    public void onProgressUpdate(String imageUri, View view, int current, int total) {
        // The percentage is rounded, so 512 of 2048 gives 25; a 0 of 0 call yields NaN, which
        // Math.round turns into 0.
        this.progressBar.setProgress(Math.round((((float) current) * 100.0f) / ((float) total)));
    }
}
