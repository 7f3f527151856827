/*
 * Drives media playback on a paired seat screen through the seat media queue and the seat media
 * controller, and publishes a RemoteCommandStatus snapshot to a BehaviorSubject after each launch
 * or controller update. The setters for the queue, the remote-control interface and the subject
 * must run before launchMedia or a controller update, because those paths dereference all three.
 * Next, previous and seek also need a current playing item, which launchMedia or a metadata load
 * sets. Controller updates go from setSeatMediaRemoteController through
 * handleUpdatedRemoteControllerInfo into a split by content type. That split reuses the cached
 * item or loads item, parent and sibling metadata on the io scheduler, then finishes in
 * publishResponse on the UI scheduler. Next/previous availability and navigation both work on the
 * queue entries that share the current item's media code, with repeated URIs collapsed.
 */
package com.quavalor.krisworld.ife.panasonic.remote;

import aero.panasonic.inflight.services.metadata.v2.MediaItem;
import aero.panasonic.inflight.services.seatpairing.Error;
import aero.panasonic.inflight.services.seatpairing.SeatMediaRemoteController;
import aero.panasonic.inflight.services.seatpairing.SeatRemoteControlV1;
import aero.panasonic.inflight.services.seatpairing.SeatRemoteMediaQueueV1;
import aero.panasonic.inflight.services.seatpairing.model.MediaQueueItem;

import android.support.annotation.NonNull;

import com.quavalor.help.companionapp.common.bean.Item;
import com.quavalor.help.companionapp.common.db.KrisWorldPlayListAndContinueWatchingManagerInterface;
import com.quavalor.krisworld.common.scheduler.BaseSchedulerProvider;
import com.quavalor.krisworld.common.util.Constants;
import com.quavalor.krisworld.common.util.KWLog;
import com.quavalor.krisworld.common.util.Utils;
import com.quavalor.krisworld.common.util.parser.KrisWorldDataParser;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.json.JSONObject;

/**
 * One shared instance holds the current playing item, its parent and the matching queue entry, so
 * every caller reads and changes the same playback state.
 */
@Singleton
public class MediaQueueRemoteControl {

    @Inject
    KrisWorldDataParser krisWorldDataParser;

    @Inject
    BaseSchedulerProvider baseSchedulerProvider;

    @Inject
    KrisWorldPlayListAndContinueWatchingManagerInterface krisWorldPlayListAndContinueWatchingManagerInterface;

    /**
     * Seat player controller: its player info supplies the URI, content type, parent URI and
     * volume that each update compares and publishes, and it receives seek commands.
     */
    private SeatMediaRemoteController seatMediaRemoteController;
    private SeatRemoteControlV1 seatRemoteControlV1;
    /**
     * Set by setSeatRemoteMediaQueue; every command except seek and every status build reads it,
     * so it must be set before any of them.
     */
    private SeatRemoteMediaQueueV1 seatRemoteMediaQueue;
    /**
     * Receives every status built here; as a BehaviorSubject it replays the latest status to new
     * subscribers.
     */
    private BehaviorSubject<RemoteCommandStatus> remoteCommandStatusPublishSubject;
    /**
     * Wall-clock milliseconds of the previous printStatus call, -1 until the first call, used only
     * for the logged gap.
     */
    private long commandUpdateTimeDiff = -1;
    private PanasonicRemoteControl panasonicRemoteControlInterface;
    /**
     * Queue entry matching the seat player's URI, chosen in handleUpdatedRemoteControllerInfo;
     * publishResponse reads its URI, title, subtitle, elapsed time, soundtrack and parent URI.
     */
    private MediaQueueItem currentQueueMediaItem;
    /**
     * Item the status describes: set by launchMedia, or replaced once metadata for a different URI
     * loads; its URI is compared ignoring case to decide whether cached metadata can be reused.
     */
    private Item currentPlayingItem;
    private List<Item> cacheSubItemsLink;
    /**
     * Parent of the current TV or music item, written by the parent lookups; a non-null value lets
     * an item with a matching URI skip the parent lookup.
     */
    private Item parentItem;

    @Inject
    MediaQueueRemoteControl() {
    }

    public void setRemoteCommandStatusPublishSubject(BehaviorSubject<RemoteCommandStatus> remoteCommandStatusPublishSubject) {
        this.remoteCommandStatusPublishSubject = remoteCommandStatusPublishSubject;
    }

    public void setPanasonicRemoteControlInterface(PanasonicRemoteControl remoteControlInterface) {
        panasonicRemoteControlInterface = remoteControlInterface;
    }

    public void setSeatRemoteControlV1(SeatRemoteControlV1 seatRemoteControlV1) {
        this.seatRemoteControlV1 = seatRemoteControlV1;
    }

