/*
 * Serves the media list screen with continue-watching and playlist items, and forwards playback
 * commands to the IFE connection manager. Reads come from the local playlist and continue-watching
 * store or, when the IFE is paired, from a bookmark merge run by the connection manager.
 * doOnGroundCwDataSync starts a network sync. It stores the two result handlers in fields, then
 * sends one request per media kind and IFE type. Each response writes the mapped IDs back into the
 * store, and the handlers then receive fresh lists on the UI thread. clearPresenterReferences
 * clears the continue-watching handler, and the async callbacks check that field, so results that
 * arrive afterwards are dropped.
 */
package com.quavalor.krisworld.medialist.view.playlist.model;

import android.content.Context;

import com.quavalor.help.companionapp.common.bean.Item;
import com.quavalor.help.companionapp.common.db.KrisWorldPlayListAndContinueWatchingManagerInterface;
import com.quavalor.krisworld.common.data.KrisWorldMediaDataManager;
import com.quavalor.krisworld.common.receiver.KrisWorldWifiUtilityProvider;
import com.quavalor.krisworld.common.scheduler.BaseSchedulerProvider;
import com.quavalor.krisworld.common.util.Constants;
import com.quavalor.krisworld.common.util.KWLog;
import com.quavalor.krisworld.di.ActivityScoped;
import com.quavalor.krisworld.di.DisposableManager;
import com.quavalor.krisworld.ife.panasonic.IFEConnectionManagerInterface;
import com.quavalor.krisworld.ife.panasonic.remote.RemoteCommandStatus;
import com.quavalor.krisworld.medialist.KrisWorldMediaListContract;
import com.quavalor.krisworld.medialist.beans.ContinueWatchingListData;
import com.quavalor.krisworld.msl.networkapi.KrisWorldApiExecutor;
import com.quavalor.krisworld.msl.networkapi.PlaylistAndCWRequestBodyProvider;

import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

@ActivityScoped
public class KrisWorldPlaylistRepository implements KrisWorldMediaListContract.PlaylistRepository {


    /**
     * Request timeout in seconds. postPlaylistAndContinueWatchingList pairs it with
     * TimeUnit.SECONDS, so a response slower than 60 s reaches the error callback as a timeout.
     */
    private static final long API_TIMEOUT_INTERVAL = 60;

    /**
     * IFE type keys sent in the request body. The response handler reads the type back from the
     * same request object to decide which stored field to fill.
     */
    private static final String KEY_PAC = "pac";
    private static final String KEY_THALES = "thales";

    /**
     * Media kind values for the request body, paired in the sync methods with
     * Constants.MOVIE_CODE, TV_CODE and MUSIC_CODE.
     */
    private static final String VALUE_MOVIE = "movie";
    private static final String VALUE_TV = "tv";
    private static final String VALUE_MUSIC = "music";
    private static final String TAG = "KrisWorldPlaylistRepository";

    @Inject
    KrisWorldApiExecutor krisWorldApiExecutor;

    @Inject
    BaseSchedulerProvider baseSchedulerProvider;

    @Inject
    KrisWorldPlayListAndContinueWatchingManagerInterface krisWorldPlayListAndContinueWatchingManagerInterface;

    @Inject
    KrisWorldMediaDataManager mediaDataManager;

    @Inject
    DisposableManager disposableManager;

    @Inject
    IFEConnectionManagerInterface ifeConnectionManagerInterface;

    @Inject
    KrisWorldWifiUtilityProvider krisWorldWifiUtilityProvider;

    /**
     * doOnGroundCwDataSync sets both handlers, and the network callbacks read them later. The
     * continue-watching handler also gates every callback, including the playlist ones.
     */
    private KrisWorldMediaListContract.ContinueWatchingDataResponseHandler continueWatchingDataResponseHandler;
    private KrisWorldMediaListContract.PlaylistSeeAllViewResponseHandler playListMediaResponseHandler;

    public KrisWorldMediaListContract.Presenter presenter;

    /**
     * The fields are filled by member injection after this constructor returns, so none of them
     * can be used here.
     */
    @Inject
    public KrisWorldPlaylistRepository(Context context) {
        /*
         * Keeping default constructor to inject Context
         * */
    }

//********************************************************************************************************************************//
    //Implementations for PlaylistRepository

    @Override
    public void clearPresenterReferences() {
        // Only the continue-watching handler is cleared. The callbacks in
        // postPlaylistAndContinueWatchingList test that field for both sync kinds, so after this
        // call no pending sync result or error reaches either handler.
        continueWatchingDataResponseHandler = null;
    }

