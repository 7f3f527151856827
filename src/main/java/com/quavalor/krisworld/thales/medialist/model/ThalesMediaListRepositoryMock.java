/*
 * Supplies the media-list screen with its movie, music and TV catalogues by parsing bundled JSON
 * asset files with Gson and storing the results in the shared ThalesMediaDataManager, then
 * answering through ResponseHandler callbacks. Each get*Category call first checks whether the
 * manager already holds that type's categories and items; if so it answers at once. Otherwise it
 * reads the category file on an io thread, emits the categories one by one, loads the item file
 * matching each category's genre name on the main thread, and on completion merges local favourite
 * and continue-watching flags before reporting success. See-all lists, spotlight rows and filter
 * preferences are computed from what the manager holds, so the category loads have to finish
 * first. Every Rx subscription goes into one CompositeDisposableManager, which onViewDestory
 * disposes after resetting the manager; several contract methods here return false or do nothing.
 */
package com.quavalor.krisworld.thales.medialist.model;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quavalor.help.companionapp.common.bean.Item;
import com.quavalor.krisworld.thales.common.baseui.ThalesRemoteCommand;
import com.quavalor.krisworld.thales.common.util.ThalesUtils;
import com.quavalor.krisworld.thales.di.ActivityScoped;
import com.quavalor.krisworld.thales.di.CompositeDisposableManager;
import com.quavalor.krisworld.thales.ife.thales.ThalesIFEConnectionManagerInterface;
import com.quavalor.krisworld.thales.medialist.ThalesMediaListContract;
import com.quavalor.krisworld.thales.medialist.ThalesMediaListContract.ResponseHandler;
import com.quavalor.krisworld.thales.medialist.db.util.KrisworldPlaylistAndContinueWatchingManagerInterface;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesCategoryResponse;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesEpisode;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesGenreResponse;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesMovieResponse;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesMusicResponse;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesTvResponse;
import com.quavalor.krisworld.thales.medialist.view.common.ThalesMediaListSeeAllViewModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

@ActivityScoped
public class ThalesMediaListRepositoryMock implements ThalesMediaListContract.Repository {

    /**
     * Asset file names passed to ThalesUtils.loadJSONFromAsset; the three category files are
     * picked by type in getCategories, and the item files are picked by a category's genre name in
     * the get*ItemForCategory methods.
     */
    private static final String MOVIE_NEW_RELEASE = "movie_newrelease.json";
    private static final String MOVIE_NEW_ONBOARD = "movie_newonboard.json";
    private static final String MOVIE_HOLLYWOOD = "movie_hollywood.json";
    private static final String MUSIC_ALL = "music_All.json";
    private static final String MUSIC_NEWONBOARD = "music_newonboard.json";
    private static final String MUSIC_ROCK = "music_Rock.json";
    private static final String TV_ALL = "tv_all.json";
    private static final String MEDIA_LIST_CATEGORY = "media_list_category.json";
    private static final String MUSIC_LIST_CATEGORY = "music_list_category.json";
    private static final String TV_LIST_CATEGORY = "tv_list_category.json";
    /**
     * Used only to open asset files through ThalesUtils.loadJSONFromAsset.
     */
    private final Context context;

    /**
     * One Gson instance is shared by every parse; the target list types come from TypeToken
     * subclasses created at each call site.
     */
    private final Gson gson;

    /**
     * Collects every subscription this class starts, and is handed to the connection manager in
     * setFavourite, so that onViewDestory can cancel them all in one call.
     */
    @Inject
    CompositeDisposableManager mDisposable;

    /**
     * Shared store for categories, item lists, filtered lists and filter preferences; the loaders
     * write into it and every read method queries it, so its contents decide both cache hits and
     * see-all results.
     */
    @Inject
    ThalesMediaDataManager thalesMediaDataManager;

    /**
     * Local store of favourite and continue-watching items, merged into freshly loaded items and
     * read for the spotlight continue-watching row.
     */
    @Inject
    KrisworldPlaylistAndContinueWatchingManagerInterface krisworldPlaylistAndContinueWatchingManagerInterface;

    /**
     * Handles setFavourite and exposes the remote command status subject.
     */
    @Inject
    ThalesIFEConnectionManagerInterface thalesIFEConnectionManagerInterface;

    @Inject
    ThalesMediaListRepositoryMock(Context context) {
        this.context = context;
        gson = new Gson();
    }