    /**
     * Stores the controller even when the player has no media URI, but a status update follows
     * only when there is a URI and shouldUpdateMediaQueue is true; the flag is read here, never
     * changed.
     */
    public synchronized void setSeatMediaRemoteController(SeatMediaRemoteController seatMediaRemoteController, AtomicBoolean shouldUpdateMediaQueue) {
        this.seatMediaRemoteController = seatMediaRemoteController;
        if (this.seatMediaRemoteController.getSeatPlayerInfo().getMediaUri() == null
                || this.seatMediaRemoteController.getSeatPlayerInfo().getMediaUri().length() == 0) {
            return;
        }
        if (shouldUpdateMediaQueue.get()) {
            handleUpdatedRemoteControllerInfo();
        }
    }

    /**
     * Sends stop to the queue; the listener ignores both outcomes, so no status is published from
     * here.
     */
    public void stopMedia() {
        seatRemoteMediaQueue.stop(new SeatRemoteMediaQueueV1.SeatRemoteMediaQueueListener() {
            @Override
            public void onSeatRemoteMediaQueueCommandSendSuccess() {

            }

            @Override
            public void onSeatRemoteMediaQueueCommandSendError(Error error) {

            }
        });
    }

    /**
     * Moves forward among entries sharing the current item's media code. Example: queue [M1 movie,
     * T1 tv, T2 tv] with T1 playing gives sameCodeItems [T1, T2]; index 0 becomes 1, T2 is looked
     * up and jumpToIndex(2) is sent.
     */
    public void playNextMedia() {
        ArrayList<MediaQueueItem> mediaQueueItems = seatRemoteMediaQueue.getItems();
        if (mediaQueueItems.size() > 0) {
            // An index of -1 (current item not in the list) passes this check, so next jumps to
            // the first entry with the same media code. At the last entry nothing is sent, even
            // with repeat set to ALL.
            List<MediaQueueItem> sameCodeItems = getMediaQueueFromMediaCode(currentPlayingItem.getMediaCode());
            int currentItemIndex = getCurrentItemIndexFromQueue(currentPlayingItem, sameCodeItems);
            if (currentItemIndex < (sameCodeItems.size() - 1)) {
                currentItemIndex++;
                navigateToSameCodeItem(sameCodeItems.get(currentItemIndex), mediaQueueItems);
            }
        }
    }

    /**
     * Mirror of playNextMedia: with T2 playing in [M1, T1, T2], index 1 becomes 0 and
     * jumpToIndex(1) is sent for T1.
     */
    public void playPreviousMedia() {
        ArrayList<MediaQueueItem> mediaQueueItems = seatRemoteMediaQueue.getItems();
        if (mediaQueueItems.size() > 0) {
            List<MediaQueueItem> sameCodeItems = getMediaQueueFromMediaCode(currentPlayingItem.getMediaCode());
            int currentItemIndex = getCurrentItemIndexFromQueue(currentPlayingItem, sameCodeItems);
            // No command is sent at the first entry or when the current item is not found (-1).
            if (currentItemIndex > 0) {
                currentItemIndex--;
                navigateToSameCodeItem(sameCodeItems.get(currentItemIndex), mediaQueueItems);
            }
        }
    }

    /**
     * Jumps to the queue index of the first entry with the current media code and the entry's URI.
     */
    private void navigateToSameCodeItem(MediaQueueItem sameCodeItem, List<MediaQueueItem> mediaQueueItems) {
        // jumpToIndex needs the position in the full queue, while sameCodeItems is filtered and
        // deduplicated, so the target's URI is searched again across every entry; if nothing
        // matches, no command goes out.
        for (int index = 0; index < mediaQueueItems.size(); index++) {
            MediaQueueItem queueItem = mediaQueueItems.get(index);
            if (Utils.getMediaCodeFromFavouriteItem(queueItem) == currentPlayingItem.getMediaCode()
                    && queueItem.getMediaUri().equals(sameCodeItem.getMediaUri())) {
                navigateToIndex(index);
                break;
            }
        }
    }

    /**
     * Sends the jump to the given full-queue position; the listener ignores both success and
     * failure.
     */
    private void navigateToIndex(int afterClickIndex) {
        seatRemoteMediaQueue.jumpToIndex(afterClickIndex, new SeatRemoteMediaQueueV1.SeatRemoteMediaQueueListener() {
            @Override
            public void onSeatRemoteMediaQueueCommandSendSuccess() {

            }

            @Override
            public void onSeatRemoteMediaQueueCommandSendError(Error error) {

            }
        });
    }