    @Override
    public void getContinueWatchingList(KrisWorldMediaListContract.ContinueWatchingDataResponseHandler continueWatchingDataResponseHandler) {
        // When paired, the merge with the seat bookmarks is left to the IFE connection manager,
        // which receives the handler and the disposable manager. This method makes no callback of
        // its own in that branch.
        if (ifeConnectionManagerInterface.isIfePaired()){
            ifeConnectionManagerInterface.mergeBookMarks(continueWatchingDataResponseHandler, disposableManager);
        }

        else {
            List<Item> itemList = krisWorldPlayListAndContinueWatchingManagerInterface.getContinueWatchingItems();

            // A null or empty list is reported as an error with an empty message, so the handler
            // never sees a success with zero items.
            if(itemList != null && (itemList.size()>0)){
                continueWatchingDataResponseHandler.onContinueWatchingDataResponseSuccess(itemList);
            }else {
                continueWatchingDataResponseHandler.onContinueWatchingDataResponseError("");
            }
        }
    }

    @Override
    public void getContinueWatchingListCache(KrisWorldMediaListContract.ContinueWatchingDataResponseHandler continueWatchingDataResponseHandlerCache) {
        // Unlike getContinueWatchingList, the stored list is passed on as returned, with no
        // pairing check and no empty test. The handler may therefore receive an empty list as a
        // success.
        continueWatchingDataResponseHandlerCache.onContinueWatchingDataResponseSuccess(krisWorldPlayListAndContinueWatchingManagerInterface.getContinueWatchingItems());
    }

    @Override
    public void getPlaylistSeeAllItems(KrisWorldMediaListContract.PlaylistSeeAllViewResponseHandler playlistSeeAllViewResponseHandler, int mediaCode) {
        // Each known code returns its one favorites list. Any other code falls through the switch,
        // and the handler is never called.
        switch (mediaCode) {
            case Constants.MOVIE_CODE:
                playlistSeeAllViewResponseHandler.onPlaylistSeeAllResponseSuccess(krisWorldPlayListAndContinueWatchingManagerInterface.getMovieFavoriteItems());
                break;
            case Constants.TV_CODE:
                playlistSeeAllViewResponseHandler.onPlaylistSeeAllResponseSuccess(krisWorldPlayListAndContinueWatchingManagerInterface.getTvFavoriteItems());
                break;
            case Constants.MUSIC_CODE:
                playlistSeeAllViewResponseHandler.onPlaylistSeeAllResponseSuccess(krisWorldPlayListAndContinueWatchingManagerInterface.getMusicFavoriteItems());
                break;
        }


    }

    @Override
    public void doOnGroundCwDataSync(KrisWorldMediaListContract.ContinueWatchingDataResponseHandler continueWatchingDataResponseHandler,
                                     KrisWorldMediaListContract.PlaylistSeeAllViewResponseHandler playListMediaResponseHandler) {

        // The handlers are kept in fields because the results arrive later, in the subscribe
        // callbacks of postPlaylistAndContinueWatchingList.
        this.continueWatchingDataResponseHandler = continueWatchingDataResponseHandler;
        this.playListMediaResponseHandler = playListMediaResponseHandler;

        // Sync runs only when no IFE is paired and the device is not on the KrisWorld Wi-Fi. In
        // any other state nothing is sent and neither handler is called.
        if (!ifeConnectionManagerInterface.isIfePaired()){
            if (!krisWorldWifiUtilityProvider.isConnectedToKrisWorldWifi()) {

                // An empty continue-watching store is reported at once as an error, and no request
                // is sent.
                if (krisWorldPlayListAndContinueWatchingManagerInterface.getContinueWatchingItems() != null && (krisWorldPlayListAndContinueWatchingManagerInterface.getContinueWatchingItems().size() > 0)) {
                    getContinueWatchingSyncOnGround();
                } else {
                    this.continueWatchingDataResponseHandler.onContinueWatchingDataResponseError("");
                }

                // Playlist sync starts if any of the three favorites lists has items. For example,
                // with no movies or TV but one song, it still runs. The handler gets an error only
                // when all three lists are empty.
                if ((krisWorldPlayListAndContinueWatchingManagerInterface.getMovieFavoriteItems() != null && (krisWorldPlayListAndContinueWatchingManagerInterface.getMovieFavoriteItems().size() > 0))
                        || (krisWorldPlayListAndContinueWatchingManagerInterface.getTvFavoriteItems() != null && (krisWorldPlayListAndContinueWatchingManagerInterface.getTvFavoriteItems().size() > 0))
                        || (krisWorldPlayListAndContinueWatchingManagerInterface.getMusicFavoriteItems() != null && (krisWorldPlayListAndContinueWatchingManagerInterface.getMusicFavoriteItems().size() > 0))) {
                    getPlaylistMediaSyncOnGround();
                } else {
                    this.playListMediaResponseHandler.onPlaylistSeeAllResponseError("");
                }

            }
        }
    }
//********************************************************************************************************************************//

