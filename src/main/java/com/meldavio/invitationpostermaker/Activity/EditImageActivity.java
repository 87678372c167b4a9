/*
 * Lets the user customize an invitation template on a RelativeLayout canvas and export it as a
 * PNG. onCreate reads the template from the intent and adds, in order, its main photo views, a
 * background image, its stickers and its text views, then wires the bottom menu. Every added
 * element goes into viewList and gets a touch listener that ends in viewTransformation, which
 * drags it with one finger and scales and rotates it with two. The fields view, textView and
 * chooseImage hold the current targets for the delete button, the text-effect panels and the
 * gallery-and-crop flow. Export clears the highlights, renders rlCustom to a bitmap, saves it
 * privately and opens ShareActivity with the file name.
 */
package com.meldavio.invitationpostermaker.Activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.madrapps.pikolo.listeners.OnColorSelectionListener;
import com.meldavio.invitationpostermaker.Adapter.FontStyleAdapter;
import com.meldavio.invitationpostermaker.Bean.CatTypeBean;
import com.meldavio.invitationpostermaker.Bean.FontStyleModel;
import com.meldavio.invitationpostermaker.Bean.StickerBean;
import com.meldavio.invitationpostermaker.Constant.AppConstant;
import com.meldavio.invitationpostermaker.Fragment.StickerFragment;
import com.meldavio.invitationpostermaker.R;
import com.meldavio.invitationpostermaker.Utils.FileUtil;
import com.meldavio.invitationpostermaker.databinding.ActivityEditImageBinding;
import com.meldavio.invitationpostermaker.netiveAds.Ads;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * Implements StickerFragment.Itemclick so the sticker pages built by StickerPagerAdapter can hand
 * the picked sticker back to itemClick on this activity.
 */
public class EditImageActivity extends BaseActivity implements StickerFragment.Itemclick {
    ActivityEditImageBinding binding;
    /**
     * Most recently touched poster element, set in viewTransformation; the delete button hides
     * this view. addTextView also points it at each template text as it is added, so before any
     * touch it is the last template text.
     */
    View view;
    /**
     * Photo slot that a picked and cropped gallery image is drawn into; set by addImageView to the
     * last main image added and by imageViewTouch to the photo the user touches.
     */
    AppCompatImageView chooseImage;
    /**
     * Target of the edit dialog and of every font, color, shadow, alignment, size, spacing and
     * style control. addTextView sets it to each template text in turn, so it starts as the last
     * one; after that it follows the text view the user touches. Text added through the dialog
     * becomes the target once it is touched.
     */
    TextView textView;
    DisplayMetrics displaymetrics;
    /**
     * Screen-adjusted position of a template text, written by the addTextView branches that shift
     * coordinates and read back right away.
     */
    int sX;
    int sY;
    /**
     * isOutSide blocks ACTION_MOVE handling after an up or outside event until the next
     * ACTION_DOWN resets it.
     */
    private boolean isOutSide, isZoomAndRotate;
    /**
     * DRAG after the first finger goes down, ZOOM after a second finger lands more than 10 px from
     * the first, NONE once a finger lifts.
     */
    private static final int NONE = 0, DRAG = 1, ZOOM = 2;
    /**
     * Both finger positions when the second finger went down, stored as x0, x1, y0, y1; rotation
     * is applied during ZOOM moves only while this is non-null, and the down and up cases clear
     * it.
     */
    float[] lastEvent = null;
    /**
     * oldRot is the finger-line angle in degrees when the second finger went down; newRot is the
     * latest angle during a move.
     */
    float oldRot = 0f;
    float newRot = 0f;
    private int mode = NONE;
    // these PointF objects are used to record the point(s) the user is touching
    private PointF start = new PointF();
    private PointF mid = new PointF();
    /**
     * Finger spacing in pixels recorded when the second finger goes down; ZOOM is entered only
     * when this spacing exceeds 10 px.
     */
    float oldDist = 1f;
    /**
     * Every poster element added to rlCustom except the background image; used to clear all
     * selection highlights. Deleted elements are hidden, not removed, so they stay in this list.
     */
    ArrayList<View> viewList = new ArrayList<>();
    /**
     * Offset from the raw finger position to the view's position at ACTION_DOWN, added back on
     * each drag move.
     */
    private float xCoOrdinate, yCoOrdinate;
    ArrayList<FontStyleModel> fontStyleModels = new ArrayList<>();
    /**
     * letterspace is in ems for setLetterSpacing and moves in 0.01 steps; linespace is extra
     * pixels between lines and moves in steps of 1. Both are activity-wide, so they carry over
     * from one text view to the next.
     */
    private float letterspace = 0, linespace = 1;
    /**
     * mainlinespace is the multiplier passed to setLineSpacing (1.0 keeps the font's own spacing);
     * midlinespace is the floor that linespace may step down to.
     */
    public float mainlinespace = 1.0f, midlinespace = 0.0F;
    /**
     * Bold, italic and underline toggles read by style(); they are activity-wide, so a newly
     * styled text view starts from the previous view's flags.
     */
    public boolean bselect = false, iselect = false, uselect = false;
    /**
     * dialog is the exit confirmation built once by onBackDialog; stickerdialog is the current
     * sticker picker, kept so itemClick can dismiss it.
     */
    Dialog dialog, stickerdialog;
    /**
     * Set when the template has at least one main photo; controls whether the image-choose button
     * is shown.
     */
    boolean isImage = false;
    /**
     * Theme colors as hex RGB without the leading '#', which is prepended wherever they are
     * parsed; these defaults apply when the intent lacks the extras.
     */
    String txtColor = "2C6975";
    String bgColor = "CDE0C9";
    CatTypeBean catTypeBean;
    /**
     * Sticker category keys; the array order fixes both the pager's page order and the tab titles.
     */
    public String[] stickercat = new String[]{"engagement", "wedding", "party", "baby_shower", "birthday", "save_the_date"};
    /**
     * Font size of the last touched template text, recorded by that text's touch listener.
     */
    float customSize = 0;
    /**
     * Default title; replaced by the Intent_Title extra, and shown in tvTitleText only when that
     * extra is present.
     */
    String catName = "Invitation";
    float value = 0;
    int position;
    /**
     * Ad helper used by onBackDialog to load a native ad into the exit dialog.
     */
    Ads ads;

