// Stand-in written for this project, replacing the Google Mobile Ads SDK
// (com.google.android.gms:play-services-ads); not the real library. No ads are fetched.
package com.google.android.gms.ads.initialization;

/** Called (on the main looper) when MobileAds.initialize has finished. */
public interface OnInitializationCompleteListener {

    void onInitializationComplete(InitializationStatus status);
}
