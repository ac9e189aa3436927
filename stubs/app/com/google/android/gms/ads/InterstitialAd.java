/*
 * Stand-in for the AdMob full-screen ad (legacy Mobile Ads API), with no network: loadAd makes it
 * loaded at once, and show() closes it at once, reporting onAdClosed() to its listener.
 */
package com.google.android.gms.ads;

import android.content.Context;

/**
 * The ad unit ID is ignored, so loadAd works without one, unlike the real InterstitialAd, which
 * throws when none was set; show() here also reports onAdClosed when nothing was loaded.
 */
public class InterstitialAd {
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.listener = adListener;
    }

    public void loadAd(AdRequest request) {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
        if (listener != null) {
            listener.onAdClosed();
        }
    }
}
