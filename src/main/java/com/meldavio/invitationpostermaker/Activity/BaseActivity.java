/*
 * Gives activities a shared base that inflates its own layout and can attach a Google Mobile Ads
 * banner to a subclass's view. requestNewBannerAd finds the view with id adView inside the root it
 * is given, starts an ad load and hides the banner. loadGoogleBannerAds then installs a listener
 * that shows the banner once an ad loads and hides it again if loading fails. The googleBannerView
 * field carries the view from the first method to the second.
 */
package com.meldavio.invitationpostermaker.Activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.meldavio.invitationpostermaker.R;
import com.meldavio.invitationpostermaker.databinding.ActivityBaseBinding;

public class BaseActivity extends AppCompatActivity {
    public AdView googleBannerView;
    public String TAG = "Ads";
    ActivityBaseBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBaseBinding.inflate(getLayoutInflater());
        // Subclasses such as FavoriteActivity call setContentView again after super.onCreate,
        // which replaces this layout.
        setContentView(binding.getRoot());
    }

    /**
     * mainView must contain a view with id adView; otherwise findViewById returns null and loadAd
     * throws. The load does not wait for the empty initialization callback to run.
     */
    public void requestNewBannerAd(View mainView) {
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        AdRequest adRequest = new AdRequest.Builder().build();
        googleBannerView = mainView.findViewById(R.id.adView);
        googleBannerView.loadAd(adRequest);
        // Hidden until an ad has actually loaded
        googleBannerView.setVisibility(View.GONE);
        loadGoogleBannerAds();
    }

    /**
     * Uses googleBannerView, which requestNewBannerAd assigns, so calling this method first throws
     * a NullPointerException.
     */
    public void loadGoogleBannerAds() {
        googleBannerView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                Log.e(TAG, "Ads Admob banner loaded");
                googleBannerView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError error) {
                super.onAdFailedToLoad(error);
                googleBannerView.setVisibility(View.GONE);
            }
        });
    }
}
