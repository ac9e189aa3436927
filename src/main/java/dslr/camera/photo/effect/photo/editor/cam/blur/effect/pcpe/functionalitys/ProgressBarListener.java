/*
 * Shows image load progress as a whole percentage on the progress bar it was given; it keeps
 * nothing from the adapter argument.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys;

import android.view.View;
import android.widget.ProgressBar;

class ProgressBarListener implements com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener {
    private final ProgressBar progressBar;

    ProgressBarListener(AdGridAdapter adGridAdapter, ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    @Override
    public void onProgressUpdate(String imageUri, View view, int current, int total) {
        // Float maths keeps the fraction before rounding, e.g. current 1 of total 3 gives 33.33,
        // which rounds to 33.
        this.progressBar.setProgress(Math.round((((float) current) * 100.0f) / ((float) total)));
    }
}
