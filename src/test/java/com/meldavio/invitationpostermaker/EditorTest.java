package com.meldavio.invitationpostermaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.meldavio.invitationpostermaker.Activity.EditImageActivity;
import com.meldavio.invitationpostermaker.Bean.CatTypeBean;
import com.meldavio.invitationpostermaker.Activity.ShareActivity;
import com.meldavio.invitationpostermaker.Constant.AppConstant;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.function.Predicate;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

/** The template editor, reached as a user reaches it: home → "Birthday" → its first card (stand-in feed, a 360×640 dp phone). */
@Config(qualifiers = "w360dp-h640dp")
public class EditorTest extends AppTest {
    /**
     * Pixel colours the rendered card should show: PHOTO inside the photo, ROSE for the background
     * at the centre, HEART inside the sticker at (240, 20).
     */
    static final int PHOTO = 0xFF788296, ROSE = 0xFFE996AA, HEART = 0xFFC8283C;
    EditImageActivity editor;
    RelativeLayout poster;

    /**
     * poster is the layout holding the card's texts and images; the lookups below search only its
     * direct children.
     */
    private void openEditor() {
        editor = openEditor(startApp());
        poster = editor.findViewById(R.id.rlCustom);
    }

    /**
     * Returns the first direct child of poster that passes the test, or null; nested views are not
     * searched.
     */
    private View child(Predicate<View> test) {
        for (int i = 0; i < poster.getChildCount(); i++) if (test.test(poster.getChildAt(i))) return poster.getChildAt(i);
        return null;
    }

    /**
     * Matches the exact current text, so a view must be fetched before its text is edited.
     */
    private TextView text(String s) {
        return (TextView) child(v -> v instanceof TextView && ((TextView) v).getText().toString().equals(s));
    }

    /**
     * Uses exact float comparison, so it finds a view only at the position the card gave it,
     * before any drag.
     */
    private ImageView imageAt(float x, float y) {
        return (ImageView) child(v -> v instanceof ImageView && v.getX() == x && v.getY() == y);
    }

