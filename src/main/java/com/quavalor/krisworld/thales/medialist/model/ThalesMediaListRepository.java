/*
 * Serves the media list screens from cached data where it can. The category methods answer from
 * the data manager's lists when those are non-empty; otherwise they hand the ResponseHandler to
 * the connection manager, which does the fetch. The see-all method builds its view models
 * synchronously from the data manager's filtered lists and reports them in a single handler call.
 * Favourites, pairing, playback state, remote commands and flight data pass straight through to
 * the connection manager. Async work is tied to the shared disposable manager, and onViewDestory
 * resets the cached data and disposes the subscriptions.
 */
package com.quavalor.krisworld.thales.medialist.model;

import com.quavalor.help.companionapp.common.bean.Item;
import com.quavalor.krisflyer.KrisFlyerProfile;
import com.quavalor.krisflyer.KrisFlyerProvider;
import com.quavalor.krisworld.thales.common.baseui.ThalesRemoteCommand;
import com.quavalor.krisworld.thales.common.util.helper.TLog;
import com.quavalor.krisworld.thales.di.ActivityScoped;
import com.quavalor.krisworld.thales.di.CompositeDisposableManager;
import com.quavalor.krisworld.thales.ife.thales.ThalesIFEConnectionManagerInterface;
import com.quavalor.krisworld.thales.medialist.ThalesMediaListContract;
import com.quavalor.krisworld.thales.medialist.db.util.KrisworldPlaylistAndContinueWatchingManagerInterface;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesCategoryResponse;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesGenreResponse;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesMovieResponse;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesMusicResponse;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesTvResponse;
import com.quavalor.krisworld.thales.medialist.view.common.ThalesMediaListSeeAllViewModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

@ActivityScoped
public class ThalesMediaListRepository implements ThalesMediaListContract.Repository {
    private final String TAG = this.getClass().getSimpleName();

    @Inject
    ThalesMediaDataManager thalesMediaDataManager;

    @Inject
    CompositeDisposableManager mDisposable;

    @Inject
    KrisFlyerProvider krisFlyerProvider;

    @Inject
    KrisworldPlaylistAndContinueWatchingManagerInterface krisworldPlaylistAndContinueWatchingManagerInterface;

    @Inject
    ThalesIFEConnectionManagerInterface thalesIFEConnectionManagerInterface;

    @Inject
    public ThalesMediaListRepository() {
    }

    /**
     * Holds the one spotlight poll that may be running. getSpotlightMediaData replaces it, and the
     * poll clears it itself once it has delivered its data.
     */
    private Disposable spotlightUpdateSubscription;

    @Override
    public void getMovieCategory(ThalesMediaListContract.ResponseHandler responseHandler) {
        // A non-null, non-empty movie list counts as a cache hit. The categories are returned as
        // they are, without their own check, so an empty category list alongside a filled movie
        // list still takes the cached path.
        if (thalesMediaDataManager.getMovieList() != null
                && thalesMediaDataManager.getMovieList().size() > 0) {
            responseHandler.onMovieResponseSuccess(thalesMediaDataManager.getMovieCategories(),
                    thalesMediaDataManager.getMovieList());
        } else {
            // On a miss the handler is passed on, so the result comes back through the connection
            // manager and not from this method. The fetch's subscriptions go into mDisposable.
            thalesIFEConnectionManagerInterface.getMovieCategory(responseHandler, mDisposable);
        }
    }

