/*
 * Turns server responses and stored items into view-model lists for the media list screens. The
 * three catalog methods build one catalog view model per category, in category order, each filled
 * by scanning the whole response list. The movie and TV catalogs treat some category names as
 * flags rather than genres: "Exclusive" and "Popular", plus "Trending" for TV. For those they
 * collect every response with that flag set and skip repeats. Other categories match on the genre
 * name of each response's own category. The remaining methods map genres, audio tracks,
 * comma-separated subtitles, and playlist or continue-watching items, and one maps playlist view
 * models back into items.
 */
package com.quavalor.krisworld.thales.medialist.view.common;

import com.quavalor.help.companionapp.common.bean.Item;
import com.quavalor.krisworld.thales.medialist.model.ThalesFormatDataInterface;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesAudioTrackRequest;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesCategoryResponse;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesGenreResponse;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesMovieResponse;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesMusicResponse;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesTvResponse;
import com.quavalor.krisworld.thales.medialist.view.playlist.view.common.ThalesPlaylistSeeAllViewModel;
import com.quavalor.krisworld.thales.medialist.view.playlist.view.continuewatching.ThalesPlaylistContinueWatchingViewModel;
import com.quavalor.krisworld.thales.medialist.view.playlist.view.continuewatching.seeall.ThalesPlaylistContinueWatchingSeeAllViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class ThalesMediaListViewModelFactory {

    /**
     * Set by field injection after the constructor runs. Every catalog method uses it to convert
     * responses, so it must be set before those methods are called.
     */
    @Inject
    ThalesFormatDataInterface thalesFormatDataInterface;

    @Inject
    public ThalesMediaListViewModelFactory() {
    }

    /**
     * Work is categories times responses. Every category yields a view model, even when no
     * response matches. For example, categories "Exclusive" and "Drama" over three movies where
     * only the first is exclusive and two are Drama give two models, holding one item and two
     * items.
     */
    public List<ThalesMediaListViewModel> generateCatalogViewModelMovie(List<ThalesCategoryResponse> thalesCategoryResponses, List<ThalesMovieResponse> thalesMovieResponses) {
        List<ThalesMediaListViewModel> thalesMediaListViewModels = new ArrayList<>();

        for (ThalesCategoryResponse thalesCategoryResponse : thalesCategoryResponses) {
            List<Item> items = new ArrayList<>();

            for (ThalesMovieResponse thalesMovieResponse : thalesMovieResponses) {
                // Flag categories are matched by name ignoring case, while the genre branch below
                // compares names exactly.
                if (thalesCategoryResponse.getGenre_name().equalsIgnoreCase("Exclusive")) {
                    if (thalesMovieResponse.isExclusive()) {
                        // Skips a response whose CMI, ignoring case, equals the CMI of an item
                        // already collected. For example, two exclusive responses with CMIs "m1"
                        // and "M1" give one item. An empty list needs no check.
                        if (items.size() > 0) {
                            boolean isDifferent = true;
                            for (Item item : items) {
                                if (item.getThalesCmi().equalsIgnoreCase(thalesMovieResponse.getCmi())) {
                                    isDifferent = false;
                                    break;
                                }
                            }
                            if(isDifferent) {
                                items.add(thalesFormatDataInterface.turnMovieResponseIntoItem(thalesMovieResponse));
                            }
                        } else {
                            items.add(thalesFormatDataInterface.turnMovieResponseIntoItem(thalesMovieResponse));
                        }
                    }
                } else if (thalesCategoryResponse.getGenre_name().equalsIgnoreCase("Popular")) {
                    if (thalesMovieResponse.isPopular()) {
                        if (items.size() > 0) {
                            boolean isDifferent = true;
                            for (Item item : items) {
                                if (item.getThalesCmi().equalsIgnoreCase(thalesMovieResponse.getCmi())) {
                                    isDifferent = false;
                                    break;
                                }
                            }
                            if(isDifferent) {
                                items.add(thalesFormatDataInterface.turnMovieResponseIntoItem(thalesMovieResponse));
                            }
                        } else {
                            items.add(thalesFormatDataInterface.turnMovieResponseIntoItem(thalesMovieResponse));
                        }
                    }
                } else {
                    // There is no repeat check here, and a movie can appear both in its own genre
                    // category and in a flag category.
                    if (thalesMovieResponse.getCategory().getGenre_name().equals(thalesCategoryResponse.getGenre_name())) {
                        items.add(thalesFormatDataInterface.turnMovieResponseIntoItem(thalesMovieResponse));
                    }
                }

            }
            // Tags every movie catalog row as "Movie".
            thalesMediaListViewModels.add(new ThalesMediaListCatalogViewModel(thalesCategoryResponse.getGenre_name(), items, "Movie"));

        }

        return thalesMediaListViewModels;
    }

    /**
     * Has no flag categories and no repeat check. Each music response lands only in the category
     * whose name exactly equals its own genre name.
     */
    public List<ThalesMediaListViewModel> generateCatalogViewModelMusic(List<ThalesCategoryResponse> thalesCategoryResponses, List<ThalesMusicResponse> thalesMusicResponses) {
        List<ThalesMediaListViewModel> thalesMediaListViewModels = new ArrayList<>();

        for (ThalesCategoryResponse thalesCategoryResponse : thalesCategoryResponses) {
            List<Item> items = new ArrayList<>();

            for (ThalesMusicResponse thalesMusicResponse : thalesMusicResponses) {
                if (thalesMusicResponse.getCategory().getGenre_name().equals(thalesCategoryResponse.getGenre_name())) {
                    items.add(thalesFormatDataInterface.turnMusicResponseIntoItem(thalesMusicResponse));
                }
            }
            thalesMediaListViewModels.add(new ThalesMediaListCatalogViewModel(thalesCategoryResponse.getGenre_name(), items, "Music"));
        }

        return thalesMediaListViewModels;
    }

    /**
     * Follows the movie method, but with a third flag category, "Trending".
     */
    public List<ThalesMediaListViewModel> generateCatalogViewModelTv(List<ThalesCategoryResponse> thalesCategoryResponses, List<ThalesTvResponse> thalesTvResponses) {
        List<ThalesMediaListViewModel> thalesMediaListViewModels = new ArrayList<>();

        for (ThalesCategoryResponse thalesCategoryResponse : thalesCategoryResponses) {
            List<Item> items = new ArrayList<>();

            for (ThalesTvResponse thalesTvResponse : thalesTvResponses) {
                if (thalesCategoryResponse.getGenre_name().equalsIgnoreCase("Exclusive")) {
                    if (thalesTvResponse.isExclusive()) {
                        if (items.size() > 0) {
                            boolean isDiiferent = true;
                            for (Item item : items) {
                                // For TV, the repeat test compares each collected item's CMI with
                                // the response's series id, ignoring case.
                                if (item.getThalesCmi().equalsIgnoreCase(thalesTvResponse.getSeries_id())) {
                                    isDiiferent = false;
                                    break;
                                }
                            }

                            if(isDiiferent){
                                items.add(thalesFormatDataInterface.turnTvResponseIntoItem(thalesTvResponse));
                            }
                        } else {
                            items.add(thalesFormatDataInterface.turnTvResponseIntoItem(thalesTvResponse));
                        }
                    }
                } else if (thalesCategoryResponse.getGenre_name().equalsIgnoreCase("Trending")) {
                    if (thalesTvResponse.isTrending()) {
                        if (items.size() > 0) {
                            boolean isDiiferent = true;
                            for (Item item : items) {
                                if (item.getThalesCmi().equalsIgnoreCase(thalesTvResponse.getSeries_id())) {
                                    isDiiferent = false;
                                    break;
                                }
                            }

                            if(isDiiferent){
                                items.add(thalesFormatDataInterface.turnTvResponseIntoItem(thalesTvResponse));
                            }
                        } else {
                            items.add(thalesFormatDataInterface.turnTvResponseIntoItem(thalesTvResponse));
                        }
                    }
                } else if (thalesCategoryResponse.getGenre_name().equalsIgnoreCase("Popular")) {
                    if (thalesTvResponse.isPopular()) {
                        if (items.size() > 0) {
                            boolean isDiiferent = true;
                            for (Item item : items) {
                                if (item.getThalesCmi().equalsIgnoreCase(thalesTvResponse.getSeries_id())) {
                                    isDiiferent = false;
                                    break;
                                }
                            }
                            if(isDiiferent) {
                                items.add(thalesFormatDataInterface.turnTvResponseIntoItem(thalesTvResponse));
                            }
                        } else {
                            items.add(thalesFormatDataInterface.turnTvResponseIntoItem(thalesTvResponse));
                        }
                    }
                } else {
                    // Exact genre-name match, with no repeat check, as in the movie method.
                    if (thalesTvResponse.getCategory().getGenre_name().equals(thalesCategoryResponse.getGenre_name())) {
                        items.add(thalesFormatDataInterface.turnTvResponseIntoItem(thalesTvResponse));
                    }
                }
            }
            thalesMediaListViewModels.add(new ThalesMediaListCatalogViewModel(thalesCategoryResponse.getGenre_name(), items, "TV"));

        }

        return thalesMediaListViewModels;
    }

    /**
     * Copies the elements into a new list typed as the base view model, so the caller's list is
     * not reused.
     */
    public List<ThalesMediaListViewModel> generateSeeAllViewModel(List<ThalesMediaListSeeAllViewModel> thalesMediaListSeeAllViewModels) {
        return new ArrayList<ThalesMediaListViewModel>(thalesMediaListSeeAllViewModels);
    }

    /**
     * One genre view model per response, in input order, carrying its title and checked state.
     */
    public List<ThalesMediaListViewModel> generateGenreViewModel(List<ThalesGenreResponse> movieGenreList) {
        List<ThalesMediaListViewModel> thalesMediaListViewModels = new ArrayList<>();
        for (ThalesGenreResponse genre : movieGenreList) {
            thalesMediaListViewModels.add(new ThalesMediaListGenreViewModel(genre.getGenre_title(), genre.isChecked()));
        }
        return thalesMediaListViewModels;
    }

    /**
     * One entry per audio track, carrying its title, id and checked state.
     */
    public List<ThalesMediaListViewModel> generateAudioTrackViewModel(List<ThalesAudioTrackRequest> movieAudioTrackList) {
        List<ThalesMediaListViewModel> thalesMediaListViewModels = new ArrayList<>();
        for (ThalesAudioTrackRequest audioTrack : movieAudioTrackList) {
            thalesMediaListViewModels.add(new ThalesMediaListAudioTrackSubtitleViewModel(audioTrack.getAudioTrackTitle(), audioTrack.getAudioTrackPId(), audioTrack.isChecked()));
        }
        return thalesMediaListViewModels;
    }

    /**
     * Splits on commas and makes one entry per piece, each with id "0" and marked checked. For
     * example, "en,fr" gives two entries. The pieces keep any spaces, an empty string gives one
     * entry with an empty title, and a null string throws NullPointerException.
     */
    public List<ThalesMediaListViewModel> generateSubtitleViewModel(String movieSubtitleList) {
        List<ThalesMediaListViewModel> thalesMediaListViewModels = new ArrayList<>();
        List<String> subtitles = Arrays.asList(movieSubtitleList.split(","));
        for (String subtitle : subtitles) {
            thalesMediaListViewModels.add(new ThalesMediaListAudioTrackSubtitleViewModel(subtitle, "0", true));
        }
        return thalesMediaListViewModels;
    }

    /**
     * When the item has no thalesId, the media code's text is used instead, so code 3 gives "3".
     * Media code 1 maps to "Movie", 3 to "Music", and any other code to "TV", unlike the spotlight
     * row, which maps unknown codes to "Music".
     */
    public List<ThalesMediaListViewModel> generatePlaylistMediaSeeAllViewModel(List<Item> items) {
        List<ThalesMediaListViewModel> thalesMediaListViewModels = new ArrayList<>();
        for (Item media : items) {
            ThalesPlaylistSeeAllViewModel thalesMediaListViewModel = new ThalesPlaylistSeeAllViewModel(media.getThalesId() == null
                    ? media.getMediaCode().toString() : media.getThalesId(),
                    media.getTitle(),
                    media.getRuntime(),
                    media.getCast(),
                    media.getPosterUrl(),
                    media.getMediaCode() == 1 ? "Movie"
                            : media.getMediaCode() == 3 ? "Music" : "TV",
                    media.getThalesCmi(),
                    media.getThalesThumbnailUrl(),
                    media.isInLatestContentSet());
            thalesMediaListViewModels.add(thalesMediaListViewModel);
        }
        return thalesMediaListViewModels;
    }

    /**
     * Carries the elapsed time and runtime for each item, with the same code-to-type mapping as
     * the playlist method.
     */
    public List<ThalesMediaListViewModel> generateContinueWatchingSeeAllViewModel(List<Item> items) {
        List<ThalesMediaListViewModel> thalesMediaListViewModels = new ArrayList<>();
        for (Item media : items) {
            ThalesPlaylistContinueWatchingSeeAllViewModel thalesPlaylistContinueWatchingSeeAllViewModel = new ThalesPlaylistContinueWatchingSeeAllViewModel(media.getTitle(),
                    media.getElapsedTime(),
                    media.getRuntime(),
                    media.getThalesThumbnailUrl(),
                    media.getThalesCmi(),
                    media.getMediaCode() == 1 ? "Movie"
                            : media.getMediaCode() == 3 ? "Music" : "TV",
                    media.isInLatestContentSet());
            thalesMediaListViewModels.add(thalesPlaylistContinueWatchingSeeAllViewModel);
        }
        return thalesMediaListViewModels;
    }

    /**
     * Passes both the banner URL and the thumbnail URL, and omits the latest-content flag.
     */
    public List<ThalesMediaListViewModel> generateContinueWatchingCatalogViewModel(List<Item> items) {
        List<ThalesMediaListViewModel> thalesMediaListViewModels = new ArrayList<>();
        for (Item media : items) {
            ThalesPlaylistContinueWatchingViewModel thalesPlaylistContinueWatchingSeeAllViewModel = new ThalesPlaylistContinueWatchingViewModel(media.getTitle(),
                    media.getElapsedTime(),
                    media.getRuntime(),
                    media.getBannerUrl(),
                    media.getThalesCmi(),
                    media.getMediaCode() == 1 ? "Movie"
                            : media.getMediaCode() == 3 ? "Music" : "TV",
                    media.getThalesThumbnailUrl());
            thalesMediaListViewModels.add(thalesPlaylistContinueWatchingSeeAllViewModel);
        }
        return thalesMediaListViewModels;
    }

    /**
     * Reverses the playlist mapping. Every element must be a ThalesPlaylistSeeAllViewModel, or the
     * cast throws ClassCastException. The type text maps back as "Movie" to 1, "Music" to 3, and
     * anything else to 2. Fields not set here, such as elapsed time, keep the values a new Item
     * starts with.
     */
    public List<Item> generatePlayLisItemFromViewModel(List<ThalesMediaListViewModel> thalesPlaylistSeeAllAdapterViewModels) {
        List<Item> playListItem = new ArrayList<>();

        for (ThalesMediaListViewModel thalesPlaylistSeeAllAdapterViewModel : thalesPlaylistSeeAllAdapterViewModels) {

            Item item = new Item();
            ThalesPlaylistSeeAllViewModel thalesViewModel = (ThalesPlaylistSeeAllViewModel)thalesPlaylistSeeAllAdapterViewModel;
            item.setTitle(thalesViewModel.getTitle());
            item.setRuntime(thalesViewModel.getRuntime());
            item.setCast(thalesViewModel.getCast());
            item.setPosterUrl(thalesViewModel.getPosterUrl());
            item.setMediaCode(thalesViewModel.getMediaType().equalsIgnoreCase("Movie")
                    ? 1 : thalesViewModel.getMediaType().equalsIgnoreCase("Music")
                    ? 3 : 2);
            // The media URI and the CMI both take the view model's CMI.
            item.setMediaUri(thalesViewModel.getThalesCmi());
            item.setThalesCmi(thalesViewModel.getThalesCmi());
            item.setThalesId(thalesViewModel.getThalesId());
            item.setInLatestContentSet(thalesViewModel.isAppearInLatestContentSet());

            playListItem.add(item);

        }

        return playListItem;
    }
}
