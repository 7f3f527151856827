/*
 * Turns a card payment, given either as raw card details or as a stored token, into a remote
 * authorize call and maps the outcome into an AuthorizationResultV2. Each public method asks
 * BookingAuthorizeRequestFactoryV2 to build the request, passes it to BookingFdsPaymentService,
 * and feeds the resulting Observable through one shared handler. That handler wraps a response in
 * Success together with the request that produced it. It turns failures into TimeoutFailure,
 * SessionTimeoutFailure or GenericFailure by reading the code carried on an MslException. No
 * mutable state is kept, since both collaborators are set once by the constructor.
 */
package com.quavalor.booking.payment.authorize;

import com.quavalor.booking.payment.TokenPaymentDetail;
import com.quavalor.booking.payment.details.CreditCardInputModel;
import com.quavalor.msl.booking.fdspayment.BaseBookingPaymentFdsAuthorizeRequest;
import com.quavalor.msl.booking.fdspayment.BookingFdsPaymentService;
import com.quavalor.msl.booking.fdspayment.authorize.BookingAuthorizeCardRequestV2;
import com.quavalor.msl.booking.fdspayment.authorize.BookingAuthorizeResponseV2;
import com.quavalor.msl.booking.fdspayment.authorize.BookingAuthorizeTokenRequestV2;
import com.quavalor.network.MslException;
import com.quavalor.seatmap.SeatSelectedData;

import io.reactivex.Observable;

import java.math.BigDecimal;

import javax.inject.Inject;

public class AuthorizeProvider {

    /**
     * Builds the card and token request bodies from the user's input plus booking-session data.
     */
    private final BookingAuthorizeRequestFactoryV2 bookingAuthorizeRequestFactoryV2;
    /**
     * Performs the remote authorize calls, each returning an Observable of the response.
     */
    private final BookingFdsPaymentService bookingFdsPaymentService;

    @Inject
    public AuthorizeProvider(BookingAuthorizeRequestFactoryV2 bookingAuthorizeRequestFactoryV2,
                             BookingFdsPaymentService bookingFdsPaymentService) {
        this.bookingAuthorizeRequestFactoryV2 = bookingAuthorizeRequestFactoryV2;
        this.bookingFdsPaymentService = bookingFdsPaymentService;
    }

    public Observable<AuthorizationResultV2> authorizeCardV2(CreditCardInputModel model,
                                                             BigDecimal totalPrice,
                                                             String transactionSuffix,
                                                             SeatSelectedData seatSelectedData) {
        // The request is kept in a local variable so the same instance can be attached to the
        // Success result after the call.
        BookingAuthorizeCardRequestV2 request = bookingAuthorizeRequestFactoryV2.getCardRequest(model, totalPrice, transactionSuffix,
                seatSelectedData);

        return handleAuthorizeResponseV2(bookingFdsPaymentService.authorizeCardV2(request), request);
    }

    public Observable<AuthorizationResultV2> authorizeTokenV2(CreditCardInputModel model,
                                                              TokenPaymentDetail tokenPaymentDetail,
                                                              BigDecimal totalPrice,
                                                              String transactionSuffix,
                                                              SeatSelectedData seatSelectedData) {
        // Same flow as authorizeCardV2, but the factory fills the card details from the token
        // payment detail and takes only the CVV from the model.
        BookingAuthorizeTokenRequestV2 request = bookingAuthorizeRequestFactoryV2.getTokenRequest(model, tokenPaymentDetail, totalPrice,
                transactionSuffix, seatSelectedData);

        return handleAuthorizeResponseV2(bookingFdsPaymentService.authorizeTokenV2(request), request);
    }

    private Observable<AuthorizationResultV2> handleAuthorizeResponseV2(Observable<BookingAuthorizeResponseV2> authorizeResponseObservable,
                                                                        BaseBookingPaymentFdsAuthorizeRequest request) {
        return authorizeResponseObservable
                .map(response -> {
                    // The cast types the stream as the base AuthorizationResultV2 rather than
                    // Success, which lets the error branch below emit the other result subtypes.
                    return (AuthorizationResultV2) new AuthorizationResultV2.Success(response.getPnr(), response.getDetails(), request);
                })
                .onErrorResumeNext(throwable -> {
                    String errorCode = getErrorCode(throwable);
                    // For example, an MslException whose code is "504" yields TimeoutFailure. A
                    // non-MslException gives a null code, matches neither string and falls through
                    // to GenericFailure.
                    if ("504".equals(errorCode)) {
                        return Observable.just(new AuthorizationResultV2.TimeoutFailure());
                    }
                    if ("SESSION_TIMEOUT_FAILURE".equals(errorCode)) {
                        // Carries the CSL error code read from the same throwable, which is null
                        // when the throwable is not an MslException.
                        return Observable.just(new AuthorizationResultV2.SessionTimeoutFailure(getCslErrorCode(throwable)));
                    }
                    return Observable.just(new AuthorizationResultV2.GenericFailure());

                });
    }

    /**
     * Returns the exception model's code for an MslException and null for any other throwable.
     */
    private String getErrorCode(Throwable throwable) {
        String errorCode = null;
        if (throwable instanceof MslException) {
            MslException mslException = (MslException) throwable;
            errorCode = mslException.getExceptionModel().getCode();
        }
        return errorCode;
    }

    /**
     * Like getErrorCode but reads getCslErrorCode from the exception model, and is likewise null
     * for any throwable that is not an MslException.
     */
    private String getCslErrorCode(Throwable throwable) {
        String errorCode = null;
        if (throwable instanceof MslException) {
            MslException mslException = (MslException) throwable;
            errorCode = mslException.getExceptionModel().getCslErrorCode();
        }
        return errorCode;
    }
}
