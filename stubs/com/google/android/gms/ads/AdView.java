/*
 * Stand-in for Google Mobile Ads, which works only through Google Play services and Google's ad
 * servers: it serves plain test ads at once. Only what the app calls; see README.md.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A banner: loading an ad shows a plain test banner.
 */
public class AdView extends TextView {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest adRequest) {
        // Sets text at once, unlike the real banner, which loads remotely.
        setText("Test banner ad");
    }
}
