/*
 * Declares the contracts between the media listing screens, their presenters and their
 * repositories, with no logic of its own. Views receive results and loading state through callback
 * methods. Presenters are given views and a repository through take methods. Repositories report
 * results through handler interfaces passed in on each call rather than through return values.
 * There are three presenter and repository pairs: a main pair for listings, search, filters,
 * playlist sync and seat pairing, a spotlight pair, and a playlist pair. Each of the six extends
 * Base and so shares its playlist result codes.
 */
package com.quavalor.krisworld.medialist;

import com.quavalor.help.companionapp.common.bean.Item;
import com.quavalor.krisworld.common.presenter.BasePresenter;
import com.quavalor.krisworld.common.repository.BaseRepository;
import com.quavalor.krisworld.di.DisposableManager;
import com.quavalor.krisworld.medialist.beans.Category;
import com.quavalor.krisworld.medialist.beans.FlightInformation;
import com.quavalor.krisworld.medialist.interfaces.PlayListSyncListener;
import com.quavalor.krisworld.medialist.interfaces.SyncPlayListResponseListener;
import com.quavalor.krisworld.medialist.view.filter.KrisWorldAppliedFilters;
import com.quavalor.krisworld.medialist.view.filter.KrisWorldFilters;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.List;
import java.util.Map;

public interface KrisWorldMediaListContract {

    interface Base {
        //Result codes for adding/removing TV episodes to/from the playlist
        int TV_EPISODE_ADDED_SUCCESS = 1;
        /**
         * The four codes are distinct, running from 1 to 4. Any presenter or repository here can
         * use them without qualification because all of them extend Base.
         */
        int TV_EPISODE_ADDED_FAILURE = 2;
        int TV_EPISODE_REMOVED_SUCCESS = 3;
        int TV_EPISODE_REMOVED_FAILURE = 4;

    }

    /**
     * Carries the screen-level events for seat unpairing, seat pairing lockout and playlist sync.
     * Unlike every other view interface here, it declares no isActive or loading indicator method.
     */
    interface BaseView {

        void onSeatUnPairingFailed(String message);

        void onSeatUnPairingCompleted();

        void navigateConnectToSeatFlow();

        void onSeatPairLockout();

        void invokeCwPlayListSync();

        void displayDialogForPlaylistSyncConfirmation();
    }

    interface MediaView {
        /**
         * Every view interface except BaseView declares isActive, so a presenter holding any of
         * them can ask whether the view is still active before delivering a result.
         */
        void onContentListAvailable(List<Category> response);

        void onContentListNotAvailable(String error);

        void setLoadingIndicator(boolean active);

        boolean isActive();

        void onAddToPlayListFailure(String error);

        void invokeMediaListingApi();

        void setInvokeMediaListingApi();
    }

    interface SeeAllView {
        void onSeeAllDetailsAvailable(List<Category> data);

        void setLoadingIndicator(boolean active);

        boolean isActive();

        void onAddToPlayListFailure(String error);
    }

    interface SearchView {
        void onContentListAvailable(List<Category> data);

        boolean isActive();

    }

    interface SpotlightView {
        void onContinueWatchingContentListNotAvailable();

        void onContinueWatchingContentListAvailable(List<Item> data);

        void onContentListFlightDataAvailable(FlightInformation flightInformation);

        void onContentListFlightDataNotAvailable();

        void setLoadingIndicator(boolean active);

        boolean isActive();

    }

    interface PlaylistView {
        void onContinueWatchingListAvailable(List<Item> continueWatching);

        void onContinueWatchingListNotAvailable();

        void setLoadingIndicator(boolean active);

        boolean isActive();
    }

    interface PlaylistSeeAllView {
        void onPlaylistSeeAllDataAvailable(List<Item> data);

        void onPlaylistNotAvailable();

        void setLoadingIndicator(boolean active);

        boolean isActive();
    }

