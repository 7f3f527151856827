/*
 * Holds the data for one seat cell: seat number, column, cabin class, zone, bassinet and occupied
 * flags, the raw characteristics string and the passenger initial to display. It passes a column
 * count of 1 to the parent, scaled by columnSpanOffset, and reports view type 0, while
 * SpaceViewModel reports 3.
 */
package com.quavalor.seatmap.list.seatnormal;

import com.quavalor.seatmap.list.SeatMapViewModel;

public class SeatNormalViewModel extends SeatMapViewModel {
    /**
     * AlignmentViewModelProvider reads this to decide whether a following centre seat goes before
     * or after its space ("M" or empty puts the seat first).
     */
    private final String characteristics;
    private boolean occupied;
    private boolean bassinet;
    private boolean selected;
    private String zone;
    private String column;
    private String passengerInitial;
    private String seatNumber;
    /**
     * Starts false, so an initial shows unless setHideInitialName(true) is called; only the
     * occupied branch of SeatNormalViewHolder reads it.
     */
    private boolean isHideInitialName = false;

    public SeatNormalViewModel(String seatNumber, String zone, boolean bassinet, int columnSpanOffset, String cabinClassCode,
                               String column, String passengerInitial, String characteristics, boolean occupied) {
        super(cabinClassCode, 1, columnSpanOffset);
        this.seatNumber = seatNumber;
        this.zone = zone;
        this.bassinet = bassinet;
        this.passengerInitial = passengerInitial;
        // Every new seat starts unselected whatever the other arguments are; only setSelected
        // changes this.
        this.selected = false;
        this.column = column;
        this.characteristics = characteristics;
        this.occupied = occupied;
    }

    public boolean isOccupied() {
        return occupied;
    }

    public String getZone() {
        return zone;
    }

    public boolean isBassinet() {
        return bassinet;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public int getType() {
        return 0;
    }

    public String getColumn() {
        return column;
    }

    public String getPassengerInitial() {
        return passengerInitial;
    }

    /**
     * Lets the initial change after construction; AlignmentViewModelProvider always creates seats
     * with an empty one.
     */
    public void setPassengerInitial(String initial) {
        this.passengerInitial = initial;
    }

    public String getCabinClass() {
        return cabinClassCode;
    }

    public String getSeatNumber() {
        return seatNumber;
    }

    public String getCharacteristics() {
        return characteristics;
    }

    public boolean isHideInitialName() {
        return isHideInitialName;
    }

    public void setHideInitialName(boolean hideInitialName) {
        isHideInitialName = hideInitialName;
    }

    @Override
    public String toString() {
        // Prints only characteristics and zone.
        return "SeatMapViewModel{" +
                "characteristics='" + characteristics + '\'' +
                "zone='" + getZone() + '\'' +
                '}';
    }
}
