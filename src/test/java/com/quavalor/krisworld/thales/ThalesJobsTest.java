package com.quavalor.krisworld.thales;

import aero.panasonic.inflight.app.seatback.Aircraft;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.quavalor.foundation.FoundationOverflowActivity;
import com.quavalor.help.companionapp.common.bean.Item;
import com.quavalor.krisworld.common.baseui.KrisWorldMediaListActivity;
import com.quavalor.krisworld.ife.panasonic.view.ConnectToSeatActivity;
import com.quavalor.krisworld.thales.medialist.detail.view.ThalesMediaListItemDetailActivity;
import com.quavalor.krisworld.thales.medialist.model.ThalesMediaDataManager;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesMovieResponse;
import com.quavalor.krisworld.thales.medialist.view.ThalesMediaListActivity;
import com.quavalor.krisworld.thales.medialist.view.audiosubtitle.ThalesAudioSubtitleActivity;
import com.quavalor.krisworld.thales.medialist.view.playlist.view.ThalesPlaylistSeeAllActivity;
import com.quavalor.krisworld.thales.medialist.view.seeall.ThalesMediaListSeeAllActivity;
import com.quavalor.stub.ped.PedServer;
import com.quavalor.testing.AppDriver;
import com.quavalor.testing.MslServerRule;
import com.thalesifec.commonapps.pedlib.android.PedController;
import com.thalesifec.commonapps.pedlib.android.cb.PedContentBrowser;
import com.thalesifec.commonapps.pedlib.android.socket.PedActivityUtil;
import com.thalesifec.commonapps.pedlib.android.util.PedEnums;

