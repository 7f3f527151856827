/*
 * Checks the flight-schedule presenter with a hand-written view that logs each call as a string.
 * An update with no destination must turn the search button off, and a complete update must turn
 * it on. A click must hand the view the schedule page's parameter string, built by
 * FlightScheduleParamFactory.
 */
package com.quavalor.parallel.flightschedule;

import com.quavalor.baseui.DateFormatter;

import org.junit.Test;
import org.threeten.bp.LocalDate;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * Flight schedules: the search stays off until both cities and both dates are chosen, and the
 * schedule page gets the route and dates as its POST parameters.
 */
public class FlightScheduleSearchTest {

    @Test
    public void searchNeedsBothCitiesAndSendsTheRouteAndDatesToTheSchedulePage() {
        List<String> seen = new ArrayList<>();
        FlightSchedulePresenter presenter = new FlightSchedulePresenter(new FlightScheduleParamFactory(new DateFormatter()));
        presenter.setView(new FlightScheduleContract.View() {
            @Override
            public void toggleSearchButton(boolean value) {
                seen.add("search " + value);
            }

            @Override
            public void proceed(String params) {
                seen.add(params);
            }
        });
        LocalDate departure = LocalDate.of(2027, 3, 5);
        LocalDate ret = LocalDate.of(2027, 3, 12);

        // The empty destination counts as not chosen, which gives the first logged entry, "search
        // false".
        presenter.onSearchUpdated("Singapore", "", departure, ret);
        presenter.onSearchUpdated("Singapore", "London", departure, ret);
        // Dates come out as day/month/year, so 5 March 2027 becomes 05/03/2027. The trip type is
        // passed through exactly as given, space included.
        presenter.onSearchClicked(new FlightScheduleParams("SIN", "LHR", "Round Trip", departure, ret));

        assertEquals("search false", seen.get(0));
        assertEquals("search true", seen.get(1));
        assertEquals("BoardingPoint=SIN&DestinationPoint=LHR&DepartureDate=05/03/2027&ReturnDate=12/03/2027&tripType=Round Trip",
                seen.get(2));
    }
}
