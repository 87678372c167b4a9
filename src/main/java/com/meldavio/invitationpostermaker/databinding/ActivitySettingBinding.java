/*
 * Binds the views of the activity_setting layout to typed final fields, so callers reach each view
 * without looking it up again. Both inflate overloads build the view tree and hand it to bind.
 * bind looks up the fifteen required child ids in a fixed order and stops at the first one it
 * cannot find, throwing with that id's resource name. When every lookup succeeds, bind passes the
 * found views and the root, cast to RelativeLayout, to the private constructor. Each field is
 * therefore set once, from a value already checked for null.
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

import com.google.android.gms.ads.AdView;
import com.meldavio.invitationpostermaker.R;

public final class ActivitySettingBinding implements ViewBinding {
    /**
     * Holds the same view object that was given to bind, kept private and exposed only through
     * getRoot as the ViewBinding interface requires.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed as the Google Mobile Ads AdView, so bind succeeds only if the view found at id adView
     * is of that class.
     */
    @NonNull
    public final AdView adView;

    @NonNull
    public final RelativeLayout adZone;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final AppCompatImageView ivDownload;

    @NonNull
    public final AppCompatImageView ivFav;

    @NonNull
    public final LinearLayout llFeedback;

    @NonNull
    public final LinearLayout llMenu;

    @NonNull
    public final LinearLayout llPrivacy;

    @NonNull
    public final LinearLayout llRate;

    @NonNull
    public final LinearLayout llShare;

    @NonNull
    public final RelativeLayout rlDownload;

    @NonNull
    public final RelativeLayout rlFav;

    @NonNull
    public final RelativeLayout rlToolbar;

    @NonNull
    public final AppCompatTextView tvCatName;

    @NonNull
    public final AppCompatTextView tvVersion;

    /**
     * Private, so instances come only from bind, which has already null-checked every argument;
     * the parameter order must match the argument order in bind's final return.
     */
    private ActivitySettingBinding(@NonNull RelativeLayout rootView, @NonNull AdView adView,
            @NonNull RelativeLayout adZone, @NonNull AppCompatImageView ivBack,
            @NonNull AppCompatImageView ivDownload, @NonNull AppCompatImageView ivFav,
            @NonNull LinearLayout llFeedback, @NonNull LinearLayout llMenu,
            @NonNull LinearLayout llPrivacy, @NonNull LinearLayout llRate,
            @NonNull LinearLayout llShare, @NonNull RelativeLayout rlDownload,
            @NonNull RelativeLayout rlFav, @NonNull RelativeLayout rlToolbar,
            @NonNull AppCompatTextView tvCatName, @NonNull AppCompatTextView tvVersion) {
        this.rootView = rootView;
        this.adView = adView;
        this.adZone = adZone;
        this.ivBack = ivBack;
        this.ivDownload = ivDownload;
        this.ivFav = ivFav;
        this.llFeedback = llFeedback;
        this.llMenu = llMenu;
        this.llPrivacy = llPrivacy;
        this.llRate = llRate;
        this.llShare = llShare;
        this.rlDownload = rlDownload;
        this.rlFav = rlFav;
        this.rlToolbar = rlToolbar;
        this.tvCatName = tvCatName;
        this.tvVersion = tvVersion;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root gets no LayoutParams from a
     * container; the result is the same as calling the three-argument overload with null and
     * false.
     */
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false even when attachToParent is true, because LayoutInflater returns the parent
        // rather than the new view when it attaches, and bind needs the new view itself; giving
        // the parent still lets the root's layout attributes become LayoutParams that suit it.
        View root = inflater.inflate(R.layout.activity_setting, parent, false);
        // Attaching needs a non-null parent; with attachToParent true and parent null, addView
        // throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts a view already inflated from this layout; its root must be a RelativeLayout, or the
     * cast in the final return throws ClassCastException.
     */
    @NonNull
    public static ActivitySettingBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which the exception below reports.
        int id;
        missingId: {
            id = R.id.adView;
            // Each lookup searches the descendants of rootView for the id, and the local variable
            // fixes the expected type. A view of some other class at this id fails with
            // ClassCastException instead of the missing-view exception.
            AdView adView = ViewBindings.findChildViewById(rootView, id);
            if (adView == null) {
                break missingId;
            }

            id = R.id.adZone;
            RelativeLayout adZone = ViewBindings.findChildViewById(rootView, id);
            if (adZone == null) {
                break missingId;
            }

            id = R.id.ivBack;
            AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivDownload;
            AppCompatImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
            if (ivDownload == null) {
                break missingId;
            }

            id = R.id.ivFav;
            AppCompatImageView ivFav = ViewBindings.findChildViewById(rootView, id);
            if (ivFav == null) {
                break missingId;
            }

            id = R.id.llFeedback;
            LinearLayout llFeedback = ViewBindings.findChildViewById(rootView, id);
            if (llFeedback == null) {
                break missingId;
            }

            id = R.id.llMenu;
            LinearLayout llMenu = ViewBindings.findChildViewById(rootView, id);
            if (llMenu == null) {
                break missingId;
            }

            id = R.id.llPrivacy;
            LinearLayout llPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (llPrivacy == null) {
                break missingId;
            }

            id = R.id.llRate;
            LinearLayout llRate = ViewBindings.findChildViewById(rootView, id);
            if (llRate == null) {
                break missingId;
            }

            id = R.id.llShare;
            LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
            if (llShare == null) {
                break missingId;
            }

            id = R.id.rlDownload;
            RelativeLayout rlDownload = ViewBindings.findChildViewById(rootView, id);
            if (rlDownload == null) {
                break missingId;
            }

            id = R.id.rlFav;
            RelativeLayout rlFav = ViewBindings.findChildViewById(rootView, id);
            if (rlFav == null) {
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

            id = R.id.tvVersion;
            AppCompatTextView tvVersion = ViewBindings.findChildViewById(rootView, id);
            if (tvVersion == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups returned a view; the arguments follow the
            // constructor's parameter order one for one.
            return new ActivitySettingBinding((RelativeLayout) rootView, adView, adZone, ivBack,
                    ivDownload, ivFav, llFeedback, llMenu, llPrivacy, llRate, llShare, rlDownload,
                    rlFav, rlToolbar, tvCatName, tvVersion);
        }
        // id still holds the last id assigned, which is the first one not found. For example, if
        // llMenu is missing, the message ends with getResourceName's package:id/llMenu form, and
        // the later ids from llPrivacy onward are not checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
