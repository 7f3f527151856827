/*
 * Contract shared by the KrisWorld presenters for driving media on the seat. It covers launching
 * an item with its list, subtitle and audio track, and the playback controls the remote panel
 * uses.
 */
package com.quavalor.krisworld.common.presenter;

import com.quavalor.help.companionapp.common.bean.Item;
import com.quavalor.krisworld.ife.panasonic.remote.RemoteCommandStatus;

import java.util.List;

import io.reactivex.subjects.BehaviorSubject;

/**
 * What every KrisWorld presenter does with the seat: launch media on it and control its playback.
 */
public interface BasePresenter {

    /**
     * Being a BehaviorSubject, it replays the latest status to each new subscriber.
     */
    BehaviorSubject<RemoteCommandStatus> getRemoteCommandStatusPublishSubject();

    void launchMedia(Item item, List<Item> itemList, String subtitleCode, String audioTrackCode, boolean isFromPlayList);

    void playOrPauseMediaOnIfe();

    void stopMedia();

    void skipForward();

    void skipBackward();

    void setMediaProgress(String mediaId, int progress);

    void playNextMedia();

    void playPreviousMedia();

    void setVolume(int volume);

    void toggleShuffleState();

    void toggleRepeatState();
}
