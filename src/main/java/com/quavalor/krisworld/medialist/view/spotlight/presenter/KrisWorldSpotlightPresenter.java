/*
 * Connects a spotlight view, held weakly, with a spotlight repository supplied through
 * takeRepository. Both must be attached first, because the load and media methods use them
 * directly. Each load turns on the view's loading indicator and passes this object to the
 * repository as the handler for the response. The success and error callbacks then report whether
 * a list is available and turn the indicator off. After dropView clears the view reference, both
 * callbacks return early, and every media command is forwarded unchanged to the repository.
 */
package com.quavalor.krisworld.medialist.view.spotlight.presenter;

import com.quavalor.help.companionapp.common.bean.Item;
import com.quavalor.krisworld.di.ActivityScoped;
import com.quavalor.krisworld.ife.panasonic.remote.RemoteCommandStatus;
import com.quavalor.krisworld.medialist.KrisWorldMediaListContract;

import io.reactivex.subjects.BehaviorSubject;

import java.lang.ref.WeakReference;
import java.util.List;

import javax.inject.Inject;

@ActivityScoped
public class KrisWorldSpotlightPresenter implements KrisWorldMediaListContract.SpotlightPresenter,
        KrisWorldMediaListContract.SpotlightContinueWatchingResponseHandler {

    public KrisWorldMediaListContract.Repository repository;
    public KrisWorldMediaListContract.SpotlightRepository spotlightRepository;
    /**
     * Held weakly so the presenter does not keep the view alive. It is null until
     * takeSpotlightView runs and again after dropView.
     */
    private WeakReference<KrisWorldMediaListContract.SpotlightView> spotlightView;

    @Inject
    public KrisWorldSpotlightPresenter() {

    }

    @Override
    public void onSpotlightContinueWatchingResponseSuccess(List<Item> results) {
        // stops progress; reports an unavailable list if the result is empty
        if (spotlightView == null) return;

        // A null result is treated the same as an empty list. The indicator is switched off only
        // after the availability call.
        if (results == null || results.size() == 0) {
            spotlightView.get().onContinueWatchingContentListNotAvailable();
        } else {
            spotlightView.get().onContinueWatchingContentListAvailable(results);
        }
        spotlightView.get().setLoadingIndicator(false);

    }

    @Override
    public void onSpotlightContinueWatchingResponseError(String error) {
        // stops progress and reports an unavailable list
        KrisWorldMediaListContract.SpotlightView view = spotlightView == null ? null : spotlightView.get();
        if (view == null) return;
        view.setLoadingIndicator(false);
        view.onContinueWatchingContentListNotAvailable();
    }

    @Override
    public void getSpotlightContinueWatchingList() {
        // Requires takeSpotlightView and takeRepository to have run. The indicator is switched off
        // again in one of the two response callbacks.
        spotlightView.get().setLoadingIndicator(true);
        spotlightRepository.getSpotlightContinueWatchingList(this);

    }

    @Override
    public void getSpotlightContinueWatchingListCache() {
        // Same flow as the live load, but the repository is asked for its cached list. The see-all
        // screen uses this on a fresh start.
        spotlightView.get().setLoadingIndicator(true);
        spotlightRepository.getSpotlightContinueWatchingListCache(this);
    }

    @Override
    public void takeSpotlightView(KrisWorldMediaListContract.SpotlightView spotlightView) {
        // Each call wraps the new view and replaces any earlier reference.
        this.spotlightView = new WeakReference<>(spotlightView);
    }

    @Override
    public void dropView() {
        // dropView may run before any repository was attached.
        if (spotlightRepository != null) {
            spotlightRepository.clearPresenterReferences();
        }
        spotlightView = null;
    }

    @Override
    public void takeRepository(KrisWorldMediaListContract.SpotlightRepository repository) {
        this.spotlightRepository = repository;
    }

    @Override
    public void stopMedia() {
        spotlightRepository.stopMedia();
    }

    @Override
    public void skipForward() {
        spotlightRepository.skipForward();

    }

    @Override
    public void skipBackward() {
        spotlightRepository.skipBackward();
    }

    @Override
    public void playNextMedia() {
        spotlightRepository.playNextMedia();
    }

    @Override
    public void playPreviousMedia() {
        spotlightRepository.playPreviousMedia();
    }

    @Override
    public void toggleShuffleState() {
        spotlightRepository.toggleShuffleState();
    }

    @Override
    public void toggleRepeatState() {
        spotlightRepository.toggleRepeatState();
    }

    @Override
    public void setVolume(int volume) {
        spotlightRepository.setVolume(volume);
    }

    @Override
    public void launchMedia(Item item, List<Item> continueWatchingList, String subtitleCode, String audioTrackCode, boolean isFromPlayList) {
        spotlightRepository.launchMedia(item, continueWatchingList, subtitleCode, audioTrackCode, isFromPlayList);
    }

    @Override
    public void playOrPauseMediaOnIfe() {
        spotlightRepository.playOrPause();
    }

    @Override
    public void setMediaProgress(String mediaId, int progress) {
        spotlightRepository.setMediaProgress(mediaId, progress);
    }


    @Override
    public BehaviorSubject<RemoteCommandStatus> getRemoteCommandStatusPublishSubject() {
        return spotlightRepository.getRemoteCommandStatusPublishSubject();
    }
}
