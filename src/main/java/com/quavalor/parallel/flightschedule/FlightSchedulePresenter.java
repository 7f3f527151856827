/*
 * Connects the schedule screen to the query builder: it enables the search button from the current
 * inputs and converts a search request into a query string that it hands back to the view.
 */
package com.quavalor.parallel.flightschedule;

import javax.inject.Inject;

import org.threeten.bp.LocalDate;

public class FlightSchedulePresenter implements FlightScheduleContract.Presenter  {

    private final FlightScheduleParamFactory flightScheduleParamFactory;
    /**
     * Set by setView; both callbacks use it, so setView must be called before either of them.
     */
    private FlightScheduleContract.View view;

    @Inject
    public FlightSchedulePresenter(FlightScheduleParamFactory flightScheduleParamFactory) {
        this.flightScheduleParamFactory = flightScheduleParamFactory;
    }

    @Override
    public void setView(FlightScheduleContract.View view){
        this.view = view;
    }

    @Override
    public void onSearchClicked(FlightScheduleParams params) {
        String flightScheduleParams = flightScheduleParamFactory.getParams(params);
        view.proceed(flightScheduleParams);
    }

    @Override
    public void onSearchUpdated(String originCityName, String destinationCityName, LocalDate departureDate, LocalDate returnDate) {
        // With an origin name set, an empty destination name and both dates set, the result is
        // false and the button stays disabled.
        view.toggleSearchButton(originCityName.length() > 0 && destinationCityName.length() > 0 && departureDate != null && returnDate != null);
    }
}
