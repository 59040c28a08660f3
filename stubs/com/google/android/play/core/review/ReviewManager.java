// Stand-in written for this project, replacing the Play In-App Review library
// (com.google.android.play:review); not the real library. No review dialog is shown.
package com.google.android.play.core.review;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.atomic.AtomicInteger;

/** Requests and launches the rating flow; both steps succeed at once. */
public class ReviewManager {

    private static final AtomicInteger launchedFlows = new AtomicInteger();

    ReviewManager() {
    }

    public Task<ReviewInfo> requestReviewFlow() {
        // Always succeeds here, unlike Play, where the request can fail.
        return Tasks.forResult(new ReviewInfo());
    }

    public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
        launchedFlows.incrementAndGet();
        return Tasks.forResult(null);
    }

    /** For tests: how many rating flows were launched in this process so far (never reset). */
    public static int getLaunchedFlowCount() {
        return launchedFlows.get();
    }
}
