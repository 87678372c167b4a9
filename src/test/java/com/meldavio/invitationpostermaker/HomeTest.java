/*
 * Checks the home screen, the exit dialog, settings and downloads by clicking through activities
 * from startApp and inspecting the intents each click starts. It also checks every screen after
 * the feed server stops. The navigation checks use nextClass, which peeks at the next started
 * intent without taking it. Where several clicks follow, the test takes each intent off the queue
 * before the next click, so nextClass reports the latest one.
 */
package com.meldavio.invitationpostermaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meldavio.invitationpostermaker.Activity.CustomImageActivity;
import com.meldavio.invitationpostermaker.Activity.DownloadListActivity;
import com.meldavio.invitationpostermaker.Activity.FavoriteActivity;
import com.meldavio.invitationpostermaker.Activity.SettingActivity;
import com.meldavio.invitationpostermaker.Activity.ShareActivity;
import com.meldavio.invitationpostermaker.Constant.AppConstant;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/** Jobs 2, 8 and 9: home, settings, downloads; and the screens when the feed can't be reached. */
public class HomeTest extends AppTest {
    /**
     * Peeks rather than pops, so the intent stays queued until a caller takes it with
     * getNextStartedActivity.
     */
    static String nextClass(Activity activity) {
        return shadowOf(activity).peekNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void homeShowsBothFeedsCategoriesAndOpensTheirTemplates() {
        Activity home = startApp();
        // Five categories from both feeds, laid out two to a row.
        RecyclerView cats = loaded(home, R.id.rvList, 5);
        assertEquals(2, ((GridLayoutManager) cats.getLayoutManager()).getSpanCount());
        List<String> names = new ArrayList<>();
        for (int i = 0; i < 5; i++) names.add(((TextView) item(cats, i).findViewById(R.id.tvName)).getText().toString());
        assertEquals(Arrays.asList("Birthday", "Wedding", "Party", "Baby Shower", "Engagement"), names);

        // Position 4 is Engagement; its screen shows that title and two template cards.
        item(cats, 4).performClick();
        Activity list = next(home);
        assertEquals("Engagement", ((TextView) list.findViewById(R.id.tvCatName)).getText().toString());
        RecyclerView cards = loaded(list, R.id.rvList, 2);
        item(cards, 0).performClick();
        // Opening a card sends the editor the category title, the text and background colours and
        // the template model.
        Intent editor = shadowOf(list).getNextStartedActivity();
        assertEquals("Engagement", editor.getStringExtra(AppConstant.Intent_Title));
        assertEquals("2C6975", editor.getStringExtra(AppConstant.Intent_TxtColor));
        assertEquals("CDE0C9", editor.getStringExtra(AppConstant.Intent_BgColor));
        assertNotNull(editor.getSerializableExtra(AppConstant.Intent_Model));

        // These buttons open the custom-image editor and settings; only the target class is
        // checked.
        home.findViewById(R.id.ivEdit).performClick();
        assertEquals(CustomImageActivity.class.getName(), nextClass(home));
        home.findViewById(R.id.ivSetting).performClick();
        assertEquals(SettingActivity.class.getName(), nextClass(home));
    }

    @Test
    public void backAsksBeforeLeavingTheApp() {
        Activity home = startApp();
        // Each pass presses back again and clicks one of the dialog's three buttons. Exit comes
        // last because it alone finishes home, which the assertion checks for every button.
        for (int button : new int[]{R.id.tvCancel, R.id.ivClose, R.id.tvExit}) {
            home.onBackPressed();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            dialog.findViewById(button).performClick();
            assertFalse(dialog.isShowing());
            assertEquals(button == R.id.tvExit, home.isFinishing());
        }
    }

    @Test
    public void settingsLeadToFavouritesDownloadsAndTheStore() {
        Activity home = startApp();
        home.findViewById(R.id.ivSetting).performClick();
        Activity settings = next(home);
        assertEquals("Version 1.0", ((TextView) settings.findViewById(R.id.tvVersion)).getText().toString());
        settings.findViewById(R.id.rlFav).performClick();
        assertEquals(FavoriteActivity.class.getName(), nextClass(settings));
        // Takes the favourites intent off the queue so that nextClass sees the downloads intent
        // next.
        shadowOf(settings).getNextStartedActivity();
        settings.findViewById(R.id.rlDownload).performClick();
        assertEquals(DownloadListActivity.class.getName(), nextClass(settings));
        shadowOf(settings).getNextStartedActivity();

        // The store link from resources appears in the shared text and is also the page that
        // rating opens.
        String store = settings.getString(R.string.play_store);
        settings.findViewById(R.id.llShare).performClick();
        // Share and feedback each start a wrapping intent whose EXTRA_INTENT holds the actual send
        // intent.
        Intent share = shadowOf(settings).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(store));
        settings.findViewById(R.id.llRate).performClick();
        Intent rate = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(store, rate.getDataString());
        settings.findViewById(R.id.llPrivacy).performClick();
        assertEquals(settings.getString(R.string.privacy_policy), shadowOf(settings).getNextStartedActivity().getDataString());
        settings.findViewById(R.id.llFeedback).performClick();
        Intent mail = shadowOf(settings).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:", mail.getDataString());
    }

