/*
 * Stand-in for Google Mobile Ads, which works only through Google Play services and Google's ad
 * servers: it serves plain test ads at once. Only what the app calls; see README.md.
 */
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The frame of a native ad's views: it holds the ad and the views registered as its headline and
 * body.
 */
public class NativeAppInstallAdView extends FrameLayout {

    private View headlineView;
    private View bodyView;
    private NativeAd nativeAd;

    public NativeAppInstallAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHeadlineView(View headlineView) {
        this.headlineView = headlineView;
    }

    public View getHeadlineView() {
        return headlineView;
    }

    public void setBodyView(View bodyView) {
        this.bodyView = bodyView;
    }

    public View getBodyView() {
        return bodyView;
    }

    public void setNativeAd(NativeAd nativeAd) {
        // Only stored; the real view also ties the ad to its registered views for click and
        // impression tracking.
        this.nativeAd = nativeAd;
    }
}
