/*
 * Decides whether passengers are aged at least 12 and under 16 on the first flight's departure
 * date. This is done only when the edge-case helper reports a GB or IE departure under the enabled
 * flags. Both dates become LocalDate values through DateFormatter with the pattern "dd / MM /
 * yyyy", so a passenger's date-of-birth string must follow that pattern.
 */
package com.quavalor.booking.passengerdetails;

import com.quavalor.baseui.DateFormatter;
import com.quavalor.booking.BookingSessionProvider;
import com.quavalor.booking.FlightModel;
import com.quavalor.booking.TravellingPassenger;

import java.util.List;

import javax.inject.Inject;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;

public class PassengerMinorHelper {

    private BookingSessionProvider bookingSessionProvider;
    private DateFormatter dateFormatter;
    private PassengerEdgeCasesHelper passengerEdgeCasesHelper;

    @Inject
    public PassengerMinorHelper(BookingSessionProvider bookingSessionProvider,
                                DateFormatter dateFormatter,
                                PassengerEdgeCasesHelper passengerEdgeCasesHelper) {
        this.bookingSessionProvider = bookingSessionProvider;
        this.dateFormatter = dateFormatter;
        this.passengerEdgeCasesHelper = passengerEdgeCasesHelper;
    }

    /**
     * Returns false without checking ages when the route test fails. Otherwise returns true if any
     * passenger is in the band, and false for an empty list.
     */
    public boolean hasGbMinor(List<TravellingPassenger> passengers) {
        if (passengerEdgeCasesHelper.checkOriginFromUk()) {
            return hasMinor(passengers);
        }

        return false;
    }

    public boolean isGbMinor(TravellingPassenger passenger) {
        if (passengerEdgeCasesHelper.checkOriginFromUk()) {
            return checkMinor(passenger);
        }

        return false;
    }

    private boolean hasMinor(List<TravellingPassenger> passengers) {

        for (TravellingPassenger passenger : passengers) {
            if (checkMinor(passenger)) {
                return true;
            }
        }

        return false;
    }

    /**
     * The band includes the 12th birthday and excludes the 16th: a passenger turning 12 on the
     * departure day counts, and one turning 16 that day does not. The first flight is read again
     * for every passenger checked.
     */
    private boolean checkMinor(TravellingPassenger passenger) {
        FlightModel flightModel = bookingSessionProvider.getFirstFlight();
        LocalDateTime flightDate = flightModel.getDepartureTime();

        // Formatting and then parsing drops the time of day, so only calendar dates are compared.
        String flightDateString = dateFormatter.formatDateTime(flightDate, "dd / MM / yyyy");
        LocalDate flightLocalDate = dateFormatter.formatLocalDate(flightDateString, "dd / MM / yyyy");

        LocalDate twelveYearsAgo = flightLocalDate.minusYears(12);
        LocalDate sixteenYearsAgo = flightLocalDate.minusYears(16);

        String dateOfBirthString = passenger.getDateOfBirth();
        LocalDate dateOfBirth = dateFormatter.formatLocalDate(dateOfBirthString, "dd / MM / yyyy");

        return (dateOfBirth.isBefore(twelveYearsAgo) || dateOfBirth.isEqual(twelveYearsAgo)) && dateOfBirth.isAfter(sixteenYearsAgo);
    }
}
