package com.quavalor.seatmap.support;

import com.quavalor.seatmap.list.seatnormal.SeatNormalViewModel;

import javax.inject.Inject;

/**
 * Reads the seat characteristic codes a seat carries: "E" exit row, "B" bassinet, "1W" window
 * seat without a window, "UD" bubble seat (an upper deck seat under the bubble). Codes are matched
 * like SeatUtilities matches "B": by containment.
 */
public class SeatCharacteristicsHelper {

    static final String EMERGENCY_EXIT = "E";
    static final String BASSINET = "B";
    static final String WINDOWLESS = "1W";
    static final String BUBBLE = "UD";

    @Inject
    public SeatCharacteristicsHelper() {
    }

    public boolean isEmergencyExitSeat(SeatNormalViewModel seat) {
        return has(seat, EMERGENCY_EXIT);
    }

    public boolean isBassinetSeat(SeatNormalViewModel seat) {
        return seat.isBassinet();
    }

    public boolean isWindowlessSeat(SeatNormalViewModel seat) {
        return has(seat, WINDOWLESS);
    }

    public boolean isBubbleSeat(SeatNormalViewModel seat) {
        return has(seat, BUBBLE);
    }

    public boolean isWindowlessAndEmergencyExitSeat(SeatNormalViewModel seat) {
        return isWindowlessSeat(seat) && isEmergencyExitSeat(seat);
    }

    public boolean isBubbleAndEmergencyExitSeat(SeatNormalViewModel seat) {
        return isBubbleSeat(seat) && isEmergencyExitSeat(seat);
    }

    public boolean isWindowlessBubbleAndEmergencyExitSeat(SeatNormalViewModel seat) {
        return isWindowlessSeat(seat) && isBubbleSeat(seat) && isEmergencyExitSeat(seat);
    }

    private boolean has(SeatNormalViewModel seat, String code) {
        return seat.getCharacteristics() != null && seat.getCharacteristics().contains(code);
    }
}
