package com.quavalor.krisworld.thales.medialist.db.util;

import com.quavalor.krisworld.thales.medialist.detail.model.entities.ThalesAudioTrack;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesEpisode;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesMovieResponse;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesMusicResponse;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesTvResponse;

/**
 * Keeps the passenger's playlists and continue-watching list (the local database) in step with the catalogue
 * items, and marks catalogue items that are in the playlists.
 */
public interface ThalesPersistantDataManagerInterface {

    /** isAdd true adds the item to its playlist, false removes it. */
    void addRemoveMovieToPlaylist(ThalesMovieResponse movie, boolean isAdd);

    void addRemoveTvEpisodeIntoPlaylist(ThalesEpisode episode, ThalesTvResponse series, boolean isAdd);

    void addRemoveTvParentToPlaylist(ThalesTvResponse series, boolean isAdd);

    void addRemoveMusicAudioTrackIntoPlaylist(ThalesAudioTrack track, ThalesMusicResponse album, boolean isAdd);

    void addRemoveMusicParentToPlaylist(ThalesMusicResponse album, boolean isAdd);

    void addContinueWatchingMovie(ThalesMovieResponse movie);

    void addContinueWatchingTvEpisode(ThalesEpisode episode, ThalesTvResponse series, int totalEpisode);

    /** Returns the same movie, marked favourite when it is in the playlist; null stays null. */
    ThalesMovieResponse checkMovieContentItemDetailsFavourite(ThalesMovieResponse movie);

    ThalesMusicResponse checkMusicContentItemDetailsFavourite(ThalesMusicResponse album);

    ThalesTvResponse checkTvContentItemDetailsFavourite(ThalesTvResponse series);
}
