/*
 * Binds the views of the activity_edit_image layout to typed final fields, so callers reach each
 * child through a field instead of looking it up by ID. Every instance is built through bind.
 * inflate builds the view tree from the layout resource and passes its root to bind. bind looks up
 * each required child by ID in a fixed order, stops at the first one it cannot find and throws an
 * exception naming that ID, and otherwise hands every child to the private constructor. An
 * instance keeps only these references, all set once at construction, and its root must be a
 * RelativeLayout because bind casts it to one.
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
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.divyanshu.colorseekbar.ColorSeekBar;
import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;
import com.madrapps.pikolo.HSLColorPicker;
import com.meldavio.invitationpostermaker.R;

/**
 * Each public field is final and assigned once in the constructor, and bind never passes null for
 * any of them. A field therefore stays non-null for the life of the binding, and callers need no
 * null checks when they use it.
 */
public final class ActivityEditImageBinding implements ViewBinding {
  /**
   * The view that bind received, cast to RelativeLayout. It is the subtree that every other field
   * was searched in, and getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the AdView found under R.id.adView. The binding only stores the reference and never
   * loads or configures an ad, so any ad request has to come from the code that uses this field.
   */
  @NonNull
  public final AdView adView;

  @NonNull
  public final RelativeLayout adZone;

  @NonNull
  public final RelativeLayout bottommenu;

  /**
   * ColorSeekBar and HSLColorPicker come from third-party libraries. The binding only types and
   * stores them, and any listeners or colour values must be set by the caller.
   */
  @NonNull
  public final ColorSeekBar colorseekbar;

  @NonNull
  public final HSLColorPicker cpPicker;

  /**
   * Every field from ivBack through ivtextunderline is an AppCompatImageView. Each is required, so
   * if any of these IDs is removed from the layout, bind throws instead of returning a binding.
   */
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivDeleteCustom;

  @NonNull
  public final AppCompatImageView ivDownload;

  @NonNull
  public final AppCompatImageView ivEdit;

  @NonNull
  public final AppCompatImageView ivEditCustom;

  @NonNull
  public final AppCompatImageView ivFx;

  @NonNull
  public final AppCompatImageView ivImageChoose;

  @NonNull
  public final AppCompatImageView ivLeft;

  @NonNull
  public final AppCompatImageView ivLetterminus;

  @NonNull
  public final AppCompatImageView ivLineminus;

  @NonNull
  public final AppCompatImageView ivLineplus;

  @NonNull
  public final AppCompatImageView ivSticker;

  @NonNull
  public final AppCompatImageView ivTextAdd;

  @NonNull
  public final AppCompatImageView ivcenter;

  @NonNull
  public final AppCompatImageView ivcolordone;

  @NonNull
  public final AppCompatImageView ivdonefond;

  @NonNull
  public final AppCompatImageView ivfontcolordone;

  @NonNull
  public final AppCompatImageView ivletterPlus;

  @NonNull
  public final AppCompatImageView ivright;

  @NonNull
  public final AppCompatImageView ivtextItalic;

  @NonNull
  public final AppCompatImageView ivtextbold;

  @NonNull
  public final AppCompatImageView ivtextspacingdone;

  @NonNull
  public final AppCompatImageView ivtextstyledone;

  @NonNull
  public final AppCompatImageView ivtextunderline;

  /**
   * In this group the declared class, not the ll or rl prefix, decides what bind casts to.
   * lltextspacing is a RelativeLayout and rlText is a LinearLayout, so a change to either view's
   * class in the layout must be matched here.
   */
  @NonNull
  public final LinearLayout llIamgeChoose;

  @NonNull
  public final LinearLayout lleffect;

  @NonNull
  public final LinearLayout llletterspace;

  @NonNull
  public final LinearLayout llsticker;

  /**
   * Declared as RelativeLayout even though its prefix matches the LinearLayout fields around it.
   * The lookup for it in bind uses this same type.
   */
  @NonNull
  public final RelativeLayout lltextspacing;

  @NonNull
  public final LinearLayout lltextstyle;

  @NonNull
  public final RelativeLayout rlColorPicker;

  @NonNull
  public final RelativeLayout rlCustom;

  /**
   * Declared as a LinearLayout even though the rl-prefixed fields around it are RelativeLayouts.
   * The layout must declare a LinearLayout under R.id.rlText, or the assignment in bind fails with
   * a cast error.
   */
  @NonNull
  public final LinearLayout rlText;

