/*
 * Connects the media-detail screen to its repository. A caller must attach a view with takeView
 * and a repository with takeRepository before any request. getMediaDetail turns the loading
 * indicator on and passes this presenter to the repository as its response handler. The repository
 * later calls back onMediaDetailsResponseSuccess or onMediaDetailsResponseError, and both turn the
 * indicator off again. The playback and remote-control methods are direct pass-throughs to the
 * repository.
 */
package com.quavalor.krisworld.medialist.detail.presenter;

import com.quavalor.help.companionapp.common.bean.Item;
import com.quavalor.krisworld.ife.panasonic.remote.RemoteCommandStatus;
import com.quavalor.krisworld.medialist.detail.MediaListItemDetailsContract;

import io.reactivex.subjects.BehaviorSubject;

import java.util.List;

import javax.inject.Inject;

public class MediaListItemDetailPresenter implements MediaListItemDetailsContract.Presenter, MediaListItemDetailsContract.MediaDetailResponseHandler {

    /**
     * Set by takeView and cleared by dropView, so the response callbacks may find it null if the
     * screen went away before the repository answered.
     */
    private MediaListItemDetailsContract.View mediaView;
    /**
     * Stays set after dropView; only the repository's own references to this presenter are
     * cleared.
     */
    public MediaListItemDetailsContract.Repository repository;

    @Inject
    public MediaListItemDetailPresenter() {

    }

    @Override
    public void takeView(MediaListItemDetailsContract.View mediaView) {

        this.mediaView = mediaView;
    }

    @Override
    public void takeRepository(MediaListItemDetailsContract.Repository repository) {
        this.repository = repository;
    }

    @Override
    public void dropView() {

        // Detaches this presenter from the repository before the view is released, so the
        // repository drops its handler reference for any request still pending.
        repository.clearPresenterReferences();
        mediaView = null;
    }

    @Override
    public void getMediaDetail(Item item, int mediaCode) {
        // Not null-checked, unlike the callbacks: takeView and takeRepository must have run first.
        mediaView.setLoadingIndicator(true);
        // Passes this instance as the handler, so the answer comes back through the two response
        // methods below.
        repository.getMediaDetail(this, item, mediaCode );
    }

    @Override
    public void onMediaDetailsResponseSuccess(Item item) {
        if (mediaView != null) {
            // A successful response with no item is shown the same way as an error.
            if (item == null) {
                mediaView.onContentListNotAvailable();
            } else {
                mediaView.onContentDetailAvailable(item);
            }
            // Runs on both branches, so every answer that reaches a view ends the loading state.
            mediaView.setLoadingIndicator(false);
        }
    }

    @Override
    public void onMediaDetailsResponseError(String message) {
        // The error message is not shown; the view only hears that the content is unavailable.
        if (mediaView != null) {
            mediaView.onContentListNotAvailable();
            mediaView.setLoadingIndicator(false);
        }
    }

    @Override
    public void playOrPauseMediaOnIfe() {
        repository.playOrPause();
    }

    @Override
    public void stopMedia() {
        repository.stopMedia();
    }

    @Override
    public void playNextMedia() {
        repository.playNextMedia();
    }

    @Override
    public void playPreviousMedia() {
        repository.playPreviousMedia();
    }

    @Override
    public void skipBackward() {
        repository.skipBackward();
    }

    @Override
    public void skipForward() {
        repository.skipForward();
    }

    @Override
    public void setVolume(int percolateProgress) {
        repository.setVolume(percolateProgress);
    }

    @Override
    public void setMediaProgress(String mediaId,int progress) {
        repository.setMediaProgress(mediaId,progress);
    }

    @Override
    public void launchMedia(Item item, List<Item> subItemList, String subtitleCode, String audioTrackCode, boolean isFromPlayList) {
        repository.launchMedia(item, subItemList, subtitleCode, audioTrackCode, isFromPlayList);
    }

    @Override
    public void toggleRepeatState() {
        repository.toggleRepeatState();
    }

    @Override
    public void toggleShuffleState() {
        repository.toggleShuffleState();
    }

    @Override
    public BehaviorSubject<RemoteCommandStatus> getRemoteCommandStatusPublishSubject() {
        // Hands out the repository's subject itself, so a new subscriber first receives the latest
        // remote-command status.
        return repository.getRemoteCommandStatusPublishSubject();
    }
}
