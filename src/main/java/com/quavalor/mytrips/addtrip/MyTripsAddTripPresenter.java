/*
 * Validates the add-trip form and, when both fields pass, asks TripProvider to add the trip,
 * driving the view throughout. Focus loss checks one field; submit checks both, moves focus to the
 * first bad field, shows errors and only then subscribes. Requests are held in a
 * CompositeDisposable that is cleared when the view pauses. Scanned text is split into booking
 * number and last name by TripProvider and sent back to the view, which submits again.
 */
package com.quavalor.mytrips.addtrip;

import com.quavalor.msl.mytrips.addtrip.MyTripsAddTripResponse;
import com.quavalor.network.MslException;
import com.quavalor.trip.details.TripProvider;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class MyTripsAddTripPresenter implements MyTripsAddTripContract.Presenter {
    private CompositeDisposable compositeDisposable;
    private TripProvider tripProvider;
    private MyTripsAddTripFormValidator myTripsAddTripFormValidator;
    private MyTripsAddTripContract.View view;

    @Inject
    public MyTripsAddTripPresenter(TripProvider tripProvider, CompositeDisposable compositeDisposable, MyTripsAddTripFormValidator myTripsAddTripFormValidator) {
        this.tripProvider = tripProvider;
        this.compositeDisposable = compositeDisposable;
        this.myTripsAddTripFormValidator = myTripsAddTripFormValidator;
    }

    @Override
    public void setView(MyTripsAddTripContract.View view) {
        this.view = view;
    }

    @Override
    public void onAddTripButtonClicked(String bookingReference, String lastName) {
        // All four flags are computed first; an empty string is also invalid, so the empty flags
        // must take precedence below.
        boolean isBookingReferenceValueEmpty = myTripsAddTripFormValidator.isEmptyField(bookingReference);
        boolean isValidBookingReference = myTripsAddTripFormValidator.isValidBookingReferenceOrETicketNumber(bookingReference);
        boolean isLastNameEmpty = myTripsAddTripFormValidator.isEmptyField(lastName);
        boolean isValidLastName = myTripsAddTripFormValidator.isValidLastName(lastName);

        // The booking reference wins: if both fields are bad, focus lands on the booking
        // reference.
        if (isBookingReferenceValueEmpty || !isValidBookingReference) {
            view.setFocus(true);
        } else if (isLastNameEmpty || !isValidLastName) {
            view.setFocus(false);
        }

        // Empty is tested before invalid, so an empty field shows the empty message rather than
        // the invalid one.
        if (isLastNameEmpty) {
            view.setEmptyLastNameErrorMessage(isLastNameEmpty);
        } else if (!isValidLastName) {
            view.setInvalidLastNameErrorMessage(!isValidLastName);
        }

        if (isBookingReferenceValueEmpty) {
            view.setEmptyBookingReferenceErrorMessage(isBookingReferenceValueEmpty);
        } else if (!isValidBookingReference) {
            view.setInvalidBookingReferenceErrorMessage(!isValidBookingReference);
        }

        // The request starts only when all four checks pass; otherwise the errors above are the
        // only outcome.
        if (!isBookingReferenceValueEmpty && !isLastNameEmpty && isValidBookingReference && isValidLastName) {
            getBooking(bookingReference, lastName);
        }
    }

    @Override
    public void onViewPaused() {
        // Clearing disposes any in-flight request, so no result reaches a paused view. The
        // container stays usable for later adds.
        compositeDisposable.clear();
    }

    @Override
    public void onBookingReferenceFocusChange(String bookingReference) {
        boolean isBookingReferenceValueEmpty = myTripsAddTripFormValidator.isEmptyField(bookingReference);
        boolean isValidBookingReference = myTripsAddTripFormValidator.isValidBookingReferenceOrETicketNumber(bookingReference);

        // For non-empty text, setInvalidBookingReferenceErrorMessage is called even when the text
        // is valid, with false, which hides any earlier error.
        if (isBookingReferenceValueEmpty) {
            view.setEmptyBookingReferenceErrorMessage(isBookingReferenceValueEmpty);
        } else {
            view.setInvalidBookingReferenceErrorMessage(!isValidBookingReference);
        }
    }

    @Override
    public void onLastNameFocusChange(String lastName) {
        boolean isLastNameEmpty = myTripsAddTripFormValidator.isEmptyField(lastName);
        boolean isValidLastName = myTripsAddTripFormValidator.isValidLastName(lastName);

        if (isLastNameEmpty) {
            view.setEmptyLastNameErrorMessage(isLastNameEmpty);
        } else {
            // As with the booking reference, valid text passes false here and hides an earlier
            // error.
            view.setInvalidLastNameErrorMessage(!isValidLastName);
        }
    }

    private void getBooking(String bookingReference, String lastName) {
        // The spinner is shown on subscribe and hidden once the request succeeds, fails or is disposed.
        Disposable disposable = tripProvider.addMyTrip(bookingReference, lastName)
                .doOnSubscribe(disposable1 -> view.showLoadingSpinner())
                .doFinally(() -> view.hideLoadingSpinner())
                .subscribe(response -> MyTripsAddTripPresenter.this.handleResponse(response),
                        throwable -> {
                            // Only an MslException carries a code; any other failure gives null
                            // and the generic error dialog.
                            if ("GROUP_BOOKING_FAILURE".equals(getErrorCode(throwable))) {
                                view.showGroupBookingError();
                                return;
                            }
                                    view.showError();
                                }
                        );

        compositeDisposable.add(disposable);
    }

    private void handleResponse(MyTripsAddTripResponse response) {
        // A response without a booking reference changes nothing on screen; the spinner is still
        // hidden by doFinally.
        if (isValidResponse(response)) {
            // Sets TripProvider's force-refresh flag before leaving the screen.
            tripProvider.setForceRefreshFlag(true);
            view.proceed(response.getBookingReference());
        }
    }

    private boolean isValidResponse(MyTripsAddTripResponse response) {
        return response.getBookingReference() != null;
    }

    private String getErrorCode(Throwable throwable) {
        return (throwable instanceof MslException) ? ((MslException) throwable).getExceptionModel().getCode() : null;
    }

    @Override
    public void decodeBarcode(String detectedText) {
        // Both values come from the same scanned text, parsed by TripProvider.
        view.displayInfoFromBarcode(tripProvider.getBookingNumber(detectedText), tripProvider.getLastName(detectedText));
    }
}