    /**
     * Most calls return nothing. Their results arrive later through whichever views were
     * registered with the take methods. The exceptions are getFilterListsMap and
     * getCategoryListPublisher, which return values directly.
     */
    interface Presenter extends Base, BasePresenter {

        void getMovieList();

        void getMusicList();

        void getTvList();

        void takeBaseView(BaseView view);

        void getSearchItemList(int moviesId);

        void takeSearchView(SearchView searchView);

        /**
         * Unlike the repository method of the same name, this one takes a DisposableManager.
         * Subscriptions are therefore tracked by the caller rather than inside the repository.
         */
        void getAirportDetails(DisposableManager disposableManager);

        void takeMusicView(MediaView view);

        void takeTvView(MediaView view);

        void takeMovieView(MediaView view);

        void takeRepository(Repository repository);

        /**
         * Takes a MediaView, not the SpotlightView that SpotlightPresenter.takeSpotlightView
         * takes.
         */
        void takeSpotlightView(MediaView spotlightView);

        void dropView();

        void takeSeeAllDetailsView(SeeAllView view);

        void getSeeAllDetails(int category);

        void getFilteredMovieList(KrisWorldAppliedFilters krisWorldAppliedFilters);

        void getFilteredMusicList(KrisWorldAppliedFilters krisWorldAppliedFilters);

        void getFilteredTvList(KrisWorldAppliedFilters krisWorldAppliedFilters);

        void resetFilter();

        Map<String, List<KrisWorldFilters>> getFilterListsMap(int listingType, List<Category> listingData);

        PublishSubject<List<Category>> getCategoryListPublisher();

        void overrideIfePlayList();

        void mergePlayList();

        void checkSeatPairingLockedOutState();

        void addToPlayListSeries(Item item);

        void removeFromPlayListSeries(Item item);

        void initiatePlayListSync();

        void unPairFromSeat();

        void checkSortingMetaDataToProceed(DisposableManager disposableManager);
    }

    /**
     * Each list query takes a handler for its own media type, so movie, music and TV results
     * arrive on separate callbacks. The handler is passed per call rather than stored.
     */
    interface Repository extends Base, BaseRepository {

        //Listing request types
        int REQUEST_FOR_MOVIE_LISTING = 1;
        /**
         * These values, 1 to 3, are the same numbers as the first three Base codes. Both sets are
         * visible in this interface, so an int alone does not show which set it belongs to.
         */
        int REQUEST_FOR_TV_LISTING = 2;
        int REQUEST_FOR_MUSIC_LISTING = 3;

        void getFilteredMovieList(MovieResponseHandler movieResponseHandler, KrisWorldAppliedFilters krisWorldAppliedFilters);

        void resetFilter();

        void getFilteredMusicList(MusicResponseHandler musicResponseHandler, KrisWorldAppliedFilters krisWorldAppliedFilters);

        void getFilteredTvList(TvResponseHandler tvResponseHandler, KrisWorldAppliedFilters krisWorldAppliedFilters);

        void getSearchItemList(SearchItemResponseHandler searchItemResponseHandler, int type);

        void getAirportDetails();

        void getMovieList(MovieResponseHandler movieResponseHandler);

        void getMusicList(MusicResponseHandler movieResponseHandler);

        void getTvList(TvResponseHandler movieResponseHandler);

        void getSeeAllCategoryDetails(SeeAllDataResponseHandler seeAllDataResponseHandler, int category);

        Map<String, List<KrisWorldFilters>> getFilterListsMap(int listingType, List<Category> listingData);

        void overrideIfePlayList(PlayListSyncListener playListSyncListener);

        void mergePlayList(PlayListSyncListener playListSyncListener);

        /**
         * Together with checkSortingDataObservable, this is one of only three methods here that
         * return a result directly instead of through a handler.
         */
        boolean isSeatPairingLockedOut();

        void initiatePlayListSync(SyncPlayListResponseListener syncPlayListResponseListener);

        void addToPlayListSeries(PlayListResponseHandler playListResponseHandler, Item selectedItem);

