/*
 * Stand-in for Google Mobile Ads, which works only through Google Play services and Google's ad
 * servers: it serves plain test ads at once. Only what the app calls; see README.md.
 */
package com.google.android.gms.ads;

import android.content.Context;

/**
 * Ready once loaded; showing uses the ad up until the next load.
 */
public class InterstitialAd {

    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest adRequest) {
        // Ready at once; the real ad turns ready after a network load.
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
    }
}
