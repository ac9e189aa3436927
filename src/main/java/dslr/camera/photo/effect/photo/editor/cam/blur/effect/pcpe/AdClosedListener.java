/*
 * Ad listener that asks the owning PipEditorActivity to request another ad through requestAd each
 * time an ad is closed.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe;

import com.google.android.gms.ads.AdListener;

class AdClosedListener extends AdListener {
    final PipEditorActivity owner;

    AdClosedListener(PipEditorActivity activity) {
        this.owner = activity;
    }

    @Override
    public void onAdClosed() {
        this.owner.requestAd();
    }
}
