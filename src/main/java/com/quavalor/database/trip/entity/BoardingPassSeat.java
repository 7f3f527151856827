/*
 * Holds seat details embedded within BoardingPassBoardingDetails; the nested prefixes make
 * seatSelected the boarding_details_seat_seat_selected column of the boardingpass table.
 */
package com.quavalor.database.trip.entity;

import android.arch.persistence.room.ColumnInfo;

public class BoardingPassSeat {

    @ColumnInfo(name = "seat_deck_info")
    private final String seatDeckInfo;

    @ColumnInfo(name = "seat_selected")
    private final String seatSelected;

    public BoardingPassSeat(String seatDeckInfo, String seatSelected) {
        this.seatDeckInfo = seatDeckInfo;
        this.seatSelected = seatSelected;
    }

    public String getSeatDeckInfo() {
        return seatDeckInfo;
    }

    public String getSeatSelected() {
        return seatSelected;
    }
}