    /**
     * Builds the editor in a fixed order: ads and exit dialog, intent extras, main photos,
     * background, stickers, texts, then the control listeners and theme colors. The exit dialog
     * must exist before any back press, and the intent must carry the template, because the loops
     * below read catTypeBean without a null check.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEditImageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ads = new Ads(this);
        requestNewBannerAd(binding.getRoot());
        // Comes after the Ads instance is created because the exit dialog loads a native ad
        // through it.
        onBackDialog();
        if (getIntent().hasExtra(AppConstant.Intent_Model)) {
            catTypeBean = (CatTypeBean) getIntent().getSerializableExtra(AppConstant.Intent_Model);
        }
        if (getIntent().hasExtra(AppConstant.Intent_TxtColor)) {
            txtColor = getIntent().getStringExtra(AppConstant.Intent_TxtColor);
        }
        if (getIntent().hasExtra(AppConstant.Intent_BgColor)) {
            bgColor = getIntent().getStringExtra(AppConstant.Intent_BgColor);
        }
        if (getIntent().hasExtra(AppConstant.Intent_Title)) {
            catName = getIntent().getStringExtra(AppConstant.Intent_Title);
            binding.tvTitleText.setText(catName);
        }
        binding.ivBack.setOnClickListener(view -> onBackPressed());
        // First pass adds only main photos, so they sit lowest in rlCustom's child order; isImage
        // records that at least one photo slot exists.
        for (int i = 0; i < catTypeBean.imageList.size(); i++) {
            if (catTypeBean.imageList.get(i).main) {
                addImageView(catTypeBean.imageList.get(i).w, catTypeBean.imageList.get(i).h, catTypeBean.imageList.get(i).x, catTypeBean.imageList.get(i).y, catTypeBean.imageList.get(i).path);
                isImage = true;
            }
        }
        // The gallery button appears only when a photo slot exists, which also means addImageView
        // has set chooseImage before a crop result can arrive.
        if (isImage) {
            binding.llIamgeChoose.setVisibility(View.VISIBLE);
        } else {
            binding.llIamgeChoose.setVisibility(View.GONE);
        }
        // Centered background artwork; it is added after the photos, so it draws above them in
        // child order, and the stickers and texts added later draw above it.
        AppCompatImageView imageViewBack = new AppCompatImageView(getApplicationContext());
        RelativeLayout.LayoutParams group = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        group.addRule(RelativeLayout.CENTER_IN_PARENT);
        imageViewBack.setLayoutParams(group);
        binding.rlCustom.addView(imageViewBack);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        int height = displayMetrics.heightPixels;
        // Width buckets choose the canvas size. A 720x1520 screen takes the second branch with
        // width 720 and height at most 1560, so rlCustom is forced to 690x1050; a 720x1580 screen
        // takes the next branch and keeps its layout size. Each branch loads the same image with
        // FIT_XY, so only the canvas size differs.
        if (width > 0 && width < 599) {
            imageViewBack.setScaleType(ImageView.ScaleType.FIT_XY);
            Glide.with(this).load(catTypeBean.without_content).into(imageViewBack);
        } else if (width > 600 && width < 1000) {
            imageViewBack.setScaleType(ImageView.ScaleType.FIT_XY);
            if (width == 720 && height <= 1560) {
                binding.rlCustom.getLayoutParams().width = 690;
                binding.rlCustom.getLayoutParams().height = 1050;
                Glide.with(this).load(catTypeBean.without_content).into(imageViewBack);
            } else if (width == 720 && height < 1600) {
                Glide.with(this).load(catTypeBean.without_content).into(imageViewBack);
            } else if (height < 1500) {
                Glide.with(this).load(catTypeBean.without_content).into(imageViewBack);
            } else {
                Glide.with(this).load(catTypeBean.without_content).into(imageViewBack);
            }
        } else if (width > 1001 && width < 1023) {
            imageViewBack.setScaleType(ImageView.ScaleType.FIT_XY);
            Glide.with(this).load(catTypeBean.without_content).into(imageViewBack);

        } else if (width > 1024 && width < 1439) {
            imageViewBack.setScaleType(ImageView.ScaleType.FIT_XY);
            if (height < 2400) {
                binding.rlCustom.getLayoutParams().width = 960;
                binding.rlCustom.getLayoutParams().height = 1440;
                Glide.with(this).load(catTypeBean.without_content).into(imageViewBack);
            } else {
                binding.rlCustom.getLayoutParams().width = 990;
                binding.rlCustom.getLayoutParams().height = 1500;
                Glide.with(this).load(catTypeBean.without_content).into(imageViewBack);
            }

        } else if (width > 1140 && width < 1919) {
            imageViewBack.setScaleType(ImageView.ScaleType.FIT_XY);
            Glide.with(this).load(catTypeBean.without_content).into(imageViewBack);
        } else {
            imageViewBack.setScaleType(ImageView.ScaleType.FIT_XY);
            Glide.with(this).load(catTypeBean.without_content).into(imageViewBack);
        }
        // Tapping empty canvas deselects: every highlight is cleared and the edit and delete
        // buttons are hidden.
        binding.rlCustom.setOnClickListener(v -> {
            for (int f = 0; f < viewList.size(); f++) {
                View background = viewList.get(f);
                background.setBackgroundResource(android.R.color.transparent);
            }
            binding.ivEditCustom.setVisibility(View.GONE);
            binding.ivDeleteCustom.setVisibility(View.GONE);
        });
        // Second pass adds every non-main template image as a sticker, above the background.
        for (int i = 0; i < catTypeBean.imageList.size(); i++) {
            if (!catTypeBean.imageList.get(i).main) {
                addStickerView(catTypeBean.imageList.get(i).w, catTypeBean.imageList.get(i).h, catTypeBean.imageList.get(i).x, catTypeBean.imageList.get(i).y, catTypeBean.imageList.get(i).path);
            }
        }
        // Template texts go in last, on top of the child order; each font name is turned into a
        // resource id by getFontId.
        for (int i = 0; i < catTypeBean.textList.size(); i++) {
            addTextView(catTypeBean.textList.get(i).name, catTypeBean.textList.get(i).x, catTypeBean.textList.get(i).y, catTypeBean.textList.get(i).color, catTypeBean.textList.get(i).size, getFontId(catTypeBean.textList.get(i).font));
        }
        binding.rlText.setOnClickListener(view -> addTextview());
        binding.ivDownload.setOnClickListener(v -> downloadImage());
        // These register listeners for the effect button, color wheel, shadow, style and sticker
        // controls once; textdesign re-registers its own panel listeners each time the effect
        // button is pressed.
        addtexteffect();
        getcolor();
        getshadow();
        getstyle();
        addsticker();
        // Delete sets the current element to GONE instead of removing it; it stays in rlCustom and
        // viewList, and a GONE child is not drawn when the canvas is exported.
        binding.ivDeleteCustom.setOnClickListener(v -> {
            if (view != null) {
                view.setVisibility(View.GONE);
                binding.ivEditCustom.setVisibility(View.GONE);
                binding.ivDeleteCustom.setVisibility(View.GONE);
            }
        });
        binding.ivEditCustom.setOnClickListener(view -> editTextview());
        // Opens the system picker with request code 2, which onActivityResult treats the same as
        // code 1.
        binding.llIamgeChoose.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            startActivityForResult(Intent.createChooser(intent, "Select Picture"), 2);
        });
        // Runs last so every bound view it tints already exists and the chosen colors replace the
        // layout's defaults.
        setUiColor(txtColor, bgColor);
    }

    /**
     * Adds one template text at template coordinates, shifting position and size by screen width
     * to match the resized canvas. For a text at (300, 500) with size 20 on a 720x1520 screen, the
     * 720-wide, height-at-most-1560 branch places it at (235, 260) with size 18. The color is hex
     * without '#'. The new view becomes both textView and view, and touching it records its
     * template size in customSize before starting a transform.
     */
    public void addTextView(String text, float x, float y, String color, float size, int font) {
        TextView textView1 = new TextView(getApplicationContext());
        RelativeLayout.LayoutParams group = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        textView1.setLayoutParams(group);
        binding.rlCustom.addView(textView1);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        int height = displayMetrics.heightPixels;
        // Widths under 599 keep the template coordinates and size unchanged.
        if (width > 0 && width < 599) {
            textView1.setX(x);
            textView1.setY(y);
            textView1.setTextSize(size);
        } else if (width > 600 && width < 1000) {
            if (width == 720 && height <= 1560) {
                sX = (int) (x - 65);
                sY = (int) (y - 240);
                textView1.setX(sX);
                textView1.setY(sY);
                textView1.setTextSize(size - 2);
            } else if (width == 720 && height < 1600) {
                sX = (int) (x - 65);
                sY = (int) (y - 272);
                textView1.setX(sX);
                textView1.setY(sY);
                textView1.setTextSize(size - 2);

            } else {
                sX = (int) (x - 80);
                sY = (int) (y - 300);
                textView1.setX(sX);
                textView1.setY(sY);
                textView1.setTextSize(size - 2);
            }

        } else if (width > 1001 && width < 1023) {
            sX = (int) (x - 180);
            sY = (int) (y - 360);
            textView1.setX(sX);
            textView1.setY(sY);
            textView1.setTextSize(size - 2);
        } else if (width > 1024 && width < 1439) {
            textView1.setX(x - 20);
            textView1.setY(y - 10);
            textView1.setTextSize(size - 1);
        } else if (width > 1140 && width < 1919) {
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            sX = (int) (x + 44);
            sY = (int) (y + 58);
            textView1.setX(sX);
            textView1.setY(sY);
            textView1.setTextSize(size);
        } else {
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            textView1.setX(x);
            textView1.setY(y);
            textView1.setTextSize(size);
        }
        textView1.setText(text);
        textView1.setTextColor(Color.parseColor("#" + color));
        textView1.setGravity(Gravity.CENTER);
        textView1.setTag("dd");
        viewList.add(textView1);
        Typeface typeface = ResourcesCompat.getFont(this, font);
        textView1.setTypeface(typeface);
        textView = textView1;
        view = textView1;
        // Returning true consumes the gesture, which the view needs in order to keep receiving the
        // move and up events that follow the down.
        textView1.setOnTouchListener((v, event) -> {
            customSize = size;
            textViewTouch(textView1, event, textView1);
            return true;
        });

    }

