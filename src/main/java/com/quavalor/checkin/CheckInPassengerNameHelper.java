/*
 * Builds display names for check-in passengers. It reads the title and booking names from a
 * FlightSegmentPassenger and passes the formatting to the injected NameFormatter.
 */
package com.quavalor.checkin;

import com.quavalor.common.NameFormatter;
import com.quavalor.msl.checkin.segment.FlightSegmentPassenger;

import javax.inject.Inject;

public class CheckInPassengerNameHelper {

    private final NameFormatter nameFormatter;

    @Inject
    public CheckInPassengerNameHelper(NameFormatter nameFormatter) {
        this.nameFormatter = nameFormatter;
    }

    public String getFullName(FlightSegmentPassenger passenger) {
        return nameFormatter.getFullName(passenger.getTitle(), passenger.getBookingFirstName(), passenger.getBookingLastName());
    }

    /**
     * When the infant is non-null, the adult's full name, including the title, is joined with the
     * infant's first and last name. The infant's title is not passed to the formatter. A null
     * infant falls back to the adult's name alone.
     */
    public String getFullNameWithInfant(FlightSegmentPassenger passenger, FlightSegmentPassenger infant) {
        if (null != infant) {
            String passengerName = getFullName(passenger);
            String infantName = nameFormatter.getFullName(infant.getBookingFirstName(), infant.getBookingLastName());
            return nameFormatter.getFullNameWithInfant(passengerName, infantName);
        }
        return getFullName(passenger);
    }
}
