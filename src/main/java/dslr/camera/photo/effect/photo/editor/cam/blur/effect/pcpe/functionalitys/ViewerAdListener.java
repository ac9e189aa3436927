/*
 * After an interstitial is closed, asks the viewer to load the next one so another is ready.
 */
package dslr.camera.photo.effect.photo.editor.cam.blur.effect.pcpe.functionalitys;

import com.google.android.gms.ads.AdListener;

class ViewerAdListener extends AdListener {

    final PhotoViewerActivity host;

    ViewerAdListener(PhotoViewerActivity host) {
        this.host = host;
    }

    @Override
    public void onAdClosed() {
        host.loadInterstitial();
    }

}
