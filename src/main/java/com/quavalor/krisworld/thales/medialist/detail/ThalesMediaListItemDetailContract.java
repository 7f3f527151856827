/*
 * Groups the interfaces of the item detail screen: Repository, Presenter, View, the
 * ResponseHandler through which detail results return, and two click listeners. The repository's
 * getContentItemInfo answers through a ResponseHandler with one success callback per media kind
 * (movie, music or TV). The View has a matching setup method for each kind. The presenter receives
 * its view and repository through takeView and takeRepository, not through constructor arguments.
 */
package com.quavalor.krisworld.thales.medialist.detail;

import com.quavalor.krisworld.thales.common.baseui.ThalesRemoteCommand;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesMovieResponse;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesMusicResponse;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesTvResponse;

import io.reactivex.subjects.PublishSubject;

/**
 * This specifies the contract between the item detail view, its presenter and its repository.
 */
public class ThalesMediaListItemDetailContract {

    /**
     * Only success callbacks are declared, so no failure for a detail request can be reported
     * through this handler.
     */
    public interface ResponseHandler {
        void onMovieItemDetailsResponseSuccess(ThalesMovieResponse thalesMovieResponse);

        void onMusicItemDetailsResponseSuccess(ThalesMusicResponse thalesMusicResponse);

        void onTvItemDetailsResponseSuccess(ThalesTvResponse thalesTvResponse);
    }

    public interface Repository {
        void getContentItemInfo(ResponseHandler responseHandler, String itemType, String mediaId);

        /**
         * Note the argument order: onFavouriteClick puts isFavourite before detailsType, while
         * onFavouriteItemClick puts detailsType first.
         */
        void onFavouriteClick(String itemId, String itemType, boolean isFavourite, String detailsType);

        void onFavouriteItemClick(String itemId, String itemType, String detailsType, boolean isFavourite);

        PublishSubject<ThalesRemoteCommand> getRemoteCommandStatusPublishSubject();

        void onViewDestroy();

        boolean isMediaPlaying();

        /**
         * The repository takes one flag for the prompt reply, while the Presenter offers separate
         * Ok and NOk methods for the same reply.
         */
        void sendPromptAction(boolean isOK);

        boolean isAudioVideoPlaying();
    }

    public interface Presenter {
        /**
         * mediaId comes first here, while the Repository's getContentItemInfo takes the item type
         * first and the id second.
         */
        void getItemDetails(String mediaId, String mediaType);

        void takeView(View view);

        void takeRepository(Repository repository);

        void onResume();

        void onPause();

        void onViewDestroy();

        void onFavouriteClick(String itemId, String itemType, boolean isFavourite, String detailsType);

        void onFavouriteItemClick(String itemId, String itemType, String detailsType, boolean isFavourite);

        void stopMedia();

        void playMedia(String mediaUrl, String mediaProtocol, String mediaName, String title);

        void playMusic(String trackUrl, String trackId);

        PublishSubject<ThalesRemoteCommand> getRemoteCommandStatusPublishSubject();

        boolean isMediaPlaying();

        void sendPromptActionNOk();

        void sendPromptActionOk();

        boolean isAudioVideoPlaying();
    }

    public interface View {
        /**
         * isAV separates audio-video playback from other playback when the remote control view is
         * set up for the given command.
         */
        void setUpRemoteControlView(String mediaType, boolean isAV, ThalesRemoteCommand command);

        void setupMovieItemDetails(ThalesMovieResponse thalesMovieResponse);

        void setUpMusicItemDetails(ThalesMusicResponse thalesMusicResponse);

        void setUpTvItemDetails(ThalesTvResponse thalesTvResponse);

        void setLoadingIndicator(boolean isLoading);

        void displayPromptRequestDialog();
    }

    public interface ItemClickListener {
        /**
         * Same values as the presenter's onFavouriteClick, in the same order.
         */
        void onFavouriteClick(String uniqueId, String mediaType, boolean isFavourite, String detailsType);

        /**
         * Here detailsType comes first, unlike the presenter's onFavouriteItemClick, so
         * implementations must reorder the arguments when they forward the call.
         */
        void onFavouriteItemClick(String detailsType, String uniqueId, String mediaType, boolean isFavourite);
    }

    public interface mediaPlayerClickListener {
        /**
         * adapterPosition identifies the row that was tapped, together with the audio and subtitle
         * tracks chosen for it.
         */
        void onMediaPlayClick(String mediaType, String cmi, String audioTrack, String subtitleTrack, int adapterPosition);
    }
}
