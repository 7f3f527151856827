/*
 * Mediates between the playlist screens and a playlist repository. A view asks for
 * continue-watching or see-all data, and the presenter turns on that view's loading indicator and
 * passes itself to the repository as the callback target. The repository's success or error
 * callbacks then decide which view method runs. Views are held through WeakReferences, and the
 * repository is not injected: takeRepository must be called before any request or playback
 * command, since those calls use it without a check. Playback controls pass straight through to
 * the repository.
 */
package com.quavalor.krisworld.medialist.view.playlist.presenter;

import com.quavalor.help.companionapp.common.bean.Item;
import com.quavalor.krisworld.di.ActivityScoped;
import com.quavalor.krisworld.ife.panasonic.remote.RemoteCommandStatus;
import com.quavalor.krisworld.medialist.KrisWorldMediaListContract;

import io.reactivex.subjects.BehaviorSubject;

import java.lang.ref.WeakReference;
import java.util.List;

import javax.inject.Inject;

@ActivityScoped
public class KrisWorldPlaylistPresenter implements KrisWorldMediaListContract.ContinueWatchingDataResponseHandler,
        KrisWorldMediaListContract.PlaylistPresenter,
        KrisWorldMediaListContract.PlaylistSeeAllViewResponseHandler {

    /**
     * Set only through takeRepository and null until then.
     */
    public KrisWorldMediaListContract.PlaylistRepository playlistRepository;
    private WeakReference<KrisWorldMediaListContract.PlaylistView> playlistView;
    private WeakReference<KrisWorldMediaListContract.PlaylistSeeAllView> playlistSeeAllView;




    /**
     * Supplies this presenter for both callback parameters of the repository call.
     */
    @Override
    public void doOnGroundCwDataSync() {
        playlistRepository.doOnGroundCwDataSync(this, this);
    }

    @Override
    public void onContinueWatchingDataResponseSuccess(List<Item> list) {
        if (playlistView != null) {
            if (list != null && list.size() != 0) {
                playlistView.get().onContinueWatchingListAvailable(list);
            }else{
             playlistView.get().onContinueWatchingListNotAvailable();
            }
            playlistView.get().setLoadingIndicator(false);
        }
    }

    @Override
    public void onContinueWatchingDataResponseError(String errorMessage) {
        if (playlistView != null) {
            playlistView.get().setLoadingIndicator(false);
            playlistView.get().onContinueWatchingListNotAvailable();
        }
    }

    @Override
    public void takePlaylistView(KrisWorldMediaListContract.PlaylistView playlistView) {
        this.playlistView = new WeakReference<>(playlistView);
    }

    /**
     * Turns the see-all loading indicator on before the request; takePlaylistSeeAllView must have
     * been called first.
     */
    @Override
    public void getPlaylistSeeAllItems(int playlistId) {
        playlistSeeAllView.get().setLoadingIndicator(true);
        playlistRepository.getPlaylistSeeAllItems(this, playlistId);
    }

    @Override
    public void takePlaylistSeeAllView(KrisWorldMediaListContract.PlaylistSeeAllView playlistSeeAllView) {
        this.playlistSeeAllView = new WeakReference<>(playlistSeeAllView);
    }

    /**
     * Does nothing when no playlist view is attached, so a request after dropView is skipped.
     */
    @Override
    public void getContinueWatchingList() {
        if (playlistView != null) {
            playlistView.get().setLoadingIndicator(true);
            playlistRepository.getContinueWatchingList(this);
        }
    }

    @Override
    public void getContinueWatchingListCache() {
        playlistView.get().setLoadingIndicator(true);
        playlistRepository.getContinueWatchingListCache(this);
    }

    /**
     * Asks the repository to drop its presenter callbacks before detaching, so late responses stop
     * reaching this presenter. Only the playlist view reference is cleared; the see-all view
     * reference stays.
     */
    @Override
    public void dropView() {
        if (playlistRepository != null)
            playlistRepository.clearPresenterReferences();

        playlistView = null;
    }

    @Override
    public void takeRepository(KrisWorldMediaListContract.PlaylistRepository playlistRepository) {
        this.playlistRepository = playlistRepository;
    }

    /**
     * Uses the same null-or-empty rule as continue watching, showing the not-available state on
     * the see-all view in either case.
     */
    @Override
    public void onPlaylistSeeAllResponseSuccess(List<Item> itemList) {

        if (itemList != null && itemList.size() != 0) {
            playlistSeeAllView.get().onPlaylistSeeAllDataAvailable(itemList);
        }else{
            playlistSeeAllView.get().onPlaylistNotAvailable();
        }

    }

    @Override
    public void onPlaylistSeeAllResponseError(String errorMessage) {

    }

    @Override
    public void stopMedia() {
        playlistRepository.stopMedia();
    }

    @Override
    public void skipForward() {
        playlistRepository.skipForward();
    }

    @Override
    public void skipBackward() {
        playlistRepository.skipBackward();
    }

    @Override
    public void playNextMedia() {
        playlistRepository.playNextMedia();
    }

    @Override
    public void playPreviousMedia() {
        playlistRepository.playPreviousMedia();
    }

    @Override
    public void toggleShuffleState() {
        playlistRepository.toggleShuffleState();
    }

    @Override
    public void toggleRepeatState() {
        playlistRepository.toggleRepeatState();
    }

    @Override
    public void setVolume(int progress) {
        playlistRepository.setVolume(progress);
    }

    @Override
    public void launchMedia(Item selectedItem, List<Item> itemList, String subtitleCode, String audioTrackCode, boolean isFromPlayList) {
        playlistRepository.launchMedia(selectedItem, itemList, subtitleCode, audioTrackCode, isFromPlayList);
    }

    @Override
    public void playOrPauseMediaOnIfe() {
        playlistRepository.playOrPause();
    }

    @Override
    public void setMediaProgress(String mediaUrl, int progress){
        playlistRepository.setMediaProgress(mediaUrl, progress);
    }

    /**
     * Returns the repository's subject itself, so a subscriber gets the latest status already
     * emitted and every later one.
     */
    @Override
    public BehaviorSubject<RemoteCommandStatus> getRemoteCommandStatusPublishSubject() {
        return playlistRepository.getRemoteCommandStatusPublishSubject();
    }

    @Inject
    public KrisWorldPlaylistPresenter() {
    }

}
