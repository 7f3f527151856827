/*
 * Serves movie, TV and music listings, media details, filter lists and playlist changes to the
 * media list screens, choosing at each call between the paired seat connection and the network
 * API. Each list request first looks for categories cached in the media data manager and only
 * fetches when none are cached; on the network path the response is formatted into categories,
 * cached, then read back and passed to the handler stored for that media type. Filtering keeps a
 * snapshot of the unfiltered categories as the "actual" list on first use, rebuilds filtered
 * categories from that snapshot and overwrites the cached categories, while resetFilter copies the
 * snapshots back. Handlers live in fields between calls and are cleared by
 * clearPresenterReferences, so the network callbacks in getResponse check them for null before
 * use. Playback commands and playlist sync calls are forwarded to the connection manager
 * unchanged.
 */
package com.quavalor.krisworld.medialist.model;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quavalor.help.companionapp.common.bean.Item;
import com.quavalor.help.companionapp.common.db.KrisWorldPlayListAndContinueWatchingManagerInterface;
import com.quavalor.krisworld.common.data.KrisWorldMediaDataManager;
import com.quavalor.krisworld.common.scheduler.BaseSchedulerProvider;
import com.quavalor.krisworld.common.util.Constants;
import com.quavalor.krisworld.common.util.KWLog;
import com.quavalor.krisworld.common.util.dataformat.KrisWorldMediaListDataFormatterInterface;
import com.quavalor.krisworld.common.util.dataformat.MediaListFormatDataFactory;
import com.quavalor.krisworld.di.ActivityScoped;
import com.quavalor.krisworld.di.DisposableManager;
import com.quavalor.krisworld.ife.panasonic.IFEConnectionManagerInterface;
import com.quavalor.krisworld.ife.panasonic.remote.RemoteCommandStatus;
import com.quavalor.krisworld.medialist.KrisWorldMediaListContract;
import com.quavalor.krisworld.medialist.detail.MediaListItemDetailsContract;
import com.quavalor.krisworld.medialist.KrisWorldMediaListContract.MovieResponseHandler;
import com.quavalor.krisworld.medialist.KrisWorldMediaListContract.MusicResponseHandler;
import com.quavalor.krisworld.medialist.KrisWorldMediaListContract.PlayListResponseHandler;
import com.quavalor.krisworld.medialist.KrisWorldMediaListContract.SearchItemResponseHandler;
import com.quavalor.krisworld.medialist.KrisWorldMediaListContract.SeeAllDataResponseHandler;
import com.quavalor.krisworld.medialist.KrisWorldMediaListContract.TvResponseHandler;
import com.quavalor.krisworld.medialist.beans.Category;
import com.quavalor.krisworld.medialist.beans.MediaListResponse;
import com.quavalor.krisworld.medialist.interfaces.PlayListSyncListener;
import com.quavalor.krisworld.medialist.interfaces.SyncPlayListResponseListener;
import com.quavalor.krisworld.medialist.view.filter.KrisWorldAppliedFilters;
import com.quavalor.krisworld.medialist.view.filter.KrisWorldFilters;
import com.quavalor.krisworld.msl.networkapi.KrisWorldApiExecutor;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

