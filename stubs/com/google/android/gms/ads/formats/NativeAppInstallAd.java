/*
 * Stand-in for Google Mobile Ads, which works only through Google Play services and Google's ad
 * servers: it serves plain test ads at once. Only what the app calls; see README.md.
 */
package com.google.android.gms.ads.formats;

import java.util.List;

public class NativeAppInstallAd extends NativeAd {

    private final CharSequence headline;
    private final CharSequence body;
    private final NativeAd.Image icon;
    private final List<NativeAd.Image> images;

    /**
     * A public constructor here; the real NativeAppInstallAd is abstract and comes only from the
     * loader.
     */
    public NativeAppInstallAd(CharSequence headline, CharSequence body, NativeAd.Image icon,
                              List<NativeAd.Image> images) {
        this.headline = headline;
        this.body = body;
        this.icon = icon;
        this.images = images;
    }

    public CharSequence getHeadline() {
        return headline;
    }

    public CharSequence getBody() {
        return body;
    }

    public NativeAd.Image getIcon() {
        return icon;
    }

    public List<NativeAd.Image> getImages() {
        return images;
    }

    public interface OnAppInstallAdLoadedListener {
        void onAppInstallAdLoaded(NativeAppInstallAd nativeAppInstallAd);
    }
}
