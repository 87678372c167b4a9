/*
 * Binds the dialog_app_exit layout to typed fields for an ad placeholder frame, a close image, two
 * button containers and four text views. Either inflate overload builds the tree and passes its
 * root to bind. bind checks eight ids in a fixed order and throws with the resource name of the
 * first one absent. Otherwise it constructs the binding with the root cast to RelativeLayout. The
 * ids largely overlap those of the dialog_app_back binding, but ivClose and rlButton are also
 * required here.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldavio.invitationpostermaker.R;

public final class DialogAppExitBinding implements ViewBinding {
    /**
     * The view passed to bind, returned by getRoot as the ViewBinding interface requires.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout flAdplaceholder;

    /**
     * Required here, so a dialog_app_exit layout without an ivClose image view fails to bind.
     */
    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final LinearLayout llButton;

    @NonNull
    public final RelativeLayout rlButton;

    @NonNull
    public final AppCompatTextView tvCancel;

    @NonNull
    public final AppCompatTextView tvConf;

    @NonNull
    public final AppCompatTextView tvExit;

    @NonNull
    public final AppCompatTextView tvmsg;

    /**
     * Private; bind is the only caller, and it passes views already confirmed non-null, in this
     * exact parameter order.
     */
    private DialogAppExitBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout flAdplaceholder, @NonNull AppCompatImageView ivClose,
            @NonNull LinearLayout llButton, @NonNull RelativeLayout rlButton,
            @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvConf,
            @NonNull AppCompatTextView tvExit, @NonNull AppCompatTextView tvmsg) {
        this.rootView = rootView;
        this.flAdplaceholder = flAdplaceholder;
        this.ivClose = ivClose;
        this.llButton = llButton;
        this.rlButton = rlButton;
        this.tvCancel = tvCancel;
        this.tvConf = tvConf;
        this.tvExit = tvExit;
        this.tvmsg = tvmsg;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no LayoutParams from a container.
     */
    @NonNull
    public static DialogAppExitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAppExitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so the returned view is this layout's root and not the parent, which
        // bind needs.
        View root = inflater.inflate(R.layout.dialog_app_exit, parent, false);
        // With attachToParent true, parent must be non-null or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The view must be this layout's root and a RelativeLayout; any other root class fails at the
     * cast in the final return.
     */
    @NonNull
    public static DialogAppExitBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which the exception below reports.
        int id;
        missingId: {
            // The id is fl_adplaceholder while the field is flAdplaceholder, so a failure reports
            // the underscored name.
            id = R.id.fl_adplaceholder;
            FrameLayout flAdplaceholder = ViewBindings.findChildViewById(rootView, id);
            if (flAdplaceholder == null) {
                break missingId;
            }

            id = R.id.ivClose;
            AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.llButton;
            LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
            if (llButton == null) {
                break missingId;
            }

            id = R.id.rlButton;
            // A view found at rlButton that is not a RelativeLayout ends bind with
            // ClassCastException, not with the missing-view exception.
            RelativeLayout rlButton = ViewBindings.findChildViewById(rootView, id);
            if (rlButton == null) {
                break missingId;
            }

            id = R.id.tvCancel;
            AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tvConf;
            AppCompatTextView tvConf = ViewBindings.findChildViewById(rootView, id);
            if (tvConf == null) {
                break missingId;
            }

            id = R.id.tvExit;
            AppCompatTextView tvExit = ViewBindings.findChildViewById(rootView, id);
            if (tvExit == null) {
                break missingId;
            }

            id = R.id.tvmsg;
            AppCompatTextView tvmsg = ViewBindings.findChildViewById(rootView, id);
            if (tvmsg == null) {
                break missingId;
            }

            // Runs only when all eight lookups succeed; the arguments must stay in the
            // constructor's parameter order.
            return new DialogAppExitBinding((RelativeLayout) rootView, flAdplaceholder, ivClose,
                    llButton, rlButton, tvCancel, tvConf, tvExit, tvmsg);
        }
        // For example, if rlButton is absent, id holds R.id.rlButton, the message names rlButton,
        // and the four text views after it are not looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
