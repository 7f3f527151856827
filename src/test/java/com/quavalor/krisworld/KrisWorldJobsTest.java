package com.quavalor.krisworld;

import aero.panasonic.inflight.app.seatback.Aircraft;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.quavalor.foundation.FoundationOverflowActivity;
import com.quavalor.krisworld.common.baseui.KrisWorldMediaListActivity;
import com.quavalor.krisworld.ife.panasonic.view.ConnectToSeatActivity;
import com.quavalor.krisworld.medialist.view.common.KrisWorldMediaSearchActivity;
import com.quavalor.krisworld.medialist.view.common.KrisWorldVideoPlayerActivity;
import com.quavalor.krisworld.medialist.view.filter.KrisWorldMediaFilterActivity;
import com.quavalor.krisworld.medialist.view.playlist.view.KrisWorldPlaylistMediaSeeAllActivity;
import com.quavalor.testing.AppDriver;
import com.quavalor.testing.MslServerRule;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The KrisWorld jobs through the app as joined: the More tab's KrisWorld row, the home with its
 * tabs and the catalogue (the ground lists of the MSL stand-in while no seat is paired), with the
 * aircraft stand-in bound where the Panasonic SDK looks for the seatback's services.
 */
@RunWith(RobolectricTestRunner.class)
public class KrisWorldJobsTest {

    private static final long WAIT_MS = 20_000;

    @Rule
    public MslServerRule mslServer = new MslServerRule();

    private Aircraft aircraft;

    @Before
    public void boardTheAircraft() throws Exception {
        aircraft = Aircraft.load(new File("stubs/aircraft/aircraft.json"));
        ShadowApplication shadow = shadowOf(RuntimeEnvironment.getApplication());
        shadow.setComponentNameAndServiceForBindServiceForIntent(
                new Intent().setComponent(Aircraft.DATA_SERVICE), Aircraft.DATA_SERVICE, aircraft.dataService());
        shadow.setComponentNameAndServiceForBindServiceForIntent(
                new Intent().setComponent(Aircraft.IFE_SERVICE), Aircraft.IFE_SERVICE, aircraft.ifeService());
        // the phone is on the cabin's Wi-Fi
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    @After
    public void leaveTheAircraft() throws Exception {
        aircraft.stop();
    }

    // The More row opens the home with its tabs; the Movies and TV tabs list the
    // catalogue by category; a title opens its details.
    @Test
    public void theKrisWorldRowOpensTheHomeWithTheCatalogueInTabs() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Activity home = openHome();
        TabLayout tabs = home.findViewById(R.id.tabs);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(String.valueOf(tabs.getTabAt(i).getText()));
        }
        assertEquals(Arrays.asList("Movies", "TV", "Music", "Playlist"), titles);

        View movies = home.findViewById(R.id.krisworldmovie_list_recyclerview);
        assertTrue(AppDriver.await(() -> find(movies, "The Long Haul") != null, WAIT_MS));
        tabs.getTabAt(1).select();
        assertTrue(AppDriver.await(() -> find(home.findViewById(R.id.play_list_recycler_view), "Harbour Lights") != null, WAIT_MS));

        // The Movies tab's search finds titles by any part of their name
        tabs.getTabAt(0).select();
        AppDriver.tap(home.findViewById(R.id.krisworldmovies_search));
        Intent searchIntent = AppDriver.next(home, WAIT_MS);
        assertEquals(KrisWorldMediaSearchActivity.class.getName(), searchIntent.getComponent().getClassName());
        Activity search = AppDriver.start(searchIntent);
        ((SearchView) search.findViewById(R.id.krisworldmedia_search)).setQuery("runway", false);
        View results = search.findViewById(R.id.search_recyclerview);
        assertTrue(AppDriver.await(() -> find(results, "Night Runway") != null && find(results, "The Long Haul") == null, WAIT_MS));

