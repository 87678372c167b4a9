package com.meldavio.invitationpostermaker;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.GradientDrawable.Orientation;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.meldavio.invitationpostermaker.Activity.CustomImageActivity;
import com.meldavio.invitationpostermaker.Activity.ShareActivity;
import com.meldavio.invitationpostermaker.Constant.AppConstant;
import com.yalantis.ucrop.UCrop;

import java.io.File;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The custom poster (CustomImageActivity) reached from the home screen's pencil, against the stand-in feed. */
public class CustomPosterTest extends AppTest {
    private static CustomImageActivity open() {
        Activity home = startApp();
        home.findViewById(R.id.ivEdit).performClick();
        return next(home);
    }

    /** Taps a view of the screen or of a dialog and returns the dialog shown last. */
    private static Dialog tap(View view) {
        view.performClick();
        waitFor(() -> true);
        return ShadowDialog.getLatestDialog();
    }

    private static Dialog background(Activity a, int choice) {
        return tap(tap(a.findViewById(R.id.llBackGround)).findViewById(choice));
    }

    private static void touch(View v, int action, float x, float y) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
        waitFor(() -> true);
    }

    /** The gallery returns a picture; the crop screen writes it where it was told to and answers with that address. */
    private static void pickAndCrop(Activity a, int expectedRequest, int color) throws Exception {
        assertEquals(expectedRequest, shadowOf(a).peekNextStartedActivityForResult().requestCode);
        Intent gallery = shadowOf(a).getNextStartedActivity();
        File picked = png(new File(a.getCacheDir(), "gallery.png"), color, 200, 120);
        shadowOf(a).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        assertEquals(UCrop.REQUEST_CROP, shadowOf(a).peekNextStartedActivityForResult().requestCode);
        Intent crop = shadowOf(a).getNextStartedActivity();
        Uri out = crop.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        png(new File(out.getPath()), color, 200, 120);
        shadowOf(a).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, out));
        waitFor(() -> true);
    }

    private static int pixel(ImageView v) {
        return ((BitmapDrawable) v.getDrawable()).getBitmap().getPixel(1, 1);
    }

    @Test
    public void makesAPosterAndDownloadsIt() throws Exception {
        CustomImageActivity a = open();
        ImageView bg = a.findViewById(R.id.ivBackGround);
        RelativeLayout poster = a.findViewById(R.id.rlCustom);
        View delete = a.findViewById(R.id.ivDeleteCustom);

        // Background: from the gallery through the crop, then a colour, a gradient, an online picture.
        background(a, R.id.rlGallery);
        pickAndCrop(a, 1, Color.rgb(250, 200, 120));
        assertEquals(Color.rgb(250, 200, 120), pixel(bg));
        Dialog colour = background(a, R.id.rlColorPicker);
        View ring = colour.findViewById(R.id.cpPicker);
        touch(ring, MotionEvent.ACTION_DOWN, ring.getWidth(), ring.getHeight() / 2f);
        assertEquals(Color.RED, ((ColorDrawable) bg.getBackground()).getColor());
        assertEquals(Color.TRANSPARENT, ((ColorDrawable) bg.getDrawable()).getColor());
        tap(colour.findViewById(R.id.rlDone));
        assertFalse(colour.isShowing());
        Dialog gradient = background(a, R.id.rlGradient);
        View second = gradient.findViewById(R.id.colorseekbarSec);
        touch(second, MotionEvent.ACTION_DOWN, second.getWidth(), 10);
        assertArrayEquals(new int[]{-10395039, Color.WHITE}, ((GradientDrawable) bg.getBackground()).getColors());
        tap(gradient.findViewById(R.id.rlDone));
        Dialog online = background(a, R.id.rlOnline);
        RecyclerView list = online.findViewById(R.id.rlBackgroundList);
        waitFor(() -> list.getChildCount() == 3);
        list.getChildAt(1).findViewById(R.id.ivsticker).performClick();
        assertFalse(online.isShowing());
        int mint = BitmapFactory.decodeFile("stubs/feed/img/mint.png").getPixel(1, 1);
        waitFor(() -> bg.getDrawable() instanceof BitmapDrawable && pixel(bg) == mint);

        // A photo from the gallery through the crop: in the middle, selected and moved by touch.
        a.findViewById(R.id.llIamgeChoose).performClick();
        pickAndCrop(a, 2, Color.BLUE);
        ImageView photo = (ImageView) poster.getChildAt(poster.getChildCount() - 1);
        assertEquals(Color.BLUE, pixel(photo));
        assertEquals(poster.getWidth() / 2f, photo.getX() + photo.getWidth() / 2f, 1);
        float x = photo.getX(), y = photo.getY();
        touch(photo, MotionEvent.ACTION_DOWN, 10, 10);
        touch(photo, MotionEvent.ACTION_MOVE, 40, 60);
        assertEquals(View.VISIBLE, delete.getVisibility());
        assertEquals(x + 30, photo.getX(), 0.1);
        assertEquals(y + 50, photo.getY(), 0.1);

        // A text, selected, then coloured and given a white shadow from the effects panel.
        Dialog typing = tap(a.findViewById(R.id.rlText));
        ((EditText) typing.findViewById(R.id.etTextUse)).setText("Hello Party");
        tap(typing.findViewById(R.id.ivRight));
        TextView text = (TextView) poster.getChildAt(poster.getChildCount() - 1);
        assertEquals("Hello Party", text.getText().toString());
        touch(text, MotionEvent.ACTION_DOWN, 5, 5);
        a.findViewById(R.id.lleffect).performClick();
        TabLayout tabs = a.findViewById(R.id.tbtextmenu);
        tabs.getTabAt(3).select();
        waitFor(() -> true);
        View picker = a.findViewById(R.id.cpPicker);
        touch(picker, MotionEvent.ACTION_DOWN, picker.getWidth(), picker.getHeight() / 2f);
        assertEquals(Color.RED, text.getCurrentTextColor());
        tabs.getTabAt(4).select();
        waitFor(() -> true);
        ((SeekBar) a.findViewById(R.id.sbtextshadow)).setProgress(40);
        View shadowBar = a.findViewById(R.id.colorseekbar);
        touch(shadowBar, MotionEvent.ACTION_DOWN, shadowBar.getWidth(), 10);
        assertEquals(4f, text.getShadowRadius(), 0);
        assertEquals(Color.WHITE, text.getShadowColor());
        tap(a.findViewById(R.id.ivcolordone));
        assertEquals(View.VISIBLE, a.findViewById(R.id.bottommenu).getVisibility());

        // A sticker from the sticker dialog, dragged.
        Dialog stickers = tap(a.findViewById(R.id.llsticker));
        waitFor(() -> stickers.findViewById(R.id.rvsticker) != null
                && ((RecyclerView) stickers.findViewById(R.id.rvsticker)).getChildCount() == 2);
        ((RecyclerView) stickers.findViewById(R.id.rvsticker)).getChildAt(0).findViewById(R.id.ivsticker).performClick();
        assertFalse(stickers.isShowing());
        ImageView sticker = (ImageView) poster.getChildAt(poster.getChildCount() - 1);
        int heart = BitmapFactory.decodeFile("stubs/feed/img/heart.png").getPixel(1, 1);
        waitFor(() -> sticker.getDrawable() instanceof BitmapDrawable && pixel(sticker) == heart);
        touch(sticker, MotionEvent.ACTION_DOWN, 5, 5);
        touch(sticker, MotionEvent.ACTION_MOVE, -195, -245);
        assertEquals(-200f, sticker.getTranslationX(), 0);
        assertEquals(-250f, sticker.getTranslationY(), 0);

        // Delete the selected text; back asks first.
        touch(text, MotionEvent.ACTION_DOWN, 5, 5);
        delete.performClick();
        assertEquals(View.GONE, text.getVisibility());
        Dialog back = tap(a.findViewById(R.id.ivBack));
        assertTrue(back.isShowing());
        tap(back.findViewById(R.id.tvCancel));
        assertFalse(back.isShowing());
        assertFalse(a.isFinishing());

        // Download: the poster, without selection marks, in bitmap.png, shown by ShareActivity.
        touch(photo, MotionEvent.ACTION_DOWN, 10, 10);
        a.findViewById(R.id.ivDownload).performClick();
        assertEquals(View.GONE, delete.getVisibility());
        Intent share = shadowOf(a).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        assertEquals("bitmap.png", share.getStringExtra(AppConstant.Intent_Name));
        Bitmap saved = BitmapFactory.decodeFile(new File(a.getFilesDir(), "bitmap.png").getPath());
        assertEquals(poster.getWidth(), saved.getWidth());
        assertEquals(mint, saved.getPixel(2, saved.getHeight() - 2));
        assertEquals(Color.BLUE, saved.getPixel((int) photo.getX() + photo.getWidth() - 20, (int) photo.getY() + 20));
        assertEquals(heart, saved.getPixel(5, 5));

        tap(tap(a.findViewById(R.id.ivBack)).findViewById(R.id.tvExit));
        assertTrue(a.isFinishing());
    }

    @Test
    public void gradientDirectionFollowsTheSliderInBandsOfTen() {
        CustomImageActivity a = open();
        Dialog gradient = background(a, R.id.rlGradient);
        SeekBar direction = gradient.findViewById(R.id.sbtextshadow);
        ImageView bg = a.findViewById(R.id.ivBackGround);
        assertEquals(80, direction.getMax());
        Orientation[] bands = {Orientation.TOP_BOTTOM, Orientation.TR_BL, Orientation.RIGHT_LEFT, Orientation.BR_TL,
                Orientation.BOTTOM_TOP, Orientation.BL_TR, Orientation.LEFT_RIGHT, Orientation.TL_BR};
        for (int band = 0; band < 8; band++) {
            for (int progress : new int[]{band * 10 + 1, band * 10 + 10}) {
                direction.setProgress(progress);
                GradientDrawable gd = (GradientDrawable) bg.getBackground();
                assertEquals("progress " + progress, bands[band], gd.getOrientation());
                assertArrayEquals(new int[]{-10395039, -15527149}, gd.getColors());
            }
        }
        direction.setProgress(0);
        assertEquals(Orientation.TOP_BOTTOM, ((GradientDrawable) bg.getBackground()).getOrientation());
        View first = gradient.findViewById(R.id.colorseekbar);
        touch(first, MotionEvent.ACTION_DOWN, 0, 10);
        assertArrayEquals(new int[]{Color.BLACK, -15527149}, ((GradientDrawable) bg.getBackground()).getColors());
    }

    @Test
    public void onlineBackgroundsWhenTheFeedIsDown() {
        CustomImageActivity a = open();
        server.stop(0);
        server = null;
        Dialog online = background(a, R.id.rlOnline);
        Dialog loading = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof ProgressDialog).findFirst().get();
        waitFor(() -> !loading.isShowing());
        assertTrue(ShadowToast.getTextOfLatestToast().contains("ConnectException"));
        assertTrue(online.isShowing());
        assertNull(((RecyclerView) online.findViewById(R.id.rlBackgroundList)).getAdapter());
        assertNull(((ImageView) a.findViewById(R.id.ivBackGround)).getDrawable());
        tap(online.findViewById(R.id.rlDone));
        assertFalse(online.isShowing());
    }
}
