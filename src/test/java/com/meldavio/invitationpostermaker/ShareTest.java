/*
 * Covers the share screen and the hidden ad slots, starting from startApp and the editor reached
 * through openEditor. The editor's download button starts ShareActivity showing the poster. From
 * there, the download button saves the poster into ShareActivity.getSaveFolder and the app buttons
 * send it to other apps. The tests check this through Robolectric's record of started intents,
 * broadcasts and toasts. shown and read return the preview bitmap and the bytes behind a content
 * URI, so the poster can be compared at each step.
 */
package com.meldavio.invitationpostermaker;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.meldavio.invitationpostermaker.Activity.EditImageActivity;
import com.meldavio.invitationpostermaker.Activity.ShareActivity;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Jobs 7 (share) and 10 (ads), from the home screen through the first template's editor. */
public class ShareTest extends AppTest {
    /**
     * The preview must hold a BitmapDrawable, or the cast fails.
     */
    static Bitmap shown(Activity share) {
        return ((BitmapDrawable) ((ImageView) share.findViewById(R.id.ivPreview)).getDrawable()).getBitmap();
    }

    /**
     * Reads through the content resolver, so a FileProvider URI resolves the way a receiving app
     * would open it.
     */
    static byte[] read(Activity a, Uri uri) throws Exception {
        try (InputStream in = a.getContentResolver().openInputStream(uri)) {
            return in.readAllBytes();
        }
    }

    @Test
    public void downloadSavesThePosterAndTellsTheMediaScanner() throws Exception {
        EditImageActivity editor = openEditor(startApp());
        editor.findViewById(R.id.ivDownload).performClick();
        // Drawn from the editor's custom layout; it must match both the preview and the saved file
        // pixel for pixel.
        Bitmap poster = EditImageActivity.getBitmapFromView(editor.findViewById(R.id.rlCustom));
        ShareActivity share = next(editor);
        assertTrue(poster.sameAs(shown(share)));

        share.findViewById(R.id.ivDownload).performClick();
        File[] saved = ShareActivity.getSaveFolder(share).listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".png"));
        assertTrue(poster.sameAs(BitmapFactory.decodeFile(saved[0].getPath())));
        // The last broadcast is the media-scan request, which carries the saved file's file URI.
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, sent.get(sent.size() - 1).getAction());
        assertEquals(Uri.fromFile(saved[0]), sent.get(sent.size() - 1).getData());

        // Back closes the share screen.
        share.findViewById(R.id.ivBack).performClick();
        assertTrue(share.isFinishing());
    }

    @Test
    public void sharesGoToInstalledAppsOnlyAndToAnyAppThroughTheChooser() throws Exception {
        // One app process has one files folder: drop FileProvider's roots kept from an earlier test's folders
        Field roots = FileProvider.class.getDeclaredField("sCache");
        // The cache field is private and static, so it is opened by reflection and read with a
        // null target.
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        // As on a device, the public Pictures folder lies in the external storage (FileProvider's external-path)
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getParentFile().toPath());
        Activity home = startApp();
        EditImageActivity editor = openEditor(home);
        editor.findViewById(R.id.ivDownload).performClick();
        ShareActivity share = next(editor);
        // bitmap.png in the app's files folder is the poster the share screen sends; the shared
        // URI must yield its bytes.
        byte[] poster = Files.readAllBytes(new File(share.getFilesDir(), "bitmap.png").toPath());
        // As on a device: an intent that no installed app takes is refused
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);

        // No WhatsApp activity is registered, so with activity checks on, nothing starts and a
        // toast reports it.
        share.findViewById(R.id.ivWhatsapp).performClick();
        assertNull(shadowOf(share).getNextStartedActivity());
        assertEquals("App is not installed", ShadowToast.getTextOfLatestToast());

        // Registers an activity in the Facebook package that accepts image sends, so the Facebook
        // button's intent can resolve.
        ComponentName facebook = new ComponentName("com.facebook.katana", "com.facebook.katana.ShareActivity");
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataType("image/*");
        shadowOf(share.getPackageManager()).addActivityIfNotPresent(facebook);
        shadowOf(share.getPackageManager()).addIntentFilterForActivity(facebook, filter);
        share.findViewById(R.id.ivFaceBook).performClick();
        Intent send = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("com.facebook.katana", send.getPackage());
        assertEquals("image/png", send.getType());
        // The receiving app needs this read grant to open the content URI.
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        assertArrayEquals(poster, read(share, send.getParcelableExtra(Intent.EXTRA_STREAM)));

        // A saved poster, opened from the downloads list (home → settings → downloads), goes to any app
        share.findViewById(R.id.ivDownload).performClick();
        // The only saved file, which the downloads list shows at position 0.
        File saved = ShareActivity.getSaveFolder(share).listFiles()[0];
        home.findViewById(R.id.ivSetting).performClick();
        Activity settings = next(home);
        settings.findViewById(R.id.rlDownload).performClick();
        Activity downloads = next(settings);
        item(loaded(downloads, R.id.rvdownload, 1), 0).performClick();
        ShareActivity again = next(downloads);
        // Opening it from downloads starts a share screen that shows the saved file.
        assertTrue(BitmapFactory.decodeFile(saved.getPath()).sameAs(shown(again)));
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false); // the system's chooser, absent here
        again.findViewById(R.id.ivMore).performClick();
        Intent chooser = shadowOf(again).getNextStartedActivity();
        // More wraps a plain send intent in a chooser. With no package set, any app can take it,
        // and its stream yields the saved file's bytes.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertNull(send.getPackage());
        assertArrayEquals(Files.readAllBytes(saved.toPath()), read(again, send.getParcelableExtra(Intent.EXTRA_STREAM)));
    }

    @Test
    public void adsNeverLoadAndStayHiddenWhileTheScreensWork() {
        Activity home = startApp();
        // Waits until home's categories are drawn, so the ad view is checked after loading.
        waitFor(() -> ((RecyclerView) home.findViewById(R.id.rvList)).getChildCount() > 0);
        // The ad view stays gone on home, on the exit dialog, in the editor and on the editor's
        // back dialog.
        assertEquals(View.GONE, home.findViewById(R.id.adView).getVisibility());
        home.onBackPressed();
        waitFor(() -> true);
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        assertEquals(View.GONE, exit.findViewById(R.id.fl_adplaceholder).getVisibility());
        exit.findViewById(R.id.tvCancel).performClick();
        assertFalse(exit.isShowing());

        // Cancel closed the exit dialog, so home is still running and can open the editor.
        EditImageActivity editor = openEditor(home);
        assertEquals(View.GONE, editor.findViewById(R.id.adView).getVisibility());
        editor.onBackPressed();
        waitFor(() -> true);
        Dialog back = ShadowDialog.getLatestDialog();
        assertTrue(back.isShowing());
        assertEquals(View.GONE, back.findViewById(R.id.fl_adplaceholder).getVisibility());
        // Exit on the editor's back dialog finishes the editor.
        back.findViewById(R.id.tvExit).performClick();
        assertTrue(editor.isFinishing());
    }
}
