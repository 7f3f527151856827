/*
 * Mediates between the playlist screens and a playlist repository. Views and the repository are
 * handed in by setter calls. Requests go to the repository with this presenter as the callback,
 * and the repository answers through the response-handler methods, which push lists back to
 * whichever view is still attached. The main playlist view and the see-all view are tracked
 * separately, and each callback checks its own view for null, so a result arriving after that view
 * is gone is dropped. Playback commands go straight to the injected remote-command interface
 * instead of the repository. The repository must be set before any forwarding method runs, since
 * none of them checks it for null.
 */
package com.quavalor.krisworld.thales.medialist.view.playlist.presenter;

import com.quavalor.help.companionapp.common.bean.Item;
import com.quavalor.krisworld.thales.common.baseui.ThalesRemoteCommand;
import com.quavalor.krisworld.thales.di.ActivityScoped;
import com.quavalor.krisworld.thales.ife.thales.mediaPlayerControl.ThalesMediaPlayerRemoteCommandInterface;
import com.quavalor.krisworld.thales.medialist.ThalesMediaListContract;
import com.quavalor.krisworld.thales.medialist.model.ThalesFormatDataInterface;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

import javax.inject.Inject;

@ActivityScoped
public class ThalesPlaylistPresenter implements ThalesMediaListContract.playlistPresenter, ThalesMediaListContract.playlistResponseHandler {

    private final String TAG = getClass().getSimpleName();

    /**
     * Main playlist view, set by takePlaylistView and never cleared here, so fetch results keep
     * reaching it until another view replaces it.
     */
    private ThalesMediaListContract.playlistView playlistView;

    /**
     * See-all view, set by takePlaylistSeeAllView and nulled in onViewDestory; after that, see-all
     * results and resume updates are ignored.
     */
    private ThalesMediaListContract.playlistSeeAllView seeAllView;

    private ThalesMediaListContract.playlistRepository repository;

    @Inject
    ThalesFormatDataInterface thalesFormatDataInterface;

    @Inject
    ThalesMediaPlayerRemoteCommandInterface thalesMediaPlayerRemoteCommandInterface;

    @Inject
    public ThalesPlaylistPresenter(){}

    @Override
    public void takePlaylistView(ThalesMediaListContract.playlistView playlistView) {
        this.playlistView = playlistView;
    }

    @Override
    public void takePlaylistSeeAllView(ThalesMediaListContract.playlistSeeAllView playlistSeeAllView) {
        this.seeAllView = playlistSeeAllView;
    }

    @Override
    public void takePlaylistRepository(ThalesMediaListContract.playlistRepository playlistRepository) {
        this.repository = playlistRepository;
    }

    @Override
    public void getPlaylistForSeeAll(String mediaType) {
        // The spinner is shown only when a see-all view is attached, but the request goes out
        // either way; its answer comes back through onGetPlaylistForSeeAllSuccess.
        if (this.seeAllView != null){
            this.seeAllView.setLoadingIndicator(true);
        }
        this.repository.getPlaylistForSeeAll(mediaType, this);
    }

    @Override
    public void deleteItemsFromPlaylist(List<Item> item, String mediaType) {
        this.repository.deleteItemsFromPlaylist(item, mediaType);
    }

    @Override
    public void onViewDestory() {

        // The see-all view is dropped before the repository is told, so a response still in flight
        // finds null and is discarded instead of updating a destroyed view.
        this.seeAllView = null;
        this.repository.onViewDestory();
    }

    @Override
    public void updateReorderPlaylistItems(String mediaType, List<Item> items) {
        this.repository.updateReorderPlaylistItems(mediaType, items);
    }

    @Override
    public void onResume() {

        // The remote-control bar is set up only for the see-all view, and only while the
        // repository reports media playing; otherwise resume does nothing.
        if (this.seeAllView != null){
            if (isMediaPlaying()){
                this.seeAllView.setUpRemoteControlView(getPlayingMediaType(), this.repository.isAudioVideoPlaying(), getPlayingMediaMetadata());
            }
        }
    }

    @Override
    public void onPause() {

    }

    @Override
    public PublishSubject<ThalesRemoteCommand> getRemoteCommandStatusPublishSubject() {

        return this.repository.getRemoteCommandStatusPublishSubject();
    }

    @Override
    public boolean isMediaPlaying() {

        return this.repository.isMediaPlaying();
    }

    @Override
    public Item getPlaylistItemForCmi(String cmi, String mediaType) {

        return this.repository.getPlaylistItemForCmi(cmi, mediaType);
    }

