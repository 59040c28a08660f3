// Stand-in written for this project, replacing the Google Mobile Ads SDK
// (com.google.android.gms:play-services-ads); not the real library. No ads are fetched.
package com.google.android.gms.ads;

/** A request for an ad; this stand-in needs no targeting. */
public class AdRequest {

    private AdRequest() {
    }

    /**
     * No options, unlike the SDK's Builder.
     */
    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
