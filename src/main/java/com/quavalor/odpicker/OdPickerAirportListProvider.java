/*
 * Picks the source of the airport list for one picker screen, from a picker type code and whether
 * the origin or the destination is being chosen. For ST, SC, BO and RB, both sides come from the
 * airport provider, with the picker type passed as the category. For FD, only the origin comes
 * from the provider. The FD destination is the caller's own list, emitted once. Any other
 * pickerType or odType throws UnsupportedOperationException right away, before an Observable is
 * returned.
 */
package com.quavalor.odpicker;

import com.quavalor.msl.airport.Airport;
import com.quavalor.msl.airport.AirportProvider;

import io.reactivex.Observable;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class OdPickerAirportListProvider {

    private final AirportProvider airportProvider;

    @Inject
    public OdPickerAirportListProvider(AirportProvider airportProvider) {
        this.airportProvider = airportProvider;
    }

    /**
     * pickerType and odType must be non-null, because a switch on a null String throws
     * NullPointerException. airportList is read only in the FD destination branch.
     */
    public Observable<List<Airport>> getAirportListObservable(String pickerType, String odType, List<Airport> airportList) {
        switch (pickerType) {
            case "ST":
            case "SC":
            case "BO":
            case "RB":
                switch (odType) {
                    case "origin":
                        return airportProvider.getOriginAirportsByCategory(pickerType);

                    case "destination":
                        return airportProvider.getDestinationAirportsByCategory(pickerType);

                    default:
                        throw new UnsupportedOperationException("No such airport odType");
                }

            case "FD":
                switch (odType) {
                    case "origin":
                        return airportProvider.getOriginAirportsByCategory(pickerType);

                    case "destination":
                        // A null list becomes an empty list, so subscribers still get one emission
                        // and later stages such as toList see no items.
                        if (airportList == null) {
                            return Observable.just(Collections.emptyList());
                        }
                        return Observable.just(airportList);

                    default:
                        throw new UnsupportedOperationException("No such airport odType");
                }

            default:
                throw new UnsupportedOperationException("No such od pickerType");
        }
    }
}
