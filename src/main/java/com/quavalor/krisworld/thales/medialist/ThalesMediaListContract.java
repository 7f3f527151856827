/*
 * Groups the interfaces that connect the media-list screens: views display data, presenters take
 * user actions, and repositories fetch data. Repository fetch methods return void and take a
 * ResponseHandler or playlistResponseHandler, so results come back through success or fail
 * callbacks that mirror the display methods on the views. The main Presenter is given its
 * repository and its spotlight, movie, TV, music, see-all and filter views through take methods
 * rather than a constructor. Playlists have their own parallel set of presenter, repository,
 * handler and views, which repeats the remote-command subject and prompt methods of the main set.
 */
package com.quavalor.krisworld.thales.medialist;

import com.quavalor.help.companionapp.common.bean.Item;
import com.quavalor.krisworld.thales.common.baseui.ThalesRemoteCommand;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesAudioTrackRequest;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesCategoryResponse;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesGenreResponse;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesMovieResponse;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesMusicResponse;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesSpotlight;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesTvResponse;
import com.quavalor.krisworld.thales.medialist.view.common.ThalesMediaListSeeAllViewModel;
import com.quavalor.krisworld.thales.medialist.view.common.ThalesMediaListViewModel;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

/**
 * This specifies the contract between the view and the presenter.
 */
public class ThalesMediaListContract {

    public interface ResponseHandler {
        /**
         * Movie, music and TV each have a success and a fail callback, while the spotlight
         * sections and the see-all list have only a success method in this interface.
         */
        void onContentBrowsingInitialisedSuccess();

        /**
         * Content browsing initialisation is the only failure callback that carries an error
         * message string.
         */
        void onContentBrowsingInitialiseFailed(String errorMsg);

        void onSpotlightFlightDataSuccess(ThalesSpotlight spotlight);

        void onSpotlightTrendingSuccess(List<Item> trending);

        void onSpotlightContinueWatchingSuccess(List<Item> continueWatching);

        void onSpotlightRecommendedSuccess(List<Item> recommended);

        void onSpotlightExclusiveSuccess(List<Item> exclusive);

        void onSpotlightPopularSuccess(List<Item> popular);

        void onMovieResponseSuccess(List<ThalesCategoryResponse> categoryList, List<ThalesMovieResponse> movieList);

        void onMovieResponseFail();

        void onMusicResponseSuccess(List<ThalesCategoryResponse> categoryList, List<ThalesMusicResponse> musicList);

        void onMusicResponseFail();

        void onTvResponseSuccess(List<ThalesCategoryResponse> categoryList, List<ThalesTvResponse> tvList);

        void onTvResponseFail();

        void onGetSeeAllListForCategorySuccess(List<ThalesMediaListSeeAllViewModel> itemList);

        /**
         * Has the same signature as filterView.onUserPreferenceFilterGenreSuccess, so a result,
         * including its isFetchLatest flag, can be handed to a filter view unchanged.
         */
        void onUserPreferenceFilterGenreSuccess(List<ThalesGenreResponse> filterGenreList, boolean isFetchLatest);
    }

    public interface Repository {
        /**
         * These two test methods return lists directly, unlike the other fetch methods, which
         * deliver their results to a handler.
         */
        List<ThalesMovieResponse> getMovieListTest();

        List<ThalesCategoryResponse> getMovieCategoryTest();

        void getSpotlightFlightData(ResponseHandler responseHandler);

        void getSpotlightMediaData(ResponseHandler responseHandler);

        void initialiseContentBrowsing(ResponseHandler responseHandler);

        void refreshTrendingFetchDataMovie(ResponseHandler responseHandler);

        void refreshTrendingFetchDataMusic(ResponseHandler responseHandler);

        void refreshTrendingFetchDataTv(ResponseHandler responseHandler);

        void refreshTrendingData();

        void onSeatLoggedInStatusChanged(ResponseHandler responseHandler);

        void getMovieCategory(ResponseHandler responseHandler);

        void getMusicCategory(ResponseHandler responseHandler);

