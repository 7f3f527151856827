/*
 * Looks up flight status for an airline code, flight number and date, and routes the outcome to
 * the view. onSearchClicked builds a request through the request factory and calls
 * FlightStatusService. It shows a spinner for the length of the call and keeps the subscription in
 * a CompositeDisposable so onViewDetachedFromWindow can cancel it. setView must be called before a
 * search, since every callback writes through the view field. Responses are sorted into no
 * flights, several flights or one flight; errors are sorted into service errors with a title and
 * message, and all others.
 */
package com.quavalor.flightstatus;

import com.quavalor.baseui.DateFormatter;
import com.quavalor.baseui.DateTimeProvider;
import com.quavalor.msl.flightstatus.Flight;
import com.quavalor.msl.flightstatus.FlightStatusFlightNumberRequest;
import com.quavalor.msl.flightstatus.FlightStatusResponse;
import com.quavalor.msl.flightstatus.FlightStatusService;
import com.quavalor.network.MslException;
import com.quavalor.network.MslExceptionModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class FlightStatusByFlightNumberPresenter implements FlightStatusByFlightNumberContract.Presenter {

    /**
     * Pattern for the lookup timestamp handed to the next screen: hours and minutes, then day,
     * short month name and year.
     */
    private final String DATE_FORMAT = "HH:mm, d MMM yyyy";

    private final FlightStatusFlightNumberRequestFactory requestFactory;
    private final FlightStatusService flightStatusService;
    private final CompositeDisposable compositeDisposable;
    private final DateTimeProvider dateTimeProvider;
    private final DateFormatter dateFormatter;

    private FlightStatusByFlightNumberContract.View view;

    @Inject public FlightStatusByFlightNumberPresenter(FlightStatusFlightNumberRequestFactory requestFactory,
                FlightStatusService flightStatusService,
                CompositeDisposable compositeDisposable,
                DateTimeProvider dateTimeProvider,
                DateFormatter dateFormatter) {

        this.requestFactory = requestFactory;
        this.flightStatusService = flightStatusService;
        this.compositeDisposable = compositeDisposable;
        this.dateTimeProvider = dateTimeProvider;
        this.dateFormatter = dateFormatter;
    }

    @Override public void setView(FlightStatusByFlightNumberContract.View view) {
        this.view = view;
    }

    @Override public void onSearchClicked(String airlineCode, String flightNumber, String scheduledDepartureDate, String screenDateFormat) {
        FlightStatusFlightNumberRequest request = requestFactory.getRequest(airlineCode, flightNumber, scheduledDepartureDate, screenDateFormat);

        // doOnSubscribe shows the spinner when the call starts, and doOnTerminate hides it on
        // success or error. doOnTerminate does not run on disposal, so a search cancelled by a
        // detach does not hide the spinner here.
        Disposable disposable = flightStatusService.getFlightStatusByFlightNumber(request)
                .doOnSubscribe(disposable1 -> view.showLoadingSpinner())
                .doOnTerminate(() -> view.hideLoadingSpinner())
                .subscribe(
                        response -> handleResponse(response),
                        error -> handleError(error)
                );

        // Keeping the subscription here is what lets onViewDetachedFromWindow cancel an in-flight
        // lookup.
        compositeDisposable.add(disposable);
    }

    @Override
    public void onViewDetachedFromWindow() {
        // clear disposes all held subscriptions but leaves the container usable. A search started
        // after the view is reattached can still be added, which would not be the case after
        // dispose.
        compositeDisposable.clear();
    }

    private void handleResponse(FlightStatusResponse response) {
        // The timestamp records when the response arrived, not when the search started.
        String now = dateFormatter.formatDateTime(dateTimeProvider.getToday(), DATE_FORMAT);

        // Zero flights shows the generic error. More than one passes the whole list, with
        // direction and travel date, to city selection. Exactly one opens that flight's details.
        if(response.getFlights().isEmpty()) {
            view.showGenericError();
        } else if(response.getFlights().size() > 1) {
            view.launchFlightStatusSelectCity(response.getDirection(), response.getTravelDate(), response.getFlights(), now);
        } else {
            view.launchFlightStatusFlightDetails(response.getFlights().get(0), now);
        }
    }

    private void handleError(Throwable error) {
        // Only an MslException supplies a title and message, taken from its exception model; every
        // other throwable gets the generic error.
        if(error instanceof MslException) {
            MslExceptionModel exceptionModel = ((MslException)error).getExceptionModel();
            view.showMslError(exceptionModel.getTitle(), exceptionModel.getMessage());
        } else {
            view.showGenericError();
        }
    }

}