    //Start of PlayList data sync for pac and thales
    private void getPlaylistMediaSyncOnGround() {

        // Each kind is posted twice, once with the pac key and once with the thales key. With all
        // three kinds present, six requests go out, and each answer is handled on its own.
        List<Item> movieFavoriteItems = krisWorldPlayListAndContinueWatchingManagerInterface.getMovieFavoriteItems();
        List<Item> tvFavoriteItems = krisWorldPlayListAndContinueWatchingManagerInterface.getTvFavoriteItems();
        List<Item> musicFavoriteItems = krisWorldPlayListAndContinueWatchingManagerInterface.getMusicFavoriteItems();

        List<String> pacMovieMediaUriList = new ArrayList<>();
        List<String> pacTvMediaUriList = new ArrayList<>();
        List<String> pacMusicMediaUriList = new ArrayList<>();


        // An item is kept only if its code matches the kind of its list, so an item stored under
        // another list's code is not sent.
        for (Item item : movieFavoriteItems) {
            if (item.getMediaCode() == Constants.MOVIE_CODE) {
                pacMovieMediaUriList.add(item.getMediaUri());
            }
        }

        // An empty filtered list sends nothing for that kind.
        if (pacMovieMediaUriList.size() > 0){
            PlaylistAndCWRequestBodyProvider pacMovieData = new PlaylistAndCWRequestBodyProvider(KEY_PAC, VALUE_MOVIE, pacMovieMediaUriList);
            postPlaylistAndContinueWatchingList(pacMovieData, movieFavoriteItems, pacMovieMediaUriList,Constants.MOVIE_CODE, "PlaylistSync");
        }

        // The thales body is built from the same filtered movie URIs as the pac body. Only the IFE
        // type key differs.
        if (pacMovieMediaUriList.size() > 0){
            PlaylistAndCWRequestBodyProvider thalesMovieData = new PlaylistAndCWRequestBodyProvider(KEY_THALES, VALUE_MOVIE, pacMovieMediaUriList);
            postPlaylistAndContinueWatchingList(thalesMovieData, movieFavoriteItems, pacMovieMediaUriList,Constants.MOVIE_CODE, "PlaylistSync");
        }


        for (Item item : tvFavoriteItems) {
            if (item.getMediaCode() == Constants.TV_CODE) {
                pacTvMediaUriList.add(item.getMediaUri());
            }
        }

        if (pacTvMediaUriList.size() > 0){
            PlaylistAndCWRequestBodyProvider pacTvData = new PlaylistAndCWRequestBodyProvider(KEY_PAC, VALUE_TV, pacTvMediaUriList);
            postPlaylistAndContinueWatchingList(pacTvData, tvFavoriteItems, pacTvMediaUriList,Constants.TV_CODE, "PlaylistSync");
        }

        if (pacTvMediaUriList.size() > 0){
            PlaylistAndCWRequestBodyProvider thalesTvData = new PlaylistAndCWRequestBodyProvider(KEY_THALES, VALUE_TV, pacTvMediaUriList);
            postPlaylistAndContinueWatchingList(thalesTvData, tvFavoriteItems, pacTvMediaUriList,Constants.TV_CODE, "PlaylistSync");
        }


        for (Item item : musicFavoriteItems) {
            if (item.getMediaCode() == Constants.MUSIC_CODE) {
                pacMusicMediaUriList.add(item.getMediaUri());
            }
        }

        if (pacMusicMediaUriList.size() > 0){
            PlaylistAndCWRequestBodyProvider pacMusicData = new PlaylistAndCWRequestBodyProvider(KEY_PAC, VALUE_MUSIC, pacMusicMediaUriList);
            postPlaylistAndContinueWatchingList(pacMusicData, musicFavoriteItems, pacMusicMediaUriList,Constants.MUSIC_CODE, "PlaylistSync");
        }

        if (pacMusicMediaUriList.size() > 0){
            PlaylistAndCWRequestBodyProvider thalesMusicData = new PlaylistAndCWRequestBodyProvider(KEY_THALES, VALUE_MUSIC, pacMusicMediaUriList);
            postPlaylistAndContinueWatchingList(thalesMusicData, musicFavoriteItems, pacMusicMediaUriList,Constants.MUSIC_CODE, "PlaylistSync");
        }
    }

