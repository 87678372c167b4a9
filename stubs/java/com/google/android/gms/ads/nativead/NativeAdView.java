// Stand-in for Google Mobile Ads' NativeAdView (not served here): a frame that holds the ad's views; with no ad service, it has nothing to register them with.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHeadlineView(View view) {
    }

    public void setNativeAd(NativeAd ad) {
    }
}
