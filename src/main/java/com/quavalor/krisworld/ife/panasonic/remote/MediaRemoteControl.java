/*
 * Relays playback commands from the app to a paired seat's media player, and turns the seat's
 * player reports into RemoteCommandStatus objects published on a BehaviorSubject. The seat
 * controllers, media queue, status subject and metadata source arrive through setters, and each
 * must be set before the commands or updates that use it. Every launch, and every update passed to
 * setSeatMediaRemoteController, goes through handleUpdatedRemoteControllerInfo. That method either
 * matches the seat's media URI against the current item and its cached siblings, or fetches
 * metadata on the io scheduler. In both cases it then fills in a status and publishes it.
 * currentPlayingItem and cacheSubItemsLink are the shared state that ties launches, updates and
 * the next/previous flags together.
 */
package com.quavalor.krisworld.ife.panasonic.remote;

import aero.panasonic.inflight.services.metadata.v2.MediaItem;
import aero.panasonic.inflight.services.seatpairing.SeatMediaRemoteControlAttribute;
import aero.panasonic.inflight.services.seatpairing.SeatMediaRemoteController;
import aero.panasonic.inflight.services.seatpairing.SeatRemoteControlV1;
import aero.panasonic.inflight.services.seatpairing.SeatRemoteMediaQueueV1;

