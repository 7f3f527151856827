/*
 * Declares how Thales responses for movies, TV series, TV episodes, music albums and single audio
 * tracks are turned into the shared Item bean, plus a filter over Item lists.
 * ThalesMediaDataManager receives this contract by injection rather than the concrete manager.
 */
package com.quavalor.krisworld.thales.medialist.model;

import com.quavalor.help.companionapp.common.bean.Item;
import com.quavalor.krisworld.thales.medialist.detail.model.entities.ThalesAudioTrack;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesEpisode;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesMovieResponse;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesMusicResponse;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesTvResponse;

import java.util.List;

public interface ThalesFormatDataInterface {
    Item turnMovieResponseIntoItem(ThalesMovieResponse thalesMovieResponse);

    Item turnTvEpisodeIntoItem(ThalesEpisode tvEpisode);

    /**
     * Turn track info into item.
     *
     * @param track single audio track of a music album
     * @return Item
     */
    Item turnMusicAudioTrackIntoItem(ThalesAudioTrack track);

    /**
     * Returns the items to keep from the given list; the implementation here keeps those flagged
     * as in the latest content set.
     */
    List<Item> itemExistInCurrentContentSet(List<Item> orgList);

    Item turnMusicResponseIntoItem(ThalesMusicResponse item);

    Item turnTvResponseIntoItem(ThalesTvResponse tvResponse);
}