    /**
     * Records the item and its chosen subtitle and audio track codes on the passed item itself,
     * sends a one-item launch, then publishes a status at once instead of waiting for the launch
     * result.
     */
    public void launchMedia(Item currentItem, List<Item> additionalItems, String selectedSubtitle, String selectedAudioTrack) {
        currentPlayingItem = currentItem;
        cacheSubItemsLink = additionalItems;
        currentPlayingItem.setSubtitleSelectedIsoCode(selectedSubtitle);
        currentPlayingItem.setAudioTrackSelectedIsoCode(selectedAudioTrack);
        // Only currentItem is converted and sent; additionalItems is kept in cacheSubItemsLink,
        // not queued.
        ArrayList<Item> items = new ArrayList<>();
        items.add(currentItem);
        seatRemoteMediaQueue.launchMedia(Utils.convertItemsToMediaQueueItemsForIfeLaunch(items), new SeatRemoteMediaQueueV1.SeatRemoteMediaQueueUpdateCommandListener() {
            @Override
            public void onSeatRemoteMediaQueueCommandSendSuccess(JSONObject processedMediaQueueItemsSummary) {

            }

            @Override
            public void onSeatRemoteMediaQueueCommandSendError(Error error) {

            }
        });
        // Runs as soon as the send call returns, so the status carries
        // MEDIA_STATE_LAUNCHED_FROM_APP even if the launch later fails.
        updateAdditionalInfoAndPublish(currentPlayingItem);
    }

    /**
     * Toggles from the queue's reported state; in STOPPED or any state other than PLAYING and
     * PAUSED no command is sent.
     */
    public void playOrPause() {
        if (seatRemoteMediaQueue.getPlaybackState() == SeatRemoteMediaQueueV1.PlaybackState.PAUSED) {
            // resume
            seatRemoteMediaQueue.play(new SeatRemoteMediaQueueV1.SeatRemoteMediaQueueListener() {
                @Override
                public void onSeatRemoteMediaQueueCommandSendSuccess() {

                }

                @Override
                public void onSeatRemoteMediaQueueCommandSendError(Error error) {

                }
            });
        } else if (seatRemoteMediaQueue.getPlaybackState() == SeatRemoteMediaQueueV1.PlaybackState.PLAYING) {
            // pause
            seatRemoteMediaQueue.pause(new SeatRemoteMediaQueueV1.SeatRemoteMediaQueueListener() {
                @Override
                public void onSeatRemoteMediaQueueCommandSendSuccess() {

                }

                @Override
                public void onSeatRemoteMediaQueueCommandSendError(Error error) {

                }
            });
        }
    }

    public void toggleShuffleState() {
        // Sends the inverse of the queue's current shuffle flag; the outcome is only logged.
        seatRemoteMediaQueue.setShuffleMode(!seatRemoteMediaQueue.getShuffleMode(), new SeatRemoteMediaQueueV1.SeatRemoteMediaQueueListener() {
            @Override
            public void onSeatRemoteMediaQueueCommandSendSuccess() {
                KWLog.i(" SUCCESS - toggleShuffleState");
            }

            @Override
            public void onSeatRemoteMediaQueueCommandSendError(Error error) {
                KWLog.i("ERROR - toggleShuffleState " + error);
            }
        });
    }

    public void toggleRepeatState() {
        // ALL becomes NONE; NONE, UNKNOWN or any other mode becomes ALL, so repeated toggles
        // settle into an ALL/NONE cycle.
        SeatRemoteMediaQueueV1.RepeatModeType repeatModeType = seatRemoteMediaQueue.getRepeatMode() == SeatRemoteMediaQueueV1.RepeatModeType.ALL ? SeatRemoteMediaQueueV1.RepeatModeType.NONE : SeatRemoteMediaQueueV1.RepeatModeType.ALL;
        seatRemoteMediaQueue.setRepeatMode(repeatModeType, new SeatRemoteMediaQueueV1.SeatRemoteMediaQueueListener() {
            @Override
            public void onSeatRemoteMediaQueueCommandSendSuccess() {
                KWLog.i("SUCCESS - setRepeatMode");
            }

            @Override
            public void onSeatRemoteMediaQueueCommandSendError(Error error) {
                KWLog.i("ERROR - setRepeatMode " + error);
            }
        });
    }

    /**
     * seekProgress is a percentage of the current item's runtime. Example: a duration of 3600 and
     * seekProgress 25 sends 3600 * 25 / 100 = 900, in whatever unit Utils.getDuration returns.
     */
    public void setMediaProgress(String mediaId, int seekProgress) {
        long duration = Utils.getDuration(currentPlayingItem.getRuntime());
        // A duration of 0 or less sends no seek.
        if (duration > 0) {
            // seekProgress is widened to long before multiplying, so the product cannot overflow
            // int before the division; the result is then narrowed back to int.
            int seekStartPosition = (int) ((seekProgress * duration) / 100);
            KWLog.i("setMediaProgress " + seekStartPosition);
            seatMediaRemoteController.sendSeekToCmd(seekStartPosition, new SeatMediaRemoteController.SeatMediaRemoteControlListener() {
                @Override
                public void onSeatMediaRemoteControlCommandSendSuccess() {

                }

                @Override
                public void onSeatMediaRemoteControlCommandSendError(SeatMediaRemoteController.Error error) {

                }
            });
        }
    }

