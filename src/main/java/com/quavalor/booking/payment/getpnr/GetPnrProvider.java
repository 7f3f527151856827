/*
 * Turns a payment status and total fare into a PNR lookup. GetPnrRequestFactory builds the request
 * and BookingPaymentService sends it. The reply or any failure is folded into a GetPnrResult, so
 * subscribers get a result item instead of an error signal. An MslException with code "504"
 * becomes a timeout result, and every other failure becomes a generic one.
 */
package com.quavalor.booking.payment.getpnr;

import com.quavalor.msl.booking.BookingPaymentService;
import com.quavalor.msl.booking.getpnr.GetPnrRequest;
import com.quavalor.msl.booking.payment.TotalFare;
import com.quavalor.network.MslException;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GetPnrProvider {

    private final BookingPaymentService bookingService;
    private final GetPnrRequestFactory getPnrRequestFactory;

    @Inject
    public GetPnrProvider(BookingPaymentService bookingService, GetPnrRequestFactory getPnrRequestFactory) {
        this.bookingService = bookingService;
        this.getPnrRequestFactory = getPnrRequestFactory;
    }

    /**
     * The request is built eagerly, before anyone subscribes, so an exception from the factory
     * (for example a null totalFare) is thrown to the caller and never reaches the error handler.
     * Errors raised inside map are caught by onErrorResumeNext like service errors.
     */
    public Observable<GetPnrResult> getPnr(String paymentStatus, TotalFare totalFare) {
        GetPnrRequest getPnrRequest = getPnrRequestFactory.generateRequest(paymentStatus, totalFare);
        return bookingService.getPnr(getPnrRequest)
                .<GetPnrResult>map(response -> new GetPnrResult.Success(response.getPnr(), response.getIssuer(), response.getTotalFare()))
                .onErrorResumeNext(throwable -> {
                    String errorCode = getErrorCode(throwable);
                    if (errorCode != null && errorCode.equals("504")) {
                        return Observable.just(new GetPnrResult.TimeoutFailure());
                    } else {
                        return Observable.just(new GetPnrResult.GenericFailure());
                    }
                });
    }

    /**
     * Only MslException carries a code; any other throwable gives null, which the caller treats as
     * a generic failure.
     */
    private String getErrorCode(Throwable throwable) {
        if (throwable instanceof MslException) {
            return ((MslException) throwable).getExceptionModel().getCode();
        } else {
            return null;
        }
    }
}
