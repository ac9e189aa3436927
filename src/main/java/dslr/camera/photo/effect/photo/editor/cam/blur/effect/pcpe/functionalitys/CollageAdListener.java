/*
 * Ad listener bound to a Pcpe_Class_59 activity. Only the close event is handled, and it passes
 * control back to the activity's loadInterstitial.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys;

import com.google.android.gms.ads.AdListener;

/**
 * Loads the next interstitial as soon as the current ad closes.
 */
class CollageAdListener extends AdListener {
    final Pcpe_Class_59 owner;

    CollageAdListener(Pcpe_Class_59 owner) {
        this.owner = owner;
    }

    @Override
    public void onAdClosed() {
        owner.loadInterstitial();
    }
};
