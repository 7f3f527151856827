/*
 * Keeps the in-memory movie, TV and music catalogues and their category lists in one injected
 * singleton, and answers the lookups and row-building requests made against them. Network results
 * arrive through the add and set methods. checkFavouriteFromLocalDB then marks stored favourites
 * and clears that media type's fetching flag, so isDataRefreshing stays true until all three types
 * have been checked. Saved Item records are matched back by cmi or series id to pick up image
 * URLs, parent ids and elapsed time, and are marked out of the latest content set when nothing
 * matches. Lists are shared by reference with callers and changed in place, and the clear and
 * reset methods return the manager to its empty, fetching state.
 */
package com.quavalor.krisworld.thales.medialist.model;

import com.quavalor.help.companionapp.common.bean.Item;
import com.quavalor.krisworld.thales.common.util.ThalesUtils;
import com.quavalor.krisworld.thales.common.util.helper.TLog;
import com.quavalor.krisworld.thales.di.CompositeDisposableManager;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesCategoryResponse;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesEpisode;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesGenreResponse;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesMovieResponse;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesMusicResponse;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesTvResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * One instance per injector scope, so every class that injects this manager reads and mutates the
 * same lists and flags.
 */
@Singleton
public class ThalesMediaDataManager {
    /**
     * Stays null until setMovieCategories runs, and resetValues sets it back to null; readers such
     * as getAllTrendingItem therefore check for null before iterating.
     */
    private List<ThalesCategoryResponse> movieCategories;
    private List<ThalesCategoryResponse> musicCategories;
    private List<ThalesCategoryResponse> tvCategories;
    /**
     * Only ever appended to by addMovieList or emptied; there is no de-duplication, so refreshing
     * without clearing first leaves repeated entries.
     */
    private List<ThalesMovieResponse> movieList = new ArrayList<>();
    private List<ThalesMusicResponse> musicList = new ArrayList<>();
    private List<ThalesTvResponse> tvList = new ArrayList<>();
    /**
     * Starts as an empty response rather than null, so getCurrentMusicItemDetail returns a usable
     * object until a caller explicitly stores null.
     */
    private ThalesMusicResponse currentMusicItemDetail = new ThalesMusicResponse();

    /**
     * Built by addMovieFilterGenre and emptied only by resetValues; each genre is created with its
     * flag set to true.
     */
    private List<ThalesGenreResponse> allMovieFilterGenre = new ArrayList<>();
    /**
     * Replaced wholesale by setUserPreferenceFilterGenre with the caller's own list, so later
     * appends in addMovieFilterGenre also land in that caller's list.
     */
    private List<ThalesGenreResponse> userPreferenceMovieFilterGenre = new ArrayList<>();
    //true: ascending, false: descending
    private boolean sortByAsecendingMovie = true;
    /**
     * Scratch set used inside addMovieFilterGenre to drop repeated genre names; it is emptied
     * before that method returns.
     */
    private HashSet<String> uniqueString = new HashSet<>();
    private final String TAG = getClass().getSimpleName();
    /**
     * Field injection fills this after the constructor runs, so the row-building methods that call
     * it only work on an instance obtained from the injector.
     */
    @Inject
    ThalesFormatDataInterface thalesFormatDataInterface;

    @Inject
    CompositeDisposableManager mDisposable;

    /**
     * All three flags start true and go back to true on every clear or reset; only
     * checkFavouriteFromLocalDB sets them to false, one media type at a time.
     */
    private boolean isFetchingTvData = true;
    private boolean isFetchingMovieData = true;
    private boolean isFetchingMusicData = true;

    /**
     * Empty because every dependency arrives through the injected fields above.
     */
    @Inject
    public ThalesMediaDataManager() {
    }

    public boolean isFetchingTvData() {
        return isFetchingTvData;
    }

    public boolean isFetchingMovieData() {
        return isFetchingMovieData;
    }

    public boolean isFetchingMusicData() {
        return isFetchingMusicData;
    }

    /**
     * Returns the first series whose series id equals the argument exactly (case-sensitive), or
     * null when the list is empty or nothing matches; a series with a null id throws here.
     */
    public ThalesTvResponse getCurrentTvItemDetail(String mParentItemImageUrl) {
        if (tvList.size() > 0) {
            for (ThalesTvResponse tvResponse : tvList) {
                if (tvResponse.getSeries_id().equals(mParentItemImageUrl)) {
                    return tvResponse;
                }
            }
        }
        return null;
    }

    public ThalesMusicResponse getCurrentMusicItemDetail() {
        return currentMusicItemDetail;
    }

    /**
     * Stores the reference as given, so a null argument makes the getter return null.
     */
    public void setCurrentMusicItemDetail(ThalesMusicResponse currentMusicItemDetail) {
        this.currentMusicItemDetail = currentMusicItemDetail;
    }


    public List<ThalesCategoryResponse> getMovieCategories() {
        return movieCategories;
    }

    /**
     * Keeps the caller's list itself and then inserts two extra entries at its front, so the list
     * passed in must support add; a fixed-size or unmodifiable list throws
     * UnsupportedOperationException. Popular is inserted first and Exclusive second, both at index
     * 0, giving the order Exclusive, Popular, then the server categories.
     */
    public void setMovieCategories(List<ThalesCategoryResponse> movieCategories) {
        this.movieCategories = movieCategories;
        addPopularGenreIntoCategory("Movie");
        addExclusiveGenreIntoCategory("Movie");
    }

    /**
     * Builds a fresh category with a fixed id and the name Exclusive and puts it at the head of
     * the movie or TV list. contains relies on the category type's equals, so whether a second
     * call skips the insert depends on how that class compares instances. Music and unknown types
     * leave every list untouched.
     */
    private void addExclusiveGenreIntoCategory(String mediaType) {
        ThalesCategoryResponse exclusive = new ThalesCategoryResponse();
        exclusive.setGenre_id(6558899);
        exclusive.setGenre_name("Exclusive");

        switch (mediaType) {
            case "Movie":
                if (movieCategories != null) {
                    if (!movieCategories.contains(exclusive)) {
                        movieCategories.add(0, exclusive);
                    }
                }
                break;
            case "TV":
                if (tvCategories != null) {
                    if (!tvCategories.contains(exclusive)) {
                        tvCategories.add(0, exclusive);
                    }
                }
                break;
            case "Music":
                break;
            default:
                break;
        }
    }

