// Stand-in for Google Mobile Ads' AdLoader (not served here): never loads a native ad, reports "No fill" to its listener.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

public final class AdLoader {
    private final AdListener adListener;

    private AdLoader(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        MobileAds.postNoFill(() -> adListener);
    }

    public static final class Builder {
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
            // Nothing to keep: no request ever leaves the device.
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            return this; // never called back: no native ad is served
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(adListener);
        }
    }
}
