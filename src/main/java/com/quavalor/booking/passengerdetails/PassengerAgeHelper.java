/*
 * Sorts passengers into adult, child or infant by comparing a date of birth with the departure
 * date of the booking's first flight, and decides whether a passenger model counts as under 18.
 * Every check reads the departure time from BookingSessionProvider, formats it as a "dd / MM /
 * yyyy" string and parses that string back into a LocalDate. Ages are therefore measured against
 * the departure day, not against today.
 */
package com.quavalor.booking.passengerdetails;

import android.support.annotation.NonNull;

import com.quavalor.baseui.DateFormatter;
import com.quavalor.booking.BookingSessionProvider;
import com.quavalor.booking.passengerdetails.passenger.AdultPassengerModel;
import com.quavalor.booking.passengerdetails.passenger.BasePassengerModel;
import com.quavalor.booking.passengerdetails.passenger.child.ChildPassengerModel;
import com.quavalor.booking.passengerdetails.passenger.infant.InfantPassengerModel;

import javax.inject.Inject;

import org.threeten.bp.LocalDate;

public class PassengerAgeHelper {

    private final BookingSessionProvider bookingSessionProvider;
    private final DateFormatter dateFormatter;

    @Inject
    public PassengerAgeHelper(BookingSessionProvider bookingSessionProvider,
                              DateFormatter dateFormatter) {
        this.bookingSessionProvider = bookingSessionProvider;
        this.dateFormatter = dateFormatter;
    }

    /**
     * Takes the birth date as "yyyy-MM-dd"; the passenger is an adult once the twelfth birthday
     * falls on or before departure, e.g. born 2010-05-01 and departing 01 / 05 / 2022 gives
     * exactly 12 and returns true.
     */
    public boolean isAdultPassenger(String dob) {
        LocalDate currentDate = getFormattedDate(getDepartureDateFromFirstFlight());
        LocalDate dobDate = dateFormatter.formatLocalDate(dob, "yyyy-MM-dd");
        return dobDate != null && (dobDate.plusYears(12).isEqual(currentDate) || dobDate.plusYears(12).isBefore(currentDate));
    }

    public boolean isChildPassenger(String dob) {
        LocalDate currentDate = getFormattedDate(getDepartureDateFromFirstFlight());
        LocalDate dobDate = dateFormatter.formatLocalDate(dob, "yyyy-MM-dd");
        // Child means the twelfth birthday is still after departure but the second is on or before
        // it; with the adult and infant checks, every non-null parsed date falls in exactly one
        // band, while a null parse makes all three return false.
        return dobDate != null && dobDate.plusYears(12).isAfter(currentDate) && (dobDate.plusYears(2).isEqual(currentDate) || dobDate.plusYears(2).isBefore(currentDate));
    }

    public boolean isInfantPassenger(String dob) {
        LocalDate currentDate = getFormattedDate(getDepartureDateFromFirstFlight());
        LocalDate dobDate = dateFormatter.formatLocalDate(dob, "yyyy-MM-dd");
        return dobDate != null && dobDate.plusYears(2).isAfter(currentDate);
    }

    /**
     * Child and infant models count by type alone; only adult models are checked against their
     * date of birth.
     */
    public boolean isPassengerUnder18(BasePassengerModel currentPassengerModel) {
        return (isChild(currentPassengerModel) || isAdultUnder18(currentPassengerModel) || isInfant(currentPassengerModel));
    }

    private boolean isChild(BasePassengerModel passengerModel) {
        return passengerModel instanceof ChildPassengerModel;
    }

    private boolean isInfant(BasePassengerModel passengerModel) {
        return passengerModel instanceof InfantPassengerModel;
    }

    private boolean isAdultUnder18(BasePassengerModel passengerModel) {
        boolean isUnder18Adult = false;

        if (passengerModel instanceof AdultPassengerModel) {
            // Adult models hold their birth date in the "dd / MM / yyyy" pattern, unlike the
            // strings the three public checks take; a null parse result leaves the answer false.
            LocalDate dob = getFormattedDate(((AdultPassengerModel) passengerModel).getDateOfBirth());
            LocalDate currentDate = getFormattedDate(getDepartureDateFromFirstFlight());

            if (dob != null) {
                LocalDate after18Years = dob.plusYears(18);
                isUnder18Adult = after18Years.isAfter(currentDate);
            }
        }

        return (isUnder18Adult);
    }

    private LocalDate getFormattedDate(String dobDate) {
        return dateFormatter.formatLocalDate(dobDate, "dd / MM / yyyy");
    }

    @NonNull
    private String getDepartureDateFromFirstFlight() {
        return dateFormatter.formatDateTime(bookingSessionProvider.getFirstFlight().getDepartureTime(), "dd / MM / yyyy");
    }
}
