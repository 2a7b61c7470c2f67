/*
 * Stand-in for Google Mobile Ads, which works only through Google Play services and Google's ad
 * servers: it serves plain test ads at once. Only what the app calls; see README.md.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeAppInstallAd;

import java.util.Collections;

/**
 * Hands the app-install listener one test ad on the main thread. Its icon and image are a
 * picture that every Android system holds, read through the app's own resources.
 */
public class AdLoader {

    private final Context context;
    private final NativeAppInstallAd.OnAppInstallAdLoadedListener appInstallAdLoadedListener;

    private AdLoader(Context context,
                     NativeAppInstallAd.OnAppInstallAdLoadedListener appInstallAdLoadedListener) {
        this.context = context;
        this.appInstallAdLoadedListener = appInstallAdLoadedListener;
    }

    public void loadAd(AdRequest adRequest) {
        // Ignores the request and always delivers one local ad on the main looper; the real loader
        // fetches over the network.
        final NativeAd.Image image = new NativeAd.Image(Uri.parse("android.resource://"
                + context.getPackageName() + "/" + android.R.drawable.star_big_on));
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                appInstallAdLoadedListener.onAppInstallAdLoaded(new NativeAppInstallAd(
                        "Test ad", "This is a test ad.", image, Collections.singletonList(image)));
            }
        });
    }

    public static class Builder {

        private final Context context;
        private NativeAppInstallAd.OnAppInstallAdLoadedListener appInstallAdLoadedListener;

        public Builder(Context context, String adUnitId) {
            this.context = context;
        }

        public Builder forAppInstallAd(NativeAppInstallAd.OnAppInstallAdLoadedListener listener) {
            appInstallAdLoadedListener = listener;
            return this;
        }

        /**
         * Dropped here, so onAdFailedToLoad never runs, unlike the real loader.
         */
        public Builder withAdListener(AdListener adListener) {
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions nativeAdOptions) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(context, appInstallAdLoadedListener);
        }
    }
}
