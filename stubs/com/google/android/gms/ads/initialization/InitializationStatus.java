// Stand-in written for this project, replacing the Google Mobile Ads SDK
// (com.google.android.gms:play-services-ads); not the real library. No ads are fetched.
package com.google.android.gms.ads.initialization;

/** The state after start-up; this stand-in has nothing to report. */
public interface InitializationStatus {
}