    /**
     * Same pattern as the exclusive insert, with its own fixed id and the name Popular; it also
     * leaves music categories untouched and does nothing while the target list is still null.
     */
    private void addPopularGenreIntoCategory(String mediaType) {
        ThalesCategoryResponse popular = new ThalesCategoryResponse();
        popular.setGenre_id(7558899);
        popular.setGenre_name("Popular");

        switch (mediaType) {
            case "Movie":
                if (movieCategories != null) {
                    if (!movieCategories.contains(popular)) {
                        movieCategories.add(0, popular);
                    }
                }
                break;
            case "TV":
                if (tvCategories != null) {
                    if (!tvCategories.contains(popular)) {
                        tvCategories.add(0, popular);
                    }
                }
                break;
            case "Music":
                break;
            default:
                break;
        }
    }

    public List<ThalesCategoryResponse> getTvCategories() {
        return tvCategories;
    }

    /**
     * Stores the caller's list and prepends Popular then Exclusive exactly as the movie setter
     * does, so the same mutability requirement applies.
     */
    public void setTvCategories(List<ThalesCategoryResponse> tvCategories) {
        this.tvCategories = tvCategories;
        addPopularGenreIntoCategory("TV");
        addExclusiveGenreIntoCategory("TV");
    }

    public List<ThalesCategoryResponse> getMusicCategories() {
        return musicCategories;
    }

    /**
     * Music categories are stored unchanged; no Popular or Exclusive entries are added for music.
     */
    public void setMusicCategories(List<ThalesCategoryResponse> musicCategories) {
        this.musicCategories = musicCategories;
    }

    /**
     * Returns the live list, so callers that modify it change the cached catalogue for every other
     * reader.
     */
    public List<ThalesMovieResponse> getMovieList() {
        return movieList;
    }

    /**
     * Appends without checking for repeats; a null argument makes addAll throw.
     */
    public void addMovieList(List<ThalesMovieResponse> movieList) {
        this.movieList.addAll(movieList);
    }

    public void addTvList(List<ThalesTvResponse> movieList) {
        this.tvList.addAll(movieList);
    }

    public void addMusicList(List<ThalesMusicResponse> musicList) {
        this.musicList.addAll(musicList);
    }

    /**
     * Empties the category list in place rather than nulling it, so any caller holding that list
     * sees it cleared too. It then re-arms the fetching flag so isDataRefreshing reports true
     * until favourites are checked again.
     */
    public void clearMovieCategoriesAndMovieList() {
        this.movieList.clear();
        if (this.movieCategories != null) this.movieCategories.clear();
        this.isFetchingMovieData = true;
    }

    public void clearMusicCategoriesAndMusicList() {
        this.musicList.clear();
        if (this.musicCategories != null) this.musicCategories.clear();
        this.isFetchingMusicData = true;
    }

    public void clearTvCategoriesAndTvList() {
        this.tvList.clear();
        if (this.tvCategories != null) this.tvCategories.clear();
        this.isFetchingTvData = true;
    }

    /**
     * Collects every distinct comma-separated genre name across the movie list and appends one
     * entry per name to both genre lists. For example genre texts "Drama, Action" and "Action"
     * give the set {Drama, Action}. A leading comma as in ", Drama" yields an empty name after
     * trimming, and that empty name is kept. Nothing is cleared first, so a second call adds the
     * genres again.
     */
    public void addMovieFilterGenre() {
        for (ThalesMovieResponse movie : movieList) {
            if (movie.getGenre_text() != null) {
                // split drops trailing empty pieces, so "Drama," yields just Drama, while empty
                // pieces in the middle or at the start are kept.
                List<String> movieList = Arrays.asList(movie.getGenre_text().split(","));
                ArrayList<String> trimmedMovieList = new ArrayList<>();
                for (String string : movieList) {
                    trimmedMovieList.add(string.trim());
                }
                uniqueString.addAll(trimmedMovieList);
            }
        }

        List<String> tempGenreList = new ArrayList<>();
        tempGenreList.clear();
        // Copying out of a HashSet means the resulting genre order is not defined and can differ
        // between runs.
        tempGenreList.addAll(uniqueString);
        uniqueString.clear();

        for (int j = 0; j < tempGenreList.size(); j++) {
            allMovieFilterGenre.add(new ThalesGenreResponse(tempGenreList.get(j), true));
        }

        // Walks the whole of allMovieFilterGenre, including entries from earlier calls, and
        // creates new objects so toggling a preference does not change the master list.
        for (int k = 0; k < allMovieFilterGenre.size(); k++) {
            userPreferenceMovieFilterGenre.add(new ThalesGenreResponse(allMovieFilterGenre.get(k).getGenre_title(), true));
        }
    }

    public List<ThalesMusicResponse> getMusicList() {
        return musicList;
    }

    public List<ThalesTvResponse> getTvList() {
        return tvList;
    }

    /**
     * Drops all cached content and genre state and re-arms all three fetching flags. Category
     * lists are nulled rather than cleared, which differs from the clear methods: lists already
     * handed out keep their contents.
     */
    public void resetValues() {
        movieCategories = null;
        movieList.clear();
        allMovieFilterGenre.clear();
        userPreferenceMovieFilterGenre.clear();
        musicCategories = null;
        musicList.clear();
        tvCategories = null;
        tvList.clear();
        uniqueString.clear();
        isFetchingMusicData = true;
        isFetchingTvData = true;
        isFetchingMovieData = true;
    }

