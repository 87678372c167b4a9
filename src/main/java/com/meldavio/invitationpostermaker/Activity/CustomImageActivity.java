/*
 * Runs a free-form poster editor in which the user places text, gallery images and stickers on the
 * rlCustom canvas over a background image view, then moves, pinches and rotates them and styles
 * the selected text. Text and gallery images get touch listeners that call textViewTouch or
 * imageViewTouch. Those methods record the current selection in textView, chooseImage and view,
 * place the edit and delete buttons, and pass the gesture to viewTransformation. The text panels
 * always act on whichever TextView was touched last. Gallery picks go through uCrop, and the
 * request field remembers whether the pick was for the background or for a new overlay image.
 * Download renders the canvas to a private PNG and opens ShareActivity.
 */
package com.meldavio.invitationpostermaker.Activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.JsonObjectRequest;
import com.bumptech.glide.Glide;
import com.divyanshu.colorseekbar.ColorSeekBar;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.madrapps.pikolo.HSLColorPicker;
import com.madrapps.pikolo.listeners.OnColorSelectionListener;
import com.meldavio.invitationpostermaker.Adapter.BackgroungAdapter;
import com.meldavio.invitationpostermaker.Adapter.FontStyleAdapter;
import com.meldavio.invitationpostermaker.Bean.CatTypeBean;
import com.meldavio.invitationpostermaker.Bean.FontStyleModel;
import com.meldavio.invitationpostermaker.Bean.StickerBean;
import com.meldavio.invitationpostermaker.Constant.AppConstant;
import com.meldavio.invitationpostermaker.Custom.DataProccessor;
import com.meldavio.invitationpostermaker.Custom.MoveViewTouchListener;
import com.meldavio.invitationpostermaker.Fragment.StickerFragment;
import com.meldavio.invitationpostermaker.MyApplication;
import com.meldavio.invitationpostermaker.R;
import com.meldavio.invitationpostermaker.Utils.FileUtil;
import com.meldavio.invitationpostermaker.databinding.ActivityCustomImageBinding;
import com.meldavio.invitationpostermaker.netiveAds.Ads;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements StickerFragment.Itemclick so that each StickerFragment page can hand a chosen sticker
 * back through itemClick.
 */
public class CustomImageActivity extends BaseActivity implements StickerFragment.Itemclick {

    /**
     * View binding inflated in onCreate; every screen control is reached through it, so it must be
     * set before any listener runs.
     */
    ActivityCustomImageBinding binding;
    CatTypeBean catTypeBean;

    /**
     * URL read from DataProccessor under the BASEUrl key; SelectOnlineBackground uses it as the
     * GET endpoint for the background list.
     */
    String baseUrl_other;
    DataProccessor dataProccessor;
    /**
     * dialog is the exit confirmation that onBackDialog builds once; stickerdialog is rebuilt on
     * each sticker-button click and closed again by itemClick.
     */
    Dialog dialog, stickerdialog;
    Ads ads;

    /**
     * The gallery image added or touched most recently; imageViewTouch and handleCropResult
     * overwrite it.
     */
    AppCompatImageView chooseImage;
    /**
     * The TextView touched most recently and the target of every font, color, shadow, alignment,
     * size, spacing and style control; it stays null until a text view is first touched, because
     * addTextview does not set it.
     */
    TextView textView;

    /**
     * The last view passed through viewTransformation; the delete button hides this view.
     */
    View view;

    /**
     * Finger coordinates stored on the second pointer down; while it is non-null, ACTION_MOVE in
     * ZOOM mode also applies rotation.
     */
    float[] lastEvent = null;
    /**
     * Angle between the two fingers at the moment the second finger went down; newRot minus this
     * gives the rotation added on a move.
     */
    float oldRot = 0f;
    float newRot = 0f;
    /**
     * Offset from the touch's raw screen point to the view's x/y at ACTION_DOWN, so a drag keeps
     * the same grab point under the finger.
     */
    private float xCoOrdinate, yCoOrdinate;
    private static final int NONE = 0;
    private static final int DRAG = 1;
    private static final int ZOOM = 2;
    private int mode = NONE;
    private PointF start = new PointF();
    private PointF mid = new PointF();
    /**
     * Finger spacing at the start of a pinch; a move divides the new spacing by it to get the
     * scale ratio.
     */
    float oldDist = 1f;
    private boolean isZoomAndRotate;
    /**
     * Set on ACTION_UP and ACTION_OUTSIDE; while true, ACTION_MOVE is ignored until the next
     * ACTION_DOWN clears it.
     */
    private boolean isOutSide;
    /**
     * Every text and image view added to the canvas, stickers included; used only to clear
     * selection highlights, and deleting a view hides it without removing it from this list.
     */
    ArrayList<View> viewList = new ArrayList<>();

    ArrayList<FontStyleModel> fontStyleModels = new ArrayList<>();

    /**
     * letterspace is the em-based value given to setLetterSpacing, stepped by 0.01. linespace is
     * the extra line spacing in pixels given as the add argument of setLineSpacing, with
     * mainlinespace as the multiplier. midlinespace is the floor that the minus button stops at.
     */
    private float letterspace = 0.0f;
    private float linespace = 1.0f;
    public float mainlinespace = 1.0f;
    public float midlinespace = 0.0f;
    /**
     * Bold, italic and underline flags toggled by selectedType and combined by style; they belong
     * to the activity, not to any single TextView.
     */
    public boolean bselect = false;
    public boolean iselect = false;
    public boolean uselect = false;
    boolean isImage = false;

