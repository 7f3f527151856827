// Stand-in for the Thales PED library's event listener: the seat events PedController hands to the app; each does nothing unless overridden.
package com.thalesifec.commonapps.pedlib.android;

import com.thalesifec.commonapps.pedlib.android.util.PedEnums;

/**
 * PedController calls these on the main looper, one event at a time to every registered listener,
 * in the order it posted them; onPairedNotConnected, onVideoTitleChanged, onAudioTrackChanged,
 * onAudioTrackIdChanged and onAlbumInfoChanged it never calls.
 */
public abstract class PedListener {

    public void onPairedWithSeat(String seatData, Object signalCookie) {
    }

    public void onPairedNotConnected(String seatData, Object signalCookie, String deviceConfigJSON) {
    }

    public void onPairedStateChanged(String seatData) {
    }

    public void onPedPromptRequest(String pedPromptJson) {
    }

    public void onGetPrefDataComplete(String payload, String token) {
    }

    public void onSendPersDataComplete(String responseCodes) {
    }

    public void onPersLoginStatusReceived(boolean isLoggedIn) {
    }

    public void volumeLevelChanged(double volumeLevel) {
    }

    public void onVideoTitleChanged(String videoTitle) {
    }

    public void onVideoDurationChanged(double duration) {
    }

    public void onVideoElapsedTimeChanged(double elapsedTime) {
    }

    public void onVideoPlayStatusChanged(PedEnums.VideoPlayStatus videoPlayStatus) {
    }

    public void onVideoMetaDataChanged(String videoMetaData) {
    }

    public void onAudioElapsedTimeChanged(double elapsedTime) {
    }

    public void onAudioDurationChanged(double duration) {
    }

    public void onAudioTrackChanged(String audioTrack) {
    }

    public void onAudioTrackIdChanged(int audioTrackId) {
    }

    public void onAudioPlayStatusChanged(PedEnums.AudioPlayStatus audioPlayStatus) {
    }

    public void onAlbumInfoChanged(String albumInfo) {
    }

    public void onAudioMetaDataChanged(String currentAudioMetaData, String completeAudioMetaData) {
    }

    public void onRepeatModeChanged(PedEnums.RepeatMode repeatMode) {
    }

    public void onShuffleChanged(boolean state) {
    }
}
