/*
 * Contract for a media player remote control: lifecycle hooks; playback, seek, track navigation,
 * repeat, shuffle and volume commands; and a subject that publishes ThalesRemoteCommand status
 * updates.
 */
package com.quavalor.krisworld.thales.ife.thales.mediaPlayerControl;

import com.quavalor.help.companionapp.common.bean.Item;
import com.quavalor.krisworld.thales.common.baseui.ThalesRemoteCommand;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

public interface ThalesMediaPlayerRemoteCommandInterface {
    void onResume();

    void onPause();

    ThalesRemoteCommand processPlayingMediaMetadata(String params);

    String getPlayingMediaType();

    String getPlayingMediaMetadata();

    void onMediaSeekTo(int progression);

    void playPause();

    void playMedia(String mediaId, String url, String mediaType, String videoLanguage, List<Item> videoSubtitle);

    void playMusic(String mediaId, int trackNo, boolean shuffle);

    /**
     * This is a PublishSubject, so subscribers receive only statuses published after they
     * subscribe.
     */
    PublishSubject<ThalesRemoteCommand> getRemoteCommandStatusPublishSubject();

    void previousItem();

    void nextItem();

    void forward();

    void rewind();

    void stopMedia();

    void volumnUp();

    void volumnDown();

    void setRepeat();

    void setShuffle();

    void setVolumeLevel(double value);
}
