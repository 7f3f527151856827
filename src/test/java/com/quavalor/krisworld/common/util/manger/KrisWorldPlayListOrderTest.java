/*
 * Runs the playlist manager against an in-memory Room database under Robolectric. It adds three
 * movies, reorders them, and then reads the playlist through a second manager built over the same
 * database. Each test gets its own database, opened before the test and closed after it.
 */
package com.quavalor.krisworld.common.util.manger;

import android.arch.persistence.room.Room;
import android.content.Context;

import com.quavalor.help.companionapp.common.bean.Item;
import com.quavalor.help.companionapp.common.db.KrisWorldPersistenceDatabase;
import com.quavalor.krisworld.common.data.KrisWorldMediaDataManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * The movie playlist in the phone's database keeps the passenger's order, newest first until reordered,
 * and survives a new session.
 */
@RunWith(RobolectricTestRunner.class)
public class KrisWorldPlayListOrderTest {

    private KrisWorldPersistenceDatabase database;

    @Before
    public void setUp() {
        // Main-thread queries are allowed because the manager's DAO calls run directly on the test
        // thread, which Room would otherwise reject.
        database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.application, KrisWorldPersistenceDatabase.class)
                .allowMainThreadQueries().build();
    }

    @After
    public void tearDown() {
        database.close();
    }

    @Test
    public void addedMoviesComeNewestFirstAndAReorderIsKept() {
        KrisWorldPlayListAndContinueWatchingManager manager = newSession();
        for (String uri : Arrays.asList("a", "b", "c")) {
            manager.addToMoviePlayList(movie(uri));
        }
        // Added as a, b, c in that order, the playlist reads c, b, a.
        assertEquals(Arrays.asList("c", "b", "a"), uris(manager.getMovieFavoriteItems()));

        List<Item> reordered = new ArrayList<>();
        for (String uri : Arrays.asList("a", "c", "b")) {
            reordered.add(movie(uri));
        }
        // The first argument is 1, the same media code that every movie here carries.
        manager.updateReorderPlaylistItems(1, reordered);

        // A fresh manager sees a, c, b, so the reorder reached the database rather than staying in
        // the first manager's memory.
        assertEquals(Arrays.asList("a", "c", "b"), uris(newSession().getMovieFavoriteItems()));
    }

    private KrisWorldPlayListAndContinueWatchingManager newSession() {
        KrisWorldPlayListAndContinueWatchingManager manager =
                new KrisWorldPlayListAndContinueWatchingManager(database.krisWorldPlayListDaoService());
        // The data manager is assigned straight into the field after construction, over the same
        // preferences file name the seat pairing test uses.
        manager.krisWorldDataManager = new KrisWorldMediaDataManager(
                RuntimeEnvironment.application.getSharedPreferences("kris_world_shared_pref", Context.MODE_PRIVATE));
        return manager;
    }

    private static Item movie(String uri) {
        Item item = new Item();
        item.setMediaUri(uri);
        item.setMediaCode(1);
        item.setIsAddedToPlayList(true);
        return item;
    }

    private static List<String> uris(List<Item> items) {
        List<String> uris = new ArrayList<>();
        for (Item item : items) {
            uris.add(item.getMediaUri());
        }
        return uris;
    }
}
