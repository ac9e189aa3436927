/*
 * Stand-in for the AdMob banner view (legacy Mobile Ads API), which no registry here serves:
 * an empty view that loads nothing and reaches no network.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * loadAd, pause, resume and destroy do nothing here, so no banner ever loads or shows, unlike the
 * real AdView.
 */
public class AdView extends View {
    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
    }
}