    /**
     * Only the Movie type stores anything; TV, Music and unknown types are silently ignored. The
     * list is kept by reference, not copied.
     */
    public void setUserPreferenceFilterGenre(List<ThalesGenreResponse> filteredGenre, String mediaType, boolean sortByAsecending) {
        switch (mediaType) {
            case "Movie":
                this.userPreferenceMovieFilterGenre = filteredGenre;
                this.sortByAsecendingMovie = sortByAsecending;
                break;
            case "TV":
                break;
            case "Music":
                break;
            default:
                break;
        }
    }

    /**
     * For Movie this returns the live preference list; for any other type it returns a new empty
     * list, so callers never get null here.
     */
    public List<ThalesGenreResponse> getUserPreferenceFilterGenre(String mediaType) {
        List<ThalesGenreResponse> genre = new ArrayList<>();
        switch (mediaType) {
            case "Movie":
                genre = userPreferenceMovieFilterGenre;
                break;
            case "TV":
                break;
            case "Music":
                break;
            default:
                break;
        }

        return genre;
    }

    /**
     * Unlike the genre getter, any type other than Movie throws IllegalArgumentException instead
     * of returning a default.
     */
    public boolean getUserPreferenceFilterSortBy(String mediaType) {
        boolean sortBy;
        switch (mediaType) {
            case "Movie":
                sortBy = sortByAsecendingMovie;
                break;
            default:
                throw new IllegalArgumentException("Illegal media type for " + mediaType);
        }

        return sortBy;
    }

    /**
     * Sorts a copy by title and leaves the stored list order alone. Genre preferences are not
     * consulted here. A null title in any movie throws during the sort.
     */
    public List<ThalesMovieResponse> getFilteredMovieList() {
        List<ThalesMovieResponse> filteredList = new ArrayList<>();

        if (movieList.size() > 0) {
            filteredList = new ArrayList(movieList);
        }

        // String.compareTo orders by character code, so capitals sort before lowercase: "Zebra"
        // comes before "apple" ascending because 'Z' (90) is less than 'a' (97). The flag is read
        // on every comparison, and descending just swaps the operands.
        Collections.sort(filteredList, (first, second) -> sortByAsecendingMovie ?
                first.getTitle().compareTo(second.getTitle()) : second.getTitle().compareTo(first.getTitle()));
        return filteredList;
    }

    /**
     * Returns the live list with no filtering or sorting applied; the TV variant below behaves the
     * same way.
     */
    public List<ThalesMusicResponse> getFilteredMusicList() {
        return musicList;
    }

    public List<ThalesTvResponse> getFilteredTvList() {
        return tvList;
    }

    /**
     * Searches only the first season of each series, case-insensitively by cmi, and returns the
     * first match or null. Every series must have at least one season with a non-null episode
     * list, or get(0) and the inner loop throw.
     */
    public ThalesEpisode getTvEpisodeItemDetailsForCmi(String mCmi) {
        if (tvList.size() > 0) {
            for (ThalesTvResponse index : tvList) {
                for (ThalesEpisode indexEpi : index.getSeasons().get(0).getEpisodes()) {
                    if (indexEpi.getCmi().equalsIgnoreCase(mCmi)) {
                        return indexEpi;
                    }
                }
            }
        }

        return null;
    }

