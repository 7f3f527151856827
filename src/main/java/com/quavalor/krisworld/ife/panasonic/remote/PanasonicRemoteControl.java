/*
 * Routes remote-control commands for the paired seat player to one of two delegates: a queue-based
 * controller for playlist playback and a single-media controller for everything else. The choice
 * rests on a shared AtomicBoolean flag and on whether a media URI appears in the seat's remote
 * media queue. The setters fill in the queue, the seat controller, the status subject and the
 * metadata provider, and pass each one to both delegates. setSeatRemoteMediaQueue and
 * setSeatMediaRemoteController must run before the transport commands, which read the seat
 * controller's current URI. The same flag object is handed to both delegates, so they see every
 * later update made here.
 */
package com.quavalor.krisworld.ife.panasonic.remote;

import aero.panasonic.inflight.services.metadata.v2.MediaItem;
import aero.panasonic.inflight.services.metadata.v2.Metadata;
import aero.panasonic.inflight.services.seatpairing.SeatMediaRemoteController;
import aero.panasonic.inflight.services.seatpairing.SeatRemoteControlV1;
import aero.panasonic.inflight.services.seatpairing.SeatRemoteMediaQueueV1;
import aero.panasonic.inflight.services.seatpairing.model.MediaQueueItem;

import com.quavalor.help.companionapp.common.bean.Item;
import com.quavalor.krisworld.ife.panasonic.IFEInterface;

