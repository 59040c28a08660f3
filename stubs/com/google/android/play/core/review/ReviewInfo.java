// Stand-in written for this project, replacing the Play In-App Review library
// (com.google.android.play:review); not the real library. No review dialog is shown.
package com.google.android.play.core.review;

/** A granted review request, to be passed to ReviewManager.launchReviewFlow. */
public final class ReviewInfo {

    ReviewInfo() {
    }
}
