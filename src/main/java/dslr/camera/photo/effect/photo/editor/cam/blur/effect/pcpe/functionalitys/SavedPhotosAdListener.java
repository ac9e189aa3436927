/*
 * Ad callback for the saved-photos screen. The only event it overrides is the interstitial
 * closing, which makes the host activity load another one.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys;

import com.google.android.gms.ads.AdListener;

class SavedPhotosAdListener extends AdListener {

    final SavedPhotosActivity host;

    SavedPhotosAdListener(SavedPhotosActivity host) {
        this.host = host;
    }

    @Override
    public void onAdClosed() {
        // Loads a fresh interstitial once the shown one closes.
        host.loadInterstitial();
    }

}
