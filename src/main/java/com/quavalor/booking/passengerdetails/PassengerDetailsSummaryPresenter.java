/*
 * Drives the passenger details summary screen: it keeps entered passengers in
 * PassengerModelManager, rebuilds the list view models from them, the session's passenger count
 * and the confirmation flag, and pushes the result to the view. Taps on a passenger row open the
 * matching detail screen, and finished edits come back through updatePassengerList. On submit it
 * checks that the confirmation is ticked and all passengers are complete, then sends travellers
 * and flights through an Rx stream whose subscription lives in a CompositeDisposable cleared on
 * pause. A successful response is saved into the booking session before the view moves to review
 * or payment.
 */
package com.quavalor.booking.passengerdetails;

import android.support.annotation.Nullable;

import com.quavalor.booking.BookingSessionProvider;
import com.quavalor.booking.FareDetailModel;
import com.quavalor.booking.FareViewModel;
import com.quavalor.booking.FareViewModelTransformer;
import com.quavalor.booking.LeadPassengerLastNameFinder;
import com.quavalor.booking.TravellingPassenger;
import com.quavalor.booking.passengerdetails.list.PassengerDetailsSummaryViewModel;
import com.quavalor.booking.passengerdetails.passenger.AdultPassengerModel;
import com.quavalor.booking.passengerdetails.passenger.BasePassengerModel;
import com.quavalor.booking.passengerdetails.passenger.child.ChildPassengerModel;
import com.quavalor.booking.passengerdetails.passenger.infant.InfantPassengerModel;
import com.quavalor.booking.showflights.flightcard.list.flightcard.FlightViewModelV2;
import com.quavalor.featureflag.booking.BookingFeatureFlag;
import com.quavalor.flightsearch.PassengerCountModel;
import com.quavalor.msl.booking.passengers.BookingPassengerDetailsResponse;
import com.quavalor.msl.common.CslSession;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class PassengerDetailsSummaryPresenter implements PassengerDetailsSummaryContract.Presenter {
    private final PassengerDetailsSummaryViewModelFactory viewModelFactory;
    private final BookingFeatureFlag bookingFeatureFlag;
    private final PassengerModelManager passengerModelManager;
    private final BookingSessionProvider bookingSessionProvider;
    private final FareViewModelTransformer fareViewModelTransformer;
    private final TravellingPassengersFactory travellingPassengersFactory;
    private final LeadPassengerLastNameFinder leadPassengerLastNameFinder;
    private final PassengerEdgeCasesHelper passengerEdgeCaseHelper;
    private final FlightIdTransformer flightIdTransformer;
    private final PassengerDetailsSummaryProvider passengerDetailsSummaryProvider;
    private final UpdatePassengerDetailsHelper updatePassengerDetailsHelper;
    /**
     * Holds the in-flight submission so onViewPaused can dispose it; disposing drops the result
     * handling, and doFinally still hides the spinner.
     */
    private final CompositeDisposable disposables;

    private PassengerDetailsSummaryContract.View view;
    /**
     * Mirrors the confirmation checkbox; it feeds both the rendered list and the submit gate, and
     * starts unchecked for each new presenter.
     */
    private boolean confirmationChecked = false;

    @Inject
    public PassengerDetailsSummaryPresenter(PassengerDetailsSummaryViewModelFactory viewModelFactory,
                                            BookingFeatureFlag bookingFeatureFlag,
                                            PassengerModelManager passengerModelManager,
                                            BookingSessionProvider bookingSessionProvider,
                                            FareViewModelTransformer fareViewModelTransformer,
                                            TravellingPassengersFactory travellingPassengersFactory,
                                            LeadPassengerLastNameFinder leadPassengerLastNameFinder,
                                            PassengerEdgeCasesHelper passengerEdgeCaseHelper,
                                            FlightIdTransformer flightIdTransformer,
                                            PassengerDetailsSummaryProvider passengerDetailsSummaryProvider,
                                            UpdatePassengerDetailsHelper updatePassengerDetailsHelper,
                                            CompositeDisposable disposables) {
        this.viewModelFactory = viewModelFactory;
        this.bookingFeatureFlag = bookingFeatureFlag;
        this.bookingSessionProvider = bookingSessionProvider;
        this.passengerModelManager = passengerModelManager;
        this.fareViewModelTransformer = fareViewModelTransformer;
        this.travellingPassengersFactory = travellingPassengersFactory;
        this.leadPassengerLastNameFinder = leadPassengerLastNameFinder;
        this.passengerEdgeCaseHelper = passengerEdgeCaseHelper;
        this.flightIdTransformer = flightIdTransformer;
        this.passengerDetailsSummaryProvider = passengerDetailsSummaryProvider;
        this.updatePassengerDetailsHelper = updatePassengerDetailsHelper;
        this.disposables = disposables;
    }

    @Override
    public void setView(PassengerDetailsSummaryContract.View view) {
        this.view = view;
    }

    @Override
    public void onViewCreated(@Nullable AdultPassengerModel adultPassengerModel) {
        // A null model is skipped, so the list is then built only from passengers already in the
        // manager.
        if (adultPassengerModel != null) {
            passengerModelManager.add(adultPassengerModel);
        }

        // Passes false for isFromSelectFlight only here; every later rebuild in this class passes
        // true.
        showPassengerList(false);
        view.showPassengerCountAndFareDetails(bookingSessionProvider.getPassengerCount(), getFareViewModel());
        view.showCostbreakdownChevron();
    }

    @Override
    public void onViewPaused() {
        // clear disposes the pending submission but leaves the container usable, so a later submit
        // can add a new subscription.
        disposables.clear();
    }

    @Override
    public void onPassengerActionButtonClicked(int passengerId, String passengerType) {
        // The type string picks the detail screen and the cast of the stored model; the id must
        // belong to a passenger of that type, or the cast throws ClassCastException.
        switch (passengerType) {
            case "ADULT":
                view.proceedToAdultDetails(passengerId, (AdultPassengerModel)
                        passengerModelManager.get(passengerId), passengerModelManager.getTravellingPassengers(passengerId));
                break;

            case "CHILD":
                view.proceedToChildDetails(passengerId, (ChildPassengerModel) passengerModelManager.get(passengerId),
                        passengerModelManager.getTravellingPassengers(passengerId));
                break;

            // Infants additionally carry the adult model returned by getAdultForInfant, which the
            // infant screen receives alongside the infant's own model.
            case "INFANT":
                view.proceedToInfantDetails(passengerId, (InfantPassengerModel) passengerModelManager.get(passengerId),
                        passengerModelManager.getAdultForInfant(passengerId), passengerModelManager.getTravellingPassengers(passengerId));
                break;

            default:
                throw new IllegalArgumentException("Unknown Passenger type");
        }
    }

    @Override
    public void updatePassengerList(BasePassengerModel passengerModel) {
        passengerModelManager.add(passengerModel);
        showPassengerList(true);
    }

    @Override
    public void updatePassengerOnConfirmationChecked(boolean confirmationChecked) {
        this.confirmationChecked = confirmationChecked;
        showPassengerList(true);
    }

    @Override
    public void onSubmitButtonClicked(List<FlightViewModelV2> selectedFlights) {
        // When the gate fails, the list is rebuilt with the current flag instead of submitting,
        // and no request is made.
        if ((!getSubmitButtonEnableState(confirmationChecked))) {
            showPassengerList(true);
        } else {
            // Travellers are built before the request and captured by the subscriber, so the
            // success path saves the same list that was submitted unless the edge-case update in
            // handleSubmitPassengerResponse replaces it.
            List<TravellingPassenger> travelList = travellingPassengersFactory.create(passengerModelManager.getPassengerModels());
            List flightSelectList = flightIdTransformer.transform(selectedFlights);
            // The spinner shows on subscribe and hides on success, error or disposal through doFinally.
            // Success saves the booking and moves on, a PNR creation failure shows its error code,
            // and any other result shows the generic error.
            Disposable pnrCreation = passengerDetailsSummaryProvider.submitPassengers(travelList, flightSelectList)
                    .doOnSubscribe(disposable -> view.showLoadingSpinner())
                    .doFinally(() -> view.hideLoadingSpinner())
                    .subscribe(result -> {
                        if (result instanceof PassengerResult.Success) {
                            PassengerResult.Success success = (PassengerResult.Success) result;
                            handleSubmitPassengerResponse(success.getResponse(), travelList);
                        } else if (result instanceof PassengerResult.PnrCreationFailure) {
                            PassengerResult.PnrCreationFailure pnrCreationFailure = (PassengerResult.PnrCreationFailure) result;
                            view.showFlightSearchErrorPop(pnrCreationFailure.getErrorCode());
                        } else {
                            view.showGenericErrorPop();
                        }
                    });
            // Registering the subscription lets onViewPaused cancel it; a second tap while one is
            // pending adds another subscription rather than replacing the first.
            disposables.add(pnrCreation);
        }
    }

    @Override
    public void onTotalFareClicked() {
        FareDetailModel fareDetailModel = bookingSessionProvider.getFareDetail();
        PassengerCountModel passengerCount = bookingSessionProvider.getPassengerCount();

        view.proceedToCostBreakdown(fareDetailModel, passengerCount);
    }

    @Override
    public void onMandatoryDocumentClicked() {
        // Brazil is checked before South Africa; when neither check holds, the tap does nothing.
        if (passengerEdgeCaseHelper.checkOdInfoIsBrazil()){
            view.proceedToMandatoryDocumentsForBrazil();
        } else if (passengerEdgeCaseHelper.checkOdInfoIsSouthAfrica()){
            view.proceedToMandatoryDocumentsForSouthAfrica();
        }
    }

    private FareViewModel getFareViewModel() {
        FareDetailModel fareDetailModel = bookingSessionProvider.getFareDetail();
        return fareViewModelTransformer.transform(fareDetailModel);
    }

    /**
     * Rebuilds the entire view model list from the session's passenger count, every stored model
     * and the confirmation flag; nothing is patched row by row.
     */
    private void showPassengerList(boolean isFromSelectFlight) {
        List<PassengerDetailsSummaryViewModel> passengerDetailsList = viewModelFactory.generateViewModels(
                bookingSessionProvider.getPassengerCount(),
                passengerModelManager.getAll(),
                confirmationChecked,
                isFromSelectFlight);
        view.showPassengerList(passengerDetailsList);
    }

    /**
     * Both conditions are required: with a total count of 3, a ticked box still gives false if
     * allPassengersCompleted(3) returns false, and with the box unticked the manager is never
     * asked because && short-circuits.
     */
    private boolean getSubmitButtonEnableState(boolean confirmationChecked) {
        int totalPassengers = bookingSessionProvider.getPassengerCount().getTotalCount();
        return confirmationChecked
                && passengerModelManager.allPassengersCompleted(totalPassengers);
    }

    private void handleSubmitPassengerResponse(BookingPassengerDetailsResponse response, List<TravellingPassenger> travellers) {
        List<TravellingPassenger> travellingPassengers = travellers;
        // When checkOdInfoIsUS or checkCarrierCodeIsKuOrSv holds, the traveller list is replaced
        // with one updated from the response's traveller details; otherwise the submitted list is
        // kept as it is.
        if (passengerEdgeCaseHelper.checkOdInfoIsUS() || passengerEdgeCaseHelper.checkCarrierCodeIsKuOrSv()){
            travellingPassengers = updatePassengerDetailsHelper.updatePassengers(response.getTravellerDetails(), travellers);
        }

        // The session, PNR, lead last name and passengers are saved before navigating, so the next
        // screen can read them from the session provider.
        createsShoppingComponent(response.getCslSession(), response.getPnrNumber(), travellingPassengers);

        if(bookingFeatureFlag.enableReviewBooking()){
            view.proceedToReviewBooking(response.getSegmentIdList());
        } else {
            view.proceedToPayment(response.getSegmentIdList());
        }
    }

    /**
     * The lead passenger's last name is taken from the final traveller list, so it reflects any
     * update made in handleSubmitPassengerResponse.
     */
    private void createsShoppingComponent(CslSession session, String pnr, List<TravellingPassenger> passengers) {
        bookingSessionProvider.saveSession(session);
        bookingSessionProvider.savePnrNumber(pnr);
        bookingSessionProvider.saveLastName(leadPassengerLastNameFinder.find(passengers));
        bookingSessionProvider.savePassengers(passengers);
    }
}