    @Override
    public void playMedia(String cmi, String title, String parentCmi, String itemType){

        this.thalesMediaPlayerRemoteCommandInterface.playMedia(cmi, title, parentCmi, itemType, null);
    }

    @Override
    public void playMusic(String eventId, String trackId) {

        // Integer.valueOf throws NumberFormatException when trackId is not a decimal integer, and
        // the last argument is always false from this path.
        this.thalesMediaPlayerRemoteCommandInterface.playMusic(eventId, Integer.valueOf(trackId), false);
    }

    @Override
    public void sendPromptActionOk() {

        this.repository.sendPromptAction(true);
    }

    @Override
    public void sendPromptActionNOk() {

        this.repository.sendPromptAction(false);
    }

    @Override
    public void getPlaylistItemMovie() {

        // With no main view attached, no spinner is shown and no request is sent, so the four
        // fetch methods do nothing before takePlaylistView.
        if (this.playlistView != null){

            this.playlistView.setLoadingIndicator(true);
            this.repository.getPlaylistItemForMovie(this);
        }
    }

    @Override
    public void getPlaylistItemMusic() {

        if (this.playlistView != null){

            this.playlistView.setLoadingIndicator(true);
            this.repository.getPlaylistItemForMusic(this);
        }
    }

    @Override
    public void getPlaylistItemTv() {

        if (this.playlistView != null){

            this.playlistView.setLoadingIndicator(true);
            this.repository.getPlaylistItemForTv(this);
        }
    }

    @Override
    public void getPlaylistItemContinueWatching() {

        if (this.playlistView != null){

            this.playlistView.setLoadingIndicator(true);
            this.repository.getPlaylistItemForContinueWatching(this);
        }
    }

    private String getPlayingMediaType(){
        return this.thalesMediaPlayerRemoteCommandInterface.getPlayingMediaType();
    }

    @Override
    public void onGetPlaylistForSeeAllSuccess(List<Item> items) {

        if (this.seeAllView != null){

            // The unfiltered list is passed whenever at least one item is in the current content
            // set. For example, 3 items with 1 still in the set shows all 3, while 0 in the set or
            // an empty list sends null to the view.
            if (items.size() > 0){

                if (this.thalesFormatDataInterface.itemExistInCurrentContentSet(items).size() > 0){
                    this.seeAllView.displayMediaSeeAll(items);
                    this.seeAllView.setLoadingIndicator(false);
                } else {
                    this.seeAllView.displayMediaSeeAll(null);
                    this.seeAllView.setLoadingIndicator(false);
                }
            }else{
                this.seeAllView.displayMediaSeeAll(null);
                this.seeAllView.setLoadingIndicator(false);
            }
        }
    }

    @Override
    public void onGetPlaylistForContinueWatchingSeeAllSuccess(List<Item> items){

        if (this.seeAllView != null){
            this.seeAllView.displayContinueWatchingSeeAll(items);
            this.seeAllView.setLoadingIndicator(false);
        }
    }

    @Override
    public void onGetMoviePlaylistItem(List<Item> items) {

        if (this.playlistView != null){
            this.playlistView.displayMoviePlaylist(items);
            this.playlistView.setLoadingIndicator(false);
        }
    }

    @Override
    public void onGetMusicPlaylistItem(List<Item> items) {

        if (this.playlistView != null){
            this.playlistView.displayMusicPlaylist(items);
            this.playlistView.setLoadingIndicator(false);
        }
    }

    @Override
    public void onGetTvPlaylistItem(List<Item> items) {

        if (this.playlistView != null){
            this.playlistView.displayTvPlaylist(items);
            this.playlistView.setLoadingIndicator(false);
        }
    }

    @Override
    public void onGetContinueWatchingItem(List<Item> items) {

        if (this.playlistView != null){

            // A null result still turns the spinner off, but the continue-watching row already on
            // screen is left as it was.
            if (items != null) {
                this.playlistView.displayContinueWatching(items);
            }
            this.playlistView.setLoadingIndicator(false);
        }
    }

    private void showLoadingIndicator(){

        if(this.playlistView != null){
            this.playlistView.setLoadingIndicator(true);
        }else{
            if (this.seeAllView != null){
                this.seeAllView.setLoadingIndicator(true);
            }
        }
    }

    /**
     * Raw metadata is read from the player interface and then parsed by the same interface into a
     * ThalesRemoteCommand for the remote-control view.
     */
    private ThalesRemoteCommand getPlayingMediaMetadata() {

        String mediaMetadata = this.thalesMediaPlayerRemoteCommandInterface.getPlayingMediaMetadata();
        return this.thalesMediaPlayerRemoteCommandInterface.processPlayingMediaMetadata(mediaMetadata);
    }

}