    /**
     * The callback runs synchronously on a cache hit, but later on the main thread when the data
     * must first be loaded from assets.
     */
    @Override
    public void getMovieCategory(ResponseHandler handler) {
        // Both values must be non-null for the cached path; an empty but non-null list still
        // counts as loaded and is returned as is.
        if(thalesMediaDataManager.getMovieCategories()!= null
                && thalesMediaDataManager.getMovieList() !=null){
            handler.onMovieResponseSuccess(thalesMediaDataManager.getMovieCategories(), thalesMediaDataManager.getMovieList());
        }else {
            // defer postpones getCategories until subscription, so the asset read and parse run on
            // the io scheduler; flatMapIterable then emits each category, and
            // getMovieItemForCategory runs once per category on the main thread. In RxJava 2 an
            // exception thrown inside the onNext consumer is routed to the error consumer, so a
            // failing item file also ends in onMovieResponseFail.
            mDisposable.add(Observable.defer(() -> Observable.just(getCategories("Movie")))
                    .flatMapIterable(categoriesResponse -> categoriesResponse)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(category -> getMovieItemForCategory(category),
                    throwable -> {
                        // On failure nothing already stored in the manager is rolled back; only
                        // the fail callback is sent.
                        handler.onMovieResponseFail();
                    },
                    () -> {
                        // Runs only after every category has been processed, so genre filters and
                        // local flags are applied to the complete movie list. Unlike the music and
                        // TV paths, movies also get their filter genres built here.
                        thalesMediaDataManager.addMovieFilterGenre();
                        thalesMediaDataManager.checkFavouriteFromLocalDB("Movie", krisworldPlaylistAndContinueWatchingManagerInterface.getMovieFavoriteItemsWithoutSequence());
                        thalesMediaDataManager.checkContinueWatchingFromLocalDB("Movie", krisworldPlaylistAndContinueWatchingManagerInterface.getContinueWatchingItems());
                        handler.onMovieResponseSuccess(thalesMediaDataManager.getMovieCategories(), thalesMediaDataManager.getMovieList());
                    }));
        }
    }

