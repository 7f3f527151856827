/*
 * Tests Utils.getPlayListItemToSyncFromIfe, which compares the phone's playlist with the seat's
 * media queue and returns lists keyed NEW_PLAYLIST_DATA, DELETED_PLAYLIST_DATA and
 * UPDATED_PLAYLIST_DATA. The helpers build phone items and seat queue items from a URI and an
 * elapsed time, and uris reduces a result list to its URIs so that both order and membership can
 * be checked.
 */
package com.quavalor.krisworld.common.util;

import aero.panasonic.inflight.services.seatpairing.model.MediaQueueItem;

import com.quavalor.help.companionapp.common.bean.Item;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * What the seat's media queue changes in the phone's playlist: titles only the seat holds are new, the phone's
 * movies the seat no longer holds are deleted, and a title the seat has played further is updated.
 */
@RunWith(RobolectricTestRunner.class)
public class KrisWorldPlayListSyncTest {

    @Test
    public void theSeatsQueueAddsDeletesAndUpdatesThePhonesPlaylist() throws Exception {
        List<Item> phone = Arrays.asList(movie("/movie/1", 10), movie("/movie/2", 0));
        // /movie/1 is on both sides, at 10 on the phone and 50 on the seat; /movie/2 is only on
        // the phone; /movie/3 is only on the seat.
        List<MediaQueueItem> seat = Arrays.asList(queued("/movie/1", 50), queued("/movie/3", 0));

        HashMap<String, ArrayList<Item>> sync = Utils.getPlayListItemToSyncFromIfe(phone, seat);

        assertEquals(Arrays.asList("/movie/3"), uris(sync.get("NEW_PLAYLIST_DATA")));
        assertEquals(Arrays.asList("/movie/2"), uris(sync.get("DELETED_PLAYLIST_DATA")));
        assertEquals(Arrays.asList("/movie/1"), uris(sync.get("UPDATED_PLAYLIST_DATA")));
        // The updated item takes the seat's elapsed time, 50, not the phone's 10; the zero delta
        // makes the comparison exact.
        assertEquals(50, sync.get("UPDATED_PLAYLIST_DATA").get(0).getElapsedTime(), 0);
    }

    @Test
    public void aMovieNewFromTheSeatIsAnItemAndANewEpisodeASubItem() throws Exception {
        // The episode names its show through parent_media_uri and has no elapsed_time.
        MediaQueueItem episode = new MediaQueueItem(new JSONObject().put("media_uri", "/tv/2001/e1")
                .put("parent_media_uri", "/tv/2001").put("content_type", "tvepisode"));

        List<Item> added = Utils.getPlayListItemToSyncFromIfe(new ArrayList<>(), Arrays.asList(queued("/movie/3", 0), episode))
                .get("NEW_PLAYLIST_DATA");

        // The episode is queued after the movie but is expected first in the new list.
        assertEquals(Arrays.asList("/tv/2001/e1", "/movie/3"), uris(added));
        assertEquals(Constants.MEDIA_SUBITEM_TYPE, added.get(0).getItemType());
        assertEquals(Constants.MEDIA_ITEM_TYPE, added.get(1).getItemType());
    }

    private static Item movie(String uri, long elapsed) {
        Item item = new Item();
        item.setMediaUri(uri);
        item.setMediaCode(1);
        item.setElapsedTime(elapsed);
        return item;
    }

    private static MediaQueueItem queued(String uri, long elapsed) throws Exception {
        // Every seat item built here has content type movie.
        return new MediaQueueItem(new JSONObject().put("media_uri", uri).put("content_type", "movie").put("elapsed_time", elapsed));
    }

    private static List<String> uris(List<Item> items) {
        List<String> uris = new ArrayList<>();
        for (Item item : items) {
            uris.add(item.getMediaUri());
        }
        return uris;
    }
}
