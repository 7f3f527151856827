/*
 * Connects the app to the seat's in-flight entertainment library. A PedController reports pairing,
 * seat class, playback and flight status, and a content browser returns JSON that Gson turns into
 * movie, music and TV models. Each catalogue load runs on the io scheduler: it fetches and stores
 * the categories first, then fetches each category's items one at a time, rewrites their image
 * paths into service URLs and adds them to the shared ThalesMediaDataManager. When the load
 * completes, favourite and continue-watching state from the local database is merged in and the
 * handler gets the lists on the main thread. Favourite changes update the media data manager, the
 * persistent playlist store and the preferences together, then publish a preference sync code.
 */
package com.quavalor.krisworld.thales.ife.thales;

import android.content.Context;
import android.content.SharedPreferences;

import com.bumptech.glide.load.model.GlideUrl;
import com.google.common.collect.Maps;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quavalor.krisworld.thales.common.baseui.ThalesRemoteCommand;
import com.quavalor.krisworld.thales.common.scheduler.ThalesSchedulerProviderInterface;
import com.quavalor.krisworld.thales.common.util.ThalesUtils;
import com.quavalor.krisworld.thales.common.util.helper.TLog;
import com.quavalor.krisworld.thales.di.CompositeDisposableManager;
import com.quavalor.krisworld.thales.ife.thales.mediaPlayerControl.ThalesMediaPlayerRemoteCommandInterface;
import com.quavalor.krisworld.thales.ife.thales.preference.ThalesPreferenceDataManagerInterface;
import com.quavalor.krisworld.thales.medialist.ThalesMediaListContract;
import com.quavalor.krisworld.thales.medialist.db.util.KrisworldPlaylistAndContinueWatchingManagerInterface;
import com.quavalor.krisworld.thales.medialist.db.util.ThalesPersistantDataManagerInterface;
import com.quavalor.krisworld.thales.medialist.detail.ThalesMediaListItemDetailContract;
import com.quavalor.krisworld.thales.medialist.detail.model.entities.ThalesAudioTrack;
import com.quavalor.krisworld.thales.medialist.model.ThalesMediaDataManager;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesCategoryResponse;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesEpisode;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesMovieResponse;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesMusicResponse;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesSeason;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesSpotlight;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesTvResponse;
import com.thalesifec.commonapps.pedlib.android.PedController;
import com.thalesifec.commonapps.pedlib.android.cb.IPedContentBrowsing;
import com.thalesifec.commonapps.pedlib.android.cb.PedContentBrowser;
import com.thalesifec.commonapps.pedlib.android.cb.support.ContentBrowsingException;
import com.thalesifec.commonapps.pedlib.android.cb.support.MediaType;
import com.thalesifec.commonapps.pedlib.android.exception.PedException;
import com.thalesifec.commonapps.pedlib.android.socket.PedActivityUtil;
import com.thalesifec.commonapps.pedlib.android.util.PedEnums;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class ThalesIFEConnectionManager implements ThalesIFEConnectionManagerInterface {

    private final String TAG = getClass().getSimpleName();
    /**
     * Bundled asset files that getContentItemInfo and getMusicContentItemInfoForFavourite parse
     * when the device is not paired, so movie and music details can still be shown without a
     * connection.
     */
    private static final String MUSIC_CONTENTITEMINFO = "music_contentiteminfo.json";
    private static final String MOVIE_CONTENTITEMINFO = "movie_contentiteminfo.json";
    /**
     * Input and output patterns handed to ThalesUtils.formatDateTime by getSpotlightFlightData, so
     * the origin and destination local times reach the spotlight as hour and minute only.
     */
    private final String LOCAL_TIME_INPUT_FORMAT = "yyyy-MM-dd HH:mm:ss";
    private final String OUTPUT_FORMAT = "HH:mm";
    /**
     * Added to the current time by resetRefreshTrendingTimer. A refresh at time t stores t +
     * 45000, so a call at t + 30000 is skipped and a call at t + 46000 refreshes again.
     */
    private static final int REFRESH_TRENDING_INTERVAL = 45000; //in milli second

    /**
     * Both library handles come from getInstance singletons in the constructor, and every
     * catalogue, detail and image URL request in this class goes through them.
     */
    private IPedContentBrowsing pedContentBrowser;
    private PedController pedController;
    private final Context context;
    private final SharedPreferences sharedPreferences;
    /**
     * Shared by every browser request. Each fetch method writes show_exclusive_content into it
     * just before its browser call. Because all of those methods are synchronized on this
     * instance, the value written and the request that reads it stay under one lock.
     */
    private HashMap<String, String> additionalParamMap = Maps.newHashMapWithExpectedSize(1);
    private final Gson gson;

    /**
     * These are injected into fields, so the constructor cannot use them; they are only set once
     * injection of this object has finished.
     */
    @Inject ThalesMediaPlayerRemoteCommandInterface thalesMediaPlayerRemoteCommandInterface;
    @Inject ThalesPreferenceDataManagerInterface thalesPreferenceDataManagerInterface;
    @Inject ThalesSchedulerProviderInterface thalesSchedulerProviderInterface;
    @Inject KrisworldPlaylistAndContinueWatchingManagerInterface krisworldPlaylistAndContinueWatchingManagerInterface;
    @Inject ThalesPersistantDataManagerInterface thalesPersistantDataManagerInterface;
    @Inject ThalesMediaDataManager thalesMediaDataManager;

    /**
     * These start true, so isFetchingData reports true before the first load of each type. Each
     * flag is set back to true when its load starts and cleared only in that load's completion
     * callback, so a load that ends in error leaves its flag true.
     */
    private boolean isFetchingMovieData = true;
    private boolean isFetchingMusicData = true;
    private boolean isFetchingTvData = true;

    /**
     * Takes the named preferences instance that holds the trending refresh timestamp. It also
     * keeps the context for loading cookies and assets.
     */
    @Inject
    public ThalesIFEConnectionManager(Context context, @Named("thales_shared_pref") SharedPreferences sharedPreferences) {
        this.pedController = PedController.getInstance(context);
        this.pedContentBrowser = PedContentBrowser.getInstance(context);
        this.sharedPreferences = sharedPreferences;
        this.gson = new Gson();
        this.context = context;
    }

    @Override
    public boolean isPedPaired() {
        // The null check lets callers ask before the controller exists. An unpaired controller
        // also gives false.
        return pedController != null && pedController.isPaired();
    }

    @Override
    public void unpair() {
        pedController.unpair();
    }

    @Override
    public void resumePairingWithCookie() {
        // Resumes a pairing stored earlier as a cookie. When no cookie is stored, nothing is sent
        // and the pairing state is left as it is.
        Object cookie = PedActivityUtil.loadCookie(context);
        if (cookie != null) pedController.resumePairingWithCookie(cookie);
    }

    @Override
    public boolean isMediaPlaying() {
        // Requires pairing as well as either audio or video playing, so stale playback flags on an
        // unpaired controller give false.
        return pedController != null &&
                (pedController.isAudioPlaying() || pedController.isVideoPlaying()) && pedController.isPaired();
    }

    @Override
    public void sendPromptAction(boolean isResume) {
        // Maps the flag onto the library's prompt reply: true sends OK and false sends NOK.
        if (isResume) pedController.sendPromptAction(PedController.PromptResponseType.OK);
        else pedController.sendPromptAction(PedController.PromptResponseType.NOK);
    }

    @Override
    public boolean shouldShowExclusiveContent() {
        // Exclusive content is shown for business or first class, or for any class when the seat
        // is logged in. For example, an economy seat that is logged in gives true.
        PedEnums.SeatClassType seatClassType = pedController.getClassType();
        boolean seatLoggedIn = pedController.isSeatLoggedIn();
        TLog.wtf("Seat Class Type : " + seatClassType);
        TLog.wtf("Seat Logged In : " + seatLoggedIn);
        return seatClassType == PedEnums.SeatClassType.BUSINESS || seatClassType == PedEnums.SeatClassType.FIRST || seatLoggedIn;
    }

    @Override
    public boolean isBusinessClass() {
        // Unlike shouldShowExclusiveContent, this ignores seat login and tolerates a null
        // controller; only the business and first class types give true.
        return pedController != null &&
                (pedController.getClassType() == PedEnums.SeatClassType.BUSINESS || pedController.getClassType() == PedEnums.SeatClassType.FIRST);
    }

    @Override
    public boolean isAudioVideoPlaying() {
        // Reads the play statuses rather than the boolean flags used by isMediaPlaying. If the
        // audio status call throws PedException, the video status is never checked and false is
        // returned.
        boolean isPlaying = false;
        try {
            isPlaying = pedController.getAudioPlayStatus() == PedEnums.AudioPlayStatus.PLAYING ||
                    pedController.getVideoPlayStatus() == PedEnums.VideoPlayStatus.PLAYING;
        } catch (PedException e) {
            e.printStackTrace();
        }
        return isPlaying;
    }

    @Override
    public ThalesSpotlight getSpotlightFlightData() {
        // Gathers raw strings from the controller. Time to destination goes through
        // convertStringToHourandMin, the two local times are reformatted to hour and minute, and
        // the arrival estimate and airports pass through unchanged.
        String time_to_destination = pedController.getTimeToDestination();
        String estimated_arrivaltime = pedController.getEstimatedTimeOfArrival();
        String time_at_origin = pedController.getTimeAtOrigin();
        String time_at_destination = pedController.getTimeAtDestination();
        String departure_airport = pedController.getDepartureAirport();
        String arrival_airport = pedController.getArrivalAirport();

        // Arguments are positional: the destination local time is passed before the origin local
        // time, so a change here must follow the ThalesSpotlight constructor order.
        return new ThalesSpotlight(
                ThalesUtils.convertStringToHourandMin(time_to_destination),
                estimated_arrivaltime,
                ThalesUtils.formatDateTime(time_at_destination, LOCAL_TIME_INPUT_FORMAT, OUTPUT_FORMAT),
                ThalesUtils.formatDateTime(time_at_origin, LOCAL_TIME_INPUT_FORMAT, OUTPUT_FORMAT),
                departure_airport,
                arrival_airport
        );
    }

    @Override
    public void getMovieCategory(ThalesMediaListContract.ResponseHandler responseHandler, CompositeDisposableManager compositeDisposableManager) {
        // isVip is read once on the calling thread, so every request in this load uses the same
        // exclusive content setting even if the seat state changes midway.
        isFetchingMovieData = true;
        boolean isVip = shouldShowExclusiveContent();
        // fromCallable emits the category list, which getCategories has already stored in the data
        // manager. flatMapIterable then emits the categories one by one, and doOnNext fetches each
        // one's items on the io thread before moving on. In RxJava 2 a null list from
        // getCategories becomes an error and reaches onMovieResponseFail; an empty list completes
        // at once with no items fetched.
        compositeDisposableManager.add(Observable.fromCallable(() -> getCategories("Movie", isVip))
                .flatMapIterable(list -> list)
                .doOnNext(category -> getMovieItemForCategory(category, pedController.getSessionId(), isVip))
                .subscribeOn(thalesSchedulerProviderInterface.io())
                .observeOn(thalesSchedulerProviderInterface.mainThread())
                .subscribe(data -> {
                    //Do nothing
                }, error -> {
                    // Reached when getCategories returns null or when a failure is not caught
                    // inside the per-category fetch. The fetching flag stays true on this path.
                    TLog.wtf(error.toString());
                    responseHandler.onMovieResponseFail();
                }, () -> {
                    // Order matters here: the genre filter is built and the local favourite and
                    // continue-watching state is merged before the handler reads the category and
                    // filtered lists.
                    thalesMediaDataManager.addMovieFilterGenre();
                    thalesMediaDataManager.checkFavouriteFromLocalDB("Movie", krisworldPlaylistAndContinueWatchingManagerInterface.getMovieFavoriteItemsWithoutSequence());
                    thalesMediaDataManager.checkContinueWatchingFromLocalDB("Movie", krisworldPlaylistAndContinueWatchingManagerInterface.getContinueWatchingItems());
                    responseHandler.onMovieResponseSuccess(thalesMediaDataManager.getMovieCategories(), thalesMediaDataManager.getFilteredMovieList());
                    // Cleared only after the handler has been notified, so isFetchingData stays
                    // true until the UI has the data.
                    isFetchingMovieData = false;
                }));
    }

    /**
     * Fetches one movie category and appends its items to the data manager. A null category is
     * skipped, so the stream goes on to the next one.
     */
    private synchronized void getMovieItemForCategory(ThalesCategoryResponse category, String sessionId, boolean isVip) {
        if (category != null) {
            additionalParamMap.put("show_exclusive_content", String.valueOf(isVip));
            try {
                String responseMovieItem = pedContentBrowser.getItemsForCategoryAndType(MediaType.Movie, String.valueOf(category.getGenre_id()), additionalParamMap);
                // Gson turns the reply into a list. A null or empty result adds nothing, and the
                // category simply has no movies in the data manager.
                List<ThalesMovieResponse> thalesMovieResponseList = gson.fromJson(responseMovieItem, new TypeToken<List<ThalesMovieResponse>>() {
                }.getType());
                if (thalesMovieResponseList != null && thalesMovieResponseList.size() > 0) {
                    for (ThalesMovieResponse thalesMovieResponse : thalesMovieResponseList) {
                        thalesMovieResponse.setCategory(category);
                        // The raw thumbnail path is turned into a service URL before the field is
                        // overwritten. The URL is stored twice: as a GlideUrl built with the
                        // session id for image loading, and as the plain string in the thumbnail
                        // field.
                        String imageUrl = pedContentBrowser.getImageServiceUrl(thalesMovieResponse.getPed_thumbnail());
                        thalesMovieResponse.setImageSource(ThalesUtils.generateGlideUrl(imageUrl, sessionId));
                        thalesMovieResponse.setPed_thumbnail(imageUrl);

                        // The banner gets the same rewrite as the thumbnail, using the same
                        // session id.
                        imageUrl = pedContentBrowser.getImageServiceUrl(thalesMovieResponse.getPed_banner());
                        thalesMovieResponse.setPed_banner(imageUrl);
                        thalesMovieResponse.setBannerImageSource(ThalesUtils.generateGlideUrl(imageUrl, sessionId));

                        // The bookmark checks ignore case and are exclusive of each other: a movie
                        // bookmarked exclusive never also gets the popular flag.
                        if (thalesMovieResponse.getBookmark().equalsIgnoreCase("exclusive")) thalesMovieResponse.setExclusive(true);
                        else if (thalesMovieResponse.getBookmark().equalsIgnoreCase("popular")) thalesMovieResponse.setPopular(true);

                        // The category, not the item, decides trending or recommended. Every movie
                        // in a category named Trending, in any letter case, is flagged trending.
                        if (category.getGenre_name().equalsIgnoreCase("Trending")) thalesMovieResponse.setTrending(true);
                        else if (category.getGenre_name().equalsIgnoreCase("Recommended")) thalesMovieResponse.setRecommended(true);
                    }
                    // Called once per category. A movie listed under several categories is added
                    // once for each, each copy carrying its own category.
                    thalesMediaDataManager.addMovieList(thalesMovieResponseList);
                }
            } catch (ContentBrowsingException e) {
                // The exception is logged and swallowed, so one failing category does not end the
                // stream and the remaining categories are still fetched.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void getMusicCategory(ThalesMediaListContract.ResponseHandler responseHandler, CompositeDisposableManager compositeDisposableManager) {
        // Same pipeline as getMovieCategory, except that completion merges only music favourites:
        // there is no genre filter and no continue-watching merge.
        isFetchingMusicData = true;
        boolean isVip = shouldShowExclusiveContent();
        compositeDisposableManager.add(Observable.fromCallable(() -> getCategories("Music", isVip))
                .flatMapIterable(list -> list)
                .doOnNext(category -> getMusicItemForCategory(category, pedController.getSessionId(), isVip))
                .subscribeOn(thalesSchedulerProviderInterface.io())
                .observeOn(thalesSchedulerProviderInterface.mainThread())
                .subscribe(data -> {
                    //Do nothing
                }, error -> {
                    TLog.wtf(error.toString());
                    // Reached for a null category list or for an uncaught failure during item
                    // fetching; isFetchingMusicData then stays true.
                    responseHandler.onMusicResponseFail();
                }, () -> {
                    thalesMediaDataManager.checkFavouriteFromLocalDB("Music", krisworldPlaylistAndContinueWatchingManagerInterface.getMusicFavoriteItemsWithoutSequence());
                    responseHandler.onMusicResponseSuccess(thalesMediaDataManager.getMusicCategories(), thalesMediaDataManager.getMusicList());
                    isFetchingMusicData = false;
                }));

    }

    /**
     * Fetches one music category with the CD media type. Unlike the movie version, the category is
     * dereferenced directly.
     */
    private synchronized void getMusicItemForCategory(ThalesCategoryResponse category, String sessionId, boolean isVip) {
        try {
            additionalParamMap.put("show_exclusive_content", String.valueOf(isVip));
            String musicItem = pedContentBrowser.getItemsForCategoryAndType(MediaType.CD, String.valueOf(category.getGenre_id()), additionalParamMap);
            List<ThalesMusicResponse> thalesMusicResponseList = gson.fromJson(musicItem, new TypeToken<List<ThalesMusicResponse>>() {
            }.getType());
            // Thumbnail and banner paths are rewritten into service URLs the same way as for
            // movies. Bookmarks are not read for music.
            if (thalesMusicResponseList != null && thalesMusicResponseList.size() > 0) {
                for (ThalesMusicResponse thalesMusicResponse : thalesMusicResponseList) {
                    thalesMusicResponse.setCategory(category);
                    String imageUrl = pedContentBrowser.getImageServiceUrl(thalesMusicResponse.getPed_thumbnail());
                    thalesMusicResponse.setImageSource(ThalesUtils.generateGlideUrl(imageUrl, sessionId));
                    thalesMusicResponse.setPed_thumbnail(imageUrl);

                    imageUrl = pedContentBrowser.getImageServiceUrl(thalesMusicResponse.getPed_banner());
                    thalesMusicResponse.setPed_banner(imageUrl);
                    thalesMusicResponse.setBannerImageSource(ThalesUtils.generateGlideUrl(imageUrl, sessionId));

                    // Only the Recommended category name sets a flag for music; Trending has no
                    // effect here.
                    if (category.getGenre_name().equalsIgnoreCase("Recommended")) thalesMusicResponse.setRecommended(true);
                }
                // The whole category's list is appended in one call after every item has been
                // prepared.
                thalesMediaDataManager.addMusicList(thalesMusicResponseList);
            }
        } catch (ContentBrowsingException e) {
            // Logged and swallowed, so the remaining categories are still fetched.
            e.printStackTrace();
        }
    }

    @Override
    public void getTvCategory(ThalesMediaListContract.ResponseHandler responseHandler, CompositeDisposableManager compositeDisposableManager) {
        // Same pipeline as the movie load. Completion merges TV favourites and the shared
        // continue-watching items.
        isFetchingTvData = true;
        boolean isVip = shouldShowExclusiveContent();
        compositeDisposableManager.add(Observable.fromCallable(() -> getCategories("TV", isVip))
                .flatMapIterable(list -> list)
                .doOnNext(category -> getTvItemForCategory(category, pedController.getSessionId(), isVip))
                .subscribeOn(thalesSchedulerProviderInterface.io())
                .observeOn(thalesSchedulerProviderInterface.mainThread())
                .subscribe(data -> {
                    //Do nothing
                }, error -> {
                    TLog.wtf(error.toString());
                    responseHandler.onTvResponseFail();
                }, () -> {
                    thalesMediaDataManager.checkFavouriteFromLocalDB("TV", krisworldPlaylistAndContinueWatchingManagerInterface.getTvFavoriteItemsWithoutSequence());
                    thalesMediaDataManager.checkContinueWatchingFromLocalDB("TV", krisworldPlaylistAndContinueWatchingManagerInterface.getContinueWatchingItems());
                    responseHandler.onTvResponseSuccess(thalesMediaDataManager.getTvCategories(), thalesMediaDataManager.getTvList());
                    // Cleared after the handler call, so a load that errors leaves isFetchingData
                    // true.
                    isFetchingTvData = false;
                }));
    }

    /**
     * Fetches one TV category. Series images are rewritten into service URLs, then each episode of
     * the series is prepared.
     */
    private synchronized void getTvItemForCategory(ThalesCategoryResponse category, String sessionId, boolean isVip) {
        try {
            additionalParamMap.put("show_exclusive_content", String.valueOf(isVip));
            String tvCategoryItem = pedContentBrowser.getItemsForCategoryAndType(MediaType.TV, String.valueOf(category.getGenre_id()), additionalParamMap);
            List<ThalesTvResponse> thalesTvResponseList = gson.fromJson(tvCategoryItem, new TypeToken<List<ThalesTvResponse>>() {
            }.getType());
            if (thalesTvResponseList != null && thalesTvResponseList.size() > 0) {
                for (ThalesTvResponse thalesTvResponse : thalesTvResponseList) {
                    thalesTvResponse.setCategory(category);
                    String imageUrl = pedContentBrowser.getImageServiceUrl(thalesTvResponse.getPed_series_thumbnail());
                    thalesTvResponse.setImageSource(ThalesUtils.generateGlideUrl(imageUrl, sessionId));
                    thalesTvResponse.setPed_series_thumbnail(imageUrl);

                    imageUrl = pedContentBrowser.getImageServiceUrl(thalesTvResponse.getPed_series_banner());
                    thalesTvResponse.setPed_series_banner(imageUrl);
                    thalesTvResponse.setBannerImageSource(ThalesUtils.generateGlideUrl(imageUrl, sessionId));

                    // Only the first season's episodes are processed. Each episode's thumbnail and
                    // banner are rewritten into service URLs with the session id.
                    ThalesSeason season = thalesTvResponse.getSeasons().get(0);
                    List<ThalesEpisode> thalesEpisodeList = season.getEpisodes();
                    for (ThalesEpisode thalesEpisode : thalesEpisodeList) {
                        String episodeImageUrl = pedContentBrowser.getImageServiceUrl(thalesEpisode.getPed_episode_thumbnail());
                        thalesEpisode.setImageSource(ThalesUtils.generateGlideUrl(episodeImageUrl, sessionId));
                        thalesEpisode.setPed_episode_thumbnail(episodeImageUrl);

                        episodeImageUrl = pedContentBrowser.getImageServiceUrl(thalesEpisode.getPed_episode_banner());
                        thalesEpisode.setBannerImageSource(ThalesUtils.generateGlideUrl(episodeImageUrl, sessionId));
                        thalesEpisode.setPed_episode_banner(episodeImageUrl);

                        // A series is flagged exclusive as soon as any one of its first-season
                        // episodes has an exclusive bookmark. The flag is never cleared in this
                        // loop.
                        if (thalesEpisode.getEpisode_bookmark().equalsIgnoreCase("exclusive")) thalesTvResponse.setExclusive(true);
                    }

                    // As for movies, the category name in any letter case sets trending or
                    // recommended on every series in it.
                    if (category.getGenre_name().equalsIgnoreCase("Trending")) thalesTvResponse.setTrending(true);
                    else if (category.getGenre_name().equalsIgnoreCase("Recommended")) thalesTvResponse.setRecommended(true);
                }
                // One append per category, after all of its series and episodes have been
                // prepared.
                thalesMediaDataManager.addTvList(thalesTvResponseList);
            }
        } catch (ContentBrowsingException e) {
            e.printStackTrace();
        }
    }

    /**
     * Chooses the media type from the content type string: Movie uses Movie, Music uses CD and TV
     * uses TV. It stores the parsed list in the data manager and also returns it for the item
     * fetch stream.
     */
    private synchronized List<ThalesCategoryResponse> getCategories(String contentType, boolean isVip) {
        List<ThalesCategoryResponse> categories = null;
        Type dataType = new TypeToken<List<ThalesCategoryResponse>>() {
        }.getType();
        // Written under this method's lock, so the category request carries the same exclusive
        // flag as the item requests of the same load.
        additionalParamMap.put("show_exclusive_content", String.valueOf(isVip));
        switch (contentType) {
            case "Movie":
                try {
                    String categoryItems = pedContentBrowser.getCategoryByType(MediaType.Movie, additionalParamMap);
                    TLog.wtf("movie category json is not null : " + categoryItems);
                    categories = gson.fromJson(categoryItems, dataType);
                } catch (ContentBrowsingException e) {
                    e.printStackTrace();
                }
                // Stores the result even when the browser threw, in which case categories is still
                // null and the data manager receives null.
                thalesMediaDataManager.setMovieCategories(categories);
                break;
            case "Music":
                try {
                    String categoryItems = pedContentBrowser.getCategoryByType(MediaType.CD, additionalParamMap);
                    TLog.wtf("music category json is not null : " + categoryItems);
                    categories = gson.fromJson(categoryItems, dataType);
                } catch (ContentBrowsingException e) {
                    e.printStackTrace();
                }
                thalesMediaDataManager.setMusicCategories(categories);
                break;
            case "TV":
                try {
                    String categoryItems = pedContentBrowser.getCategoryByType(MediaType.TV, additionalParamMap);
                    TLog.wtf("tv category json is not null : " + categoryItems);
                    categories = gson.fromJson(categoryItems, dataType);
                } catch (ContentBrowsingException e) {
                    e.printStackTrace();
                }
                thalesMediaDataManager.setTvCategories(categories);
                break;
            default:
                // An unrecognised content type stores nothing and returns null, which the calling
                // stream turns into an error.
                break;
        }
        return categories;
    }

    @Override
    public void getContentItemInfo(ThalesMediaListItemDetailContract.ResponseHandler responseHandler, String contentType, String itemCmi, CompositeDisposableManager compositeDisposableManager) {
        // Paired devices fetch movie and music details from the browser. Unpaired devices read
        // them from bundled assets. TV details come from the data manager in both branches.
        if (pedController != null && pedController.isPaired()) {
            switch (contentType) {
                case "Movie":
                    // The detail is fetched on the io thread, marked with its local favourite
                    // state, and handed to the handler on the main thread. On error the stack
                    // trace is only logged and the handler is not called.
                    compositeDisposableManager.add(Observable.fromCallable(() -> getMovieContentItemInfo(itemCmi, pedController.getSessionId()))
                            .subscribeOn(thalesSchedulerProviderInterface.io())
                            .observeOn(thalesSchedulerProviderInterface.mainThread())
                            .subscribe(response -> {
                                ThalesMovieResponse thalesMovieResponse = thalesPersistantDataManagerInterface.checkMovieContentItemDetailsFavourite(response);
                                responseHandler.onMovieItemDetailsResponseSuccess(thalesMovieResponse);
                            }, error -> {
                                TLog.wtf(Arrays.toString(error.getStackTrace()));
                            }));
                    break;
                case "Music":
                    compositeDisposableManager.add(Observable.fromCallable(() -> getMusicContentItemInfo(itemCmi, pedController.getSessionId()))
                            .subscribeOn(thalesSchedulerProviderInterface.io())
                            .observeOn(thalesSchedulerProviderInterface.mainThread())
                            .subscribe(response -> {
                                // Stored before the handler is told, so later track favourite
                                // clicks in onFavouriteItemClick can read this album back through
                                // getCurrentMusicItemDetail.
                                thalesMediaDataManager.setCurrentMusicItemDetail(response);
                                responseHandler.onMusicItemDetailsResponseSuccess(thalesPersistantDataManagerInterface.checkMusicContentItemDetailsFavourite(response));
                            }, error -> {
                                TLog.wtf(Arrays.toString(error.getStackTrace()));
                            }));
                    break;
                case "TV":
                    // No browser call is made here: the series comes straight from the data
                    // manager's loaded TV list and is returned synchronously on the calling
                    // thread.
                    ThalesTvResponse thalesTvResponse = thalesMediaDataManager.getCurrentTvItemDetail(itemCmi);
                    responseHandler.onTvItemDetailsResponseSuccess(thalesPersistantDataManagerInterface.checkTvContentItemDetailsFavourite(thalesTvResponse));
                    break;
                default:
                    break;
            }
        } else {
            Type dataType;
            // Both results start as null, so an item id that matches no asset entry passes null to
            // the favourite check.
            ThalesMovieResponse thalesMovieResponse = null;
            ThalesMusicResponse thalesMusicResponse = null;
            ThalesTvResponse thalesTvResponse;
            String json;
            switch (contentType) {
                case "Movie":
                    dataType = new TypeToken<List<ThalesMovieResponse>>() {
                    }.getType();
                    json = ThalesUtils.loadJSONFromAsset(context, MOVIE_CONTENTITEMINFO);
                    List<ThalesMovieResponse> thalesMovieResponseList = gson.fromJson(json, dataType);
                    // Exact, case-sensitive match with no early exit, so if several entries share
                    // the id the last one wins. Only the image source is set, as a GlideUrl on the
                    // raw banner path with no session id.
                    for (ThalesMovieResponse response : thalesMovieResponseList) {
                        if (response.getCmi().equals(itemCmi)) {
                            response.setImageSource(new GlideUrl(response.getPed_banner()));
                            thalesMovieResponse = response;
                        }
                    }
                    responseHandler.onMovieItemDetailsResponseSuccess(thalesPersistantDataManagerInterface.checkMovieContentItemDetailsFavourite(thalesMovieResponse));
                    break;
                case "Music":
                    dataType = new TypeToken<List<ThalesMusicResponse>>() {
                    }.getType();
                    json = ThalesUtils.loadJSONFromAsset(context, MUSIC_CONTENTITEMINFO);
                    List<ThalesMusicResponse> thalesMusicResponseList = gson.fromJson(json, dataType);
                    // Same matching rule as the movie asset: exact id, last match wins, and the
                    // image source is taken from the raw banner path.
                    for (ThalesMusicResponse response : thalesMusicResponseList) {
                        if (response.getCmi().equals(itemCmi)) {
                            response.setImageSource(new GlideUrl(response.getPed_banner()));
                            thalesMusicResponse = response;
                        }
                    }
                    responseHandler.onMusicItemDetailsResponseSuccess(thalesPersistantDataManagerInterface.checkMusicContentItemDetailsFavourite(thalesMusicResponse));
                    // In this branch the current music detail is stored after the handler call,
                    // while the paired branch stores it first.
                    thalesMediaDataManager.setCurrentMusicItemDetail(thalesMusicResponse);
                    break;
                case "TV":
                    // Same as the paired branch: the series comes from the data manager's list.
                    thalesTvResponse = thalesMediaDataManager.getCurrentTvItemDetail(itemCmi);
                    responseHandler.onTvItemDetailsResponseSuccess(thalesPersistantDataManagerInterface.checkTvContentItemDetailsFavourite(thalesTvResponse));
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Fetches a single movie by id. Only the banner is rewritten, and it becomes both the banner
     * field and the image source. A ContentBrowsingException leaves null, which RxJava 2
     * fromCallable reports as an error.
     */
    private synchronized ThalesMovieResponse getMovieContentItemInfo(String movieCmi, String sessionId) {
        ThalesMovieResponse thalesMovieResponse = null;
        try {
            String movieItem = pedContentBrowser.getContentItemInfo(MediaType.Movie, movieCmi);
            thalesMovieResponse = gson.fromJson(movieItem, new TypeToken<ThalesMovieResponse>() {
            }.getType());
            //Convert Movie Image
            String imageUrl = pedContentBrowser.getImageServiceUrl(thalesMovieResponse.getPed_banner());
            thalesMovieResponse.setPed_banner(imageUrl);
            thalesMovieResponse.setImageSource(ThalesUtils.generateGlideUrl(imageUrl, sessionId));
            // The exclusive flag is set from the bookmark, but popular is not checked for a single
            // movie detail.
            if (thalesMovieResponse.getBookmark().equalsIgnoreCase("exclusive")) thalesMovieResponse.setExclusive(true);
        } catch (ContentBrowsingException e) {
            e.printStackTrace();
        }
        return thalesMovieResponse;
    }

    /**
     * Fetches one album by id. Its banner is rewritten, then each audio track's banner is
     * rewritten with the same session id.
     */
    private synchronized ThalesMusicResponse getMusicContentItemInfo(String musicCmi, String sessionId) {
        ThalesMusicResponse thalesMusicResponse = null;
        try {
            String musicItem = pedContentBrowser.getContentItemInfo(MediaType.CD, musicCmi);
            thalesMusicResponse = gson.fromJson(musicItem, new TypeToken<ThalesMusicResponse>() {
            }.getType());
            String imageUrl = pedContentBrowser.getImageServiceUrl(thalesMusicResponse.getPed_banner());
            thalesMusicResponse.setPed_banner(imageUrl);
            thalesMusicResponse.setImageSource(ThalesUtils.generateGlideUrl(imageUrl, sessionId));
            //get audio track image source response
            List<ThalesAudioTrack> thalesAudioTrackList = thalesMusicResponse.getAudioTrack();
            // Each track gets its own service URL and GlideUrl, so track artwork loads
            // independently of the album banner.
            for (ThalesAudioTrack thalesAudioTrack : thalesAudioTrackList) {
                imageUrl = pedContentBrowser.getImageServiceUrl(thalesAudioTrack.getPed_banner());
                thalesAudioTrack.setPed_banner(imageUrl);
                thalesAudioTrack.setImageSource(ThalesUtils.generateGlideUrl(imageUrl, sessionId));
            }
        } catch (ContentBrowsingException e) {
            e.printStackTrace();
        }
        // Null when the browser threw, which the calling stream treats as an error.
        return thalesMusicResponse;
    }

    /**
     * Starts content browsing for the en_US locale. On success, the data manager is reset and the
     * handler told on the main thread; on failure, the handler gets the error message on whatever
     * thread the library calls back on.
     */
    @Override
    public void initialiseContentBrowsing(ThalesMediaListContract.ResponseHandler responseHandler) {
        try {
            pedContentBrowser.initContentBrowsing((status, errorMsg) -> {
                if (status) {
                    // An already-completed Completable is used only to hop onto the main thread
                    // before resetting shared data and notifying the handler.
                    Completable.complete()
                            .observeOn(thalesSchedulerProviderInterface.mainThread())
                            .doOnComplete(() -> {
                                thalesMediaDataManager.resetValues();
                                responseHandler.onContentBrowsingInitialisedSuccess();
                            })
                            .subscribe();
                } else {
                    responseHandler.onContentBrowsingInitialiseFailed(errorMsg.toString());
                }
            }, "en_US");
        } catch (ContentBrowsingException e) {
            // An exception thrown while starting browsing is only logged; the handler gets neither
            // callback in that case.
            e.printStackTrace();
        }
    }

    @Override
    public void refreshTrendingData() {
        // Zero is the default when no timestamp has been stored, and it always lets the first
        // refresh run.
        Long refreshTrendingData = sharedPreferences.getLong("refresh_trending_timer", 0L);
        new Thread(() -> {
            try {
                // The stored value is the earliest time of the next refresh. The check and the
                // refresh run on a new plain thread so the browser call stays off the caller's
                // thread.
                if (refreshTrendingData == 0L || System.currentTimeMillis() > refreshTrendingData) {
                    TLog.wtf(" start refresh trending");
                    // The timer is reset before the refresh call, so a refresh that throws still
                    // waits out the interval before the next attempt.
                    resetRefreshTrendingTimer();
                    pedContentBrowser.refreshTrendingData();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    }

    private void resetRefreshTrendingTimer() {
        // apply writes asynchronously. The next refresh is allowed once the clock passes now plus
        // 45000 ms.
        sharedPreferences.edit().putLong("refresh_trending_timer", System.currentTimeMillis() + REFRESH_TRENDING_INTERVAL).apply();
    }

    /**
     * isFavourite is the item's current state, so true removes it (every helper gets false) and
     * false adds it (every helper gets true). The work runs and is observed on io, and each branch
     * publishes the same sync code on both error and completion.
     */
    @Override
    public void setFavourite(String contentType, String seriesCmi, boolean isFavourite, String itemCmi, CompositeDisposableManager compositeDisposableManager) {
        switch (contentType) {
            case "Movie":
                // The movie comes from the loaded movie list in the data manager. A null lookup
                // becomes an error in fromCallable, and the sync code is still published.
                compositeDisposableManager.add(Observable.fromCallable(() -> getMovieContentItemInfoForFavourite(itemCmi))
                        .subscribeOn(thalesSchedulerProviderInterface.io())
                        .observeOn(thalesSchedulerProviderInterface.io())
                        .subscribe(movie -> {
                            if (isFavourite) {
                                thalesMediaDataManager.addRemoveLocalItemInMovieListFavourite(movie.getCmi(), false);
                                thalesPreferenceDataManagerInterface.addRemoveMoviePreference(movie, false);
                                thalesPersistantDataManagerInterface.addRemoveMovieToPlaylist(movie, false);
                            } else {
                                thalesMediaDataManager.addRemoveLocalItemInMovieListFavourite(movie.getCmi(), true);
                                thalesPreferenceDataManagerInterface.addRemoveMoviePreference(movie, true);
                                thalesPersistantDataManagerInterface.addRemoveMovieToPlaylist(movie, true);
                            }
                        }, error -> {
                            krisworldPlaylistAndContinueWatchingManagerInterface.publishPreferenceSyncSubject(1);
                        }, () -> {
                            krisworldPlaylistAndContinueWatchingManagerInterface.publishPreferenceSyncSubject(1);
                        }));
                break;
            case "Music":
                compositeDisposableManager.add(Observable.fromCallable(() -> getMusicContentItemInfoForFavourite(itemCmi))
                        .subscribeOn(thalesSchedulerProviderInterface.io())
                        .observeOn(thalesSchedulerProviderInterface.io())
                        .subscribe(music -> {
                            // Every audio track is flagged and written to the playlist one by one
                            // before the album itself is added or removed.
                            for (ThalesAudioTrack audioTrack : music.getAudioTrack()) {
                                if (isFavourite) {
                                    audioTrack.setFavourite(false);
                                    thalesPersistantDataManagerInterface.addRemoveMusicAudioTrackIntoPlaylist(audioTrack, music, false);
                                } else {
                                    audioTrack.setFavourite(true);
                                    thalesPersistantDataManagerInterface.addRemoveMusicAudioTrackIntoPlaylist(audioTrack, music, true);
                                }
                            }

                            // The album level update covers the in-memory list, the persistent
                            // playlist and the preferences, and receives all tracks at once.
                            if (isFavourite) {
                                thalesMediaDataManager.addRemoveLocalItemInMusicListFavourite(music.getCmi(), false);
                                thalesPersistantDataManagerInterface.addRemoveMusicParentToPlaylist(music, false);
                                thalesPreferenceDataManagerInterface.addRemoveAudioTrackPreference(music.getAudioTrack(), music, false);
                            } else {
                                thalesMediaDataManager.addRemoveLocalItemInMusicListFavourite(music.getCmi(), true);
                                thalesPersistantDataManagerInterface.addRemoveMusicParentToPlaylist(music, true);
                                thalesPreferenceDataManagerInterface.addRemoveAudioTrackPreference(music.getAudioTrack(), music, true);
                            }
                        }, error -> {
                            krisworldPlaylistAndContinueWatchingManagerInterface.publishPreferenceSyncSubject(3);
                        }, () -> {
                            krisworldPlaylistAndContinueWatchingManagerInterface.publishPreferenceSyncSubject(3);
                        }));
                break;
            case "TV":
                compositeDisposableManager.add(Observable.fromCallable(() -> getTvContentItemInfoForFavourite(seriesCmi))
                        .subscribeOn(thalesSchedulerProviderInterface.io())
                        .observeOn(thalesSchedulerProviderInterface.io())
                        .subscribe(tv -> {
                            // A copy is reversed, so the playlist writes run from last episode to
                            // first without reordering the season's shared episode list.
                            List<ThalesEpisode> thalesEpisodeList = new ArrayList<>(tv.getSeasons().get(0).getEpisodes());
                            Collections.reverse(thalesEpisodeList);
                            for (ThalesEpisode episode : thalesEpisodeList) {
                                if (isFavourite) {
                                    episode.setFavourite(false);
                                    thalesPersistantDataManagerInterface.addRemoveTvEpisodeIntoPlaylist(episode, tv, false);
                                } else {
                                    episode.setFavourite(true);
                                    thalesPersistantDataManagerInterface.addRemoveTvEpisodeIntoPlaylist(episode, tv, true);
                                }
                            }

                            // The preference update receives the original, unreversed first-season
                            // episode list, after the series favourite flag and the parent
                            // playlist entry are updated.
                            if (isFavourite) {
                                thalesMediaDataManager.addRemoveLocalParentChildItemInTvListFavourite(tv.getSeries_id(), false);
                                thalesPersistantDataManagerInterface.addRemoveTvParentToPlaylist(tv, false);
                                thalesPreferenceDataManagerInterface.addRemoveTvEpisodePreference(tv.getSeasons().get(0).getEpisodes(), tv, false);

                            } else {
                                thalesMediaDataManager.addRemoveLocalParentChildItemInTvListFavourite(tv.getSeries_id(), true);
                                thalesPersistantDataManagerInterface.addRemoveTvParentToPlaylist(tv, true);
                                thalesPreferenceDataManagerInterface.addRemoveTvEpisodePreference(tv.getSeasons().get(0).getEpisodes(), tv, true);
                            }
                        }, error -> {
                            krisworldPlaylistAndContinueWatchingManagerInterface.publishPreferenceSyncSubject(2);
                        }, () -> {
                            krisworldPlaylistAndContinueWatchingManagerInterface.publishPreferenceSyncSubject(2);
                        }));
                break;
            default:
                break;
        }
    }

    /**
     * Case-insensitive match that stops at the first hit; null when the loaded list has no such
     * id.
     */
    private ThalesMovieResponse getMovieContentItemInfoForFavourite(String itemCmi) {
        ThalesMovieResponse output = null;
        List<ThalesMovieResponse> thalesMovieResponseList = thalesMediaDataManager.getMovieList();

        for (ThalesMovieResponse response : thalesMovieResponseList) {
            if (response.getCmi().equalsIgnoreCase(itemCmi)) {
                output = response;
                break;
            }
        }
        return output;
    }

    /**
     * When paired, the album is fetched from the browser; when not, it is matched exactly in the
     * bundled asset, last match winning. Image paths are not rewritten on either path, since only
     * ids and tracks are needed for favourites.
     */
    private ThalesMusicResponse getMusicContentItemInfoForFavourite(String itemCmi) {
        ThalesMusicResponse thalesMusicResponse = null;
        if (pedController != null && pedController.isPaired()) {
            Type dataType = new TypeToken<ThalesMusicResponse>() {
            }.getType();
            try {
                String musicItem = pedContentBrowser.getContentItemInfo(MediaType.CD, itemCmi);
                thalesMusicResponse = gson.fromJson(musicItem, dataType);
            } catch (ContentBrowsingException e) {
                e.printStackTrace();
            }
        } else {
            Type dataType = new TypeToken<List<ThalesMusicResponse>>() {
            }.getType();
            String json = ThalesUtils.loadJSONFromAsset(context, MUSIC_CONTENTITEMINFO);
            List<ThalesMusicResponse> thalesMusicResponseList = gson.fromJson(json, dataType);
            for (ThalesMusicResponse response : thalesMusicResponseList) {
                if (response.getCmi().equals(itemCmi)) {
                    thalesMusicResponse = response;
                }
            }
        }

        return thalesMusicResponse;
    }

    private synchronized ThalesTvResponse getTvContentItemInfoForFavourite(String seriesCmi) {
        // TV favourites always use the series already loaded in the data manager, whether or not
        // the device is paired.
        return thalesMediaDataManager.getCurrentTvItemDetail(seriesCmi);
    }

    @Override
    public void onFavouriteItemClick(String contentType, String cmiParent, String cmiChild, boolean isFavourite, CompositeDisposableManager compositeDisposableManager) {
        switch (contentType) {
            case "TV":
                // For TV the series is looked up by the third argument and the episode matched by the second
                compositeDisposableManager.add(Observable.fromCallable(() -> thalesMediaDataManager.getCurrentTvItemDetail(cmiChild))
                        .subscribeOn(thalesSchedulerProviderInterface.io())
                        .observeOn(thalesSchedulerProviderInterface.io())
                        .subscribe(tv -> {
                            // Each matching episode is flagged, added to the local list and the
                            // persistent playlist, and passed in a one-item list to the
                            // preferences. isFavourite is the current state, so true removes it.
                            boolean shouldAddToParentPlaylist = true;
                            List<ThalesEpisode> list = new ArrayList<>();
                            for (ThalesEpisode episode : tv.getSeasons().get(0).getEpisodes()) {
                                if (episode.getCmi().equals(cmiParent)) {
                                    if (isFavourite) {
                                        episode.setFavourite(false);
                                        list.add(episode);
                                        thalesMediaDataManager.addRemoveLocalChildItemInTvListFavourite(episode.getCmi(), false);
                                        thalesPersistantDataManagerInterface.addRemoveTvEpisodeIntoPlaylist(episode, tv, false);
                                        thalesPreferenceDataManagerInterface.addRemoveTvEpisodePreference(list, tv, false);
                                    } else {
                                        episode.setFavourite(true);
                                        list.add(episode);
                                        thalesMediaDataManager.addRemoveLocalChildItemInTvListFavourite(episode.getCmi(), true);
                                        thalesPersistantDataManagerInterface.addRemoveTvEpisodeIntoPlaylist(episode, tv, true);
                                        thalesPreferenceDataManagerInterface.addRemoveTvEpisodePreference(list, tv, true);
                                    }
                                }
                            }

                            // The parent stays a favourite only while every first-season episode
                            // is a favourite. An empty episode list leaves the flag true, so the
                            // parent is added.
                            for (ThalesEpisode episode : tv.getSeasons().get(0).getEpisodes()) {
                                if (!episode.isFavourite()) {
                                    shouldAddToParentPlaylist = false;
                                    break;
                                }
                            }

                            // The series' parent entry is set from shouldAddToParentPlaylist in
                            // both the in-memory list and the persistent playlist.
                            if (shouldAddToParentPlaylist) {
                                thalesMediaDataManager.addRemoveLocalParentItemInTvListFavourite(tv.getSeries_id(), true);
                                thalesPersistantDataManagerInterface.addRemoveTvParentToPlaylist(tv, true);
                            } else {
                                thalesMediaDataManager.addRemoveLocalParentItemInTvListFavourite(tv.getSeries_id(), false);
                                thalesPersistantDataManagerInterface.addRemoveTvParentToPlaylist(tv, false);
                            }
                            // Published only when the lookup succeeds; this subscription has no
                            // error callback that publishes.
                            krisworldPlaylistAndContinueWatchingManagerInterface.publishPreferenceSyncSubject(2);
                        }));
                break;
            case "Music":
                // The album is the one stored last by getContentItemInfo, so this click assumes
                // its detail view was loaded first. Tracks are matched by track id against the
                // third argument.
                compositeDisposableManager.add(Observable.fromCallable(() -> thalesMediaDataManager.getCurrentMusicItemDetail())
                        .subscribeOn(thalesSchedulerProviderInterface.io())
                        .observeOn(thalesSchedulerProviderInterface.io())
                        .subscribe(music -> {
                            boolean shouldAddToParentPlaylist = true;
                            List<ThalesAudioTrack> list = new ArrayList<>();
                            // Like the TV branch, the matched track is flagged, written to the
                            // playlist, and sent to preferences as a one-item list.
                            for (ThalesAudioTrack audioTrack : music.getAudioTrack()) {
                                if (audioTrack.getTrack_id().equals(cmiChild)) {
                                    if (isFavourite) {
                                        audioTrack.setFavourite(false);
                                        list.add(audioTrack);
                                        thalesPersistantDataManagerInterface.addRemoveMusicAudioTrackIntoPlaylist(audioTrack, music, false);
                                        thalesPreferenceDataManagerInterface.addRemoveAudioTrackPreference(list, music, false);
                                    } else {
                                        audioTrack.setFavourite(true);
                                        list.add(audioTrack);
                                        thalesPersistantDataManagerInterface.addRemoveMusicAudioTrackIntoPlaylist(audioTrack, music, true);
                                        thalesPreferenceDataManagerInterface.addRemoveAudioTrackPreference(list, music, true);
                                    }
                                }
                            }

                            // The album is a favourite only when every track is a favourite; the
                            // first non-favourite track ends the check.
                            for (ThalesAudioTrack audioTrack : music.getAudioTrack()) {
                                if (!audioTrack.isFavourite()) {
                                    shouldAddToParentPlaylist = false;
                                    break;
                                }
                            }

                            if (shouldAddToParentPlaylist) {
                                thalesMediaDataManager.addRemoveLocalItemInMusicListFavourite(music.getCmi(), true);
                                thalesPersistantDataManagerInterface.addRemoveMusicParentToPlaylist(music, true);
                            } else {
                                thalesMediaDataManager.addRemoveLocalItemInMusicListFavourite(music.getCmi(), false);
                                thalesPersistantDataManagerInterface.addRemoveMusicParentToPlaylist(music, false);
                            }
                            // The music sync code is published after both the track and album
                            // updates have been written.
                            krisworldPlaylistAndContinueWatchingManagerInterface.publishPreferenceSyncSubject(3);
                        }));
                break;
            default:
                break;
        }
    }

    @Override
    public PublishSubject<ThalesRemoteCommand> getRemoteCommandStatusPublishSubject() {
        // Delegates to the media player remote command component, so subscribers see that
        // component's remote command status events.
        return thalesMediaPlayerRemoteCommandInterface.getRemoteCommandStatusPublishSubject();
    }

    @Override
    public boolean isFetchingData() {
        // True while any of the three catalogue loads has started and not yet reached its
        // completion callback.
        return isFetchingMovieData || isFetchingMusicData || isFetchingTvData;
    }

    @Override
    public void setKfNumber(String kfNumber) {
        // Passes the number straight to the preference data manager, which stores it.
        thalesPreferenceDataManagerInterface.setKfNumber(kfNumber);
    }
}
