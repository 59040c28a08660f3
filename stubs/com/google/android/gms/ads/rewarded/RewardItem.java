// Stand-in written for this project, replacing the Google Mobile Ads SDK
// (com.google.android.gms:play-services-ads); not the real library. No ads are fetched.
package com.google.android.gms.ads.rewarded;

/** The reward handed to OnUserEarnedRewardListener; the app reads nothing from it. */
public interface RewardItem {
}
