/*
 * Stand-in for Google Mobile Ads, which works only through Google Play services and Google's ad
 * servers: it serves plain test ads at once. Only what the app calls; see README.md.
 */
package com.google.android.gms.ads.formats;

import android.net.Uri;

public abstract class NativeAd {

    /**
     * Concrete here; the real Image is abstract.
     */
    public static class Image {

        private final Uri uri;

        public Image(Uri uri) {
            this.uri = uri;
        }

        public Uri getUri() {
            return uri;
        }
    }
}
