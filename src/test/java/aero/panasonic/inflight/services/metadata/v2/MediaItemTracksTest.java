/*
 * Builds a MediaItem from inline JSON with eng as its language and turns it into the app's Item
 * through KrisWorldDataParser, whose playlist and continue-watching manager is injected by hand
 * with a DAO from an in-memory Room database. The soundtrack fra, named in English and French,
 * becomes the single map fra to French; the subtitle eng, given a plain string as its name,
 * becomes eng to English.
 */
package aero.panasonic.inflight.services.metadata.v2;

import android.arch.persistence.room.Room;

import com.quavalor.help.companionapp.common.bean.Item;
import com.quavalor.help.companionapp.common.db.KrisWorldPersistenceDatabase;
import com.quavalor.krisworld.common.util.manger.KrisWorldPlayListAndContinueWatchingManager_Factory;
import com.quavalor.krisworld.common.util.parser.KrisWorldDataParser;
import com.quavalor.krisworld.common.util.parser.KrisWorldDataParser_MembersInjector;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import static org.junit.Assert.assertEquals;

/**
 * A catalogue item's soundtracks and subtitles, named in several languages, become the item's
 * track choices under their English names.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaItemTracksTest {

    @Test
    public void tracksAreOfferedUnderTheirEnglishNames() throws Exception {
        MediaItem mediaItem = new MediaItem(new JSONObject("{\"media_uri\":\"/m/1\",\"title\":\"Ocean\","
                + "\"soundtracks\":[{\"lang\":\"fra\",\"name\":{\"eng\":\"French\",\"fra\":\"Français\"}}],"
                + "\"subtitles\":[{\"lang\":\"chi\",\"name\":{\"fra\":\"Chinois\"}},{\"lang\":\"eng\",\"name\":\"English\"}]}"), "eng");

        // In memory, so nothing is left on disk; allowMainThreadQueries lets any DAO query run on
        // the test's thread, where Room would otherwise refuse it.
        KrisWorldPersistenceDatabase database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.application,
                KrisWorldPersistenceDatabase.class).allowMainThreadQueries().build();
        KrisWorldDataParser parser = new KrisWorldDataParser();
        KrisWorldDataParser_MembersInjector.injectKrisWorldPlayListAndContinueWatchingManagerInterface(parser,
                KrisWorldPlayListAndContinueWatchingManager_Factory.newKrisWorldPlayListAndContinueWatchingManager(
                        database.krisWorldPlayListDaoService()));

        Item item = parser.getItemFromPacMediaItem(mediaItem, 1);
        // Closed right after the conversion; the assertions read only the returned Item.
        database.close();

        assertEquals(Collections.singletonList(Collections.singletonMap("fra", "French")), item.getAudioTracksIfe());
        // A subtitle named in no English is not offered; a plain name is the English one.
        assertEquals(Collections.singletonList(Collections.singletonMap("eng", "English")), item.getSubtitlesIfe());
    }
}