    /**
     * Adds a template photo slot sized w by h at (x, y), loaded by Glide and mostly
     * center-cropped. The latest one added becomes chooseImage, and touching any slot routes to
     * imageViewTouch.
     */
    public void addImageView(int w, int h, float x, float y, String path) {
        AppCompatImageView imageView = new AppCompatImageView(getApplicationContext());
        RelativeLayout.LayoutParams group = new RelativeLayout.LayoutParams(w, h);
        imageView.setLayoutParams(group);
        binding.rlCustom.addView(imageView);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        if (width > 0 && width < 599) {
            Glide.with(this).load(path).into(imageView);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        } else if (width > 600 && width < 1000) {
            imageView.getLayoutParams().width = 700;
            imageView.getLayoutParams().height = 500;
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(700, 500);
            lp.setMargins(5, 0, 0, 0);
            imageView.setLayoutParams(lp);
            Glide.with(this).load(path).into(imageView);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        } else if (width > 1001 && width < 1023) {
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(w, h);
            lp.setMargins(5, 0, 0, 0);
            imageView.setLayoutParams(lp);
            Glide.with(this).load(path).into(imageView);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        } else if (width > 1024 && width < 1439) {
            imageView.getLayoutParams().height = 900;
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(w, h);
            lp.setMargins(5, 0, 0, 0);
            imageView.setLayoutParams(lp);
            Glide.with(this).load(path).into(imageView);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        } else if (width > 1140 && width < 1919) {
            imageView.getLayoutParams().width = 1140;
            imageView.getLayoutParams().height = 900;
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(w, h);
            lp.setMargins(5, 0, 0, 0);
            imageView.setLayoutParams(lp);
            Glide.with(this).load(path).into(imageView);
        } else {
            Glide.with(this).load(path).into(imageView);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        imageView.setX(x);
        imageView.setY(y);
        imageView.setCropToPadding(true);
        viewList.add(imageView);
        chooseImage = imageView;
        imageView.setOnTouchListener((v, event) -> {
            imageViewTouch(imageView, event);
            return true;
        });
    }

    /**
     * Adds a non-main template image stretched to w by h with FIT_XY; touching it routes to
     * stickerImageViewTouch, which offers delete but not edit.
     */
    public void addStickerView(int w, int h, float x, float y, String image) {
        AppCompatImageView imageView = new AppCompatImageView(getApplicationContext());
        RelativeLayout.LayoutParams group = new RelativeLayout.LayoutParams(w, h);
        imageView.setLayoutParams(group);
        binding.rlCustom.addView(imageView);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setX(x);
        imageView.setY(y);
        viewList.add(imageView);
        Glide.with(this).load(image).into(imageView);
        imageView.setOnTouchListener((v, event) -> {
            stickerImageViewTouch(imageView, event);
            return true;
        });
    }

    /**
     * Makes the touched text the target of the edit and effect controls and shows both buttons,
     * stacked 50 above the view's Z so they draw over it. The buttons follow the view's position
     * at each event: a view at (200, 300) measuring 150x60 puts edit at (140, 240) and delete at
     * (340, 350). Width and height are unscaled, so the buttons do not track a pinch.
     */
    public void textViewTouch(View viewTh, MotionEvent event, TextView textView) {
        this.textView = textView;
        binding.ivEditCustom.setVisibility(View.VISIBLE);
        binding.ivDeleteCustom.setVisibility(View.VISIBLE);
        binding.ivEditCustom.setZ(viewTh.getZ() + 50);
        binding.ivDeleteCustom.setZ(viewTh.getZ() + 50);
        binding.ivEditCustom.setX(viewTh.getX() - 60);
        binding.ivEditCustom.setY(viewTh.getY() - 60);
        binding.ivDeleteCustom.setX(viewTh.getX() - 10 + viewTh.getWidth());
        binding.ivDeleteCustom.setY(viewTh.getY() - 10 + viewTh.getHeight());
        viewTransformation(viewTh, event);
    }

    /**
     * Makes the touched photo the crop target and hides both buttons, so a photo slot can be
     * moved, scaled and rotated but not edited or deleted through them.
     */
    public void imageViewTouch(View viewTh, MotionEvent event) {
        chooseImage = (AppCompatImageView) viewTh;
        binding.ivEditCustom.setVisibility(View.GONE);
        binding.ivDeleteCustom.setVisibility(View.GONE);
        viewTransformation(viewTh, event);
    }

    /**
     * Shows only the delete button, 30 px in from the sticker's bottom-right corner; edit stays
     * hidden because a sticker has no text.
     */
    public void stickerImageViewTouch(View viewTh, MotionEvent event) {
        binding.ivEditCustom.setVisibility(View.GONE);
        binding.ivDeleteCustom.setVisibility(View.VISIBLE);
        binding.ivDeleteCustom.setZ(viewTh.getZ() + 50);
        binding.ivDeleteCustom.setX(viewTh.getX() - 30 + viewTh.getWidth());
        binding.ivDeleteCustom.setY(viewTh.getY() - 30 + viewTh.getHeight());
        viewTransformation(viewTh, event);
    }

    /**
     * Runs for every touch event on any poster element. It records the view, repaints highlights
     * so only the touched element shows select_view, then advances the gesture state: one finger
     * drags, a second finger starts scale and rotation, and a lifted finger ends the gesture.
     * Scale and rotation go into the view's own properties, so the exported image captures them.
     */
    public void viewTransformation(View viewTh, MotionEvent event) {
        view = viewTh;
        for (int f = 0; f < viewList.size(); f++) {
            View background = viewList.get(f);
            background.setBackgroundResource(android.R.color.transparent);
        }
        viewTh.setBackgroundResource(R.drawable.select_view);

        switch (event.getAction() & MotionEvent.ACTION_MASK) {

            // Example: view x 100 and raw finger x 250 give an offset of -150; when the finger
            // reaches 300 the view moves to 150, keeping the grabbed point under the finger. Raw
            // coordinates are used because getX is relative to the view that is itself moving.
            case MotionEvent.ACTION_DOWN:
                xCoOrdinate = viewTh.getX() - event.getRawX();
                yCoOrdinate = viewTh.getY() - event.getRawY();
                start.set(event.getX(), event.getY());
                isOutSide = false;
                mode = DRAG;
                lastEvent = null;
                break;
            // Second finger down: the spacing baseline is taken and ZOOM starts only if the
            // fingers are more than 10 px apart; the rotation baseline is recorded either way.
            case MotionEvent.ACTION_POINTER_DOWN:
                oldDist = spacing(event);
                if (oldDist > 10f) {
                    midPoint(mid, event);
                    mode = ZOOM;
                }
                lastEvent = new float[4];
                lastEvent[0] = event.getX(0);
                lastEvent[1] = event.getX(1);
                lastEvent[2] = event.getY(0);
                lastEvent[3] = event.getY(1);
                oldRot = rotation(event);
                break;
            // Last finger up ends the gesture, and isOutSide makes any stray move events do
            // nothing until the next ACTION_DOWN.
            case MotionEvent.ACTION_UP:
                isZoomAndRotate = false;
                isOutSide = true;
                mode = NONE;
                lastEvent = null;
                break;

            // With no break, this case continues into the pointer-up case, which repeats the same
            // resets.
            case MotionEvent.ACTION_OUTSIDE:
                isOutSide = true;
                mode = NONE;
                lastEvent = null;

            // Lifting one of two fingers drops to NONE rather than back to DRAG, so the remaining
            // finger does not move the view until every finger lifts and a new touch begins.
            case MotionEvent.ACTION_POINTER_UP:
                mode = NONE;
                lastEvent = null;
                break;

            case MotionEvent.ACTION_MOVE:
                if (!isOutSide) {
                    if (mode == DRAG) {
                        isZoomAndRotate = false;
                        viewTh.animate().x(event.getRawX() + xCoOrdinate).y(event.getRawY() + yCoOrdinate).setDuration(0).start();
                    }
                    // Scale is the ratio of current to pinch-start finger spacing times the view's
                    // current scale: a start of 100 px, a spacing of 150 px and scale 1 give 1.5.
                    // Rotation adds the angle change since the second finger went down to the
                    // view's current rotation.
                    if (mode == ZOOM && event.getPointerCount() == 2) {
                        float newDist1 = spacing(event);
                        if (newDist1 > 10f) {
                            float tScale = (newDist1 / oldDist) * viewTh.getScaleX();
                            viewTh.setScaleX(tScale);
                            viewTh.setScaleY(tScale);
                        }
                        if (lastEvent != null) {
                            newRot = rotation(event);
                            viewTh.setRotation(viewTh.getRotation() + (newRot - oldRot));
                        }
                    }
                }
                break;

        }
    }

    /**
     * Writes the average of the two pointer positions, in view-local coordinates, into point;
     * (100, 200) and (300, 400) give (200, 300).
     */
    private void midPoint(PointF point, MotionEvent event) {
        float x = event.getX(0) + event.getX(1);
        float y = event.getY(0) + event.getY(1);
        point.set(x / 2, y / 2);
    }

    /**
     * Angle in degrees of the line from pointer 1 to pointer 0, from -180 to 180 because of atan2;
     * pointers at (0, 0) and (100, 100) give deltas of -100 and -100, which is -135.
     */
    private float rotation(MotionEvent event) {
        double delta_x = (event.getX(0) - event.getX(1));
        double delta_y = (event.getY(0) - event.getY(1));
        double radians = Math.atan2(delta_y, delta_x);
        return (float) Math.toDegrees(radians);
    }

    /**
     * Distance between the first two pointers, cut to whole pixels by the int cast; (0, 0) and
     * (30, 40) give 50.
     */
    private float spacing(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (int) Math.sqrt(x * x + y * y);
    }

    //    Add Text DialogBox of User Input
    public void addTextview() {
        // Opens a full-screen text dialog with the keyboard up and icons tinted txtColor.
        // Confirming adds a centered teal text view with the entered string, which may be empty,
        // in the default font. It joins viewList and gets a touch listener, but becomes textView
        // only once it is touched.
        Dialog dialog = new Dialog(this, R.style.MyDialog);
        dialog.setContentView(R.layout.text_bottomsheet_dialog);
        WindowManager.LayoutParams lWindowParams = dialog.getWindow().getAttributes();
        lWindowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        lWindowParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        final Window window = dialog.getWindow();
        window.setAttributes(lWindowParams);
        EditText editText = dialog.findViewById(R.id.etTextUse);
        ImageView ivBack = dialog.findViewById(R.id.ivBack);
        ImageView ivRight = dialog.findViewById(R.id.ivRight);
        ivBack.setColorFilter(Color.parseColor("#" + txtColor));
        ivRight.setColorFilter(Color.parseColor("#" + txtColor));
        editText.requestFocus();
        // Together with requestFocus on the field, this opens the soft keyboard as the dialog
        // appears.
        dialog.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        ivBack.setOnClickListener(view -> dialog.dismiss());
        ivRight.setOnClickListener(view -> {
            TextView textView1 = new TextView(getApplicationContext());
            RelativeLayout.LayoutParams group = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            group.addRule(RelativeLayout.CENTER_IN_PARENT);
            textView1.setLayoutParams(group);
            binding.rlCustom.addView(textView1);
            textView1.setText(editText.getText().toString());
            textView1.setTextColor(getResources().getColor(R.color.teal_200));
            viewList.add(textView1);
            textView1.setOnTouchListener((v, event) -> {
                textViewTouch(textView1, event, textView1);
                return true;
            });
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * Reuses the text dialog, prefilled with the current textView's text and the cursor at the
     * end; confirming replaces that text. It needs textView to be set, which textViewTouch does
     * before the edit button is shown. The plain string it sets drops any bold, italic or
     * underline spans that style() applied.
     */
    public void editTextview() {
        Dialog dialog = new Dialog(this, R.style.MyDialog);
        dialog.setContentView(R.layout.text_bottomsheet_dialog);
        WindowManager.LayoutParams lWindowParams = dialog.getWindow().getAttributes();
        lWindowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        lWindowParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        // set the layout params to the window
        final Window window = dialog.getWindow();
        window.setAttributes(lWindowParams);
        EditText editText = dialog.findViewById(R.id.etTextUse);
        ImageView ivBack = dialog.findViewById(R.id.ivBack);
        ImageView ivRight = dialog.findViewById(R.id.ivRight);
        ivBack.setColorFilter(Color.parseColor("#" + txtColor));
        ivRight.setColorFilter(Color.parseColor("#" + txtColor));
        editText.requestFocus();
        dialog.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        editText.setText(textView.getText().toString());
        editText.setSelection(textView.getText().toString().length());
        ivBack.setOnClickListener(view -> dialog.dismiss());
        ivRight.setOnClickListener(view -> {
            textView.setText(editText.getText().toString());
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * The effect button opens the text-effect panel through textdesign.
     */
    public void addtexteffect() {
        binding.lleffect.setOnClickListener(view -> {
            textdesign();
        });
    }

    //    Add Text Effect
    public void textdesign() {
        // Swaps the bottom menu for the effect panel, opening on the Font page. Tabs and the tab
        // listener are rebuilt on each call; removeAllTabs and clearOnTabSelectedListeners keep
        // repeated opens from stacking duplicates. Each done button closes the panel and brings
        // the bottom menu back.
        binding.bottommenu.setVisibility(View.GONE);
        binding.rlalltexteffect.setVisibility(View.VISIBLE);
        binding.rlfonttype.setVisibility(View.VISIBLE);
        getfont();
        binding.ivcolordone.setOnClickListener(view -> {
            binding.rlalltexteffect.setVisibility(View.GONE);
            binding.bottommenu.setVisibility(View.VISIBLE);
        });
        binding.ivdonefond.setOnClickListener(view -> {
            binding.rlalltexteffect.setVisibility(View.GONE);
            binding.bottommenu.setVisibility(View.VISIBLE);
        });
        binding.ivfontcolordone.setOnClickListener(view -> {
            binding.rlalltexteffect.setVisibility(View.GONE);
            binding.bottommenu.setVisibility(View.VISIBLE);
        });
        binding.ivtextstyledone.setOnClickListener(view -> {
            binding.rlalltexteffect.setVisibility(View.GONE);
            binding.bottommenu.setVisibility(View.VISIBLE);
        });
        binding.ivtextspacingdone.setOnClickListener(view -> {
            binding.rlalltexteffect.setVisibility(View.GONE);
            binding.bottommenu.setVisibility(View.VISIBLE);
        });
        // Bold, italic and underline use codes 1, 2 and 3, matching the codes selectedType
        // switches on.
        binding.ivtextbold.setOnClickListener(view -> {
            style(1);
        });
        binding.ivtextItalic.setOnClickListener(view -> {
            style(2);
        });
        binding.ivtextunderline.setOnClickListener(view -> {
            style(3);
        });
        // The Font panel is shown directly above because these tabs are added before the listener,
        // so the listener does not see the first tab being selected.
        binding.tbtextmenu.removeAllTabs();
        binding.tbtextmenu.addTab(binding.tbtextmenu.newTab().setText("Font"));
        binding.tbtextmenu.addTab(binding.tbtextmenu.newTab().setText("Style"));
        binding.tbtextmenu.addTab(binding.tbtextmenu.newTab().setText("Spacing"));
        binding.tbtextmenu.addTab(binding.tbtextmenu.newTab().setText("Color"));
        binding.tbtextmenu.addTab(binding.tbtextmenu.newTab().setText("Shadow"));
        binding.tbtextmenu.clearOnTabSelectedListeners();
        binding.tbtextmenu.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() == 0) {
                    binding.rlfonttype.setVisibility(View.VISIBLE);
                    binding.rltextcolor.setVisibility(View.GONE);
                    binding.rltextshadow.setVisibility(View.GONE);
                    binding.lltextspacing.setVisibility(View.GONE);
                    binding.lltextstyle.setVisibility(View.GONE);
                    getfont();
                } else if (tab.getPosition() == 1) {
                    binding.rlfonttype.setVisibility(View.GONE);
                    binding.rltextcolor.setVisibility(View.GONE);
                    binding.rltextshadow.setVisibility(View.GONE);
                    binding.lltextspacing.setVisibility(View.GONE);
                    binding.lltextstyle.setVisibility(View.VISIBLE);
                } else if (tab.getPosition() == 2) {
                    binding.rlfonttype.setVisibility(View.GONE);
                    binding.rltextcolor.setVisibility(View.GONE);
                    binding.rltextshadow.setVisibility(View.GONE);
                    binding.lltextspacing.setVisibility(View.VISIBLE);
                    binding.lltextstyle.setVisibility(View.GONE);
                } else if (tab.getPosition() == 3) {
                    binding.rlfonttype.setVisibility(View.GONE);
                    binding.rltextcolor.setVisibility(View.VISIBLE);
                    binding.rltextshadow.setVisibility(View.GONE);
                    binding.lltextspacing.setVisibility(View.GONE);
                    binding.lltextstyle.setVisibility(View.GONE);
                } else if (tab.getPosition() == 4) {
                    binding.rlfonttype.setVisibility(View.GONE);
                    binding.rltextcolor.setVisibility(View.GONE);
                    binding.rltextshadow.setVisibility(View.VISIBLE);
                    binding.lltextspacing.setVisibility(View.GONE);
                    binding.lltextstyle.setVisibility(View.GONE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Clears and rebuilds the font list on each call, each entry holding a font resource id and a
     * sample label, then binds a new adapter themed with the current colors.
     */
    public void getfont() {
        fontStyleModels.clear();
        fontStyleModels.add(new FontStyleModel(R.font.tinos_regular, "Text"));
        fontStyleModels.add(new FontStyleModel(R.font.alexbrush_regular, "Text"));
        fontStyleModels.add(new FontStyleModel(R.font.poppins_regular, "Text"));
        fontStyleModels.add(new FontStyleModel(R.font.reey_regular, "Text"));
        fontStyleModels.add(new FontStyleModel(R.font.poppins_extra_bold, "Text"));
        fontStyleModels.add(new FontStyleModel(R.font.alice, "Text"));
        fontStyleModels.add(new FontStyleModel(R.font.balgor, "Text"));
        fontStyleModels.add(new FontStyleModel(R.font.bali_bold, "Text"));
        fontStyleModels.add(new FontStyleModel(R.font.bebas_neue, "Text"));
        fontStyleModels.add(new FontStyleModel(R.font.bonbon, "Text"));
        fontStyleModels.add(new FontStyleModel(R.font.brittany_signature, "Text"));
        fontStyleModels.add(new FontStyleModel(R.font.business_signature, "Text"));
        fontStyleModels.add(new FontStyleModel(R.font.cac_champagne, "Text"));
        fontStyleModels.add(new FontStyleModel(R.font.geraldyne_signature, "Text"));
        fontStyleModels.add(new FontStyleModel(R.font.great_vibes, "Text"));
        fontStyleModels.add(new FontStyleModel(R.font.hobeaux_bold, "Text"));
        fontStyleModels.add(new FontStyleModel(R.font.kaushan_script_regular, "Text"));
        fontStyleModels.add(new FontStyleModel(R.font.maglony_free_version_regular, "Text"));
        fontStyleModels.add(new FontStyleModel(R.font.manchester_signature, "Text"));
        fontStyleModels.add(new FontStyleModel(R.font.morganite_extra_bold_italic, "Text"));
        fontStyleModels.add(new FontStyleModel(R.font.optima, "Text"));
        fontStyleModels.add(new FontStyleModel(R.font.optima_bold, "Text"));
        fontStyleModels.add(new FontStyleModel(R.font.playfair_display, "Text"));
        fontStyleModels.add(new FontStyleModel(R.font.poetsen_one_regular, "Text"));
        fontStyleModels.add(new FontStyleModel(R.font.poppins_bold, "Text"));
        fontStyleModels.add(new FontStyleModel(R.font.poppins_extra_bold, "Text"));
        fontStyleModels.add(new FontStyleModel(R.font.poppins_regular, "Text"));
        fontStyleModels.add(new FontStyleModel(R.font.quicksand_bold, "Text"));
        fontStyleModels.add(new FontStyleModel(R.font.reey_regular, "Text"));
        fontStyleModels.add(new FontStyleModel(R.font.seven_day_signature, "Text"));
        fontStyleModels.add(new FontStyleModel(R.font.signatie, "Text"));
        fontStyleModels.add(new FontStyleModel(R.font.signatria, "Text"));
        fontStyleModels.add(new FontStyleModel(R.font.stalemate_regular, "Text"));
        fontStyleModels.add(new FontStyleModel(R.font.tinos_bold, "Text"));
        fontStyleModels.add(new FontStyleModel(R.font.tinos_italic, "Text"));
        FontStyleAdapter adapter = new FontStyleAdapter(getApplicationContext(), fontStyleModels, txtColor, bgColor);
        binding.rvfontstyle.setAdapter(adapter);
        // The typeface is resolved when a font is picked and applied to whichever text view is the
        // target at that moment; with no target the pick does nothing.
        adapter.fontstyle(new FontStyleAdapter.FontStyle() {
            @Override
            public void Onfontstyle(FontStyleModel fontStyleModel) {
                Typeface typeface = ResourcesCompat.getFont(EditImageActivity.this, fontStyleModel.font);
                if (textView != null) {
                    textView.setTypeface(typeface);
                }
            }
        });
    }

    /**
     * Applies each color while the user moves over the wheel, not only when the selection ends.
     */
    public void getcolor() {
        binding.cpPicker.setColorSelectionListener(new OnColorSelectionListener() {
            @Override
            public void onColorSelected(int color) {
                if (textView != null) {
                    textView.setTextColor(color);
                }
            }

            @Override
            public void onColorSelectionEnd(int color) {
            }

            @Override
            public void onColorSelectionStart(int color) {

            }
        });
    }

    /**
     * Seek bar progress is divided by 10 in integer math and used for radius, x offset and y
     * offset alike: progress 25 gives 2 for each, and anything below 10 gives 0. The existing
     * shadow color is kept.
     */
    public void getshadow() {
        binding.sbtextshadow.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (textView != null) {
                    textView.setShadowLayer(progress / 10, progress / 10, progress / 10, textView.getShadowColor());
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // The color bar changes only the shadow color, keeping the current radius and offsets.
        binding.colorseekbar.setOnColorChangeListener(color -> {
            if (textView != null) {
                textView.setShadowLayer(textView.getShadowRadius(), textView.getShadowDx(), textView.getShadowDy(), color);
            }
        });
    }

    /**
     * Alignment buttons set both textAlignment and gravity on the target so the chosen alignment
     * shows whichever property the view honors.
     */
    public void getstyle() {
        binding.ivLeft.setOnClickListener(view -> {
            if (textView != null) {
                textView.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
                textView.setGravity(Gravity.START);
            }
        });
        binding.ivcenter.setOnClickListener(view -> {
            if (textView != null) {
                textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                textView.setGravity(Gravity.CENTER);
            }
        });
        binding.ivright.setOnClickListener(view -> {
            if (textView != null) {
                textView.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_END);
                textView.setGravity(Gravity.END);
            }
        });
        binding.sbtextsize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (textView != null) {
                    // setTextSize with a plain number uses sp units, so progress 24 sets 24 sp.
                    textView.setTextSize(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // Letter spacing steps by 0.01 em and is re-rounded to two decimals after each tap so
        // float error does not build up; there is no lower bound, so it can go negative.
        binding.ivletterPlus.setOnClickListener(view -> {
            letterspace += 0.01f;
            letterspace = round(letterspace);
            if (textView != null) {
                textView.setLetterSpacing(letterspace);
            }
        });
        binding.ivLetterminus.setOnClickListener(view -> {
            letterspace -= 0.01f;
            letterspace = round(letterspace);
            if (textView != null) {
                textView.setLetterSpacing(letterspace);
            }
        });
        // Minus acts only while linespace exceeds midlinespace, so from 1 it reaches 0 and stops;
        // plus has no limit. Three plus taps from 1 give 4 px of extra space at multiplier 1.0.
        binding.ivLineminus.setOnClickListener(view -> {
            if (linespace > midlinespace) {
                linespace -= 1;
                if (textView != null) {
                    textView.setLineSpacing(linespace, mainlinespace);
                }
            }
        });
        binding.ivLineplus.setOnClickListener(view -> {
            linespace += 1;
            if (textView != null) {
                textView.setLineSpacing(linespace, mainlinespace);
            }
        });
    }

    /**
     * Rounds through the float's decimal text to two places, half up: 0.125 becomes 0.13 and 0.03
     * stays 0.03.
     */
    public float round(float d) {
        BigDecimal bd = new BigDecimal(Float.toString(d));
        bd = bd.setScale(2, BigDecimal.ROUND_HALF_UP);
        return bd.floatValue();
    }

    /**
     * Flips one flag, then rebuilds the target's text as HTML from all three flags and sets the
     * parsed spans. The text is read as a plain string and HTML-escaped first, so earlier spans
     * are dropped and characters such as <, > and & stay literal. With bold on, then italic, "Hi"
     * becomes "<b><i>Hi</i></b>". The flag and button state change even when there is no target
     * text.
     */
    public void style(int selectedType) {
        selectedType(selectedType);
        if (textView == null) {
            return;
        }
        String text = TextUtils.htmlEncode(textView.getText().toString());
        String line1 = "";

        // The eight branches cover every combination of the three flags; the all-false one
        // restores plain text.
        if (iselect && bselect && uselect) {
            line1 = "<b><i><u>" + text + "</u></i></b>";
        } else if (iselect && bselect && !uselect) {
            line1 = "<b><i>" + text + "</i></b>";
        } else if (!iselect && bselect && uselect) {
            line1 = "<b><u>" + text + "</u></b>";
        } else if (iselect && !bselect && uselect) {
            line1 = "<i><u>" + text + "</u></i>";
        } else if (!iselect && bselect && !uselect) {
            line1 = "<b>" + text + "</b>";
        } else if (iselect && !bselect && !uselect) {
            line1 = "<i>" + text + "</i>";
        } else if (!iselect && !bselect && uselect) {
            line1 = "<u>" + text + "</u>";
        } else if (!iselect && !bselect && !uselect) {
            line1 = text;
        }
        textView.setText(Html.fromHtml(line1));
    }

    /**
     * Flips the flag for code 1 (bold), 2 (italic) or 3 (underline) and swaps the button's
     * background between transparent and the selected style; any other code changes nothing.
     */
    public void selectedType(int selectedType) {
        if (selectedType == 1) {
            if (bselect) {
                bselect = false;
                binding.ivtextbold.setBackgroundColor(getResources().getColor(android.R.color.transparent));
            } else {
                bselect = true;
                binding.ivtextbold.setBackgroundResource(R.drawable.item_selecttext_style);
            }
        } else if (selectedType == 2) {
            if (iselect) {
                iselect = false;
                binding.ivtextItalic.setBackgroundColor(getResources().getColor(android.R.color.transparent));
            } else {
                iselect = true;
                binding.ivtextItalic.setBackgroundResource(R.drawable.item_selecttext_style);
            }
        } else if (selectedType == 3) {
            if (uselect) {
                uselect = false;
                binding.ivtextunderline.setBackgroundColor(getResources().getColor(android.R.color.transparent));
            } else {
                uselect = true;
                binding.ivtextunderline.setBackgroundResource(R.drawable.item_selecttext_style);
            }
        }
    }

    /**
     * Starts a background thread that waits 5 seconds on its own monitor, held through
     * synchronized as wait requires, then hides both buttons on the UI thread; an interrupt is
     * caught and printed.
     */
    private void deleteView() {
        Thread thread = new Thread() {
            @Override
            public void run() {
                try {
                    synchronized (this) {
                        wait(5000);
                        runOnUiThread(() -> {
                            binding.ivEditCustom.setVisibility(View.GONE);
                            binding.ivDeleteCustom.setVisibility(View.GONE);
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        thread.start();
    }

    //Select Font from Font List
    public int getFontId(String font) {
        // Looks up a font resource in this package by name, which must match the file name under
        // res/font without its extension; getIdentifier returns 0 when no such resource exists.
        return getResources().getIdentifier(font, "font", getPackageName());
    }

    //Get Device Image to set on Poster
    @Override
    protected void onActivityResult(int requestCode,
                                    int resultCode,
                                    Intent data) {
        // Results other than RESULT_OK are ignored. The crop result goes to handleCropResult;
        // gallery codes 1 and 2 copy the picked content into a file through FileUtil.from and hand
        // that file's URI to the cropper, so the crop step reads a local file.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case UCrop.REQUEST_CROP:
                    handleCropResult(data);
                    break;
                case 2:
                case 1:
                    final Uri u = data.getData();
                    File f;
                    try {
                        f = FileUtil.from(this, u);
                        final Uri resulturi = Uri.fromFile(f);
                        if (u != null) {
                            startCrop(resulturi);
                        } else {
                            Toast.makeText(this, "cannot retrieve selected image", Toast.LENGTH_SHORT).show();
                        }

                    } catch (IOException e) {
                        e.printStackTrace();
                        Toast.makeText(this, "cannot retrieve selected image", Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        }
    }

    /**
     * Crops into a new PNG in the app data directory, named with the current milliseconds so each
     * crop gets its own file. UCrop launches its own activity, and its result returns through
     * onActivityResult with UCrop.REQUEST_CROP; any failure here only shows a toast.
     */
    public void startCrop(Uri u) {
        try {
            final UCrop.Options options = new UCrop.Options();
            String path = FileUtil.getDataDirectoryPath(this) + "image" + System.currentTimeMillis() + ".png";
            UCrop.of(u, Uri.fromFile(new File(path))).withOptions(options).start(this);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "cannot crop selected image", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Notifies the media scanner about the cropped file, clears the photo slot, then sets the
     * downsampled bitmap; a null output URI leaves the slot unchanged.
     */
    public void handleCropResult(Intent result) {
        final Uri resultUri = UCrop.getOutput(result);
        if (resultUri != null) {
            FileUtil.broadcastForFileSave(this, new File(resultUri.getPath()));
            chooseImage.setImageResource(android.R.color.transparent);
            chooseImage.setImageBitmap(getBitmap(resultUri));
        }
    }

    /**
     * Decodes in two passes: a bounds-only pass to learn the size, then a real decode, subsampled
     * and resized when the image exceeds 1.2 million pixels. Images at or under that size are
     * decoded at full size without resizing. Any failure is logged and returns null.
     */
    private Bitmap getBitmap(Uri path) {
        InputStream in = null;
        try {
            in = getContentResolver().openInputStream(path);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            options.inScaled = false;
            options.inDither = false;
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            BitmapFactory.decodeStream(in, null, options);
            // The bounds pass consumes the stream, so it is closed here and reopened before the
            // real decode.
            in.close();
            int scale = 1;
            float maxPixels = 1200000;
            // smallest sample factor that brings the pixel count under maxPixels
            while ((options.outWidth * options.outHeight * (1 / Math.pow(scale, 2))) > maxPixels) {
                scale++;
            }
            Log.d("", "scale = " + scale + ", orig-width: " + options.outWidth + ", orig-height: "
                    + options.outHeight);

            Bitmap resultBitmap = null;
            in = getContentResolver().openInputStream(path);
            // For a 4000x3000 image the loop stops at 4 (750,000 pixels), and the factor is
            // reduced to 3 before use. The decode gives about 1333x1000, or 2000x1500 where the
            // decoder rounds the factor to a power of two, and either result is then resized to
            // 2000x1500.
            if (scale > 1) {
                scale--;
                options = new BitmapFactory.Options();
                options.inSampleSize = scale;
                Bitmap sampledBitmap = BitmapFactory.decodeStream(in, null, options);
                int height = sampledBitmap.getHeight();
                int width = sampledBitmap.getWidth();
                Log.d("", "1th scale operation dimenions - width: " + width + ", height: " + height);
                // fit the longer side to 2000 px, keeping the aspect ratio
                int scaledWidth = 2000;
                int scaledHeight;
                if (width > height) {
                    scaledHeight = height * 2000 / width;
                } else {
                    scaledWidth = width * 2000 / height;
                    scaledHeight = 2000;
                }
                resultBitmap = Bitmap.createScaledBitmap(sampledBitmap, scaledWidth, scaledHeight, false);
                // The intermediate sampled bitmap is recycled once the resized copy exists,
                // freeing its pixel memory before the result is returned.
                sampledBitmap.recycle();
                System.gc();
            } else {
                resultBitmap = BitmapFactory.decodeStream(in);
            }
            in.close();
            Log.d("", "bitmap size - width: " + resultBitmap.getWidth() + ", height: " + resultBitmap.getHeight());
            return resultBitmap;
        } catch (Exception e) {
            Log.e("", e.getMessage(), e);
            return null;
        } finally {
            // Closes the stream on every path; the normal path has already closed it, and closing
            // again only raises an IOException that is ignored.
            try {
                if (in != null) in.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * Clears every highlight and hides both buttons so they do not appear in the output, renders
     * the canvas, and writes it as bitmap.png in private internal storage, replacing the previous
     * export. ShareActivity receives the file name and ID 0; on an IO failure the user sees a
     * toast and stays in the editor.
     */
    public void downloadImage() {
        for (int f = 0; f < viewList.size(); f++) {
            View background = viewList.get(f);
            background.setBackgroundResource(android.R.color.transparent);
        }
        binding.ivEditCustom.setVisibility(View.GONE);
        binding.ivDeleteCustom.setVisibility(View.GONE);
        Bitmap bitmap = getBitmapFromView(binding.rlCustom);
        try {
            FileOutputStream stream = this.openFileOutput("bitmap.png", Context.MODE_PRIVATE);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            stream.close();
            bitmap.recycle();
            Intent intent = new Intent(this, ShareActivity.class);
            intent.putExtra(AppConstant.Intent_Name, "bitmap.png");
            intent.putExtra(AppConstant.Intent_ID, 0);
            startActivity(intent);
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(this, "cannot save image", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Renders a view into an ARGB_8888 bitmap at its current size; the view must already be laid
     * out, since createBitmap rejects a zero width or height. view.draw paints the view's own
     * background again and then its children with their current position, scale and rotation.
     */
    public static Bitmap getBitmapFromView(View view) {
        Bitmap returnedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(returnedBitmap);
        Drawable bgDrawable = view.getBackground();
        if (bgDrawable != null) {
            //has background drawable, then draw it on the canvas
            bgDrawable.draw(canvas);
        } else {
            //does not have background drawable, then draw white background on the canvas
            canvas.drawColor(Color.WHITE);
        }
        view.draw(canvas);
        return returnedBitmap;
    }

    /**
     * Tints icons, titles, panel backgrounds, dividers, tab colors and the status bar from the two
     * hex strings, so "2C6975" is parsed as "#2C6975". Color.parseColor throws
     * IllegalArgumentException on a string it cannot parse, so a bad color extra fails during
     * onCreate.
     */
    public void setUiColor(String txtColor, String bgColor) {
        binding.ivBack.setColorFilter(Color.parseColor("#" + txtColor));
        binding.ivDownload.setColorFilter(Color.parseColor("#" + txtColor));
        binding.ivImageChoose.setColorFilter(Color.parseColor("#" + txtColor));
        binding.ivTextAdd.setColorFilter(Color.parseColor("#" + txtColor));
        binding.ivFx.setColorFilter(Color.parseColor("#" + txtColor));
        binding.ivSticker.setColorFilter(Color.parseColor("#" + txtColor));
        binding.ivtextspacingdone.setColorFilter(Color.parseColor("#" + txtColor));
        binding.ivLetterminus.setColorFilter(Color.parseColor("#" + txtColor));
        binding.ivletterPlus.setColorFilter(Color.parseColor("#" + txtColor));
        binding.ivLineminus.setColorFilter(Color.parseColor("#" + txtColor));
        binding.ivLineplus.setColorFilter(Color.parseColor("#" + txtColor));
        binding.ivtextstyledone.setColorFilter(Color.parseColor("#" + txtColor));
        binding.ivtextbold.setColorFilter(Color.parseColor("#" + txtColor));
        binding.ivtextItalic.setColorFilter(Color.parseColor("#" + txtColor));
        binding.ivtextunderline.setColorFilter(Color.parseColor("#" + txtColor));
        binding.ivLeft.setColorFilter(Color.parseColor("#" + txtColor));
        binding.ivcenter.setColorFilter(Color.parseColor("#" + txtColor));
        binding.ivright.setColorFilter(Color.parseColor("#" + txtColor));
        binding.ivdonefond.setColorFilter(Color.parseColor("#" + txtColor));
        binding.ivfontcolordone.setColorFilter(Color.parseColor("#" + txtColor));
        binding.ivcolordone.setColorFilter(Color.parseColor("#" + txtColor));

        binding.tvTitleText.setTextColor(Color.parseColor("#" + txtColor));
        binding.tvImageTitle.setTextColor(Color.parseColor("#" + txtColor));
        binding.tvAddTextTitle.setTextColor(Color.parseColor("#" + txtColor));
        binding.tvEffectTitle.setTextColor(Color.parseColor("#" + txtColor));
        binding.tvStickerTitle.setTextColor(Color.parseColor("#" + txtColor));
        binding.tvTextSpacingTitle.setTextColor(Color.parseColor("#" + txtColor));
        binding.tvLetterSpacingTitle.setTextColor(Color.parseColor("#" + txtColor));
        binding.tvLine.setTextColor(Color.parseColor("#" + txtColor));
        binding.tvTextStyleTitle.setTextColor(Color.parseColor("#" + txtColor));
        binding.textsize.setTextColor(Color.parseColor("#" + txtColor));
        binding.textalign.setTextColor(Color.parseColor("#" + txtColor));
        binding.tvTitle.setTextColor(Color.parseColor("#" + txtColor));
        binding.tvTextColorTitle.setTextColor(Color.parseColor("#" + txtColor));
        binding.tvTextShadowTitle.setTextColor(Color.parseColor("#" + txtColor));

        // SRC_ATOP keeps each panel drawable's shape and transparency and fills its opaque area
        // with the background color.
        binding.bottommenu.getBackground().setColorFilter(Color.parseColor("#" + bgColor), PorterDuff.Mode.SRC_ATOP);
        binding.lltextspacing.getBackground().setColorFilter(Color.parseColor("#" + bgColor), PorterDuff.Mode.SRC_ATOP);
        binding.lltextstyle.getBackground().setColorFilter(Color.parseColor("#" + bgColor), PorterDuff.Mode.SRC_ATOP);
        binding.rlfonttype.getBackground().setColorFilter(Color.parseColor("#" + bgColor), PorterDuff.Mode.SRC_ATOP);
        binding.rltextcolor.getBackground().setColorFilter(Color.parseColor("#" + bgColor), PorterDuff.Mode.SRC_ATOP);
        binding.rltextshadow.getBackground().setColorFilter(Color.parseColor("#" + bgColor), PorterDuff.Mode.SRC_ATOP);


        binding.viewTextSpacingTitle.setBackgroundColor(Color.parseColor("#" + txtColor));
        binding.viewTextSpacing.setBackgroundColor(Color.parseColor("#" + txtColor));
        binding.viewTextStyleTitle.setBackgroundColor(Color.parseColor("#" + txtColor));
        binding.vline.setBackgroundColor(Color.parseColor("#" + txtColor));
        binding.viewFontStyle.setBackgroundColor(Color.parseColor("#" + txtColor));
        binding.viewTextColor.setBackgroundColor(Color.parseColor("#" + txtColor));
        binding.viewTextShadow.setBackgroundColor(Color.parseColor("#" + txtColor));

        binding.tbtextmenu.setSelectedTabIndicatorColor(Color.parseColor("#" + txtColor));
        // Unselected tab text stays a fixed light gray; only the selected tab takes the theme
        // color.
        binding.tbtextmenu.setTabTextColors(Color.parseColor("#D8D8D8"), Color.parseColor("#" + txtColor));
        Window window = this.getWindow();
        // The window must draw its own system bar backgrounds for setStatusBarColor to take
        // effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor("#" + txtColor));

    }

    //    Add Sticker on Poster
    public void addsticker() {
        // Each tap on the sticker button builds a fresh full-screen dialog with a banner ad and a
        // ViewPager2 holding one page per category. The dialog is stored in stickerdialog so
        // itemClick can close it once a sticker is picked.
        binding.llsticker.setOnClickListener(view -> {
            stickerdialog = new Dialog(this, R.style.MyDialog);
            WindowManager.LayoutParams lWindowParams = stickerdialog.getWindow().getAttributes();
            lWindowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            lWindowParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            View stickerView = getLayoutInflater().inflate(R.layout.dialog_sticker, null);
            stickerdialog.setContentView(stickerView);
            requestNewBannerAd(stickerView);
            // set the layout params to the window
            final Window window = stickerdialog.getWindow();
            window.setAttributes(lWindowParams);
            ViewPager2 vpSticker = stickerdialog.findViewById(R.id.vpSticker);
            TabLayout tlstickercategory = stickerdialog.findViewById(R.id.tlstickercategory);
            ImageView ivbackpress = stickerdialog.findViewById(R.id.ivbackpress);
            ivbackpress.setOnClickListener(v -> stickerdialog.dismiss());
            vpSticker.setAdapter(new StickerPagerAdapter(this));
            // Tab titles come from stickercat with underscores turned into spaces, so
            // "baby_shower" shows as "baby shower"; attach keeps tabs and pages in the same order
            // as createFragment.
            new TabLayoutMediator(tlstickercategory, vpSticker, new TabLayoutMediator.TabConfigurationStrategy() {
                @Override
                public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                    tab.setText(stickercat[position].replace("_", " "));
                }
            }).attach();
            stickerdialog.show();
        });

    }

    /**
     * Called from a sticker page with the chosen sticker: it closes the picker and adds the image
     * centered at its natural size, loaded by Glide. It joins viewList and routes touches to
     * stickerImageViewTouch. stickerdialog is set, because this callback comes from a page inside
     * that dialog.
     */
    @Override
    public void itemClick(StickerBean stickerModel) {
        stickerdialog.dismiss();
        AppCompatImageView imageView = new AppCompatImageView(this);
        RelativeLayout.LayoutParams group = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        group.addRule(RelativeLayout.CENTER_IN_PARENT);
        imageView.setLayoutParams(group);
        binding.rlCustom.addView(imageView);
        viewList.add(imageView);
        Glide.with(getApplicationContext()).load(stickerModel.image_path).into(imageView);
        imageView.setOnTouchListener((v, event) -> {
            stickerImageViewTouch(imageView, event);
            return true;
        });

    }

    /**
     * Pager adapter with one StickerFragment per category in stickercat, six pages, each given
     * this activity as its click listener.
     */
    class StickerPagerAdapter extends FragmentStateAdapter {

        public StickerPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        public StickerPagerAdapter(@NonNull Fragment fragment) {
            super(fragment);
        }

        public StickerPagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
            super(fragmentManager, lifecycle);
        }

        /**
         * The page position indexes stickercat, the same index the mediator uses for the tab
         * title.
         */
        @NonNull
        @Override
        public Fragment createFragment(int position) {
            return new StickerFragment(stickercat[position], EditImageActivity.this);
        }

        @Override
        public int getItemCount() {
            return stickercat.length;
        }
    }

    /**
     * Back shows the exit confirmation built by onBackDialog during onCreate instead of closing
     * the editor.
     */
    @Override
    public void onBackPressed() {
        dialog.show();
    }

    /**
     * Builds the exit dialog once. It is not cancelable, so only Exit, which finishes the
     * activity, or Cancel closes it, and a native ad is loaded into its layout. The local view
     * here shadows the field of the same name, so the selected element is left untouched.
     */
    public void onBackDialog() {
        dialog = new Dialog(this, R.style.NewDialog);
        dialog.setCancelable(false);
        View view = getLayoutInflater().inflate(R.layout.dialog_app_back, null);
        dialog.setContentView(view);
        ads.loadNativeAdInDialog(this, view);
        AppCompatTextView tvExit, tvCancel;
        tvExit = dialog.findViewById(R.id.tvExit);
        tvCancel = dialog.findViewById(R.id.tvCancel);
        tvExit.setOnClickListener(view1 -> finish());
        tvCancel.setOnClickListener(view1 -> dialog.dismiss());
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
