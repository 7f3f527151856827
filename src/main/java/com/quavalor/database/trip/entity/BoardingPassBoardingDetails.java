/*
 * Groups boarding time, group, gate, seat and pre-check flag, which BoardingPass embeds under the
 * boarding_details_ prefix; it has no table of its own.
 */
package com.quavalor.database.trip.entity;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Embedded;

public class BoardingPassBoardingDetails {

    @ColumnInfo(name = "boarding_time")
    private final String boardingTime;

    /**
     * A primitive int, so Room stores it as a NOT NULL column and it can never be absent.
     */
    @ColumnInfo(name = "boarding_group")
    private final int boardingGroup;

    @ColumnInfo(name = "boarding_gate")
    private final String boardingGate;

    @Embedded(prefix = "seat_")
    private final BoardingPassSeat seat;

    /**
     * Boxed Boolean, so the value may be null as well as true or false; SQLite stores it as an
     * integer.
     */
    @ColumnInfo(name = "tsa_precheck")
    private final Boolean tsaPrecheck;

    public BoardingPassBoardingDetails(String boardingTime, int boardingGroup,
                                       String boardingGate, BoardingPassSeat seat, Boolean tsaPrecheck) {
        this.boardingTime = boardingTime;
        this.boardingGroup = boardingGroup;
        this.boardingGate = boardingGate;
        this.seat = seat;
        this.tsaPrecheck = tsaPrecheck;
    }

    public String getBoardingTime() {
        return boardingTime;
    }

    public int getBoardingGroup() {
        return boardingGroup;
    }

    public String getBoardingGate() {
        return boardingGate;
    }

    public BoardingPassSeat getSeat() {
        return seat;
    }

    public Boolean getTsaPrecheck() {
        return tsaPrecheck;
    }
}
