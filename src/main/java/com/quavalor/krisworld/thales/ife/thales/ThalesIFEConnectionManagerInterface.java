/*
 * Declares what the Thales screens ask of the seat connection: pairing and its resumption,
 * playback state and prompt replies, catalogue fetches per media type, item details, favourites
 * and trending data. Fetch methods return nothing; results come back through the ResponseHandler
 * passed in, and most fetch and favourite methods also take the caller's
 * CompositeDisposableManager. Remote command status is pushed through a PublishSubject. That
 * subject replays nothing, so a screen sees only the commands sent after it subscribes.
 */
package com.quavalor.krisworld.thales.ife.thales;

import com.quavalor.krisworld.thales.common.baseui.ThalesRemoteCommand;
import com.quavalor.krisworld.thales.di.CompositeDisposableManager;
import com.quavalor.krisworld.thales.medialist.ThalesMediaListContract;
import com.quavalor.krisworld.thales.medialist.detail.ThalesMediaListItemDetailContract;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesSpotlight;

import io.reactivex.subjects.PublishSubject;

/**
 * The seat and the PED catalogue as the Thales screens use them.
 */
public interface ThalesIFEConnectionManagerInterface {
    boolean isPedPaired();

    void unpair();

    void resumePairingWithCookie();

    boolean isMediaPlaying();

    void sendPromptAction(boolean isResume);

    boolean shouldShowExclusiveContent();

    boolean isBusinessClass();

    boolean isAudioVideoPlaying();

    ThalesSpotlight getSpotlightFlightData();

    /**
     * The movie, music and TV category fetches share one shape: results go to the media list
     * ResponseHandler given here, not a return value.
     */
    void getMovieCategory(ThalesMediaListContract.ResponseHandler responseHandler, CompositeDisposableManager compositeDisposableManager);

    void getMusicCategory(ThalesMediaListContract.ResponseHandler responseHandler, CompositeDisposableManager compositeDisposableManager);

    void getTvCategory(ThalesMediaListContract.ResponseHandler responseHandler, CompositeDisposableManager compositeDisposableManager);

    /**
     * contentType selects the media kind and itemCmi the item. The answer arrives through the item
     * detail ResponseHandler, not the media list one.
     */
    void getContentItemInfo(ThalesMediaListItemDetailContract.ResponseHandler responseHandler, String contentType, String itemCmi,
                            CompositeDisposableManager compositeDisposableManager);

    void initialiseContentBrowsing(ThalesMediaListContract.ResponseHandler responseHandler);

    void refreshTrendingData();

    /**
     * isFavourite is the item's current state: true removes the favourite, false adds it.
     */
    void setFavourite(String contentType, String seriesCmi, boolean isFavourite, String itemCmi,
                      CompositeDisposableManager compositeDisposableManager);

    /**
     * Takes a parent and a child identifier, while setFavourite takes a series identifier and an
     * item identifier. The boolean sits before the disposable manager in both.
     */
    void onFavouriteItemClick(String contentType, String cmiParent, String cmiChild, boolean isFavourite,
                              CompositeDisposableManager compositeDisposableManager);

    /**
     * Subscribers get only events sent after they subscribe, so a screen should subscribe before
     * it triggers a command whose status it needs.
     */
    PublishSubject<ThalesRemoteCommand> getRemoteCommandStatusPublishSubject();

    boolean isFetchingData();

    void setKfNumber(String kfNumber);
}
