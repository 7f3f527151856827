/*
 * Forwards detail-page requests for content info, favourite changes, prompt answers and playback
 * state to the injected connection manager interface, acting as the page's data layer. The single
 * injected CompositeDisposableManager is handed to each call that may start asynchronous work, so
 * every such subscription made for this page lands in one shared container. onViewDestroy disposes
 * that container, which ties the lifetime of pending requests to the view. Both injected fields
 * must be set before any method runs.
 */
package com.quavalor.krisworld.thales.medialist.detail.model;

import com.quavalor.krisworld.thales.common.baseui.ThalesRemoteCommand;
import com.quavalor.krisworld.thales.di.CompositeDisposableManager;
import com.quavalor.krisworld.thales.ife.thales.ThalesIFEConnectionManagerInterface;
import com.quavalor.krisworld.thales.medialist.detail.ThalesMediaListItemDetailContract;

import io.reactivex.subjects.PublishSubject;

import javax.inject.Inject;

public class ThalesMediaListItemDetailRepository implements ThalesMediaListItemDetailContract.Repository {

    @Inject
    CompositeDisposableManager mDisposable;

    @Inject
    ThalesIFEConnectionManagerInterface thalesIFEConnectionManagerInterface;

    private final String TAG = getClass().getSimpleName();

    @Inject
    ThalesMediaListItemDetailRepository() {
    }

    @Override
    public void getContentItemInfo(ThalesMediaListItemDetailContract.ResponseHandler responseHandler, String itemType, String mediaId) {
        // Results reach the caller through responseHandler rather than a return value, and passing
        // the shared container lets onViewDestroy cancel the request.
        thalesIFEConnectionManagerInterface.getContentItemInfo(responseHandler, itemType, mediaId, mDisposable);
    }

    @Override
    public void onFavouriteClick(String itemId, String itemType, boolean isFavourite, final String detailsType) {
        thalesIFEConnectionManagerInterface.setFavourite(
                itemId,
                itemType,
                isFavourite,
                detailsType, mDisposable);
    }

    @Override
    public void onFavouriteItemClick(String itemId, String itemType, final String detailsType, boolean isFavourite) {
        thalesIFEConnectionManagerInterface.onFavouriteItemClick(
                itemId,
                itemType,
                detailsType,
                isFavourite, mDisposable);
    }

    @Override
    public PublishSubject<ThalesRemoteCommand> getRemoteCommandStatusPublishSubject() {
        return thalesIFEConnectionManagerInterface.getRemoteCommandStatusPublishSubject();
    }

    @Override
    public void onViewDestroy() {
        mDisposable.dispose();
    }

    @Override
    public boolean isMediaPlaying() {
        return thalesIFEConnectionManagerInterface.isMediaPlaying();
    }

    @Override
    public void sendPromptAction(boolean isOK) {
        thalesIFEConnectionManagerInterface.sendPromptAction(isOK);
    }

    @Override
    public boolean isAudioVideoPlaying() {
        return thalesIFEConnectionManagerInterface.isAudioVideoPlaying();
    }
}
