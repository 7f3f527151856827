/*
 * Sends confirm-PNR calls to the booking payment service and reduces each reply to a
 * ConfirmPnrResult. Each public method builds a card or token request through the request
 * transformer, calls the matching V2 or V3 endpoint, and passes the returned Observable through
 * one of two mappers. V3 calls always send the retry flag as false and add the EMD-issue flag to a
 * success result. V2 calls take the retry flag from the caller. Subscribers never receive an
 * error, because both mappers turn every error into a failure result chosen by error code.
 */
package com.quavalor.booking.payment.confirmpnr;

import com.quavalor.msl.booking.BookingPaymentService;
import com.quavalor.msl.booking.confirmpnr.BookingConfirmPnrCardRequest;
import com.quavalor.msl.booking.confirmpnr.BookingConfirmPnrResponse;
import com.quavalor.msl.booking.confirmpnr.BookingConfirmPnrTokenRequest;
import com.quavalor.msl.booking.fdspayment.AuthorizeDetails;
import com.quavalor.msl.booking.fdspayment.BaseBookingPaymentFdsAuthorizeRequestForCard;
import com.quavalor.msl.booking.fdspayment.BaseBookingPaymentFdsAuthorizeRequestForToken;
import com.quavalor.network.MslException;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class ConfirmPnrProvider {

    private final BookingPaymentService bookingService;
    private final BookingConfirmPnrRequestTransformer bookingConfirmPnrRequestTransformer;

    @Inject
    public ConfirmPnrProvider(BookingPaymentService bookingService,
                              BookingConfirmPnrRequestTransformer bookingConfirmPnrRequestTransformer) {

        this.bookingService = bookingService;
        this.bookingConfirmPnrRequestTransformer = bookingConfirmPnrRequestTransformer;
    }

    /**
     * V3 card path. Retry is fixed to false here, whatever the caller's situation.
     */
    public Observable<ConfirmPnrResult> confirmPnrForCardV3(List<String> ancillaryConfirmedIds,
                                                          BaseBookingPaymentFdsAuthorizeRequestForCard baseRequest,
                                                          AuthorizeDetails authorizationDetails,
                                                          boolean isTransactionDeclined) {
        BookingConfirmPnrCardRequest request = bookingConfirmPnrRequestTransformer.transformCard(baseRequest,
                authorizationDetails, ancillaryConfirmedIds, false, isTransactionDeclined);
        // Nothing is subscribed here. The caller decides when and on which scheduler the call
        // runs.
        return handleConfirmPnrResponseForMp2(bookingService.confirmPnrCardV3(request));
    }

    public Observable<ConfirmPnrResult> confirmPnrForTokenV3(List<String> ancillaryConfirmedIds,
                                                           BaseBookingPaymentFdsAuthorizeRequestForToken baseRequest,
                                                           AuthorizeDetails authorizationDetails,
                                                           boolean isTransactionDeclined) {
        BookingConfirmPnrTokenRequest request = bookingConfirmPnrRequestTransformer.transformToken(baseRequest,
                authorizationDetails, ancillaryConfirmedIds, false, isTransactionDeclined);
        return handleConfirmPnrResponseForMp2(bookingService.confirmPnrTokenV3(request));
    }

    /**
     * V2 card path. The caller's retry flag goes into the request, and success is mapped without
     * the EMD flag.
     */
    public Observable<ConfirmPnrResult> confirmPnrForCardV2(List<String> ancillaryConfirmedIds,
                                                          BaseBookingPaymentFdsAuthorizeRequestForCard baseRequest,
                                                          AuthorizeDetails authorizationDetails,
                                                          boolean isRetryActive,
                                                          boolean isTransactionDeclined) {
        BookingConfirmPnrCardRequest request = bookingConfirmPnrRequestTransformer.transformCard(baseRequest,
                authorizationDetails, ancillaryConfirmedIds, isRetryActive, isTransactionDeclined);
        return handleConfirmPnrResponse(bookingService.confirmPnrCardV2(request));
    }

    /**
     * V2 token path. Same as the card V2 path except that it uses the token request and endpoint.
     */
    public Observable<ConfirmPnrResult> confirmPnrForTokenV2(List<String> ancillaryConfirmedIds,
                                                           BaseBookingPaymentFdsAuthorizeRequestForToken baseRequest,
                                                           AuthorizeDetails authorizationDetails,
                                                           boolean isRetryActive,
                                                           boolean isTransactionDeclined) {
        BookingConfirmPnrTokenRequest request = bookingConfirmPnrRequestTransformer.transformToken(baseRequest,
                authorizationDetails, ancillaryConfirmedIds, isRetryActive, isTransactionDeclined);
        return handleConfirmPnrResponse(bookingService.confirmPnrTokenV2(request));
    }

    private Observable<ConfirmPnrResult> handleConfirmPnrResponse(Observable<BookingConfirmPnrResponse> observable) {

        // Maps each response to Success with PNR, issuer, CCV-required flag and total fare.
        return observable
                .<ConfirmPnrResult>map(bookingConfirmPnrResponse -> new ConfirmPnrResult.Success(
                        bookingConfirmPnrResponse.getPnr(),
                        bookingConfirmPnrResponse.getIssuer(),
                        bookingConfirmPnrResponse.isCcvRequired(),
                        bookingConfirmPnrResponse.getTotalFare()))
                .onErrorResumeNext(e -> {
                    // Null unless the error is an MslException, so non-service errors always end
                    // as GenericFailure.
                    final String errorCode = getErrorCode(e);

                    // Codes are compared exactly. For example, an MslException with code "504"
                    // gives TimeoutFailure, while "TICKETING_FAILURE" gives TicketingFailure. Each
                    // failure is emitted as one item followed by completion.
                    if ("TICKETING_FAILURE".equals(errorCode)) {
                        return Observable.just(new ConfirmPnrResult.TicketingFailure());
                    } else if ("504".equals(errorCode)){
                        return Observable.just(new ConfirmPnrResult.TimeoutFailure());
                    } else {
                        return Observable.just(new ConfirmPnrResult.GenericFailure());
                    }
                });
    }

    /**
     * Same error mapping as handleConfirmPnrResponse, so keep the branches of both in step. Only
     * the Success constructor differs, taking isIssueEmdSuccess as an extra argument.
     */
    private Observable<ConfirmPnrResult> handleConfirmPnrResponseForMp2(Observable<BookingConfirmPnrResponse> observable) {

        return observable
                .<ConfirmPnrResult>map(bookingConfirmPnrResponse -> new ConfirmPnrResult.Success(
                        bookingConfirmPnrResponse.getPnr(),
                        bookingConfirmPnrResponse.getIssuer(),
                        bookingConfirmPnrResponse.isCcvRequired(),
                        bookingConfirmPnrResponse.getTotalFare(),
                        bookingConfirmPnrResponse.isIssueEmdSuccess()))
                .onErrorResumeNext(e -> {
                    final String errorCode = getErrorCode(e);

                    if ("TICKETING_FAILURE".equals(errorCode)) {
                        return Observable.just(new ConfirmPnrResult.TicketingFailure());
                    } else if ("504".equals(errorCode)){
                        return Observable.just(new ConfirmPnrResult.TimeoutFailure());
                    } else {
                        return Observable.just(new ConfirmPnrResult.GenericFailure());
                    }
                });
    }

    /**
     * Reads the code from the exception model of an MslException. Any other Throwable yields null.
     */
    private String getErrorCode(Throwable e) {
        String errorCode = null;

        if(e instanceof MslException){
            errorCode = ((MslException) e).getExceptionModel().getCode();
        }

        return errorCode;
    }

}