        void removeFromPlayListSeries(PlayListResponseHandler playListResponseHandler, Item selectedItem);

        void clearPresenterReferences();

        void unPairFromSeat();

        Observable<Integer> checkSortingDataObservable();
    }

    /**
     * Offers both a live and a cached continue-watching query. Both use the same handler type, so
     * a caller can handle either result with the same code.
     */
    interface SpotlightRepository extends Base, BaseRepository {

        void getSpotlightContinueWatchingList(SpotlightContinueWatchingResponseHandler spotlightContinueWatchingResponseHandler);

        void clearPresenterReferences();

        void getSpotlightContinueWatchingListCache(SpotlightContinueWatchingResponseHandler spotlightContinueWatchingResponseHandler);
    }

    interface PlaylistRepository extends Base, BaseRepository {

        void getContinueWatchingList(ContinueWatchingDataResponseHandler continueWatchingDataResponseHandler);

        void getContinueWatchingListCache(ContinueWatchingDataResponseHandler continueWatchingDataResponseHandler);

        void clearPresenterReferences();

        void getPlaylistSeeAllItems(PlaylistSeeAllViewResponseHandler playlistSeeAllViewResponseHandler,int type);

        /**
         * Takes both handlers, so a single sync call can report to the continue-watching receiver
         * and the see-all receiver.
         */
        void doOnGroundCwDataSync(ContinueWatchingDataResponseHandler continueWatchingDataResponseHandler, PlaylistSeeAllViewResponseHandler playlistSeeAllViewResponseHandler);
    }

    interface SpotlightContinueWatchingResponseHandler {

        void onSpotlightContinueWatchingResponseSuccess(List<Item> data);

        void onSpotlightContinueWatchingResponseError(String error);
    }

    interface MovieResponseHandler {
        void onMovieResponseSuccess(List<Category> data);

        void onMovieResponseError(String error);
    }

    /**
     * Has only a success callback, like SeeAllDataResponseHandler. A failed search or see-all
     * request has no error path in these contracts.
     */
    interface SearchItemResponseHandler {
        void onSearchItemResponseSuccess(List<Category> data);
    }

    interface MusicResponseHandler {
        void onMusicResponseSuccess(List<Category> data);

        void onMusicResponseError(String error);
    }


    interface TvResponseHandler {
        void onTvResponseSuccess(List<Category> data);

        void onTvResponseError(String error);
    }

    interface SeeAllDataResponseHandler {
        void onSeeAllCategoryDataResponseSuccess(List<Category> data);
    }

    interface PlaylistPresenter extends Base, BasePresenter {

        void takePlaylistView(PlaylistView playlistView);

        void dropView();

        void takeRepository(PlaylistRepository repository);

        void getContinueWatchingList();

        void getContinueWatchingListCache();

        void takePlaylistSeeAllView(PlaylistSeeAllView playlistSeeAllView);

        void getPlaylistSeeAllItems(int type);

        void doOnGroundCwDataSync();
    }

    interface SpotlightPresenter extends Base, BasePresenter {

        void takeSpotlightView(SpotlightView spotlightView);

        void dropView();

        void takeRepository(SpotlightRepository repository);

        void getSpotlightContinueWatchingList();

        void getSpotlightContinueWatchingListCache();

    }

    interface ContinueWatchingDataResponseHandler {
        void onContinueWatchingDataResponseSuccess(List<Item> continueWatchingList);

        void onContinueWatchingDataResponseError(String error);
    }

    interface PlaylistSeeAllViewResponseHandler {
        void onPlaylistSeeAllResponseSuccess(List<Item> playlistSeeAllItems);

        void onPlaylistSeeAllResponseError(String error);
    }

    /**
     * Uses a single callback instead of a success and error pair. The outcome is carried in the
     * int type and the error string, along with the item the request was about.
     */
    interface PlayListResponseHandler {
        void onEpisodeAddToPlayListCompleted(Item selectedItem, int type, String error);
    }
}
