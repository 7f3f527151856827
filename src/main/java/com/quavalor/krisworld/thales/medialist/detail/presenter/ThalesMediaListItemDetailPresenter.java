/*
 * Coordinates the item detail page between its view, a repository and the media player
 * remote-command interface. The view and repository are not injected but handed over through
 * takeView and takeRepository. The repository must be set before detail, favourite or
 * playback-state calls, because those dereference it without a check. Detail lookups turn the
 * loading indicator on and pass this object as the response handler; the movie, music and TV
 * success callbacks turn it off and hand the parsed response to the view. onViewDestroy disposes
 * the repository's work and clears both references.
 */
package com.quavalor.krisworld.thales.medialist.detail.presenter;

import com.quavalor.krisworld.thales.common.baseui.ThalesRemoteCommand;
import com.quavalor.krisworld.thales.ife.thales.mediaPlayerControl.ThalesMediaPlayerRemoteCommandInterface;
import com.quavalor.krisworld.thales.ife.thales.preference.ThalesPreferenceDataManagerInterface;
import com.quavalor.krisworld.thales.medialist.detail.ThalesMediaListItemDetailContract;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesMovieResponse;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesMusicResponse;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesTvResponse;

import io.reactivex.subjects.PublishSubject;

import javax.inject.Inject;

/**
 * Presenter for Item Detail page
 */

public class ThalesMediaListItemDetailPresenter implements ThalesMediaListItemDetailContract.Presenter, ThalesMediaListItemDetailContract.ResponseHandler {

    @Inject
    ThalesPreferenceDataManagerInterface thalesPreferenceDataManagerInterface;

    @Inject
    ThalesMediaPlayerRemoteCommandInterface thalesMediaPlayerRemoteCommandInterface;

    /**
     * Supplied by takeRepository and set to null in onViewDestroy, so calls made after destruction
     * without a new takeRepository throw NullPointerException.
     */
    private ThalesMediaListItemDetailContract.Repository repository;

    private ThalesMediaListItemDetailContract.View view;

    private String TAG = getClass().getSimpleName();

    @Inject
    public ThalesMediaListItemDetailPresenter() {
        //empty constructor
    }

    @Override
    public void getItemDetails(String mediaId, String mediaType) {
        showLoadingIndicator();
        // This object is the response handler, so the result comes back through one of the
        // on...ResponseSuccess methods below, which turn the loading indicator off again.
        repository.getContentItemInfo(this, mediaId, mediaType);
    }

    @Override
    public void takeView(ThalesMediaListItemDetailContract.View view) {
        this.view = view;
    }

    @Override
    public void takeRepository(ThalesMediaListItemDetailContract.Repository repository) {
        this.repository = repository;
    }

    @Override
    public void onResume() {
        // The view check comes first so nothing is queried once the view is gone. The
        // remote-control view is rebuilt only while something plays, using the current media type,
        // the audio/video flag and the processed metadata.
        if (view !=null && isMediaPlaying()) {
            view.setUpRemoteControlView(getPlayingMediaType(), isAudioVideoPlaying(), getPlayingMediaMetadata());
        }
    }

    @Override
    public void onPause() {
        //empty

    }

    @Override
    public void onViewDestroy() {
        // Disposal must come before clearing the field, because afterwards the repository
        // reference is gone. Once view is null, late responses are dropped by the null checks in
        // the success callbacks.
        repository.onViewDestroy();
        view = null;
        repository = null;
    }

    @Override
    public void onFavouriteClick(String itemId, String itemType, boolean isFavourite, final String detailsType) {
        showLoadingIndicator();
        repository.onFavouriteClick(itemId, itemType, isFavourite, detailsType);
    }

    @Override
    public void onFavouriteItemClick(String itemId, String itemType, final String detailsType, boolean isFavourite) {
        showLoadingIndicator();
        repository.onFavouriteItemClick(itemId, itemType, detailsType, isFavourite);
    }


    @Override
    public void stopMedia() {
        thalesMediaPlayerRemoteCommandInterface.stopMedia();
    }

    @Override
    public void playMedia(String mediaUrl, String mediaProtocol, String mediaName, String title) {
        thalesMediaPlayerRemoteCommandInterface.playMedia(mediaUrl, mediaProtocol, mediaName, title, null);
    }

    @Override
    public void playMusic(String trackUrl, String trackId) {
        // trackId must parse as a decimal int, for example "42" becomes 42; anything else makes
        // Integer.valueOf throw NumberFormatException.
        thalesMediaPlayerRemoteCommandInterface.playMusic(trackUrl, Integer.valueOf(trackId), false);
    }

    /**
     * To get playing Media type
     * @return mediaType
     */
    private String getPlayingMediaType() {
        return thalesMediaPlayerRemoteCommandInterface.getPlayingMediaType();
    }

    @Override
    public PublishSubject<ThalesRemoteCommand> getRemoteCommandStatusPublishSubject() {
        return repository.getRemoteCommandStatusPublishSubject();
    }

    @Override
    public boolean isMediaPlaying() {
        return repository.isMediaPlaying();
    }

    @Override
    public void sendPromptActionNOk() {
        repository.sendPromptAction(false);
    }

    @Override
    public void sendPromptActionOk() {
        repository.sendPromptAction(true);
    }

    @Override
    public boolean isAudioVideoPlaying() {
        return repository.isAudioVideoPlaying();
    }

    @Override
    public void onMovieItemDetailsResponseSuccess(ThalesMovieResponse thalesMovieResponse) {
        // A response can arrive after onViewDestroy has cleared the view, so it is ignored instead
        // of dereferenced.
        if (null != view) {
            view.setLoadingIndicator(false);
            view.setupMovieItemDetails(thalesMovieResponse);
        }
    }

    @Override
    public void onMusicItemDetailsResponseSuccess(ThalesMusicResponse thalesMusicResponse) {
        if (null != view) {
            view.setLoadingIndicator(false);
            view.setUpMusicItemDetails(thalesMusicResponse);
        }
    }

    @Override
    public void onTvItemDetailsResponseSuccess(ThalesTvResponse thalesTvResponse) {
        if (null != view) {
            view.setLoadingIndicator(false);
            view.setUpTvItemDetails(thalesTvResponse);
        }
    }

    private void showLoadingIndicator() {
        if (null != view) {
            view.setLoadingIndicator(true);
        }
    }

    private void dismissLoadingIndicator() {
        if (null != view) {
            view.setLoadingIndicator(false);
        }
    }

    /**
     * Works in two steps: it reads the raw metadata string from the player interface, then has the
     * same interface turn it into a ThalesRemoteCommand for the view.
     */
    private ThalesRemoteCommand getPlayingMediaMetadata() {
        String playingMediaMetadata = thalesMediaPlayerRemoteCommandInterface.getPlayingMediaMetadata();
        return thalesMediaPlayerRemoteCommandInterface.processPlayingMediaMetadata(playingMediaMetadata);
    }
}
