/*
 * Issues an EMD through BookingPaymentService for either a card or a token payment, and reduces
 * the outcome to an IssueEmdResult. Each public method first builds the request with
 * FdsIssueEmdRequestFactory, then passes the service's Observable through handleIssueEmdResponse.
 * That method turns an emitted response into Success. It turns an error into IssueEmdFailue when
 * the error's code is EMD_FAILURE, and into GenericFailure otherwise.
 */
package com.quavalor.booking.payment.issueemd;

import com.quavalor.msl.booking.BookingPaymentService;
import com.quavalor.msl.booking.fdspayment.AuthorizeDetails;
import com.quavalor.msl.booking.fdspayment.BaseBookingPaymentFdsAuthorizeRequestForCard;
import com.quavalor.msl.booking.fdspayment.BaseBookingPaymentFdsAuthorizeRequestForToken;
import com.quavalor.msl.booking.issueemd.BookingIssueEmdCardRequest;
import com.quavalor.msl.booking.issueemd.BookingIssueEmdTokenRequest;
import com.quavalor.network.MslException;
import com.quavalor.seatmap.SeatSelectedData;

import io.reactivex.Observable;

import javax.inject.Inject;

import retrofit2.Response;

public class IssueEmdProvider {
    private final FdsIssueEmdRequestFactory fdsIssueEmdRequestFactory;
    private final BookingPaymentService bookingService;

    @Inject
    public IssueEmdProvider(FdsIssueEmdRequestFactory fdsIssueEmdRequestFactory,
                            BookingPaymentService bookingService) {
        this.fdsIssueEmdRequestFactory = fdsIssueEmdRequestFactory;
        this.bookingService = bookingService;
    }

    public Observable<IssueEmdResult> issueEmdForCardV2(final BaseBookingPaymentFdsAuthorizeRequestForCard fdsAuthorizeRequest,
                                                        final AuthorizeDetails authorizeDetails,
                                                        SeatSelectedData seatSelectedData) {
        // The request is built right away, before anything subscribes. A missing lead passenger or
        // an empty flight list therefore throws from this method itself and never reaches the
        // error mapping in handleIssueEmdResponse.
        final BookingIssueEmdCardRequest bookingIssueEmdRequest =
                fdsIssueEmdRequestFactory.generateCardRequest(fdsAuthorizeRequest, authorizeDetails, seatSelectedData);

        return handleIssueEmdResponse(bookingService.issueEmdForCard(bookingIssueEmdRequest));
    }

    public Observable<IssueEmdResult> issueEmdForTokenV2(
            final BaseBookingPaymentFdsAuthorizeRequestForToken fdsAuthorizeRequest,
            final AuthorizeDetails authorizeDetails,
            SeatSelectedData seatSelectedData) {
        final BookingIssueEmdTokenRequest bookingIssueEmdRequest =
                fdsIssueEmdRequestFactory.generateTokenRequest(fdsAuthorizeRequest, authorizeDetails, seatSelectedData);

        return handleIssueEmdResponse(bookingService.issueEmdForToken(bookingIssueEmdRequest));
    }

    /**
     * The response body is Void and the response is not inspected, so each emitted Response
     * becomes Success. onErrorResumeNext replaces a stream error with a single failure result, so
     * subscribers get a result item instead of onError.
     */
    private Observable<IssueEmdResult> handleIssueEmdResponse(Observable<Response<Void>> responseObservable) {
        return responseObservable
                .<IssueEmdResult>map(response -> new IssueEmdResult.Success())
                .onErrorResumeNext(e -> {
                    // The constant goes first so that a null code, which is what any
                    // non-MslException error yields, cannot throw and falls through to
                    // GenericFailure.
                    if ("EMD_FAILURE".equals(getErrorCode(e))) {
                        return Observable.just(new IssueEmdResult.IssueEmdFailue());
                    } else {
                        return Observable.just(new IssueEmdResult.GenericFailure());
                    }
                });
    }

    /**
     * Yields the code from the exception model only for MslException; any other throwable gives
     * null.
     */
    private String getErrorCode(Throwable e) {
        if (e instanceof MslException) {
            return ((MslException) e).getExceptionModel().getCode();
        }
        return null;
    }
}
