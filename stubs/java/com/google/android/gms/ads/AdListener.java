// Stand-in for Google Mobile Ads' AdListener (not served here): the default callbacks only log.
package com.google.android.gms.ads;

import android.util.Log;

public abstract class AdListener {
    public void onAdLoaded() {
        Log.d("Ads", "ad loaded");
    }

    public void onAdFailedToLoad(LoadAdError error) {
        Log.d("Ads", "ad failed to load: " + error.getCode() + " " + error.getMessage());
    }
}
