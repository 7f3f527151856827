/*
 * Declares the playback commands a media repository accepts (launching an item within a list with
 * subtitle and audio track codes, navigation, transport, shuffle, repeat, volume, progress) plus a
 * status stream.
 */
package com.quavalor.krisworld.common.repository;

import com.quavalor.help.companionapp.common.bean.Item;
import com.quavalor.krisworld.ife.panasonic.remote.RemoteCommandStatus;

import io.reactivex.subjects.BehaviorSubject;

import java.util.List;

public interface BaseRepository {

    void launchMedia(Item item, List<Item> mediaItems, String subtitleCode, String audioTrackCode, boolean isFromPlayList);

    void playPreviousMedia();

    void playNextMedia();

    void toggleShuffleState();

    void playOrPause();

    void skipForward();

    void skipBackward();

    void stopMedia();

    void toggleRepeatState();

    void setVolume(int volume);

    /**
     * A BehaviorSubject hands each new subscriber the latest status before later ones.
     */
    BehaviorSubject<RemoteCommandStatus> getRemoteCommandStatusPublishSubject();

    void setMediaProgress(String interval, int positionInSeconds);
}
