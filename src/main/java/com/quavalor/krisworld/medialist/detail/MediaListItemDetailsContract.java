/*
 * Contract for the item details screen. The presenter takes a view and a repository and requests
 * an item's details with a media code. The repository answers a getMediaDetail request through the
 * MediaDetailResponseHandler it is given, with an Item on success or a message on failure.
 */
package com.quavalor.krisworld.medialist.detail;

import com.quavalor.help.companionapp.common.bean.Item;
import com.quavalor.krisworld.common.presenter.BasePresenter;
import com.quavalor.krisworld.common.repository.BaseRepository;

/**
 * The item details screen (a movie, a series with its episodes, an album with its tracks), its presenter
 * and repository.
 */
public interface MediaListItemDetailsContract {

    interface View {

        void setLoadingIndicator(boolean active);

        void onContentDetailAvailable(Item item);

        void onContentListNotAvailable();

        boolean isActive();
    }

    interface Presenter extends BasePresenter {

        void takeView(View mediaView);

        void takeRepository(Repository repository);

        void dropView();

        void getMediaDetail(Item item, int mediaCode);
    }

    interface Repository extends BaseRepository {

        /**
         * The handler comes with each request rather than being registered, so every call names
         * where its own answer goes.
         */
        void getMediaDetail(MediaDetailResponseHandler mediaDetailResponseHandler, Item item, int mediaCode);

        void clearPresenterReferences();
    }

    interface MediaDetailResponseHandler {

        void onMediaDetailsResponseSuccess(Item item);

        void onMediaDetailsResponseError(String message);
    }
}
