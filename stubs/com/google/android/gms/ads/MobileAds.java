// Stand-in written for this project, replacing the Google Mobile Ads SDK
// (com.google.android.gms:play-services-ads); not the real library. No ads are fetched.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/** Start-up of the ads service. */
public final class MobileAds {

    private MobileAds() {
    }

    /** Nothing to start; the listener is called on the main looper. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        InitializationStatus status = new InitializationStatus() {
        };
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(status));
    }

    /** Accepted and ignored: this stand-in serves the same placeholder to every device. */
    public static void setRequestConfiguration(RequestConfiguration configuration) {
    }
}
