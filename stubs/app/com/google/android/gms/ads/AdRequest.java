/*
 * Stand-in for the AdMob ad request (legacy Mobile Ads API): carries nothing, reaches no network.
 */
package com.google.android.gms.ads;

/**
 * The builder ignores test devices and child-directed treatment, which the real AdRequest.Builder
 * records in the request it builds.
 */
public class AdRequest {
    public static class Builder {
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public Builder tagForChildDirectedTreatment(boolean childDirected) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