        void getTvCategory(ResponseHandler responseHandler);

        /**
         * Argument order differs from the presenter's getSeeAllListForCategory: the handler comes
         * first, then the category name, then the media type.
         */
        void getSeeAllListForCategory(ResponseHandler responseHandler, String categoryName, String mediaType);

        void onViewDestory();

        void unpair();

        void resumePairingWithCookie();

        boolean isPedPaired();

        boolean isMediaPlaying();

        boolean isAudioVideoPlaying();

        /**
         * RxJava's PublishSubject delivers only items emitted after a subscription starts, so a
         * subscriber that attaches late misses earlier remote commands.
         */
        PublishSubject<ThalesRemoteCommand> getRemoteCommandStatusPublishSubject();

        /**
         * The prompt answer is a single boolean here, while the presenters offer separate
         * sendPromptActionOk and sendPromptActionNOk methods.
         */
        void sendPromptAction(boolean isOkClick);

        boolean isAllDataFetched();

        boolean isBusinessClass();

        void getUserPreferenceFilterGenre(ResponseHandler handler, String mediaType);

        /**
         * Takes the whole genre list plus one isChecked flag for a media type, not a single genre.
         */
        void updateUserPreferenceFilterGenre(List<ThalesGenreResponse> filterGenreList, String mediaType, boolean isChecked);

        /**
         * Has the same four parameters as the presenter's setFavourite; the click listener's
         * version names its first argument favouriteType instead of mediaId.
         */
        void setFavourite(String mediaId, String mediaType, boolean isFavourite, String contentId);
    }

    public interface Presenter {
        void getSpotlightData();

        void getSpotlightMediaData();

        void getMovieList();

        void getTvList();

        void getMusicList();

        /**
         * The second argument is a category id here but a category name on the repository and the
         * click listener, so both layers have to agree on which key is passed.
         */
        void getSeeAllListForCategory(String mediaType, String contentCategoryId);

        void onSeeAllResume();

        void refreshTrendingFetchData(String mediaType);

        void initialiseContentBrowsing();

        void attachRemoteControlToTheEndOfView();

        void removeRemoteControlFromTheEndOfView();

        /**
         * Among the views, only the see-all and filter views have matching drop methods in this
         * interface.
         */
        void takeRepository(ThalesMediaListContract.Repository repository);

        void takeView(ThalesMediaListContract.View view);

        void takeSpotlightView(spotlightView view);

        void takeMovieView(movieView view);

        void takeTVView(tvView view);

        void takeMusicView(musicView view);

        void takeSeeAllView(seeAllView view);

        void dropSeeAllView();

        void onMovieSearchKeywordChanged(String keyword);

        void unpair();

        void resumePairingWithCookie();

        void onPause();

        void onResume();

        void onViewDestory();

        boolean isPaired();

        boolean isMediaPlaying();

        PublishSubject<ThalesRemoteCommand> getRemoteCommandStatusPublishSubject();

        void sendPromptActionOk();

        void sendPromptActionNOk();

        boolean isUnpairing();

        void onSeatLoggedInStatusChanged();

        /**
         * Takes the playlist list after the stream details, whereas the playlist presenter's
         * playMedia has the same first four parameters and no list.
         */
        void playMedia(String contentSubType, String contentTitle, String streamUrl, String mediaId, List<Item> mPlaylistResponseList);

        void playMusic(String mediaId, String playListId, boolean option);

        void getFilterGenre(String filterAudioMediaType);

        void updateUserPreferenceFilter(List<ThalesGenreResponse> filterGenreList, String anyMediaType, boolean isChecked);

        void getFilterAudio();

        void getFilterSubtitle();

        void setFavourite(String mediaId, String mediaType, boolean isFavourite, String contentId);

        void takeFilterView(filterView view);

        void dropFilterView();
    }

    public interface movieView {
        /**
         * The movie view has two display paths, a view-model list and the raw category and movie
         * lists; the TV and music views only have the raw form.
         */
        void displayMovieViewModel(List<ThalesMediaListViewModel> list);

