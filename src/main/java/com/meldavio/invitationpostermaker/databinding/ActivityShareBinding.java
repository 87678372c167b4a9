/*
 * Binds the views of the activity_share layout to typed final fields. Either inflate overload
 * creates the view tree and passes its root to bind. bind checks thirteen child ids in a fixed
 * order and reports the first absent one by resource name. Otherwise it builds the instance
 * through the private constructor with the root cast to RelativeLayout. Five fields whose names
 * start with iv are RelativeLayouts rather than image views, so callers get container views at
 * those ids.
 */
package com.meldavio.invitationpostermaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldavio.invitationpostermaker.R;

public final class ActivityShareBinding implements ViewBinding {
    /**
     * The root view given to bind, returned unchanged by getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CardView cvPreview;

    @NonNull
    public final FrameLayout flAdplaceholder;

    @NonNull
    public final AppCompatImageView ivBack;

    /**
     * Declared as a RelativeLayout, like ivFaceBook, ivMore, ivWhatsapp and ivinsta, so bind
     * requires that class at each of these ids.
     */
    @NonNull
    public final RelativeLayout ivDownload;

    @NonNull
    public final RelativeLayout ivFaceBook;

    @NonNull
    public final AppCompatImageView ivImage;

    @NonNull
    public final RelativeLayout ivMore;

    @NonNull
    public final AppCompatImageView ivPreview;

    @NonNull
    public final RelativeLayout ivWhatsapp;

    @NonNull
    public final RelativeLayout ivinsta;

    @NonNull
    public final LinearLayout llOptions;

    @NonNull
    public final RelativeLayout rlToolbar;

    @NonNull
    public final AppCompatTextView tvCatName;

    /**
     * Only bind calls this constructor, after confirming that each view is present, so no field is
     * set from null.
     */
    private ActivityShareBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvPreview,
            @NonNull FrameLayout flAdplaceholder, @NonNull AppCompatImageView ivBack,
            @NonNull RelativeLayout ivDownload, @NonNull RelativeLayout ivFaceBook,
            @NonNull AppCompatImageView ivImage, @NonNull RelativeLayout ivMore,
            @NonNull AppCompatImageView ivPreview, @NonNull RelativeLayout ivWhatsapp,
            @NonNull RelativeLayout ivinsta, @NonNull LinearLayout llOptions,
            @NonNull RelativeLayout rlToolbar, @NonNull AppCompatTextView tvCatName) {
        this.rootView = rootView;
        this.cvPreview = cvPreview;
        this.flAdplaceholder = flAdplaceholder;
        this.ivBack = ivBack;
        this.ivDownload = ivDownload;
        this.ivFaceBook = ivFaceBook;
        this.ivImage = ivImage;
        this.ivMore = ivMore;
        this.ivPreview = ivPreview;
        this.ivWhatsapp = ivWhatsapp;
        this.ivinsta = ivinsta;
        this.llOptions = llOptions;
        this.rlToolbar = rlToolbar;
        this.tvCatName = tvCatName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Short form that inflates without a parent; the root then carries no container-specific
     * LayoutParams.
     */
    @NonNull
    public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so that the returned view is the layout root, not the parent; the
        // parent, when given, only shapes the root's LayoutParams.
        View root = inflater.inflate(R.layout.activity_share, parent, false);
        // When attachToParent is true, parent must not be null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The given view must be the root of this layout and a RelativeLayout; any other root class
     * makes the final cast throw ClassCastException.
     */
    @NonNull
    public static ActivityShareBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which the exception below reports.
        int id;
        missingId: {
            id = R.id.cvPreview;
            CardView cvPreview = ViewBindings.findChildViewById(rootView, id);
            if (cvPreview == null) {
                break missingId;
            }

            // The resource id is fl_adplaceholder while the field is flAdplaceholder, so a failure
            // here is reported under the underscored name.
            id = R.id.fl_adplaceholder;
            FrameLayout flAdplaceholder = ViewBindings.findChildViewById(rootView, id);
            if (flAdplaceholder == null) {
                break missingId;
            }

            id = R.id.ivBack;
            AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivDownload;
            // Looked up as a RelativeLayout, so a view of another class at ivDownload ends bind
            // with ClassCastException rather than the missing-view exception.
            RelativeLayout ivDownload = ViewBindings.findChildViewById(rootView, id);
            if (ivDownload == null) {
                break missingId;
            }

            id = R.id.ivFaceBook;
            RelativeLayout ivFaceBook = ViewBindings.findChildViewById(rootView, id);
            if (ivFaceBook == null) {
                break missingId;
            }

            id = R.id.ivImage;
            AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.ivMore;
            RelativeLayout ivMore = ViewBindings.findChildViewById(rootView, id);
            if (ivMore == null) {
                break missingId;
            }

            id = R.id.ivPreview;
            AppCompatImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
            if (ivPreview == null) {
                break missingId;
            }

            id = R.id.ivWhatsapp;
            RelativeLayout ivWhatsapp = ViewBindings.findChildViewById(rootView, id);
            if (ivWhatsapp == null) {
                break missingId;
            }

            id = R.id.ivinsta;
            RelativeLayout ivinsta = ViewBindings.findChildViewById(rootView, id);
            if (ivinsta == null) {
                break missingId;
            }

            id = R.id.llOptions;
            LinearLayout llOptions = ViewBindings.findChildViewById(rootView, id);
            if (llOptions == null) {
                break missingId;
            }

            id = R.id.rlToolbar;
            RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
            if (rlToolbar == null) {
                break missingId;
            }

            id = R.id.tvCatName;
            AppCompatTextView tvCatName = ViewBindings.findChildViewById(rootView, id);
            if (tvCatName == null) {
                break missingId;
            }

            // Runs only after all thirteen checks pass; the argument order must stay aligned with
            // the constructor.
            return new ActivityShareBinding((RelativeLayout) rootView, cvPreview, flAdplaceholder,
                    ivBack, ivDownload, ivFaceBook, ivImage, ivMore, ivPreview, ivWhatsapp, ivinsta,
                    llOptions, rlToolbar, tvCatName);
        }
        // For example, if ivWhatsapp is absent, id holds R.id.ivWhatsapp, the message names it,
        // and ivinsta, llOptions, rlToolbar and tvCatName are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