    /**
     * Builds the see-all grid for one category of one content type. contentType must equal
     * "Movie", "Music" or "TV" exactly, because the switch is case-sensitive. Any other value
     * gives an empty list, and a null contentType throws NullPointerException at the switch. The
     * handler is called once with the list, even when the list is empty.
     */
    @Override
    public void getSeeAllListForCategory(ThalesMediaListContract.ResponseHandler responseHandler, String category, String contentType) {
        List<ThalesMediaListSeeAllViewModel> modelList = new ArrayList<>();
        ThalesMediaListSeeAllViewModel model;
        // ids already added for the popular/exclusive lists, to skip duplicates
        HashSet<String> list = new HashSet<>();
        switch (contentType) {
            case "Movie":
                if (thalesMediaDataManager.getFilteredMovieList() != null
                        && thalesMediaDataManager.getFilteredMovieList().size() > 0) {
                    for (ThalesMovieResponse movieResponse : thalesMediaDataManager.getFilteredMovieList()) {
                        // "Popular" and "Exclusive" match ignoring case and test flags on each
                        // item; any other category is compared case-sensitively with the item's
                        // genre name. Example: the category "popular" takes this first branch, so
                        // a genre literally named "popular" can never be listed through this
                        // method.
                        if (category.equalsIgnoreCase("Popular")) {
                            // The set is new on each call, so only duplicates within this one list
                            // are dropped. When two movies share a cmi, the first in list order
                            // becomes the tile.
                            if (movieResponse.isPopular() && !list.contains(movieResponse.getCmi())) {
                                list.add(movieResponse.getCmi());
                                // Movie tiles carry the vod id, the cmi, the elapsed time and the
                                // runtime. The category label is the lower-case constant, not the
                                // caller's spelling.
                                modelList.add(model = new ThalesMediaListSeeAllViewModel(movieResponse.getTitle(),
                                        movieResponse.getPed_thumbnail(),
                                        movieResponse.getVod_id(),
                                        movieResponse.isFavourite(),
                                        "popular",
                                        "Movie",
                                        movieResponse.getCmi(),
                                        movieResponse.getImageSource(),
                                        movieResponse.getElapsedTime(),
                                        movieResponse.getRuntime()
                                ));
                            }
                        } else if (category.equalsIgnoreCase("Exclusive")) {
                            if (movieResponse.isExclusive() && !list.contains(movieResponse.getCmi())) {
                                list.add(movieResponse.getCmi());
                                modelList.add(model = new ThalesMediaListSeeAllViewModel(movieResponse.getTitle(),
                                        movieResponse.getPed_thumbnail(),
                                        movieResponse.getVod_id(),
                                        movieResponse.isFavourite(),
                                        "exclusive",
                                        "Movie",
                                        movieResponse.getCmi(),
                                        movieResponse.getImageSource(),
                                        movieResponse.getElapsedTime(),
                                        movieResponse.getRuntime()
                                ));
                            }
                        } else {
                            // Genre lists keep every matching entry, duplicates included.
                            // getCategory() is dereferenced on every item, so each item needs a
                            // category.
                            if (movieResponse.getCategory().getGenre_name().equals(category)) {
                                modelList.add(model = new ThalesMediaListSeeAllViewModel(movieResponse.getTitle(),
                                        movieResponse.getPed_thumbnail(),
                                        movieResponse.getVod_id(),
                                        movieResponse.isFavourite(),
                                        category,
                                        "Movie",
                                        movieResponse.getCmi(),
                                        movieResponse.getImageSource(),
                                        movieResponse.getElapsedTime(),
                                        movieResponse.getRuntime()
                                ));
                            }
                        }
                    }
                }
                break;
            case "Music":
                if (thalesMediaDataManager.getFilteredMusicList() != null
                        && thalesMediaDataManager.getFilteredMusicList().size() > 0) {
                    for (ThalesMusicResponse musicResponse : thalesMediaDataManager.getFilteredMusicList()) {
                        // Music has no popular or exclusive branch: every category, those two
                        // names included, is matched against the genre name. Tiles get the cms id
                        // in the id slot, an elapsed time of 0 and an empty runtime.
                        if (musicResponse.getCategory().getGenre_name().equals(category)) {
                            modelList.add(model = new ThalesMediaListSeeAllViewModel(musicResponse.getTitle(),
                                    musicResponse.getPed_thumbnail(),
                                    musicResponse.getCms_id(),
                                    musicResponse.isFavourite(),
                                    category,
                                    "Music",
                                    musicResponse.getCmi(),
                                    musicResponse.getImageSource(),
                                    0,
                                    ""
                            ));
                        }
                    }
                }
                break;
            case "TV":
                if (thalesMediaDataManager.getFilteredTvList() != null
                        && thalesMediaDataManager.getFilteredTvList().size() > 0) {
                    for (ThalesTvResponse tvResponse : thalesMediaDataManager.getFilteredTvList()) {
                        if (category.equalsIgnoreCase("Popular")) {
                            // TV removes duplicates by series id rather than by cmi, so entries
                            // that share a series id collapse into one tile.
                            if (tvResponse.isPopular() && !list.contains(tvResponse.getSeries_id())) {
                                list.add(tvResponse.getSeries_id());
                                // Unlike movie tiles, TV tiles keep the caller's category string
                                // and use the series id both as the id and in the cmi slot.
                                modelList.add(model = new ThalesMediaListSeeAllViewModel(tvResponse.getSeries_title(),
                                        tvResponse.getPed_series_thumbnail(),
                                        tvResponse.getSeries_id(),
                                        tvResponse.isFavourite(),
                                        category,
                                        "TV",
                                        tvResponse.getSeries_id(),
                                        tvResponse.getImageSource(),
                                        0,
                                        ""
                                ));
                            }
                        } else if (category.equalsIgnoreCase("Exclusive")) {
                            if (tvResponse.isExclusive() && !list.contains(tvResponse.getSeries_id())) {
                                list.add(tvResponse.getSeries_id());
                                modelList.add(model = new ThalesMediaListSeeAllViewModel(tvResponse.getSeries_title(),
                                        tvResponse.getPed_series_thumbnail(),
                                        tvResponse.getSeries_id(),
                                        tvResponse.isFavourite(),
                                        category,
                                        "TV",
                                        tvResponse.getSeries_id(),
                                        tvResponse.getImageSource(),
                                        0,
                                        ""
                                ));
                            }
                        } else {
                            // The genre branch does not remove duplicates, so a series with
                            // several entries in the genre gets one tile per entry.
                            if (tvResponse.getCategory().getGenre_name().equals(category)) {
                                modelList.add(model = new ThalesMediaListSeeAllViewModel(tvResponse.getSeries_title(),
                                        tvResponse.getPed_series_thumbnail(),
                                        tvResponse.getSeries_id(),
                                        tvResponse.isFavourite(),
                                        category,
                                        "TV",
                                        tvResponse.getSeries_id(),
                                        tvResponse.getImageSource(),
                                        0,
                                        ""
                                ));
                            }
                        }
                    }
                }
                break;
        }
        responseHandler.onGetSeeAllListForCategorySuccess(modelList);
    }