    /**
     * Only ever sets favourites to true, so entries that are no longer favourites keep their old
     * mark; the add/remove helpers handle un-marking. Whatever the match result, the type's
     * fetching flag is cleared, and that is the step isDataRefreshing waits for.
     */
    public void checkFavouriteFromLocalDB(String mediaType, List<Item> tempFav) {
        switch (mediaType) {
            case "Movie":
                if (movieList != null) {
                    for (ThalesMovieResponse movieResponse : movieList) {
                        for (Item item : tempFav) {
                            if (movieResponse.getCmi().equalsIgnoreCase(item.getThalesCmi())) {
                                movieResponse.setFavourite(true);
                                break;
                            }
                        }
                    }
                }
                isFetchingMovieData = false;
                break;
            case "TV":
                if (tvList != null) {
                    for (ThalesTvResponse tvResponse : tvList) {
                        for (Item item : tempFav) {
                            // Series are matched on series id ignoring case. The episode pass
                            // below compares cmi with case-sensitive equals, so "ab1" and "AB1"
                            // match a series but not an episode.
                            if (tvResponse.getSeries_id().equalsIgnoreCase(item.getThalesCmi())) {
                                tvResponse.setFavourite(true);
                                break;
                            }
                        }
                    }

                    for (ThalesTvResponse movieResponse : tvList) {
                        // Only first-season episodes are checked, and each episode stops at the
                        // first favourite that matches it.
                        for (ThalesEpisode index : movieResponse.getSeasons().get(0).getEpisodes()) {
                            if (tempFav.size() > 0) {
                                for (Item item : tempFav) {
                                    if (index.getCmi().equals(item.getThalesCmi())) {
                                        index.setFavourite(true);
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
                isFetchingTvData = false;
                break;
            case "Music":
                if (musicList != null) {
                    for (ThalesMusicResponse musicResponse : musicList) {
                        for (Item item : tempFav) {
                            if (musicResponse.getCmi().equalsIgnoreCase(item.getThalesCmi())) {
                                musicResponse.setFavourite(true);
                                break;
                            }
                        }
                    }
                }
                isFetchingMusicData = false;
                break;
            default:
                break;
        }
    }

    /**
     * Gives every movie, or every first-season TV episode, the elapsed time of its matching
     * record, or 0 when none matches, so stale progress is wiped. Music and unknown types are
     * ignored.
     */
    public void checkContinueWatchingFromLocalDB(String mediaType, List<Item> tempCon) {
        switch (mediaType) {
            case "Movie":
                for (ThalesMovieResponse movieResponse : movieList) {
                    if (tempCon.size() > 0) {
                        // Each non-matching record writes 0 before the match is reached, and the
                        // match then overwrites it. With records [A, B] and movie B, the time goes
                        // 0 then B's time; with no match the last write is 0.
                        for (Item item : tempCon) {
                            if (movieResponse.getCmi().equalsIgnoreCase(item.getThalesCmi())) {
                                movieResponse.setElapsedTime(item.getElapsedTime());
                                break;
                            } else {
                                movieResponse.setElapsedTime(0f);
                            }
                        }
                    } else {
                        movieResponse.setElapsedTime(0f);
                    }
                }
                break;
            case "TV":
                for (ThalesTvResponse movieResponse : tvList) {
                    for (ThalesEpisode index : movieResponse.getSeasons().get(0).getEpisodes()) {
                        if (tempCon.size() > 0) {
                            for (Item item : tempCon) {
                                if (index.getCmi().equalsIgnoreCase(item.getThalesCmi())) {
                                    index.setEpisode_elapsedTime(item.getElapsedTime());
                                    break;
                                } else {
                                    index.setEpisode_elapsedTime(0f);
                                }
                            }
                        } else {
                            index.setEpisode_elapsedTime(0f);
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Updates every movie whose cmi matches ignoring case; no break, so repeated entries for the
     * same cmi all change.
     */
    public void addRemoveLocalItemInMovieListFavourite(String cmi, boolean addRemove) {
        if (movieList != null) {
            for (ThalesMovieResponse movieResponse : movieList) {
                if (movieResponse.getCmi().equalsIgnoreCase(cmi)) {
                    movieResponse.setFavourite(addRemove);
                }
            }
        }
    }

    public void addRemoveLocalItemInMusicListFavourite(String cmi, boolean addRemove) {
        if (musicList != null) {
            for (ThalesMusicResponse musicResponse : musicList) {
                // Music matches with case-sensitive equals, unlike the movie variant above.
                if (musicResponse.getCmi().equals(cmi)) {
                    musicResponse.setFavourite(addRemove);
                }
            }
        }

    }

    /**
     * Clears favourite marks on music only; movie and TV marks are left as they are.
     */
    public void removeAllLocalFavouriteWhenPreferenceSync() {
        if (musicList.size() > 0) {
            for (ThalesMusicResponse index : musicList) {
                index.setFavourite(false);
            }
        }
    }

    /**
     * Sets the series mark and the mark on every first-season episode to the same value. Series
     * ids are compared case-sensitively here.
     */
    public void addRemoveLocalParentChildItemInTvListFavourite(String parentImageUrl, boolean addRemove) {
        if (tvList.size() > 0) {
            for (ThalesTvResponse tvResponse : tvList) {
                if (tvResponse.getSeries_id().equals(parentImageUrl)) {
                    tvResponse.setFavourite(addRemove);

                    if (tvResponse.getSeasons().get(0).getEpisodes() != null) {
                        for (ThalesEpisode tvEpisodeResponse : tvResponse.getSeasons().get(0).getEpisodes()) {
                            tvEpisodeResponse.setFavourite(addRemove);
                        }
                    }
                }
            }
        }
    }

    /**
     * Changes only the series mark and leaves its episodes untouched.
     */
    public void addRemoveLocalParentItemInTvListFavourite(String parentImageUrl, boolean addRemove) {
        if (tvList.size() > 0) {
            for (ThalesTvResponse tvResponse : tvList) {
                if (tvResponse.getSeries_id().equals(parentImageUrl)) {
                    tvResponse.setFavourite(addRemove);
                }
            }
        }
    }

    /**
     * The break ends only the episode loop of the current series, so a matching cmi in later
     * series is also updated.
     */
    public void addRemoveLocalChildItemInTvListFavourite(String cmi, boolean addRemove) {
        if (tvList != null) {
            for (ThalesTvResponse movieResponse : tvList) {
                for (ThalesEpisode index : movieResponse.getSeasons().get(0).getEpisodes()) {
                    if (index.getCmi().equalsIgnoreCase(cmi)) {
                        index.setFavourite(addRemove);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Zeroes progress for the cmi in both TV episodes and movies, since the caller need not say
     * which media type it belongs to.
     */
    public void removeLocalContinueWatching(String cmi) {
        if (tvList != null) {
            for (ThalesTvResponse movieResponse : tvList) {
                for (ThalesEpisode index : movieResponse.getSeasons().get(0).getEpisodes()) {
                    if (index.getCmi().equalsIgnoreCase(cmi)) {
                        index.setEpisode_elapsedTime(0f);
                    }
                }
            }
        }

        if (movieList != null) {
            for (ThalesMovieResponse movieResponse : movieList) {
                if (movieResponse.getCmi().equalsIgnoreCase(cmi)) {
                    movieResponse.setElapsedTime(0f);
                }
            }
        }
    }

    /**
     * Fills in image and parent data on one saved continue-watching Item from the cached catalogue
     * and returns the same object. Media code 1 looks in movies, 2 in TV, and 3 and others are
     * passed through unchanged. When no entry matches, the item is marked as not in the latest
     * content set.
     */
    public Item syncLocalIndividualContinueWatchingItemToGetGlideUrl(Item item) {
        switch (item.getMediaCode()) {
            case 1:
                boolean isRealMovie = false;
                for (ThalesMovieResponse movieResponse : movieList) {
                    if (movieResponse.getCmi().equalsIgnoreCase(item.getThalesCmi())) {
                        isRealMovie = true;

                        // The banner image is copied only when the item's continue-watching flag
                        // is set; otherwise the movie branch leaves the thumbnail as it was.
                        if (item.getContinueWatchingFlag()) {
                            item.setThalesThumbnailUrl(movieResponse.getBannerImageSource());
                        }
                        break;
                    }
                }
                if (!isRealMovie) {
                    item.setInLatestContentSet(false);
                }
                break;
            case 2:
                boolean isRealTv = false;
                for (ThalesTvResponse tvResponse : tvList) {
                    // Item type 1 matches a series by series id; item type 2 matches an episode by
                    // cmi inside each series' first season. Any other item type matches nothing
                    // and ends up marked as not in the latest set.
                    if (item.getItemType() == 1) {
                        if (tvResponse.getSeries_id().equalsIgnoreCase(item.getThalesCmi())) {
                            isRealTv = true;

                            if (item.getContinueWatchingFlag()) {
                                item.setThalesThumbnailUrl(tvResponse.getBannerImageSource());
                            } else {
                                item.setThalesThumbnailUrl(tvResponse.getImageSource());
                            }
                            break;
                        }
                    } else if (item.getItemType() == 2) {
                        for (ThalesEpisode episodeResponse : tvResponse.getSeasons().get(0).getEpisodes()) {
                            if (episodeResponse.getCmi().equalsIgnoreCase(item.getThalesCmi())) {
                                isRealTv = true;

                                if (item.getContinueWatchingFlag()) {
                                    item.setThalesThumbnailUrl(episodeResponse.getBannerImageSource());
                                }

                                // Records the owning series id so the episode can be traced back
                                // to its series later.
                                item.setThalesParentCmi(tvResponse.getSeries_id());
                                break;
                            }
                        }

                        // Without this break the outer loop would continue to later series after
                        // the episode was found.
                        if (isRealTv) {
                            break;
                        }
                    }
                }

                if (!isRealTv) {
                    item.setInLatestContentSet(false);
                }
                break;
            case 3:

                break;
            default:
                break;
        }

        return item;
    }

    /**
     * Applies the same rules as the single-item version to each Item in place and returns the same
     * list instance.
     */
    public List<Item> syncLocalContinueWatchingItemToGetGlideUrl(List<Item> itemList) {
        for (Item item : itemList) {
            switch (item.getMediaCode()) {
                case 1:
                    boolean isRealMovie = false;
                    for (ThalesMovieResponse movieResponse : movieList) {
                        if (movieResponse.getCmi().equalsIgnoreCase(item.getThalesCmi())) {
                            isRealMovie = true;
                            if (item.getContinueWatchingFlag()) {
                                item.setThalesThumbnailUrl(movieResponse.getBannerImageSource());
                            }
                            break;
                        }
                    }
                    if (!isRealMovie) {
                        item.setInLatestContentSet(false);
                    }
                    break;
                case 2:
                    boolean isRealTv = false;
                    for (ThalesTvResponse tvResponse : tvList) {
                        if (item.getItemType() == 1) {
                            if (tvResponse.getSeries_id().equalsIgnoreCase(item.getThalesCmi())) {
                                isRealTv = true;
                                if (item.getContinueWatchingFlag()) {
                                    item.setThalesThumbnailUrl(tvResponse.getBannerImageSource());
                                } else {
                                    item.setThalesThumbnailUrl(tvResponse.getImageSource());
                                }
                                break;
                            }
                        } else if (item.getItemType() == 2) {
                            for (ThalesEpisode episodeResponse : tvResponse.getSeasons().get(0).getEpisodes()) {
                                if (episodeResponse.getCmi().equalsIgnoreCase(item.getThalesCmi())) {
                                    isRealTv = true;
                                    if (item.getContinueWatchingFlag()) {
                                        item.setThalesThumbnailUrl(episodeResponse.getBannerImageSource());
                                    }
                                    item.setThalesParentCmi(tvResponse.getSeries_id());
                                    break;
                                }
                            }

                            if (isRealTv) {
                                break;
                            }
                        }
                    }

                    if (!isRealTv) {
                        item.setInLatestContentSet(false);
                    }
                    break;
                case 3:

                    break;
                default:
                    break;
            }
        }
        return itemList;
    }

    /**
     * Favourite version of the sync: it always copies both the thumbnail (normal image) and the
     * banner, and unlike continue-watching it also handles music under media code 3.
     */
    public Item syncLocalIndividualFavouriteItemToGetGlideUrl(Item item) {
        switch (item.getMediaCode()) {
            case 1:
                boolean isRealMovie = false;
                for (ThalesMovieResponse movieResponse : movieList) {
                    if (movieResponse.getCmi().equalsIgnoreCase(item.getThalesCmi())) {
                        isRealMovie = true;
                        item.setThalesThumbnailUrl(movieResponse.getImageSource());
                        item.setThalesBannerUrl(movieResponse.getBannerImageSource());
                        break;
                    }
                }
                if (!isRealMovie) {
                    item.setInLatestContentSet(false);
                }
                break;
            case 2:
                boolean isRealTv = false;
                for (ThalesTvResponse tvResponse : tvList) {
                    if (item.getItemType() == 1) {
                        if (tvResponse.getSeries_id().equalsIgnoreCase(item.getThalesCmi())) {
                            isRealTv = true;
                            item.setThalesThumbnailUrl(tvResponse.getImageSource());
                            item.setThalesBannerUrl(tvResponse.getBannerImageSource());
                            // The single-item favourite sync records a series as its own parent;
                            // the list version below does not set a parent for series items.
                            item.setThalesParentCmi(tvResponse.getSeries_id());
                            break;
                        }
                    } else if (item.getItemType() == 2) {
                        for (ThalesEpisode episodeResponse : tvResponse.getSeasons().get(0).getEpisodes()) {
                            if (episodeResponse.getCmi().equalsIgnoreCase(item.getThalesCmi())) {
                                isRealTv = true;
                                item.setThalesThumbnailUrl(episodeResponse.getImageSource());
                                item.setThalesBannerUrl(episodeResponse.getBannerImageSource());
                                item.setThalesParentCmi(tvResponse.getSeries_id());
                                break;
                            }
                        }
                        if (isRealTv) {
                            break;
                        }
                    }
                }
                if (!isRealTv) {
                    item.setInLatestContentSet(false);
                }
                break;
            case 3:
                boolean isRealMusic = false;
                for (ThalesMusicResponse musicResponse : musicList) {
                    // Music item type 1 is an album-level entry matched on cmi ignoring case, and
                    // its own cmi is stored as parent.
                    if (item.getItemType() == 1) {
                        if (musicResponse.getCmi().equalsIgnoreCase(item.getThalesCmi())) {
                            isRealMusic = true;
                            item.setThalesThumbnailUrl(musicResponse.getImageSource());
                            item.setThalesBannerUrl(musicResponse.getBannerImageSource());
                            item.setThalesParentCmi(musicResponse.getCmi());
                            break;
                        }
                    } else if (item.getItemType() == 2) {
                        // Type 2 is a track. Its cmi minus the last character must contain the
                        // music entry's cmi. For example, track "M12" gives "M1", which contains
                        // album "M1"; the first album in list order that passes wins. An empty
                        // track cmi makes substring throw.
                        if (item.getThalesCmi().substring(0, item.getThalesCmi().length() - 1).contains(musicResponse.getCmi())) {
                            isRealMusic = true;
                            item.setThalesThumbnailUrl(musicResponse.getImageSource());
                            item.setThalesBannerUrl(musicResponse.getBannerImageSource());
                            item.setThalesParentCmi(musicResponse.getCmi());
                            // The track's own id is derived by ThalesUtils from the track and
                            // album cmis, after the parent cmi has been stored.
                            item.setThalesId(ThalesUtils.getThalesID(item.getThalesCmi(), musicResponse.getCmi()));

                            TLog.wtf("sync favourite track id : " + item.getThalesId());
                            break;
                        }
                    }
                }
                if (!isRealMusic) {
                    item.setInLatestContentSet(false);
                }
                break;
            default:
                break;
        }

        return item;
    }

    /**
     * List form of the favourite sync; it follows the same matching rules and changes each Item in
     * place.
     */
    public List<Item> syncLocalFavouriteItemToGetGlideUrl(List<Item> itemList) {
        for (Item item : itemList) {
            switch (item.getMediaCode()) {
                case 1:
                    boolean isRealMovie = false;
                    for (ThalesMovieResponse movieResponse : movieList) {
                        if (movieResponse.getCmi().equalsIgnoreCase(item.getThalesCmi())) {
                            isRealMovie = true;
                            item.setThalesThumbnailUrl(movieResponse.getImageSource());
                            item.setThalesBannerUrl(movieResponse.getBannerImageSource());
                            break;
                        }
                    }
                    if (!isRealMovie) {
                        item.setInLatestContentSet(false);
                    }
                    break;
                case 2:
                    boolean isRealTv = false;
                    for (ThalesTvResponse tvResponse : tvList) {
                        if (item.getItemType() == 1) {
                            if (tvResponse.getSeries_id().equalsIgnoreCase(item.getThalesCmi())) {
                                isRealTv = true;
                                item.setThalesThumbnailUrl(tvResponse.getImageSource());
                                item.setThalesBannerUrl(tvResponse.getBannerImageSource());
                                break;
                            }
                        } else if (item.getItemType() == 2) {
                            for (ThalesEpisode episodeResponse : tvResponse.getSeasons().get(0).getEpisodes()) {
                                if (episodeResponse.getCmi().equalsIgnoreCase(item.getThalesCmi())) {
                                    isRealTv = true;
                                    item.setThalesThumbnailUrl(episodeResponse.getImageSource());
                                    item.setThalesBannerUrl(episodeResponse.getBannerImageSource());
                                    item.setThalesParentCmi(tvResponse.getSeries_id());
                                    break;
                                }
                            }

                            if (isRealTv) {
                                break;
                            }
                        }
                    }
                    if (!isRealTv) {
                        item.setInLatestContentSet(false);
                    }
                    break;
                case 3:
                    boolean isRealMusic = false;
                    for (ThalesMusicResponse musicResponse : musicList) {
                        if (item.getItemType() == 1) {
                            if (musicResponse.getCmi().equalsIgnoreCase(item.getThalesCmi())) {
                                isRealMusic = true;
                                item.setThalesThumbnailUrl(musicResponse.getImageSource());
                                item.setThalesBannerUrl(musicResponse.getBannerImageSource());
                                break;
                            }
                        } else if (item.getItemType() == 2) {
                            if (item.getThalesCmi().substring(0, item.getThalesCmi().length() - 1).contains(musicResponse.getCmi())) {
                                isRealMusic = true;
                                item.setThalesThumbnailUrl(musicResponse.getImageSource());
                                item.setThalesBannerUrl(musicResponse.getBannerImageSource());
                                item.setThalesParentCmi(musicResponse.getCmi());
                                item.setThalesId(ThalesUtils.getThalesID(item.getThalesCmi(), musicResponse.getCmi()));

                                TLog.wtf("sync favourite track id : " + item.getThalesId());
                                break;
                            }
                        }
                    }
                    if (!isRealMusic) {
                        item.setInLatestContentSet(false);
                    }
                    break;
                default:
                    break;
            }

        }
        return itemList;
    }


    /**
     * Copies a server elapsed time onto the matching cached movie or episode and fills in the
     * item's progress and sibling count. No break is taken, so every matching entry is updated,
     * and the last match sets the item's values.
     */
    public Item updateLocalItemContinueWatchingElapsedTime(Item apiItem) {
        switch (apiItem.getMediaCode()) {
            case 1:
                for (ThalesMovieResponse thalesMovieResponse : movieList) {
                    if (thalesMovieResponse.getCmi().equalsIgnoreCase(apiItem.getThalesCmi())) {
                        thalesMovieResponse.setElapsedTime(apiItem.getElapsedTime());
                        apiItem.setSiblingItemsCount(1);
                        // Progress is elapsed divided by runtime in float arithmetic. For example
                        // 30 over 120 gives 0.25, a zero runtime gives Infinity or NaN rather than
                        // an exception, and the runtime must be something Float.valueOf accepts.
                        apiItem.setMediaProgress((apiItem.getElapsedTime() / Float.valueOf(thalesMovieResponse.getRuntime())));
                    }
                }
                break;
            case 2:
                for (ThalesTvResponse thalesMovieResponse : tvList) {
                    for (ThalesEpisode thalesEpisode : thalesMovieResponse.getSeasons().get(0).getEpisodes()) {
                        if (thalesEpisode.getCmi().equalsIgnoreCase(apiItem.getThalesCmi())) {
                            thalesEpisode.setEpisode_elapsedTime(apiItem.getElapsedTime());
                            // The sibling count is the number of episodes in the series' first
                            // season; a movie is always counted as 1.
                            apiItem.setSiblingItemsCount(thalesMovieResponse.getSeasons().get(0).getEpisodes().size());
                            apiItem.setMediaProgress((apiItem.getElapsedTime() / Float.valueOf(thalesEpisode.getEpisode_runtime())));
                        }
                    }
                }
                break;
            default:
                break;
        }

        return apiItem;
    }

    /**
     * Picks at most three exclusive movies, then at most two exclusive TV series, in list order.
     * Anything whose id already appears in the result is skipped. Both caps count only items
     * actually added, so skipped repeats do not use up a slot.
     */
    public List<Item> getAllExclusiveItem() {
        List<Item> itemList = new ArrayList<>();

        if (movieList != null && movieList.size() > 0) {
            int x = 0;
            for (ThalesMovieResponse thalesMovieResponse : movieList) {
                if (x < 3) {
                    if (thalesMovieResponse.isExclusive()) {
                        if (itemList.size() > 0) {
                            boolean canAdd = true;
                            for (Item item : itemList) {
                                // Repeat detection compares against the cmi of Items already built
                                // by the formatter, so it relies on the formatter carrying the
                                // source cmi or series id into getThalesCmi.
                                if (item.getThalesCmi().equalsIgnoreCase(thalesMovieResponse.getCmi())) {
                                    canAdd = false;
                                    break;
                                }
                            }
                            if (canAdd) {
                                x++;
                                itemList.add(thalesFormatDataInterface.turnMovieResponseIntoItem(thalesMovieResponse));
                            }
                        } else {
                            x++;
                            itemList.add(thalesFormatDataInterface.turnMovieResponseIntoItem(thalesMovieResponse));
                        }
                    }
                } else {
                    break;
                }
            }
        }


        if (tvList != null && tvList.size() > 0) {
            int x = 0;
            for (ThalesTvResponse thalesTvResponse : tvList) {
                if (x < 2) {
                    if (thalesTvResponse.isExclusive()) {
                        if (itemList.size() > 0) {
                            boolean canAdd = true;
                            for (Item item : itemList) {
                                // TV series are compared by series id against every Item so far,
                                // movies included.
                                if (item.getThalesCmi().equalsIgnoreCase(thalesTvResponse.getSeries_id())) {
                                    canAdd = false;
                                    break;
                                }
                            }
                            if (canAdd) {
                                x++;
                                itemList.add(thalesFormatDataInterface.turnTvResponseIntoItem(thalesTvResponse));
                            }
                        } else {
                            x++;
                            itemList.add(thalesFormatDataInterface.turnTvResponseIntoItem(thalesTvResponse));
                        }
                    }
                } else {
                    break;
                }
            }
        }

        return itemList;
    }

    /**
     * Takes every popular movie with no cap, dropping repeats by cmi; TV and music are not
     * included.
     */
    public List<Item> getAllPopularItem() {
        List<Item> itemList = new ArrayList<>();

        if (movieList != null && movieList.size() > 0) {
            for (ThalesMovieResponse thalesMovieResponse : movieList) {
                if (thalesMovieResponse.isPopular()) {
                    if (itemList.size() > 0) {
                        boolean canAdd = true;
                        for (Item item : itemList) {
                            if (item.getThalesCmi().equalsIgnoreCase(thalesMovieResponse.getCmi())) {
                                canAdd = false;
                                break;
                            }
                        }
                        if (canAdd) {
                            itemList.add(thalesFormatDataInterface.turnMovieResponseIntoItem(thalesMovieResponse));
                        }
                    } else {
                        itemList.add(thalesFormatDataInterface.turnMovieResponseIntoItem(thalesMovieResponse));
                    }
                }
            }
        }

        return itemList;
    }

    /**
     * Fills up to five trending slots across media types, counting a type only when its category
     * list contains a category named Trending, ignoring case. A category with a null name throws
     * here. Movies are added first, then TV, then music, each in stored list order.
     */
    public List<Item> getAllTrendingItem() {
        List<Item> itemList = new ArrayList<>();

        boolean containsMovieTrendingCategory = false;
        if (movieCategories != null && movieCategories.size() > 0) {
            for (ThalesCategoryResponse thalesCategoryResponse : movieCategories) {
                if (thalesCategoryResponse.getGenre_name().equalsIgnoreCase("Trending")) {
                    containsMovieTrendingCategory = true;
                    break;
                }
            }
        }

        boolean containsTvTrendingCategory = false;
        if (tvCategories != null && tvCategories.size() > 0) {
            for (ThalesCategoryResponse thalesCategoryResponse : tvCategories) {
                if (thalesCategoryResponse.getGenre_name().equalsIgnoreCase("Trending")) {
                    containsTvTrendingCategory = true;
                    break;
                }
            }
        }

        boolean containsMusicTrendingCategory = false;
        if (musicCategories != null && musicCategories.size() > 0) {
            for (ThalesCategoryResponse thalesCategoryResponse : musicCategories) {
                if (thalesCategoryResponse.getGenre_name().equalsIgnoreCase("Trending")) {
                    containsMusicTrendingCategory = true;
                    break;
                }
            }
        }

        //region calculate number of movie, music and tv combination
        //split the five slots between the media types that have the category

        int maxMovie = 0;
        int maxTv = 0;
        int maxMusic = 0;

        // Resulting caps as movie/TV/music: movie only 5/0/0, TV only 0/5/0, music only 0/0/5,
        // movie and TV 3/2/0, movie and music 3/0/2, TV and music 0/3/2, and all three 2/2/1. For
        // example, movie and music alone give maxMovie 5, which the music block then lowers to 3,
        // with music set to 2.
        if (containsMovieTrendingCategory) {
            maxMovie = 5;
        }

        if (containsTvTrendingCategory) {
            maxTv = 5;

            if (containsMovieTrendingCategory) {
                maxMovie = 3;
                maxTv = 2;
            }
        }

        if (containsMusicTrendingCategory) {
            maxMusic = 5;

            if (containsMovieTrendingCategory && containsTvTrendingCategory) {
                maxMovie = 2;
                maxMusic = 1;
                maxTv = 2;

            } else if (!containsMovieTrendingCategory && containsTvTrendingCategory) {
                maxTv = 3;
                maxMusic = 2;

            } else if (!containsTvTrendingCategory && containsMovieTrendingCategory) {
                maxMovie = 3;
                maxMusic = 2;

            } else if (!containsMovieTrendingCategory && !containsTvTrendingCategory) {
                maxMusic = 5;
                maxMovie = 0;
                maxTv = 0;

            } else {
                maxMusic = 0;
            }
        }
        //endregion

        if (containsMovieTrendingCategory) {
            int x = 0;
            for (ThalesMovieResponse thalesMovieResponse : movieList) {
                // The cap is checked before the trending flag, so the loop stops as soon as the
                // cap is reached. Fewer trending entries than the cap just leave the slots empty,
                // and nothing is borrowed from other types.
                if (maxMovie > x) {
                    if (thalesMovieResponse.isTrending()) {
                        x++;
                        itemList.add(thalesFormatDataInterface.turnMovieResponseIntoItem(thalesMovieResponse));
                    }
                } else {
                    break;
                }
            }
        }

        if (containsTvTrendingCategory) {
            int x = 0;
            for (ThalesTvResponse thalesTvResponse : tvList) {
                if (maxTv > x) {
                    if (thalesTvResponse.isTrending()) {
                        x++;
                        itemList.add(thalesFormatDataInterface.turnTvResponseIntoItem(thalesTvResponse));
                    }
                } else {
                    break;
                }
            }
        }

        if (containsMusicTrendingCategory) {
            int x = 0;
            for (ThalesMusicResponse thalesMusicResponse : musicList) {
                if (maxMusic > x) {
                    if (thalesMusicResponse.isTrending()) {
                        x++;
                        itemList.add(thalesFormatDataInterface.turnMusicResponseIntoItem(thalesMusicResponse));
                    }
                } else {
                    break;
                }
            }
        }

        return itemList;
    }

    /**
     * Same slot split and ordering as the trending row, but it looks for a category named
     * Recommended and uses each entry's recommended flag; the local flags named for Trending hold
     * the Recommended result here.
     */
    public List<Item> getAllRecommendedItem() {
        List<Item> itemList = new ArrayList<>();

        boolean containsMovieTrendingCategory = false;
        if (movieCategories != null && movieCategories.size() > 0) {
            for (ThalesCategoryResponse thalesCategoryResponse : movieCategories) {
                if (thalesCategoryResponse.getGenre_name().equalsIgnoreCase("Recommended")) {
                    containsMovieTrendingCategory = true;
                    break;
                }
            }
        }

        boolean containsTvTrendingCategory = false;
        if (tvCategories != null && tvCategories.size() > 0) {
            for (ThalesCategoryResponse thalesCategoryResponse : tvCategories) {
                if (thalesCategoryResponse.getGenre_name().equalsIgnoreCase("Recommended")) {
                    containsTvTrendingCategory = true;
                    break;
                }
            }
        }

        boolean containsMusicTrendingCategory = false;
        if (musicCategories != null && musicCategories.size() > 0) {
            for (ThalesCategoryResponse thalesCategoryResponse : musicCategories) {
                if (thalesCategoryResponse.getGenre_name().equalsIgnoreCase("Recommended")) {
                    containsMusicTrendingCategory = true;
                    break;
                }
            }
        }

        //region calculate number of movie, music and tv combination
        //split the five slots between the media types that have the category

        int maxMovie = 0;
        int maxTv = 0;
        int maxMusic = 0;

        if (containsMovieTrendingCategory) {
            maxMovie = 5;
        }

        if (containsTvTrendingCategory) {
            maxTv = 5;

            if (containsMovieTrendingCategory) {
                maxMovie = 3;
                maxTv = 2;
            }
        }

        if (containsMusicTrendingCategory) {
            maxMusic = 5;

            if (containsMovieTrendingCategory && containsTvTrendingCategory) {
                maxMovie = 2;
                maxMusic = 1;
                maxTv = 2;

            } else if (!containsMovieTrendingCategory && containsTvTrendingCategory) {
                maxTv = 3;
                maxMusic = 2;

            } else if (!containsTvTrendingCategory && containsMovieTrendingCategory) {
                maxMovie = 3;
                maxMusic = 2;

            } else if (!containsMovieTrendingCategory && !containsTvTrendingCategory) {
                maxMusic = 5;
                maxMovie = 0;
                maxTv = 0;

            } else {
                maxMusic = 0;
            }
        }
        //endregion

        if (containsMovieTrendingCategory) {
            int x = 0;
            for (ThalesMovieResponse thalesMovieResponse : movieList) {
                // Unlike the exclusive row, nothing here drops repeats, so a repeated catalogue
                // entry can fill two slots.
                if (maxMovie > x) {
                    if (thalesMovieResponse.isRecommended()) {
                        x++;
                        itemList.add(thalesFormatDataInterface.turnMovieResponseIntoItem(thalesMovieResponse));
                    }
                } else {
                    break;
                }
            }
        }

        if (containsTvTrendingCategory) {
            int x = 0;
            for (ThalesTvResponse thalesTvResponse : tvList) {
                if (maxTv > x) {
                    if (thalesTvResponse.isRecommended()) {
                        x++;
                        itemList.add(thalesFormatDataInterface.turnTvResponseIntoItem(thalesTvResponse));
                    }
                } else {
                    break;
                }
            }
        }

        if (containsMusicTrendingCategory) {
            int x = 0;
            for (ThalesMusicResponse thalesMusicResponse : musicList) {
                if (maxMusic > x) {
                    if (thalesMusicResponse.isRecommended()) {
                        x++;
                        itemList.add(thalesFormatDataInterface.turnMusicResponseIntoItem(thalesMusicResponse));
                    }
                } else {
                    break;
                }
            }
        }

        return itemList;
    }

    /**
     * True while any media type still waits for its favourite check, since only
     * checkFavouriteFromLocalDB clears these flags and every clear or reset sets them again.
     */
    public boolean isDataRefreshing() {
        return isFetchingMovieData || isFetchingTvData || isFetchingMusicData;
    }
}
