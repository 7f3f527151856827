/*
 * Declares the contract of a preference store that can be loaded from a JSON string, reset,
 * cleared and synced, and that exposes edit operations for favourite items, playlists, audio
 * tracks, movies and TV episodes.
 */
package com.quavalor.krisworld.thales.ife.thales.preference;

import com.quavalor.help.companionapp.common.bean.Item;
import com.quavalor.krisworld.thales.medialist.detail.model.entities.ThalesAudioTrack;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesEpisode;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesMovieResponse;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesMusicResponse;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesTvResponse;

import java.util.List;

public interface ThalesPreferenceDataManagerInterface {

    void resetJsonSharedPreferenceUsingSampleManifestJson();

    void clearPreference();

    List<String> getAllFavouriteItemId();

    void readStringJsonFromIFE(String json);

    void syncLocalOnGroundPreferenceIntoJsonAndSendOver();

    void setKfNumber(String accountKfNumber);

    void addFavouriteToManifestJson(Item favouritedItem);

    void removeFavouriteFromManifestJson(Item unFavouritedItem);

    /**
     * Both playlist methods take the playlist id together with a full item list rather than a
     * single item.
     */
    void updateReorderPlaylistItemsWithMediaType(String playlistId, List<Item> items);

    void removePlaylistPreference(String playlistId, List<Item> items);

    /**
     * The three add/remove methods below share one shape: the media data plus a trailing boolean,
     * so one method covers both directions and the caller picks the direction through isAddToJSON.
     */
    void addRemoveAudioTrackPreference(List<ThalesAudioTrack> audioTracks, ThalesMusicResponse thalesMusicResponse,boolean isAddToJSON);

    void addRemoveMoviePreference(ThalesMovieResponse response, boolean isAddToJSON);

    void addRemoveTvEpisodePreference(List<ThalesEpisode> episodes, ThalesTvResponse thalesTvResponse, boolean isAddToJSON);
}
