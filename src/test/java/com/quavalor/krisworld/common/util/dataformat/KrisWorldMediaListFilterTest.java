/*
 * Builds items and filter settings with two helpers and checks which items the shared formatter's
 * getFilteredList keeps. Taken together, the expectations are that every non-empty filter must
 * match, that an empty filter string sets no condition, and that one matching genre from a
 * comma-separated list is enough.
 */
package com.quavalor.krisworld.common.util.dataformat;

import com.quavalor.help.companionapp.common.bean.Item;
import com.quavalor.krisworld.medialist.view.filter.KrisWorldAppliedFilters;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * The filter screen's choices applied to a media list.
 */
public class KrisWorldMediaListFilterTest {

    /**
     * The wildcard type argument is enough here, since getFilteredList takes and returns Item
     * lists.
     */
    private final KrisWorldMediaListDataFormatterInterface<?> formatter = MediaListFormatDataFactory.getInstance();

    @Test
    public void genresAndAudioTracksMustBothMatch() {
        ArrayList<Item> items = new ArrayList<>(Arrays.asList(
                item("a", false, Arrays.asList("Drama"), Arrays.asList("English")),
                item("b", false, Arrays.asList("Drama", "Family"), Arrays.asList("Japanese")),
                item("c", false, Arrays.asList("Action"), Arrays.asList("English"))));

        // Trace: a has Drama and English, so it passes both filters; b matches a genre but has
        // only Japanese audio; c has English but no applied genre, so only a is left.
        List<Item> result = formatter.getFilteredList(items, filters("All", "Drama, Family", "English", ""), false);

        assertEquals(1, result.size());
        assertEquals("a", result.get(0).getMediaUri());
    }

    @Test
    public void anAudioTrackAloneKeepsTheTitlesWithThatTrack() {
        ArrayList<Item> items = new ArrayList<>(Arrays.asList(
                item("a", false, Arrays.asList("Drama"), Arrays.asList("English")),
                item("b", false, Arrays.asList("Action"), Arrays.asList("Japanese"))));

        List<Item> result = formatter.getFilteredList(items, filters("All", "", "Japanese", ""), false);

        assertEquals(1, result.size());
        assertEquals("b", result.get(0).getMediaUri());
    }

    @Test
    public void nextMonthAloneKeepsOnlyNextMonthsItems() {
        ArrayList<Item> items = new ArrayList<>(Arrays.asList(
                item("a", false, null, null),
                item("b", true, null, null)));

        // Items with null genre and audio lists are kept or dropped by the month alone, because
        // those filters are empty strings.
        List<Item> result = formatter.getFilteredList(items, filters("Next Month", "", "", ""), false);

        assertEquals(1, result.size());
        assertEquals("b", result.get(0).getMediaUri());
    }

    private static Item item(String uri, boolean nextMonth, List<String> genres, List<String> audioTracks) {
        Item item = new Item();
        item.setMediaUri(uri);
        item.isNextMonth = nextMonth;
        item.setGenre(genres);
        item.setAudioTrack(audioTracks);
        return item;
    }

    /**
     * Genres, audio tracks and subtitles are each set as a single string, with several values
     * comma-separated, as in "Drama, Family".
     */
    private static KrisWorldAppliedFilters filters(String month, String genres, String audioTracks, String subtitles) {
        KrisWorldAppliedFilters filters = new KrisWorldAppliedFilters();
        filters.setMonthType(month);
        filters.setAppliedGeners(genres);
        filters.setAppliedAudioTracks(audioTracks);
        filters.setAppliedSubTitles(subtitles);
        return filters;
    }
}
