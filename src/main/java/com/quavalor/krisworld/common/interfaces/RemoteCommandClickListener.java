package com.quavalor.krisworld.common.interfaces;

/**
 * The buttons of the remote-control panel, handed on to the screen's presenter.
 */
public interface RemoteCommandClickListener {

    void onPlayPauseButtonClicked();

    void onStopButtonClicked();

    void skipForwardBy30();

    void skipBackwardBy30();

    void setMediaProgress(String id, int progressInSeconds);

    void playNextMedia();

    void playPreviousMedia();

    void setVolume(int volume);

    void toggleShuffleState();

    void toggleRepeatState();
}