import io.reactivex.disposables.Disposable;
import io.reactivex.observables.ConnectableObservable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PanasonicRemoteControl implements PanasonicRemoteControlInterface {

    /**
     * Kept locally, not only in the delegates, because isPresentInMediaQueue and the playing-state
     * check read it.
     */
    private SeatRemoteMediaQueueV1 seatRemoteMediaQueue;
    private IFEInterface ifeInterface;

    @Inject
    MediaRemoteControl mediaRemoteControl;

    @Inject
    MediaQueueRemoteControl mediaQueueRemoteControl;

    /**
     * Holds the latest controller received, from a direct call or from the subscribed observable;
     * the routing commands read its player info.
     */
    private SeatMediaRemoteController seatMediaRemoteController;
    private Disposable mediaRemoteControlDisposable;

    @Inject
    public PanasonicRemoteControl() {
    }

    /**
     * Playlist flag shared by reference with both delegates. Set by launchMedia from its argument
     * and recomputed in setSeatMediaRemoteController.
     */
    private AtomicBoolean isFromPlayList = new AtomicBoolean(false);

    @Override
    public void playOrPause() {
        // Uses the queue delegate only if both conditions hold. For example, with the flag true
        // but the seat's current URI absent from the queue, the single-media delegate handles the
        // command.
        if (isFromPlayList.get() && isPresentInMediaQueue(seatMediaRemoteController.getSeatPlayerInfo().getMediaUri())) {
            mediaQueueRemoteControl.playOrPause();
        } else {
            mediaRemoteControl.playOrPause();
        }
    }

    @Override
    public void playNextMedia() {
        if (isFromPlayList.get() && isPresentInMediaQueue(seatMediaRemoteController.getSeatPlayerInfo().getMediaUri())) {
            mediaQueueRemoteControl.playNextMedia();
        } else {
            mediaRemoteControl.playNextMedia();
        }
    }

    @Override
    public void playPreviousMedia() {
        if (isFromPlayList.get() && isPresentInMediaQueue(seatMediaRemoteController.getSeatPlayerInfo().getMediaUri())) {
            mediaQueueRemoteControl.playPreviousMedia();
        } else {
            mediaRemoteControl.playPreviousMedia();
        }
    }

    /**
     * Shuffle only applies to a queue, so this goes to the queue delegate whatever the flag says.
     */
    @Override
    public void toggleShuffleState() {
        mediaQueueRemoteControl.toggleShuffleState();
    }

    @Override
    public void toggleRepeatState() {
        mediaQueueRemoteControl.toggleRepeatState();
    }

    /**
     * Volume, stop and the timed skips always go to the single-media delegate, whatever the
     * playlist flag says.
     */
    @Override
    public void setVolume(int value) {
        mediaRemoteControl.setVolume(value);
    }

    @Override
    public void stopMedia() {
        mediaRemoteControl.stopMedia();
    }

    @Override
    public void skipForward() {
        mediaRemoteControl.skipForward();
    }

    @Override
    public void skipBackward() {
        mediaRemoteControl.skipBackward();
    }

    @Override
    public void launchMedia(Item mediaItem, List<Item> mediaItems
            , String subtitleCode, String audioTrackCode, boolean isFromPlayList) {
        // Records the caller's flag before the queue check, so it stays true even if this launch
        // falls back to the single-media delegate. Later commands then decide again from the
        // seat's current URI.
        this.isFromPlayList.set(isFromPlayList);
        if (isFromPlayList && isPresentInMediaQueue(mediaItem.getMediaUri())) {
            mediaQueueRemoteControl.launchMedia(mediaItem, mediaItems, subtitleCode, audioTrackCode);
        } else {
            mediaRemoteControl.launchMedia(mediaItem, mediaItems, subtitleCode, audioTrackCode);
        }
    }

    @Override
    public void setSeatRemoteControlV1(SeatRemoteControlV1 seatRemoteControlV1) {
        mediaRemoteControl.setSeatRemoteControlV1(seatRemoteControlV1);
        mediaQueueRemoteControl.setSeatRemoteControlV1(seatRemoteControlV1);
    }

    @Override
    public void setSeatMediaRemoteController(SeatMediaRemoteController remoteController) {
        seatMediaRemoteController = remoteController;
        if (isPresentInMediaQueue(remoteController.getSeatPlayerInfo().getMediaUri())) {
            // Three outcomes: URI not queued clears the flag; URI queued with the seat playing
            // sets it to whether the queue itself reports PLAYING; URI queued but seat not playing
            // leaves the flag unchanged.
            if (remoteController.getSeatPlayerInfo().getMediaPlaybackState() == SeatMediaRemoteController.MediaPlaybackState.STATE_PLAYING) {
                // This point is only reached when the URI was found in the queue, and that lookup
                // returns true only when seatRemoteMediaQueue is not null.
                if (seatRemoteMediaQueue.getPlaybackState() == SeatRemoteMediaQueueV1.PlaybackState.PLAYING) {
                    isFromPlayList.set(true);
                } else {
                    isFromPlayList.set(false);
                }
            }
        } else {
            isFromPlayList.set(false);
        }

        // Passes the AtomicBoolean itself, not its value, so both delegates read the updated flag.
        mediaRemoteControl.setSeatMediaRemoteController(remoteController, isFromPlayList);
        mediaQueueRemoteControl.setSeatMediaRemoteController(remoteController, isFromPlayList);
    }

    /**
     * Returns false when no queue is set or the queue's item list is null or empty. Otherwise it
     * scans the items linearly and compares URIs ignoring case, so a null argument never matches.
     */
    private boolean isPresentInMediaQueue(String mediaUri) {
        if (seatRemoteMediaQueue != null) {
            ArrayList<MediaQueueItem> mediaQueueItems = seatRemoteMediaQueue.getItems();
            if (mediaQueueItems != null && mediaQueueItems.size() > 0) {
                for (MediaQueueItem mediaQueueItem : mediaQueueItems) {
                    if (mediaQueueItem.getMediaUri().equalsIgnoreCase(mediaUri)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public synchronized MediaItem getMetaDataFromMediaUri(String mediaUrl) throws Metadata.MetadataException {
        return ifeInterface.getMetaDataFromMediaUri(mediaUrl);
    }

    @Override
    public List<MediaItem> getChildMediaDataFromMediaUri(String mediaString) throws Metadata.MetadataException {
        return ifeInterface.getChildMediaDataFromMediaUri(mediaString);
    }

    @Override
    public void seatMediaRemoteControllerConnectedObservable(ConnectableObservable<SeatMediaRemoteController> connectableObservable) {

        // Drops any earlier subscription, so only one controller stream feeds this object at a
        // time.
        if (mediaRemoteControlDisposable != null && !mediaRemoteControlDisposable.isDisposed()) {
            mediaRemoteControlDisposable.dispose();
        }
        // Subscribing to a ConnectableObservable does not start emissions; values arrive only
        // after its owner calls connect(). Each emitted controller goes through
        // setSeatMediaRemoteController.
        mediaRemoteControlDisposable = connectableObservable
                .subscribe(this::setSeatMediaRemoteController);
    }

    @Override
    public void setRemoteCommandStatusPublishSubject(BehaviorSubject<RemoteCommandStatus> remoteCommandStatusPublishSubject) {
        // Both delegates publish status to the same subject, so observers see one stream whichever
        // delegate is active.
        mediaRemoteControl.setRemoteCommandStatusPublishSubject(remoteCommandStatusPublishSubject);
        mediaQueueRemoteControl.setRemoteCommandStatusPublishSubject(remoteCommandStatusPublishSubject);
    }

    @Override
    public void setSeatRemoteMediaQueue(SeatRemoteMediaQueueV1 mSeatRemoteMediaQueue) {
        seatRemoteMediaQueue = mSeatRemoteMediaQueue;
        mediaRemoteControl.setSeatRemoteMediaQueue(mSeatRemoteMediaQueue);
        mediaQueueRemoteControl.setSeatRemoteMediaQueue(mSeatRemoteMediaQueue);
    }

    @Override
    public void setPanasonicIfeProvider(IFEInterface ifeProvider) {
        ifeInterface = ifeProvider;
        // Also registers this object with both delegates, so they can reach the metadata lookups
        // here.
        mediaRemoteControl.setPanasonicRemoteControlInterface(this);
        mediaQueueRemoteControl.setPanasonicRemoteControlInterface(this);
    }

    @Override
    public void setMediaProgress(String mediaUri, int playbackProgress) {
        // Routes on the seat's parent media URI alone, without the playlist flag that the
        // transport commands also check.
        if (isPresentInMediaQueue(seatMediaRemoteController.getSeatPlayerInfo().getParentMediaUri())) {
            mediaQueueRemoteControl.setMediaProgress(mediaUri, playbackProgress);
        } else {
            mediaRemoteControl.setMediaProgress(mediaUri, playbackProgress);
        }
    }

}
