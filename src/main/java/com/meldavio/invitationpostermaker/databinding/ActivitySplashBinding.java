/*
 * Binds the activity_splash layout, whose only required child is the ivLogo image view. The
 * inflate overloads build the tree and pass its root to bind. bind either returns a binding
 * holding the root and ivLogo, or throws with ivLogo's resource name.
 */
package com.meldavio.invitationpostermaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldavio.invitationpostermaker.R;

public final class ActivitySplashBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView ivLogo;

    private ActivitySplashBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatImageView ivLogo) {
        this.rootView = rootView;
        this.ivLogo = ivLogo;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the returned view is the layout root; the parent, if any,
        // only supplies LayoutParams.
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        // Requires a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySplashBinding bind(@NonNull View rootView) {
        // With a single required view, a plain null check replaces the labeled-block pattern that
        // the other bindings use.
        int id = R.id.ivLogo;
        AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
        if (ivLogo == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root must be a RelativeLayout, or this cast throws ClassCastException.
        return new ActivitySplashBinding((RelativeLayout) rootView, ivLogo);
    }
}
