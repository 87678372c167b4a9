/*
 * Binds the item_stickeradapter layout to typed fields: its RelativeLayout root and the ivsticker
 * image view. Both inflate overloads route through bind, which looks up ivsticker once and throws
 * if it is absent, so a built binding never holds a null view.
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

public final class ItemStickeradapterBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView ivsticker;

    private ItemStickeradapterBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatImageView ivsticker) {
        this.rootView = rootView;
        this.ivsticker = ivsticker;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemStickeradapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStickeradapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so bind runs on the inflated root, while parent still
        // supplies the layout params. Attaching is done by hand below, which throws if
        // attachToParent is true while parent is null.
        View root = inflater.inflate(R.layout.item_stickeradapter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStickeradapterBinding bind(@NonNull View rootView) {
        int id = R.id.ivsticker;
        AppCompatImageView ivsticker = ViewBindings.findChildViewById(rootView, id);
        if (ivsticker == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast assumes the layout's root is a RelativeLayout; a view with any other root type
        // throws ClassCastException here.
        return new ItemStickeradapterBinding((RelativeLayout) rootView, ivsticker);
    }
}