import com.quavalor.help.companionapp.common.bean.Item;
import com.quavalor.help.companionapp.common.db.KrisWorldPlayListAndContinueWatchingManagerInterface;
import com.quavalor.krisworld.common.scheduler.BaseSchedulerProvider;
import com.quavalor.krisworld.common.util.Constants;
import com.quavalor.krisworld.common.util.KWLog;
import com.quavalor.krisworld.common.util.Utils;
import com.quavalor.krisworld.common.util.parser.KrisWorldDataParser;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class MediaRemoteControl {

    /**
     * Converts metadata MediaItem objects into app Items, both for movies and for episodes with
     * their parent and siblings.
     */
    @Inject
    KrisWorldDataParser krisWorldDataParser;
    /**
     * Supplies the io scheduler for metadata calls and the ui scheduler on which results are
     * published.
     */
    @Inject
    BaseSchedulerProvider baseSchedulerProvider;
    /**
     * Looked up on each publish to set playlist flags, and used to drop nearly finished items from
     * continue watching.
     */
    @Inject
    KrisWorldPlayListAndContinueWatchingManagerInterface krisWorldPlayListAndContinueWatchingManagerInterface;

    /**
     * -1 means no status has been logged yet; printStatus uses that to record its start time on
     * the first call.
     */
    private long commandUpdateTimeDiff = -1;
    private long commandUpdateStartTime;
    /**
     * Target of every playback command; it must be set before any command method is called, or
     * those calls fail with a NullPointerException.
     */
    private SeatMediaRemoteController seatMediaRemoteController;
    private SeatRemoteControlV1 seatRemoteControlV1;
    private SeatRemoteMediaQueueV1  seatRemoteMediaQueue;
    /**
     * Because it is a BehaviorSubject, a new subscriber receives the most recent status straight
     * away.
     */
    private BehaviorSubject<RemoteCommandStatus> remoteCommandStatusPublishSubject;
    private PanasonicRemoteControl panasonicRemoteControlInterface;
    /**
     * The item the app believes is playing; it is replaced when the seat reports a different URI
     * and on every metadata fetch.
     */
    private Item currentPlayingItem;
    /**
     * Sibling items (for example, the episodes of one season) of the playing item; they drive the
     * next/previous flags and URI matching, and are cleared when a reported URI is not among them.
     */
    private List<Item> cacheSubItemsLink;

    @Inject
    MediaRemoteControl() {
    }

    /**
     * The bookmark is attempted first; any exception from it is printed and ignored, so the stop
     * command is still sent.
     */
    public void stopMedia() {

        try {
            seatMediaRemoteController.createBookmark();
        }catch (Exception e){e.printStackTrace();}

        seatMediaRemoteController.sendStopMediaItemCmd(new SeatMediaRemoteController.SeatMediaRemoteControlListener() {
            @Override
            public void onSeatMediaRemoteControlCommandSendSuccess() {

            }

            @Override
            public void onSeatMediaRemoteControlCommandSendError(SeatMediaRemoteController.Error error) {

            }
        });
    }

    /**
     * Like the other commands below, the send result is not acted on; the app learns the new state
     * only through later player updates.
     */
    public void skipForward() {
        seatMediaRemoteController.sendSkipForwardCmd(new SeatMediaRemoteController.SeatMediaRemoteControlListener() {
            @Override
            public void onSeatMediaRemoteControlCommandSendSuccess() {

            }

            @Override
            public void onSeatMediaRemoteControlCommandSendError(SeatMediaRemoteController.Error error) {

            }
        });
    }

    public void skipBackward() {
        seatMediaRemoteController.sendSkipBackwardCmd(new SeatMediaRemoteController.SeatMediaRemoteControlListener() {
            @Override
            public void onSeatMediaRemoteControlCommandSendSuccess() {

            }

            @Override
            public void onSeatMediaRemoteControlCommandSendError(SeatMediaRemoteController.Error error) {

            }
        });
    }

    public void playNextMedia() {
        seatMediaRemoteController.sendPlayNextTrackCmd(new SeatMediaRemoteController.SeatMediaRemoteControlListener() {
            @Override
            public void onSeatMediaRemoteControlCommandSendSuccess() {

            }

            @Override
            public void onSeatMediaRemoteControlCommandSendError(SeatMediaRemoteController.Error error) {

            }
        });

    }


    public void playPreviousMedia() {

        seatMediaRemoteController.sendPlayPreviousTrackCmd(new SeatMediaRemoteController.SeatMediaRemoteControlListener() {
            @Override
            public void onSeatMediaRemoteControlCommandSendSuccess() {

            }

            @Override
            public void onSeatMediaRemoteControlCommandSendError(SeatMediaRemoteController.Error error) {

            }
        });

    }

    /**
     * Stores the item and its siblings before launching, so the next player update is matched
     * against them. The seat is told to start at the item's elapsed time, and content type is
     * always "movie". The second launch argument is the URI with "media:" removed, so "media:abc"
     * becomes "abc". A status marked as launched from the app is then published at once, without
     * waiting for the seat.
     */
    public void launchMedia(Item currentPlaying, List<Item> cacheSubItemsLink, String subtitlesName, String audioTrackName) {

        this.currentPlayingItem = currentPlaying;
        this.cacheSubItemsLink = cacheSubItemsLink;
        SeatMediaRemoteControlAttribute seatMediaRemoteControlAttribute = new SeatMediaRemoteControlAttribute();
        seatMediaRemoteControlAttribute.setSubtitle(subtitlesName);
        seatMediaRemoteControlAttribute.setSoundTrack(audioTrackName);
        seatMediaRemoteControlAttribute.setStartOffset(currentPlaying.getElapsedTime());
        seatRemoteControlV1.launchMedia(currentPlaying.getMediaUri(), currentPlaying.getMediaUri().replace("media:", ""), "movie", seatMediaRemoteControlAttribute,
                new SeatRemoteControlV1.SeatRemoteControlListener() {
                    @Override
                    public void onSeatRemoteControlCommandSendSuccess() {
                        KWLog.i("onSeatRemoteControlCommandSendSuccess");
                    }

                    @Override
                    public void onSeatRemoteControlCommandSendError(SeatRemoteControlV1.Error error) {
                        KWLog.i("PanasonicRemoteControl" + error.toString());
                    }
                });

        handleUpdatedRemoteControllerInfo(seatMediaRemoteController, true);
    }

    /**
     * Only toggles between paused and playing; in any other state, such as stopped, nothing is
     * sent.
     */
    public void playOrPause() {

        SeatMediaRemoteController.SeatMediaPlayerInfo info = seatMediaRemoteController.getSeatPlayerInfo();

        if(info.getMediaPlaybackState() == SeatMediaRemoteController.MediaPlaybackState.STATE_PAUSED) {

            seatMediaRemoteController.sendPlayMediaItemCmd(new SeatMediaRemoteController.SeatMediaRemoteControlListener() {
                @Override
                public void onSeatMediaRemoteControlCommandSendSuccess() {

                }

                @Override
                public void onSeatMediaRemoteControlCommandSendError(SeatMediaRemoteController.Error error) {

                }
            });
        } else if(info.getMediaPlaybackState() == SeatMediaRemoteController.MediaPlaybackState.STATE_PLAYING) {
            seatMediaRemoteController.sendPauseMediaItemCmd(new SeatMediaRemoteController.SeatMediaRemoteControlListener() {
                @Override
                public void onSeatMediaRemoteControlCommandSendSuccess() {

                }

                @Override
                public void onSeatMediaRemoteControlCommandSendError(SeatMediaRemoteController.Error error) {

                }
            });
        }
    }


    public void setVolume(int volume) {
        seatMediaRemoteController.sendSetVolumeCmd(volume, new SeatMediaRemoteController.SeatMediaRemoteControlListener() {
            @Override
            public void onSeatMediaRemoteControlCommandSendSuccess() {

            }

            @Override
            public void onSeatMediaRemoteControlCommandSendError(SeatMediaRemoteController.Error error) {

            }
        });
    }

    /**
     * Converts a percentage into a seek position in the units Utils.getDuration returns. With a
     * total of 5400 and a position of 25, pos = 25 * 5400 / 100 = 1350. A runtime that parses to 0
     * or less sends nothing. The product is computed as a long before the cast, so large durations
     * do not overflow the multiplication.
     */
    public void setMediaProgress(String runtime, int position) {
        long totalDuration = Utils.getDuration(runtime);
        if(totalDuration > 0) {
            int pos = (int) (position * totalDuration / 100);
            seatMediaRemoteController.sendSeekToCmd(pos, new SeatMediaRemoteController.SeatMediaRemoteControlListener() {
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
     * Called with each new player report. A status is published only when the seat reports a
     * non-empty URI and the remote type is not locked. Synchronized so that reports do not
     * interleave with the other synchronized status builders.
     */
    public synchronized void setSeatMediaRemoteController(SeatMediaRemoteController seatMediaRemoteController, AtomicBoolean isRemoteTypeLocked) {
        this.seatMediaRemoteController = seatMediaRemoteController;
        if (seatMediaRemoteController.getSeatPlayerInfo().getMediaUri() != null && seatMediaRemoteController.getSeatPlayerInfo().getMediaUri().length() != 0) {
             if (!isRemoteTypeLocked.get()) {
                handleUpdatedRemoteControllerInfo(seatMediaRemoteController, false);
            }
        }


    }

    public void setSeatRemoteControlV1(SeatRemoteControlV1 seatRemoteControlV1) {
        this.seatRemoteControlV1 = seatRemoteControlV1;
    }

    public void setRemoteCommandStatusPublishSubject(BehaviorSubject<RemoteCommandStatus> remoteCommandStatusPublishSubject) {
        this.remoteCommandStatusPublishSubject = remoteCommandStatusPublishSubject;
    }


    /**
     * fromTypeChange is true only from launchMedia, so the seat's own playback state is ignored
     * there and the status shows a launch.
     */
    private void handleUpdatedRemoteControllerInfo(SeatMediaRemoteController controller, boolean fromTypeChange) {

        SeatMediaRemoteController.SeatMediaPlayerInfo seatPlayerInfo = controller.getSeatPlayerInfo();
        RemoteCommandStatus remoteCommandStatus = new RemoteCommandStatus();
        // 4 = launched, 1 = playing, 2 = paused, 3 = stopped
        if (fromTypeChange) {
            remoteCommandStatus.setMediaPlayBackStatus(RemoteCommandStatus.MEDIA_STATE_LAUNCHED_FROM_APP);
        } else if (seatPlayerInfo.getMediaPlaybackState() == SeatMediaRemoteController.MediaPlaybackState.STATE_PLAYING) {
            remoteCommandStatus.setMediaPlayBackStatus(RemoteCommandStatus.MEDIA_PLAYING);
        } else if (seatPlayerInfo.getMediaPlaybackState() == SeatMediaRemoteController.MediaPlaybackState.STATE_PAUSED) {
            remoteCommandStatus.setMediaPlayBackStatus(RemoteCommandStatus.MEDIA_PAUSED);
        } else if (seatPlayerInfo.getMediaPlaybackState() == SeatMediaRemoteController.MediaPlaybackState.STATE_STOPPED) {
            remoteCommandStatus.setMediaPlayBackStatus(RemoteCommandStatus.MEDIA_STOPPED);
        }

        if (currentPlayingItem != null) {
            // Computed before currentPlayingItem may be replaced below, so it reflects the change
            // against the item held when the report arrived.
            boolean isPlayingItemChanged = !currentPlayingItem.getMediaUri().equalsIgnoreCase(seatPlayerInfo.getMediaUri());
            // On a plain update with a new URI, the item is looked up among the cached siblings. A
            // miss returns null and clears the cache, which sends control to the metadata fetch
            // below.
            if(!fromTypeChange && !seatPlayerInfo.getMediaUri().equalsIgnoreCase(currentPlayingItem.getMediaUri())) {
                currentPlayingItem = getCurrentPlayingItemFromCache(seatPlayerInfo.getMediaUri());
            }

            // A movie item can be published without a cache match because it has no siblings;
            // otherwise the item must be in the cache for its next/previous flags to be correct.
            if (currentPlayingItem != null && (isCurrentPlayingItemPresentInCache() || currentPlayingItem.getMediaCode() == Constants.MOVIE_CODE)) {
                checkHasNextHasPrev(remoteCommandStatus, currentPlayingItem);
                updateAdditionalInfoAndPublish(seatPlayerInfo, remoteCommandStatus, isPlayingItemChanged);
            } else {
               getMetaDataFromMediaUri(seatPlayerInfo, remoteCommandStatus);
            }
        } else {
            getMetaDataFromMediaUri(seatPlayerInfo, remoteCommandStatus);
        }
    }

    /**
     * Case-insensitive URI match against the cached siblings, used to place the item in its
     * sequence.
     */
    private int getIndexOfCurrentPlayingItemFromCache(@NonNull Item item) {
        if(cacheSubItemsLink == null) return 1;
        for (int index = 0; index < cacheSubItemsLink.size(); index++) {
            Item cachedItem = cacheSubItemsLink.get(index);
            if (cachedItem.getMediaUri().equalsIgnoreCase(item.getMediaUri())) {
                return index;
            }
        }
        return 1;
    }


    private boolean isCurrentPlayingItemPresentInCache() {
        if(cacheSubItemsLink == null || currentPlayingItem == null) return false;
        for (Item item : cacheSubItemsLink) {
            if (item.getMediaUri().equalsIgnoreCase(currentPlayingItem.getMediaUri())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Besides returning null on a miss, this clears the sibling cache, so later checks treat the
     * item as having no siblings until a new list is fetched.
     */
    private Item getCurrentPlayingItemFromCache(@NonNull String uri) {
        if(cacheSubItemsLink != null) {
            for (Item item : cacheSubItemsLink) {
                if (item.getMediaUri().equalsIgnoreCase(uri)) {
                    return item;
                }
            }
        }
        cacheSubItemsLink = null;
        return null;
    }

    /**
     * Fills the rest of the status from the current item, the seat's player info and the media
     * queue, then publishes it. It requires currentPlayingItem, seatRemoteMediaQueue and the
     * subject to be non-null.
     */
    private synchronized void updateAdditionalInfoAndPublish(SeatMediaRemoteController.SeatMediaPlayerInfo seatPlayerInfo, RemoteCommandStatus remoteCommandStatus, boolean isItemChanged) {

            remoteCommandStatus.setTitle(currentPlayingItem.getTitle());
            if (isItemChanged) {
                remoteCommandStatus.setPlayingItemChanged(true);
            } else {
                remoteCommandStatus.setPlayingItemChanged(false);
            }

            //Update Playlist information
            if (krisWorldPlayListAndContinueWatchingManagerInterface.isAddedToPlayList(currentPlayingItem.getMediaUri())) {
                currentPlayingItem.setIsAddedToPlayList(true);
                if(currentPlayingItem.getMediaCode() == Constants.MOVIE_CODE) {
                    currentPlayingItem.setPlayListId(1);
                } else if(currentPlayingItem.getMediaCode() == Constants.MUSIC_CODE) {
                    currentPlayingItem.setPlayListId(3);
                } else if(currentPlayingItem.getMediaCode() == Constants.TV_CODE) {
                    currentPlayingItem.setPlayListId(2);
                }
            } else {
                currentPlayingItem.setIsAddedToPlayList(false);
            }


            remoteCommandStatus.setCurrentPlayingItem(currentPlayingItem);
            // For an episode, the parent's title and banner are shown; a standalone item uses its
            // own.
            if (currentPlayingItem.getParentItem() != null) {
                remoteCommandStatus.setParentTitle(currentPlayingItem.getParentItem().getTitle());
                remoteCommandStatus.setBannerUrl(currentPlayingItem.getParentItem().getBannerUrl());
            } else {
                remoteCommandStatus.setTitle(currentPlayingItem.getTitle());
                remoteCommandStatus.setBannerUrl(currentPlayingItem.getBannerUrl());
            }
            // Any repeat mode other than NONE or UNKNOWN counts as auto-repeat.
            remoteCommandStatus.setAutoRepeat(seatRemoteMediaQueue.getRepeatMode() != SeatRemoteMediaQueueV1.RepeatModeType.NONE &&
                    seatRemoteMediaQueue.getRepeatMode() != SeatRemoteMediaQueueV1.RepeatModeType.UNKNOWN ? true : false);
            remoteCommandStatus.setShuffled(seatRemoteMediaQueue.getShuffleMode());
            remoteCommandStatus.setMediaCode(currentPlayingItem.getMediaCode());
            remoteCommandStatus.setMediaUri(seatPlayerInfo.getMediaUri());
            remoteCommandStatus.setSubtitle(seatPlayerInfo.getSubtitle());
            if (currentPlayingItem.getRuntime() != null) {
                remoteCommandStatus.setDuration((int) Utils.getDuration(currentPlayingItem.getRuntime()));
            }
            remoteCommandStatus.setVolume(seatPlayerInfo.getVolume());
            remoteCommandStatus.setGlobalUri(seatPlayerInfo.getGlobalUri());
            remoteCommandStatus.setMediaElapsedTime(seatPlayerInfo.getMediaElapsedTime());
            remoteCommandStatus.setSoundTrack(seatPlayerInfo.getSoundTrack());
            remoteCommandStatus.setParentMediaUri(seatPlayerInfo.getParentMediaUri());

            // Logging happens before the publish, so the log shows exactly what subscribers
            // receive.
            printStatus(remoteCommandStatus);
            remoteCommandStatusPublishSubject.onNext(remoteCommandStatus);

            //Stopped close to the end: remove from continue watching
            if (remoteCommandStatus.getMediaPlayBackStatus() == RemoteCommandStatus.MEDIA_STOPPED && currentPlayingItem.getMediaCode() != Constants.MUSIC_CODE
                    && remoteCommandStatus.getDuration() - remoteCommandStatus.getMediaElapsedTime() < 120.0F) {
                currentPlayingItem.setContinueWatchingFlag(false);
                krisWorldPlayListAndContinueWatchingManagerInterface.removeFromContinueWatchingList(currentPlayingItem);
            }

    }

    /**
     * Derives the navigation flags from the item's position among its siblings. With 3 siblings
     * and the item at index 1, both flags are true and the next title comes from index 2. At index
     * 0, only next is set. At index 2, only previous is set. With no siblings, or just one, both
     * flags are false.
     */
    private void checkHasNextHasPrev(RemoteCommandStatus remoteCommandStatus, Item item) {
        if(cacheSubItemsLink != null && cacheSubItemsLink.size()>0) {

            if(cacheSubItemsLink.size()==1) { //only one subitem
                remoteCommandStatus.setHasNext(false);
                remoteCommandStatus.setHasPrev(false);
            } else {
                int indexOfCurrentItem  = getIndexOfCurrentPlayingItemFromCache(item);

                if (indexOfCurrentItem == 0) {//first subitem playing.
                    remoteCommandStatus.setNextItemTitle(cacheSubItemsLink.get(indexOfCurrentItem + 1).getTitle());
                    remoteCommandStatus.setHasNext(true);
                    remoteCommandStatus.setHasPrev(false);
                } else if (indexOfCurrentItem == cacheSubItemsLink.size() - 1) {//last subitem playing.
                    remoteCommandStatus.setHasNext(false);
                    remoteCommandStatus.setHasPrev(true);
                } else {
                    remoteCommandStatus.setNextItemTitle(cacheSubItemsLink.get(indexOfCurrentItem + 1).getTitle());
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
     * Used when the reported URI cannot be resolved locally. Movie and promo content fetches one
     * item; any other content fetches the item, its parent and its siblings. Results are published
     * on the ui scheduler. Errors are only logged, so a failed fetch publishes nothing for that
     * report.
     */
    private synchronized void getMetaDataFromMediaUri(SeatMediaRemoteController.SeatMediaPlayerInfo seatPlayerInfo, RemoteCommandStatus remoteCommandStatus) {

        KWLog.i("REMOTE_CONTROLgetMetaDataFromMediaUri MediaRemoteControl uri: " + seatPlayerInfo.getMediaUri());

        // An empty or missing URI means there is nothing to look up, so no status is published.
        if (seatPlayerInfo.getMediaUri() == null || seatPlayerInfo.getMediaUri().length() == 0) return;

        // getContentType is dereferenced here, so a player report carrying a URI is expected to
        // carry a content type too.
        if(seatPlayerInfo.getContentType().equalsIgnoreCase("movie") || seatPlayerInfo.getContentType().equalsIgnoreCase("promo")) {

            //Movie Case
            Observable.fromCallable(() -> {
                //media item detail
                return panasonicRemoteControlInterface.getMetaDataFromMediaUri(seatPlayerInfo.getMediaUri());
            })
                    .subscribeOn(baseSchedulerProvider.io())
                    .observeOn(baseSchedulerProvider.ui())
                    .subscribe(new Observer<MediaItem>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(MediaItem mediaItem) {
                            // A movie has no siblings, so the cache is cleared;
                            // checkHasNextHasPrev then sets both flags to false.
                            cacheSubItemsLink = null;
                            currentPlayingItem = krisWorldDataParser.getItemFromPacMediaItem(mediaItem, Constants.MEDIA_ITEM_TYPE);
                            checkHasNextHasPrev(remoteCommandStatus, currentPlayingItem);
                            updateAdditionalInfoAndPublish(seatPlayerInfo, remoteCommandStatus, true);
                            KWLog.i("REMOTE_CONTROLonNext");
                        }

                        @Override
                        public void onError(Throwable e) {
                            KWLog.i("REMOTE_CONTROLonError");
                        }

                        @Override
                        public void onComplete() {
                            KWLog.i("REMOTE_CONTROLonComplete");
                        }
                    });
        } else {

            /*
            Episode case

             */
            Observable.zip(
                    Observable.fromCallable(() -> {
                        //media item detail
                        return panasonicRemoteControlInterface.getMetaDataFromMediaUri(seatPlayerInfo.getMediaUri());
                    }),
                    Observable.fromCallable(() -> {
                        //parent media item detail
                        return panasonicRemoteControlInterface.getMetaDataFromMediaUri(seatPlayerInfo.getParentMediaUri());
                    }),
                    (mediaItem, mediaItemParent) -> {
                        // The child is parsed as a sub-item and the parent as an item, and they
                        // are linked so that later steps can reach the season through
                        // getParentItem.
                        Item item = krisWorldDataParser.getItemFromPacMediaItem(mediaItem, Constants.MEDIA_SUBITEM_TYPE);
                        Item parentItem = krisWorldDataParser.getItemFromPacMediaItem(mediaItemParent, Constants.MEDIA_ITEM_TYPE);
                        item.setParentItem(parentItem);
                        return item;
                    }).map(item -> {
                // When no children are returned, the sibling count is still 1, counting the
                // playing item itself.
                List<MediaItem> mediaItemList = panasonicRemoteControlInterface.getChildMediaDataFromMediaUri(item.getParentItem().getMediaUri());
                if (mediaItemList != null && mediaItemList.size() > 0) {
                    item.setSiblingItemsCount(mediaItemList.size());
                } else {
                    item.setSiblingItemsCount(1);
                }
                krisWorldDataParser.buildCategorySubItemsFromGetSubItemPacApi(item.getParentItem(), mediaItemList);
                // This map runs on the io scheduler while the ui thread reads the cache, so the
                // write takes the same lock as the synchronized methods.
                synchronized (MediaRemoteControl.this) {
                    cacheSubItemsLink = item.getParentItem().getSubItem();
                }
                return item;
            })
                    .subscribeOn(baseSchedulerProvider.io())
                    .observeOn(baseSchedulerProvider.ui())
                    .subscribe(new Observer<Item>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(Item item) {
                            currentPlayingItem = item;
                            checkHasNextHasPrev(remoteCommandStatus, currentPlayingItem);
                            updateAdditionalInfoAndPublish(seatPlayerInfo, remoteCommandStatus, true);
                            KWLog.i("REMOTE_CONTROLonNext");
                        }

                        @Override
                        public void onError(Throwable e) {
                            KWLog.i("REMOTE_CONTROLonError" + e.getMessage());
                        }

                        @Override
                        public void onComplete() {
                            KWLog.i("REMOTE_CONTROLonComplete");
                        }
                    });
        }
    }

    public void setPanasonicRemoteControlInterface(PanasonicRemoteControl panasonicRemoteControlInterface) {
        this.panasonicRemoteControlInterface = panasonicRemoteControlInterface;
    }

    /**
     * Logs a snapshot of a status. The first call records a start time; later calls log the
     * seconds elapsed since then.
     */
    private void printStatus(RemoteCommandStatus status) {
        String episodeName = "";
        if (status.getNextEpisodeTitle() != null) {
            episodeName = status.getNextEpisodeTitle();
        }

        if (commandUpdateTimeDiff == -1) {
            commandUpdateTimeDiff = System.currentTimeMillis();
            commandUpdateStartTime = commandUpdateTimeDiff;
        } else {
            long current = System.currentTimeMillis();
            commandUpdateTimeDiff = (current - commandUpdateStartTime) / 1000;
        }
        KWLog.i("\n<<------------------------------------------>> \n" +
                "RemoteCommandStatus -->> \n " +
                "Time " + commandUpdateTimeDiff + "\n " +
                "Media URI -->> " + status.getParentMediaUri() + "\n " +
                "Tittle -->> " + status.getTitle() + "\n " +
                "Parent Tittle -->> " + status.getParentTitle() + "\n " +
                "Media Code  -->>" + status.getMediaCode() + "\n " +
                "Duration  -->>" + status.getDuration() + "\n " +
                "Elapsed Time  -->>" + status.getMediaElapsedTime() + "\n " +
                "Volume  -->>" + status.getVolume() + "\n " +
                "Next >  -->>" + status.isHasNext() + "\n " +
                "Prev <  -->>" + status.isHasPrev() + "\n " +
                "Banner Url -->> " + status.getBannerUrl() + "\n " +
                "Next Episode  -->>" + episodeName + "\n " +
                "isPlayingItemChanged -->>" + status.isPlayingItemChanged() + "\n " +
                "PlayBack Status -->>" + status.getMediaPlayBackStatus() + "\n " +
                "<<------------------------------------------>> ");
    }

    public void setSeatRemoteMediaQueue(SeatRemoteMediaQueueV1 seatRemoteMediaQueue) {
        this.seatRemoteMediaQueue = seatRemoteMediaQueue;
    }
}
