package com.quavalor.krisworld.thales.medialist.model;

import com.quavalor.help.companionapp.common.bean.Item;
import com.quavalor.krisworld.thales.common.util.ThalesUtils;
import com.quavalor.krisworld.thales.medialist.detail.model.entities.ThalesAudioTrack;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesEpisode;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesMovieResponse;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesMusicResponse;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesTvResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Scoped as a singleton and built by the injector through the empty constructor below; nothing
 * needs setting up before the mapping methods are called.
 */
@Singleton
public class ThalesFormatDataManager implements ThalesFormatDataInterface {

    @Inject
    ThalesFormatDataManager() {
        //no-op
    }

    @Override
    public Item turnMovieResponseIntoItem(ThalesMovieResponse thalesMovieResponse) {
        Item item = new Item();
        item.setTitle(thalesMovieResponse.getTitle());
        item.setThalesThumbnailUrl(thalesMovieResponse.getImageSource());
        item.setBannerUrl(thalesMovieResponse.getPed_thumbnail());
        item.setThalesCmi(thalesMovieResponse.getCmi());
        item.setMediaUri("thales://" + thalesMovieResponse.getCmi());
        item.setIsAddedToPlayList(thalesMovieResponse.isFavourite());
        item.setThalesId(thalesMovieResponse.getVod_id());
        item.setMediaCode(1);
        item.setElapsedTime(thalesMovieResponse.getElapsedTime());
        item.setRuntime(ThalesUtils.convertSecondsStringToTimeText(thalesMovieResponse.getRuntime()));
        item.setThalesBannerUrl(thalesMovieResponse.getBannerImageSource());
        item.setMediaProgress(thalesMovieResponse.getElapsedTime() / Float.valueOf(thalesMovieResponse.getRuntime()));
        item.setSiblingItemsCount(1);
        item.setCast(thalesMovieResponse.getCast());

        // Language lists are comma-separated strings split without trimming, so "en,fr" gives [en,
        // fr] and "en, fr" keeps a leading space in " fr". A null or empty string leaves the list
        // unset rather than empty, and Arrays.asList yields a fixed-size list.
        if (thalesMovieResponse.getPed_audio_languages() != null && !thalesMovieResponse.getPed_audio_languages().isEmpty())
            item.setAudioTrack(Arrays.asList(thalesMovieResponse.getPed_audio_languages().split(",")));

        if (thalesMovieResponse.getPed_subtitle_languages() != null && !thalesMovieResponse.getPed_subtitle_languages().isEmpty())
            item.setSubtitle(Arrays.asList(thalesMovieResponse.getPed_subtitle_languages().split(",")));

        return item;
    }

    @Override
    public Item turnTvEpisodeIntoItem(ThalesEpisode tvEpisode) {
        Item item = new Item();
        item.setTitle(tvEpisode.getEpisode_title());
        item.setThalesThumbnailUrl(tvEpisode.getImageSource());
        item.setBannerUrl(tvEpisode.getPed_episode_banner());
        item.setIsAddedToPlayList(tvEpisode.isFavourite());
        item.setThalesCmi(tvEpisode.getCmi());
        item.setMediaUri("thales://" + tvEpisode.getCmi());
        item.setThalesId(tvEpisode.getEpisode_id());
        item.setMediaCode(2);
        item.setElapsedTime(tvEpisode.getEpisode_elapsedTime());
        item.setRuntime(ThalesUtils.convertSecondsStringToTimeText(tvEpisode.getEpisode_runtime()));
        item.setItemType(2);
        item.setThalesBannerUrl(tvEpisode.getBannerImageSource());

        if (tvEpisode.getPed_episode_audio_languages() != null && !tvEpisode.getPed_episode_audio_languages().isEmpty())
            item.setAudioTrack(Arrays.asList(tvEpisode.getPed_episode_audio_languages().split(",")));

        if (tvEpisode.getPed_episode_subtitle_languages() != null && !tvEpisode.getPed_episode_subtitle_languages().isEmpty())
            item.setSubtitle(Arrays.asList(tvEpisode.getPed_episode_subtitle_languages().split(",")));

        item.setMediaProgress(tvEpisode.getEpisode_elapsedTime() / Float.valueOf(tvEpisode.getEpisode_runtime()));
        item.setSeriesTitle(tvEpisode.getSeries_title());
        return item;
    }

    @Override
    public Item turnMusicAudioTrackIntoItem(ThalesAudioTrack track) {
        Item item = new Item();
        item.setTitle(track.getTrack_title());
        item.setThalesThumbnailUrl(track.getImageSource());
        item.setBannerUrl(track.getPed_thumbnail());
        item.setIsAddedToPlayList(track.isFavourite());
        item.setThalesCmi(track.getCmi() + "|" + track.getTrack_id());
        item.setMediaUri("thales://" + track.getCmi() + "|" + track.getTrack_id());
        item.setThalesId(track.getTrack_id());
        item.setMediaCode(3);
        item.setThalesBannerUrl(track.getBannerImageSource());
        item.setRuntime(ThalesUtils.convertSecondsStringToTimeText(track.getTrack_length()));
        item.setItemType(2);
        item.setCast(track.getArtists());
        item.setSeriesTitle(track.getAlbum_title());
        return item;
    }

    @Override
    public List<Item> itemExistInCurrentContentSet(List<Item> orgList) {
        List<Item> destList = new ArrayList<>();
        for (Item item : orgList) {
            if (item.isInLatestContentSet()) {
                destList.add(item);
            }
        }
        return destList;
    }

    @Override
    public Item turnMusicResponseIntoItem(ThalesMusicResponse thalesMusicResponse) {
        Item item = new Item();
        item.setTitle(thalesMusicResponse.getTitle());
        item.setThalesThumbnailUrl(thalesMusicResponse.getImageSource());
        item.setBannerUrl(thalesMusicResponse.getPed_thumbnail());
        item.setIsAddedToPlayList(thalesMusicResponse.isFavourite());
        item.setThalesCmi(thalesMusicResponse.getCmi());
        item.setMediaUri("thales://" + thalesMusicResponse.getCmi());
        item.setThalesId(thalesMusicResponse.getCms_id());
        item.setMediaCode(3);
        item.setThalesBannerUrl(thalesMusicResponse.getBannerImageSource());
        item.setRuntime(ThalesUtils.convertSecondsStringToTimeText(thalesMusicResponse.getRuntime()));
        item.setItemType(1);
        item.setSeriesTitle(thalesMusicResponse.getTitle());
        return item;
    }

    @Override
    public Item turnTvResponseIntoItem(ThalesTvResponse tvResponse) {
        Item item = new Item();
        item.setTitle(tvResponse.getSeries_title());
        item.setThalesThumbnailUrl(tvResponse.getImageSource());
        item.setBannerUrl(tvResponse.getPed_series_thumbnail());
        item.setIsAddedToPlayList(tvResponse.isFavourite());
        item.setThalesCmi(tvResponse.getSeries_id());
        item.setMediaUri("thales://" + tvResponse.getSeries_id());
        item.setThalesId(tvResponse.getSeries_id());
        item.setMediaCode(2);
        item.setItemType(1);
        item.setSeriesTitle(tvResponse.getSeries_title());
        item.setThalesBannerUrl(tvResponse.getBannerImageSource());
        return item;
    }
}