@ActivityScoped
public class KrisWorldMediaListRepository implements KrisWorldMediaListContract.Repository,
    MediaListItemDetailsContract.Repository {
  /**
   * Number of seconds each network listing, airport and sort request may take before the timeout
   * operator sends an error into that subscription's error path.
   */
  private static final long API_TIMEOUT_INTERVAL = 60;
  /**
   * Cache that is read before every list fetch and written after every fetch and filter; it also
   * holds the unfiltered snapshots, the per-type category sort orders and the stored airport
   * details.
   */
  @Inject
  KrisWorldMediaDataManager krisworldMediaDataManager;
  /**
   * Every subscription started in this class is added here, and the paired-seat calls receive it
   * too, so the lifetimes of all requests are owned in one place.
   */
  @Inject
  DisposableManager disposableManager;
  /**
   * Network entry points, used on the unpaired paths and, without any pairing check, for airport
   * details.
   */
  @Inject
  KrisWorldApiExecutor krisWorldApiExecutor;
  /**
   * Supplies the io scheduler for the request work and the ui scheduler for delivering results;
   * the playlist series methods use RxJava's own io and Android main-thread schedulers instead.
   */
  @Inject
  BaseSchedulerProvider baseSchedulerProvider;
  /**
   * Its pairing state decides, at each call, whether the seat connection or the network API serves
   * the request; it also receives all playback commands.
   */
  @Inject
  IFEConnectionManagerInterface ifeConnectionManagerInterface;
  /**
   * Passed to the formatter whenever categories are built, and used directly to add or remove
   * series entries from the TV and music playlists.
   */
  @Inject
  KrisWorldPlayListAndContinueWatchingManagerInterface krisWorldPlayListAndContinueWatchingManagerInterface;
  /**
   * Rebuilt from scratch by each getFilterListsMap call and then stored in map, so a list returned
   * inside the map is the same object held in this field until the next call replaces it.
   */
  List<KrisWorldFilters> genreList;
  List<KrisWorldFilters> audioTrackList;
  List<KrisWorldFilters> subtitleList;
  /**
   * Instance field keyed by list name plus media code, so each getFilterListsMap call adds or
   * replaces its three entries while entries built earlier for other media codes remain; every
   * caller receives this same map object.
   */
  private Map<String, List<KrisWorldFilters>> map = new HashMap<>();
  /**
   * Working reference to the categories last chosen as filter input; each filtered request
   * overwrites it.
   */
  private List<Category> categoryList;
  private Context context;
  /**
   * Turns raw listing responses into categories and applies filters; obtained once from the
   * factory in the constructor.
   */
  private KrisWorldMediaListDataFormatterInterface<MediaListResponse> krisWorldMediaListDataFormatterInterface;
  /**
   * Latest search handler, replaced on each search call before it is used.
   */
  private SearchItemResponseHandler searchItemResponseHandler;
  private SeeAllDataResponseHandler seeAllDataResponseHandler;
  /**
   * Latest handlers per media type, replaced by each list or filtered-list call and nulled by
   * clearPresenterReferences; callbacks read the field when they run, so the result of an older
   * request reaches whichever handler was stored most recently.
   */
  private MovieResponseHandler movieResponseHandler;
  private TvResponseHandler tvResponseHandler;
  private MusicResponseHandler musicResponseHandler;
  /**
   * Result of the last next-month movie filter with its labels cleared; the same list is also
   * stored as the cached movie categories.
   */
  private List<Category> filterCategoryWithoutNextMonthLabelList;


  @Inject
  public KrisWorldMediaListRepository(Context context) {
    this.context = context;
    krisWorldMediaListDataFormatterInterface = MediaListFormatDataFactory.getInstance();
  }

  /**
   * Forwards the item, its playback queue and the chosen subtitle and audio codes to the
   * connection manager without checking the pairing state.
   */
  @Override
  public void launchMedia(Item item, List<Item> mediaItems, String subtitleCode, String audioTrackCode,
      boolean isFromPlayList) {
    ifeConnectionManagerInterface.launchMedia(item, mediaItems, subtitleCode, audioTrackCode, isFromPlayList);
  }

  /**
   * When paired, the connection manager fetches the details and answers the handler itself, using
   * the media code; otherwise the details are requested by item id on the io scheduler, delivered
   * on the ui scheduler, and any failure reaches the handler only as its message text. The media
   * code is not used on the network path.
   */
  @Override
  public void getMediaDetail(MediaListItemDetailsContract.MediaDetailResponseHandler mediaDetailResponseHandler,
      Item item, int mediaCode) {
    if (ifeConnectionManagerInterface.isIfePaired()) {
      ifeConnectionManagerInterface.getMediaItemDetails(item, mediaDetailResponseHandler, disposableManager, mediaCode);
    } else {
      disposableManager.add(krisWorldApiExecutor.getMediaListDetails().getMediaItemDetails(item.getId())
          .subscribeOn(baseSchedulerProvider.io())
          .observeOn(baseSchedulerProvider.ui())
          .subscribe(mediaDetailResponseHandler::onMediaDetailsResponseSuccess,
              e -> mediaDetailResponseHandler.onMediaDetailsResponseError(e.getMessage())));
    }
  }

  /**
   * Playback commands like this one go straight to the connection manager, with no pairing check
   * and no network fallback.
   */
  @Override
  public void playOrPause() {
    ifeConnectionManagerInterface.playOrPauseMedia();
  }

  @Override
  public void setMediaProgress(String id, int progress) {
    ifeConnectionManagerInterface.setMediaProgress(id, progress);
  }

  /**
   * Hands out the connection manager's subject unchanged; as a BehaviorSubject it replays the
   * latest command status to each new subscriber.
   */
  @Override
  public BehaviorSubject<RemoteCommandStatus> getRemoteCommandStatusPublishSubject() {
    return ifeConnectionManagerInterface.getRemoteCommandStatusPublishSubject();
  }

  /**
   * Answers synchronously from the cached categories of the requested type, which may still be
   * null if that list has not been loaded; a media code that matches none of the three cases
   * leaves the handler uncalled.
   */
  @Override
  public void getSearchItemList(SearchItemResponseHandler searchItemResponseHandler,
      int mediaCode) {
    this.searchItemResponseHandler = searchItemResponseHandler;
    switch (mediaCode) {
      case Constants.MOVIE_CODE:
        this.searchItemResponseHandler
            .onSearchItemResponseSuccess(krisworldMediaDataManager.getMovieCategories());
        break;
      case Constants.TV_CODE:
        this.searchItemResponseHandler
            .onSearchItemResponseSuccess(krisworldMediaDataManager.getTvCategories());
        break;
      case Constants.MUSIC_CODE:
        this.searchItemResponseHandler
            .onSearchItemResponseSuccess(krisworldMediaDataManager.getMusicCategories());
        break;

    }
  }

  /**
   * Same rule as the search lookup: a synchronous answer from cached categories, possibly null,
   * and no call at all for an unknown media code.
   */
  @Override
  public void getSeeAllCategoryDetails(SeeAllDataResponseHandler seeAllDataResponseHandler,
      int mediaCode) {
    this.seeAllDataResponseHandler = seeAllDataResponseHandler;
    switch (mediaCode) {
      case Constants.MOVIE_CODE:
        this.seeAllDataResponseHandler
            .onSeeAllCategoryDataResponseSuccess(krisworldMediaDataManager.getMovieCategories());
        break;
      case Constants.TV_CODE:
        this.seeAllDataResponseHandler
            .onSeeAllCategoryDataResponseSuccess(krisworldMediaDataManager.getTvCategories());
        break;
      case Constants.MUSIC_CODE:
        this.seeAllDataResponseHandler
            .onSeeAllCategoryDataResponseSuccess(krisworldMediaDataManager.getMusicCategories());
        break;
    }
  }

  /**
   * The handler must be stored before dispatching, because getResponse and getResponseIfe read it
   * from the field rather than from a parameter.
   */
  @Override
  public void getMovieList(MovieResponseHandler movieResponseHandler) {
    this.movieResponseHandler = movieResponseHandler;
    if (ifeConnectionManagerInterface.isIfePaired()) {
      getResponseIfe(Constants.MOVIE_CODE);
    } else {
      getResponse(Constants.MOVIE_CODE);
    }

  }

  /**
   * Fire-and-forget: the result is stored in the data manager and no caller is notified.
   */
  @Override
  public void getAirportDetails() {
    getAirportDetailsResponse();
  }

  /**
   * Scans every item of every category and builds de-duplicated genre, audio track and subtitle
   * lists in first-seen order, skipping empty strings; the three helper maps serve only as
   * seen-sets. For example, items with genres ["Drama", "Comedy"] and ["Drama", ""] give the genre
   * list Drama, Comedy. The categories and each category's item list must be non-null.
   */
  @Override public Map<String, List<KrisWorldFilters>> getFilterListsMap(int mediaCode,
      List<Category> categories) {
    genreList = new ArrayList<>();
    audioTrackList = new ArrayList<>();
    subtitleList = new ArrayList<>();
    Map<String, String> audioTrackMap = new HashMap<>();
    Map<String, String> subTitleMap = new HashMap<>();

    Map<String, String> genreMap = new HashMap<>();

    for (Category category : categories) {
      for (Item item : category.getItem()) {
        if (item.getGenre() != null) {
          for (String genre : item.getGenre()) {
            if (!genreMap.containsKey(genre) && !genre.isEmpty()) {
              genreMap.put(genre, genre);
              KrisWorldFilters krisWorldFilters = new KrisWorldFilters();
              krisWorldFilters.setItemName(genre);
              genreList.add(krisWorldFilters);
            }
          }
        }
        // When paired, an item's audio tracks arrive as a list of string maps and only the map
        // values are used, keys being ignored; for example [{a: English}, {b: English, c: French}]
        // yields English, French.
        if (ifeConnectionManagerInterface.isIfePaired()) {
          if (item.getAudioTracksIfe() != null) {
            for (Map<String, String> stringStringMap : item.getAudioTracksIfe()) {
              for (Entry<String, String> stringStringEntry : stringStringMap.entrySet()) {
                if (!audioTrackMap.containsKey(stringStringEntry.getValue()) &&
                    !stringStringEntry.getValue().isEmpty()) {

                  audioTrackMap
                      .put(stringStringEntry.getValue(), stringStringEntry.getValue());
                  KrisWorldFilters krisWorldFilters = new KrisWorldFilters();
                  krisWorldFilters.setItemName(stringStringEntry.getValue());
                  audioTrackList.add(krisWorldFilters);

                }
              }
            }
          }
        } else {
          // Unpaired items carry a plain list of track names; a null or empty list is skipped.
          if (item.getAudioTrack() != null && !item.getAudioTrack().isEmpty()) {
            for (String audioTrack : item.getAudioTrack()) {
              if (!audioTrackMap.containsKey(audioTrack) && !audioTrack.isEmpty()) {
                audioTrackMap.put(audioTrack, audioTrack);
                KrisWorldFilters krisWorldFilters = new KrisWorldFilters();
                krisWorldFilters.setItemName(audioTrack);
                audioTrackList.add(krisWorldFilters);
              }
            }
          }
        }

        // Subtitles follow the same paired and unpaired split and the same de-duplication rule as
        // audio tracks.
        if (ifeConnectionManagerInterface.isIfePaired()) {
          if (item.getSubtitlesIfe() != null && !item.getSubtitlesIfe().isEmpty()) {

            for (Map<String, String> stringStringMap : item.getSubtitlesIfe()) {
              for (Entry<String, String> stringStringEntry : stringStringMap.entrySet()) {
                if (!subTitleMap.containsKey(stringStringEntry.getValue()) && !stringStringEntry
                    .getValue().isEmpty()) {
                  subTitleMap.put(stringStringEntry.getValue(), stringStringEntry.getValue());
                  KrisWorldFilters krisWorldFilters = new KrisWorldFilters();
                  krisWorldFilters.setItemName(stringStringEntry.getValue());
                  subtitleList.add(krisWorldFilters);
                }
              }
            }
          }
        } else {
          if (item.getSubtitle() != null && !item.getSubtitle().isEmpty()) {
            for (String subtitle : item.getSubtitle()) {
              if (!subTitleMap.containsKey(subtitle) && !subtitle.isEmpty()) {
                subTitleMap.put(subtitle, subtitle);
                KrisWorldFilters krisWorldFilters = new KrisWorldFilters();
                krisWorldFilters.setItemName(subtitle);
                subtitleList.add(krisWorldFilters);
              }
            }
          }
        }
      }

    }
    // Keys join the list name with the media code, so a media code of 1 gives "genreList1",
    // "audioTrackList1" and "subTitleList1"; callers must use these exact spellings, including the
    // capital T in subTitleList.
    map.put("genreList" + mediaCode, genreList);
    map.put("audioTrackList" + mediaCode, audioTrackList);
    map.put("subTitleList" + mediaCode, subtitleList);
    return map;
  }

  /**
   * On success the airport data is stored under AIRPORT_DETAILS_KEY; a failure or a timeout after
   * API_TIMEOUT_INTERVAL seconds is only logged.
   */
  private void getAirportDetailsResponse() {
    disposableManager.add(
        krisWorldApiExecutor.getDestinationAndOriginAirportDetails()
            .getDestinationAndOriginAirportDetails()
            .timeout(API_TIMEOUT_INTERVAL, TimeUnit.SECONDS)
            .subscribeOn(baseSchedulerProvider.io())
            .observeOn(baseSchedulerProvider.ui())
            .subscribe(
                data -> {
                  krisworldMediaDataManager
                      .storeDestinationAndOriginAirportDetailsList(
                          KrisWorldMediaDataManager.AIRPORT_DETAILS_KEY, data.getData());
                },
                e -> KWLog.i(" onError  " + e.getMessage()))
    );
  }

  /**
   * If the data manager already holds categories for the type, the handler is answered
   * synchronously and no request is made. Otherwise the listing is fetched with a timeout,
   * formatted by getUnFilteredDataForSeeAll with that type's category sort order, stored, and read
   * back for the handler. The public caller must have stored the handler for the media code first.
   */
  private void getResponse(int mediaCode) {
    switch (mediaCode) {
      case Constants.MOVIE_CODE:
        if (krisworldMediaDataManager.getMovieCategories() != null) {
          movieResponseHandler
              .onMovieResponseSuccess(krisworldMediaDataManager.getMovieCategories());
        } else {
          disposableManager.add(krisWorldApiExecutor.getContentListing().getMovieList()
              .timeout(API_TIMEOUT_INTERVAL, TimeUnit.SECONDS)
              .subscribeOn(baseSchedulerProvider.io())
              .observeOn(baseSchedulerProvider.ui())
              .subscribe(
                  mediaListResponse -> {
                    // The handler may have been cleared while the request was in flight; in that
                    // case the response is dropped without being cached, so the next list call
                    // fetches again.
                    if (movieResponseHandler != null) {

                      krisworldMediaDataManager.setMovieCategories(
                          krisWorldMediaListDataFormatterInterface
                              .getUnFilteredDataForSeeAll(context,
                                  krisWorldPlayListAndContinueWatchingManagerInterface,
                                  mediaListResponse,
                                  krisworldMediaDataManager.getMovieCatSortOrder()));
                      // The handler gets the categories read back from the data manager rather
                      // than the formatter's return value directly.
                      movieResponseHandler
                          .onMovieResponseSuccess(krisworldMediaDataManager.getMovieCategories());
                    }
                  },
                  e -> {
                    // Network errors and timeouts reach the handler only as a message string, then
                    // are logged.
                    if (movieResponseHandler != null) {
                      movieResponseHandler.onMovieResponseError(e.getMessage());
                    }
                    KWLog.i(" onError  " + e.getMessage());
                  })
          );
        }
        break;
      case Constants.TV_CODE:
        if (krisworldMediaDataManager.getTvCategories() != null) {
          tvResponseHandler.onTvResponseSuccess(krisworldMediaDataManager.getTvCategories());
        } else {
          disposableManager.add(krisWorldApiExecutor.getContentListing().getTvList()
              .timeout(API_TIMEOUT_INTERVAL, TimeUnit.SECONDS)
              .subscribeOn(baseSchedulerProvider.io())
              .observeOn(baseSchedulerProvider.ui())
              .subscribe(
                  mediaListResponse -> {
                    // Same pattern as the movie case: format, cache and deliver only while a TV
                    // handler is still set.
                    if (tvResponseHandler != null) {
                      krisworldMediaDataManager.setTvCategories(
                          krisWorldMediaListDataFormatterInterface
                              .getUnFilteredDataForSeeAll(context,
                                  krisWorldPlayListAndContinueWatchingManagerInterface,
                                  mediaListResponse,
                                  krisworldMediaDataManager.getTvCatSortOrder()));
                      tvResponseHandler
                          .onTvResponseSuccess(krisworldMediaDataManager.getTvCategories());
                    }
                  },
                  e -> {
                    if (tvResponseHandler != null) {
                      tvResponseHandler.onTvResponseError(e.getMessage());
                    }
                  })
          );
        }
        break;
      case Constants.MUSIC_CODE:
        if (krisworldMediaDataManager.getMusicCategories() != null) {
          musicResponseHandler
              .onMusicResponseSuccess(krisworldMediaDataManager.getMusicCategories());
        } else {
          disposableManager.add(krisWorldApiExecutor.getContentListing().getMusicList()
              .timeout(API_TIMEOUT_INTERVAL, TimeUnit.SECONDS)
              .subscribeOn(baseSchedulerProvider.io())
              .observeOn(baseSchedulerProvider.ui())
              .subscribe(
                  mediaListResponse -> {
                    // Same pattern for music, using the music category sort order.
                    if (musicResponseHandler != null) {
                      krisworldMediaDataManager.setMusicCategories(
                          krisWorldMediaListDataFormatterInterface
                              .getUnFilteredDataForSeeAll(context,
                                  krisWorldPlayListAndContinueWatchingManagerInterface,
                                  mediaListResponse,
                                  krisworldMediaDataManager.getMusicCatSortOrder()));
                      musicResponseHandler
                          .onMusicResponseSuccess(krisworldMediaDataManager.getMusicCategories());
                    }
                  },
                  e -> {
                    if (musicResponseHandler != null) {
                      musicResponseHandler.onMusicResponseError(e.getMessage());
                    }
                    KWLog.i(" onError  " + e.getMessage());

                  })
          );
        }
        break;
    }
  }

  /**
   * Uses the same cache-first rule; on a miss the connection manager receives the stored handler
   * and the disposable manager and answers the handler itself, so this class stores nothing on
   * this path.
   */
  private void getResponseIfe(int mediaCode) {
    switch (mediaCode) {
      case Constants.MOVIE_CODE:
        if (krisworldMediaDataManager.getMovieCategories() != null) {
          movieResponseHandler
              .onMovieResponseSuccess(krisworldMediaDataManager.getMovieCategories());
        } else {
          ifeConnectionManagerInterface.getMovieList(movieResponseHandler, disposableManager);
        }
        break;
      case Constants.TV_CODE:
        if (krisworldMediaDataManager.getTvCategories() != null) {
          tvResponseHandler.onTvResponseSuccess(krisworldMediaDataManager.getTvCategories());
        } else {
          ifeConnectionManagerInterface.getTvList(tvResponseHandler, disposableManager);
        }
        break;
      case Constants.MUSIC_CODE:
        if (krisworldMediaDataManager.getMusicCategories() != null) {
          musicResponseHandler
              .onMusicResponseSuccess(krisworldMediaDataManager.getMusicCategories());
        } else {
          ifeConnectionManagerInterface.getMusicList(musicResponseHandler, disposableManager);
        }
        break;
    }
  }

  /**
   * Stores the TV handler before dispatching, since both response paths read it from the field.
   */
  @Override
  public void getTvList(TvResponseHandler tvResponseHandler) {
    this.tvResponseHandler = tvResponseHandler;
    if (ifeConnectionManagerInterface.isIfePaired()) {
      getResponseIfe(Constants.TV_CODE);
    } else {
      getResponse(Constants.TV_CODE);
    }

  }

  /**
   * Stores the music handler before dispatching, for the same reason.
   */
  @Override
  public void getMusicList(MusicResponseHandler musicResponseHandler) {
    this.musicResponseHandler = musicResponseHandler;
    if (ifeConnectionManagerInterface.isIfePaired()) {
      getResponseIfe(Constants.MUSIC_CODE);
    } else {
      getResponse(Constants.MUSIC_CODE);
    }
  }

  /**
   * Chooses the paired or network path from the pairing state at call time.
   */
  @Override
  public void addToPlayListSeries(PlayListResponseHandler playListResponseHandler, Item item) {
    if (ifeConnectionManagerInterface.isIfePaired()) {
      addSeriesToPlaylistIfe(playListResponseHandler, item);
    } else {
      addSeriesToPlaylist(playListResponseHandler, item);
    }


  }

  @Override
  public void removeFromPlayListSeries(PlayListResponseHandler playListResponseHandler, Item item) {
    if (ifeConnectionManagerInterface.isIfePaired()) {
      removeSeriesFromPlaylistIfe(playListResponseHandler, item);
    } else {
      removeSeriesFromPlaylist(playListResponseHandler, item);
    }
  }

  /**
   * Fetches the series details by id, tags each episode with the parent's URI, banner, title,
   * media code and episode count, appends the parent, then adds every entry to the TV or music
   * playlist according to the parent's media code. A parent with any other media code adds nothing
   * but still reports completion with 3.
   */
  private void addSeriesToPlaylist(PlayListResponseHandler playListResponseHandler, Item item) {
    disposableManager.add(krisWorldApiExecutor.getMediaListDetails()
        .getMediaItemDetails(item.getId())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            mediaDetailsResponse -> {
              List<Item> subItems = mediaDetailsResponse.getSubItem();
              // The list is copied so appending the parent leaves the response's sub-item list
              // unchanged, but the Item objects inside are shared and modified in place.
              List<Item> itemList = new ArrayList<>(subItems);

              for (int i = 0; i < itemList.size(); i++) {
                itemList.get(i).setItemType(2);
                itemList.get(i).setParentMediaUri(item.getMediaUri());
                itemList.get(i).setBannerUrl(item.getBannerUrl());
                itemList.get(i).setSeriesTitle(item.getTitle());
                itemList.get(i).setMediaCode(item.getMediaCode());
                // Every episode gets the same count, the number of sub-items; a series with 8
                // episodes gives each episode a value of 8.
                itemList.get(i).setSiblingItemsCount(subItems.size());
              }
              // The parent goes last, so it reaches the playlist after all of its episodes.
              itemList.add(item);
              for (Item item1 : itemList) {
                if (item.getMediaCode() == Constants.TV_CODE) {
                  // Every entry, the parent included, takes the parent's poster URL before being
                  // added.
                  item1.setPosterUrl(item.getPosterUrl());
                  krisWorldPlayListAndContinueWatchingManagerInterface.addToTvPlayList(item1);
                } else if (item.getMediaCode() == Constants.MUSIC_CODE) {
                  item1.setPosterUrl(item.getPosterUrl());
                  krisWorldPlayListAndContinueWatchingManagerInterface.addToMusicPlayList(item1);
                }
              }
              // Success passes 3 with an empty message; the error path below passes 2 with the
              // error's message.
              playListResponseHandler.onEpisodeAddToPlayListCompleted(item, 3, "");
            },
            e -> {
              playListResponseHandler
                  .onEpisodeAddToPlayListCompleted(item, 2, e.getMessage());
              KWLog.i(" onError  " + e.getMessage());
            })
    );
  }

  /**
   * On the paired path the connection manager performs the details lookup and the playlist update,
   * reporting through the handler and disposable manager it is given.
   */
  private void addSeriesToPlaylistIfe(PlayListResponseHandler playListResponseHandler, Item item) {
    ifeConnectionManagerInterface
        .getMediaItemDetailsFromListingForAddingToPlaylist(item, playListResponseHandler,
            disposableManager, item.getMediaCode());

  }

  /**
   * Removes a series with the same steps as the add path: episodes are fetched and tagged with the
   * same parent fields, the parent is appended last, and each entry is removed from the TV or
   * music playlist. Completion is reported through the same add-completion callback with the same
   * codes, 3 on success and 2 with the message on failure.
   */
  private void removeSeriesFromPlaylist(PlayListResponseHandler playListResponseHandler,
      Item item) {
    disposableManager.add(krisWorldApiExecutor.getMediaListDetails()
        .getMediaItemDetails(item.getId())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            mediaDetailsResponse -> {
              List<Item> subItems = mediaDetailsResponse.getSubItem();
              List<Item> itemList = new ArrayList<>(subItems);
              for (int i = 0; i < itemList.size(); i++) {
                itemList.get(i).setItemType(2);
                itemList.get(i).setParentMediaUri(item.getMediaUri());
                itemList.get(i).setBannerUrl(item.getBannerUrl());
                itemList.get(i).setSeriesTitle(item.getTitle());
                itemList.get(i).setMediaCode(item.getMediaCode());
                itemList.get(i).setSiblingItemsCount(subItems.size());
              }
              itemList.add(item);
              for (Item item1 : itemList) {
                if (item.getMediaCode() == Constants.TV_CODE) {
                  krisWorldPlayListAndContinueWatchingManagerInterface.removeFromTvPlayList(item1);
                } else if (item.getMediaCode() == Constants.MUSIC_CODE) {
                  krisWorldPlayListAndContinueWatchingManagerInterface.removeFromMusicPlayList(item1);
                }
              }
              playListResponseHandler.onEpisodeAddToPlayListCompleted(item, 3, "");

            },
            e -> {
              playListResponseHandler
                  .onEpisodeAddToPlayListCompleted(item, 2, e.getMessage());
              KWLog.i(" onError  " + e.getMessage());
            })
    );
  }

  /**
   * On the paired path removal is left to the connection manager, which receives the handler, the
   * disposable manager and the parent's media code.
   */
  private void removeSeriesFromPlaylistIfe(PlayListResponseHandler playListResponseHandler,
      Item item) {
    ifeConnectionManagerInterface
        .getMediaItemDetailsFromListingForRemovingFromPlaylist(item, playListResponseHandler,
            disposableManager, item.getMediaCode());

  }

  /**
   * Session and playlist sync operations are forwarded unchanged; sync, override and merge results
   * arrive only through the listeners passed in.
   */
  @Override
  public void unPairFromSeat() {
    ifeConnectionManagerInterface.unPairFromSeat();
  }

  @Override
  public void initiatePlayListSync(SyncPlayListResponseListener syncPlayListResponseListener) {
    ifeConnectionManagerInterface.syncMediaPlayList(syncPlayListResponseListener);
  }

  @Override
  public void overrideIfePlayList(PlayListSyncListener playListSyncListener) {
    ifeConnectionManagerInterface.overrideIfePlayList(playListSyncListener);
  }

  @Override
  public void mergePlayList(PlayListSyncListener playListSyncListener) {
    ifeConnectionManagerInterface.mergePlayList(playListSyncListener);
  }

  @Override
  public boolean isSeatPairingLockedOut() {
    return ifeConnectionManagerInterface.isSeatPairingLockedOut();
  }

  /**
   * When paired, emits 1 at once without any request. Otherwise Observable.create defers the
   * request until subscription, so each subscriber starts its own request. Success and failure
   * alike emit 1 and complete, so downstream work continues even when sort data could not be
   * loaded; a failure is only logged.
   */
  @Override
  public Observable<Integer> checkSortingDataObservable() {
    if (ifeConnectionManagerInterface.isIfePaired()) {
      return Observable.just(1);
    } else {
      return Observable.create(integerObservableEmitter -> disposableManager.add(
          krisWorldApiExecutor.getSortedCategoryListing()
              .getSortedCategoryList()
              .timeout(API_TIMEOUT_INTERVAL, TimeUnit.SECONDS)
              .subscribeOn(baseSchedulerProvider.io())
              .observeOn(baseSchedulerProvider.ui())
              .subscribe(
                  sortListItemList -> {
                    // The whole sort list is serialised with Gson only to produce this log line.
                    KWLog.i("SORT DATA " + new Gson().toJson(sortListItemList));
                    // Stored before emitting, so a subscriber reacting to onNext already sees the
                    // new sort data.
                    krisworldMediaDataManager.setSortFilterDataInfo(sortListItemList);
                    integerObservableEmitter.onNext(1);
                    integerObservableEmitter.onComplete();
                  },
                  e -> {
                    integerObservableEmitter.onNext(1);
                    integerObservableEmitter.onComplete();
                    KWLog.i(" onError " + e.getMessage());
                  })));
    }
  }

  /**
   * Stores the handler first, because both filtered paths read it from the field.
   */
  @Override
  public void getFilteredMovieList(MovieResponseHandler movieResponseHandler,
      KrisWorldAppliedFilters krisWorldAppliedFilters) {
    this.movieResponseHandler = movieResponseHandler;
    if (ifeConnectionManagerInterface.isIfePaired()) {
      getFilteredResponseIfe(Constants.MOVIE_CODE, krisWorldAppliedFilters);
    } else {
      getFilteredResponse(Constants.MOVIE_CODE, krisWorldAppliedFilters);
    }

  }

  @Override
  public void getFilteredTvList(TvResponseHandler tvResponseHandler,
      KrisWorldAppliedFilters krisWorldAppliedFilters) {
    this.tvResponseHandler = tvResponseHandler;
    if (ifeConnectionManagerInterface.isIfePaired()) {
      getFilteredResponseIfe(Constants.TV_CODE, krisWorldAppliedFilters);
    } else {
      getFilteredResponse(Constants.TV_CODE, krisWorldAppliedFilters);
    }
  }

  @Override
  public void getFilteredMusicList(MusicResponseHandler musicResponseHandler,
      KrisWorldAppliedFilters krisWorldAppliedFilters) {
    this.musicResponseHandler = musicResponseHandler;
    if (ifeConnectionManagerInterface.isIfePaired()) {
      getFilteredResponseIfe(Constants.MUSIC_CODE, krisWorldAppliedFilters);
    } else {
      getFilteredResponse(Constants.MUSIC_CODE, krisWorldAppliedFilters);
    }
  }

  /**
   * Copies each non-null snapshot back into the displayed categories; a type that was never
   * filtered has no snapshot and keeps its current categories. The snapshots themselves stay, so
   * later filters still start from them.
   */
  @Override
  public void resetFilter() {
    if (krisworldMediaDataManager.getActualMovieCategories() != null) {
      krisworldMediaDataManager
          .setMovieCategories(krisworldMediaDataManager.getActualMovieCategories());
    }
    if (krisworldMediaDataManager.getActualTvCategories() != null) {
      krisworldMediaDataManager.setTvCategories(krisworldMediaDataManager.getActualTvCategories());
    }
    if (krisworldMediaDataManager.getActualMusicCategories() != null) {
      krisworldMediaDataManager
          .setMusicCategories(krisworldMediaDataManager.getActualMusicCategories());
    }

  }

  /**
   * The first filter for a type stores the current categories as its snapshot and every later
   * filter starts from that snapshot, so filters replace one another instead of compounding. All
   * items are flattened, filtered by the formatter with the pairing flag, wrapped in a new
   * response, regrouped with the type's sort order and the chosen sort type, cached, and delivered
   * synchronously. If neither a snapshot nor current categories exist, no handler is called.
   */
  private void getFilteredResponse(int mediaCode,
      KrisWorldAppliedFilters krisWorldAppliedFilters) {
    switch (mediaCode) {
      case Constants.MOVIE_CODE:
        if (krisworldMediaDataManager.getActualMovieCategories() != null) {
          categoryList = krisworldMediaDataManager.getActualMovieCategories();
        } else {
          categoryList = krisworldMediaDataManager.getMovieCategories();
          krisworldMediaDataManager.setActualMovieCategories(categoryList);
        }

        if (categoryList != null) {

          ArrayList<Item> itemList = new ArrayList<>();
          // An item listed in two categories appears twice in the flattened list passed to
          // getFilteredList; empty categories add nothing.
          for (Category category : categoryList) {
            List<Item> categoryItems = category.getItem();
            if (categoryItems.size() > 0) {
              itemList.addAll(categoryItems);
            }
          }
          itemList = krisWorldMediaListDataFormatterInterface
              .getFilteredList(itemList, krisWorldAppliedFilters,
                  ifeConnectionManagerInterface.isIfePaired());
          MediaListResponse mediaListResponse = new MediaListResponse();
          mediaListResponse.setItem(itemList);
          // The applied filters' month type must be non-null; it is compared case-insensitively
          // with "Next Month".
          if (krisWorldAppliedFilters.getMonthType().equalsIgnoreCase("Next Month")) {
            // Copies, so the saved unfiltered categories keep their own next-month flags.
            mediaListResponse.setItem(new Gson().fromJson(new Gson().toJson(itemList),
                new TypeToken<ArrayList<Item>>() {}.getType()));
            List<Category> nextMonthCategoryList = krisWorldMediaListDataFormatterInterface
                .getFilteredData(context, krisWorldPlayListAndContinueWatchingManagerInterface,
                    mediaListResponse, krisworldMediaDataManager.getMovieCatSortOrder(),
                    krisWorldAppliedFilters.getSortType());
            // Items filtered for next month are shown without the next-month label
            filterCategoryWithoutNextMonthLabelList = new ArrayList<>();
            // Categories keep their order and content; only each copied item's isNextMonth flag is
            // cleared before the category is collected.
            for (Category category : nextMonthCategoryList) {
              for (Item item : category.getItem()) {
                item.isNextMonth = false;
              }
              filterCategoryWithoutNextMonthLabelList.add(category);
            }
            krisworldMediaDataManager.setMovieCategories(filterCategoryWithoutNextMonthLabelList);
          } else {
            krisworldMediaDataManager.setMovieCategories(
                krisWorldMediaListDataFormatterInterface
                    .getFilteredData(context, krisWorldPlayListAndContinueWatchingManagerInterface,
                        mediaListResponse, krisworldMediaDataManager.getMovieCatSortOrder(),
                        krisWorldAppliedFilters.getSortType()));
          }
          movieResponseHandler.onMovieResponseSuccess(krisworldMediaDataManager.getMovieCategories());
        }
        break;
      // TV uses the same snapshot, flatten, filter and regroup steps, with no next-month branch
      // and the TV category sort order.
      case Constants.TV_CODE:
        if (krisworldMediaDataManager.getActualTvCategories() != null) {
          categoryList = krisworldMediaDataManager.getActualTvCategories();
        } else {
          categoryList = krisworldMediaDataManager.getTvCategories();
          krisworldMediaDataManager.setActualTvCategories(categoryList);
        }
        if (categoryList != null) {
          ArrayList<Item> itemList = new ArrayList<>();
          for (Category category : categoryList) {
            List<Item> categoryItems = category.getItem();
            if (categoryItems.size() > 0) {
              itemList.addAll(categoryItems);
            }
          }
          itemList = krisWorldMediaListDataFormatterInterface
              .getFilteredList(itemList, krisWorldAppliedFilters,
                  ifeConnectionManagerInterface.isIfePaired());
          MediaListResponse mediaListResponse = new MediaListResponse();
          mediaListResponse.setItem(itemList);
          krisworldMediaDataManager.setTvCategories(
              krisWorldMediaListDataFormatterInterface
                  .getFilteredData(context, krisWorldPlayListAndContinueWatchingManagerInterface,
                      mediaListResponse, krisworldMediaDataManager.getTvCatSortOrder(),
                      krisWorldAppliedFilters.getSortType()));
          tvResponseHandler.onTvResponseSuccess(krisworldMediaDataManager.getTvCategories());
        }
        break;
      // Music follows the TV steps with the music category sort order.
      case Constants.MUSIC_CODE:
        if (krisworldMediaDataManager.getActualMusicCategories() != null) {
          categoryList = krisworldMediaDataManager.getActualMusicCategories();
        } else {
          categoryList = krisworldMediaDataManager.getMusicCategories();
          krisworldMediaDataManager.setActualMusicCategories(categoryList);
        }
        if (categoryList != null) {
          ArrayList<Item> itemList = new ArrayList<>();
          for (Category category : categoryList) {
            List<Item> categoryItems = category.getItem();
            if (categoryItems.size() > 0) {
              itemList.addAll(categoryItems);

            }
          }
          itemList = krisWorldMediaListDataFormatterInterface.getFilteredList(itemList,
              krisWorldAppliedFilters, ifeConnectionManagerInterface.isIfePaired());
          MediaListResponse mediaListResponse = new MediaListResponse();
          mediaListResponse.setItem(itemList);
          krisworldMediaDataManager.setMusicCategories(
              krisWorldMediaListDataFormatterInterface
                  .getFilteredData(context, krisWorldPlayListAndContinueWatchingManagerInterface,
                      mediaListResponse, krisworldMediaDataManager.getMusicCatSortOrder(),
                      krisWorldAppliedFilters.getSortType()));
          musicResponseHandler.onMusicResponseSuccess(krisworldMediaDataManager.getMusicCategories());

        }
        break;
    }
  }

  /**
   * Applies the same snapshot rule, then hands the snapshot and the applied filters to the
   * connection manager with a type number of 1, 2 or 3 and only the handler for that type, the
   * other two being null; results come back through that handler.
   */
  private void getFilteredResponseIfe(int mediaCode,
      KrisWorldAppliedFilters krisWorldAppliedFilters) {
    switch (mediaCode) {
      case Constants.MOVIE_CODE:
        if (krisworldMediaDataManager.getActualMovieCategories() != null) {
          categoryList = krisworldMediaDataManager.getActualMovieCategories();
        } else {
          categoryList = krisworldMediaDataManager.getMovieCategories();
          krisworldMediaDataManager.setActualMovieCategories(categoryList);
        }
        if (categoryList != null) {

          ifeConnectionManagerInterface.getFilteredCategories(disposableManager, categoryList,
              1, movieResponseHandler, null, null,
              krisWorldAppliedFilters);
        }
        break;
      case Constants.TV_CODE:
        if (krisworldMediaDataManager.getActualTvCategories() != null) {
          categoryList = krisworldMediaDataManager.getActualTvCategories();
        } else {
          categoryList = krisworldMediaDataManager.getTvCategories();
          krisworldMediaDataManager.setActualTvCategories(categoryList);
        }
        if (categoryList != null) {
          ifeConnectionManagerInterface.getFilteredCategories(disposableManager, categoryList,
              2, null, tvResponseHandler, null,
              krisWorldAppliedFilters);
        }
        break;
      case Constants.MUSIC_CODE:
        if (krisworldMediaDataManager.getActualMusicCategories() != null) {
          categoryList = krisworldMediaDataManager.getActualMusicCategories();
        } else {
          categoryList = krisworldMediaDataManager.getMusicCategories();
          krisworldMediaDataManager.setActualMusicCategories(categoryList);
        }
        if (categoryList != null) {
          ifeConnectionManagerInterface.getFilteredCategories(disposableManager, categoryList,
              3, null, null, musicResponseHandler,
              krisWorldAppliedFilters);
        }
        break;
    }
  }

  /**
   * Nulls the movie, TV, music and see-all handlers, so network callbacks still pending in
   * getResponse skip delivery and caching.
   */
  @Override
  public void clearPresenterReferences() {
    movieResponseHandler = null;
    tvResponseHandler = null;
    musicResponseHandler = null;
    seeAllDataResponseHandler = null;

  }

  /**
   * The remaining playback controls forward straight to the connection manager, with no pairing
   * check.
   */
  @Override
  public void playNextMedia() {
    ifeConnectionManagerInterface.playNextMedia();
  }

  @Override
  public void playPreviousMedia() {
    ifeConnectionManagerInterface.playPreviousMedia();
  }

  @Override
  public void toggleShuffleState() {
    ifeConnectionManagerInterface.toggleShuffleState();
  }

  @Override
  public void toggleRepeatState() {
    ifeConnectionManagerInterface.toggleRepeatState();
  }

  /**
   * The level is passed through unchanged; no range is checked here.
   */
  @Override
  public void setVolume(int levelValue) {
    ifeConnectionManagerInterface.setVolume(levelValue);
  }

  @Override
  public void stopMedia() {
    ifeConnectionManagerInterface.stopMedia();
  }

  @Override
  public void skipForward() {
    ifeConnectionManagerInterface.skipForward();
  }

  @Override
  public void skipBackward() {
    ifeConnectionManagerInterface.skipBackward();
  }

}