    /**
     * Builds the items for one see-all row from the manager's filtered lists. For movies the names
     * "Exclusive" and "Popular" (and for TV also "Trending"), compared ignoring case, select by
     * flag and drop repeated ids; any other name must equal the item's genre name exactly, case
     * included, and is not deduplicated. An unknown type yields an empty list, and the callback is
     * always called synchronously.
     */
    @Override
    public void getSeeAllListForCategory(ThalesMediaListContract.ResponseHandler handler, String categoryName, String type) {
        List<ThalesMediaListSeeAllViewModel> seeAllViewModelList = new ArrayList<>();
        // Ids already added to a flag-based row, keyed by cmi for movies and series id for TV.
        // Flag rows draw from the whole list, where one id may occur more than once, so only its
        // first occurrence is kept.
        HashSet<String> exist = new HashSet<>();
        switch(type){
            case "Movie":
                // A null or empty filtered list produces an empty row, yet the success callback
                // still fires below.
                if (thalesMediaDataManager.getFilteredMovieList() != null && thalesMediaDataManager.getFilteredMovieList().size() > 0) {
                    for (ThalesMovieResponse response : thalesMediaDataManager.getFilteredMovieList()) {
                        ThalesMediaListSeeAllViewModel viewModel;
                        // For example, categoryName "EXCLUSIVE" enters this branch, and two
                        // exclusive entries sharing cmi "A" yield a single view model.
                        if(categoryName.equalsIgnoreCase("Exclusive")){
                            if(response.isExclusive()){
                                if(!exist.contains(response.getCmi())){
                                    exist.add(response.getCmi());
                                    // The category argument here is the fixed lowercase label
                                    // "exclusive", while the TV branches pass categoryName through
                                    // as given.
                                    viewModel = new ThalesMediaListSeeAllViewModel(response.getTitle(), response.getPed_thumbnail(),
                                            response.getVod_id(), response.isFavourite(), "exclusive",
                                            "Movie", response.getCmi(), response.getImageSource(),
                                            response.getElapsedTime(), response.getRuntime());
                                    seeAllViewModelList.add(viewModel);
                                }
                            }
                        }else if(categoryName.equalsIgnoreCase("Popular")){
                            if(response.isPopular()){
                                if(!exist.contains(response.getCmi())){
                                    exist.add(response.getCmi());
                                    viewModel = new ThalesMediaListSeeAllViewModel(response.getTitle(), response.getPed_thumbnail(),
                                            response.getVod_id(), response.isFavourite(), "popular",
                                            "Movie", response.getCmi(), response.getImageSource(),
                                            response.getElapsedTime(), response.getRuntime());
                                    seeAllViewModelList.add(viewModel);
                                }
                            }
                        }else{
                            // Each item was given exactly one category by the loader, so matching
                            // on its genre name selects the items loaded for that row.
                            if (response.getCategory().getGenre_name().equals(categoryName)) {
                                viewModel = new ThalesMediaListSeeAllViewModel(response.getTitle(), response.getPed_thumbnail(),
                                        response.getVod_id(), response.isFavourite(), categoryName, "Movie",
                                        response.getCmi(), response.getImageSource(), response.getElapsedTime(), response.getRuntime());
                                seeAllViewModelList.add(viewModel);
                            }
                        }
                    }
                }
                break;
            // Music has no flag branches, so every category name, "Exclusive" included, is matched
            // against the genre name; cms_id is used as the id, and elapsed time and runtime are
            // passed as 0 and an empty string.
            case "Music":
                if (thalesMediaDataManager.getFilteredMusicList() != null && thalesMediaDataManager.getFilteredMusicList().size() > 0) {
                    for (ThalesMusicResponse response : thalesMediaDataManager.getFilteredMusicList()) {
                        ThalesMediaListSeeAllViewModel viewModel;
                        if(response.getCategory().getGenre_name().equals(categoryName)) {
                            viewModel = new ThalesMediaListSeeAllViewModel(response.getTitle(), response.getPed_thumbnail(),
                                    response.getCms_id(), response.isFavourite(), categoryName, "Music",
                                    response.getCmi(), response.getImageSource(), 0, "");
                            seeAllViewModelList.add(viewModel);
                        }
                    }
                }
                break;
            // For TV the series id fills both the id and the cmi positions of the view model, and
            // elapsed time and runtime are 0 and an empty string.
            case "TV":
                if (thalesMediaDataManager.getFilteredTvList() != null && thalesMediaDataManager.getFilteredTvList().size() > 0) {
                    for (ThalesTvResponse response : thalesMediaDataManager.getFilteredTvList()) {
                        ThalesMediaListSeeAllViewModel viewModel;
                        if(categoryName.equalsIgnoreCase("Exclusive")){
                            if(response.isExclusive()){
                                if(!exist.contains(response.getSeries_id())){
                                    exist.add(response.getSeries_id());
                                    viewModel = new ThalesMediaListSeeAllViewModel(response.getSeries_title(), response.getPed_series_thumbnail(),
                                            response.getSeries_id(), response.isFavourite(), categoryName, "TV",
                                            response.getSeries_id(), response.getImageSource(), 0, "");
                                    seeAllViewModelList.add(viewModel);
                                }
                            }
                        }else if(categoryName.equalsIgnoreCase("Popular")){
                            if(response.isPopular()){
                                if(!exist.contains(response.getSeries_id())){
                                    exist.add(response.getSeries_id());
                                    viewModel = new ThalesMediaListSeeAllViewModel(response.getSeries_title(), response.getPed_series_thumbnail(),
                                            response.getSeries_id(), response.isFavourite(), categoryName, "TV",
                                            response.getSeries_id(), response.getImageSource(), 0, "");
                                    seeAllViewModelList.add(viewModel);
                                }
                            }
                        }else if(categoryName.equalsIgnoreCase("Trending")){
                            if(response.isTrending()){
                                if(!exist.contains(response.getSeries_id())){
                                    exist.add(response.getSeries_id());
                                    viewModel = new ThalesMediaListSeeAllViewModel(response.getSeries_title(), response.getPed_series_thumbnail(),
                                            response.getSeries_id(), response.isFavourite(), categoryName, "TV",
                                            response.getSeries_id(), response.getImageSource(), 0, "");
                                    seeAllViewModelList.add(viewModel);
                                }
                            }
                        }else {
                            if (response.getCategory().getGenre_name().equals(categoryName)) {
                                viewModel = new ThalesMediaListSeeAllViewModel(response.getSeries_title(), response.getPed_series_thumbnail(),
                                        response.getSeries_id(), response.isFavourite(), categoryName, "TV",
                                        response.getSeries_id(), response.getImageSource(), 0, "");
                                seeAllViewModelList.add(viewModel);
                            }
                        }
                    }
                }
                break;
            default:
                break;
        }
        // Reached for every type, including the default branch, so callers always get exactly one
        // callback.
        handler.onGetSeeAllListForCategorySuccess(seeAllViewModelList);
    }

    /**
     * Same load path as getMovieCategory, except that completion only merges music favourites and
     * builds no filter genres or continue-watching state.
     */
    @Override
    public void getMusicCategory(ResponseHandler handler) {

        if(thalesMediaDataManager.getMusicCategories()!= null
                && thalesMediaDataManager.getMusicList() !=null){
            handler.onMusicResponseSuccess(thalesMediaDataManager.getMusicCategories(), thalesMediaDataManager.getMusicList());
        }else {
            mDisposable.add(Observable.defer(() -> Observable.just(getCategories("Music")))
                    .flatMapIterable(categoriesResponse -> categoriesResponse)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(category -> getMusicItemForCategory(category),
                            throwable -> {
                                handler.onMusicResponseFail();
                            },
                            () -> {
                                thalesMediaDataManager.checkFavouriteFromLocalDB("Music", krisworldPlaylistAndContinueWatchingManagerInterface.getMusicFavoriteItemsWithoutSequence());
                                handler.onMusicResponseSuccess(thalesMediaDataManager.getMusicCategories(), thalesMediaDataManager.getMusicList());
                            }));
        }
    }

