// Stand-in for the Thales PED library's seat enums (no vendor build is available).
package com.thalesifec.commonapps.pedlib.android.util;

public final class PedEnums {

    private PedEnums() {
    }

    public enum SeatClassType {
        ECONOMY, PREMIUM_ECONOMY, BUSINESS, FIRST
    }

    public enum AudioPlayStatus {
        PLAYING, PAUSED, STOPPED
    }

    public enum VideoPlayStatus {
        PLAYING, PAUSED, STOPPED, COMPLETED;

        public boolean isPlaying() {
            return this == PLAYING;
        }
    }

    public enum RepeatMode {
        REPEAT_NONE(0), REPEAT_ONE(1), REPEAT_ALL(2);

        private final int index;

        RepeatMode(int index) {
            this.index = index;
        }

        public int getIndex() {
            return index;
        }
    }

    /** What the seat is playing. */
    public enum MediaType {
        NONE, CD, MOVIE, TV
    }
}
