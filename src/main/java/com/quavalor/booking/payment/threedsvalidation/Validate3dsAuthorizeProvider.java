/*
 * Runs a 3ds authorize validation for either a typed-in card or a stored token, and turns the
 * service reply into a Validate3dsResult. Each public method gets a request from
 * Validate3dsAuthorizeRequestFactory and passes it to BookingFdsPaymentService. It then sends the
 * returned Observable through handle3dsValidateResponse. That shared step maps each response to a
 * Success carrying the PNR, the details and the original request. It also turns every error into
 * one of three failure values, so subscribers get failures through onNext rather than onError.
 */
package com.quavalor.booking.payment.threedsvalidation;

import android.support.annotation.NonNull;

import com.quavalor.booking.payment.TokenPaymentDetail;
import com.quavalor.booking.payment.details.CreditCardInputModel;
import com.quavalor.msl.booking.fdspayment.BaseBookingPaymentFdsAuthorizeRequest;
import com.quavalor.msl.booking.fdspayment.BookingFdsPaymentService;
import com.quavalor.msl.booking.fdspayment.validate.Validate3dsAuthorizeCardRequest;
import com.quavalor.msl.booking.fdspayment.validate.Validate3dsAuthorizeResponse;
import com.quavalor.msl.booking.fdspayment.validate.Validate3dsAuthorizeTokenRequest;
import com.quavalor.network.MslException;

import io.reactivex.Observable;

import java.math.BigDecimal;

import javax.inject.Inject;

public class Validate3dsAuthorizeProvider {

    private final Validate3dsAuthorizeRequestFactory validate3dsAuthorizeRequestFactory;
    private final BookingFdsPaymentService bookingFdsPaymentService;

    @Inject
    public Validate3dsAuthorizeProvider(Validate3dsAuthorizeRequestFactory validate3dsAuthorizeRequestFactory,
                                        BookingFdsPaymentService bookingFdsPaymentService) {
        this.validate3dsAuthorizeRequestFactory = validate3dsAuthorizeRequestFactory;
        this.bookingFdsPaymentService = bookingFdsPaymentService;
    }

    /**
     * The request is built first and kept in a local so that the same object can be attached to
     * the Success result once the service replies.
     */
    public Observable<Validate3dsResult> validate3dsAuthorizeForCard(String referenceId, BigDecimal totalAmount, CreditCardInputModel creditCardInputModel) {
        Validate3dsAuthorizeCardRequest validate3dsAuthorizeCardRequest = validate3dsAuthorizeRequestFactory.getCardRequest(referenceId, totalAmount, creditCardInputModel);
        return handle3dsValidateResponse(bookingFdsPaymentService.validate3dsAuthorizeForCard(validate3dsAuthorizeCardRequest), validate3dsAuthorizeCardRequest);

    }

    /**
     * The token path still needs the card input model, because the billing address, CVV and expiry
     * date come from it even though the card number is replaced by the token.
     */
    public Observable<Validate3dsResult> validate3dsAuthorizeForToken(String referenceId, BigDecimal totalAmount,
                                                                      TokenPaymentDetail tokenPaymentDetail,
                                                                      CreditCardInputModel creditCardInputModel) {
        Validate3dsAuthorizeTokenRequest validate3dsAuthorizeTokenRequest = validate3dsAuthorizeRequestFactory.getTokenRequest(referenceId, totalAmount, creditCardInputModel, tokenPaymentDetail);
        return handle3dsValidateResponse(bookingFdsPaymentService.validate3dsAuthorizeForToken(validate3dsAuthorizeTokenRequest), validate3dsAuthorizeTokenRequest);
    }

    /**
     * onErrorResumeNext replaces any upstream error with a single failure item followed by
     * completion. This covers a service error and also an exception thrown inside the map step.
     */
    private Observable<Validate3dsResult> handle3dsValidateResponse(Observable<Validate3dsAuthorizeResponse> observable,
                                                                    BaseBookingPaymentFdsAuthorizeRequest baseBookingPaymentFdsAuthorizeRequest) {
        return observable
                .map(fdsAuthorizeResponse -> getFdsAuthorizeResult(baseBookingPaymentFdsAuthorizeRequest, fdsAuthorizeResponse))
                .onErrorResumeNext(throwable -> {
                    // errorCode is null for any throwable that is not an MslException, and in that
                    // case both comparisons below are false.
                    @Validate3dsErrorCode String errorCode = getErrorCode(throwable);
                    // The literal is on the left, so a null code is safe here. For example, an
                    // MslException whose model code is "504" becomes TimeoutFailure.
                    if ("504".equals(errorCode)) {
                        return Observable.just(new Validate3dsResult.TimeoutFailure());
                    } else if (Validate3dsErrorCode.ERROR_3DS_FAILURE.equals(errorCode)) {
                        return Observable.just(new Validate3dsResult.Validate3dsFailure());
                    } else {
                        // The fallback for every other code, for a null code and for
                        // non-MslException throwables such as an IOException.
                        return Observable.just(new Validate3dsResult.GenericFailure());
                    }
                });
    }

    @NonNull
    private Validate3dsResult getFdsAuthorizeResult(BaseBookingPaymentFdsAuthorizeRequest request,
                                               Validate3dsAuthorizeResponse validate3dsAuthorizeResponse) {
        // Passes back the request that produced this response, so the caller receives the data
        // that was sent alongside the PNR and details.
        return new Validate3dsResult.Success(validate3dsAuthorizeResponse.getPnr(),
                                             validate3dsAuthorizeResponse.getDetails(), request);
    }

    /**
     * Reads the code only from MslException's exception model and returns null for every other
     * throwable type.
     */
    private String getErrorCode(Throwable throwable) {
        if (throwable instanceof MslException) {
            MslException exception = (MslException) throwable;
            return exception.getExceptionModel().getCode();
        }
        return null;
    }
}