    /**
     * Same load path as getMovieCategory; here flatMapIterable comes after subscribeOn, but it is
     * still upstream of observeOn, so flattening stays on the io thread and the item loading still
     * runs on the main thread.
     */
    @Override
    public void getTvCategory(ResponseHandler handler) {

        if(thalesMediaDataManager.getTvCategories()!= null
                && thalesMediaDataManager.getTvList() !=null){
            handler.onTvResponseSuccess(thalesMediaDataManager.getTvCategories(), thalesMediaDataManager.getTvList());
        }else {
            mDisposable.add(Observable.defer(() -> Observable.just(getCategories("TV")))
                    .subscribeOn(Schedulers.io())
                    .flatMapIterable(categoriesResponse -> categoriesResponse)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(category -> getTvItemForCategory(category),
                            throwable -> {
                                handler.onTvResponseFail();
                            },
                            () -> {
                                // TV completion merges both favourites and continue-watching from
                                // the local store, but builds no filter genres, unlike movies.
                                thalesMediaDataManager.checkFavouriteFromLocalDB("TV", krisworldPlaylistAndContinueWatchingManagerInterface.getTvFavoriteItemsWithoutSequence());
                                thalesMediaDataManager.checkContinueWatchingFromLocalDB("TV", krisworldPlaylistAndContinueWatchingManagerInterface.getContinueWatchingItems());
                                handler.onTvResponseSuccess(thalesMediaDataManager.getTvCategories(), thalesMediaDataManager.getTvList());
                            }));
        }
    }

    @Override
    public void getUserPreferenceFilterGenre(ResponseHandler handler, String tabPosition) {
        // When the stored genre list for this tab is empty the handler is never called, so callers
        // must not wait for a reply in that case.
        if(thalesMediaDataManager.getUserPreferenceFilterGenre(tabPosition).size()> 0){
            handler.onUserPreferenceFilterGenreSuccess(thalesMediaDataManager.getUserPreferenceFilterGenre(tabPosition), thalesMediaDataManager.getUserPreferenceFilterSortBy(tabPosition));
        }
    }

    @Override
    public void updateUserPreferenceFilterGenre(List<ThalesGenreResponse> userPreferenceFilterGenre, String tabPosition, boolean genrechecked) {
        // Stores the new selection per tab; genrechecked is passed through to the manager
        // unchanged.
        thalesMediaDataManager.setUserPreferenceFilterGenre(userPreferenceFilterGenre,tabPosition, genrechecked);
    }

    @Override
    public void setFavourite(String cmsId, String type, boolean isFav, String vodId) {
        // mDisposable is passed along so that the connection manager's subscription is cancelled
        // together with this screen's subscriptions.
        thalesIFEConnectionManagerInterface.setFavourite(cmsId, type, isFav, vodId, mDisposable);
    }