        // The Movies tab's filter opens the filter screen for movies
        AppDriver.tap(home.findViewById(R.id.krisworldmovies_filter));
        Intent filterIntent = AppDriver.next(home, WAIT_MS);
        assertEquals(KrisWorldMediaFilterActivity.class.getName(), filterIntent.getComponent().getClassName());
        assertEquals(1, filterIntent.getIntExtra("media_code", 0));
        // the toolbar's arrow leads up from the filter and from the connect-to-seat screen to the
        // home, and from the home to the main screen
        upToHome(AppDriver.start(filterIntent));
        // an audio track alone (the picker cleared, Japanese ticked) leaves the titles in Japanese
        AppDriver.tap(home.findViewById(R.id.krisworldmovies_filter));
        filterBy(home, AppDriver.next(home, WAIT_MS), R.id.audiotrack_container, R.id.audiotrack_data, "Japanese");
        assertTrue(AppDriver.await(() -> find(movies, "Paper Cranes") != null && find(movies, "The Long Haul") == null, WAIT_MS));
        AppDriver.tap(home.findViewById(R.id.krisworld_connect_to_seat_button));
        upToHome(AppDriver.start(AppDriver.next(home, WAIT_MS)));
        AppDriver.upToMainScreen(home);
    }

    // On the ground: a tile opens the title's details from the ground lists (its runtime
    // in minutes); "Watch trailer" opens the player on the trailer's address there
    @Test
    public void aGroundTitlesTrailerOpensInThePlayer() throws Exception {
        Activity home = openHome();
        View movies = home.findViewById(R.id.krisworldmovie_list_recyclerview);
        assertTrue(AppDriver.await(() -> find(movies, "The Long Haul") != null, WAIT_MS));
        AppDriver.tap((View) find(movies, "The Long Haul").getParent().getParent());
        Activity details = AppDriver.start(AppDriver.next(home, WAIT_MS));
        View trailer = details.findViewById(R.id.krisworldmedia_trailer_container);
        assertTrue(AppDriver.await(() -> find(trailer, "Watch trailer") != null, WAIT_MS));
        assertEquals("118 min", ((TextView) details.findViewById(R.id.krisworldmediadetails_ratingandruntime)).getText().toString());
        AppDriver.tap(details.findViewById(R.id.krisworldmedia_detail_trailer));
        Intent player = AppDriver.next(details, WAIT_MS);
        assertEquals(KrisWorldVideoPlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals(mslServer.url() + "krisworld/trailer/101.mp4", player.getStringExtra("trailerUrl"));
        AppDriver.upToMainScreen(details);
    }

    // Offline (the connectivity check reads no network): the home shows its offline words
    // instead of the catalogue, and the error dialog says what went wrong: its whole message, every
    // line of it as measured (natively) in the dialog
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void offlineTheHomeShowsItsOfflineWordsAndTheDialogItsMessage() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        Activity home = openHome();
        View offline = home.findViewById(R.id.offline_screen_container);
        assertTrue(AppDriver.await(() -> find(offline, home.getString(R.string.krisworld_offline_message)) != null
                && AppDriver.findDialog(home.getString(R.string.generic_error_message)) != null, WAIT_MS));
        android.app.Dialog error = AppDriver.dialog(home.getString(R.string.generic_error_message));
        TextView message = error.findViewById(R.id.dialog_message);
        assertTrue(message.getLayout().getLineCount() + " lines in " + message.getWidth() + "x" + message.getHeight() + " px",
                message.getLayout().getHeight() <= message.getHeight() - message.getTotalPaddingTop() - message.getTotalPaddingBottom());
        AppDriver.tap(error.findViewById(R.id.error_dialog_ok_button));
        AppDriver.upToMainScreen(home);
    }

    // The home's connect button pairs the phone with seat 31A by its seat number and the code
    // the seat shows; the home opens again on the seat's catalogue, with its Spotlight tab; then
    // the tabs, a title's details, a category's see-all and the filter on the seat's catalogue.
    @Test
    public void pairingWithTheSeatByNumberAndCodeOpensTheSeatsCatalogue() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Activity home = openHome();
        AppDriver.tap(home.findViewById(R.id.krisworld_connect_to_seat_button));
        Intent connectIntent = AppDriver.next(home, WAIT_MS);
        assertEquals(ConnectToSeatActivity.class.getName(), connectIntent.getComponent().getClassName());
        Activity connect = AppDriver.start(connectIntent);
        ((TextView) connect.findViewById(R.id.krisworld_seatnumber_seatback_number)).setText("31A");
        AppDriver.tap(connect.findViewById(R.id.krisworld_continue_btn));
        assertTrue(AppDriver.await(() -> connect.findViewById(R.id.connect_to_seat_step_3_container).isShown(), WAIT_MS));
        ((TextView) connect.findViewById(R.id.krisworld_seatcode_number)).setText("4321");
        AppDriver.tap(connect.findViewById(R.id.krisworld_connect_btn));
        Intent pairedHome = AppDriver.next(connect, WAIT_MS);
        assertEquals(KrisWorldMediaListActivity.class.getName(), pairedHome.getComponent().getClassName());

        Activity paired = AppDriver.start(pairedHome);
        assertTrue(AppDriver.await(() -> paired.findViewById(R.id.tabs) != null && ((TabLayout) paired.findViewById(R.id.tabs)).getTabCount() == 5, WAIT_MS));
        TabLayout tabs = paired.findViewById(R.id.tabs);
        assertEquals("Spotlight", String.valueOf(tabs.getTabAt(0).getText()));
        // the Spotlight's flight information, from the aircraft's flight data: the arrival time,
        // the local times and the cities of SQ322's airports (once the ground list has them)
        View flight = paired.findViewById(R.id.spotlight_carousel_View);
        assertTrue(AppDriver.await(() -> find(flight, "London") != null && find(flight, "Singapore") != null, WAIT_MS));
        for (int time : new int[] {R.id.estimated_arrival_time, R.id.destination_local_time, R.id.estimated_arrival_local_time}) {
            assertTrue(((TextView) flight.findViewById(time)).getText().toString().matches("\\d\\d:\\d\\d"));
        }
        // each arrival time stands over London, the origin's local time over Singapore
        assertNotNull(find((View) flight.findViewById(R.id.estimated_arrival_time).getParent(), "London"));
        assertNotNull(find((View) flight.findViewById(R.id.estimated_arrival_local_time).getParent(), "London"));
        assertNotNull(find((View) flight.findViewById(R.id.destination_local_time).getParent(), "Singapore"));
        // The Movies, TV and Music tabs list the seat's catalogue
        tabs.getTabAt(1).select();
        View movies = paired.findViewById(R.id.krisworldmovie_list_recyclerview);
        assertTrue(AppDriver.await(() -> find(movies, "Night Harbour") != null, WAIT_MS));
        assertTrue(AppDriver.await(() -> find(paired.findViewById(R.id.play_list_recycler_view), "The Long Haul") != null, WAIT_MS));
        View music = paired.findViewById(R.id.krisworldmusic_list_recyclerview);
        assertTrue(AppDriver.await(() -> find(music, "Blue Altitude") != null, WAIT_MS));
        // a TV title's details show its genre, and no "null"
        tabs.getTabAt(2).select();
        AppDriver.tap((View) find(paired.findViewById(R.id.play_list_recycler_view), "The Long Haul").getParent().getParent());
        Activity tv = AppDriver.start(AppDriver.next(paired, WAIT_MS));
        assertTrue(AppDriver.await(() -> find(tv.getWindow().getDecorView(), "Drama") != null, WAIT_MS));
        assertNull(find(tv.getWindow().getDecorView(), "null"));

        // A title opens its details with its tracks; the star adds it to the playlist; a
        // track's play button plays it on the seat, and the remote control opens on it
        // (once the seat's queue is the playlist: that first sync drops what the seat's queue lacks)
        tabs.getTabAt(4).select();
        assertTrue(AppDriver.await(() -> paired.findViewById(R.id.see_all_movie) != null && paired.findViewById(R.id.see_all_movie).isShown(), WAIT_MS));
        AppDriver.tap((View) find(music, "Blue Altitude").getParent().getParent());
        Activity details = AppDriver.start(AppDriver.next(paired, WAIT_MS));
        assertTrue(AppDriver.await(() -> find(details.findViewById(R.id.krisworldmedia_itemdetail_recyclerview), "Cruising Level") != null, WAIT_MS));
        assertNotNull(find(details.findViewById(R.id.krisworldmedia_trailer_container), "Play album"));
        AppDriver.tap(details.findViewById(R.id.krisworldmediadetails_favouriteicon_imageview));
        ImageView trackStar = details.findViewById(R.id.krisworldmedia_itemdetail_recyclerview).findViewById(R.id.krisworldmediadetails_favouriteicon_imageview);
        assertTrue(AppDriver.await(() -> shadowOf(trackStar.getDrawable()).getCreatedFromResId() == R.drawable.ic_android_blue_starfill, WAIT_MS));
        AppDriver.tap(details.findViewById(R.id.play_music_track));
        assertTrue(AppDriver.await(() -> find(details.findViewById(R.id.remote_control_view), "Cruising Level") != null, WAIT_MS));
        // The music remote's shuffle and repeat go to the seat, which keeps them; its next report shows them
        ImageView shuffle = details.findViewById(R.id.shuffle_media);
        ImageView repeat = details.findViewById(R.id.repeat_media);
        AppDriver.tap(shuffle);
        AppDriver.tap(repeat);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(AppDriver.await(() -> shown(shuffle) == R.drawable.ic_shuffle_gold && shown(repeat) == R.drawable.ic_repeat_gold, WAIT_MS));
        // a movie's details: paired, the trailer's button plays the title on the seat
        AppDriver.tap((View) find(movies, "Night Harbour").getParent().getParent());
        Activity movie = AppDriver.start(AppDriver.next(paired, WAIT_MS));
        assertTrue(AppDriver.await(() -> find(movie.findViewById(R.id.krisworldmedia_trailer_container), "Play movie") != null, WAIT_MS));
        AppDriver.tap(movie.findViewById(R.id.krisworldmedia_detail_trailer));
        assertTrue(AppDriver.await(() -> find(movie.findViewById(R.id.remote_control_view), "Night Harbour") != null, WAIT_MS));

        // A category of more than ten titles offers "see all", which lists its titles
        AppDriver.tap(movies.findViewById(R.id.see_all));
        Activity seeAll = AppDriver.start(AppDriver.next(paired, WAIT_MS));
        assertTrue(AppDriver.await(() -> find(seeAll.findViewById(R.id.krisworldmedia_seeall_recyclerview), "Night Harbour") != null
                && find(seeAll.findViewById(R.id.krisworldmedia_seeall_recyclerview), "Jet Stream") != null, WAIT_MS));

        // The Movies tab's filter offers the genres of the seat's catalogue; applying one
        // leaves that genre's titles
        AppDriver.tap(paired.findViewById(R.id.krisworldmovies_filter));
        filterBy(paired, AppDriver.next(paired, WAIT_MS), R.id.genre_container, R.id.genre_data, "Drama", "Adventure", "Thriller", "Comedy");
        assertTrue(AppDriver.await(() -> find(movies, "Garden of Lanterns") != null && find(movies, "Night Harbour") == null, WAIT_MS));
        upToHome(seeAll);
    }

    // The seat's media queue is synced to the paired phone's playlist; the Playlist tab's movie
    // "See all" opens the movie playlist, and deleting a title there takes it off the seat's queue.
    @Test
    public void theSeatsQueueIsThePlaylistPlayedByRemoteAndDeletingFromItLeavesTheSeat() throws Exception {
        Activity paired = pairedHome();
        ((TabLayout) paired.findViewById(R.id.tabs)).getTabAt(4).select();
        View seeAllMovies = paired.findViewById(R.id.see_all_movie);
        assertTrue(AppDriver.await(seeAllMovies::isShown, WAIT_MS));
        AppDriver.tap(seeAllMovies);
        Intent seeAllIntent = AppDriver.next(paired, WAIT_MS);
        assertEquals(KrisWorldPlaylistMediaSeeAllActivity.class.getName(), seeAllIntent.getComponent().getClassName());
        Activity seeAll = AppDriver.start(seeAllIntent);
        RecyclerView list = seeAll.findViewById(R.id.krisworldmedia_playlistseeall_recyclerview);
        assertTrue(AppDriver.await(() -> find(list, "Night Harbour") != null, WAIT_MS));

        // Its play button plays it on the seat; the remote control shows the seat's player
        // (its length, volume, playing) and pauses it
        AppDriver.tap(list.getChildAt(0).findViewById(R.id.playlist_play_imageview));
        View remote = seeAll.findViewById(R.id.remote_control_view);
        assertTrue(AppDriver.await(() -> find(remote, "01:40:00") != null, WAIT_MS));
        ImageView playPause = remote.findViewById(R.id.pause_media_icon);
        assertTrue(AppDriver.await(() -> shown(playPause) == R.drawable.ic_android_pause_grey, WAIT_MS));
        assertEquals(50, ((SeekBar) remote.findViewById(R.id.progressbar)).getProgress());
        // the seek bar dragged to its middle takes the seat to half the runtime, and it plays from
        // there: its time runs while it plays (the test's clock moved three minutes), holds while
        // it is paused, and +30 adds to it
        TextView time = remote.findViewById(R.id.krisworldmedia_starttime);
        drag(remote.findViewById(R.id.seekbar), 0.5f);
        assertTrue(AppDriver.await(() -> "00:50:00".contentEquals(time.getText()), WAIT_MS));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(3));
        assertTrue(AppDriver.await(() -> String.valueOf(time.getText()).startsWith("00:53:"), WAIT_MS));
        AppDriver.tap(playPause);
        assertTrue(AppDriver.await(() -> shown(playPause) == R.drawable.ic_android_play_media && "00:53:00".contentEquals(time.getText()), WAIT_MS));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        AppDriver.tap(remote.findViewById(R.id.skip_fwd_30));
        assertTrue(AppDriver.await(() -> "00:53:30".contentEquals(time.getText()), WAIT_MS));

        list.getChildAt(0).performLongClick();
        AppDriver.tap(seeAll.findViewById(R.id.playlist_seeall_delete_forlist));
        AppDriver.tap(AppDriver.dialog(seeAll.getString(R.string.delete_movies_message)).findViewById(R.id.playlist_delete_button));
        assertTrue(AppDriver.await(() -> aircraft.mediaQueue().length() == 0, WAIT_MS));
        upToHome(seeAll);
    }

    // The seat's bookmarks are the continue-watching list: the Playlist tab, opened first after
    // pairing, shows the title the seat keeps a bookmark of, its "See all" lists it, and playing it
    // there resumes it on the seat where it stopped (50 minutes in). Stopped a minute before its end
    // it leaves the list, and a title stopped three minutes in joins it; the seat keeps both, so
    // pairing again shows them.
    @Test
    public void theSeatsBookmarksAreContinueWatchingAndResumeOnTheSeat() throws Exception {
        Activity paired = pairedHome();
        TabLayout tabs = paired.findViewById(R.id.tabs);
        tabs.getTabAt(4).select();
        View playlist = (View) paired.findViewById(R.id.krisworldmedia_playlist_container_movieview).getParent();
        assertTrue(AppDriver.await(() -> find(playlist, "Ocean Crossing") != null, WAIT_MS));
        AppDriver.tap(playlist.findViewById(R.id.see_all_continue_watching));
        Activity seeAll = AppDriver.start(AppDriver.next(paired, WAIT_MS));
        ViewGroup list = seeAll.findViewById(R.id.krisworldmedia_continuewatchingseeall_recyclerview);
        assertTrue(AppDriver.await(() -> find(list, "Ocean Crossing") != null, WAIT_MS));
        AppDriver.tap(list.getChildAt(0).findViewById(R.id.continuewatching_play_imageview));
        assertTrue(AppDriver.await(() -> seeAll.findViewById(R.id.krisworldmedia_starttime) != null
                && String.valueOf(((TextView) seeAll.findViewById(R.id.krisworldmedia_starttime)).getText()).startsWith("00:50:")
                && ((View) paired.findViewById(R.id.krisworldspotlight_media_recyclerview).getParent()).findViewById(R.id.see_all_continue_watching).isShown(), WAIT_MS));

        // the Spotlight tab's continue-watching row has its own "See all", listing the same title
        tabs.getTabAt(0).select();
        AppDriver.tap(((View) paired.findViewById(R.id.krisworldspotlight_media_recyclerview).getParent()).findViewById(R.id.see_all_continue_watching));
        Activity spotlightSeeAll = AppDriver.start(AppDriver.next(paired, WAIT_MS));
        assertTrue(AppDriver.await(() -> find(spotlightSeeAll.findViewById(R.id.krisworldmedia_continuewatchingseeall_recyclerview), "Ocean Crossing") != null, WAIT_MS));

        // stopped a minute before its end (the test's clock moved on 61 minutes), then a title three minutes in
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(61));
        assertTrue(AppDriver.await(() -> seeAll.findViewById(R.id.krisworldmedia_starttime) != null
                && String.valueOf(((TextView) seeAll.findViewById(R.id.krisworldmedia_starttime)).getText()).startsWith("01:51:"), WAIT_MS));
        stopOnTheSeat(seeAll);
        tabs.getTabAt(1).select();
        AppDriver.tap((View) find(paired.findViewById(R.id.krisworldmovie_list_recyclerview), "Night Harbour").getParent().getParent());
        Activity movie = AppDriver.start(AppDriver.next(paired, WAIT_MS));
        assertTrue(AppDriver.await(() -> find(movie.findViewById(R.id.krisworldmedia_trailer_container), "Play movie") != null, WAIT_MS));
        AppDriver.tap(movie.findViewById(R.id.krisworldmedia_detail_trailer));
        assertTrue(AppDriver.await(() -> find(movie.findViewById(R.id.remote_control_view), "Night Harbour") != null, WAIT_MS));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(3));
        assertTrue(AppDriver.await(() -> movie.findViewById(R.id.krisworldmedia_starttime) != null
                && String.valueOf(((TextView) movie.findViewById(R.id.krisworldmedia_starttime)).getText()).startsWith("00:03:"), WAIT_MS));
        stopOnTheSeat(movie);

        // leaving the seat (the home's seat button unpairs) and pairing again
        AppDriver.tap(paired.findViewById(R.id.krisworld_connect_to_seat_button));
        AppDriver.tap(AppDriver.dialog(paired.getString(R.string.krisworld_unpair_message)).findViewById(R.id.krisworld_unpair_from_seatback_delete_button));
        // the home opens again unpaired (once for the unpairing's answer, once for the pairing's new status)
        Activity home = AppDriver.start(AppDriver.next(paired, WAIT_MS));
        for (Intent relaunch; (relaunch = AppDriver.next(home, 2_000)) != null; ) {
            home = AppDriver.start(relaunch);
        }
        Activity again = pair(home);
        ((TabLayout) again.findViewById(R.id.tabs)).getTabAt(4).select();
        View continueWatching = ((View) again.findViewById(R.id.krisworldmedia_playlist_container_movieview).getParent())
                .findViewById(R.id.krisworldcontinue_watching_recyclerview);
        assertTrue(AppDriver.await(() -> find(continueWatching, "Night Harbour") != null, WAIT_MS));
        assertNull(find(continueWatching, "Ocean Crossing"));
        upToHome(seeAll);
        upToHome(spotlightSeeAll);
    }

    /** Stops the title on the seat from the screen's remote control: its exit, then the dialog's stop. */
    private static void stopOnTheSeat(Activity screen) throws Exception {
        AppDriver.tap(screen.findViewById(R.id.remote_control_view).findViewById(R.id.playmedia_exit_text));
        AppDriver.tap(AppDriver.dialog(screen.getString(R.string.media_player_dialog_message)).findViewById(R.id.media_player_stop_button));
        assertTrue(AppDriver.await(() -> !screen.findViewById(R.id.remote_control_view).isShown(), WAIT_MS));
    }

    /**
     * On the filter screen that the intent opens from the home, the row's picker (which offers the
     * choice and the others named) is cleared, the one choice ticked and applied there, which the
     * row shows, and then on the filter screen; the home gets the filter.
     */
    private static void filterBy(Activity home, Intent filterIntent, int row, int rowData, String choice, String... others) throws Exception {
        Activity filter = AppDriver.start(filterIntent);
        AppDriver.tap(filter.findViewById(row));
        Intent pickerIntent = AppDriver.next(filter, WAIT_MS);
        Activity picker = AppDriver.start(pickerIntent);
        View rows = picker.findViewById(R.id.krisworldfilter_list_recyclerview);
        assertTrue(AppDriver.await(() -> find(rows, choice) != null && Arrays.stream(others).allMatch(other -> find(rows, other) != null), WAIT_MS));
        AppDriver.tap(picker.findViewById(R.id.clear_filter_selection));
        AppDriver.tap(((View) find(rows, choice).getParent()).findViewById(R.id.krisworld_audio_checkbox));
        AppDriver.tap(picker.findViewById(R.id.apply_button));
        shadowOf(filter).receiveResult(pickerIntent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals(choice, ((TextView) filter.findViewById(rowData)).getText().toString());
        AppDriver.tap(filter.findViewById(R.id.apply_filter_button));
        AppDriver.tap(AppDriver.dialog(filter.getString(R.string.apply_filter_change_message)).findViewById(R.id.filter_apply_button));
        shadowOf(home).receiveResult(filterIntent, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
    }

    /** Taps the screen's toolbar arrow; the screen it leads up to is the KrisWorld home, which shows its tabs. */
    private static void upToHome(Activity screen) throws Exception {
        Intent up = AppDriver.up(screen);
        assertEquals(KrisWorldMediaListActivity.class.getName(), up.getComponent().getClassName());
        Activity home = AppDriver.start(up);
        assertTrue(AppDriver.await(() -> home.findViewById(R.id.tabs) != null && ((TabLayout) home.findViewById(R.id.tabs)).getTabCount() > 0, WAIT_MS));
    }

    /** The home on seat 31A's catalogue, paired from the home's connect button by seat number and code. */
    private static Activity pairedHome() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        return pair(openHome());
    }

    /** Pairs from the unpaired home's connect button by seat number and code; the home it opens, once its tabs show. */
    private static Activity pair(Activity home) throws Exception {
        AppDriver.tap(home.findViewById(R.id.krisworld_connect_to_seat_button));
        Activity connect = AppDriver.start(AppDriver.next(home, WAIT_MS));
        ((TextView) connect.findViewById(R.id.krisworld_seatnumber_seatback_number)).setText("31A");
        AppDriver.tap(connect.findViewById(R.id.krisworld_continue_btn));
        assertTrue(AppDriver.await(() -> connect.findViewById(R.id.connect_to_seat_step_3_container).isShown(), WAIT_MS));
        ((TextView) connect.findViewById(R.id.krisworld_seatcode_number)).setText("4321");
        AppDriver.tap(connect.findViewById(R.id.krisworld_connect_btn));
        Activity paired = AppDriver.start(AppDriver.next(connect, WAIT_MS));
        assertTrue(AppDriver.await(() -> paired.findViewById(R.id.tabs) != null && ((TabLayout) paired.findViewById(R.id.tabs)).getTabCount() == 5, WAIT_MS));
        return paired;
    }

    /** The KrisWorld home, opened from the More tab's row, once its tabs show. */
    private static Activity openHome() throws Exception {
        AppCompatActivity foundation = AppDriver.openTab(com.quavalor.R.id.action_more);
        Intent overflow = AppDriver.clickMoreRow(foundation, com.quavalor.R.string.more_menu_krisworld);
        assertEquals(FoundationOverflowActivity.class.getName(), overflow.getComponent().getClassName());
        Intent homeIntent = AppDriver.next(AppDriver.start(overflow), WAIT_MS);
        assertEquals(KrisWorldMediaListActivity.class.getName(), homeIntent.getComponent().getClassName());
        Activity home = AppDriver.start(homeIntent);
        assertTrue(AppDriver.await(() -> {
            TabLayout tabs = home.findViewById(R.id.tabs);
            return tabs != null && tabs.getTabCount() > 0;
        }, WAIT_MS));
        return home;
    }

    /** Drags the seek bar's thumb, as a finger would, from where it is to this share of its track, and lets go. */
    private static void drag(SeekBar bar, float share) {
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(bar.isShown() && bar.isEnabled() && bar.getWidth() > 0);
        float track = bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight();
        float from = bar.getPaddingLeft() + track * bar.getProgress() / bar.getMax();
        float to = bar.getPaddingLeft() + track * share;
        long now = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, from, bar.getHeight() / 2f, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, to, bar.getHeight() / 2f, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, to, bar.getHeight() / 2f, 0));
    }

    /** The drawable resource an image view shows. */
    private static int shown(ImageView image) {
        return shadowOf(image.getDrawable()).getCreatedFromResId();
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
