/*
 * View binding for the item_cat layout that exposes its image, the rlWhiteSpace layout and the
 * name text as final fields. inflate loads the layout and hands it to bind. bind finds each view
 * by id in order and throws a NullPointerException naming the first id it cannot find. The root is
 * cast to LinearLayout.
 */
package com.meldavio.invitationpostermaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldavio.invitationpostermaker.R;

public final class ItemCatBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView ivImage;

    @NonNull
    public final RelativeLayout rlWhiteSpace;

    @NonNull
    public final AppCompatTextView tvName;

    private ItemCatBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView ivImage, @NonNull RelativeLayout rlWhiteSpace,
            @NonNull AppCompatTextView tvName) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.rlWhiteSpace = rlWhiteSpace;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCatBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand that inflates with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is honoured by adding the root after inflation, so passing true with a
        // null parent fails at addView.
        View root = inflater.inflate(R.layout.item_cat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCatBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which the exception below reports.
        int id;
        // If ivImage and rlWhiteSpace are found but tvName is not, id is R.id.tvName at the break
        // and tvName is the view reported.
        missingId: {
            id = R.id.ivImage;
            AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.rlWhiteSpace;
            RelativeLayout rlWhiteSpace = ViewBindings.findChildViewById(rootView, id);
            if (rlWhiteSpace == null) {
                break missingId;
            }

            id = R.id.tvName;
            AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // Reached only when all three lookups succeed.
            return new ItemCatBinding((LinearLayout) rootView, ivImage, rlWhiteSpace, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
