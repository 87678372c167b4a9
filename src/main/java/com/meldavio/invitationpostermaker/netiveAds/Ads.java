/*
 * Loads a single Google Mobile Ads native ad, using the unit id from the native_ad string
 * resource, into the fl_adplaceholder frame of a given view. The frame is hidden first and shown
 * only after an ad has been inflated into it. When loading fails, it stays hidden.
 */
package com.meldavio.invitationpostermaker.netiveAds;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.meldavio.invitationpostermaker.R;

public class Ads {
    Context context;

    public Ads(Context context) {
        this.context = context;
    }

    public void loadNativeAdInDialog(Activity activity, View view) {
        // The passed view must contain fl_adplaceholder, otherwise the next line throws
        // NullPointerException.
        FrameLayout frameLayout = view.findViewById(R.id.fl_adplaceholder);
        frameLayout.setVisibility(View.GONE);
        AdLoader adLoader = new AdLoader.Builder(context, context.getString(R.string.native_ad))
                .forNativeAd(nativeAd -> {
                    // The ad can arrive after the activity started finishing; destroying it then
                    // frees it instead of inflating into a window that is going away.
                    if (activity.isFinishing()) {
                        nativeAd.destroy();
                        return;
                    }
                    View adView = activity.getLayoutInflater().inflate(R.layout.item_native_ad_gg, frameLayout, false);
                    NativeAdView nativeAdView = adView.findViewById(R.id.ad_view);
                    TextView headline = nativeAdView.findViewById(R.id.ad_headline);
                    headline.setText(nativeAd.getHeadline());
                    // Registering the headline before setNativeAd ties that view to the ad as its
                    // headline asset.
                    nativeAdView.setHeadlineView(headline);
                    nativeAdView.setNativeAd(nativeAd);
                    // Clearing first means a second load into the same frame replaces the earlier
                    // ad instead of stacking it.
                    frameLayout.removeAllViews();
                    frameLayout.addView(adView);
                    frameLayout.setVisibility(View.VISIBLE);
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError error) {
                        Log.e("Ads", "Native ad failed: " + error);
                        frameLayout.setVisibility(View.GONE);
                    }
                })
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }
}