        void displayMovieList(List<ThalesCategoryResponse> categoryList, List<ThalesMovieResponse> movieList);

        void onMovieResponseFail();

        /**
         * Each media tab view has a parameterless refresh, while the presenter's version takes the
         * media type as a string and the repository has one refresh method per media type.
         */
        void refreshTrendingFetchData();

        void setLoadingIndicator(boolean isLoading);
    }

    public interface spotlightView {
        /**
         * One spotlight object feeds displaySpotlight, and the five Item-list methods below match
         * the five spotlight list callbacks of ResponseHandler one to one.
         */
        void displaySpotlight(ThalesSpotlight spotlightModel);

        void displayPopular(List<Item> popularList);

        void displayTrending(List<Item> trendingList);

        void displayContinueWatching(List<Item> continueWatchingList);

        void displayRecommended(List<Item> recommendedList);

        void displayExclusive(List<Item> exclusiveList);

        void setLoadingIndicator(boolean isLoading);
    }

    public interface tvView {
        void displayTvList(List<ThalesCategoryResponse> categoryList, List<ThalesTvResponse> tvList);

        void onTvResponseFail();

        void refreshTrendingFetchData();

        void setLoadingIndicator(boolean isLoading);
    }

    public interface musicView {
        void displayMusicList(List<ThalesCategoryResponse> categoryList, List<ThalesMusicResponse> musicList);

        void onMusicResponseFail();

        void refreshTrendingFetchData();

        void setLoadingIndicator(boolean isLoading);
    }

    //This View for remote control
    public interface View {

        /**
         * The same three-argument setup method appears on seeAllView and playlistSeeAllView, so
         * remote-control setup code can be written once against that shape.
         */
        void setUpRemoteControlView(String title, boolean isAV, ThalesRemoteCommand command);

        void setUpOnlineUi();

        void redirectBackHome();

        void showMessage(String message);

        void triggerUpdatePlaylistFragment(String tabName);

        void onServiceDrop();

        void setLoadingIndicator(boolean isLoading);

        void attachRemoteControlToTheEndOfView();

        void removeRemoteControlFromTheEndOfView();

        void displayPromptRequestDialog();

        boolean isWifiConnected();
    }

    public interface seeAllView {
        void setUpRemoteControlView(String title, boolean isAV, ThalesRemoteCommand command);

        void setLoadingIndicator(boolean isLoading);

        void displaySeeAll(List<ThalesMediaListSeeAllViewModel> data);

        void displayPromptRequestDialog();
    }

    public interface childItemListClickListener {
        /**
         * Items are addressed by media type plus item id, and see-all by category name plus media
         * type, the same order the repository uses.
         */
        void displayItemDetails(String mediaType, String itemId);

        void displaySeeAll(String categoryName, String mediaType);

        void setFavourite(String favouriteType, String mediaType, boolean isFavourite, String contentId);
    }
    public interface filterView {
        void onUserPreferenceFilterGenreSuccess(List<ThalesGenreResponse> filterGenreList, boolean isFetchLatest);

        /**
         * The audio filter gets a default language id plus a track list, while the subtitle filter
         * gets only a default language id.
         */
        void onGetFilterAudioSuccess(String defaultLanguageId, List<ThalesAudioTrackRequest> items);

        void onGetFilterSubtitleSuccess(String defaultLanguageId);

        void onFilterGenreCheck(List<ThalesGenreResponse> filterGenreList);
    }
    public interface playlistView {

        void setLoadingIndicator(boolean isLoading);

        void displayTvPlaylist(List<Item> data);

        void displayMoviePlaylist(List<Item> data);

        void displayMusicPlaylist(List<Item> data);

        void displayContinueWatching(List<Item> data);
    }

    /**
     * Unlike the main presenter, this one takes a single playlist view, a see-all view and a
     * repository, and its playMusic takes an item id and a playlist type.
     */
    public interface playlistPresenter {

        boolean isMediaPlaying();

