/*
 * Formats passenger data for display: full names, initials, the chosen seat number, and a seat
 * number to pre-select by passenger id. Context is used only to read the dash string shown when no
 * seat is set.
 */
package com.quavalor.seatmap.support;

import android.content.Context;

import com.quavalor.seatmap.R;
import com.quavalor.seatmap.SeatMapData;
import com.quavalor.seatmap.SeatSelectionSession;

import java.util.List;

import javax.inject.Inject;

public class SeatPassengerTransformer {
    private final Context context;

    @Inject
    public SeatPassengerTransformer(Context context) {
        this.context = context;
    }

    /**
     * A null first name yields only the last name, while an empty first name still adds the space,
     * giving " Smith".
     */
    public String getPassengerName(SeatMapData.Passenger passenger) {
        return passenger.getFirstName() == null ? passenger.getLastName() : passenger.getFirstName() + " " + passenger.getLastName();
    }

    public String getSeatNumber(SeatMapData.Passenger passenger) {
        SeatMapData.SeatSelected proposedSeat = passenger.getSeatSelected();
        String seatNumber = (proposedSeat != null) ? proposedSeat.getSeatNumber() : null;

        // A missing selection, a null seat number and an empty seat number all fall back to the
        // dash string.
        return (seatNumber == null || seatNumber.isEmpty()) ? context.getString(R.string.seat_selection_seat_map_dash) : seatNumber;
    }

    /**
     * The last name must be non-empty, since charAt(0) on an empty string throws. For example,
     * "Ana" and "Lee" give "AL", and a null first name gives "L".
     */
    public String getInitials(SeatMapData.Passenger passenger) {
        String initials = "" + passenger.getLastName().charAt(0);
        if (passenger.getFirstName() == null || passenger.getFirstName().isEmpty()) {
            return initials;
        }

        return passenger.getFirstName().charAt(0) + initials;
    }

    /**
     * Uses the same rule as getInitials, applied to the selection session's passenger type.
     */
    public String getSeatSelectedInitials(SeatSelectionSession.Passenger passenger) {
        String initials = "" + passenger.getLastName().charAt(0);
        if (passenger.getFirstName() == null || passenger.getFirstName().isEmpty()) {
            return initials;
        }

        return passenger.getFirstName().charAt(0) + initials;
    }

    /**
     * Find a seat number to pre-select for the passenger for a particular segment
     */
    public String getPassengerPreSelectedSeat(List<SeatMapData.Passenger> passengers, int passengerId) {
        // The first passenger with a matching id and a selection wins, and a match without a
        // selection is skipped. Only one leading zero is removed, so "07A" becomes "7A" and "007A"
        // becomes "07A". Null is returned when nothing matches.
        for (SeatMapData.Passenger passenger: passengers) {
            if (passenger.getPassengerId() == passengerId && passenger.getSeatSelected() != null) {
                String seatNumber = passenger.getSeatSelected().getSeatNumber();
                // A leading zero in the seat number is removed.
                return seatNumber != null && seatNumber.startsWith("0")
                        ? seatNumber.substring(1)
                        : seatNumber;
            }
        }
        return null;
    }
}
