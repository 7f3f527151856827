/*
 * Implements IFEInterface as a singleton, gated by the enableThalesPairing feature flag. The
 * Context arrives through the constructor, but the flag is a field injected afterwards, so
 * initialize, isIfePaired and isSeatNumberPaired must not run before field injection. initialize
 * creates the PedControllerFactory only when the flag is on. Passcode pairing and the paired check
 * both tolerate that factory being null. Most media and playlist methods have empty bodies; the
 * working paths are initialization, passcode pairing, the pairing-state queries, the communication
 * setter and toString.
 */
package com.quavalor.krisworld.ife.panasonic;

import aero.panasonic.inflight.services.InFlight;
import aero.panasonic.inflight.services.metadata.v2.MediaItem;
import aero.panasonic.inflight.services.metadata.v2.Metadata;

import android.content.Context;

import com.quavalor.help.companionapp.common.bean.Item;
import com.quavalor.krisworld.R;
import com.quavalor.krisworld.di.DisposableManager;
import com.quavalor.krisworld.feature_flag.KrisWorldFeatureFlag;
import com.quavalor.krisworld.ife.panasonic.model.SeatPairRequestInfo;
import com.quavalor.krisworld.medialist.KrisWorldMediaListContract;
import com.quavalor.krisworld.medialist.beans.Category;
import com.quavalor.krisworld.medialist.detail.MediaListItemDetailsContract;
import com.quavalor.krisworld.medialist.interfaces.PlayListSyncListener;
import com.quavalor.krisworld.medialist.interfaces.SyncPlayListResponseListener;
import com.quavalor.krisworld.medialist.view.filter.KrisWorldAppliedFilters;
import com.quavalor.krisworld.thales.ife.thales.PedControllerFactory;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ThalesIfeProvider implements IFEInterface {

    private InFlight inFlight;
    /**
     * Stays null until initialize runs with the flag enabled, which is why pairWithPassCodeAsync
     * and isIfePaired check it before use.
     */
    private PedControllerFactory pedControllerFactory;
    private IFECommunicationInterface ifeCommunicationInterface;
    /**
     * Used both to initialise the PedControllerFactory and to resolve the localized name returned
     * by toString.
     */
    private Context context;

    /**
     * Assigned by field injection after construction, so it is null inside the constructor and in
     * any call made before injection completes.
     */
    @Inject
    KrisWorldFeatureFlag krisWorldFeatureFlag;

    /**
     * Only stores the context and never touches the flag, so construction is safe before the flag
     * field is injected.
     */
    @Inject
    public ThalesIfeProvider(Context context) {
        this.context = context;
    }

    /**
     * With the flag on, every call builds and initialises a new PedControllerFactory, replacing
     * any earlier one and the pairing state it held. With the flag off, the field keeps its
     * previous value, which is null if initialize never ran with the flag enabled.
     */
    @Override
    public void initialize() {
        if (krisWorldFeatureFlag.enableThalesPairing()) {
            pedControllerFactory = new PedControllerFactory();
            pedControllerFactory.initialize(context);
        }
    }

    @Override
    public void getMovieList(KrisWorldMediaListContract.MovieResponseHandler movieResponseHandler, DisposableManager disposableManager) {

    }

    @Override
    public void getTvList(KrisWorldMediaListContract.TvResponseHandler tvResponseHandler, DisposableManager disposableManager) {

    }

    @Override
    public void getMusicList(KrisWorldMediaListContract.MusicResponseHandler musicResponseHandler, DisposableManager disposableManager) {

    }

    @Override
    public void getMediaItemDetailsFromMediaListingForAddToPlaylist(Item item, KrisWorldMediaListContract.PlayListResponseHandler playListResponseHandler, DisposableManager disposableManager) {

    }

    @Override
    public void getMediaItemDetailsFromMediaListingForRemoveFromPlaylist(Item item, KrisWorldMediaListContract.PlayListResponseHandler playListResponseHandler, DisposableManager disposableManager) {

    }

    @Override
    public void getFeaturedCategories(DisposableManager disposableManager, List<Category> categories, int mediaCode, KrisWorldMediaListContract.MovieResponseHandler movieResponseHandler, KrisWorldMediaListContract.TvResponseHandler tvResponseHandler, KrisWorldMediaListContract.MusicResponseHandler musicFeaturedCategoryResponseHandler) {

    }

    @Override
    public void getFilteredCategories(DisposableManager disposableManager, List<Category> filteredCategories, int mediaCode, KrisWorldMediaListContract.MovieResponseHandler movieFilteredCategoryResponseHandler, KrisWorldMediaListContract.TvResponseHandler tvFilteredCategoryResponseHandler, KrisWorldMediaListContract.MusicResponseHandler musicFilteredCategoryResponseHandler, KrisWorldAppliedFilters appliedFilters) {

    }

    @Override
    public void getMediaItemDetails(Item item, MediaListItemDetailsContract.MediaDetailResponseHandler mediaDetailResponseHandler, DisposableManager disposableManager) {

    }

    @Override
    public void mergeBookMarks(KrisWorldMediaListContract.ContinueWatchingDataResponseHandler continueWatchingDataResponseHandler, DisposableManager disposableManager) {

    }

    @Override
    public void launchMedia(Item item, List<Item> itemLists, String subtitleCode, String audioTrackCode, boolean isFromPlayList) {

    }

    @Override
    public void playOrPauseMedia() {

    }

    @Override
    public void setMediaProgress(String mediaUri, int milliSeconds) {

    }

    @Override
    public void stopMedia() {

    }

    @Override
    public void skipForward() {

    }

    @Override
    public void skipBackward() {

    }

    @Override
    public void mergePlayList(PlayListSyncListener playListSyncListener) {

    }

    @Override
    public void overrideIfePlayList(PlayListSyncListener playListSyncListener) {

    }

    @Override
    public void toggleShuffleState() {

    }

    @Override
    public void playPreviousMedia() {

    }

    @Override
    public void playNextMedia() {

    }

    @Override
    public void initiatePlayListSync(SyncPlayListResponseListener syncPlayListResponseListener) {

    }

    @Override
    public void setVolume(int progressValue) {

    }

    @Override
    public void toggleRepeatState() {

    }

    @Override
    public MediaItem getMetaDataFromMediaUri(String mediaUri) throws Metadata.MetadataException {
        return null;
    }

    @Override
    public List<MediaItem> getChildMediaDataFromMediaUri(String mediaUri) throws Metadata.MetadataException {
        return null;
    }

    @Override
    public void setIfeCommunicationInterface(IFECommunicationInterface ifeCommunicationInterface) {
        this.ifeCommunicationInterface = ifeCommunicationInterface;
    }

    /**
     * Returns a localized label from string resources rather than object details, so it needs a
     * valid context at call time.
     */
    @Override
    public String toString() {
        return context.getString(R.string.thales_ife);
    }

    @Override
    public void createOrRemoveBookMark(Item item) {

    }

    /**
     * Returns the same instance so callers can chain calls, without starting any pairing here.
     */
    @Override
    public IFEInterface pairWithSeatNumberAsync(SeatPairRequestInfo seatPairRequestInfo) {
        return this;
    }

    /**
     * Forwards only the passcode from the request. When the flag was off at initialize, or
     * initialize never ran, nothing happens and no error is reported. The request is only
     * dereferenced when the factory exists, so a null request fails only in that case.
     */
    @Override
    public IFEInterface pairWithPassCodeAsync(SeatPairRequestInfo seatPairRequestInfo) {
        if(pedControllerFactory!=null) {
            pedControllerFactory.pairWithCode(seatPairRequestInfo.getPassCode());
        }
        return this;
    }

    @Override
    public void unPairFromSeat() {

    }

    /**
     * Requires three things at once: the flag is on, the factory exists, and the factory reports
     * paired. For example, with the flag on but initialize not yet called, the factory is null and
     * the result is false.
     */
    @Override
    public boolean isIfePaired() {
        if (krisWorldFeatureFlag.enableThalesPairing()) {
            return pedControllerFactory != null && pedControllerFactory.isPaired();
        }
        return false;
    }

    /**
     * Reports the feature flag's current value, whatever the actual pairing state.
     */
    @Override
    public boolean isSeatNumberPaired() {
        return krisWorldFeatureFlag.enableThalesPairing();
    }

}
