/*
 * View binding for the activity_favorite layout. inflate loads the layout, and bind looks up the
 * ad banner, back button, empty-state image and RecyclerView by id and exposes them as final
 * fields. bind checks the views in order and throws a NullPointerException that names the first id
 * it cannot find. The root is cast to LinearLayout, so the layout's root must be one.
 */
package com.meldavio.invitationpostermaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.meldavio.invitationpostermaker.R;

public final class ActivityFavoriteBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AdView adView;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final AppCompatImageView ivnodata;

    @NonNull
    public final RecyclerView rvdownload;

    private ActivityFavoriteBinding(@NonNull LinearLayout rootView,
            @NonNull AdView adView, @NonNull AppCompatImageView ivBack,
            @NonNull AppCompatImageView ivnodata, @NonNull RecyclerView rvdownload) {
        this.rootView = rootView;
        this.adView = adView;
        this.ivBack = ivBack;
        this.ivnodata = ivnodata;
        this.rvdownload = rvdownload;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, the form used with setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFavoriteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated with attach false; when attachToParent is true the root is added to
        // parent afterwards, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_favorite, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFavoriteBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which the exception below reports.
        int id;
        // With adView found but ivBack absent, id still holds R.id.ivBack at the break, so the
        // message names ivBack and the later lookups are never tried.
        missingId: {
            id = R.id.adView;
            AdView adView = ViewBindings.findChildViewById(rootView, id);
            if (adView == null) {
                break missingId;
            }

            id = R.id.ivBack;
            AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivnodata;
            AppCompatImageView ivnodata = ViewBindings.findChildViewById(rootView, id);
            if (ivnodata == null) {
                break missingId;
            }

            id = R.id.rvdownload;
            RecyclerView rvdownload = ViewBindings.findChildViewById(rootView, id);
            if (rvdownload == null) {
                break missingId;
            }

            return new ActivityFavoriteBinding((LinearLayout) rootView, adView, ivBack, ivnodata,
                    rvdownload);
        }
        // getResourceName turns the int id back into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