    @Override
    public void initialiseContentBrowsing(ResponseHandler handler) {
        // This reports success after a fixed 500 ms delay. The subscription is added to
        // mDisposable, so onViewDestory cancels it.
        mDisposable.add(Observable.timer(500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    // The timer emits once and completes, so this callback fires at most once per
                    // call.
                    handler.onContentBrowsingInitialisedSuccess();
                }));
    }

    @Override
    public void onViewDestory() {
        // Resetting the manager removes the cached state behind the get*Category checks; disposing
        // stops pending loads and timers from calling back into a destroyed view.
        thalesMediaDataManager.resetValues();
        mDisposable.dispose();
    }

    /**
     * Calls the five spotlight callbacks synchronously in a fixed order, all computed from data
     * the manager already holds, so the category loads should have completed before this runs.
     */
    @Override
    public void getSpotlightMediaData(ResponseHandler handler) {

        // Continue-watching items come from the local store and are passed through the manager so
        // that it can attach image URLs before the first callback.
        List<Item> itemList = krisworldPlaylistAndContinueWatchingManagerInterface.getContinueWatchingItems();
        handler.onSpotlightContinueWatchingSuccess(thalesMediaDataManager.syncLocalContinueWatchingItemToGetGlideUrl(itemList));
        handler.onSpotlightExclusiveSuccess(thalesMediaDataManager.getAllExclusiveItem());
        handler.onSpotlightPopularSuccess(thalesMediaDataManager.getAllPopularItem());
        // This must run before getAllTrendingItem, because it is what adds the trending entries
        // that call reads. On the first call it appends to the manager's movie, TV and music
        // categories and lists.
        // All six must already be non-null, as isAllDataFetched checks, or this throws
        // NullPointerException.
        generateLocalTrendingForTesting();
        handler.onSpotlightTrendingSuccess(thalesMediaDataManager.getAllTrendingItem());
        handler.onSpotlightRecommendedSuccess(thalesMediaDataManager.getAllRecommendedItem());
    }

    /**
     * Returns the connection manager's subject directly, so subscribers receive the remote command
     * statuses that it publishes.
     */
    @Override
    public PublishSubject<ThalesRemoteCommand> getRemoteCommandStatusPublishSubject() {
        return thalesIFEConnectionManagerInterface.getRemoteCommandStatusPublishSubject();
    }

    @Override
    public List<ThalesMovieResponse> getMovieListTest() {
        // Returns the manager's filtered movie list rather than the full one, the same list that
        // getSeeAllListForCategory reads.
        return thalesMediaDataManager.getFilteredMovieList();
    }

    @Override
    public List<ThalesCategoryResponse> getMovieCategoryTest() {
        return thalesMediaDataManager.getMovieCategories();
    }

    /**
     * True only when all six collections are non-null and non-empty; each && short-circuits, so a
     * null list is never asked for its size. For example, loaded movies and music with an empty TV
     * category list give false.
     */
    @Override
    public boolean isAllDataFetched() {
        return thalesMediaDataManager.getMovieCategories() != null
                && thalesMediaDataManager.getMovieCategories().size()>0
                && thalesMediaDataManager.getMusicCategories() != null
                && thalesMediaDataManager.getMusicCategories().size()>0
                && thalesMediaDataManager.getTvCategories() != null
                && thalesMediaDataManager.getTvCategories().size()>0
                && thalesMediaDataManager.getMovieList() != null
                && thalesMediaDataManager.getMovieList().size()>0
                && thalesMediaDataManager.getMusicList() != null
                && thalesMediaDataManager.getMusicList().size()>0
                && thalesMediaDataManager.getTvList() != null
                && thalesMediaDataManager.getTvList().size()>0;
    }

    /**
     * Runs on the io thread inside the deferred Observable. It parses the type's category file,
     * stores the list in the manager, and returns the same list for flatMapIterable; a type other
     * than "Movie", "TV" or "Music" stores nothing and returns null.
     */
    private List<ThalesCategoryResponse> getCategories(String type) {
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // ThalesCategoryResponse objects instead of generic maps.
        Type categoryType = new TypeToken<List<ThalesCategoryResponse>>() {
        }.getType();

        String categoryJsonAssets;
        List<ThalesCategoryResponse> categoriesJSON = null;
        // The string switch is case-sensitive, so the type must be spelled exactly as in the
        // callers.
        switch (type) {
            case "Movie":
                categoryJsonAssets = ThalesUtils.loadJSONFromAsset(context, MEDIA_LIST_CATEGORY);
                categoriesJSON = gson.fromJson(categoryJsonAssets, categoryType);
                thalesMediaDataManager.setMovieCategories(categoriesJSON);
                break;
            case "TV":
                categoryJsonAssets = ThalesUtils.loadJSONFromAsset(context, TV_LIST_CATEGORY);
                categoriesJSON = gson.fromJson(categoryJsonAssets, categoryType);
                thalesMediaDataManager.setTvCategories(categoriesJSON);
                break;
            case "Music":
                categoryJsonAssets = ThalesUtils.loadJSONFromAsset(context, MUSIC_LIST_CATEGORY);
                categoriesJSON = gson.fromJson(categoryJsonAssets, categoryType);
                thalesMediaDataManager.setMusicCategories(categoriesJSON);
                break;

        }
        return categoriesJSON;
    }

    /**
     * Only the category named "All TV" loads anything; every TV series file entry is attached to
     * that one category, and any other TV genre name adds no items. A null category is ignored.
     */
    private void getTvItemForCategory(ThalesCategoryResponse category) {
        if (category != null) {
            switch (category.getGenre_name()) {
                case "All TV":
                    String tvJsonAssets = ThalesUtils.loadJSONFromAsset(context, TV_ALL);
                    Type listType = new TypeToken<List<ThalesTvResponse>>() {
                    }.getType();
                    List<ThalesTvResponse> allTv = gson.fromJson(tvJsonAssets, listType);
                    for (ThalesTvResponse response : allTv) {
                        // The category set here is what the see-all genre match reads through
                        // getCategory().getGenre_name().
                        response.setCategory(category);
                        // a series is exclusive when any episode of its first season is
                        for(ThalesEpisode episode:response.getSeasons().get(0).getEpisodes()){
                            // Compared ignoring case, so a bookmark of "Exclusive" or "EXCLUSIVE"
                            // also marks the series.
                            if (episode.getEpisode_bookmark().equalsIgnoreCase("exclusive")){
                                response.setExclusive(true);
                                // Stops at the first match; this loop only ever sets the flag and
                                // never clears it.
                                break;
                            }
                        }
                    }
                    // Handed to the manager once per "All TV" category, after every series has
                    // been flagged and categorised.
                    thalesMediaDataManager.addTvList(allTv);
                    break;
            }
        }
    }

    /**
     * Maps the genre names "New Releases", "New Onboard" and "Hollywood and More" to their asset
     * files, and gives all three the same treatment; other names and null categories add nothing.
     * Each movie gets an image source built from a non-empty thumbnail, at most one bookmark flag,
     * and the category it was loaded for.
     */
    private void getMovieItemForCategory(ThalesCategoryResponse category) {
        if (category != null) {
            String movieJsonAssets;
            List<ThalesMovieResponse> movieList;
            Type listType = new TypeToken<List<ThalesMovieResponse>>() {
            }.getType();
            switch (category.getGenre_name()) {
                case "New Releases":
                    movieJsonAssets = ThalesUtils.loadJSONFromAsset(context, MOVIE_NEW_RELEASE);
                    movieList = gson.fromJson(movieJsonAssets, listType);
                    for(int i =0; i< movieList.size(); i++){
                        // With an empty thumbnail no image source is generated and whatever Gson
                        // parsed is kept.
                        if (!movieList.get(i).getPed_thumbnail().isEmpty()) {
                            movieList.get(i).setImageSource(ThalesUtils.generateGlideUrl(movieList.get(i).getPed_thumbnail(),"778866"));
                        }
                        // Exclusive is checked first and popular only in the else branch, so a
                        // movie gets at most one of the two flags; for example "Popular" sets
                        // popular, while a bookmark such as "none" sets neither.
                        if(movieList.get(i).getBookmark().equalsIgnoreCase("exclusive")){
                            movieList.get(i).setExclusive(true);
                        }
                        else if(movieList.get(i).getBookmark().equalsIgnoreCase("popular")){
                            movieList.get(i).setPopular(true);
                        }
                        // Setting the category is what lets getSeeAllListForCategory match this
                        // movie against its row's genre name.
                        movieList.get(i).setCategory(category);
                    }
                    // Each genre's list is passed to the manager separately, once per category
                    // emitted by the pipeline.
                    thalesMediaDataManager.addMovieList(movieList);
                    break;
                // Same processing as "New Releases", reading the new-onboard movie file.
                case "New Onboard":
                    movieJsonAssets = ThalesUtils.loadJSONFromAsset(context, MOVIE_NEW_ONBOARD);
                    movieList = gson.fromJson(movieJsonAssets, listType);
                    for(int i =0; i< movieList.size(); i++){
                        if (!movieList.get(i).getPed_thumbnail().isEmpty()) {
                            movieList.get(i).setImageSource(ThalesUtils.generateGlideUrl(movieList.get(i).getPed_thumbnail(),"778866"));
                        }
                        if(movieList.get(i).getBookmark().equalsIgnoreCase("exclusive")){
                            movieList.get(i).setExclusive(true);
                        }
                        else if(movieList.get(i).getBookmark().equalsIgnoreCase("popular")){
                            movieList.get(i).setPopular(true);
                        }
                        movieList.get(i).setCategory(category);
                    }
                    thalesMediaDataManager.addMovieList(movieList);
                    break;
                // Same processing again, reading the Hollywood movie file.
                case "Hollywood and More":
                    movieJsonAssets = ThalesUtils.loadJSONFromAsset(context, MOVIE_HOLLYWOOD);
                    movieList = gson.fromJson(movieJsonAssets, listType);
                    for(int i =0; i< movieList.size(); i++){
                        if (!movieList.get(i).getPed_thumbnail().isEmpty()) {
                            movieList.get(i).setImageSource(ThalesUtils.generateGlideUrl(movieList.get(i).getPed_thumbnail(),"778866"));
                        }
                        if(movieList.get(i).getBookmark().equalsIgnoreCase("exclusive")){
                            movieList.get(i).setExclusive(true);
                        }
                        else if(movieList.get(i).getBookmark().equalsIgnoreCase("popular")){
                            movieList.get(i).setPopular(true);
                        }
                        movieList.get(i).setCategory(category);
                    }
                    thalesMediaDataManager.addMovieList(movieList);
                    break;
            }
        }
    }

    /**
     * Maps the genre names "All", "New Onboard" and "Rock" to their music files; music items get
     * an image source and a category, but no bookmark flags. Unmatched names and null categories
     * add nothing.
     */
    private void getMusicItemForCategory(ThalesCategoryResponse category) {
        if (category != null) {
            String musicJsonAssets;
            List<ThalesMusicResponse> musicList;
            Type listType = new TypeToken<List<ThalesMusicResponse>>() {
            }.getType();
            switch (category.getGenre_name()) {
                case "All":
                    musicJsonAssets = ThalesUtils.loadJSONFromAsset(context, MUSIC_ALL);
                    musicList = gson.fromJson(musicJsonAssets, listType);
                    for(ThalesMusicResponse response: musicList){
                        if(!response.getPed_thumbnail().isEmpty()){
                            response.setImageSource(ThalesUtils.generateGlideUrl(response.getPed_thumbnail(), "65588101"));
                        }
                        // Needed for the genre match in the music branch of
                        // getSeeAllListForCategory.
                        response.setCategory(category);
                    }
                    thalesMediaDataManager.addMusicList(musicList);
                    break;
                // Same steps as "All", reading the new-onboard music file.
                case "New Onboard":
                    musicJsonAssets = ThalesUtils.loadJSONFromAsset(context, MUSIC_NEWONBOARD);
                    musicList = gson.fromJson(musicJsonAssets, listType);
                    for(ThalesMusicResponse response: musicList){
                        if(!response.getPed_thumbnail().isEmpty()){
                            response.setImageSource(ThalesUtils.generateGlideUrl(response.getPed_thumbnail(), "65588101"));
                        }
                        response.setCategory(category);
                    }
                    thalesMediaDataManager.addMusicList(musicList);
                    break;
                // Same steps again, reading the rock music file.
                case "Rock":
                    musicJsonAssets = ThalesUtils.loadJSONFromAsset(context, MUSIC_ROCK);
                    musicList = gson.fromJson(musicJsonAssets, listType);
                    for(ThalesMusicResponse response: musicList){
                        if(!response.getPed_thumbnail().isEmpty()){
                            response.setImageSource(ThalesUtils.generateGlideUrl(response.getPed_thumbnail(), "65588101"));
                        }
                        response.setCategory(category);
                    }
                    thalesMediaDataManager.addMusicList(musicList);
                    break;
            }

        }
    }


    /**
     * Method only used to generate local trending for testing
     */
    private void generateLocalTrendingForTesting() {
        // The movie list is the only thing checked: once an entry with cmi "trendingCmi" exists
        // the method returns, so repeated spotlight calls add nothing to any of the three types.
        for (ThalesMovieResponse existing : thalesMediaDataManager.getMovieList()) {
            if ("trendingCmi".equals(existing.getCmi())) {
                return;
            }
        }

        // Appends a "Trending" category directly to the manager's movie category list, which
        // getMovieCategories returns.
        ThalesCategoryResponse trendingCategoryResponse = new ThalesCategoryResponse();
        trendingCategoryResponse.setGenre_id(62222);
        trendingCategoryResponse.setGenre_name("Trending");
        thalesMediaDataManager.getMovieCategories().add(trendingCategoryResponse);
        // Six trending movies follow, with cmi "trendingCmi" and then "trendcmi1" to "trendcmi5",
        // each with runtime "3600" and the trending flag set; no category, thumbnail or image
        // source is set on them.
        ThalesMovieResponse movieResponse = new ThalesMovieResponse();
        movieResponse.setCmi("trendingCmi");
        movieResponse.setTitle("Trending Movie");
        movieResponse.setRuntime("3600");
        movieResponse.setTrending(true);
        thalesMediaDataManager.getMovieList().add(movieResponse);
        ThalesMovieResponse movieResponse1 = new ThalesMovieResponse();
        movieResponse1.setCmi("trendcmi1");
        movieResponse1.setTitle("Trending Movie 2");
        movieResponse1.setRuntime("3600");
        movieResponse1.setTrending(true);
        thalesMediaDataManager.getMovieList().add(movieResponse1);
        ThalesMovieResponse movieResponse2 = new ThalesMovieResponse();
        movieResponse2.setCmi("trendcmi2");
        movieResponse2.setTitle("Trending Movie 3");
        movieResponse2.setRuntime("3600");
        movieResponse2.setTrending(true);
        thalesMediaDataManager.getMovieList().add(movieResponse2);
        ThalesMovieResponse movieResponse3 = new ThalesMovieResponse();
        movieResponse3.setCmi("trendcmi3");
        movieResponse3.setTitle("Trending Movie 4");
        movieResponse3.setRuntime("3600");
        movieResponse3.setTrending(true);
        thalesMediaDataManager.getMovieList().add(movieResponse3);
        ThalesMovieResponse movieResponse4 = new ThalesMovieResponse();
        movieResponse4.setCmi("trendcmi4");
        movieResponse4.setTitle("Trending Movie 5");
        movieResponse4.setRuntime("3600");
        movieResponse4.setTrending(true);
        thalesMediaDataManager.getMovieList().add(movieResponse4);
        ThalesMovieResponse movieResponse5 = new ThalesMovieResponse();
        movieResponse5.setCmi("trendcmi5");
        movieResponse5.setTitle("Trending Movie 6");
        movieResponse5.setRuntime("3600");
        movieResponse5.setTrending(true);
        thalesMediaDataManager.getMovieList().add(movieResponse5);


        // Same pattern for TV: a "Trending" category and six series with the trending flag,
        // appended to the manager's TV lists.
        ThalesCategoryResponse tvTrendingCategoryResponse = new ThalesCategoryResponse();
        tvTrendingCategoryResponse.setGenre_id(22222);
        tvTrendingCategoryResponse.setGenre_name("Trending");
        thalesMediaDataManager.getTvCategories().add(tvTrendingCategoryResponse);
        ThalesTvResponse tvResponse = new ThalesTvResponse();
        tvResponse.setSeries_id("trendingTv");
        tvResponse.setSeries_title("Trending TV");
        tvResponse.setTrending(true);
        thalesMediaDataManager.getTvList().add(tvResponse);
        ThalesTvResponse tvResponse1 = new ThalesTvResponse();
        tvResponse1.setSeries_id("trendingTv1");
        tvResponse1.setSeries_title("Trending TV 1");
        tvResponse1.setTrending(true);
        thalesMediaDataManager.getTvList().add(tvResponse1);
        ThalesTvResponse tvResponse2 = new ThalesTvResponse();
        tvResponse2.setSeries_id("trendingTv2");
        tvResponse2.setSeries_title("Trending TV 2");
        tvResponse2.setTrending(true);
        thalesMediaDataManager.getTvList().add(tvResponse2);
        ThalesTvResponse tvResponse3 = new ThalesTvResponse();
        tvResponse3.setSeries_id("trendingTv2");
        tvResponse3.setSeries_title("Trending TV 3");
        tvResponse3.setTrending(true);
        thalesMediaDataManager.getTvList().add(tvResponse3);
        ThalesTvResponse tvResponse4 = new ThalesTvResponse();
        tvResponse4.setSeries_id("trendingTv2");
        tvResponse4.setSeries_title("Trending TV 4");
        tvResponse4.setTrending(true);
        thalesMediaDataManager.getTvList().add(tvResponse4);
        ThalesTvResponse tvResponse5 = new ThalesTvResponse();
        tvResponse5.setSeries_id("trendingTv2");
        tvResponse5.setSeries_title("Trending TV 5");
        tvResponse5.setTrending(true);
        thalesMediaDataManager.getTvList().add(tvResponse5);

        // Music gets a "Trending" category and three trending entries, each with runtime "3600".
        ThalesCategoryResponse musicTrendingCategoryResponse = new ThalesCategoryResponse();
        musicTrendingCategoryResponse.setGenre_id(52222);
        musicTrendingCategoryResponse.setGenre_name("Trending");
        thalesMediaDataManager.getMusicCategories().add(musicTrendingCategoryResponse);
        ThalesMusicResponse musicResponse = new ThalesMusicResponse();
        musicResponse.setCmi("trendingMusic");
        musicResponse.setTitle("Trending Music");
        musicResponse.setRuntime("3600");
        musicResponse.setTrending(true);
        thalesMediaDataManager.getMusicList().add(musicResponse);
        ThalesMusicResponse musicResponse1 = new ThalesMusicResponse();
        musicResponse1.setCmi("trendingMusic");
        musicResponse1.setTitle("Trending Music");
        musicResponse1.setRuntime("3600");
        musicResponse1.setTrending(true);
        thalesMediaDataManager.getMusicList().add(musicResponse1);
        ThalesMusicResponse musicResponse2 = new ThalesMusicResponse();
        musicResponse2.setCmi("trendingMusic");
        musicResponse2.setTitle("Trending Music");
        musicResponse2.setRuntime("3600");
        musicResponse2.setTrending(true);
        thalesMediaDataManager.getMusicList().add(musicResponse2);
    }

    /**
     * Always reports that nothing is playing, without checking any connection state.
     */
    @Override
    public boolean isMediaPlaying() {
        return false;
    }

    /**
     * Does nothing, so the handler receives no flight-data callback from this class.
     */
    @Override
    public void getSpotlightFlightData(ResponseHandler handler) {
    }

    /**
     * Always reports the device as not paired.
     */
    @Override
    public boolean isPedPaired() {
        return false;
    }

    /**
     * Always false, so callers take their non-business-class path.
     */
    @Override
    public boolean isBusinessClass(){
        return false;
    }

    /**
     * Always false, regardless of any playback.
     */
    @Override
    public boolean isAudioVideoPlaying() {
        return false;
    }

    /**
     * Empty, so login status changes never reach the handler.
     */
    @Override
    public void onSeatLoggedInStatusChanged(ResponseHandler handler) {

    }

    /**
     * Empty, so no pairing is resumed here.
     */
    @Override
    public void resumePairingWithCookie() {

    }

    /**
     * Empty; trending data comes only from generateLocalTrendingForTesting.
     */
    @Override
    public void refreshTrendingData() {

    }

    /**
     * Empty; the cookieRequest flag is ignored.
     */
    @Override
    public void sendPromptAction(boolean cookieRequest) {

    }

    /**
     * Empty, so no pairing state is changed.
     */
    @Override
    public void unpair() {

    }

    /**
     * Never calls the handler, so callers waiting for refreshed movie trending data get no reply.
     */
    @Override
    public void refreshTrendingFetchDataMovie(ResponseHandler handler) {
    }

    /**
     * Never calls the handler, so no TV trending refresh reply is sent.
     */
    @Override
    public void refreshTrendingFetchDataTv(ResponseHandler handler) {
    }

    /**
     * Never calls the handler, so no music trending refresh reply is sent.
     */
    @Override
    public void refreshTrendingFetchDataMusic(ResponseHandler handler) {
    }
}
