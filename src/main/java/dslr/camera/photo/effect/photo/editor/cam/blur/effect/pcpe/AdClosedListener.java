package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe;

import com.google.android.gms.ads.AdListener;

class AdClosedListener extends AdListener {
    final Pcpe_Class_8 owner;

    AdClosedListener(Pcpe_Class_8 pcpe_Class_8) {
        this.owner = pcpe_Class_8;
    }

    @Override
    public void onAdClosed() {
        // Calls the owner's requestAd each time the ad is closed.
        this.owner.requestAd();
    }
}
