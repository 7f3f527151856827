package com.quavalor.elibrary;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quavalor.elibrary.catalogue.common.ELibraryCatalogueSeeAllActivity;
import com.quavalor.elibrary.catalogue.details.view.ELibraryDetailsPageActivity;
import com.quavalor.elibrary.catalogue.favouritesseeall.view.ELibraryFavouritesSeeAllActivity;
import com.quavalor.elibrary.filter.view.ELibraryFilterSelectionActivity;
import com.quavalor.elibrary.search.view.ELibraryCatalogueSearchActivity;
import com.quavalor.stub.elibrary.ELibraryContentServer;
import com.quavalor.testing.AppDriver;
import com.quavalor.testing.MslServerRule;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The eLibrary through the app as joined (the More tab's eLibrary row, the app's own screens and
 * Intents) against the content service stand-in and the MSL stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ELibraryJobsTest {

    @Rule
    public MslServerRule mslServer = new MslServerRule();

    private final ELibraryContentServer contentServer = new ELibraryContentServer(null);
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void startContentServer() throws Exception {
        // Location was granted before: the catalogue asks for it otherwise.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        contentServer.start(0);
        System.setProperty("elibrary.base.url", contentServer.url());
    }

    @After
    public void stopContentServer() throws Exception {
        System.clearProperty("elibrary.base.url");
        contentServer.stop();
    }

    // The More row opens the catalogue; a book's details download it, the
    // finished download's notification opens the eLibrary, the refused reader opens nothing, the
    // Downloads tab lists it (Delete all cancelled), its details delete it.
    @Test
    public void aBookFromTheCatalogueIsDownloadedAndDeleted() throws Exception {
        Activity details = openBook(openELibrary(), "Sky Travel Monthly");
        assertButtons(details, R.id.download_button);

        AppDriver.tap(details.findViewById(R.id.download_button));
        Dialog cellular = AppDriver.findDialog(details.getString(R.string.elibrary_no_wifi_download_popup_title));
        if (cellular != null) {
            AppDriver.tap(cellular.findViewById(R.id.two_buttons_dialog_positive_button));
        }
        assertTrue(AppDriver.await(() -> details.findViewById(R.id.pdf_reader_container).isShown(), 20_000));
        assertButtons(details, R.id.open_button, R.id.delete_button);
        NotificationManager notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        assertTrue(AppDriver.await(() -> !shadowOf(notifications).getAllNotifications().isEmpty(), 5_000));
        List<Notification> posted = shadowOf(notifications).getAllNotifications();
        Intent fromNotification = shadowOf(posted.get(0).contentIntent).getSavedIntent();
        assertEquals(ELibraryMainActivity.class.getName(), fromNotification.getComponent().getClassName());

        // The reader's licence is refused: no reader opens.
        AppDriver.tap(details.findViewById(R.id.open_button));
        assertNull(AppDriver.next(details, 1_000));

        // The notification's eLibrary lists the book in Downloads; Delete all's Cancel keeps it.
        Activity library = AppDriver.start(fromNotification);
        showTab(library, R.string.elibrary_downloaded_tab);
        View downloads = (View) library.findViewById(R.id.elibrary_delete_all).getParent().getParent();
        assertTrue(AppDriver.await(() -> find(downloads, "Sky Travel Monthly") != null, 10_000));
        AppDriver.tap(library.findViewById(R.id.elibrary_delete_all));
        Dialog deleteAll = AppDriver.dialog(library.getString(R.string.elibrary_delete_all_popup_title));
        assertWords(deleteAll);
        AppDriver.tap(deleteAll.findViewById(R.id.cancel_button));
        assertFalse(deleteAll.isShowing());
        Activity downloaded = openBook(library, downloads, "Sky Travel Monthly");

        AppDriver.tap(downloaded.findViewById(R.id.delete_button));
        Dialog delete = AppDriver.dialog(downloaded.getString(R.string.elibrary_delete_popup_title));
        assertWords(delete);
        // Deleting one book asks about that book, not all of them.
        String asked = ((TextView) delete.findViewById(R.id.dialog_message)).getText().toString();
        assertFalse(asked, asked.matches("(?is).*\\ball\\b.*"));
        AppDriver.tap(delete.findViewById(R.id.delete_button));
        assertTrue(AppDriver.await(() -> downloaded.findViewById(R.id.download_button).isShown(), 10_000));
        assertButtons(downloaded, R.id.download_button);
        AppDriver.upToMainScreen(downloaded);
    }

    // The download rule of a book's details: outside the lounge a guest with no trip may not download a book
    // that is not featured; on the lounge's Wi-Fi anyone may.
    @Test
    public void aGuestMayDownloadABookThatIsNotFeaturedOnlyInTheLounge() throws Exception {
        Activity details = openBook(secondRow(openELibrary()), "The Island Times");
        assertTrue(AppDriver.await(() -> details.findViewById(R.id.eLibrary_download_conditions_text).isShown(), 5_000));
        assertEquals(context.getString(R.string.elibrary_download_hours_after),
                ((TextView) details.findViewById(R.id.eLibrary_download_conditions_text)).getText().toString());
        assertButtons(details);

        WifiInfo lounge = ShadowWifiInfo.newInstance();
        shadowOf(lounge).setSSID("SilverKris Lounge");
        shadowOf((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(lounge);
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, true));
        Activity inLounge = openBook(secondRow(openELibrary()), "The Island Times");
        assertTrue(AppDriver.await(() -> inLounge.findViewById(R.id.download_button).isShown(), 5_000));
    }

    // A category of more than ten books ends its row with a see-all card that lists them all.
    @Test
    public void aLongCategoryIsListedInFullFromItsSeeAllCard() throws Exception {
        Activity library = secondRow(openELibrary());
        RecyclerView row = (RecyclerView) awaitText(library, "The Island Times").getParent().getParent();
        // The row is filled again when the catalogue's later answers come in: scroll until its end card shows.
        assertTrue(AppDriver.await(() -> {
            row.scrollToPosition(10);
            return row.findViewHolderForAdapterPosition(10) != null;
        }, 20_000));
        AppDriver.tap(row.findViewHolderForAdapterPosition(10).itemView);
        Intent seeAll = shadowOf(library).getNextStartedActivity();
        assertEquals(ELibraryCatalogueSeeAllActivity.class.getName(), seeAll.getComponent().getClassName());
        Activity seeAllScreen = AppDriver.start(seeAll);
        RecyclerView books = seeAllScreen.findViewById(R.id.elibrary_seeall_recyclerview);
        assertTrue(AppDriver.await(() -> books.getAdapter() != null && books.getAdapter().getItemCount() == 11, 10_000));
        awaitText(seeAllScreen, "The Island Times");
        assertNull(find(seeAllScreen.getWindow().getDecorView(), "Sky Travel Monthly"));
        upToLibrary(seeAllScreen);
    }

    // A book made a favourite on its tile shows on the Favourites tab and in its see-all list.
    @Test
    public void aFavouriteBookIsListedInFavouritesSeeAll() throws Exception {
        Activity library = openELibrary();
        View tile = (View) awaitText(library, "Sky Travel Monthly").getParent();
        AppDriver.tap(tile.findViewById(R.id.favourite_icon_imageview));

        showTab(library, R.string.elibrary_favourites_tab);
        View favourites = library.findViewById(R.id.elibrary_container_mediaview);
        assertTrue(AppDriver.await(favourites::hasOnClickListeners, 10_000));
        AppDriver.tap(favourites);
        Intent seeAll = shadowOf(library).getNextStartedActivity();
        assertEquals(ELibraryFavouritesSeeAllActivity.class.getName(), seeAll.getComponent().getClassName());
        Activity seeAllScreen = AppDriver.start(seeAll);
        awaitText(seeAllScreen, "Sky Travel Monthly");
        assertNull(find(seeAllScreen.getWindow().getDecorView(), "The Island Times"));
        upToLibrary(seeAllScreen);
    }

    // Filter by language: French leaves only the French paper.
    @Test
    public void filteringByLanguageShowsOnlyThatLanguagesBooks() throws Exception {
        Activity library = openELibrary();
        Intent filterIntent = click(library, R.id.elibrary_filter);
        Activity filter = AppDriver.start(filterIntent);

        Intent selectionIntent = click(filter, R.id.language_container);
        assertEquals(ELibraryFilterSelectionActivity.class.getName(), selectionIntent.getComponent().getClassName());
        Activity selection = AppDriver.start(selectionIntent);
        AppDriver.tap(selection.findViewById(R.id.clear_text_view));
        AppDriver.tap(((View) awaitText(selection, "French").getParent()).findViewById(R.id.filter_checkbox));
        AppDriver.tap(selection.findViewById(R.id.done_button));
        returnResult(filter, selectionIntent, selection);

        AppDriver.tap(filter.findViewById(R.id.apply_filter_button));
        AppDriver.tap(AppDriver.dialog(filter.getString(R.string.elibrary_filter_popup_title)).findViewById(R.id.delete_button));
        returnResult(library, filterIntent, filter);
        awaitText(library, "Le Journal du Monde");
        assertNull(find(library.getWindow().getDecorView(), "Sky Travel Monthly"));
        AppDriver.upToMainScreen(library);
    }

    // Search the catalogue by title; a result opens its details.
    @Test
    public void searchingTheCatalogueFindsABookByTitle() throws Exception {
        Activity library = openELibrary();
        Intent searchIntent = click(library, R.id.elibrary_search_view);
        assertEquals(ELibraryCatalogueSearchActivity.class.getName(), searchIntent.getComponent().getClassName());
        Activity search = AppDriver.start(searchIntent);

        ((SearchView) search.findViewById(R.id.elibrary_search_view)).setQuery("island", false);
        // the whole list shows before the query's results, which its filter publishes later
        assertTrue(AppDriver.await(() -> find(search.getWindow().getDecorView(), "Sky Travel Monthly") == null, 20_000));
        View result = awaitText(search, "The Island Times");
        assertNull(find(search.getWindow().getDecorView(), "Sky Travel Monthly"));
        AppDriver.tap((View) result.getParent());
        Intent details = shadowOf(search).getNextStartedActivity();
        assertEquals(ELibraryDetailsPageActivity.class.getName(), details.getComponent().getClassName());
    }

    /** Clicks the screen's view and returns the Intent it starts. */
    private static Intent click(Activity activity, int viewId) {
        AppDriver.tap(activity.findViewById(viewId));
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Hands the finished screen's result back to the screen that started it for a result. */
    private static void returnResult(Activity caller, Intent started, Activity finished) {
        assertTrue(finished.isFinishing());
        shadowOf(caller).receiveResult(started, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static Activity openELibrary() throws Exception {
        Intent intent = AppDriver.clickMoreRow(AppDriver.openTab(com.quavalor.R.id.action_more), com.quavalor.R.string.more_menu_elibrary);
        assertEquals(ELibraryMainActivity.class.getName(), intent.getComponent().getClassName());
        Activity library = AppDriver.start(intent);
        awaitText(library, "Sky Travel Monthly");
        return library;
    }

    /** Taps the screen's toolbar arrow: it goes up to the eLibrary, which shows its catalogue. */
    private static void upToLibrary(Activity screen) throws Exception {
        Intent parent = AppDriver.up(screen);
        assertEquals(ELibraryMainActivity.class.getName(), parent.getComponent().getClassName());
        awaitText(AppDriver.start(parent), "Sky Travel Monthly");
    }

    /** Scrolls the catalogue to its second category (the Singapore papers). */
    private static Activity secondRow(Activity library) {
        ((RecyclerView) library.findViewById(R.id.elibrary_list_recyclerview)).scrollToPosition(1);
        return library;
    }

    /** Opens the details of the book whose tile the catalogue shows. */
    private static Activity openBook(Activity library, String title) throws Exception {
        return openBook(library, awaitText(library, title), title);
    }

    /** Opens the details of the book whose tile the shelf (a screen, a tab) shows. */
    private static Activity openBook(Activity library, View shelf, String title) throws Exception {
        AppDriver.tap((View) find(shelf, title).getParent());
        Intent detailsIntent = shadowOf(library).getNextStartedActivity();
        assertEquals(ELibraryDetailsPageActivity.class.getName(), detailsIntent.getComponent().getClassName());
        Activity details = AppDriver.start(detailsIntent);
        assertTrue(AppDriver.await(() -> title.contentEquals(((TextView) details.findViewById(R.id.eLibrarydetails_title)).getText()), 10_000));
        return details;
    }

    /** Taps the eLibrary's tab of that name. */
    private static void showTab(Activity library, int name) {
        TabLayout tabs = library.findViewById(R.id.elibrary_content_tablayout);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (library.getString(name).contentEquals(tabs.getTabAt(i).getText())) {
                AppDriver.tap(((ViewGroup) tabs.getChildAt(0)).getChildAt(i));
            }
        }
    }

    /** A delete dialog's buttons read Cancel and Delete. */
    private static void assertWords(Dialog dialog) {
        assertEquals("Cancel", ((TextView) dialog.findViewById(R.id.cancel_button)).getText().toString());
        assertEquals("Delete", ((TextView) dialog.findViewById(R.id.delete_button)).getText().toString());
    }

    /** Of the details page's action buttons, the user sees just these. */
    private static void assertButtons(Activity details, Integer... shown) {
        List<Integer> expected = java.util.Arrays.asList(shown);
        for (int id : new int[]{R.id.download_button, R.id.pause_button, R.id.cancel_button, R.id.open_button, R.id.delete_button}) {
            assertEquals(details.getResources().getResourceEntryName(id), expected.contains(id), details.findViewById(id).isShown());
        }
    }

    /** The shown view with the text, once the app shows it. */
    private static View awaitText(Activity activity, String text) throws Exception {
        View[] found = new View[1];
        assertTrue("no " + text + " in " + texts(activity.getWindow().getDecorView(), new StringBuilder()),
                AppDriver.await(() -> (found[0] = find(activity.getWindow().getDecorView(), text)) != null, 20_000));
        return found[0];
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
    private static StringBuilder texts(View view, StringBuilder shown) {
        if (view instanceof TextView && view.isShown()) {
            shown.append('[').append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), shown);
            }
        }
        return shown;
    }
}