    /**
     * Each new queue is set to repeat ALL right away, so the first toggleRepeatState on it
     * switches to NONE once the queue reports ALL.
     */
    public void setSeatRemoteMediaQueue(SeatRemoteMediaQueueV1 seatRemoteMediaQueue) {
        this.seatRemoteMediaQueue = seatRemoteMediaQueue;
        seatRemoteMediaQueue.setRepeatMode(SeatRemoteMediaQueueV1.RepeatModeType.ALL, new SeatRemoteMediaQueueV1.SeatRemoteMediaQueueListener() {
            @Override
            public void onSeatRemoteMediaQueueCommandSendSuccess() {

            }

            @Override
            public void onSeatRemoteMediaQueueCommandSendError(Error error) {

            }
        });
    }

    /**
     * Builds a status from the queue and the player info: picks the queue entry for what the
     * player is playing, flags a change against currentPlayingItem, maps the playback state, then
     * hands off to the split by content type. With no queue or no current entry nothing is
     * published.
     */
    private synchronized void handleUpdatedRemoteControllerInfo() {
        if (seatRemoteMediaQueue == null || seatRemoteMediaQueue.getCurrentQueueItem() == null) {
        } else {
            currentQueueMediaItem = seatRemoteMediaQueue.getCurrentQueueItem();
            // The queue's current entry can differ from the player's URI; then the first queue
            // entry with the player's URI, compared ignoring case, is used instead, and if none
            // has it the queue's own current entry stays.
            if (!currentQueueMediaItem.getMediaUri().equalsIgnoreCase(seatMediaRemoteController.getSeatPlayerInfo().getMediaUri())) {
                for (MediaQueueItem mediaQueueItem : seatRemoteMediaQueue.getItems()) {
                    if (mediaQueueItem.getMediaUri().equalsIgnoreCase(seatMediaRemoteController.getSeatPlayerInfo().getMediaUri())) {
                        currentQueueMediaItem = mediaQueueItem;
                        break;
                    }
                }
            }
            RemoteCommandStatus remoteCommandStatus = new RemoteCommandStatus();
            // Compared before any metadata load replaces currentPlayingItem; with no item yet the
            // flag is false.
            if (currentPlayingItem != null && !currentQueueMediaItem.getMediaUri().equalsIgnoreCase(currentPlayingItem.getMediaUri())) {
                remoteCommandStatus.setPlayingItemChanged(true);
            } else {
                remoteCommandStatus.setPlayingItemChanged(false);
            }
            SeatMediaRemoteController.SeatMediaPlayerInfo seatMediaPlayerInfo = seatMediaRemoteController.getSeatPlayerInfo();
            // States other than PLAYING, PAUSED and STOPPED leave the playback value unset here.
            if (seatRemoteMediaQueue.getPlaybackState() == SeatRemoteMediaQueueV1.PlaybackState.PLAYING) {
                remoteCommandStatus.setMediaPlayBackStatus(RemoteCommandStatus.MEDIA_PLAYING);
            } else if (seatRemoteMediaQueue.getPlaybackState() == SeatRemoteMediaQueueV1.PlaybackState.PAUSED) {
                remoteCommandStatus.setMediaPlayBackStatus(RemoteCommandStatus.MEDIA_PAUSED);
            } else if (seatRemoteMediaQueue.getPlaybackState() == SeatRemoteMediaQueueV1.PlaybackState.STOPPED) {
                remoteCommandStatus.setMediaPlayBackStatus(RemoteCommandStatus.MEDIA_STOPPED);
            }
            updateAdditionalInfoAndPublish(seatMediaPlayerInfo, remoteCommandStatus);
        }
    }

    /**
     * Fills the next/previous flags from the deduplicated same-code list: fewer than two entries
     * or an unmatched current item gives neither, the first entry next only, the last previous
     * only, any other both; the next title is set only when a next entry exists. Example: [E1, E2,
     * E3] with E2 playing gives both flags and E3's title. currentPlayingItem must be non-null.
     */
    private synchronized void checkHasNextHasPrev(@NonNull RemoteCommandStatus remoteCommandStatus) {
        List<MediaQueueItem> mediaQueueItems = getMediaQueueFromMediaCode(currentPlayingItem.getMediaCode());
        if (mediaQueueItems.size() > 0) {
            if (mediaQueueItems.size() == 1) {
                remoteCommandStatus.setHasNext(false);
                remoteCommandStatus.setHasPrev(false);
            } else {
                int currentItemIndex = getCurrentItemIndexFromQueue(currentPlayingItem, mediaQueueItems);
                if (currentItemIndex == -1) {// no position
                    remoteCommandStatus.setHasNext(false);
                    remoteCommandStatus.setHasPrev(false);
                } else if (currentItemIndex == 0) { // first position
                    String nextEpisodeTitle = mediaQueueItems.get(currentItemIndex + 1).getTitle();
                    remoteCommandStatus.setNextItemTitle(nextEpisodeTitle);
                    remoteCommandStatus.setHasNext(true);
                    remoteCommandStatus.setHasPrev(false);
                } else if (currentItemIndex == mediaQueueItems.size() - 1) { // last item
                    remoteCommandStatus.setHasNext(false);
                    remoteCommandStatus.setHasPrev(true);
                } else { // middle index
                    String nextEpisodeTitle = mediaQueueItems.get(currentItemIndex + 1).getTitle();
                    remoteCommandStatus.setNextItemTitle(nextEpisodeTitle);
                    remoteCommandStatus.setHasNext(true);
                    remoteCommandStatus.setHasPrev(true);
                }
            }
        } else {
            remoteCommandStatus.setHasNext(false);
            remoteCommandStatus.setHasPrev(false);
        }
    }

