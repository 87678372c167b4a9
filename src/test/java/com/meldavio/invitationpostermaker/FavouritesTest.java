/*
 * Drives the favourites flow through the app's screens. A test taps hearts on template cards
 * reached from home, checks the rows through FavouriteDao, then goes through settings to the
 * favourites screen to check what it lists, opens and unlikes. emptyFavourites gives each test an
 * empty favourites table and a freshly started home. Keys pair a category id with a card id, as
 * the tests pair like(0, 1) with cat1_2.
 */
package com.meldavio.invitationpostermaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.meldavio.invitationpostermaker.Bean.CatTypeBean;
import com.meldavio.invitationpostermaker.Constant.AppConstant;
import com.meldavio.invitationpostermaker.Database.AppDataBase;
import com.meldavio.invitationpostermaker.Database.Favourite;
import com.meldavio.invitationpostermaker.Database.FavouriteDao;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Jobs 3 and 4: the hearts on a category's templates, and the favourites screen that reads them back. */
public class FavouritesTest extends AppTest {
    /**
     * DAO from the app's shared database instance; the tests read favourite rows through it, not
     * through the screens.
     */
    FavouriteDao dao;
    Activity home;

    @Before
    public void emptyFavourites() {
        dao = AppDataBase.getInstance(RuntimeEnvironment.getApplication()).favourite_dao();
        // A favourite's cat_id holds the whole key, such as cat1_99, so deleting by it removes
        // that row. Clearing first keeps the counts of 2 and 3 listed cards below exact.
        for (Favourite favourite : dao.getAllData()) dao.deleteByName(favourite.cat_id);
        // Home starts only after the table is emptied, so no screen reads an earlier test's
        // favourites.
        home = startApp();
    }

    /** Taps the heart of the card at that position in the category at that position on home. */
    void like(int category, int card) {
        // Home's list is loaded to five categories and each category's list to two cards, so
        // category runs 0 to 4 and card 0 or 1.
        item(loaded(home, R.id.rvList, 5), category).performClick();
        item(loaded(next(home), R.id.rvList, 2), card).findViewById(R.id.ivLike).performClick();
    }

    /**
     * Reaches favourites as a user does, home → settings → favourites.
     */
    Activity favourites() {
        home.findViewById(R.id.ivSetting).performClick();
        Activity settings = next(home);
        settings.findViewById(R.id.rlFav).performClick();
        Activity favourites = next(settings);
        // Both feeds read: the list or the no-data picture is set (the loading dialog closes after the second feed)
        waitFor(() -> ((RecyclerView) favourites.findViewById(R.id.rvdownload)).getAdapter() != null
                || favourites.findViewById(R.id.ivnodata).getVisibility() == View.VISIBLE);
        return favourites;
    }

    /**
     * Taps the listed card and returns the template model sent to the editor. Each call also
     * checks the text colour extra every opened card carries.
     */
    CatTypeBean opened(Activity favourites, RecyclerView list, int position) {
        item(list, position).performClick();
        Intent intent = shadowOf(favourites).getNextStartedActivity();
        assertEquals("2C6975", intent.getStringExtra(AppConstant.Intent_TxtColor));
        return (CatTypeBean) intent.getSerializableExtra(AppConstant.Intent_Model);
    }

    @Test
    public void likedCardsOfBothFeedsShowInFavouritesAndUnlikeThere() {
        // like(0, 1) is the second card of the first category, stored as cat1_2. like(4, 0) is the
        // first card of the fifth category, stored as cat12_1.
        like(0, 1);
        like(4, 0);
        assertTrue(dao.isDataExist("cat1_2"));
        assertTrue(dao.isDataExist("cat12_1"));

        Activity favourites = favourites();
        // One liked card from each feed gives two items, and cat1's card comes first.
        RecyclerView list = loaded(favourites, R.id.rvdownload, 2);
        CatTypeBean first = opened(favourites, list, 0);
        assertEquals("cat1", first.cat_id);
        assertEquals(2, first.id);
        assertEquals(1, opened(favourites, list, 1).id);

        // Unliking on this screen deletes the row and drops the card from the adapter at once,
        // which moves cat12's card to position 0.
        item(list, 0).findViewById(R.id.ivLike).performClick();
        assertFalse(dao.isDataExist("cat1_2"));
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("cat12", opened(favourites, list, 0).cat_id);
    }

    @Test
    public void aHeartTappedBeforeTheListRedrawsRemovesNoOtherCard() {
        // Three favourites: cat1_1, cat1_2 and cat12_1.
        like(0, 0);
        like(0, 1);
        like(4, 0);
        RecyclerView list = loaded(favourites(), R.id.rvdownload, 3);
        // Both heart views are taken before any tap, so the second tap comes from a view whose
        // position the first removal has shifted.
        View first = item(list, 0).findViewById(R.id.ivLike), second = item(list, 1).findViewById(R.id.ivLike);
        first.performClick();
        second.performClick();
        // The first tap removes cat1_1. Whatever the second tap removes, cat12's card must survive
        // it.
        assertFalse(dao.isDataExist("cat1_1"));
        assertTrue(dao.isDataExist("cat12_1"));
    }

    @Test
    public void secondTapOnAHeartTakesTheCardOutOfFavourites() {
        item(loaded(home, R.id.rvList, 5), 1).performClick();
        // The same heart view is tapped twice: the first tap adds cat2_1 and the second removes
        // it.
        View heart = item(loaded(next(home), R.id.rvList, 2), 0).findViewById(R.id.ivLike);
        heart.performClick();
        assertTrue(dao.isDataExist("cat2_1"));
        heart.performClick();
        assertFalse(dao.isDataExist("cat2_1"));
        // With nothing liked, the favourites screen shows its no-data picture.
        assertEquals(View.VISIBLE, favourites().findViewById(R.id.ivnodata).getVisibility());
    }

    @Test
    public void favouritesWithoutAMatchingCardShowNoData() {
        // Inserts a row straight into the table for card 99 of cat1, which the feed doesn't list.
        // The screen then has a favourite but no card to show.
        Favourite gone = new Favourite();
        gone.cat_id = "cat1_99";
        dao.insertalldata(gone);
        Activity favourites = favourites();
        assertEquals(View.VISIBLE, favourites.findViewById(R.id.ivnodata).getVisibility());
        assertEquals(View.GONE, favourites.findViewById(R.id.rvdownload).getVisibility());
    }
}