    /**
     * Follows the same cache-or-fetch rule as getMovieCategory, keyed on the music list;
     * getTvCategory below does the same for TV.
     */
    @Override
    public void getMusicCategory(ThalesMediaListContract.ResponseHandler responseHandler) {
        if (thalesMediaDataManager.getMusicList() != null
                && thalesMediaDataManager.getMusicList().size() > 0) {
            responseHandler.onMusicResponseSuccess(thalesMediaDataManager.getMusicCategories(),
                    thalesMediaDataManager.getMusicList());
        } else {
            thalesIFEConnectionManagerInterface.getMusicCategory(responseHandler, mDisposable);
        }
    }

    @Override
    public void getTvCategory(ThalesMediaListContract.ResponseHandler responseHandler) {
        if (thalesMediaDataManager.getTvList() != null
                && thalesMediaDataManager.getTvList().size() > 0) {
            responseHandler.onTvResponseSuccess(thalesMediaDataManager.getTvCategories(),
                    thalesMediaDataManager.getTvList());
        } else {
            thalesIFEConnectionManagerInterface.getTvCategory(responseHandler, mDisposable);
        }
    }

    @Override
    public void getUserPreferenceFilterGenre(ThalesMediaListContract.ResponseHandler responseHandler, String movieOrTvName) {
        // The handler is called only when the stored genre list is non-empty; when it is empty,
        // nothing is reported at all. The genre list is read twice, once for the test and once for
        // the callback.
        if (thalesMediaDataManager.getUserPreferenceFilterGenre(movieOrTvName).size() > 0) {
            responseHandler.onUserPreferenceFilterGenreSuccess(thalesMediaDataManager.getUserPreferenceFilterGenre(movieOrTvName),
                    thalesMediaDataManager.getUserPreferenceFilterSortBy(movieOrTvName));
        }
    }

    @Override
    public void updateUserPreferenceFilterGenre(List<ThalesGenreResponse> thalesGenreResponseList, String movieOrTvName, boolean isSortByChange) {
        // Only stores the selection in the data manager. No handler is involved, so nothing is
        // reported back.
        thalesMediaDataManager.setUserPreferenceFilterGenre(thalesGenreResponseList, movieOrTvName, isSortByChange);
    }

    @Override
    public void setFavourite(String type, String movieOrTvName, boolean isFavourite, String cmsId) {
        // Only forwards the change, with its work tied to mDisposable. The cached lists in the
        // data manager are not updated here.
        thalesIFEConnectionManagerInterface.setFavourite(type, movieOrTvName, isFavourite, cmsId, mDisposable);
    }

