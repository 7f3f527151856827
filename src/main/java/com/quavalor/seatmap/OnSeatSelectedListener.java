package com.quavalor.seatmap;

/**
 * Told by a passenger's seat map page when the seat chosen for that passenger changes, so the
 * passenger's tab can show the new seat number and price.
 */
public interface OnSeatSelectedListener {

    void onSeatSelected(String seatNumber, int selectedSeatPassengerPosition, String seatPrice);
}