    /** A touch event with one pointer per (x, y) pair, in the view's coordinates. */
    private static boolean touch(View v, int action, float... xy) {
        // An odd trailing value is dropped: 5 floats give 2 pointers. Pointer ids run 0..n-1, so
        // the second pair is pointer 1 for ACTION_POINTER_DOWN.
        int n = xy.length / 2;
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            props[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        // The result is whether the view handled the event.
        boolean handled = v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, n, props, coords, 0, 0, 1, 1, 0, 0, 0, 0));
        waitFor(() -> true);
        return handled;
    }

    /**
     * Down and up at the same point, so the view is selected without being dragged.
     */
    private static void tap(View v) {
        touch(v, MotionEvent.ACTION_DOWN, 1, 1);
        touch(v, MotionEvent.ACTION_UP, 1, 1);
    }

    /**
     * Selection shows as the select_view drawable set as background; a view with no background
     * counts as unselected.
     */
    private static boolean framed(View v) {
        return v.getBackground() != null && shadowOf(v.getBackground()).getCreatedFromResId() == R.drawable.select_view;
    }

    /**
     * Runs main-looper work due within 500 ms, such as layout passes, so sizes and positions read
     * afterwards are settled.
     */
    private static void settle() {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /**
     * Sample points: (20, 380) lies in the photo at (10, 90), which is 300 wide; (290, 70) lies in
     * the sticker at (240, 20), 60 high, so y 20 to 80; the centre shows only the background.
     */
    @Test
    public void drawsTheCard() throws Exception {
        openEditor();
        assertEquals("Birthday", ((TextView) editor.findViewById(R.id.tvTitleText)).getText().toString());
        TextView title = text("Happy Birthday"), date = text("Saturday, 7 PM");
        assertEquals(30f, title.getX(), 0);
        assertEquals(20f, title.getY(), 0);
        assertEquals(0xFF8B1E3F, title.getCurrentTextColor());
        assertEquals(24f, title.getTextSize(), 0.01);
        assertSame(ResourcesCompat.getFont(editor, R.font.great_vibes), title.getTypeface());
        assertEquals(400f, date.getY(), 0);
        assertEquals(0xFF2C6975, date.getCurrentTextColor());
        assertEquals(16f, date.getTextSize(), 0.01);
        assertSame(ResourcesCompat.getFont(editor, R.font.poppins_bold), date.getTypeface());
        assertEquals(View.VISIBLE, editor.findViewById(R.id.llIamgeChoose).getVisibility());
        assertEquals(300, imageAt(10, 90).getLayoutParams().width);
        assertEquals(60, imageAt(240, 20).getLayoutParams().height);
        Bitmap shot = EditImageActivity.getBitmapFromView(poster);
        assertEquals(ROSE, shot.getPixel(poster.getWidth() / 2, poster.getHeight() / 2));
        assertEquals(PHOTO, shot.getPixel(20, 380));
        assertEquals(HEART, shot.getPixel(290, 70));
    }

    @Test
    public void touchSelectsMovesZoomsRotatesDeletesAndEdits() throws Exception {
        openEditor();
        TextView title = text("Happy Birthday");
        ImageView sticker = imageAt(240, 20);
        View edit = editor.findViewById(R.id.ivEditCustom), delete = editor.findViewById(R.id.ivDeleteCustom);
        // DOWN at (10, 10) then MOVE to (60, 40) shifts the view by (50, 30): from (30, 20) to
        // (80, 50).
        assertTrue(touch(title, MotionEvent.ACTION_DOWN, 10, 10));
        assertTrue(framed(title));
        assertEquals(View.VISIBLE, edit.getVisibility());
        touch(title, MotionEvent.ACTION_MOVE, 60, 40);
        touch(title, MotionEvent.ACTION_UP, 60, 40);
        assertEquals(80f, title.getX(), 0);
        assertEquals(50f, title.getY(), 0);

        // Pointer 1 goes from (0, 100) to (100, -100) while pointer 0 stays at (100, 100). The gap
        // grows from 100 to 200, giving scale 2, and turns from pointing left to pointing up,
        // giving 90 degrees.
        touch(sticker, MotionEvent.ACTION_DOWN, 100, 100);
        touch(sticker, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 100, 0, 100);
        touch(sticker, MotionEvent.ACTION_MOVE, 100, 100, 100, -100);
        assertEquals(2f, sticker.getScaleX(), 0.001);
        assertEquals(90f, sticker.getRotation(), 0.001);
        // Selecting the sticker takes the frame off the title, and the edit button is hidden for
        // an image.
        assertTrue(framed(sticker));
        assertFalse(framed(title));
        assertEquals(View.GONE, edit.getVisibility());
        // Delete hides the selected view; the view stays a child of poster.
        delete.performClick();
        assertEquals(View.GONE, sticker.getVisibility());

        // The edit dialog opens with the current text, and ivRight writes the new text back to the
        // same view.
        tap(title);
        edit.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText input = dialog.findViewById(R.id.etTextUse);
        assertEquals("Happy Birthday", input.getText().toString());
        input.setText("Happy 30th");
        dialog.findViewById(R.id.ivRight).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("Happy 30th", title.getText().toString());
        // A click on the poster's background clears the selection and hides the edit button.
        poster.performClick();
        assertFalse(framed(title));
        assertEquals(View.GONE, edit.getVisibility());
    }

    /**
     * ivBack closes the text dialog without adding a view. A confirmed text is added in the
     * teal_200 colour.
     */
    @Test
    public void addsText() throws Exception {
        openEditor();
        int count = poster.getChildCount();
        editor.findViewById(R.id.rlText).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etTextUse)).setText("Not this");
        dialog.findViewById(R.id.ivBack).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(count, poster.getChildCount());
        editor.findViewById(R.id.rlText).performClick();
        dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etTextUse)).setText("Bring a gift");
        dialog.findViewById(R.id.ivRight).performClick();
        assertFalse(dialog.isShowing());
        TextView added = text("Bring a gift");
        assertEquals(count + 1, poster.getChildCount());
        assertEquals(editor.getColor(R.color.teal_200), added.getCurrentTextColor());
        // Centring needs the new view's width, which is known only after layout, so settle runs
        // layout first; 1 px allows for an odd width.
        settle();
        assertEquals(poster.getWidth() / 2f, added.getLeft() + added.getWidth() / 2f, 1);
        tap(added);
        assertTrue(framed(added));
    }

    /**
     * Opening effects hides bottommenu and shows the effects panel; the controls act on the
     * selected title.
     */
    @Test
    public void textEffects() throws Exception {
        openEditor();
        TextView title = text("Happy Birthday");
        tap(title);
        editor.findViewById(R.id.lleffect).performClick();
        settle();
        assertEquals(View.GONE, editor.findViewById(R.id.bottommenu).getVisibility());
        assertEquals(View.VISIBLE, editor.findViewById(R.id.rlalltexteffect).getVisibility());
        RecyclerView fonts = editor.findViewById(R.id.rvfontstyle);
        assertEquals(35, fonts.getAdapter().getItemCount());
        // The second of the 35 font rows applies alexbrush_regular.
        fonts.getChildAt(1).findViewById(R.id.fonttext).performClick();
        assertSame(ResourcesCompat.getFont(editor, R.font.alexbrush_regular), title.getTypeface());

        TabLayout tabs = editor.findViewById(R.id.tbtextmenu);
        int[] panels = {R.id.rlfonttype, R.id.lltextstyle, R.id.lltextspacing, R.id.rltextcolor, R.id.rltextshadow};
        assertEquals(5, tabs.getTabCount());
        // Going from tab 4 down, each click selects a different tab than the one before, so every
        // step switches panels; exactly one of the five panels is visible at a time.
        for (int t = 4; t >= 0; t--) {
            tabs.getTabAt(t).view.performClick();
            for (int p = 0; p < 5; p++) {
                assertEquals(p == t ? View.VISIBLE : View.GONE, editor.findViewById(panels[p]).getVisibility());
            }
        }
        tabs.getTabAt(1).view.performClick();
        editor.findViewById(R.id.ivtextbold).performClick();
        // 14 is the length of "Happy Birthday"; bold is a StyleSpan over the text, not a typeface
        // change.
        assertEquals(Typeface.BOLD, ((Spanned) title.getText()).getSpans(0, 14, StyleSpan.class)[0].getStyle());
        editor.findViewById(R.id.ivright).performClick();
        // The mask drops vertical gravity bits and keeps START and END distinct from LEFT and
        // RIGHT.
        assertEquals(Gravity.END, title.getGravity() & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK);
        editor.findViewById(R.id.ivLeft).performClick();
        assertEquals(Gravity.START, title.getGravity() & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK);
        ((SeekBar) editor.findViewById(R.id.sbtextsize)).setProgress(30);
        // Progress 30 gives a text size of 30.
        assertEquals(30f, title.getTextSize(), 0.01);
        // One letter-spacing step is 0.01.
        editor.findViewById(R.id.ivletterPlus).performClick();
        assertEquals(0.01f, title.getLetterSpacing(), 0);
        // One line-spacing step is 1, as textStyleRules shows starting from 0, so the title starts
        // with 1 of extra spacing.
        editor.findViewById(R.id.ivLineplus).performClick();
        assertEquals(2f, title.getLineSpacingExtra(), 0);

        tabs.getTabAt(3).view.performClick();
        settle();
        View picker = editor.findViewById(R.id.cpPicker);
        // A touch at the picker's right edge, halfway down, picks pure red.
        touch(picker, MotionEvent.ACTION_DOWN, picker.getWidth(), picker.getHeight() / 2f);
        assertEquals(Color.RED, title.getCurrentTextColor());
        tabs.getTabAt(4).view.performClick();
        settle();
        ((SeekBar) editor.findViewById(R.id.sbtextshadow)).setProgress(50);
        // Shadow progress 50 gives a radius of 5, a tenth of the progress.
        assertEquals(5f, title.getShadowRadius(), 0);
        View shadowColour = editor.findViewById(R.id.colorseekbar);
        // Picking the shadow colour at the bar's right end gives white and leaves the radius as it
        // was set.
        touch(shadowColour, MotionEvent.ACTION_DOWN, shadowColour.getWidth(), 5);
        assertEquals(Color.WHITE, title.getShadowColor());
        assertEquals(5f, title.getShadowRadius(), 0);

        // Each panel's own done button closes the effects panel and brings back bottommenu, so the
        // panel is reopened before each button.
        for (int done : new int[]{R.id.ivdonefond, R.id.ivtextstyledone, R.id.ivtextspacingdone, R.id.ivfontcolordone, R.id.ivcolordone}) {
            editor.findViewById(R.id.lleffect).performClick();
            assertEquals(View.VISIBLE, editor.findViewById(R.id.rlalltexteffect).getVisibility());
            editor.findViewById(done).performClick();
            assertEquals(View.GONE, editor.findViewById(R.id.rlalltexteffect).getVisibility());
            assertEquals(View.VISIBLE, editor.findViewById(R.id.bottommenu).getVisibility());
        }
    }

    /**
     * With the card's text list emptied, the poster holds no text; every effects control must then
     * act on nothing, adding no text view and throwing nothing.
     */
    @Test
    public void textEffectsOnACardWithoutTextChangeNothing() throws Exception {
        Activity home = startApp();
        item(loaded(home, R.id.rvList, 5), 0).performClick();
        Activity posts = next(home);
        item(loaded(posts, R.id.rvList, 2), 0).performClick();
        Intent intent = shadowOf(posts).getNextStartedActivity();
        CatTypeBean card = (CatTypeBean) intent.getSerializableExtra(AppConstant.Intent_Model);
        // The emptied card is put back into the same intent, so the editor is built from it.
        card.textList.clear();
        editor = Robolectric.buildActivity(EditImageActivity.class, intent.putExtra(AppConstant.Intent_Model, card)).setup().get();
        poster = editor.findViewById(R.id.rlCustom);
        editor.findViewById(R.id.lleffect).performClick();
        settle();
        ((RecyclerView) editor.findViewById(R.id.rvfontstyle)).getChildAt(1).findViewById(R.id.fonttext).performClick();
        for (int id : new int[]{R.id.ivtextbold, R.id.ivright, R.id.ivletterPlus, R.id.ivLineplus}) editor.findViewById(id).performClick();
        ((SeekBar) editor.findViewById(R.id.sbtextsize)).setProgress(30);
        ((SeekBar) editor.findViewById(R.id.sbtextshadow)).setProgress(50);
        View picker = editor.findViewById(R.id.cpPicker);
        touch(picker, MotionEvent.ACTION_DOWN, picker.getWidth(), picker.getHeight() / 2f);
        assertNull(child(v -> v instanceof TextView));
    }

    @Test
    public void textStyleRules() throws Exception {
        openEditor();
        TextView title = text("Happy Birthday");
        tap(title);
        editor.findViewById(R.id.lleffect).performClick();
        // bold, italic and underline together style the whole text
        for (int id : new int[]{R.id.ivtextbold, R.id.ivtextItalic, R.id.ivtextunderline}) editor.findViewById(id).performClick();
        Spanned styled = (Spanned) title.getText();
        assertEquals("Happy Birthday", styled.toString());
        int style = 0;
        for (StyleSpan span : styled.getSpans(0, 14, StyleSpan.class)) {
            assertEquals(0, styled.getSpanStart(span));
            assertEquals(14, styled.getSpanEnd(span));
            style |= span.getStyle();
        }
        assertEquals(Typeface.BOLD_ITALIC, style);
        assertEquals(14, styled.getSpanEnd(styled.getSpans(0, 14, UnderlineSpan.class)[0]));
        // A second bold press drops only the bold span and keeps italic.
        editor.findViewById(R.id.ivtextbold).performClick();
        Spanned unbold = (Spanned) title.getText();
        assertEquals(1, unbold.getSpans(0, 14, StyleSpan.class).length);
        assertEquals(Typeface.ITALIC, unbold.getSpans(0, 14, StyleSpan.class)[0].getStyle());
        // letter spacing steps by 0.01, rounded to two places: ten steps are exactly 0.1
        for (int i = 0; i < 10; i++) editor.findViewById(R.id.ivletterPlus).performClick();
        assertEquals(0.1f, title.getLetterSpacing(), 0);
        // One minus step from 0.1 gives exactly 0.09, so the rounding also applies on the way
        // down.
        editor.findViewById(R.id.ivLetterminus).performClick();
        assertEquals(0.09f, title.getLetterSpacing(), 0);
        // line spacing never drops below 0
        for (int i = 0; i < 3; i++) editor.findViewById(R.id.ivLineminus).performClick();
        assertEquals(0f, title.getLineSpacingExtra(), 0);
        editor.findViewById(R.id.ivLineplus).performClick();
        assertEquals(1f, title.getLineSpacingExtra(), 0);
    }

    @Test
    public void stickers() throws Exception {
        openEditor();
        int count = poster.getChildCount();
        editor.findViewById(R.id.llsticker).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TabLayout tabs = dialog.findViewById(R.id.tlstickercategory);
        // The dialog has one tab per stickercat entry.
        assertEquals(editor.stickercat.length, tabs.getTabCount());
        assertEquals("baby shower", tabs.getTabAt(3).getText().toString());
        tabs.getTabAt(2).view.performClick();
        settle();
        // "f2" is the fragment tag of the page for tab 2, which exists once that tab has been
        // shown.
        RecyclerView party = editor.getSupportFragmentManager().findFragmentByTag("f2").getView().findViewById(R.id.rvsticker);
        // The sticker grid fills asynchronously; both items must be bound before one is clicked.
        waitFor(() -> party.getChildCount() == 2);
        party.getChildAt(1).findViewById(R.id.ivsticker).performClick();
        // Picking a sticker closes the dialog and appends the sticker as poster's last child.
        assertFalse(dialog.isShowing());
        assertEquals(count + 1, poster.getChildCount());
        ImageView added = (ImageView) poster.getChildAt(count);
        // The image loads after the view is added; once loaded, its centre shows PHOTO's colour.
        waitFor(() -> added.getDrawable() != null);
        settle();
        Bitmap shot = EditImageActivity.getBitmapFromView(poster);
        assertEquals(PHOTO, shot.getPixel(added.getLeft() + added.getWidth() / 2, added.getTop() + added.getHeight() / 2));
        // a rotation restores the sticker tabs' fragments
        editor.recreate();
        // This passes if recreating the activity throws nothing.
        waitFor(() -> true);
    }

    private IntentForResult pickPhoto(int colour) throws Exception {
        editor.findViewById(R.id.llIamgeChoose).performClick();
        IntentForResult gallery = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(2, gallery.requestCode);
        Intent get = gallery.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, get.getAction());
        assertEquals("image/*", get.getType());
        File picked = new File(editor.getCacheDir(), "picked.png");
        png(picked, colour, 40, 40);
        shadowOf(editor).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        IntentForResult crop = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(UCrop.REQUEST_CROP, crop.requestCode);
        assertEquals("com.yalantis.ucrop.UCropActivity", crop.intent.getComponent().getClassName());
        File copy = new File(((Uri) crop.intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI)).getPath());
        assertFalse(copy.equals(picked));
        assertTrue(Arrays.equals(Files.readAllBytes(picked.toPath()), Files.readAllBytes(copy.toPath())));
        return crop;
    }

    private int photoPixel() {
        return EditImageActivity.getBitmapFromView(poster).getPixel(20, 380);
    }

    /**
     * The crop output is painted green over a blue pick, so green on the poster proves the cropped
     * file, not the picked one, replaces the photo.
     */
    @Test
    public void replacesThePhotoThroughTheCrop() throws Exception {
        openEditor();
        IntentForResult crop = pickPhoto(Color.BLUE);
        Uri output = crop.intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        png(new File(output.getPath()), Color.GREEN, 40, 40);
        shadowOf(editor).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
        settle();
        assertEquals(Color.GREEN, photoPixel());
    }

    /**
     * RESULT_OK from the crop with no output URI leaves the card's photo in place.
     */
    @Test
    public void cropWithoutOutputOrCancelledPickKeepsThePhoto() throws Exception {
        openEditor();
        IntentForResult crop = pickPhoto(Color.BLUE);
        shadowOf(editor).receiveResult(crop.intent, Activity.RESULT_OK, new Intent());
        settle();
        assertEquals(PHOTO, photoPixel());
        editor.findViewById(R.id.llIamgeChoose).performClick();
        IntentForResult gallery = shadowOf(editor).getNextStartedActivityForResult();
        // The same queued object after the cancel means a cancelled gallery pick starts no crop.
        IntentForResult before = shadowOf(editor).peekNextStartedActivityForResult();
        shadowOf(editor).receiveResult(gallery.intent, Activity.RESULT_CANCELED, null);
        assertSame(before, shadowOf(editor).peekNextStartedActivityForResult());
        assertEquals(PHOTO, photoPixel());
    }

    /**
     * Cancel in the leave dialog keeps the editor open.
     */
    @Test
    public void backAsksToLeaveAndDownloadSharesThePoster() throws Exception {
        openEditor();
        editor.findViewById(R.id.ivBack).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tvCancel).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(editor.isFinishing());

        TextView title = text("Happy Birthday");
        tap(title);
        // ivDownload clears the selection before capturing, so the frame stays out of bitmap.png,
        // which matches a fresh render of poster pixel for pixel.
        editor.findViewById(R.id.ivDownload).performClick();
        assertFalse(framed(title));
        assertEquals(View.GONE, editor.findViewById(R.id.ivDeleteCustom).getVisibility());
        Bitmap saved = BitmapFactory.decodeFile(new File(editor.getFilesDir(), "bitmap.png").getPath());
        assertNotNull(saved);
        assertTrue(saved.sameAs(EditImageActivity.getBitmapFromView(poster)));
        assertEquals(ROSE, saved.getPixel(poster.getWidth() / 2, poster.getHeight() / 2));
        assertEquals(HEART, saved.getPixel(290, 70));
        // The share screen receives only the file name.
        ShareActivity share = next(editor);
        assertEquals("bitmap.png", share.getIntent().getStringExtra(AppConstant.Intent_Name));

        // Back shows the same dialog object again; only tvExit finishes the editor.
        editor.onBackPressed();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tvExit).performClick();
        assertTrue(editor.isFinishing());
    }
}