    @Override
    public void initialiseContentBrowsing(ThalesMediaListContract.ResponseHandler responseHandler) {
        // Content browsing is started as soon as this subscribe call returns. If the profile
        // arrives later, the membership number may be set after browsing has already begun.
        mDisposable.add(krisFlyerProvider.getProfile().subscribe(krisFlyerProfileResult -> {
            final KrisFlyerProfile krisFlyerProfile = krisFlyerProfileResult.getKrisFlyerProfile();
            final boolean loggedIn = krisFlyerProfileResult.isLoggedIn();

            String frequentFlyerNumber;
            String email;
            // The profile may be null; in that case only a marker is logged and nothing is
            // forwarded.
            if (krisFlyerProfile != null) {
                email = krisFlyerProfile.getEmailAddress();
                frequentFlyerNumber = krisFlyerProfile.getFrequentFlyerInfo().getMembershipNumber();
                TLog.wtf("loggedIn " + loggedIn + " email " + email + " FrequentFlyerNumber " + frequentFlyerNumber);
            } else {
                TLog.wtf("kfnull");
            }
            // The membership number is forwarded only for a logged-in result that has a profile.
            // getFrequentFlyerInfo() is dereferenced without a check, so that profile must carry
            // frequent-flyer info.
            if (loggedIn && krisFlyerProfile != null) {
                thalesIFEConnectionManagerInterface.setKfNumber(krisFlyerProfile.getFrequentFlyerInfo().getMembershipNumber());
            }
        }));
        thalesIFEConnectionManagerInterface.initialiseContentBrowsing(responseHandler);
    }

    @Override
    public void refreshTrendingData() {
        thalesIFEConnectionManagerInterface.refreshTrendingData();
    }

    @Override
    public void onViewDestory() {
        // Clears the cached data first, then disposes and drops both the shared disposable manager
        // and the spotlight poll. mDisposable is null afterwards, so methods that pass it on must
        // not run on this instance again.
        thalesMediaDataManager.resetValues();
        if (mDisposable != null) {
            mDisposable.dispose();
            mDisposable = null;
        }
        if (spotlightUpdateSubscription != null) {
            spotlightUpdateSubscription.dispose();
            spotlightUpdateSubscription = null;
        }
    }

    @Override
    public void getSpotlightMediaData(ThalesMediaListContract.ResponseHandler responseHandler) {
        // Polls every 1000 ms, with the first tick after one second, until the data manager is not
        // refreshing. It then pushes all five spotlight lists once and stops. Ticks are observed
        // on the main thread, so handler callbacks run there. This subscription is not added to
        // mDisposable; onViewDestory disposes it separately.
        if (spotlightUpdateSubscription != null) {
            // Disposing any earlier poll first means repeated calls leave only one timer running.
            spotlightUpdateSubscription.dispose();
        }
        spotlightUpdateSubscription = Observable.interval(1000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        aLong -> {
                            aLong = aLong + 1;
                            // Ticks do nothing while a refresh is in progress. The handler
                            // therefore sees either no spotlight data yet or a full set taken
                            // after the refresh ended.
                            if (!thalesMediaDataManager.isDataRefreshing()) {
                                if (responseHandler != null) {
                                    List<Item> continueWatchingItemList = krisworldPlaylistAndContinueWatchingManagerInterface.getContinueWatchingItems();
                                    // Continue-watching items come from the local playlist store
                                    // and go through the data manager's sync step before they are
                                    // delivered.
                                    responseHandler.onSpotlightContinueWatchingSuccess(thalesMediaDataManager.syncLocalContinueWatchingItemToGetGlideUrl(continueWatchingItemList));
                                    responseHandler.onSpotlightExclusiveSuccess(thalesMediaDataManager.getAllExclusiveItem());
                                    responseHandler.onSpotlightPopularSuccess(thalesMediaDataManager.getAllPopularItem());
                                    responseHandler.onSpotlightTrendingSuccess(thalesMediaDataManager.getAllTrendingItem());
                                    responseHandler.onSpotlightRecommendedSuccess(thalesMediaDataManager.getAllRecommendedItem());
                                }

                                // The poll stops even when responseHandler is null, so a null
                                // handler ends polling without delivering anything.
                                if (spotlightUpdateSubscription != null) {
                                    spotlightUpdateSubscription.dispose();
                                    spotlightUpdateSubscription = null;
                                }
                            }
                        }
                );
    }

