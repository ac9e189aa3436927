/*
 * Stand-in for the AdMob ad listener (legacy Mobile Ads API): callbacks that do nothing by default.
 */
package com.google.android.gms.ads;

/**
 * Only onAdClosed is declared here; the real AdListener also has onAdLoaded, onAdOpened and other
 * callbacks.
 */
public abstract class AdListener {
    public void onAdClosed() {
    }
}
