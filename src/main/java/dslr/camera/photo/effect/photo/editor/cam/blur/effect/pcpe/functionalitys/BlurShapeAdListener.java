/*
 * Connects interstitial ad events back to the Pcpe_Class_57 editor. Only the close event is
 * handled, and the other AdListener callbacks keep their default behaviour.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys;

import com.google.android.gms.ads.AdListener;

class BlurShapeAdListener extends AdListener {
    /**
     * Kept so the close callback can reach the editor's loadInterstitial.
     */
    final Pcpe_Class_57 editor;

    BlurShapeAdListener(Pcpe_Class_57 editor) {
        this.editor = editor;
    }

    /**
     * Loads the next interstitial as soon as one closes, so one is ready for the next show.
     */
    @Override
    public void onAdClosed() {
        editor.loadInterstitial();
    }
}