        void onResume();

        void onPause();

        void onViewDestory();

        PublishSubject<ThalesRemoteCommand> getRemoteCommandStatusPublishSubject();

        void sendPromptActionOk();

        void sendPromptActionNOk();

        void getPlaylistItemTv();

        void getPlaylistItemMovie();

        void getPlaylistItemMusic();

        void getPlaylistItemContinueWatching();

        /**
         * The first argument is named playlistId here but playlistType on
         * playlistRepository.updateReorderPlaylistItems, so keep the values consistent across
         * both.
         */
        void updateReorderPlaylistItems(String playlistId, List<Item> playlistItems);
        void takePlaylistSeeAllView(ThalesMediaListContract.playlistSeeAllView view);
        void takePlaylistView(ThalesMediaListContract.playlistView view);
        void playMedia(String contentSubType, String contentTitle, String streamUrl, String mediaId);
        void takePlaylistRepository(ThalesMediaListContract.playlistRepository repository);

        void getPlaylistForSeeAll(String playlistType);

        void deleteItemsFromPlaylist(List<Item> items, String playlistType);

        /**
         * Takes an item id and a playlist type and returns an Item directly, unlike the fetch
         * methods, which report through playlistResponseHandler.
         */
        Item getPlaylistItemForCmi(String itemId, String playlistType);


        void playMusic(String itemId, String playlistType);
    }

    public interface playlistRepository {

        /**
         * There is one getter per playlist kind and one matching callback per kind in
         * playlistResponseHandler.
         */
        void getPlaylistItemForTv(playlistResponseHandler handler);

        void getPlaylistItemForMovie(playlistResponseHandler handler);

        void getPlaylistItemForMusic(playlistResponseHandler handler);

        void getPlaylistItemForContinueWatching(playlistResponseHandler handler);

        PublishSubject<ThalesRemoteCommand> getRemoteCommandStatusPublishSubject();

        boolean isMediaPlaying();

        boolean isAudioVideoPlaying();

        void updateReorderPlaylistItems(String playlistType, List<Item> playlistItems);
        void onViewDestory();

        void sendPromptAction(boolean isOkClick);

        /**
         * The handler taken here has separate see-all callbacks for playlists and for continue
         * watching, so implementers provide both.
         */
        void getPlaylistForSeeAll(String playlistType,playlistResponseHandler handler);

        void deleteItemsFromPlaylist(List<Item> items, String playlistType);

        Item getPlaylistItemForCmi(String itemId, String playlistType);

    }

    public interface playlistResponseHandler {

        void onGetTvPlaylistItem(List<Item> data);

        void onGetMoviePlaylistItem(List<Item> data);

        void onGetMusicPlaylistItem(List<Item> data);

        void onGetContinueWatchingItem(List<Item> data);

        void onGetPlaylistForSeeAllSuccess(List<Item> data);

        void onGetPlaylistForContinueWatchingSeeAllSuccess(List<Item> data);
    }
    public interface playlistSeeAllView {
        void setUpRemoteControlView(String title, boolean isAV, ThalesRemoteCommand command);

        void setLoadingIndicator(boolean isLoading);

        /**
         * Mirrors the two see-all callbacks of playlistResponseHandler, with one display method
         * for media items and one for continue watching.
         */
        void displayMediaSeeAll(List<Item> data);

        void displayContinueWatchingSeeAll(List<Item> data);

        void displayPromptRequestDialog();
    }
    public interface playlistViewClickListener {
        void playlistViewStartPlaying(List<Item> playlistResponseList,String playlistType);

        void displayPlaylistSeeAll(String playlistType, int checkPlaylistLength);
    }
    public interface playlistContinueWatchingListener {
        /**
         * Continue-watching playback is started from a playlist type and a single media id, while
         * playlistViewStartPlaying passes the whole item list.
         */
        void continueWatchingIndividualItemPlay(String playlistType, String mediaId);
    }
    public interface TabsNavigationListener{
        void navigateToTabsFromPlaylist(String tabID);
    }
}
