// Stand-in written for this project, replacing the Play In-App Review library
// (com.google.android.play:review); not the real library. No review dialog is shown.
package com.google.android.play.core.review;

import android.content.Context;

public final class ReviewManagerFactory {

    private ReviewManagerFactory() {
    }

    public static ReviewManager create(Context context) {
        // The context is ignored in this stub.
        return new ReviewManager();
    }
}
