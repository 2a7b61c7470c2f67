/*
 * Stand-in for Google Mobile Ads, which works only through Google Play services and Google's ad
 * servers: it serves plain test ads at once. Only what the app calls; see README.md.
 */
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