  @NonNull
  public final RelativeLayout rlToolbar;

  /**
   * The only CardView in this binding. Its lookup in bind is typed to CardView, so the layout must
   * use that class, or a subclass of it, under R.id.rlalltexteffect.
   */
  @NonNull
  public final CardView rlalltexteffect;

  @NonNull
  public final RelativeLayout rlfonttype;

  @NonNull
  public final RelativeLayout rltextcolor;

  @NonNull
  public final RelativeLayout rltextshadow;

  /**
   * The binding only fetches this RecyclerView. A RecyclerView lays out no items until a layout
   * manager and an adapter are set, so the caller has to supply both before anything shows.
   */
  @NonNull
  public final RecyclerView rvfontstyle;

  /**
   * Both seek bars are plain AppCompatSeekBar references. Their range, starting progress and
   * change listeners come from the layout attributes or from callers, never from this class.
   */
  @NonNull
  public final AppCompatSeekBar sbtextshadow;

  @NonNull
  public final AppCompatSeekBar sbtextsize;

  @NonNull
  public final RelativeLayout spacingtopbar;

  /**
   * A Material TabLayout. Any tabs it shows come from the layout or from code that adds them, and
   * the binding adds or selects none.
   */
  @NonNull
  public final TabLayout tbtextmenu;

  /**
   * textalign and textsize are AppCompatTextView children. Note that textsize is a text view and
   * separate from the sbtextsize seek bar, even though the names are alike.
   */
  @NonNull
  public final AppCompatTextView textalign;

  @NonNull
  public final AppCompatTextView textsize;

  @NonNull
  public final RelativeLayout topsd;

  @NonNull
  public final AppCompatTextView tvAddTextTitle;

  @NonNull
  public final AppCompatTextView tvEffectTitle;

  @NonNull
  public final AppCompatTextView tvImageTitle;

  @NonNull
  public final AppCompatTextView tvLetterSpacingTitle;

  @NonNull
  public final AppCompatTextView tvLine;

  @NonNull
  public final AppCompatTextView tvStickerTitle;

  @NonNull
  public final AppCompatTextView tvTextColorTitle;

  @NonNull
  public final AppCompatTextView tvTextShadowTitle;

  @NonNull
  public final AppCompatTextView tvTextSpacingTitle;

  @NonNull
  public final AppCompatTextView tvTextStyleTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitleText;

  /**
   * Every field from here to vline is typed only as View. Its lookup in bind therefore accepts any
   * widget class under the ID, and callers get no type-specific methods without casting.
   */
  @NonNull
  public final View viewFontStyle;

  @NonNull
  public final View viewTextColor;

  @NonNull
  public final View viewTextShadow;

  @NonNull
  public final View viewTextSpacing;

  @NonNull
  public final View viewTextSpacingTitle;

  @NonNull
  public final View viewTextStyleTitle;

  @NonNull
  public final View vline;

