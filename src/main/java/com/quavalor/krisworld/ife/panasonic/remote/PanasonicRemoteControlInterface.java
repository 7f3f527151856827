/*
 * Contract for controlling the paired seat's media player from the app. It covers the setters that
 * wire in the seat's SDK objects, a status subject and a metadata provider, along with transport
 * commands, shuffle and repeat toggles, volume, progress and metadata lookups. launchMedia's
 * boolean tells the implementation whether playback starts from a playlist.
 */
package com.quavalor.krisworld.ife.panasonic.remote;

import aero.panasonic.inflight.services.metadata.v2.MediaItem;
import aero.panasonic.inflight.services.metadata.v2.Metadata;
import aero.panasonic.inflight.services.seatpairing.SeatMediaRemoteController;
import aero.panasonic.inflight.services.seatpairing.SeatRemoteControlV1;
import aero.panasonic.inflight.services.seatpairing.SeatRemoteMediaQueueV1;

import com.quavalor.help.companionapp.common.bean.Item;
import com.quavalor.krisworld.ife.panasonic.IFEInterface;

import io.reactivex.observables.ConnectableObservable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.List;

public interface PanasonicRemoteControlInterface {
    /**
     * Interface constants are implicitly public static final, so callers read this as
     * PanasonicRemoteControlInterface.SKIP_TIME_SEC. Its name marks the value as seconds.
     */
    int SKIP_TIME_SEC = 30;

    void setSeatRemoteControlV1(SeatRemoteControlV1 seatRemoteControlV1);

    void setSeatMediaRemoteController(SeatMediaRemoteController remoteController);

    void setRemoteCommandStatusPublishSubject(BehaviorSubject<RemoteCommandStatus> remoteCommandStatusPublishSubject);

    void setSeatRemoteMediaQueue(SeatRemoteMediaQueueV1 seatRemoteMediaQueue);

    void setPanasonicIfeProvider(IFEInterface ifeInterface);

    MediaItem getMetaDataFromMediaUri(String mediaUri) throws Metadata.MetadataException;

    void playOrPause();

    void playNextMedia();

    void playPreviousMedia();

    void toggleShuffleState();

    void toggleRepeatState();

    List<MediaItem> getChildMediaDataFromMediaUri(String mediaString) throws Metadata.MetadataException;

    /**
     * Implementations receive a stream of seat controllers here in place of a single
     * setSeatMediaRemoteController call.
     */
    void seatMediaRemoteControllerConnectedObservable(ConnectableObservable<SeatMediaRemoteController> connectableObservable);

    void setMediaProgress(String mediaUri, int playbackProgress);

    void setVolume(int value);

    void stopMedia();

    void skipForward();

    void skipBackward();

    /**
     * The boolean chooses between playlist and single-media handling in implementations; the
     * subtitle and audio codes are passed through as given.
     */
    void launchMedia(Item mediaItem, List<Item> mediaItems
            , String subtitleCode, String audioTrackCode, boolean isFromPlayList);
}