    /**
     * Hex colors without the leading '#'. They get the prefix before Color.parseColor and are also
     * passed to FontStyleAdapter.
     */
    String txtColor = "2C6975";
    String bgColor = "CDE0C9";
    /**
     * One sticker tab and one StickerFragment per entry; the tab titles show underscores as
     * spaces.
     */
    public String[] stickercat = new String[]{"engagement", "wedding", "party", "baby_shower", "birthday", "save_the_date"};
    /**
     * Set to 1 for a background pick or 2 for an overlay image pick. handleCropResult reads it
     * because the crop result arrives under uCrop's own request code.
     */
    int request = 0;
    /**
     * The two gradient colors as ARGB ints; they persist between openings of the gradient dialog,
     * so it starts from the last pair.
     */
    int first = -10395039;
    int sec = -15527149;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCustomImageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Shows the banner ad in the root layout.
        requestNewBannerAd(binding.getRoot());

        ads = new Ads(this);
        dataProccessor = new DataProccessor(this);
        baseUrl_other = dataProccessor.getString(DataProccessor.BASEUrl);

        binding.ivBack.setOnClickListener(view -> onBackPressed());
        // Builds the exit dialog once so onBackPressed only has to show it; it must run after ads
        // is created because onBackDialog loads a native ad through it.
        onBackDialog();

        // Tapping empty canvas removes every highlight and hides the edit and delete buttons.
        // textView is left unchanged, so the text panels still act on the last text view.
        binding.rlCustom.setOnClickListener(view -> {
            for (int i = 0; i < viewList.size(); i++) {
                viewList.get(i).setBackgroundResource(android.R.color.transparent);
            }
            binding.ivEditCustom.setVisibility(View.GONE);
            binding.ivDeleteCustom.setVisibility(View.GONE);
        });

        binding.rlText.setOnClickListener(view ->
                addTextview());
        binding.ivDownload.setOnClickListener(view -> downloadImage());
        // These calls only register listeners on the bottom panels, so calling them once here is
        // enough.
        addtexteffect();
        getcolor();
        getshadow();
        getstyle();
        addsticker();

        // Delete only hides the selected view. It stays in rlCustom and in viewList and takes up
        // no space in the rendered image.
        binding.ivDeleteCustom.setOnClickListener(view -> {
            if (CustomImageActivity.this.view != null) {
                CustomImageActivity.this.view.setVisibility(View.GONE);
                binding.ivEditCustom.setVisibility(View.GONE);
                binding.ivDeleteCustom.setVisibility(View.GONE);
            }
        });

        binding.ivEditCustom.setOnClickListener(view -> editTextview());

        binding.llIamgeChoose.setOnClickListener(view -> addimage());