  /**
   * Private, so bind is the only way to build an instance. The arguments are positional and many
   * share a type, so swapping two AppCompatImageView or AppCompatTextView arguments would still
   * compile but would store views under the wrong field names. The order must match the call at
   * the end of bind exactly.
   */
  private ActivityEditImageBinding(@NonNull RelativeLayout rootView, @NonNull AdView adView,
      @NonNull RelativeLayout adZone, @NonNull RelativeLayout bottommenu,
      @NonNull ColorSeekBar colorseekbar, @NonNull HSLColorPicker cpPicker,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivDelete,
      @NonNull AppCompatImageView ivDeleteCustom, @NonNull AppCompatImageView ivDownload,
      @NonNull AppCompatImageView ivEdit, @NonNull AppCompatImageView ivEditCustom,
      @NonNull AppCompatImageView ivFx, @NonNull AppCompatImageView ivImageChoose,
      @NonNull AppCompatImageView ivLeft, @NonNull AppCompatImageView ivLetterminus,
      @NonNull AppCompatImageView ivLineminus, @NonNull AppCompatImageView ivLineplus,
      @NonNull AppCompatImageView ivSticker, @NonNull AppCompatImageView ivTextAdd,
      @NonNull AppCompatImageView ivcenter, @NonNull AppCompatImageView ivcolordone,
      @NonNull AppCompatImageView ivdonefond, @NonNull AppCompatImageView ivfontcolordone,
      @NonNull AppCompatImageView ivletterPlus, @NonNull AppCompatImageView ivright,
      @NonNull AppCompatImageView ivtextItalic, @NonNull AppCompatImageView ivtextbold,
      @NonNull AppCompatImageView ivtextspacingdone, @NonNull AppCompatImageView ivtextstyledone,
      @NonNull AppCompatImageView ivtextunderline, @NonNull LinearLayout llIamgeChoose,
      @NonNull LinearLayout lleffect, @NonNull LinearLayout llletterspace,
      @NonNull LinearLayout llsticker, @NonNull RelativeLayout lltextspacing,
      @NonNull LinearLayout lltextstyle, @NonNull RelativeLayout rlColorPicker,
      @NonNull RelativeLayout rlCustom, @NonNull LinearLayout rlText,
      @NonNull RelativeLayout rlToolbar, @NonNull CardView rlalltexteffect,
      @NonNull RelativeLayout rlfonttype, @NonNull RelativeLayout rltextcolor,
      @NonNull RelativeLayout rltextshadow, @NonNull RecyclerView rvfontstyle,
      @NonNull AppCompatSeekBar sbtextshadow, @NonNull AppCompatSeekBar sbtextsize,
      @NonNull RelativeLayout spacingtopbar, @NonNull TabLayout tbtextmenu,
      @NonNull AppCompatTextView textalign, @NonNull AppCompatTextView textsize,
      @NonNull RelativeLayout topsd, @NonNull AppCompatTextView tvAddTextTitle,
      @NonNull AppCompatTextView tvEffectTitle, @NonNull AppCompatTextView tvImageTitle,
      @NonNull AppCompatTextView tvLetterSpacingTitle, @NonNull AppCompatTextView tvLine,
      @NonNull AppCompatTextView tvStickerTitle, @NonNull AppCompatTextView tvTextColorTitle,
      @NonNull AppCompatTextView tvTextShadowTitle, @NonNull AppCompatTextView tvTextSpacingTitle,
      @NonNull AppCompatTextView tvTextStyleTitle, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvTitleText, @NonNull View viewFontStyle,
      @NonNull View viewTextColor, @NonNull View viewTextShadow, @NonNull View viewTextSpacing,
      @NonNull View viewTextSpacingTitle, @NonNull View viewTextStyleTitle, @NonNull View vline) {
    // Each assignment only copies a reference. No view is changed, measured or given a listener
    // while the binding is built.
    this.rootView = rootView;
    this.adView = adView;
    this.adZone = adZone;
    this.bottommenu = bottommenu;
    this.colorseekbar = colorseekbar;
    this.cpPicker = cpPicker;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.ivDeleteCustom = ivDeleteCustom;
    this.ivDownload = ivDownload;
    this.ivEdit = ivEdit;
    this.ivEditCustom = ivEditCustom;
    this.ivFx = ivFx;
    this.ivImageChoose = ivImageChoose;
    this.ivLeft = ivLeft;
    this.ivLetterminus = ivLetterminus;
    this.ivLineminus = ivLineminus;
    this.ivLineplus = ivLineplus;
    this.ivSticker = ivSticker;
    this.ivTextAdd = ivTextAdd;
    this.ivcenter = ivcenter;
    this.ivcolordone = ivcolordone;
    this.ivdonefond = ivdonefond;
    this.ivfontcolordone = ivfontcolordone;
    this.ivletterPlus = ivletterPlus;
    this.ivright = ivright;
    this.ivtextItalic = ivtextItalic;
    this.ivtextbold = ivtextbold;
    this.ivtextspacingdone = ivtextspacingdone;
    this.ivtextstyledone = ivtextstyledone;
    this.ivtextunderline = ivtextunderline;
    this.llIamgeChoose = llIamgeChoose;
    this.lleffect = lleffect;
    this.llletterspace = llletterspace;
    this.llsticker = llsticker;
    this.lltextspacing = lltextspacing;
    this.lltextstyle = lltextstyle;
    this.rlColorPicker = rlColorPicker;
    this.rlCustom = rlCustom;
    this.rlText = rlText;
    this.rlToolbar = rlToolbar;
    this.rlalltexteffect = rlalltexteffect;
    this.rlfonttype = rlfonttype;
    this.rltextcolor = rltextcolor;
    this.rltextshadow = rltextshadow;
    this.rvfontstyle = rvfontstyle;
    this.sbtextshadow = sbtextshadow;
    this.sbtextsize = sbtextsize;
    this.spacingtopbar = spacingtopbar;
    this.tbtextmenu = tbtextmenu;
    this.textalign = textalign;
    this.textsize = textsize;
    this.topsd = topsd;
    this.tvAddTextTitle = tvAddTextTitle;
    this.tvEffectTitle = tvEffectTitle;
    this.tvImageTitle = tvImageTitle;
    this.tvLetterSpacingTitle = tvLetterSpacingTitle;
    this.tvLine = tvLine;
    this.tvStickerTitle = tvStickerTitle;
    this.tvTextColorTitle = tvTextColorTitle;
    this.tvTextShadowTitle = tvTextShadowTitle;
    this.tvTextSpacingTitle = tvTextSpacingTitle;
    this.tvTextStyleTitle = tvTextStyleTitle;
    this.tvTitle = tvTitle;
    this.tvTitleText = tvTitleText;
    this.viewFontStyle = viewFontStyle;
    this.viewTextColor = viewTextColor;
    this.viewTextShadow = viewTextShadow;
    this.viewTextSpacing = viewTextSpacing;
    this.viewTextSpacingTitle = viewTextSpacingTitle;
    this.viewTextStyleTitle = viewTextStyleTitle;
    this.vline = vline;
  }

