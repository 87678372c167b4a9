// Stand-in for Google Mobile Ads' AdRequest (not served here): carries nothing, as no ad is ever fetched.
package com.google.android.gms.ads;

public final class AdRequest {
    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
