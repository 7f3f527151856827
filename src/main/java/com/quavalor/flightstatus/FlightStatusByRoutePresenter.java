/*
 * Runs a flight-status search by route and turns the outcome into a screen change. onSearchClicked
 * builds a request, subscribes to the service call with spinner show and hide hooks, and adds the
 * subscription to a CompositeDisposable that onViewDetachedFromWindow clears. The response and
 * error handlers call back into the view given to setView. That view must be set before a search,
 * because the hooks and handlers dereference it.
 */
package com.quavalor.flightstatus;

import com.quavalor.baseui.DateFormatter;
import com.quavalor.baseui.DateTimeProvider;
import com.quavalor.msl.flightstatus.Flight;
import com.quavalor.msl.flightstatus.FlightStatusResponse;
import com.quavalor.msl.flightstatus.FlightStatusRouteRequest;
import com.quavalor.msl.flightstatus.FlightStatusService;
import com.quavalor.network.MslException;
import com.quavalor.network.MslExceptionModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class FlightStatusByRoutePresenter implements FlightStatusByRouteContract.Presenter {

    private final FlightStatusRouteRequestFactory flightStatusRouteRequestFactory;
    private final FlightStatusService flightStatusService;
    /**
     * Holds every search subscription made through this presenter.
     */
    private final CompositeDisposable compositeDisposable;
    private final DateTimeProvider dateTimeProvider;
    private final DateFormatter dateFormatter;
    /**
     * Null until setView is called.
     */
    private FlightStatusByRouteContract.View view;

    /**
     * Pattern for the current-time text passed to the next screen: hour and minute first, then
     * day, short month name and four-digit year.
     */
    private final String DATE_FORMAT = "HH:mm, d MMM yyyy";

    @Inject
    public FlightStatusByRoutePresenter(FlightStatusRouteRequestFactory flightStatusRouteRequestFactory,
            FlightStatusService flightStatusService, CompositeDisposable compositeDisposable,
            DateTimeProvider dateTimeProvider, DateFormatter dateFormatter) {
        this.flightStatusRouteRequestFactory = flightStatusRouteRequestFactory;
        this.flightStatusService = flightStatusService;
        this.compositeDisposable = compositeDisposable;
        this.dateTimeProvider = dateTimeProvider;
        this.dateFormatter = dateFormatter;
    }

    @Override
    public void setView(FlightStatusByRouteContract.View view) {
        this.view = view;
    }

    @Override
    public void onSearchClicked(String originAirportCode, String destinationAirportCode, String direction,
            String travelDate) {
        // The factory takes travelDate before direction, which is the reverse of this method's
        // parameter order.
        FlightStatusRouteRequest request = flightStatusRouteRequestFactory.getRequest(originAirportCode,
                destinationAirportCode, travelDate, direction);

        // The spinner is shown when the subscription starts and hidden when the call ends with
        // either a result or an error, before the matching handler updates the view.
        Disposable flightStatusDisposable = flightStatusService.getFlightStatusByRoute(request)
                .doOnSubscribe(__ -> view.showLoadingSpinner())
                .doOnTerminate(() -> view.hideLoadingSpinner())
                .subscribe(this::handleResponse, this::handleError);

        compositeDisposable.add(flightStatusDisposable);
    }

    @Override
    public void onViewDetachedFromWindow() {
        // clear disposes the pending searches but leaves the container usable, so a search started
        // after the page is attached again can still be added.
        compositeDisposable.clear();
    }

    private void handleResponse(FlightStatusResponse flightStatusResponse) {
        // The timestamp is taken when the response arrives, not when the search was clicked.
        String currentDateTime = dateFormatter.formatDateTime(dateTimeProvider.getToday(), DATE_FORMAT);
        // More than one flight opens the chooser. No flight shows the generic error. Otherwise the
        // first flight goes straight to details.
        if (flightStatusResponse.getFlights().isEmpty()) {
            view.showGenericError();
        } else if (flightStatusResponse.getFlights().size() > 1) {
            view.launchFlightStatusSelectFlight(flightStatusResponse.getOriginCityName(),
                    flightStatusResponse.getDestinationCityName(), flightStatusResponse.getDirection(),
                    flightStatusResponse.getTravelDate(), flightStatusResponse.getFlights(), currentDateTime);
        } else {
            view.launchFlightStatusFlightDetails(flightStatusResponse.getFlights().get(0), currentDateTime);
        }
    }

    private void handleError(Throwable error) {
        // An MslException carries a model whose title and message go into an OK dialog. Any other
        // throwable gets the generic error dialog.
        if (error instanceof MslException) {
            MslExceptionModel exceptionModel = ((MslException) error).getExceptionModel();
            view.showMslError(exceptionModel.getTitle(), exceptionModel.getMessage());
        } else {
            view.showGenericError();
        }
    }
}