    private void getContinueWatchingSyncOnGround() {

        // Continue-watching sync sends only pac requests, with movie and TV URIs in separate
        // bodies. Items with any other code, such as music, are not sent.
        List<Item> continueWatchingList = krisWorldPlayListAndContinueWatchingManagerInterface.getContinueWatchingItems();
        List<String> pacTvMediaUriList = new ArrayList<>();
        List<String> pacMovieMediaUriList = new ArrayList<>();

        for (Item item : continueWatchingList) {
            if (item.getMediaCode() == Constants.MOVIE_CODE) {
                pacMovieMediaUriList.add(item.getMediaUri());
            }
        }

        for (Item item : continueWatchingList) {
            if (item.getMediaCode() == Constants.TV_CODE) {
                pacTvMediaUriList.add(item.getMediaUri());
            }
        }

        if (pacMovieMediaUriList.size() > 0){
            PlaylistAndCWRequestBodyProvider pacMovieData = new PlaylistAndCWRequestBodyProvider(KEY_PAC, VALUE_MOVIE, pacMovieMediaUriList);
            // The media code 0 is passed because the CWSync branch of the response handler never
            // reads it.
            postPlaylistAndContinueWatchingList(pacMovieData, continueWatchingList, pacMovieMediaUriList, 0, "CWSync");
        }

        if (pacTvMediaUriList.size() > 0){
            PlaylistAndCWRequestBodyProvider pacTvData = new PlaylistAndCWRequestBodyProvider(KEY_PAC, VALUE_TV, pacTvMediaUriList);
            postPlaylistAndContinueWatchingList(pacTvData, continueWatchingList, pacTvMediaUriList, 0, "CWSync");
        }
    }