    @Test
    public void posterSavedFromTheShareScreenIsListedAndItsBinDeletesIt() {
        Activity home = startApp();
        // The editor's download button starts the share screen, whose own download button saves
        // the poster.
        Activity editor = openEditor(home);
        editor.findViewById(R.id.ivDownload).performClick();
        Activity share = next(editor);
        share.findViewById(R.id.ivDownload).performClick();
        // One file in the save folder is the poster just saved.
        File[] saved = ShareActivity.getSaveFolder(share).listFiles();
        assertEquals(1, saved.length);

        home.findViewById(R.id.ivSetting).performClick();
        Activity settings = next(home);
        settings.findViewById(R.id.rlDownload).performClick();
        Activity downloads = next(settings);
        // The downloads list has one item, the saved poster, drawn into its image view.
        RecyclerView files = loaded(downloads, R.id.rvdownload, 1);
        assertNotNull(((ImageView) item(files, 0).findViewById(R.id.ivImage)).getDrawable());
        assertEquals(View.GONE, downloads.findViewById(R.id.ivnodata).getVisibility());

        // The bin deletes the file on disk and the adapter's item. With no items left, the screen
        // swaps the list for the no-data picture.
        item(files, 0).findViewById(R.id.ivdeleteimage).performClick();
        assertFalse(saved[0].exists());
        assertEquals(0, files.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, downloads.findViewById(R.id.ivnodata).getVisibility());
        assertEquals(View.GONE, files.getVisibility());
    }

    @Test
    public void screensCopeWhenTheFeedCannotBeReached() {
        Activity home = startApp();
        item(loaded(home, R.id.rvList, 5), 0).performClick();
        // The feed server stops after home has loaded its five categories but before the category
        // screen fetches its cards.
        server.stop(0);
        Activity list = next(home);
        // Failed requests log under the tag TAG. One entry shows the category screen's request has
        // failed, which leaves its list empty.
        waitFor(() -> ShadowLog.getLogsForTag("TAG").size() == 1);
        assertEquals(0, ((RecyclerView) list.findViewById(R.id.rvList)).getAdapter().getItemCount());

        home.findViewById(R.id.ivSetting).performClick();
        Activity settings = next(home);
        settings.findViewById(R.id.rlFav).performClick();
        Activity favourites = next(settings);
        // The latest dialog is the favourites screen's loading dialog. Once it closes, the reads
        // are over and no adapter was set.
        Dialog loading = ShadowDialog.getLatestDialog();
        waitFor(() -> !loading.isShowing());
        assertNull(((RecyclerView) favourites.findViewById(R.id.rvdownload)).getAdapter());

        // A fresh home can't reach the feed either. Waiting for three TAG entries in all ensures
        // its requests have failed before its empty list is checked.
        RecyclerView cats = startApp().findViewById(R.id.rvList);
        waitFor(() -> ShadowLog.getLogsForTag("TAG").size() == 3);
        assertEquals(0, cats.getAdapter().getItemCount());
    }
}
