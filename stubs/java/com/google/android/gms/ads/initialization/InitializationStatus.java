// Stand-in for Google Mobile Ads' InitializationStatus (not served here): the outcome of an initialisation with no adapters.
package com.google.android.gms.ads.initialization;

public final class InitializationStatus {
}