    /**
     * Returns the first position whose URI equals the item's ignoring case, or -1, which callers
     * treat as not in the queue.
     */
    private int getCurrentItemIndexFromQueue(Item mediaData, List<MediaQueueItem> mediaQueueItems) {
        for (int index = 0; index < mediaQueueItems.size(); index++) {
            MediaQueueItem mediaQueueItem = mediaQueueItems.get(index);
            if (mediaQueueItem.getMediaUri().equalsIgnoreCase(mediaData.getMediaUri())) {
                return index;
            }
        }
        return -1;
    }

    /**
     * Keeps queue order and the first entry of each exact URI among entries of the given media
     * code. Example: [T1, M1, T2, T1] for the TV code yields [T1, T2].
     */
    private List<MediaQueueItem> getMediaQueueFromMediaCode(int mediaCode) {
        List<MediaQueueItem> tempList = new ArrayList<>();
        LinkedHashMap<String, MediaQueueItem> linkedHashMap = new LinkedHashMap<>();
        ArrayList<MediaQueueItem> mediaQueueItems = seatRemoteMediaQueue.getItems();
        for (int index = 0; index < mediaQueueItems.size(); index++) {
            MediaQueueItem mediaQueueItem = mediaQueueItems.get(index);
            if (Utils.getMediaCodeFromFavouriteItem(mediaQueueItem) == mediaCode) {
                // The map key is the raw URI, so URIs differing only in case stay separate here,
                // although getCurrentItemIndexFromQueue matches ignoring case.
                if (linkedHashMap.get(mediaQueueItem.getMediaUri()) == null) {
                    linkedHashMap.put(mediaQueueItem.getMediaUri(), mediaQueueItem);
                }
            }
        }
        for (Iterator<Map.Entry<String, MediaQueueItem>> it = linkedHashMap.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<String, MediaQueueItem> entry = it.next();
            tempList.add(entry.getValue());
        }
        return tempList;
    }

    /**
     * Launch-time status, built and published straight from the launched item and the queue's
     * repeat and shuffle modes, while the parent and sibling lookup runs in the background only to
     * enrich currentPlayingItem.
     */
    private void updateAdditionalInfoAndPublish(@NonNull Item item) {
        RemoteCommandStatus remoteCommandStatus = new RemoteCommandStatus();
        checkHasNextHasPrev(remoteCommandStatus);
        remoteCommandStatus.setCurrentPlayingItem(item);
        remoteCommandStatus.setMediaUri(item.getMediaUri());
        remoteCommandStatus.setMediaCode(item.getMediaCode());
        // Without a parent the item's own title and banner stand in, as for a movie.
        if (item.getParentItem() != null) {
            remoteCommandStatus.setParentTitle(item.getParentItem().getTitle());
            remoteCommandStatus.setBannerUrl(item.getParentItem().getBannerUrl());
        } else {
            remoteCommandStatus.setParentTitle(item.getTitle());
            remoteCommandStatus.setBannerUrl(item.getBannerUrl());
        }
        remoteCommandStatus.setTitle(item.getTitle());
        remoteCommandStatus.setParentMediaUri(item.getParentMediaUri());
        // autoRepeat is false when the queue reports NONE or UNKNOWN, and true for ALL.
        remoteCommandStatus.setAutoRepeat(seatRemoteMediaQueue.getRepeatMode() != SeatRemoteMediaQueueV1.RepeatModeType.NONE && seatRemoteMediaQueue.getRepeatMode() != SeatRemoteMediaQueueV1.RepeatModeType.UNKNOWN);
        remoteCommandStatus.setShuffled(seatRemoteMediaQueue.getShuffleMode());
        remoteCommandStatus.setMediaPlayBackStatus(RemoteCommandStatus.MEDIA_STATE_LAUNCHED_FROM_APP);
        KWLog.i("tv /music parent API called  " + item.getMediaUri());
        // Both lookups use the item's parent URI; zip waits for both results before the combiner
        // runs on the io scheduler.
        Observable<MediaItem> parentObservable = Observable.fromCallable(() -> panasonicRemoteControlInterface.getMetaDataFromMediaUri(item.getParentMediaUri()));
        Observable<List<MediaItem>> childObservable = Observable.fromCallable(() -> panasonicRemoteControlInterface.getChildMediaDataFromMediaUri(item.getParentMediaUri()));
        Observable.zip(parentObservable, childObservable, (mediaItem, mediaItems) -> {
            // The combiner assigns parentItem and mutates currentPlayingItem off the UI thread;
            // from launchMedia the published status holds that same item object, so its readers
            // can see the parent and sibling count once they are set.
            parentItem = krisWorldDataParser.getItemFromPacMediaItem(mediaItem, Constants.MEDIA_ITEM_TYPE);
            currentPlayingItem.setParentItem(parentItem);
            // A missing or empty child list still counts the item itself, giving a sibling count
            // of 1.
            if (mediaItems != null && mediaItems.size() > 0) {
                currentPlayingItem.setSiblingItemsCount(mediaItems.size());
            } else {
                currentPlayingItem.setSiblingItemsCount(1);
            }
            krisWorldDataParser.buildCategorySubItemsFromGetSubItemPacApi(currentPlayingItem.getParentItem(), mediaItems);
            return currentPlayingItem;
        }).subscribeOn(baseSchedulerProvider.io())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(new Observer<Item>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Item item) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
        // Runs without waiting for the background lookup, so hasNext/hasPrev and the parent title
        // reflect the state at launch.
        printStatus(remoteCommandStatus);
        remoteCommandStatusPublishSubject.onNext(remoteCommandStatus);
    }

