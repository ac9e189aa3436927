package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ProgressBar;

import com.a.a.b.a.b;
import com.a.a.b.f.c;

/**
 * Drives one row's progress bar, so the bar ends hidden whichever way a load finishes.
 */
class ImageLoadListener extends c {
    final AppListAdapter owner;
    private final ProgressBar progressBar;

    ImageLoadListener(AppListAdapter appListAdapter, ProgressBar progressBar) {
        this.owner = appListAdapter;
        this.progressBar = progressBar;
    }

    @Override
    public void a(String imageUri, View view) {
        // Resets to zero and shows the bar for each new load.
        this.progressBar.setProgress(0);
        this.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void a(String str, View view, Bitmap loadedImage) {
        // Hides the bar once a bitmap arrives.
        this.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void a(String str, View view, b failReason) {
        // Also hides the bar, so no spinner remains.
        this.progressBar.setVisibility(View.GONE);
    }
}