import org.json.JSONObject;
import unnamed.ContentBrowsingDatabase;
import unnamed.TrendingDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * KrisWorld on a Thales seat through the app as joined: the More tab's KrisWorld row, pairing with the
 * seat's code, the hand-over to the Thales home and the screens it opens, against the PED stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ThalesJobsTest {

    private static final long WAIT_MS = 30_000;
    /** The code that business seat 11A shows on the PED stand-in. */
    private static final String SEAT_CODE = "1234";

    @Rule
    public MslServerRule mslServer = new MslServerRule();
    @Rule
    public PedServer pedServer = new PedServer();

    private Aircraft aircraft;

    /**
     * The phone is on the cabin's Wi-Fi and may use its location, as pairing asks; the Panasonic
     * services answer too (they know no seat with the Thales seat's code).
     */
    @Before
    public void board() throws Exception {
        aircraft = Aircraft.load(new File("stubs/aircraft/aircraft.json"));
        ShadowApplication shadow = shadowOf(RuntimeEnvironment.getApplication());
        shadow.setComponentNameAndServiceForBindServiceForIntent(
                new Intent().setComponent(Aircraft.DATA_SERVICE), Aircraft.DATA_SERVICE, aircraft.dataService());
        shadow.setComponentNameAndServiceForBindServiceForIntent(
                new Intent().setComponent(Aircraft.IFE_SERVICE), Aircraft.IFE_SERVICE, aircraft.ifeService());
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        shadow.grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // the PED library's one-a-process stores would keep an earlier test's application files
        for (Class<?> type : new Class<?>[] {TrendingDatabase.class, ContentBrowsingDatabase.class, PedContentBrowser.class}) {
            for (java.lang.reflect.Field field : type.getDeclaredFields()) {
                if (java.lang.reflect.Modifier.isStatic(field.getModifiers()) && field.getType() == type) {
                    field.setAccessible(true);
                    field.set(null, null);
                }
            }
        }
    }

    @After
    public void leaveTheAircraft() throws Exception {
        aircraft.stop();
    }

    // The seat's code, entered on the connect-to-seat screen, pairs a Thales seat and
    // hands over to the Thales home; its Spotlight tells the time to destination, its tabs browse the
    // seat's catalogue, a category's see-all.
    @Test
    public void aThalesSeatCodeOpensTheThalesHomeWhoseTabsBrowseTheCatalogue() throws Exception {
        Activity home = openThalesHome(SEAT_CODE);
        assertTrue(AppDriver.await(() -> find(home.getWindow().getDecorView(), "11h 55m") != null, WAIT_MS));
        TabLayout tabs = home.findViewById(R.id.thales_content_tablayout);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(String.valueOf(tabs.getTabAt(i).getText()));
        }
        assertEquals(Arrays.asList("Spotlight", "Movies", "TV", "Music", "Playlist"), titles);
        String[] shown = {null, "Harbour Lights", "Tides", "City Lights"};
        for (int i = 1; i < shown.length; i++) {
            tabs.getTabAt(i).select();
            String title = shown[i];
            assertTrue(title, AppDriver.await(() -> find(home.getWindow().getDecorView(), title) != null, WAIT_MS));
        }

        // A category of eleven movies offers "see all", which lists every one of them
        tabs.getTabAt(1).select();
        assertTrue(AppDriver.await(() -> shownWithId(home.getWindow().getDecorView(), R.id.thales_movie_loadingSpinner) == null
                && shownWithId(home.getWindow().getDecorView(), R.id.thales_media_tab_catelogue_see_all) != null, WAIT_MS));
        AppDriver.tap(shownWithId(home.getWindow().getDecorView(), R.id.thales_media_tab_catelogue_see_all));
        Intent seeAllIntent = AppDriver.next(home, WAIT_MS);
        assertEquals(ThalesMediaListSeeAllActivity.class.getName(), seeAllIntent.getComponent().getClassName());
        Activity seeAll = AppDriver.start(seeAllIntent);
        assertTrue(AppDriver.await(() -> find(seeAll.getWindow().getDecorView(), "Last Bus to Changi") != null, WAIT_MS));
        // the toolbar's arrow leads up from the see-all to the Thales home, and from there to the main screen
        upToThalesHome(seeAll);
        AppDriver.upToMainScreen(home);

        // ten minutes later by the aircraft's clock, the Thales home opened again tells ten minutes less
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10));
        Intent again = AppDriver.next(openKrisWorld(), WAIT_MS);
        assertEquals(ThalesMediaListActivity.class.getName(), again.getComponent().getClassName());
        Activity later = AppDriver.start(again);
        assertTrue(AppDriver.await(() -> find(later.getWindow().getDecorView(), "11h 45m") != null, WAIT_MS));
    }

    // The cabin's Wi-Fi lost while a category's see-all is open closes the see-all, and the
    // Thales home under it shows its offline screen
    @Test
    public void aSeeAllClosesAndTheHomeGoesOfflineWhenTheCabinWifiIsLost() throws Exception {
        Activity home = openThalesHome(SEAT_CODE);
        ((TabLayout) home.findViewById(R.id.thales_content_tablayout)).getTabAt(1).select();
        assertTrue(AppDriver.await(() -> shownWithId(home.getWindow().getDecorView(), R.id.thales_movie_loadingSpinner) == null
                && shownWithId(home.getWindow().getDecorView(), R.id.thales_media_tab_catelogue_see_all) != null, WAIT_MS));
        AppDriver.tap(shownWithId(home.getWindow().getDecorView(), R.id.thales_media_tab_catelogue_see_all));
        Activity seeAll = AppDriver.start(AppDriver.next(home, WAIT_MS));
        assertTrue(AppDriver.await(() -> find(seeAll.getWindow().getDecorView(), "Last Bus to Changi") != null, WAIT_MS));
        shadowOf(seeAll.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        assertTrue(AppDriver.await(seeAll::isFinishing, WAIT_MS));
        assertTrue(AppDriver.await(() -> shownWithId(home.getWindow().getDecorView(), R.id.offline_screen_container) != null
                && shownWithId(home.getWindow().getDecorView(), R.id.thales_media_tabs_contents_view_pager) == null, WAIT_MS));
    }

    // A movie of the Movies tab opens its details; play asks for its audio track and
    // subtitle, and the seat plays the movie with the chosen languages' tracks. The remote's time runs
    // by the seat's clock; stopped part-way, the movie is in the Playlist tab's Continue Watching.
    @Test
    public void aMoviesDetailsPlayItWithTheChosenAudioAndSubtitle() throws Exception {
        Activity home = openThalesHome(SEAT_CODE);
        ((TabLayout) home.findViewById(R.id.thales_content_tablayout)).getTabAt(1).select();
        assertTrue(AppDriver.await(() -> find(home.getWindow().getDecorView(), "Harbour Lights") != null, WAIT_MS));
        click(home.getWindow().getDecorView(), "Harbour Lights");
        Intent detailsIntent = AppDriver.next(home, WAIT_MS);
        assertEquals(ThalesMediaListItemDetailActivity.class.getName(), detailsIntent.getComponent().getClassName());
        Activity details = AppDriver.start(detailsIntent);
        assertTrue(AppDriver.await(() -> find(details.getWindow().getDecorView(), "A ferry captain finds a message in a bottle.") != null, WAIT_MS));

        AppDriver.tap(details.findViewById(R.id.thales_movie_item_play_button_imageView));
        Intent choiceIntent = shadowOf(details).getNextStartedActivityForResult().intent;
        assertEquals(ThalesAudioSubtitleActivity.class.getName(), choiceIntent.getComponent().getClassName());
        Activity choice = AppDriver.start(choiceIntent);
        click(choice.getWindow().getDecorView(), "French");
        click(choice.getWindow().getDecorView(), "Chinese");
        AppDriver.tap(choice.findViewById(R.id.thales_audiotrack_subtitle_play_button));
        assertTrue(choice.isFinishing());
        shadowOf(details).receiveResult(choiceIntent, Activity.RESULT_OK, shadowOf(choice).getResultIntent());

        PedController seat = PedController.getInstance(details);
        assertTrue(AppDriver.await(() -> seat.getPlayingMediaType() == PedEnums.MediaType.MOVIE, WAIT_MS));
        JSONObject playing = new JSONObject(seat.getVideoMetaData());
        assertEquals("M1001", playing.getString("cmi"));
        assertEquals(104, playing.getInt("audioPid"));
        assertEquals(202, playing.getInt("captionPid"));

        // ten minutes of the movie by the seat's clock, on the remote; stopped there from the remote
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10));
        View remote = details.findViewById(R.id.remote_control_view);
        // (the remote's own ticker may have added its second since the seat's last word)
        TextView time = (TextView) shownWithId(remote, R.id.thales_remote_control_progress_startTime);
        assertTrue(time.getText().toString(), time.getText().toString().matches("10:0[01]"));
        AppDriver.tap(shownWithId(remote, R.id.thales_remote_control_exit));
        AppDriver.tap(AppDriver.dialog("Stop").findViewById(R.id.media_player_stop_button));
        TabLayout tabs = home.findViewById(R.id.thales_content_tablayout);
        tabs.getTabAt(4).select();
        assertTrue(AppDriver.await(() -> shownWithId(home.getWindow().getDecorView(), R.id.thales_playlist_continuewatching_container) != null
                && find(shownWithId(home.getWindow().getDecorView(), R.id.thales_playlist_continuewatching_container), "Harbour Lights") != null, WAIT_MS));
        View continueWatching = shownWithId(home.getWindow().getDecorView(), R.id.thales_playlist_continuewatching_container);
        assertNotNull(find(continueWatching, "Harbour Lights"));
        ProgressBar progress = (ProgressBar) shownWithId(continueWatching, R.id.thales_playlist_continuewatching_progressbar);
        assertEquals(7080, progress.getMax());
        assertEquals(600, progress.getProgress());
        // the choice's arrow leaves it without playing; the details' arrow leads up to the main screen
        AppDriver.tap(details.findViewById(R.id.thales_movie_item_play_button_imageView));
        AppDriver.upToMainScreen(AppDriver.start(shadowOf(details).getNextStartedActivityForResult().intent));
        AppDriver.upToMainScreen(details);
    }

    // The star on a movie's details adds it to the playlist and sends the preferences to
    // the seat; the Playlist tab then offers the movies' see-all, which lists it.
    @Test
    public void aMovieStarredOnItsDetailsIsInThePlaylistSeeAll() throws Exception {
        Activity home = openThalesHome(SEAT_CODE);
        TabLayout tabs = home.findViewById(R.id.thales_content_tablayout);
        tabs.getTabAt(1).select();
        assertTrue(AppDriver.await(() -> find(home.getWindow().getDecorView(), "Harbour Lights") != null, WAIT_MS));
        click(home.getWindow().getDecorView(), "Harbour Lights");
        Activity details = AppDriver.start(AppDriver.next(home, WAIT_MS));
        assertTrue(AppDriver.await(() -> find(details.getWindow().getDecorView(), "A ferry captain finds a message in a bottle.") != null, WAIT_MS));
        AppDriver.tap(details.findViewById(com.quavalor.krisworld.R.id.thales_movie_item_addtoplaylist_imageView));
        assertTrue(AppDriver.await(() -> String.valueOf(PedActivityUtil.getValueFromSavedPreferences("key.preferences", details)).contains("M1001"), WAIT_MS));

        tabs.getTabAt(4).select();
        assertTrue(AppDriver.await(() -> shownWithId(home.getWindow().getDecorView(), R.id.thales_playlist_movie_seeall) != null, WAIT_MS));
        AppDriver.tap(shownWithId(home.getWindow().getDecorView(), R.id.thales_playlist_movie_seeall));
        Intent seeAllIntent = AppDriver.next(home, WAIT_MS);
        assertEquals(ThalesPlaylistSeeAllActivity.class.getName(), seeAllIntent.getComponent().getClassName());
        Activity seeAll = AppDriver.start(seeAllIntent);
        assertTrue(AppDriver.await(() -> find(seeAll.getWindow().getDecorView(), "Harbour Lights") != null, WAIT_MS));
        Activity back = upToThalesHome(seeAll);

        // unpaired, and paired again with a seat that holds a playlist of its own: the seat asks, and
        // merging gives the phone's and the seat's movies
        AppDriver.tap(back.findViewById(R.id.thales_medialist_pairunpair));
        AppDriver.tap(AppDriver.dialog("Unpair").findViewById(R.id.unpair_confirm_button));
        assertTrue(AppDriver.await(back::isFinishing, WAIT_MS));
        Activity other = openThalesHome("5678");
        assertTrue(AppDriver.await(() -> AppDriver.findDialog("Merge") != null, WAIT_MS));
        AppDriver.tap(AppDriver.dialog("Merge").findViewById(R.id.thales_preference_sync_merge_button));
        assertTrue(AppDriver.await(() -> String.valueOf(PedActivityUtil.getValueFromSavedPreferences("key.preferences", other)).contains("M1002"), WAIT_MS));
        TabLayout otherTabs = other.findViewById(R.id.thales_content_tablayout);
        otherTabs.getTabAt(4).select();
        assertTrue(AppDriver.await(() -> shownWithId(other.getWindow().getDecorView(), R.id.thales_playlist_movie_seeall) != null, WAIT_MS));
        AppDriver.tap(shownWithId(other.getWindow().getDecorView(), R.id.thales_playlist_movie_seeall));
        Activity merged = AppDriver.start(AppDriver.next(other, WAIT_MS));
        assertTrue(AppDriver.await(() -> find(merged.getWindow().getDecorView(), "The Long Climb") != null
                && find(merged.getWindow().getDecorView(), "Harbour Lights") != null, WAIT_MS));
        assertNotNull(find(merged.getWindow().getDecorView(), "Harbour Lights"));
    }

    // A track starred on an album's details, then the whole album: the seat's playlist holds
    // each of the album's three tracks once
    @Test
    public void anAlbumStarredAfterOneOfItsTracksHoldsEachTrackOnceInTheSeatsPlaylist() throws Exception {
        Activity home = openThalesHome(SEAT_CODE);
        ((TabLayout) home.findViewById(R.id.thales_content_tablayout)).getTabAt(3).select();
        assertTrue(AppDriver.await(() -> find(home.getWindow().getDecorView(), "City Lights") != null, WAIT_MS));
        click(home.getWindow().getDecorView(), "City Lights");
        Activity details = AppDriver.start(AppDriver.next(home, WAIT_MS));
        assertTrue(AppDriver.await(() -> find(details.getWindow().getDecorView(), "Neon Street") != null, WAIT_MS));
        AppDriver.tap(shownWithId(details.getWindow().getDecorView(), R.id.thales_medialist_music_itemdetail_favouriteicon));
        assertTrue(AppDriver.await(() -> String.valueOf(PedActivityUtil.getValueFromSavedPreferences("key.preferences", details)).contains("A3001|1"), WAIT_MS));
        AppDriver.tap(details.findViewById(R.id.thales_music_item_addtoplaylist_imageView));
        assertTrue(AppDriver.await(() -> String.valueOf(PedActivityUtil.getValueFromSavedPreferences("key.preferences", details)).contains("A3001|3"), WAIT_MS));
        JSONObject saved = new JSONObject(PedActivityUtil.getValueFromSavedPreferences("key.preferences", details));
        assertEquals(3, saved.getJSONObject("audioPlaylists").getJSONArray("remote_media_queue").length());
    }

    // the rule under the playlist's see-all: a stored playlist movie counts as in the seat's catalogue until the sync
    // finds the seat no longer offers it
    @Test
    public void aPlaylistMovieTheSeatNoLongerOffersLeavesTheLatestContentSet() {
        ThalesMediaDataManager catalogue = new ThalesMediaDataManager();
        ThalesMovieResponse offered = new ThalesMovieResponse();
        offered.setCmi("M1001");
        catalogue.addMovieList(java.util.Collections.singletonList(offered));
        Item kept = new Item();
        kept.setMediaCode(1);
        kept.setThalesCmi("m1001");
        Item withdrawn = new Item();
        withdrawn.setMediaCode(1);
        withdrawn.setThalesCmi("M0999");
        assertTrue(catalogue.syncLocalIndividualFavouriteItemToGetGlideUrl(kept).isInLatestContentSet());
        assertFalse(catalogue.syncLocalIndividualFavouriteItemToGetGlideUrl(withdrawn).isInLatestContentSet());
    }

    /** Taps the screen's toolbar arrow; the screen it leads up to is the Thales home, which shows its tabs. */
    private static Activity upToThalesHome(Activity screen) throws Exception {
        Intent up = AppDriver.up(screen);
        assertEquals(ThalesMediaListActivity.class.getName(), up.getComponent().getClassName());
        Activity home = AppDriver.start(up);
        assertTrue(AppDriver.await(() -> home.findViewById(R.id.thales_content_tablayout) != null
                && ((TabLayout) home.findViewById(R.id.thales_content_tablayout)).getTabCount() == 5, WAIT_MS));
        return home;
    }

    /** The More tab's KrisWorld row opens the KrisWorld home (which hands over to the Thales home while paired with a Thales seat). */
    private static Activity openKrisWorld() throws Exception {
        AppCompatActivity foundation = AppDriver.openTab(com.quavalor.R.id.action_more);
        Intent overflow = AppDriver.clickMoreRow(foundation, com.quavalor.R.string.more_menu_krisworld);
        assertEquals(FoundationOverflowActivity.class.getName(), overflow.getComponent().getClassName());
        return AppDriver.start(AppDriver.next(AppDriver.start(overflow), WAIT_MS));
    }

    private static Activity openThalesHome(String seatCode) throws Exception {
        KrisWorldMediaListActivity kwHome = (KrisWorldMediaListActivity) openKrisWorld();
        // no seat paired yet: the home shows the ground catalogue, and its connect-to-seat button
        assertTrue(AppDriver.await(() -> {
            android.support.design.widget.TabLayout tabs = kwHome.findViewById(com.quavalor.krisworld.R.id.tabs);
            return tabs != null && tabs.getTabCount() > 0;
        }, WAIT_MS));
        AppDriver.tap(kwHome.findViewById(com.quavalor.krisworld.R.id.krisworld_connect_to_seat_button));
        Intent connectIntent = AppDriver.next(kwHome, WAIT_MS);
        assertEquals(ConnectToSeatActivity.class.getName(), connectIntent.getComponent().getClassName());
        Activity connect = AppDriver.start(connectIntent);
        ((EditText) connect.findViewById(com.quavalor.krisworld.R.id.krisworld_seatnumber_seatback_number)).setText(seatCode);
        AppDriver.tap(connect.findViewById(com.quavalor.krisworld.R.id.krisworld_continue_btn));
        Intent thalesIntent = AppDriver.next(connect, WAIT_MS);
        assertNotNull("no hand-over", thalesIntent);
        assertEquals(ThalesMediaListActivity.class.getName(), thalesIntent.getComponent().getClassName());
        return AppDriver.start(thalesIntent);
    }

    /** Clicks the view that handles clicks on the shown text, looking again if an answer rebuilt the list meanwhile. */
    private static void click(View root, String text) {
        for (int lookups = 1; ; lookups++) {
            View view = find(root, text);
            assertNotNull(text, view);
            while (!view.hasOnClickListeners() && !(view instanceof android.widget.CompoundButton)) {
                view = (View) view.getParent();
            }
            try {
                AppDriver.tap(view);
                return;
            } catch (AssertionError e) {
                if (view.isAttachedToWindow() || lookups >= 20) {
                    throw e;
                }
            }
        }
    }

    /** The first shown view under the view with this id, or null. */
    private static View shownWithId(View view, int id) {
        if (view.getId() == id && view.isShown()) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = shownWithId(((ViewGroup) view).getChildAt(i), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The first shown text view under the view with exactly this text, or null. */
    private static TextView find(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
