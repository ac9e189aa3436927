/*
 * Ad listener that reloads Pcpe_Class_13's interstitial through loadInterstitial each time the
 * current ad is closed.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe;

import com.google.android.gms.ads.AdListener;

class InterstitialCloseListener extends AdListener {
    final Pcpe_Class_13 owner;

    InterstitialCloseListener(Pcpe_Class_13 owner) {
        this.owner = owner;
    }

    @Override
    public void onAdClosed() {
        this.owner.loadInterstitial();
    }
}
