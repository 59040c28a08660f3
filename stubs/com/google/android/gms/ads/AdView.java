// Stand-in written for this project, replacing the Google Mobile Ads SDK
// (com.google.android.gms:play-services-ads); not the real library. No ads are fetched.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A banner slot, usable in layout XML. Empty until loadAd, which shows a placeholder banner:
 * a dark strip, 50dp high, with the word "Ad" in white (a TextView child).
 */
public class AdView extends FrameLayout {

    private static final int BANNER_COLOR = 0xFF37474F;
    private static final int BANNER_HEIGHT_DP = 50;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the placeholder banner. Call on the main thread. */
    public void loadAd(AdRequest request) {
        // Unlike the SDK, needs no ad size or unit id first and fetches nothing.
        removeAllViews();
        TextView label = new TextView(getContext());
        label.setText("Ad");
        label.setTextColor(Color.WHITE);
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        label.setGravity(Gravity.CENTER);
        label.setBackgroundColor(BANNER_COLOR);
        int height = Math.round(BANNER_HEIGHT_DP * getResources().getDisplayMetrics().density);
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, height));
    }
}
