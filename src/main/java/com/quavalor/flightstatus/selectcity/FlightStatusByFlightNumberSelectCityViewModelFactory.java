/*
 * Builds the ordered row list for the select-city screen from a flight result: a message row taken
 * from the first flight's first segment, a card header, city rows for segments scheduled on the
 * travel date with separators between them, then a card footer. getFlightSelectionList does the
 * per-segment filtering and separator placement, and generateViewModels wraps its result with the
 * fixed rows.
 */
package com.quavalor.flightstatus.selectcity;

import com.quavalor.msl.flightstatus.Flight;
import com.quavalor.msl.flightstatus.OdInfo;
import com.quavalor.msl.flightstatus.Segment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FlightStatusByFlightNumberSelectCityViewModelFactory {

    @Inject
    public FlightStatusByFlightNumberSelectCityViewModelFactory() {

    }

    public List<FlightStatusByFlightNumberSelectCityViewModel> generateViewModels(String direction,
                                                                                  String travelDate,
                                                                                  List<Flight> flights) {
        List<FlightStatusByFlightNumberSelectCityViewModel> viewModels = new ArrayList<>();

        // Requires a non-empty flights list whose first flight has at least one segment, since
        // get(0) throws otherwise; only that first segment supplies the airline code and flight
        // number shown in the message.
        Flight flight = flights.get(0);
        Segment segment = flight.getSegments().get(0);
        String airlineCode = segment.getAirlineCode();
        String flightNumber = segment.getFlightNumber();

        viewModels.add(new FlightStatusByFlightNumberSelectCityMessageViewModel(direction,
                travelDate,
                airlineCode,
                flightNumber));

        viewModels.add(new FlightStatusByFlightNumberSelectCityCardHeaderViewModel());

        viewModels.addAll(getFlightSelectionList(flights, direction, travelDate));

        viewModels.add(new FlightStatusByFlightNumberSelectCityCardFooterViewModel());

        return viewModels;
    }

    private List<FlightStatusByFlightNumberSelectCityViewModel> getFlightSelectionList(List<Flight> flights,
                                                                                       String direction,
                                                                                       String travelDate) {
        List<FlightStatusByFlightNumberSelectCityViewModel> viewModels = new ArrayList<>();

        // Every segment of every flight is checked, so one flight can yield several city rows,
        // each carrying the whole Flight.
        for (int i = 0; i < flights.size(); i++) {
            Flight flight = flights.get(i);

            List<Segment> segments = flight.getSegments();
            for (int j = 0; j < segments.size(); j++) {
                OdInfo odInfo;
                // "A" marks arrival: match on the destination, otherwise on the origin
                if (direction.equals("A")) {
                    odInfo = flight.getSegments().get(j).getDestination();
                } else {
                    odInfo = flight.getSegments().get(j).getOrigin();
                }

                // A plain string prefix test: a segment is kept only when its scheduled time text
                // begins exactly with travelDate, so both must share the same format.
                if (odInfo.getScheduledTime().startsWith(travelDate)) {
                    viewModels.add(new FlightStatusByFlightNumberSelectCityItemViewModel(odInfo.getCityName(),
                            odInfo.getAirportCode(),
                            flight));

                    // Keyed on the rows already added. Every matching row except the first is
                    // preceded by a separator, so separators only ever sit between rows.
                    boolean instanceIsNotFirst = viewModels.size() > 1;
                    if (instanceIsNotFirst) {
                        // Inserting at size - 1 puts the separator just before the row just added.
                        // After the second match the list is item1, item2, and the insert at index
                        // 1 gives item1, separator, item2.
                        viewModels.add(viewModels.size() - 1, new FlightStatusByFlightNumberSelectCityCardSeparatorViewModel());
                    }
                }
            }
        }

        return viewModels;
    }
}
