/*
 * Returns control to the editor activity when an ad is closed, by calling the activity's
 * continueAfterAd.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.mainblur;

import com.google.android.gms.ads.AdListener;

class AdClosedListener extends AdListener {
    final BlurEditorActivity owner;

    AdClosedListener(BlurEditorActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onAdClosed() {
        owner.continueAfterAd();
    }
}