  /**
   * Returns the same RelativeLayout on every call, namely the root passed to bind. The only place
   * this class attaches it to a parent is inflate when attachToParent is true.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching. Because the inflater has no parent, the root's
   * layout_ attributes from the XML get no parent-generated layout params, and whoever later adds
   * the root decides its sizing.
   */
  @NonNull
  public static ActivityEditImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, or parent.addView throws a
   * NullPointerException after the layout has already been inflated. A null parent with
   * attachToParent false is fine and behaves like the single-argument overload.
   */
  @NonNull
  public static ActivityEditImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when the caller wants the view attached. With true, LayoutInflater returns
    // the parent instead of the inflated root, and bind would then search from the wrong view.
    // Passing parent still lets the root get layout params that match that parent.
    View root = inflater.inflate(R.layout.activity_edit_image, parent, false);
    if (attachToParent) {
      // The root is added here, before bind runs. If bind then throws because a view is missing,
      // the partly usable root stays attached to the parent.
      parent.addView(root);
    }
    // Inflating and binding share one path, so a layout that lacks any required ID fails the same
    // way whether the caller inflates fresh or binds an existing view.
    return bind(root);
  }

  /**
   * Can also bind a view tree that the caller inflated elsewhere, for example one set by
   * setContentView. rootView must be the layout's RelativeLayout root, and every ID looked up
   * below must exist somewhere beneath it.
   */
  @NonNull
  public static ActivityEditImageBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block so the error below can name its ID.
    int id;
    // A successful pass returns from inside this block, so control only reaches the code after it
    // through a break. When that happens, id still holds the ID whose lookup just returned null.
    missingId: {
      // id is assigned before each lookup rather than after, so it always holds the ID being tried
      // when a break happens.
      id = R.id.adView;
      // findChildViewById is generic, and its result is cast to the type of the receiving
      // variable. If the layout puts a different widget class under an ID, this assignment throws
      // a ClassCastException instead of the missing-view error below.
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      // Lookups run in a fixed order and stop at the first failure. For example, if both
      // R.id.ivDelete and R.id.tvLine are absent, only ivDelete is reported, because it is checked
      // first. tvLine shows up on a later run only after ivDelete is restored.
      id = R.id.adZone;
      RelativeLayout adZone = ViewBindings.findChildViewById(rootView, id);
      if (adZone == null) {
        break missingId;
      }

      id = R.id.bottommenu;
      RelativeLayout bottommenu = ViewBindings.findChildViewById(rootView, id);
      if (bottommenu == null) {
        break missingId;
      }

      id = R.id.colorseekbar;
      ColorSeekBar colorseekbar = ViewBindings.findChildViewById(rootView, id);
      if (colorseekbar == null) {
        break missingId;
      }

      id = R.id.cpPicker;
      HSLColorPicker cpPicker = ViewBindings.findChildViewById(rootView, id);
      if (cpPicker == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivDeleteCustom;
      AppCompatImageView ivDeleteCustom = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteCustom == null) {
        break missingId;
      }

      id = R.id.ivDownload;
      AppCompatImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      AppCompatImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.ivEditCustom;
      AppCompatImageView ivEditCustom = ViewBindings.findChildViewById(rootView, id);
      if (ivEditCustom == null) {
        break missingId;
      }

      id = R.id.ivFx;
      AppCompatImageView ivFx = ViewBindings.findChildViewById(rootView, id);
      if (ivFx == null) {
        break missingId;
      }

      // The same pattern repeats for every ID: assign id, look up, break on null. A new required
      // view needs all three steps and a matching field and constructor argument, or it will never
      // be checked or stored.
      id = R.id.ivImageChoose;
      AppCompatImageView ivImageChoose = ViewBindings.findChildViewById(rootView, id);
      if (ivImageChoose == null) {
        break missingId;
      }

      id = R.id.ivLeft;
      AppCompatImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ivLetterminus;
      AppCompatImageView ivLetterminus = ViewBindings.findChildViewById(rootView, id);
      if (ivLetterminus == null) {
        break missingId;
      }

      id = R.id.ivLineminus;
      AppCompatImageView ivLineminus = ViewBindings.findChildViewById(rootView, id);
      if (ivLineminus == null) {
        break missingId;
      }

      id = R.id.ivLineplus;
      AppCompatImageView ivLineplus = ViewBindings.findChildViewById(rootView, id);
      if (ivLineplus == null) {
        break missingId;
      }

      id = R.id.ivSticker;
      AppCompatImageView ivSticker = ViewBindings.findChildViewById(rootView, id);
      if (ivSticker == null) {
        break missingId;
      }

      id = R.id.ivTextAdd;
      AppCompatImageView ivTextAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivTextAdd == null) {
        break missingId;
      }

      id = R.id.ivcenter;
      AppCompatImageView ivcenter = ViewBindings.findChildViewById(rootView, id);
      if (ivcenter == null) {
        break missingId;
      }

      id = R.id.ivcolordone;
      AppCompatImageView ivcolordone = ViewBindings.findChildViewById(rootView, id);
      if (ivcolordone == null) {
        break missingId;
      }

      id = R.id.ivdonefond;
      AppCompatImageView ivdonefond = ViewBindings.findChildViewById(rootView, id);
      if (ivdonefond == null) {
        break missingId;
      }

      id = R.id.ivfontcolordone;
      AppCompatImageView ivfontcolordone = ViewBindings.findChildViewById(rootView, id);
      if (ivfontcolordone == null) {
        break missingId;
      }

      id = R.id.ivletterPlus;
      AppCompatImageView ivletterPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivletterPlus == null) {
        break missingId;
      }

      id = R.id.ivright;
      AppCompatImageView ivright = ViewBindings.findChildViewById(rootView, id);
      if (ivright == null) {
        break missingId;
      }

      id = R.id.ivtextItalic;
      AppCompatImageView ivtextItalic = ViewBindings.findChildViewById(rootView, id);
      if (ivtextItalic == null) {
        break missingId;
      }

      id = R.id.ivtextbold;
      AppCompatImageView ivtextbold = ViewBindings.findChildViewById(rootView, id);
      if (ivtextbold == null) {
        break missingId;
      }

      id = R.id.ivtextspacingdone;
      AppCompatImageView ivtextspacingdone = ViewBindings.findChildViewById(rootView, id);
      if (ivtextspacingdone == null) {
        break missingId;
      }

      id = R.id.ivtextstyledone;
      AppCompatImageView ivtextstyledone = ViewBindings.findChildViewById(rootView, id);
      if (ivtextstyledone == null) {
        break missingId;
      }

      id = R.id.ivtextunderline;
      AppCompatImageView ivtextunderline = ViewBindings.findChildViewById(rootView, id);
      if (ivtextunderline == null) {
        break missingId;
      }

      // The ID keeps the spelling llIamgeChoose, which must match the android:id in the layout
      // letter for letter, or the lookup returns null and bind throws.
      id = R.id.llIamgeChoose;
      LinearLayout llIamgeChoose = ViewBindings.findChildViewById(rootView, id);
      if (llIamgeChoose == null) {
        break missingId;
      }

      id = R.id.lleffect;
      LinearLayout lleffect = ViewBindings.findChildViewById(rootView, id);
      if (lleffect == null) {
        break missingId;
      }

      id = R.id.llletterspace;
      LinearLayout llletterspace = ViewBindings.findChildViewById(rootView, id);
      if (llletterspace == null) {
        break missingId;
      }

      id = R.id.llsticker;
      LinearLayout llsticker = ViewBindings.findChildViewById(rootView, id);
      if (llsticker == null) {
        break missingId;
      }

      id = R.id.lltextspacing;
      // The lookup is typed RelativeLayout to match the field, despite the ll prefix. A
      // LinearLayout under this ID in the layout would fail here with a cast error.
      RelativeLayout lltextspacing = ViewBindings.findChildViewById(rootView, id);
      if (lltextspacing == null) {
        break missingId;
      }

      id = R.id.lltextstyle;
      LinearLayout lltextstyle = ViewBindings.findChildViewById(rootView, id);
      if (lltextstyle == null) {
        break missingId;
      }

      id = R.id.rlColorPicker;
      RelativeLayout rlColorPicker = ViewBindings.findChildViewById(rootView, id);
      if (rlColorPicker == null) {
        break missingId;
      }

      id = R.id.rlCustom;
      RelativeLayout rlCustom = ViewBindings.findChildViewById(rootView, id);
      if (rlCustom == null) {
        break missingId;
      }

      id = R.id.rlText;
      // The lookup is typed LinearLayout to match the field, despite the rl prefix.
      LinearLayout rlText = ViewBindings.findChildViewById(rootView, id);
      if (rlText == null) {
        break missingId;
      }

      id = R.id.rlToolbar;
      RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.rlalltexteffect;
      // The only lookup typed as CardView. A plain layout or other non-CardView under this ID
      // fails with a cast error rather than being reported as missing.
      CardView rlalltexteffect = ViewBindings.findChildViewById(rootView, id);
      if (rlalltexteffect == null) {
        break missingId;
      }

      id = R.id.rlfonttype;
      RelativeLayout rlfonttype = ViewBindings.findChildViewById(rootView, id);
      if (rlfonttype == null) {
        break missingId;
      }

      id = R.id.rltextcolor;
      RelativeLayout rltextcolor = ViewBindings.findChildViewById(rootView, id);
      if (rltextcolor == null) {
        break missingId;
      }

      id = R.id.rltextshadow;
      RelativeLayout rltextshadow = ViewBindings.findChildViewById(rootView, id);
      if (rltextshadow == null) {
        break missingId;
      }

      id = R.id.rvfontstyle;
      // Only the RecyclerView itself is fetched here. Its item views are created later by an
      // adapter and are not part of this binding.
      RecyclerView rvfontstyle = ViewBindings.findChildViewById(rootView, id);
      if (rvfontstyle == null) {
        break missingId;
      }

      id = R.id.sbtextshadow;
      AppCompatSeekBar sbtextshadow = ViewBindings.findChildViewById(rootView, id);
      if (sbtextshadow == null) {
        break missingId;
      }

      id = R.id.sbtextsize;
      AppCompatSeekBar sbtextsize = ViewBindings.findChildViewById(rootView, id);
      if (sbtextsize == null) {
        break missingId;
      }

      id = R.id.spacingtopbar;
      RelativeLayout spacingtopbar = ViewBindings.findChildViewById(rootView, id);
      if (spacingtopbar == null) {
        break missingId;
      }

      id = R.id.tbtextmenu;
      // TabLayout is a Material component, so the layout must declare that class, or a subclass,
      // under R.id.tbtextmenu for this typed lookup to succeed.
      TabLayout tbtextmenu = ViewBindings.findChildViewById(rootView, id);
      if (tbtextmenu == null) {
        break missingId;
      }

      id = R.id.textalign;
      AppCompatTextView textalign = ViewBindings.findChildViewById(rootView, id);
      if (textalign == null) {
        break missingId;
      }

      id = R.id.textsize;
      AppCompatTextView textsize = ViewBindings.findChildViewById(rootView, id);
      if (textsize == null) {
        break missingId;
      }

      id = R.id.topsd;
      RelativeLayout topsd = ViewBindings.findChildViewById(rootView, id);
      if (topsd == null) {
        break missingId;
      }

      id = R.id.tvAddTextTitle;
      AppCompatTextView tvAddTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddTextTitle == null) {
        break missingId;
      }

      id = R.id.tvEffectTitle;
      AppCompatTextView tvEffectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEffectTitle == null) {
        break missingId;
      }

      id = R.id.tvImageTitle;
      AppCompatTextView tvImageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvImageTitle == null) {
        break missingId;
      }

      id = R.id.tvLetterSpacingTitle;
      AppCompatTextView tvLetterSpacingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLetterSpacingTitle == null) {
        break missingId;
      }

      id = R.id.tvLine;
      AppCompatTextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tvStickerTitle;
      AppCompatTextView tvStickerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStickerTitle == null) {
        break missingId;
      }

      id = R.id.tvTextColorTitle;
      AppCompatTextView tvTextColorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTextColorTitle == null) {
        break missingId;
      }

      id = R.id.tvTextShadowTitle;
      AppCompatTextView tvTextShadowTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTextShadowTitle == null) {
        break missingId;
      }

      id = R.id.tvTextSpacingTitle;
      AppCompatTextView tvTextSpacingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTextSpacingTitle == null) {
        break missingId;
      }

      id = R.id.tvTextStyleTitle;
      AppCompatTextView tvTextStyleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTextStyleTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleText;
      AppCompatTextView tvTitleText = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleText == null) {
        break missingId;
      }

      id = R.id.viewFontStyle;
      // Typed only as View, so any widget under R.id.viewFontStyle passes. The check here is just
      // that the ID exists.
      View viewFontStyle = ViewBindings.findChildViewById(rootView, id);
      if (viewFontStyle == null) {
        break missingId;
      }

      id = R.id.viewTextColor;
      View viewTextColor = ViewBindings.findChildViewById(rootView, id);
      if (viewTextColor == null) {
        break missingId;
      }

      id = R.id.viewTextShadow;
      View viewTextShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewTextShadow == null) {
        break missingId;
      }

      id = R.id.viewTextSpacing;
      View viewTextSpacing = ViewBindings.findChildViewById(rootView, id);
      if (viewTextSpacing == null) {
        break missingId;
      }

      id = R.id.viewTextSpacingTitle;
      View viewTextSpacingTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTextSpacingTitle == null) {
        break missingId;
      }

      id = R.id.viewTextStyleTitle;
      View viewTextStyleTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTextStyleTitle == null) {
        break missingId;
      }

      id = R.id.vline;
      // This is the last required lookup. Reaching the return below means every ID has been found
      // with a compatible class.
      View vline = ViewBindings.findChildViewById(rootView, id);
      if (vline == null) {
        break missingId;
      }

      // The cast of rootView happens only after every child lookup has succeeded. If the root is
      // not a RelativeLayout, a ClassCastException is thrown here rather than the missing-view
      // error, even when all children are present.
      return new ActivityEditImageBinding((RelativeLayout) rootView, adView, adZone, bottommenu,
          colorseekbar, cpPicker, ivBack, ivDelete, ivDeleteCustom, ivDownload, ivEdit, ivEditCustom,
          ivFx, ivImageChoose, ivLeft, ivLetterminus, ivLineminus, ivLineplus, ivSticker, ivTextAdd,
          ivcenter, ivcolordone, ivdonefond, ivfontcolordone, ivletterPlus, ivright, ivtextItalic,
          ivtextbold, ivtextspacingdone, ivtextstyledone, ivtextunderline, llIamgeChoose, lleffect,
          llletterspace, llsticker, lltextspacing, lltextstyle, rlColorPicker, rlCustom, rlText,
          rlToolbar, rlalltexteffect, rlfonttype, rltextcolor, rltextshadow, rvfontstyle,
          sbtextshadow, sbtextsize, spacingtopbar, tbtextmenu, textalign, textsize, topsd,
          tvAddTextTitle, tvEffectTitle, tvImageTitle, tvLetterSpacingTitle, tvLine, tvStickerTitle,
          tvTextColorTitle, tvTextShadowTitle, tvTextSpacingTitle, tvTextStyleTitle, tvTitle,
          tvTitleText, viewFontStyle, viewTextColor, viewTextShadow, viewTextSpacing,
          viewTextSpacingTitle, viewTextStyleTitle, vline);
    }
    // Reached only after a break, with id holding the failed lookup. getResourceName turns it into
    // the package:type/entry form, for example com.meldavio.invitationpostermaker:id/adView, so
    // the message names the view and not just a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null or a partial binding. Callers of bind and inflate either
    // get every field set or get an exception, and there is no case where some fields are null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