        binding.llBackGround.setOnClickListener(view -> selectBackground());
    }

    /**
     * Places the edit button 60 px up and left of the view's top-left and the delete button 10 px
     * inside its bottom-right corner, lifted 50 above the view's Z so they draw on top. getX/getY
     * include the drag translation but not scale or rotation, so the buttons follow the unscaled
     * bounds.
     */
    public void textViewTouch(View view, MotionEvent event, TextView textView) {
        this.textView = textView;
        binding.ivEditCustom.setVisibility(View.VISIBLE);
        binding.ivDeleteCustom.setVisibility(View.VISIBLE);
        binding.ivEditCustom.setZ(view.getZ() + 50);
        binding.ivDeleteCustom.setZ(view.getZ() + 50);
        binding.ivEditCustom.setX(view.getX() - 60);
        binding.ivEditCustom.setY(view.getY() - 60);
        binding.ivDeleteCustom.setX(view.getX() - 10 + view.getWidth());
        binding.ivDeleteCustom.setY(view.getY() - 10 + view.getHeight());
        viewTransformation(view, event);
    }

    /**
     * Gallery images have no text to edit, so only the delete button is shown, 30 px up and left
     * of the image's top-left.
     */
    public void imageViewTouch(View view, MotionEvent event) {
        chooseImage = (AppCompatImageView) view;
        binding.ivEditCustom.setVisibility(View.GONE);
        binding.ivDeleteCustom.setVisibility(View.VISIBLE);
        binding.ivDeleteCustom.setZ(view.getZ() + 50);
        binding.ivDeleteCustom.setX(view.getX() - 30);
        binding.ivDeleteCustom.setY(view.getY() - 30);
        viewTransformation(view, event);
    }

    /**
     * Places the delete button at the raw touch point minus the view's translation and logs the
     * scale. Unlike the other touch handlers it does not call viewTransformation, so the view is
     * neither moved nor selected here.
     */
    public void stickerImageViewTouch(View view, MotionEvent event) {
        binding.ivEditCustom.setVisibility(View.GONE);
        binding.ivDeleteCustom.setVisibility(View.VISIBLE);
        binding.ivDeleteCustom.setZ(view.getZ() + 50);
        binding.ivDeleteCustom.setX(event.getRawX() - view.getTranslationX());
        binding.ivDeleteCustom.setY(event.getRawY() - view.getTranslationY());
        Log.e("View", "x ~> " + view.getScaleX());
        Log.e("View", "y ~> " + view.getScaleY());
        Log.e("View", "< ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~> ");
    }

    /**
     * A small touch state machine for one selected view. ACTION_DOWN starts DRAG, a second finger
     * at least 10 px away starts ZOOM, and moves then translate, or scale and rotate. Drag
     * example: view x 200 and raw touch 350 give xCoOrdinate -150, so a move to raw 400 puts the
     * view at 250. Zoom example: oldDist 100, newDist 150 and scaleX 1.0 give scale 1.5.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void viewTransformation(View view, MotionEvent event) {
        this.view = view;

        for (int i = 0; i < viewList.size(); i++) {
            viewList.get(i).setBackgroundResource(android.R.color.transparent);
        }
        // Clears every highlight first, so only the touched view shows the select_view frame.
        view.setBackgroundResource(R.drawable.select_view);
        // Masking strips the pointer index, so POINTER_DOWN and POINTER_UP match no matter which
        // finger caused them.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_UP:
                isZoomAndRotate = false;
                isOutSide = true;
                mode = NONE;
                lastEvent = null;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                oldDist = spacing(event);
                // When the fingers are closer than 10 px the mode is not switched to ZOOM and the
                // gesture keeps its previous mode, but the two-finger coordinates and start angle
                // are still recorded.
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
            case MotionEvent.ACTION_DOWN:
                xCoOrdinate = view.getX() - event.getRawX();
                yCoOrdinate = view.getY() - event.getRawY();
                start.set(event.getX(), event.getY());
                isOutSide = false;
                mode = DRAG;
                lastEvent = null;
                break;
            case MotionEvent.ACTION_OUTSIDE:
                isOutSide = true;
                mode = NONE;
                lastEvent = null;
                break;
            case MotionEvent.ACTION_POINTER_UP:
                mode = NONE;
                lastEvent = null;
                break;
            case MotionEvent.ACTION_MOVE:

                // After UP or OUTSIDE, leftover moves are dropped until a new ACTION_DOWN.
                if (!isOutSide) {
                    if (mode == DRAG) {
                        isZoomAndRotate = false;
                        // A zero-duration animation sets the absolute x/y at once, so the view
                        // follows the finger with no lag.
                        view.animate().x(event.getRawX() + xCoOrdinate).y(event.getRawY() + yCoOrdinate).setDuration(0).start();
                    }
                    // The pointer count is checked because spacing and rotation read pointer index
                    // 1, which exists only while two fingers are down.
                    if (mode == ZOOM && event.getPointerCount() == 2) {
                        float newDist = spacing(event);
                        if (newDist > 10f) {
                            float scale = (newDist / oldDist) * view.getScaleX();
                            view.setScaleX(scale);
                            view.setScaleY(scale);
                        }
                        if (lastEvent != null) {
                            newRot = rotation(event);
                            // Adds the angle change since the second finger went down. For
                            // example, oldRot 30 and newRot 40 turn the view 10 more degrees.
                            view.setRotation(view.getRotation() + (newRot - oldRot));
                        }
                    }
                }
                break;
        }
    }

    /**
     * Midpoint of the first two pointers, written into the passed PointF. For example, (100,200)
     * and (300,400) give (200,300).
     */
    private void midPoint(PointF point, MotionEvent event) {
        float x = event.getX(0) + event.getX(1);
        float y = event.getY(0) + event.getY(1);
        point.set(x / 2, y / 2);
    }


    /**
     * Angle in degrees, from -180 to 180, of the line from finger 1 to finger 0. For example, dx
     * 10 and dy 10 give 45.
     */
    private float rotation(MotionEvent event) {
        double delta_x = (event.getX(0) - event.getX(1));
        double delta_y = (event.getY(0) - event.getY(1));
        double radians = Math.atan2(delta_y, delta_x);
        return (float) Math.toDegrees(radians);
    }

    /**
     * Distance between the first two pointers. The int cast drops the fraction before it is
     * widened back to float, so 3 and 4 give 5 and 1 and 1 give 1.
     */
    private float spacing(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (int) Math.sqrt(x * x + y * y);
    }

    /**
     * Opens a full-screen text dialog. Done adds a new TextView centered on the canvas in
     * teal_200, registers it in viewList and routes its touches to textViewTouch. The new view is
     * not selected until it is touched, and an empty entry still adds a view with no text.
     */
    public void addTextview() {
        Dialog dialog = new Dialog(this, R.style.MyDialog);
        dialog.setContentView(R.layout.text_bottomsheet_dialog);
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
        p.width = ViewGroup.LayoutParams.MATCH_PARENT;
        p.height = ViewGroup.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(p);

        EditText text = dialog.findViewById(R.id.etTextUse);
        ImageView back = dialog.findViewById(R.id.ivBack);
        ImageView done = dialog.findViewById(R.id.ivRight);
        back.setColorFilter(Color.parseColor("#" + txtColor));
        done.setColorFilter(Color.parseColor("#" + txtColor));
        // Focus together with SOFT_INPUT_STATE_VISIBLE opens the keyboard as soon as the dialog
        // appears.
        text.requestFocus();
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        back.setOnClickListener(view -> dialog.dismiss());

        done.setOnClickListener(view -> {

            TextView tv1 = new TextView(getApplicationContext());
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            tv1.setLayoutParams(layoutParams);
            binding.rlCustom.addView(tv1);
            tv1.setText(text.getText().toString());
            tv1.setTextColor(getResources().getColor(R.color.teal_200));
            viewList.add(tv1);
            tv1.setOnTouchListener((view1, motionEvent) -> {
                textViewTouch(view1, motionEvent, tv1);
                // Returning true consumes the whole gesture so that later MOVE and UP events keep
                // reaching this listener.
                return true;
            });
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * Reuses the text dialog to edit the selected text. It needs textView to be non-null, which
     * holds because the edit button is made visible only by textViewTouch after textView has been
     * set.
     */
    public void editTextview() {
        Dialog dialog = new Dialog(this, R.style.MyDialog);
        dialog.setContentView(R.layout.text_bottomsheet_dialog);
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
        p.width = ViewGroup.LayoutParams.MATCH_PARENT;
        p.height = ViewGroup.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(p);

        EditText text = dialog.findViewById(R.id.etTextUse);
        ImageView back = dialog.findViewById(R.id.ivBack);
        ImageView done = dialog.findViewById(R.id.ivRight);
        back.setColorFilter(Color.parseColor("#" + txtColor));
        done.setColorFilter(Color.parseColor("#" + txtColor));
        text.requestFocus();
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        text.setText(textView.getText().toString());
        // Puts the cursor after the last character so typing continues at the end.
        text.setSelection(textView.getText().toString().length());

        back.setOnClickListener(view -> dialog.dismiss());

        done.setOnClickListener(view -> {
            // Writes the plain EditText string, replacing any bold, italic or underline spans that
            // style had applied.
            textView.setText(text.getText().toString());
            dialog.dismiss();
        });

        dialog.show();
    }

    public void addtexteffect() {
        binding.lleffect.setOnClickListener(view -> textdesign());
    }

    /**
     * Swaps the bottom menu for the text-effect panel with the Font page showing. Each call
     * rebuilds the tabs and re-registers the listeners, and clearOnTabSelectedListeners keeps
     * listeners from piling up over repeated calls. Every done button just hides the panel and
     * restores the menu.
     */
    public void textdesign() {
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

        binding.ivtextbold.setOnClickListener(view -> {
            style(1);
        });
        binding.ivtextItalic.setOnClickListener(view -> {
            style(2);
        });
        binding.ivtextunderline.setOnClickListener(view -> {
            style(3);
        });

        // Tab positions 0 to 4 map, in order, to the font, style, spacing, color and shadow panels
        // in onTabSelected below.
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
     * Clears the list first so that calling this again from textdesign or the Font tab does not
     * add the entries twice, then sets a fresh FontStyleAdapter. Picking an entry loads its font
     * resource and applies it to the selected text.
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
        adapter.fontstyle(fontModel -> {
            try {
                // getFont can throw if the font resource cannot be loaded; the catch logs the
                // error and leaves the current typeface.
                Typeface typeface = ResourcesCompat.getFont(CustomImageActivity.this, fontModel.font);
                if (textView != null) {
                    textView.setTypeface(typeface);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Applies the HSL picker's final color to the selected text; the start and end callbacks do
     * nothing.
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
            public void onColorSelectionStart(int color) {

            }

            @Override
            public void onColorSelectionEnd(int color) {

            }
        });
    }

    public void getshadow() {
        binding.sbtextshadow.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (textView != null) {
                    // Integer division truncates progress, so 25 sets radius, dx and dy all to 2
                    // and anything below 10 gives 0. The current shadow color is kept.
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

        binding.colorseekbar.setOnColorChangeListener(color -> {
            if (textView != null) {
                // Changes only the shadow color and keeps the radius and offsets the seek bar last
                // set.
                textView.setShadowLayer(textView.getShadowRadius(), textView.getShadowDx(), textView.getShadowDy(), color);
            }
        });
    }

    public void getstyle() {
        binding.ivLeft.setOnClickListener(view -> {
            if (textView != null) {
                // Both alignment and gravity are set so the text lines up whichever of the two
                // attributes the view follows.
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
                try {
                    // setTextSize(float) is in sp, so progress 24 gives 24 sp. The try catches the
                    // exception thrown while no text view has been selected.
                    textView.setTextSize(progress);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        binding.ivletterPlus.setOnClickListener(view -> {
            letterspace = letterspace + 0.01f;
            // Rounding to two places removes float drift. For example, adding 0.01 to 0.04 can
            // give 0.049999997, which becomes 0.05. The minus button has no floor, so the value
            // can go negative.
            letterspace = round(letterspace);
            if (textView != null) {
                textView.setLetterSpacing(letterspace);
            }
        });

        binding.ivLetterminus.setOnClickListener(view -> {
            letterspace = letterspace - 0.01f;
            letterspace = round(letterspace);
            if (textView != null) {
                textView.setLetterSpacing(letterspace);
            }
        });

        binding.ivLineminus.setOnClickListener(view -> {
            // Starting from 1, minus goes down to 0 and then stops because 0 is not above
            // midlinespace; plus has no cap, so 3 steps back down 2, 1, 0.
            if (linespace > midlinespace) {
                linespace = linespace - 1;
                if (textView != null) {
                    textView.setLineSpacing(linespace, mainlinespace);
                }
            }
        });

        binding.ivLineplus.setOnClickListener(view -> {
            linespace = linespace + 1;
            if (textView != null) {
                textView.setLineSpacing(linespace, mainlinespace);
            }
        });
    }

    /**
     * Goes through Float.toString so BigDecimal rounds the short decimal form rather than the
     * exact binary value. For example, 0.080000006 becomes 0.08 with HALF_UP.
     */
    public float round(float d) {
        BigDecimal bd = new BigDecimal(Float.toString(d));
        bd = bd.setScale(2, BigDecimal.ROUND_HALF_UP);
        return bd.floatValue();
    }

    /**
     * Toggles one flag and then rebuilds the whole text as HTML from the current flags.
     * getText().toString() drops any earlier spans, so the result shows only the flags now set.
     * For example, bold and underline give "<b><u>text</u></b>".
     */
    public void style(int type) {

        selectedType(type);

        if (textView != null) {
            // htmlEncode escapes characters such as < and & in the typed text so Html.fromHtml
            // shows them literally.
            String text = TextUtils.htmlEncode(textView.getText().toString());
            String strings;

            if (iselect && bselect && uselect) {
                strings = "<b><i><u>" + text + "</u></i></b>";
            } else if (iselect && bselect && !uselect) {
                strings = "<b><i>" + text + "</i></b>";
            } else if (!iselect && bselect && uselect) {
                strings = "<b><u>" + text + "</u></b>";
            } else if (iselect && !bselect && uselect) {
                strings = "<i><u>" + text + "</u></i>";
            } else if (!iselect && bselect && !uselect) {
                strings = "<b>" + text + "</b>";
            } else if (iselect && !bselect && !uselect) {
                strings = "<i>" + text + "</i>";
            } else if (!iselect && !bselect && uselect) {
                strings = "<u>" + text + "</u>";
            } else if (!iselect && !bselect && !uselect) {
                strings = text;
            } else {
                strings = "";
            }
            textView.setText(Html.fromHtml(strings));

        }
    }

    /**
     * Type 1 flips bold, 2 italic and 3 underline; any other value changes nothing. The button
     * background shows the state, with item_selecttext_style when a flag is on and transparent
     * when it is off.
     */
    public void selectedType(int type) {
        if (type == 1) {
            if (bselect) {
                bselect = false;
                binding.ivtextbold.setBackgroundColor(getResources().getColor(android.R.color.transparent));
            } else {
                bselect = true;
                binding.ivtextbold.setBackgroundResource(R.drawable.item_selecttext_style);
            }
        } else if (type == 2) {
            if (iselect) {
                iselect = false;
                binding.ivtextItalic.setBackgroundColor(getResources().getColor(android.R.color.transparent));
            } else {
                iselect = true;
                binding.ivtextItalic.setBackgroundResource(R.drawable.item_selecttext_style);
            }
        } else if (type == 3) {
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
     * Waits 5 seconds on a background thread and then hides ivDelete and ivEdit on the UI thread.
     * wait must be called while holding the thread's own monitor, otherwise it throws
     * IllegalMonitorStateException.
     */
    private void deleteView() {
        Thread thread = new Thread() {
            public void run() {
                try {
                    synchronized (this) {
                        wait(5000);

                        runOnUiThread(() -> {
                            if (binding.ivDelete.getVisibility() == View.VISIBLE)
                                binding.ivDelete.setVisibility(View.GONE);
                            if (binding.ivEdit.getVisibility() == View.VISIBLE)
                                binding.ivEdit.setVisibility(View.GONE);
                        });
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        thread.start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as a cancelled chooser or crop, is ignored.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1 || requestCode == 2) {
                // Codes 1 and 2 come from the background and overlay choosers. The picked content
                // is copied to a file through FileUtil.from and the file URI is sent to the
                // cropper.
                Uri imageUri = data.getData();
                Uri uri;
                File finalFile;
                try {
                    finalFile = FileUtil.from(this, imageUri);
                    uri = Uri.fromFile(finalFile);
                    if (imageUri != null) {
                        startCrop(uri);
                    } else {
                        Toast.makeText(this, "cannot retrieve selected image", Toast.LENGTH_SHORT).show();
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                    Toast.makeText(this, "cannot retrieve selected image", Toast.LENGTH_SHORT).show();
                }
            } else if (requestCode == UCrop.REQUEST_CROP) {
                // The crop result carries uCrop's request code, so the saved request field decides
                // between background and overlay.
                handleCropResult(data, request);
            }
        }
    }

    /**
     * Each crop writes a new PNG named with the current time in the app data directory. uCrop
     * reports back through onActivityResult with REQUEST_CROP.
     */
    public void startCrop(Uri path) {
        try {
            String imagePath = FileUtil.getDataDirectoryPath(this) + "image" + System.currentTimeMillis() + ".png";
            UCrop.Options options = new UCrop.Options();
            UCrop.of(path, Uri.fromFile(new File(imagePath))).withOptions(options).start(this);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "cannot crop selected image", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * requestCode here is the request field. A value of 1 replaces the background bitmap; 2 adds a
     * new centered image that is selected as chooseImage, listed in viewList and wired to
     * imageViewTouch.
     */
    private void handleCropResult(Intent data, int requestCode) {
        Uri resultUri = UCrop.getOutput(data);
        if (resultUri != null) {
            String imgUrl = resultUri.getPath();
            // Announces the cropped file through FileUtil.broadcastForFileSave.
            FileUtil.broadcastForFileSave(this, new File(imgUrl));
            if (requestCode == 1) {
                // Clears the current image before setting the new bitmap.
                binding.ivBackGround.setImageResource(android.R.color.transparent);
                binding.ivBackGround.setImageBitmap(getBitmap(resultUri));

            } else if (requestCode == 2) {

                AppCompatImageView imageView = new AppCompatImageView(this);
                chooseImage = imageView;
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                imageView.setLayoutParams(layoutParams);
                binding.rlCustom.addView(imageView);

                Log.e("Image", "~> " + imgUrl);
                imageView.setImageResource(android.R.color.transparent);
                imageView.setImageBitmap(getBitmap(resultUri));
                viewList.add(imageView);
                imageView.setOnTouchListener((view1, motionEvent) -> {
                    imageViewTouch(imageView, motionEvent);
                    return true;
                });
            }
        }
    }

    /**
     * Decodes the image in two passes so it ends up near 1.2 million pixels. Images at or under
     * that size are decoded unchanged, and any exception returns null. Example: 4000x3000 is 12 M
     * pixels, so the loop stops at scale 4 (0.75 M), which is stepped back to 3.
     */
    private Bitmap getBitmap(Uri path) {
        Bitmap bitmap1 = null;
        InputStream in = null, in1 = null;
        try {
            in = getContentResolver().openInputStream(path);
            // Decode image size
            BitmapFactory.Options o = new BitmapFactory.Options();
            // Bounds-only decoding fills outWidth and outHeight without allocating pixels. It uses
            // up the stream, which is why a second stream is opened below.
            o.inJustDecodeBounds = true;

            o.inScaled = false;
            o.inDither = false;
            o.inPreferredConfig = Bitmap.Config.ARGB_8888;

            BitmapFactory.decodeStream(in, null, o);
            in.close();

            int scale = 1;
            // Divides the pixel count by scale squared, using double math. For 12 M pixels the
            // quotients are 12 M, 3 M, 1.33 M and 0.75 M, so the loop ends at scale 4.
            while ((o.outWidth * o.outHeight) * (1 / Math.pow(scale, 2)) > 1200000) {
                scale++;
            }
            Log.d("", "scale = " + scale + ", orig-width: " + o.outWidth + ", orig-height: " + o.outHeight);

            in1 = getContentResolver().openInputStream(path);
            if (scale > 1) {
                // Steps back one so the sampled image is still above the target and the exact
                // resize below only shrinks it. BitmapFactory rounds a sample size of 3 down to 2,
                // so 4000x3000 decodes at 2000x1500.
                scale--;
                // scale to max possible inSampleSize that still yields an image
                // larger than target
                o = new BitmapFactory.Options();
                o.inSampleSize = scale;

                Bitmap b = BitmapFactory.decodeStream(in1, null, o);

                // resize to desired dimensions
                int height = b.getHeight();
                int width = b.getWidth();
                Log.d("", "1th scale operation dimenions - width: " + width + ", height: " + height);

                // Solves width times height equals 1.2 M while keeping the aspect ratio. For
                // 2000x1500, y = sqrt(1.2 M / 1.333) ≈ 948.7 and x ≈ 1264.9, so the result is
                // 1264x948.
                double y = Math.sqrt(1200000
                        / (((double) width) / height));
                double x = (y / height) * width;
                Bitmap scaledBitmap = Bitmap.createScaledBitmap(b, (int) x, (int) y, true);
                // Frees the intermediate bitmap's pixels once the scaled copy exists.
                b.recycle();
                b = scaledBitmap;

                System.gc();
                bitmap1 = b;

            } else {
                bitmap1 = BitmapFactory.decodeStream(in1);
            }
            in1.close();
            Log.d("", "bitmap size - width: " + bitmap1.getWidth() + ", height: " + bitmap1.getHeight());
        } catch (Exception e) {
            Log.e("", e.getMessage(), e);
            return null;
        } finally {
            try {
                if (in != null) in.close();
                if (in1 != null) in1.close();
            } catch (IOException ignored) {
            }
        }
        return bitmap1;
    }

    /**
     * Clears highlights and hides the edit and delete buttons first so they do not appear in the
     * rendered PNG. The render is written to bitmap.png in private app storage, replacing any
     * earlier file, and ShareActivity is opened with that name and ID 0.
     */
    public void downloadImage() {
        for (int i = 0; i < viewList.size(); i++) {
            viewList.get(i).setBackgroundResource(android.R.color.transparent);
        }
        binding.ivEditCustom.setVisibility(View.GONE);
        binding.ivDeleteCustom.setVisibility(View.GONE);
        Bitmap bitmap = getBitmapFromView(binding.rlCustom);
        try {
            String bitmapname = "bitmap.png";
            FileOutputStream fos = openFileOutput(bitmapname, Context.MODE_PRIVATE);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.close();
            bitmap.recycle();
            bitmap = null;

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
     * Renders a view into a new ARGB bitmap of its current size. When the view has no background
     * drawable, the canvas is filled white first so uncovered areas are not transparent in the
     * PNG. A view with zero width or height makes createBitmap throw.
     */
    public static Bitmap getBitmapFromView(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Drawable bgDrawable = view.getBackground();
        if (bgDrawable != null) {
            bgDrawable.draw(canvas);
        } else {
            canvas.drawColor(Color.WHITE);
        }
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Each click builds a fresh full-screen sticker dialog whose ViewPager2 has one
     * StickerFragment page per category and tab titles set by TabLayoutMediator.
     */
    public void addsticker() {
        binding.llsticker.setOnClickListener(view -> {

            stickerdialog = new Dialog(CustomImageActivity.this, R.style.MyDialog);
            WindowManager.LayoutParams p = stickerdialog.getWindow().getAttributes();
            p.width = ViewGroup.LayoutParams.MATCH_PARENT;
            p.height = ViewGroup.LayoutParams.MATCH_PARENT;
            stickerdialog.setContentView(R.layout.dialog_sticker);
            stickerdialog.getWindow().setAttributes(p);

            ViewPager2 vpSticker = stickerdialog.findViewById(R.id.vpSticker);
            TabLayout tlstickercategory = stickerdialog.findViewById(R.id.tlstickercategory);
            ImageView ivbackpress = stickerdialog.findViewById(R.id.ivbackpress);

            ivbackpress.setOnClickListener(view1 -> stickerdialog.dismiss());

            // Inside the lambda, this is the activity, so the adapter uses the activity's fragment
            // manager and lifecycle.
            vpSticker.setAdapter(new StickerPagerAdapter(this));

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
     * Called by a StickerFragment when a sticker is chosen. stickerdialog is always set at that
     * point because the fragments exist only inside it. Glide loads the image into a new centered
     * view asynchronously, and MoveViewTouchListener handles its gestures, so stickers never pass
     * through viewTransformation or change the view field.
     */
    @Override
    public void itemClick(StickerBean stickerModel) {
        stickerdialog.dismiss();
        AppCompatImageView imageView = new AppCompatImageView(this);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        imageView.setLayoutParams(layoutParams);
        binding.rlCustom.addView(imageView);
        viewList.add(imageView);
        Glide.with(getApplicationContext()).load(stickerModel.image_path).into(imageView);

        imageView.setOnTouchListener(new MoveViewTouchListener(imageView));

    }

    /**
     * Serves one page per stickercat entry; each StickerFragment gets its category name and this
     * activity as the click receiver.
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

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            return new StickerFragment(stickercat[position], CustomImageActivity.this);
        }

        @Override
        public int getItemCount() {
            return stickercat.length;
        }
    }

    /**
     * Does not call super, so back never closes the screen directly; it shows the exit dialog,
     * whose Exit button calls finish.
     */
    @Override
    public void onBackPressed() {
        if (dialog != null) {
            dialog.show();
        }
    }

    /**
     * The exit dialog cannot be cancelled, so only Exit or Cancel closes it. Its layout also holds
     * a native ad loaded through ads, and its width is set after setContentView so the window
     * fills the screen width.
     */
    public void onBackDialog() {
        dialog = new Dialog(this, R.style.NewDialog);
        dialog.setCancelable(false);

        View view = getLayoutInflater().inflate(R.layout.dialog_app_back, null);
        dialog.setContentView(view);

        ads.loadNativeAdInDialog(CustomImageActivity.this, view);

        AppCompatTextView tvExit = dialog.findViewById(R.id.tvExit);
        AppCompatTextView tvCancel = dialog.findViewById(R.id.tvCancel);

        tvExit.setOnClickListener(view1 -> finish());

        tvCancel.setOnClickListener(view12 -> dialog.dismiss());

        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * A bottom sheet with four background sources; each one starts its flow and then closes the
     * sheet.
     */
    private void selectBackground() {
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        dialog.setContentView(R.layout.dialog_select_bg);
        RelativeLayout rlGallery, rlColorPicker, rlGradient, rlOnline;
        rlGallery = dialog.findViewById(R.id.rlGallery);
        rlColorPicker = dialog.findViewById(R.id.rlColorPicker);
        rlGradient = dialog.findViewById(R.id.rlGradient);
        rlOnline = dialog.findViewById(R.id.rlOnline);

        rlGallery.setOnClickListener(view -> {
            addBackgroundImage();
            dialog.dismiss();
        });

        rlGradient.setOnClickListener(view -> {
            selectGradientColor();
            dialog.dismiss();
        });

        rlColorPicker.setOnClickListener(view -> {
            selectColor();
            dialog.dismiss();
        });

        rlOnline.setOnClickListener(view -> {
            SelectOnlineBackground();
            dialog.dismiss();
        });
        dialog.show();
    }

    public void addBackgroundImage() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        // The request field is set right after launching; the chooser's result arrives later on
        // the main thread, so the field is already set when the crop result is handled.
        startActivityForResult(Intent.createChooser(intent, "Select Picture"), 1);
        request = 1;
    }

    public void addimage() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Select Picture"), 2);
        request = 2;
    }

    /**
     * A non-cancellable sheet, closed only by Done, that edits one GradientDrawable shared by
     * three listeners. Each change clears the background image and sets the drawable as the view's
     * background, and the first and sec fields carry the chosen colors into later openings.
     */
    private void selectGradientColor() {
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        dialog.setContentView(R.layout.dialog_gradient_maker);
        dialog.setCancelable(false);
        RelativeLayout rlDone = dialog.findViewById(R.id.rlDone);
        AppCompatSeekBar sbtextshadow = dialog.findViewById(R.id.sbtextshadow);
        ColorSeekBar colorseekbar = dialog.findViewById(R.id.colorseekbar);
        ColorSeekBar colorseekbarSec = dialog.findViewById(R.id.colorseekbarSec);

        GradientDrawable gd = new GradientDrawable();
        gd.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
        gd.setCornerRadius(0f);


        colorseekbar.setOnColorChangeListener(color -> {
            first = color;
            gd.setColors(new int[]{color, sec});
            binding.ivBackGround.setImageResource(android.R.color.transparent);
            binding.ivBackGround.setBackgroundDrawable(gd);
        });

        colorseekbarSec.setOnColorChangeListener(color -> {
            sec = color;
            gd.setColors(new int[]{first, color});
            binding.ivBackGround.setImageResource(android.R.color.transparent);
            binding.ivBackGround.setBackgroundDrawable(gd);
        });

        // setMin exists only on API 26 and later, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            sbtextshadow.setMin(0);
        }
        sbtextshadow.setMax(80);
        sbtextshadow.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                // Progress 0 to 80 is split into 8 bands of 10, each turning the gradient a
                // further 45 degrees. For example, 35 falls in the 31 to 40 band and gives BR_TL.
                if (progress <= 10) {
                    // Top Bottom
                    gd.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
                } else if (progress > 10 && progress <= 20) {
                    // TR BL
                    gd.setOrientation(GradientDrawable.Orientation.TR_BL);
                } else if (progress > 20 && progress <= 30) {
                    // Right left

                    gd.setOrientation(GradientDrawable.Orientation.RIGHT_LEFT);
                } else if (progress > 30 && progress <= 40) {
                    // BR TL
                    gd.setOrientation(GradientDrawable.Orientation.BR_TL);
                } else if (progress > 40 && progress <= 50) {
                    // Bottom Top

                    gd.setOrientation(GradientDrawable.Orientation.BOTTOM_TOP);
                } else if (progress > 50 && progress <= 60) {
                    // BL TR
                    gd.setOrientation(GradientDrawable.Orientation.BL_TR);
                } else if (progress > 60 && progress <= 70) {
                    // Left Right
                    gd.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
                } else if (progress > 70 && progress <= 80) {
                    // TL BR
                    gd.setOrientation(GradientDrawable.Orientation.TL_BR);
                }
                // Reapplies both stored colors so the new orientation redraws at once.
                gd.setColors(new int[]{first, sec});
                binding.ivBackGround.setImageResource(android.R.color.transparent);
                binding.ivBackGround.setBackgroundDrawable(gd);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        rlDone.setOnClickListener(view -> dialog.dismiss());
        dialog.show();
    }

    /**
     * A non-cancellable color sheet; each color selected clears the background image and sets the
     * view's plain background color until Done is tapped.
     */
    private void selectColor() {
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        dialog.setContentView(R.layout.dialog_color);
        dialog.setCancelable(false);
        RelativeLayout rlDone = dialog.findViewById(R.id.rlDone);
        HSLColorPicker cpPicker = dialog.findViewById(R.id.cpPicker);
        cpPicker.setColorSelectionListener(new OnColorSelectionListener() {
            @Override
            public void onColorSelected(int color) {
                binding.ivBackGround.setImageResource(android.R.color.transparent);
                binding.ivBackGround.setBackgroundColor(color);
            }

            @Override
            public void onColorSelectionStart(int color) {

            }

            @Override
            public void onColorSelectionEnd(int color) {

            }
        });

        rlDone.setOnClickListener(view -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Shows the sheet and a progress dialog at once, then fetches the list with a Volley GET. The
     * response must hold a "bg_img" array of objects, each with an "image" string. Tapping an item
     * loads it into the background with Glide, shows a spinning placeholder while it loads, and
     * closes the sheet.
     */
    private void SelectOnlineBackground() {
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        dialog.setContentView(R.layout.dialog_online_bg);
        RelativeLayout rlDone = dialog.findViewById(R.id.rlDone);
        RecyclerView rvBackGround = dialog.findViewById(R.id.rlBackgroundList);
        ArrayList<String> bgList = new ArrayList<>();

        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.show();

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, baseUrl_other, null, response -> {
            Log.d("Response", response.toString());

            try {
                // Clears the list so that only the entries from this response are shown.
                bgList.clear();
                JSONArray jsonArray = response.getJSONArray("bg_img");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    bgList.add(jsonObject.getString("image"));
                }
                progressDialog.dismiss();
                BackgroungAdapter backgroungAdapter = new BackgroungAdapter(this, bgList);
                rvBackGround.setAdapter(backgroungAdapter);

                backgroungAdapter.onItemClick(imagePath -> {
                    CircularProgressDrawable circularProgressDrawable
                            = new CircularProgressDrawable(
                            this);

                    circularProgressDrawable.setStrokeWidth(5f);
                    circularProgressDrawable.setCenterRadius(30f);
                    circularProgressDrawable.start();
                    Glide.with(this).load(imagePath).placeholder(circularProgressDrawable).into(binding.ivBackGround);
                    dialog.dismiss();
                });

            } catch (JSONException e) {
                e.printStackTrace();
                Toast.makeText(this, "Error: " + e.getMessage(), Toast.LENGTH_LONG).show();
            }
            // Also closes the progress dialog after a JSON error, when the dismiss inside the try
            // was skipped.
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On a network or server error the message is logged and shown, and the progress
                // dialog is closed while the sheet stays open and empty.
                VolleyLog.e("TAG", "Error: " + error.getMessage());
                Toast.makeText(CustomImageActivity.this, error.getMessage(), Toast.LENGTH_SHORT).show();
                progressDialog.dismiss();
            }
        });

        // Sends the request through the application-wide queue; the listeners above run when the
        // response arrives.
        MyApplication.getInstance().addToRequestQueue(jsonObjectRequest);
        rlDone.setOnClickListener(view -> dialog.dismiss());
        dialog.show();
    }
}
