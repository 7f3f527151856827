/*
 * Drives the fare details screen. On each resume it turns an int request type into a request,
 * fetches that fare deal's details through the service, and pushes each response field to the
 * view, formatting dates and cabin class on the way. The same response fills the shared
 * FareDetailsManager with cabin class, airport codes and city names, and onBookNowClicked later
 * reads those back to hand on to date selection. setView must be called before onViewResumed,
 * since every callback dereferences the view.
 */
package com.quavalor.parallel.faredeals.faredetails;

import com.quavalor.faredeals.FareDealsFareDetailsResponse;
import com.quavalor.faredeals.FareDealsService;
import com.quavalor.faredeals.details.FareDealsFareDetailsRequest;
import com.quavalor.faredeals.details.FareDealsFareDetailsRequestFactory;
import com.quavalor.flights.support.CabinClassCodeConverter;
import com.quavalor.parallel.faredeals.FareDealsDateFormatter;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class FareDetailsPresenter implements FareDetailsContract.Presenter {

    private final FareDealsFareDetailsRequestFactory fareDealsFareDetailsRequestFactory;
    private final FareDealsService service;
    private final CabinClassCodeConverter cabinClassCodeConverter;
    private final FareDealsDateFormatter dateFormatter;
    private final FareDetailsManager fareDetailsManager;
    private final AdvancePurchaseDateFormatter advancePurchaseDateFormatter;
    private final CompositeDisposable compositeDisposable;

    /**
     * Set by setView and null until then; every fetch callback and button handler dereferences it.
     */
    private FareDetailsContract.View view;

    @Inject
    public FareDetailsPresenter(FareDealsFareDetailsRequestFactory fareDealsFareDetailsRequestFactory,
                                FareDealsService service,
                                CabinClassCodeConverter cabinClassCodeConverter,
                                FareDealsDateFormatter dateFormatter,
                                FareDetailsManager fareDetailsManager,
                                AdvancePurchaseDateFormatter advancePurchaseDateFormatter,
                                CompositeDisposable compositeDisposable) {
        this.service = service;
        this.cabinClassCodeConverter = cabinClassCodeConverter;
        this.dateFormatter = dateFormatter;
        this.fareDealsFareDetailsRequestFactory = fareDealsFareDetailsRequestFactory;
        this.fareDetailsManager = fareDetailsManager;
        this.advancePurchaseDateFormatter = advancePurchaseDateFormatter;
        this.compositeDisposable = compositeDisposable;
    }

    @Override
    public void setView(FareDetailsContract.View view) {
        this.view = view;
    }

    @Override
    public void onViewResumed(int requestType, String cityName) {
        // The request type picks which request the factory returns; only its fare deal id is sent
        // to the service.
        FareDealsFareDetailsRequest request = fareDealsFareDetailsRequestFactory.getRequest(requestType);

        // doOnSubscribe shows the spinner as soon as the subscription starts, and doOnTerminate
        // hides it on both success and error, so a failed fetch does not leave the spinner up.
        Disposable disposable = service.getFareDealsFareDetails(request.getFareDealId())
                .doOnSubscribe(disposable1 -> view.showLoadingSpinner())
                .doOnTerminate(() -> view.hideLoadingSpinner())
                .subscribe(
                        response -> handleResponse(response, cityName),
                        throwable -> view.showError(throwable.getMessage())
                );
        // Registering the subscription lets onViewPaused cancel a fetch still in flight, so no
        // result reaches a paused view; because each resume adds a new fetch, the details reload
        // every time the screen returns.
        compositeDisposable.add(disposable);
    }

    @Override
    public void onBookNowClicked() {
        // Reads the values stored by the last handleResponse: the origin city is the one passed to
        // onViewResumed, and the destination city is the response's city name.
        view.proceedToDateSelection(
                fareDetailsManager.getCabinClassCode(),
                fareDetailsManager.getOriginAirportCode(),
                fareDetailsManager.getDestinationAirportCode(),
                fareDetailsManager.getOriginCityName(),
                fareDetailsManager.getDestinationCityName()
        );
    }

    @Override
    public void onViewPaused() {
        // clear disposes every added subscription but keeps the container usable, so the next
        // onViewResumed can add to it again.
        compositeDisposable.clear();
    }

    @Override
    public void getFormattedAdvancedPurchaseDate(String advancePurchase) {
        // Nothing is returned; the formatted advance-purchase text goes straight back to the view.
        view.showAdvancedPurchaseDate(advancePurchaseDateFormatter.getAdvancedPurchaseDate(advancePurchase));
    }

    /**
     * Maps one response onto the view field by field, then records the booking values in the
     * manager. The response's city name serves as both the toolbar title and the destination city,
     * while cityName supplies the origin.
     */
    private void handleResponse(FareDealsFareDetailsResponse response, String cityName) {
        view.setCollapsingToolbarImage(response.getImageUrl());
        view.setCustomTitle(response.getCityName());
        // The cabin class code is converted to a string resource id for the view to resolve.
        view.setCabinClass(cabinClassCodeConverter.getClassStringRes(response.getCabinClassCode()));
        view.setFare(response.getCurrencyCode(), response.getFromFare());
        view.setOutboundPeriod(dateFormatter.format(response.getTravelDates().getOutboundPeriodsList()));
        // Inbound periods are routed through a helper because the list may be empty.
        handleInboundPeriods(response);
        view.setTravelCompletionDate(dateFormatter.formatTravelCompletionDate(response.getTravelDates().getTravelCompletionDate()));
        view.setBookByDate(dateFormatter.getDateMonYearFormat(response.getTravelDates().getBookByDate()));
        view.setMinimumPax(response.getFareConditions().getMinimumPax());
        view.setFareConditionsItineraryChange(response.getFareConditions().getItineraryChange());
        view.setFareConditionsCancellationRefund(response.getFareConditions().getCancellationRefund());
        view.setMinimumStay(response.getFareConditions().getMinimumStay());
        view.setMaximumStay(response.getFareConditions().getMaximumStay());
        view.setAdvancedPurchaseValue(response.getFareConditions().getAdvancePurchase());
        view.setEarnKFMiles(response.getKrisFlyer().getEarnKFMiles());
        view.setUpgradeWithKFMiles(response.getKrisFlyer().getUpgradeWithKFMiles());
        view.setValidInboundFlights(response.getValidInboundFlights());
        view.setValidOutboundFlights(response.getValidOutboundFlights());
        view.setItineraryChange(response.getItineraryChange());
        view.setCancellationRefund(response.getCancellationRefund());
        view.setOtherConditions(response.getOtherConditions());
        // The raw outbound period list and completion date are passed as well, alongside the
        // formatted text set earlier.
        view.setOutboundPeriodList(response.getTravelDates().getOutboundPeriodsList());
        view.setTravelCompletionDateDefaultDateFormat(response.getTravelDates().getTravelCompletionDate());
        // Manager updates come after the view is filled; onBookNowClicked depends on them.
        fareDetailsManager.setCabinClassCode(response.getCabinClassCode());
        fareDetailsManager.setOriginAirportCode(response.getOriginAirportCode());
        fareDetailsManager.setDestinationAirportCode(response.getDestinationAirportCode());
        fareDetailsManager.setOriginCityName(cityName);
        fareDetailsManager.setDestinationCityName(response.getCityName());
    }

    private void handleInboundPeriods(FareDealsFareDetailsResponse response) {
        // An empty inbound list skips the call, so the view's inbound period is left untouched.
        // For example, size 0 sets nothing, while size 1 or more formats the whole list.
        if (response.getTravelDates().getInboundPeriodsList().size() >= 1) {
            view.setInboundPeriod(dateFormatter.format(response.getTravelDates().getInboundPeriodsList()));
        }
    }
}
