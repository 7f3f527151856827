/*
 * Runs a card or saved-token authorization: each public method builds a request with
 * FdsAuthorizeRequestFactory, sends it through BookingFdsPaymentService and passes the response
 * stream to handleFdsAuthorizeResponse. That method turns a response into a Success holding the
 * pnr, details and the request sent. It maps errors to FdsAuthorizationResult values chosen by the
 * MslException code, so known failures reach subscribers as items rather than as error signals.
 */
package com.quavalor.booking.payment.fdsauthorize;

import android.support.annotation.NonNull;

import com.quavalor.booking.payment.TokenPaymentDetail;
import com.quavalor.booking.payment.details.CreditCardInputModel;
import com.quavalor.msl.booking.fdspayment.BaseBookingPaymentFdsAuthorizeRequest;
import com.quavalor.msl.booking.fdspayment.BookingFdsPaymentService;
import com.quavalor.msl.booking.fdspayment.fdsauthorize.BookingPaymentFdsAuthoriseCardRequest;
import com.quavalor.msl.booking.fdspayment.fdsauthorize.BookingPaymentFdsAuthoriseTokenRequest;
import com.quavalor.msl.booking.fdspayment.fdsauthorize.BookingPaymentFdsAuthorizeResponse;
import com.quavalor.network.MslException;
import com.quavalor.network.MslExceptionModel;
import com.quavalor.seatmap.SeatSelectedData;

import io.reactivex.Observable;

import java.math.BigDecimal;

import javax.inject.Inject;

import static com.quavalor.booking.payment.fdsauthorize.BookingFdsErrorCode.ACCEPT_3DS_REQUIRED;
import static com.quavalor.booking.payment.fdsauthorize.BookingFdsErrorCode.CHALLENGED_CARD;
import static com.quavalor.booking.payment.fdsauthorize.BookingFdsErrorCode.CHALLENGE_3DS_REQUIRED;
import static io.reactivex.Observable.just;

public class FdsAuthorizeProvider {

    private final FdsAuthorizeRequestFactory fdsAuthorizeRequestFactory;
    private final BookingFdsPaymentService bookingFdsPaymentService;

    @Inject
    public FdsAuthorizeProvider(final FdsAuthorizeRequestFactory fdsAuthorizeRequestFactory,
                                final BookingFdsPaymentService bookingFdsPaymentService) {
        this.fdsAuthorizeRequestFactory = fdsAuthorizeRequestFactory;
        this.bookingFdsPaymentService = bookingFdsPaymentService;
    }

    public Observable<FdsAuthorizationResult> fdsAuthorizeCard(final CreditCardInputModel creditCardInputModel,
                                                               final BigDecimal additionalAmount, final SeatSelectedData seatSelectedData) {

        // The request is built when this method is called, not on subscription, and the same
        // object is later attached to Success.
        final BookingPaymentFdsAuthoriseCardRequest request = fdsAuthorizeRequestFactory.getCardRequest(creditCardInputModel, additionalAmount, seatSelectedData);
        return handleFdsAuthorizeResponse(bookingFdsPaymentService.fdsAuthorizeForCard(request), request);
    }

    public Observable<FdsAuthorizationResult> fdsAuthorizeToken(final CreditCardInputModel creditCardInputModel,
                                                                final TokenPaymentDetail tokenPaymentDetail, final BigDecimal additionalAmount,
                                                                final SeatSelectedData seatSelectedData) {

        final BookingPaymentFdsAuthoriseTokenRequest request = fdsAuthorizeRequestFactory.getTokenRequest(creditCardInputModel, tokenPaymentDetail, additionalAmount, seatSelectedData);
        return handleFdsAuthorizeResponse(bookingFdsPaymentService.fdsAuthorizeForToken(request), request);
    }

    private Observable<FdsAuthorizationResult> handleFdsAuthorizeResponse(Observable<BookingPaymentFdsAuthorizeResponse> response,
                                                                          BaseBookingPaymentFdsAuthorizeRequest request) {

        return response.map(bookingPaymentFdsAuthorizeResponse -> getFdsAuthorizationResult(bookingPaymentFdsAuthorizeResponse, request))
                .onErrorResumeNext(throwable -> {

                    // A non-MslException gives a null code, which matches no branch and falls
                    // through to GenericFailure.
                    String errorCode = getErrorCode(throwable);
                    if (ACCEPT_3DS_REQUIRED.equals(errorCode)) {

                        // Both 3DS branches carry order info and the HTML page to show, while the
                        // challenged-card branch carries only the order info.
                        MslExceptionModel.Data data = getErrorData(throwable);
                        return just(new FdsAuthorizationResult.Accept3dsRequiredFailure(data.getOrderInfo(),
                                data.getHtmlContent()));

                    } else if (CHALLENGE_3DS_REQUIRED.equals(errorCode)) {

                        MslExceptionModel.Data data = getErrorData(throwable);
                        return just(new FdsAuthorizationResult.Challenge3dsRequiredFailure(data.getOrderInfo(),
                                data.getHtmlContent()));

                    } else if (CHALLENGED_CARD.equals(errorCode)) {

                        MslExceptionModel.Data data = getErrorData(throwable);
                        return just(new FdsAuthorizationResult.ChallengeCardFailure(data.getOrderInfo()));

                    } else if ("SESSION_TIMEOUT_FAILURE".equals(errorCode)) {
                        // Session timeout is matched by a literal rather than a
                        // BookingFdsErrorCode constant, and its result carries the Csl error code
                        // from the exception model.
                        String cslErrorCode = getCslErrorCode(throwable);
                        return just(new FdsAuthorizationResult.SessionTimeoutFailure(cslErrorCode));
                    }

                    // Reached for a null code, FDS_FAILURE and any other unlisted code.
                    return just(new FdsAuthorizationResult.GenericFailure());
                });
    }

    @NonNull
    private FdsAuthorizationResult getFdsAuthorizationResult(final BookingPaymentFdsAuthorizeResponse bookingPaymentFdsAuthorizeResponse,
                                                             final BaseBookingPaymentFdsAuthorizeRequest request) {
        // Built once per emitted response, and every Success from this stream shares the same
        // request object.
        return new FdsAuthorizationResult.Success(bookingPaymentFdsAuthorizeResponse.getPnr(),
                bookingPaymentFdsAuthorizeResponse.getDetails(), request);
    }

    /**
     * Returns null for anything but MslException, so callers compare with constant.equals and need
     * no null check.
     */
    private String getErrorCode(Throwable throwable) {
        if (throwable instanceof MslException) {
            return ((MslException) throwable).getExceptionModel().getCode();
        }
        return null;
    }

    /**
     * Called only after a code matched, which already implies an MslException, so
     * handleFdsAuthorizeResponse never reaches the null branch.
     */
    private MslExceptionModel.Data getErrorData(Throwable throwable) {
        if (throwable instanceof MslException) {
            return ((MslException) throwable).getExceptionModel().getData();
        }
        return null;
    }

    /**
     * Other throwables give an empty string rather than null; since this too runs only after a
     * code match, handleFdsAuthorizeResponse never reaches that fallback.
     */
    private String getCslErrorCode(Throwable throwable) {
        if (throwable instanceof MslException) {
            return ((MslException) throwable).getExceptionModel().getCslErrorCode();
        }
        return "";
    }
}