    private void postPlaylistAndContinueWatchingList(PlaylistAndCWRequestBodyProvider requestBodyProvider, List<Item> dbList,
                                                     List<String> mediaUrisList, int mediaCode, String ifeSource) {

        // The subscription is added to the disposable manager, which ties its lifetime to that
        // manager. Work is subscribed on the io scheduler and observed on the ui scheduler, so
        // database updates and handler calls happen on the UI thread.
        disposableManager.add(krisWorldApiExecutor.postPlaylistAndContinueWatching()
                .getContinueWatchingList(requestBodyProvider)
                .timeout(API_TIMEOUT_INTERVAL, TimeUnit.SECONDS)
                .subscribeOn(baseSchedulerProvider.io())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(response -> {

                    // Every result is gated on the continue-watching handler, even during playlist
                    // sync. clearPresenterReferences is what sets that handler to null.
                    if (continueWatchingDataResponseHandler != null) {

                        // A null or empty data list skips the write-back but still falls through
                        // to the success callbacks below.
                        if (response.getData() != null && response.getData().size() > 0) {

                            List<ContinueWatchingListData> continueWatchingListData = response.getData();

                            // CWSync copies both the thales CMI and the pac URI onto each matching
                            // stored item, then saves that item.
                            if (ifeSource.equalsIgnoreCase("CWSync")) {
                                // Every stored item is compared with every response entry, so the
                                // work grows with the product of the two sizes.
                                for (int i = 0; i < dbList.size(); i++) {
                                    for (int j = 0; j < continueWatchingListData.size(); j++) {
                                        if (dbList.get(i).getMediaUri().equals(continueWatchingListData.get(j).getMediaUri())) {

                                            // The response entry is matched by its own media URI,
                                            // since the response leaves out URIs it does not know.
                                            dbList.get(i).setThalesCmi(continueWatchingListData.get(j).getThalesCmi());
                                            dbList.get(i).setPacMediaUri(continueWatchingListData.get(j).getPacMediaUri());

                                            krisWorldPlayListAndContinueWatchingManagerInterface.updateContinueWatchingItems(dbList.get(i));
                                        }
                                    }
                                }
                            }else if(ifeSource.equalsIgnoreCase("PlaylistSync")){
                                for (int i = 0; i < dbList.size(); i++) {
                                    for (int j = 0; j < continueWatchingListData.size(); j++) {

                                        // A pac request fills in the thales CMI only where the
                                        // item has none, so an existing value is kept.
                                        if (requestBodyProvider.getIfeType().equalsIgnoreCase(KEY_PAC)) {
                                            if (dbList.get(i).getMediaUri().equals(continueWatchingListData.get(j).getMediaUri()) && (dbList.get(i).getThalesCmi() == null)) {

                                                dbList.get(i).setThalesCmi(continueWatchingListData.get(j).getThalesCmi());
                                                krisWorldPlayListAndContinueWatchingManagerInterface.updatePlaylistMediaItems(dbList.get(i));
                                            }
                                        }else if (requestBodyProvider.getIfeType().equalsIgnoreCase(KEY_THALES)) {
                                            if (dbList.get(i).getMediaUri().equals(continueWatchingListData.get(j).getMediaUri())
                                                    && (dbList.get(i).getPacMediaUri() == null || dbList.get(i).getPacMediaUri().contains("thales://"))) {

                                                dbList.get(i).setPacMediaUri(continueWatchingListData.get(j).getPacMediaUri());
                                                krisWorldPlayListAndContinueWatchingManagerInterface.updatePlaylistMediaItems(dbList.get(i));
                                            }
                                        }
                                        // This runs once per (i, j) pair, not once per request.
                                        // With 3 DB items and 2 response entries, updateTheSequenceInDb is
                                        // called 6 times.
                                        krisWorldPlayListAndContinueWatchingManagerInterface.updateTheSequenceInDb(dbList,mediaCode);
                                    }
                                }
                            }
                        }

                        // A continue-watching success reloads the list from the store, so the
                        // handler sees the updated IDs.
                        if (ifeSource.equalsIgnoreCase("CWSync")) {

                            continueWatchingDataResponseHandler.onContinueWatchingDataResponseSuccess(krisWorldPlayListAndContinueWatchingManagerInterface.getContinueWatchingItems());
                        }else if(ifeSource.equalsIgnoreCase("PlaylistSync")) {
                            // Each playlist response reports all three kinds in turn, one call per
                            // list, whichever kind the request was for. With six requests, the
                            // handler can receive up to eighteen success calls.
                            playListMediaResponseHandler.onPlaylistSeeAllResponseSuccess(krisWorldPlayListAndContinueWatchingManagerInterface.getMovieFavoriteItems());
                            playListMediaResponseHandler.onPlaylistSeeAllResponseSuccess(krisWorldPlayListAndContinueWatchingManagerInterface.getTvFavoriteItems());
                            playListMediaResponseHandler.onPlaylistSeeAllResponseSuccess(krisWorldPlayListAndContinueWatchingManagerInterface.getMusicFavoriteItems());
                        }
                    }
                }, throwable -> {
                    // Errors go to the handler of the sync kind that made the request.
                    if (continueWatchingDataResponseHandler != null) {
                        if (ifeSource.equalsIgnoreCase("PlaylistSync")) {
                            playListMediaResponseHandler.onPlaylistSeeAllResponseError(throwable.getMessage());
                        } else {
                            continueWatchingDataResponseHandler.onContinueWatchingDataResponseError(throwable.getMessage());
                        }
                    }
                    // Errors, including timeouts, are also logged. Because an error consumer is
                    // given, a failed request does not surface as an unhandled Rx error.
                    KWLog.i(" onError  " + throwable.getMessage());
                }));
    }


//********************************************************************************************************************************//

// Playback controls, delegated to the IFE connection manager

    @Override
    public void playNextMedia() {
        // The playback methods below only delegate to the IFE connection manager. Note that
        // playOrPause maps to playOrPauseMedia.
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

    @Override
    public void setVolume(int percentage) {
        // The percentage is passed through unchanged. Any range check is left to the connection
        // manager.
        ifeConnectionManagerInterface.setVolume(percentage);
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

    @Override
    public void launchMedia(Item item, List<Item> allItems, String subtitleCode, String audioTrackCode, boolean isFromPlayList) {
        ifeConnectionManagerInterface.launchMedia(item, allItems, subtitleCode, audioTrackCode, isFromPlayList);
    }

    @Override
    public void playOrPause() {
        ifeConnectionManagerInterface.playOrPauseMedia();
    }

    @Override
    public void setMediaProgress(String mediaUri, int progress){
        ifeConnectionManagerInterface.setMediaProgress(mediaUri, progress);
    }

    @Override
    public BehaviorSubject<RemoteCommandStatus> getRemoteCommandStatusPublishSubject(){
        // The manager's BehaviorSubject is returned directly, so a new subscriber first receives
        // the latest command status and then each later one.
        return ifeConnectionManagerInterface.getRemoteCommandStatusPublishSubject();
    }


}