    /**
     * Chooses where the current item's metadata comes from, by player content type and by whether
     * currentPlayingItem already has the player's URI, then completes the status in
     * publishResponse. Movie and promo need only the item; other types also need parent and
     * siblings.
     */
    private void updateAdditionalInfoAndPublish(@NonNull SeatMediaRemoteController.SeatMediaPlayerInfo playerInfo, @NonNull RemoteCommandStatus remoteCommandStatus) {
        // Content types are compared ignoring case; getContentType must be non-null.
        if (playerInfo.getContentType().equalsIgnoreCase("movie") || playerInfo.getContentType().equalsIgnoreCase("promo")) {
            // Same URI ignoring case: the cached item is used and the status is published
            // synchronously.
            if (currentPlayingItem != null && currentPlayingItem.getMediaUri().equalsIgnoreCase(playerInfo.getMediaUri())) {
                KWLog.i("movie value fetched from cache ");
                checkHasNextHasPrev(remoteCommandStatus);
                publishResponse(remoteCommandStatus, playerInfo);
            } else {
                KWLog.i("movie getMetaDataFromMediaUri MediaQueueRemoteControl uri: " + playerInfo.getMediaUri());
                Observable<MediaItem> mediaItemObservable = Observable.fromCallable(() -> panasonicRemoteControlInterface.getMetaDataFromMediaUri(playerInfo.getMediaUri()));
                mediaItemObservable.subscribeOn(baseSchedulerProvider.io())
                        .observeOn(baseSchedulerProvider.ui())
                        .subscribe(new Observer<MediaItem>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(MediaItem mediaItem) {
                                // The parent is cleared so publishResponse takes the title and
                                // banner from the movie itself.
                                currentPlayingItem = krisWorldDataParser.getItemFromPacMediaItem(mediaItem, Constants.MEDIA_ITEM_TYPE);
                                currentPlayingItem.setParentItem(null);
                                // In the async paths next/prev is computed only now, against the
                                // queue as it stands when the load completes.
                                checkHasNextHasPrev(remoteCommandStatus);
                                publishResponse(remoteCommandStatus, playerInfo);
                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }
        } else {
            // Same URI: the item is reused, and parent and siblings are loaded only if parentItem
            // is still null.
            if (currentPlayingItem != null && currentPlayingItem.getMediaUri().equalsIgnoreCase(playerInfo.getMediaUri())) {
                if (parentItem == null) {
                    KWLog.i("tv /music parent API called  " + playerInfo.getMediaUri());
                    Observable<MediaItem> parentObservable = Observable.fromCallable(() -> panasonicRemoteControlInterface.getMetaDataFromMediaUri(playerInfo.getParentMediaUri()));
                    Observable<List<MediaItem>> childObservable = Observable.fromCallable(() -> panasonicRemoteControlInterface.getChildMediaDataFromMediaUri(playerInfo.getParentMediaUri()));
                    Observable.zip(parentObservable, childObservable, (mediaItem, mediaItems) -> {
                        // As in the launch path, the combiner writes parentItem and
                        // currentPlayingItem on the io thread, before onNext publishes on the UI
                        // thread.
                        parentItem = krisWorldDataParser.getItemFromPacMediaItem(mediaItem, Constants.MEDIA_ITEM_TYPE);
                        currentPlayingItem.setParentItem(parentItem);
                        if (mediaItems != null && mediaItems.size() > 0) {
                            currentPlayingItem.setSiblingItemsCount(mediaItems.size());
                        } else {
                            currentPlayingItem.setSiblingItemsCount(1);
                        }
                        krisWorldDataParser.buildCategorySubItemsFromGetSubItemPacApi(currentPlayingItem.getParentItem(), mediaItems);
                        return currentPlayingItem;
                    }).subscribeOn(baseSchedulerProvider.io())
                            .observeOn(baseSchedulerProvider.ui())
                            .subscribe(new Observer<Item>() {
                                @Override
                                public void onSubscribe(Disposable d) {

                                }

                                @Override
                                public void onNext(Item item) {
                                    checkHasNextHasPrev(remoteCommandStatus);
                                    publishResponse(remoteCommandStatus, playerInfo);
                                }

                                @Override
                                public void onError(Throwable e) {

                                }

                                @Override
                                public void onComplete() {

                                }
                            });
                } else {
                    KWLog.i("tv /music item & parent info fetched from cache ");
                    checkHasNextHasPrev(remoteCommandStatus);
                    publishResponse(remoteCommandStatus, playerInfo);
                }
            } else {
                KWLog.i("tv /music media & parent details api called " + playerInfo.getMediaUri());
                // No matching cached item: the item's own metadata comes from the player's URI,
                // parent and siblings from the player's parent URI.
                Observable<MediaItem> mediaItemObservable = Observable.fromCallable(() -> panasonicRemoteControlInterface.getMetaDataFromMediaUri(playerInfo.getMediaUri()));
                Observable<MediaItem> parentObservable = Observable.fromCallable(() -> panasonicRemoteControlInterface.getMetaDataFromMediaUri(playerInfo.getParentMediaUri()));
                Observable<List<MediaItem>> childObservable = Observable.fromCallable(() -> panasonicRemoteControlInterface.getChildMediaDataFromMediaUri(playerInfo.getParentMediaUri()));
                // Item, parent and siblings must all load before anything is published. The lambda
                // runs on the io thread; currentPlayingItem and parentItem are replaced on the UI
                // thread, unless another item was set in the meantime.
                Item requestedFromItem = currentPlayingItem;
                Observable.zip(mediaItemObservable, parentObservable, childObservable, (mediaItem, mediaItem1, mediaItems) -> {
                    // The loaded item is parsed as a sub item and given its parent and sibling
                    // count here, without touching shared fields.
                    Item loadedItem = krisWorldDataParser.getItemFromPacMediaItem(mediaItem, Constants.MEDIA_SUBITEM_TYPE);
                    Item loadedParentItem = krisWorldDataParser.getItemFromPacMediaItem(mediaItem1, 1);
                    loadedItem.setParentItem(loadedParentItem);
                    if (mediaItems != null && mediaItems.size() > 0) {
                        loadedItem.setSiblingItemsCount(mediaItems.size());
                    } else {
                        loadedItem.setSiblingItemsCount(1);
                    }
                    krisWorldDataParser.buildCategorySubItemsFromGetSubItemPacApi(loadedItem.getParentItem(), mediaItems);
                    return loadedItem;
                }).subscribeOn(baseSchedulerProvider.io())
                        .observeOn(baseSchedulerProvider.ui())
                        .subscribe(new Observer<Item>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(Item item) {
                                // Compares object identity, not URI: a launchMedia for the same
                                // URI in the meantime still makes this result stale, and it is
                                // dropped without publishing.
                                if (currentPlayingItem != requestedFromItem) {
                                    return;
                                }
                                currentPlayingItem = item;
                                parentItem = item.getParentItem();
                                checkHasNextHasPrev(remoteCommandStatus);
                                publishResponse(remoteCommandStatus, playerInfo);
                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }
        }

    }


    /**
     * Completes and publishes a status, taking title, banner, code, duration and playlist state
     * from currentPlayingItem and URI, title, subtitle, elapsed time, soundtrack and parent URI
     * from currentQueueMediaItem. Both fields are read when this runs, which for the async paths
     * is on the UI thread after the load.
     */
    private void publishResponse(RemoteCommandStatus remoteCommandStatus, SeatMediaRemoteController.SeatMediaPlayerInfo playerInfo) {
        if (currentPlayingItem.getParentItem() != null) {
            remoteCommandStatus.setParentTitle(currentPlayingItem.getParentItem().getTitle());
            remoteCommandStatus.setBannerUrl(currentPlayingItem.getParentItem().getBannerUrl());
        } else {
            remoteCommandStatus.setParentTitle(currentPlayingItem.getTitle());
            remoteCommandStatus.setBannerUrl(currentPlayingItem.getBannerUrl());
        }
        // Playlist membership is checked by the playing item's URI and written onto the item,
        // which the status then carries; media codes other than movie, music and TV keep their
        // previous playlist id.
        if (krisWorldPlayListAndContinueWatchingManagerInterface.isAddedToPlayList(currentPlayingItem.getMediaUri())) {
            currentPlayingItem.setIsAddedToPlayList(true);
            // the playlist id follows the media code
            if (currentPlayingItem.getMediaCode() == Constants.MOVIE_CODE) {
                currentPlayingItem.setPlayListId(1);
            } else if (currentPlayingItem.getMediaCode() == Constants.MUSIC_CODE) {
                currentPlayingItem.setPlayListId(3);
            } else if (currentPlayingItem.getMediaCode() == Constants.TV_CODE) {
                currentPlayingItem.setPlayListId(2);
            }
        } else {
            currentPlayingItem.setIsAddedToPlayList(false);
        }
        remoteCommandStatus.setVolume(playerInfo.getVolume());
        remoteCommandStatus.setCurrentPlayingItem(currentPlayingItem);
        remoteCommandStatus.setMediaUri(currentQueueMediaItem.getMediaUri());
        remoteCommandStatus.setSubtitle(currentQueueMediaItem.getSubtitle());
        // Duration is derived from the item's runtime, not reported by the player, and narrowed to
        // int.
        remoteCommandStatus.setDuration((int) Utils.getDuration(currentPlayingItem.getRuntime()));
        remoteCommandStatus.setGlobalUri(currentQueueMediaItem.getGlobalUri());
        remoteCommandStatus.setMediaCode(currentPlayingItem.getMediaCode());
        // The title comes from the queue entry's public field, so the displayed title follows the
        // queue while the parent title follows the loaded metadata.
        remoteCommandStatus.setTitle(currentQueueMediaItem.title);
        remoteCommandStatus.setMediaElapsedTime(currentQueueMediaItem.getElapsedTime());
        remoteCommandStatus.setSoundTrack(currentQueueMediaItem.getSoundtrack());
        remoteCommandStatus.setParentMediaUri(currentQueueMediaItem.getParentMediaUri());
        printStatus(remoteCommandStatus);
        // Published before the continue-watching check, so subscribers get the stopped status even
        // when the item is then removed.
        remoteCommandStatusPublishSubject.onNext(remoteCommandStatus);
        // stopped within the last two minutes: drop from continue watching
        if (remoteCommandStatus.getMediaPlayBackStatus() == RemoteCommandStatus.MEDIA_STOPPED) {
            if (currentPlayingItem.getMediaCode() != Constants.MUSIC_CODE) {
                // Music items are never removed. Example: duration 5400 and elapsed 5350 leave 50,
                // under 120, so the item is removed; 5400 and 3000 leave 2400 and it stays. A
                // duration of 0 with elapsed 0 gives 0 and also removes it.
                if (remoteCommandStatus.getDuration() - remoteCommandStatus.getMediaElapsedTime() < 120) {
                    currentPlayingItem.setContinueWatchingFlag(false);
                    krisWorldPlayListAndContinueWatchingManagerInterface.removeFromContinueWatchingList(currentPlayingItem);
                }
            }
        }
    }


    /**
     * Logs the status with the whole seconds since the previous log; the first call logs 0.
     * Example: a previous call at 10000 ms and now 13500 ms logs 3, as the division truncates.
     */
    private void printStatus(RemoteCommandStatus remoteCommandStatus) {
        String nextEpisodeTitle = remoteCommandStatus.getNextEpisodeTitle() == null ? "" : remoteCommandStatus.getNextEpisodeTitle();
        long now = System.currentTimeMillis();
        long timeDiff = 0;
        if (commandUpdateTimeDiff != -1) {
            timeDiff = (now - commandUpdateTimeDiff) / 1000;
        }
        // Updated on every call, so the gap is between consecutive logs from either publish path,
        // not between updates of one item.
        commandUpdateTimeDiff = now;
        // The last three values are read live from the queue rather than from the status, so
        // seatRemoteMediaQueue must be set before any status is printed.
        KWLog.i("\n<<------------------------------------------>> \n" +
                "RemoteCommandStatus -->> " +
                "\n time diff -->>" + timeDiff +
                "\n Media URI -->> " + remoteCommandStatus.getParentMediaUri() +
                "\n Tittle -->> " + remoteCommandStatus.getTitle() +
                "\n Parent Tittle -->> " + remoteCommandStatus.getParentTitle() +
                "\n Media Code  -->>" + remoteCommandStatus.getMediaCode() +
                "\n Duration  -->>" + remoteCommandStatus.getDuration() +
                "\n Elapsed Time  -->>" + remoteCommandStatus.getMediaElapsedTime() +
                "\n Volume  -->>" + remoteCommandStatus.getVolume() +
                "\n Next >  -->>" + remoteCommandStatus.isHasNext() +
                "\n Prev <  -->>" + remoteCommandStatus.isHasPrev() +
                "\n Banner Url -->> " + remoteCommandStatus.getBannerUrl() +
                "\n Next Episode  -->>" + nextEpisodeTitle +
                "\n isPlayingItemChanged -->>" + remoteCommandStatus.isPlayingItemChanged() +
                "\n Queue size -->>" + seatRemoteMediaQueue.getQueueItemCount() +
                "\n PlayBack Status -->>" + seatRemoteMediaQueue.getPlaybackState() +
                "\n Queue isactive -->>" + seatRemoteMediaQueue.isActive() +
                "\n<<------------------------------------------>> ");
    }
}