    @Override
    public PublishSubject<ThalesRemoteCommand> getRemoteCommandStatusPublishSubject() {
        return thalesIFEConnectionManagerInterface.getRemoteCommandStatusPublishSubject();
    }

    @Override
    public List<ThalesMovieResponse> getMovieListTest() {
        // Returns the filtered movie list, not getMovieList(), whereas getMovieCategoryTest below
        // returns the categories unfiltered.
        return thalesMediaDataManager.getFilteredMovieList();
    }

    @Override
    public List<ThalesCategoryResponse> getMovieCategoryTest() {
        return thalesMediaDataManager.getMovieCategories();
    }

    @Override
    public boolean isAllDataFetched() {
        // True only when all three category lists and all three content lists are non-null and
        // non-empty, and no fetch is in progress. A single empty list, for example no music, keeps
        // the result false.
        if (thalesMediaDataManager.getMovieCategories() != null && thalesMediaDataManager.getMovieCategories().size() > 0
                && thalesMediaDataManager.getMusicCategories() != null && thalesMediaDataManager.getMusicCategories().size() > 0
                && thalesMediaDataManager.getTvCategories() != null && thalesMediaDataManager.getTvCategories().size() > 0
                && thalesMediaDataManager.getMovieList() != null && thalesMediaDataManager.getMovieList().size() > 0
                && thalesMediaDataManager.getMusicList() != null && thalesMediaDataManager.getMusicList().size() > 0
                && thalesMediaDataManager.getTvList() != null && thalesMediaDataManager.getTvList().size() > 0
                && !thalesIFEConnectionManagerInterface.isFetchingData()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void refreshTrendingFetchDataMovie(ThalesMediaListContract.ResponseHandler responseHandler) {
        TLog.wtf("refreshTrendingFetchDataMovie");
        refreshTrendingData();
        // The trending refresh is requested first. Clearing the cache then forces getMovieCategory
        // to miss and go to the connection manager, instead of returning the stale lists.
        thalesMediaDataManager.clearMovieCategoriesAndMovieList();
        getMovieCategory(responseHandler);
    }

    @Override
    public void refreshTrendingFetchDataMusic(ThalesMediaListContract.ResponseHandler responseHandler) {
        TLog.wtf("refreshTrendingFetchDataMusic");
        refreshTrendingData();
        // Follows the same sequence as the movie refresh, applied to the music cache.
        thalesMediaDataManager.clearMusicCategoriesAndMusicList();
        getMusicCategory(responseHandler);
    }

    @Override
    public void refreshTrendingFetchDataTv(ThalesMediaListContract.ResponseHandler responseHandler) {
        TLog.wtf("refreshTrendingFetchDataTv");
        refreshTrendingData();
        thalesMediaDataManager.clearTvCategoriesAndTvList();
        getTvCategory(responseHandler);
    }

    @Override
    public void onSeatLoggedInStatusChanged(ThalesMediaListContract.ResponseHandler responseHandler) {
        // Only resets the cached data. Unlike onViewDestory, subscriptions keep running and
        // nothing is reported to the handler.
        thalesMediaDataManager.resetValues();
    }

    @Override
    public void unpair() {
        thalesIFEConnectionManagerInterface.unpair();
    }

    @Override
    public boolean isPedPaired() {
        // Returns false rather than throwing when the connection manager was never injected; the
        // other pass-through methods do not guard this way.
        return thalesIFEConnectionManagerInterface != null && thalesIFEConnectionManagerInterface.isPedPaired();
    }

    @Override
    public void resumePairingWithCookie() {
        thalesIFEConnectionManagerInterface.resumePairingWithCookie();
    }

    @Override
    public boolean isMediaPlaying() {
        return thalesIFEConnectionManagerInterface.isMediaPlaying();
    }

    @Override
    public void sendPromptAction(boolean isMediaPlaying) {
        thalesIFEConnectionManagerInterface.sendPromptAction(isMediaPlaying);
    }

    @Override
    public boolean isBusinessClass() {
        return thalesIFEConnectionManagerInterface.isBusinessClass();
    }

    @Override
    public boolean isAudioVideoPlaying() {
        return thalesIFEConnectionManagerInterface.isAudioVideoPlaying();
    }

    @Override
    public void getSpotlightFlightData(ThalesMediaListContract.ResponseHandler responseHandler) {
        // Reads the flight data synchronously and reports it at once through the handler.
        responseHandler.onSpotlightFlightDataSuccess(thalesIFEConnectionManagerInterface.getSpotlightFlightData());
    }
}
