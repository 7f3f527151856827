/*
 * Subscribes to a stream of flight number text and, for each emission, tells the callback whether
 * the trimmed text is non-empty.
 */
package com.quavalor.flightstatus;

import io.reactivex.Observable;

import javax.inject.Inject;

public class FlightNumberStyleValidator {

    @Inject public FlightNumberStyleValidator() {
    }

    public void validateFlightNumber(FlightNumberStyleCallback view, Observable<CharSequence> flightNumberStream) {
        isNotEmpty(flightNumberStream).subscribe(view::setStyleEnabled);
    }

    private Observable<Boolean> isNotEmpty(Observable<CharSequence> flightNumberStream) {
        // Text of spaces only trims to empty and gives false; any non-blank character gives true.
        return flightNumberStream.map(flightNumber -> flightNumber.toString().trim().length() != 0);
    }

}
