/*
 * Settings screen whose rows open the favourites and downloads screens or hand off to other apps
 * through implicit intents. These are a text share of the app name and store link, the store link
 * and the privacy policy opened in a viewer, and a mailto: feedback message. Each intent is built
 * when its row is clicked, so nothing but the binding is kept between clicks.
 */
package com.meldavio.invitationpostermaker.Activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;

import com.meldavio.invitationpostermaker.R;
import com.meldavio.invitationpostermaker.databinding.ActivitySettingBinding;

public class SettingActivity extends BaseActivity {
    ActivitySettingBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        requestNewBannerAd(binding.getRoot());

        try {
            // versionName is read from this app's own package info; when it is null the label
            // keeps its layout text, and a NameNotFoundException only prints a stack trace.
            String versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            if (versionName != null) {
                binding.tvVersion.setText("Version " + versionName);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        binding.ivBack.setOnClickListener(v -> onBackPressed());
        binding.rlFav.setOnClickListener(v -> startActivity(new Intent(this, FavoriteActivity.class)));
        binding.rlDownload.setOnClickListener(v -> startActivity(new Intent(this, DownloadListActivity.class)));
        binding.llShare.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name) + "\n" + getString(R.string.play_store));
            startActivity(Intent.createChooser(intent, "Share via"));
        });
        binding.llRate.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.play_store)))));
        binding.llPrivacy.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.privacy_policy)))));
        binding.llFeedback.setOnClickListener(v -> {
            // ACTION_SENDTO with a bare "mailto:" URI offers only apps that handle email
            // addresses; no recipient is set, so the user enters one.
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
            intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name) + " Feedback");
            startActivity(Intent.createChooser(intent, "Send feedback"));
        });
    }
}
