/*
 * Turns catalogue responses into playlist Items through ThalesFormatDataInterface and hands them
 * to the playlist manager, which keeps the stored playlists and continue-watching list. There is
 * one add-or-remove method per media kind, and the isAdd flag picks the manager call. Episodes and
 * tracks get their parent's identifier set on the Item before it is stored. Continue-watching
 * episodes also carry the episode count the caller passes in. The check methods work the other
 * way: they set each response's favourite flag from whether its key is found in a playlist, change
 * the given object in place and return it.
 */
package com.quavalor.krisworld.thales.medialist.db.util;

import com.quavalor.help.companionapp.common.bean.Item;
import com.quavalor.krisworld.thales.medialist.detail.model.entities.ThalesAudioTrack;
import com.quavalor.krisworld.thales.medialist.model.ThalesFormatDataInterface;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesEpisode;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesMovieResponse;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesMusicResponse;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesSeason;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesTvResponse;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ThalesPersistantDataManager implements ThalesPersistantDataManagerInterface {

    private final KrisworldPlaylistAndContinueWatchingManagerInterface playlistManager;
    private final ThalesFormatDataInterface formatData;

    @Inject
    ThalesPersistantDataManager(KrisworldPlaylistAndContinueWatchingManagerInterface playlistManager,
                                ThalesFormatDataInterface formatData) {
        this.playlistManager = playlistManager;
        this.formatData = formatData;
    }

    @Override
    public void addRemoveMovieToPlaylist(ThalesMovieResponse movie, boolean isAdd) {
        // The Item is built the same way for add and remove, so removal depends on the formatter
        // producing the same identity each time.
        Item item = formatData.turnMovieResponseIntoItem(movie);
        if (isAdd) {
            playlistManager.addToMoviePlayList(item);
        } else {
            playlistManager.removeFromMoviePlayList(item);
        }
    }

    @Override
    public void addRemoveTvEpisodeIntoPlaylist(ThalesEpisode episode, ThalesTvResponse series, boolean isAdd) {
        Item item = formatData.turnTvEpisodeIntoItem(episode);
        // The series is dereferenced here, so a null series throws after the Item was already
        // formatted. Its series id becomes the episode's parent cmi.
        item.setThalesParentCmi(series.getSeries_id());
        if (isAdd) {
            playlistManager.addToTvPlayList(item);
        } else {
            playlistManager.removeFromTvPlayList(item);
        }
    }

    @Override
    public void addRemoveTvParentToPlaylist(ThalesTvResponse series, boolean isAdd) {
        // A whole series is stored as its own TV playlist item with no parent cmi set. It is kept
        // apart from any episode items of that series.
        Item item = formatData.turnTvResponseIntoItem(series);
        if (isAdd) {
            playlistManager.addToTvPlayList(item);
        } else {
            playlistManager.removeFromTvPlayList(item);
        }
    }

    @Override
    public void addRemoveMusicAudioTrackIntoPlaylist(ThalesAudioTrack track, ThalesMusicResponse album, boolean isAdd) {
        Item item = formatData.turnMusicAudioTrackIntoItem(track);
        // The album's cmi becomes the parent of the track item, just as the series id does for an
        // episode.
        item.setThalesParentCmi(album.getCmi());
        if (isAdd) {
            playlistManager.addToMusicPlayList(item);
        } else {
            playlistManager.removeFromMusicPlayList(item);
        }
    }

    @Override
    public void addRemoveMusicParentToPlaylist(ThalesMusicResponse album, boolean isAdd) {
        Item item = formatData.turnMusicResponseIntoItem(album);
        if (isAdd) {
            playlistManager.addToMusicPlayList(item);
        } else {
            playlistManager.removeFromMusicPlayList(item);
        }
    }

    @Override
    public void addContinueWatchingMovie(ThalesMovieResponse movie) {
        // Movies go into continue watching with no parent and no sibling count, unlike episodes
        // below.
        playlistManager.addToContinueWatchingList(formatData.turnMovieResponseIntoItem(movie));
    }

    @Override
    public void addContinueWatchingTvEpisode(ThalesEpisode episode, ThalesTvResponse series, int totalEpisode) {
        Item item = formatData.turnTvEpisodeIntoItem(episode);
        item.setThalesParentCmi(series.getSeries_id());
        // totalEpisode is stored as is as the sibling count. Nothing here checks it against the
        // seasons in the series.
        item.setSiblingItemsCount(totalEpisode);
        playlistManager.addToContinueWatchingList(item);
    }

    @Override
    public ThalesMovieResponse checkMovieContentItemDetailsFavourite(ThalesMovieResponse movie) {
        if (movie != null) {
            // isAddedToPlayList takes only a key and no media kind, so movies, albums, series,
            // episodes and tracks are all checked the same way.
            movie.setFavourite(playlistManager.isAddedToPlayList(movie.getCmi()));
        }
        return movie;
    }

    @Override
    public ThalesMusicResponse checkMusicContentItemDetailsFavourite(ThalesMusicResponse album) {
        if (album != null) {
            album.setFavourite(playlistManager.isAddedToPlayList(album.getCmi()));
            if (album.getAudioTrack() != null) {
                // Each track is marked separately from the album. For a track with cmi "A1" and
                // track id "7" the key looked up is "A1|7".
                for (ThalesAudioTrack track : album.getAudioTrack()) {
                    // tracks are kept under "album cmi|track id", as turnMusicAudioTrackIntoItem keys them
                    track.setFavourite(playlistManager.isAddedToPlayList(track.getCmi() + "|" + track.getTrack_id()));
                }
            }
        }
        return album;
    }

    @Override
    public ThalesTvResponse checkTvContentItemDetailsFavourite(ThalesTvResponse series) {
        if (series != null) {
            // A series is looked up by its series_id, not a cmi. This is the same value saved as
            // the parent cmi of its episodes.
            series.setFavourite(playlistManager.isAddedToPlayList(series.getSeries_id()));
            if (series.getSeasons() != null) {
                for (ThalesSeason season : series.getSeasons()) {
                    // Null seasons and seasons without episodes are skipped, so one gap does not
                    // stop the rest of the series from being marked.
                    if (season == null || season.getEpisodes() == null) {
                        continue;
                    }
                    for (ThalesEpisode episode : season.getEpisodes()) {
                        // Episodes are looked up by their own cmi, separate from the series flag
                        // set above.
                        episode.setFavourite(playlistManager.isAddedToPlayList(episode.getCmi()));
                    }
                }
            }
        }
        return series;
    }
}
