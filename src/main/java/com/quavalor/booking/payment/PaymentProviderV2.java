/*
 * Runs a booking payment from an authorization call through PNR confirmation and, on one branch,
 * seat EMD issuance, and turns each provider result into one PaymentResult emitted on an
 * Observable. There are three kinds of entry point: payWithCard and payWithToken start with fds
 * authorization; the validate3ds methods start from a six-digit passkey; and the authorize methods
 * call the authorize provider with that passkey. On each success path the flag enableMP2Services
 * picks the next step: when it is on, the V3 confirm runs on its own; when it is off, the V2
 * confirm runs, and if seats cost more than zero an EMD is issued after a successful confirm. The
 * getPnr methods take the same request and details that a confirm timeout wraps into
 * TimeoutFailureV2, and they look the PNR up again. All fields are injected once and never
 * reassigned, so the class holds no state between calls.
 */
package com.quavalor.booking.payment;

import com.quavalor.booking.payment.authorize.AuthorizationResultV2;
import com.quavalor.booking.payment.authorize.AuthorizeProvider;
import com.quavalor.booking.payment.confirmpnr.ConfirmPnrProvider;
import com.quavalor.booking.payment.confirmpnr.ConfirmPnrResult;
import com.quavalor.booking.payment.details.CreditCardInputModel;
import com.quavalor.booking.payment.fdsauthorize.FdsAuthorizationResult;
import com.quavalor.booking.payment.fdsauthorize.FdsAuthorizeProvider;
import com.quavalor.booking.payment.getpnr.GetPnrProvider;
import com.quavalor.booking.payment.getpnr.GetPnrResult;
import com.quavalor.booking.payment.issueemd.IssueEmdProvider;
import com.quavalor.booking.payment.issueemd.IssueEmdResult;
import com.quavalor.booking.payment.threedsvalidation.Validate3dsAuthorizeProvider;
import com.quavalor.booking.payment.threedsvalidation.Validate3dsResult;
import com.quavalor.booking.review.seatmap.SeatSelectedAmountFactory;
import com.quavalor.featureflag.booking.BookingFeatureFlag;
import com.quavalor.msl.booking.fdspayment.AuthorizeDetails;
import com.quavalor.msl.booking.fdspayment.BaseBookingPaymentFdsAuthorizeRequest;
import com.quavalor.msl.booking.fdspayment.BaseBookingPaymentFdsAuthorizeRequestForCard;
import com.quavalor.msl.booking.fdspayment.BaseBookingPaymentFdsAuthorizeRequestForToken;
import com.quavalor.msl.booking.fdspayment.authorize.BookingAuthorizeCardRequestV2;
import com.quavalor.msl.booking.fdspayment.authorize.BookingAuthorizeTokenRequestV2;
import com.quavalor.msl.booking.fdspayment.fdsauthorize.BookingPaymentFdsAuthoriseCardRequest;
import com.quavalor.msl.booking.fdspayment.fdsauthorize.BookingPaymentFdsAuthoriseTokenRequest;
import com.quavalor.msl.booking.fdspayment.validate.Validate3dsAuthorizeCardRequest;
import com.quavalor.msl.booking.fdspayment.validate.Validate3dsAuthorizeTokenRequest;
import com.quavalor.msl.booking.payment.TotalFare;
import com.quavalor.seatmap.SeatSelectedData;

import io.reactivex.Observable;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

@SuppressWarnings({"PMD.NullAssignment", "PMD.LinguisticNaming", "PMD.TooManyMethods"})
public class PaymentProviderV2 {

    private final FdsAuthorizeProvider fdsAuthorizeProvider;
    private final ConfirmPnrProvider confirmPnrProvider;
    private final IssueEmdProvider issueEmdProvider;
    // Only isSeatEmdPresent reads this, to total the selected seat prices.
    private final SeatSelectedAmountFactory seatSelectedAmountFactory;
    private final Validate3dsAuthorizeProvider validate3dsAuthorizeProvider;
    private final AuthorizeProvider authorizeProvider;
    private final GetPnrProvider getPnrProvider;
    // The flag is read again on every success path rather than cached, so a change takes effect
    // from the next emitted authorization result.
    private final BookingFeatureFlag bookingFeatureFlag;

    // The constructor only stores its collaborators; it makes no provider calls, and every network
    // step starts only when a public method's Observable is subscribed.
    @Inject
    public PaymentProviderV2(FdsAuthorizeProvider fdsAuthorizeProvider, ConfirmPnrProvider confirmPnrProvider,
        IssueEmdProvider issueEmdProvider, SeatSelectedAmountFactory seatSelectedAmountFactory,
        Validate3dsAuthorizeProvider validate3dsAuthorizeProvider, AuthorizeProvider authorizeProvider,
        GetPnrProvider getPnrProvider, BookingFeatureFlag bookingFeatureFlag) {
        this.fdsAuthorizeProvider = fdsAuthorizeProvider;
        this.confirmPnrProvider = confirmPnrProvider;
        this.issueEmdProvider = issueEmdProvider;
        this.seatSelectedAmountFactory = seatSelectedAmountFactory;
        this.validate3dsAuthorizeProvider = validate3dsAuthorizeProvider;
        this.authorizeProvider = authorizeProvider;
        this.getPnrProvider = getPnrProvider;
        this.bookingFeatureFlag = bookingFeatureFlag;
    }

    // Card payment that starts with fds authorization: a Success goes on to PNR confirmation, each
    // 3DS or challenge outcome becomes the matching PaymentResult failure, and any other result
    // becomes GenericFailure.
    public Observable<PaymentResult> payWithCard(List<String> passengers, CreditCardInputModel creditCardModel,
        BigDecimal totalFare, SeatSelectedData seatSelectedData) {

        // totalFare and seatSelectedData go to the authorization call here; later,
        // seatSelectedData is used again only to decide the EMD branch.
        return fdsAuthorizeProvider.fdsAuthorizeCard(creditCardModel, totalFare, seatSelectedData)
            .flatMap(fdsAuthorizationResult -> {
                if (fdsAuthorizationResult instanceof FdsAuthorizationResult.Success) {
                    FdsAuthorizationResult.Success result = (FdsAuthorizationResult.Success) fdsAuthorizationResult;
                    // Precondition: a Success from fdsAuthorizeCard must carry a card request. Any
                    // other request type throws ClassCastException inside flatMap, and the
                    // subscriber receives it as an error instead of a PaymentResult.
                    BookingPaymentFdsAuthoriseCardRequest request =
                        (BookingPaymentFdsAuthoriseCardRequest) result.getRequest();

                    // Under the V3 confirm, no seat flag is passed and no EMD is issued from here,
                    // so handleConfirmPnrResult fills the last Success argument with true.
                    if (bookingFeatureFlag.enableMP2Services()) {
                        Observable<ConfirmPnrResult> confirmPnrResultV3 =
                            confirmPnrProvider.confirmPnrForCardV3(passengers, request, result.getDetails(), false);

                        return handleConfirmPnrResult(request, result.getDetails(), confirmPnrResultV3);
                    } else {
                        // Only the V2 branch computes this here; the value is passed to the V2
                        // confirm and also picks which handler reads its result.
                        boolean isSeatEmdPresent = isSeatEmdPresent(seatSelectedData);
                        Observable<ConfirmPnrResult> confirmPnrResultV2 =
                            confirmPnrProvider.confirmPnrForCardV2(passengers, request, result.getDetails(),
                                isSeatEmdPresent, false);

                        // The same request is passed twice: as the base request that
                        // TimeoutFailureV2 keeps, and as the card request that the EMD call needs.
                        return isSeatEmdPresent ?
                            handleConfirmPnrResultForEmdForCard(request, confirmPnrResultV2, request,
                                result.getDetails(), seatSelectedData) :
                            handleConfirmPnrResult(request, result.getDetails(), confirmPnrResultV2);
                    }
                } else if (fdsAuthorizationResult instanceof FdsAuthorizationResult.Accept3dsRequiredFailure) {
                    FdsAuthorizationResult.Accept3dsRequiredFailure result =
                        (FdsAuthorizationResult.Accept3dsRequiredFailure) fdsAuthorizationResult;

                    // The order info and HTML content are passed through unchanged, so the caller
                    // has what it needs for the 3DS step and nothing further is called here.
                    return Observable.just(new PaymentResult.Accept3dsRequiredFailure(result.getOrderInfo(),
                        result.getHtmlContent()));
                } else if (fdsAuthorizationResult instanceof FdsAuthorizationResult.Challenge3dsRequiredFailure) {
                    FdsAuthorizationResult.Challenge3dsRequiredFailure result =
                        (FdsAuthorizationResult.Challenge3dsRequiredFailure) fdsAuthorizationResult;

                    return Observable.just(new PaymentResult.Challenge3dsRequiredFailure(result.getOrderInfo(),
                        result.getHtmlContent()));
                } else if (fdsAuthorizationResult instanceof FdsAuthorizationResult.ChallengeCardFailure) {
                    FdsAuthorizationResult.ChallengeCardFailure result =
                        (FdsAuthorizationResult.ChallengeCardFailure) fdsAuthorizationResult;

                    // Unlike the two 3DS outcomes, this failure carries only the order info.
                    return Observable.just(new PaymentResult.ChallengeCardFailure(result.getOrderInfo()));
                } else if (fdsAuthorizationResult instanceof FdsAuthorizationResult.SessionTimeoutFailure) {
                    FdsAuthorizationResult.SessionTimeoutFailure result =
                        (FdsAuthorizationResult.SessionTimeoutFailure) fdsAuthorizationResult;
                    // The provider's error code is kept, so the caller can tell session timeouts
                    // apart.
                    return Observable.just(new PaymentResult.SessionTimeoutFailure(result.getErrorCode()));
                }

                // Every FdsAuthorizationResult type not checked above, including any added later,
                // ends here as GenericFailure.
                return Observable.just(new PaymentResult.GenericFailure());
            });
    }

    // Token counterpart of payWithCard; it branches the same way on the authorization result and
    // uses the token confirm calls and the token EMD handler.
    public Observable<PaymentResult> payWithToken(List<String> passengers, CreditCardInputModel inputModel,
        TokenPaymentDetail token, BigDecimal totalFare, SeatSelectedData seatSelectedData) {
        return fdsAuthorizeProvider.fdsAuthorizeToken(inputModel, token, totalFare, seatSelectedData)
            .flatMap(fdsAuthorizationResult -> {

                if (fdsAuthorizationResult instanceof FdsAuthorizationResult.Success) {
                    FdsAuthorizationResult.Success result = (FdsAuthorizationResult.Success) fdsAuthorizationResult;

                    // This is computed before the flag check, so it is evaluated even when the V3
                    // branch ignores it; if seatSelectedData is null, the result is just false.
                    boolean isSeatEmdPresent = isSeatEmdPresent(seatSelectedData);
                    // A Success from fdsAuthorizeToken must carry a token request; otherwise the
                    // cast fails and flatMap emits the exception as an error.
                    BookingPaymentFdsAuthoriseTokenRequest request =
                        (BookingPaymentFdsAuthoriseTokenRequest) result.getRequest();

                    if (bookingFeatureFlag.enableMP2Services()) {
                        Observable<ConfirmPnrResult> confirmPnrResultV3 =
                            confirmPnrProvider.confirmPnrForTokenV3(passengers, request, result.getDetails(), false);

                        return handleConfirmPnrResult(request, result.getDetails(), confirmPnrResultV3);
                    } else {
                        Observable<ConfirmPnrResult> confirmPnrResultV2 =
                            confirmPnrProvider.confirmPnrForTokenV2(passengers, request, result.getDetails(),
                                isSeatEmdPresent, false);

                        // The token EMD handler takes one request, which serves both for the EMD
                        // call and for any TimeoutFailureV2.
                        return isSeatEmdPresent ?
                            handleConfirmPnrResultForEmdForToken(request, confirmPnrResultV2, result.getDetails(),
                                seatSelectedData) :
                            handleConfirmPnrResult(request, result.getDetails(), confirmPnrResultV2);
                    }

                } else if (fdsAuthorizationResult instanceof FdsAuthorizationResult.Accept3dsRequiredFailure) {
                    FdsAuthorizationResult.Accept3dsRequiredFailure result =
                        (FdsAuthorizationResult.Accept3dsRequiredFailure) fdsAuthorizationResult;

                    return Observable.just(new PaymentResult.Accept3dsRequiredFailure(result.getOrderInfo(),
                        result.getHtmlContent()));
                } else if (fdsAuthorizationResult instanceof FdsAuthorizationResult.Challenge3dsRequiredFailure) {
                    FdsAuthorizationResult.Challenge3dsRequiredFailure result =
                        (FdsAuthorizationResult.Challenge3dsRequiredFailure) fdsAuthorizationResult;

                    return Observable.just(new PaymentResult.Challenge3dsRequiredFailure(result.getOrderInfo(),
                        result.getHtmlContent()));
                } else if (fdsAuthorizationResult instanceof FdsAuthorizationResult.ChallengeCardFailure) {
                    FdsAuthorizationResult.ChallengeCardFailure result =
                        (FdsAuthorizationResult.ChallengeCardFailure) fdsAuthorizationResult;

                    return Observable.just(new PaymentResult.ChallengeCardFailure(result.getOrderInfo()));
                } else if (fdsAuthorizationResult instanceof FdsAuthorizationResult.SessionTimeoutFailure) {
                    FdsAuthorizationResult.SessionTimeoutFailure result =
                        (FdsAuthorizationResult.SessionTimeoutFailure) fdsAuthorizationResult;
                    return Observable.just(new PaymentResult.SessionTimeoutFailure(result.getErrorCode()));
                }

                // Unmatched results fall back to GenericFailure, as on the card path.
                return Observable.just(new PaymentResult.GenericFailure());
            });
    }

    // Continues a token payment after 3DS by sending the passkey to the validation provider. Only
    // a Success goes on to confirmation; the two known failures map to their own PaymentResult
    // types, and anything else maps to GenericFailure.
    public Observable<PaymentResult> validate3dsAuthorizeForToken(String sixDigitsPasskey, List<String> passengers,
        BigDecimal totalFare, TokenPaymentDetail inputModel, CreditCardInputModel creditCardInputModel,
        SeatSelectedData seatSelectedData) {
        // seatSelectedData is not sent for validation; this method reads it only to decide whether
        // an EMD follows the V2 confirm.
        return validate3dsAuthorizeProvider
            .validate3dsAuthorizeForToken(sixDigitsPasskey, totalFare, inputModel, creditCardInputModel)
            .flatMap(validate3dsAuthoriseResult -> {
                if (validate3dsAuthoriseResult instanceof Validate3dsResult.Success) {
                    Validate3dsResult.Success result = (Validate3dsResult.Success) validate3dsAuthoriseResult;

                    // The validated request must be a Validate3dsAuthorizeTokenRequest, and it is
                    // passed where the token confirm and EMD calls expect the token request base
                    // type.
                    Validate3dsAuthorizeTokenRequest request =
                        (Validate3dsAuthorizeTokenRequest) result.getRequest();

                    if (bookingFeatureFlag.enableMP2Services()) {
                        Observable<ConfirmPnrResult> confirmPnrResultV3 =
                            confirmPnrProvider
                                .confirmPnrForTokenV3(passengers, request, result.getDetails(), false);

                        return handleConfirmPnrResult(request, result.getDetails(), confirmPnrResultV3);
                    } else {
                        boolean isSeatEmdPresent = isSeatEmdPresent(seatSelectedData);
                        Observable<ConfirmPnrResult> confirmPnrResultV2 = confirmPnrProvider
                            .confirmPnrForTokenV2(passengers, request, result.getDetails(), isSeatEmdPresent,
                                false);

                        return isSeatEmdPresent ?
                            handleConfirmPnrResultForEmdForToken(request, confirmPnrResultV2, result.getDetails(),
                                seatSelectedData) :
                            handleConfirmPnrResult(request, result.getDetails(), confirmPnrResultV2);
                    }

                } else if (validate3dsAuthoriseResult instanceof Validate3dsResult.TimeoutFailure) {
                    // A validation timeout becomes Timeout3dsFailure, not the TimeoutFailureV2
                    // that a confirm timeout produces, so it carries no request to recover with.
                    return Observable.just(new PaymentResult.Timeout3dsFailure());
                } else if (validate3dsAuthoriseResult instanceof Validate3dsResult.Validate3dsFailure) {
                    // A rejected passkey becomes Validate3dsFailure and stops the chain before any
                    // PNR call.
                    return Observable.just(new PaymentResult.Validate3dsFailure());
                }

                return Observable.just(new PaymentResult.GenericFailure());
            });
    }

    // Card counterpart of validate3dsAuthorizeForToken: the same result mapping, with the card
    // confirm calls and the card EMD handler.
    public Observable<PaymentResult> validate3dsAuthorizeForCard(String sixDigitsPasskey, List<String> passengers,
        BigDecimal totalFare, CreditCardInputModel inputModel, SeatSelectedData seatSelectedData) {
        return validate3dsAuthorizeProvider.validate3dsAuthorizeForCard(sixDigitsPasskey, totalFare, inputModel)
            .flatMap(validate3dsAuthoriseResult -> {
                if (validate3dsAuthoriseResult instanceof Validate3dsResult.Success) {
                    Validate3dsResult.Success result = (Validate3dsResult.Success) validate3dsAuthoriseResult;

                    // The validated card request fills both request slots of the card EMD handler
                    // below, so its TimeoutFailureV2 keeps this same object.
                    Validate3dsAuthorizeCardRequest request =
                        (Validate3dsAuthorizeCardRequest) result.getRequest();

                    if (bookingFeatureFlag.enableMP2Services()) {
                        Observable<ConfirmPnrResult> confirmPnrResultV3 = confirmPnrProvider
                            .confirmPnrForCardV3(passengers, request, result.getDetails(), false);

                        return handleConfirmPnrResult(request, result.getDetails(), confirmPnrResultV3);
                    } else {
                        boolean isSeatEmdPresent = isSeatEmdPresent(seatSelectedData);

                        Observable<ConfirmPnrResult> confirmPnrResultV2 = confirmPnrProvider
                            .confirmPnrForCardV2(passengers, request, result.getDetails(), isSeatEmdPresent,
                                false);

                        return isSeatEmdPresent ?
                            handleConfirmPnrResultForEmdForCard(request, confirmPnrResultV2, request,
                                result.getDetails(), seatSelectedData) :
                            handleConfirmPnrResult(request, result.getDetails(), confirmPnrResultV2);
                    }

                } else if (validate3dsAuthoriseResult instanceof Validate3dsResult.TimeoutFailure) {
                    // As on the token path, a validation timeout carries nothing that could be
                    // used to look the PNR up again.
                    return Observable.just(new PaymentResult.Timeout3dsFailure());
                } else if (validate3dsAuthoriseResult instanceof Validate3dsResult.Validate3dsFailure) {
                    return Observable.just(new PaymentResult.Validate3dsFailure());
                }

                return Observable.just(new PaymentResult.GenericFailure());
            });
    }

    // Authorizes a card with the passkey through the V2 authorize call and then confirms the PNR.
    // Unlike the fds paths, this method has no 3DS or challenge branches, and every non-Success
    // result maps to a timeout or to GenericFailure.
    public Observable<PaymentResult> authorizeCard(List<String> passengers, CreditCardInputModel inputModel,
        BigDecimal totalFare, String sixDigitsPasskey, SeatSelectedData seatSelectedData) {
        return authorizeProvider.authorizeCardV2(inputModel, totalFare, sixDigitsPasskey, seatSelectedData)
            .flatMap(authorizationResult -> {
                if (authorizationResult instanceof AuthorizationResultV2.Success) {
                    AuthorizationResultV2.Success result = (AuthorizationResultV2.Success) authorizationResult;

                    BookingAuthorizeCardRequestV2 request = (BookingAuthorizeCardRequestV2) result.getRequest();

                    if (bookingFeatureFlag.enableMP2Services()) {
                        // Here the trailing argument to the confirm call is true, while the fds
                        // and validate3ds paths pass false.
                        Observable<ConfirmPnrResult> confirmPnrResultV3 = confirmPnrProvider
                            .confirmPnrForCardV3(passengers, request, result.getDetails(), true);

                        return handleConfirmPnrResult(request, result.getDetails(), confirmPnrResultV3);
                    } else {
                        // The seat check is computed only when the V2 confirm is used, the same as
                        // in payWithCard.
                        boolean isSeatEmdPresent = isSeatEmdPresent(seatSelectedData);

                        Observable<ConfirmPnrResult> confirmPnrResultV2 = confirmPnrProvider
                            .confirmPnrForCardV2(passengers, request, result.getDetails(), isSeatEmdPresent,
                                true);

                        return isSeatEmdPresent ?
                            handleConfirmPnrResultForEmdForCard(request, confirmPnrResultV2, request,
                                result.getDetails(), seatSelectedData) :
                            handleConfirmPnrResult(request, result.getDetails(), confirmPnrResultV2);
                    }

                } else if (authorizationResult instanceof AuthorizationResultV2.SessionTimeoutFailure) {
                    // A session timeout and a plain timeout both become Timeout3dsFailure, so
                    // callers of this method cannot tell the two apart.
                    return Observable.just(new PaymentResult.Timeout3dsFailure());
                } else if (authorizationResult instanceof AuthorizationResultV2.TimeoutFailure) {
                    return Observable.just(new PaymentResult.Timeout3dsFailure());
                }

                // Any other authorization outcome becomes GenericFailure.
                return Observable.just(new PaymentResult.GenericFailure());
            });
    }

    // Token counterpart of authorizeCard; the mapping is the same, with the token confirm calls
    // and the token EMD handler, and true as the trailing confirm argument.
    public Observable<PaymentResult> authorizeToken(List<String> passengers, CreditCardInputModel inputModel,
        TokenPaymentDetail token, BigDecimal totalFare, String sixDigitsPasskey,
        SeatSelectedData seatSelectedData) {
        return authorizeProvider
            .authorizeTokenV2(inputModel, token, totalFare, sixDigitsPasskey, seatSelectedData)
            .flatMap(authorizationResult -> {
                if (authorizationResult instanceof AuthorizationResultV2.Success) {
                    AuthorizationResultV2.Success result = (AuthorizationResultV2.Success) authorizationResult;

                    // As in payWithToken, this is evaluated before the flag check, even when the
                    // V3 branch does not use it.
                    boolean isSeatEmdPresent = isSeatEmdPresent(seatSelectedData);
                    // A Success from authorizeTokenV2 must carry a BookingAuthorizeTokenRequestV2;
                    // otherwise the cast fails and the failure reaches the subscriber as an error.
                    BookingAuthorizeTokenRequestV2 request =
                        (BookingAuthorizeTokenRequestV2) result.getRequest();

                    if (bookingFeatureFlag.enableMP2Services()) {
                        Observable<ConfirmPnrResult> confirmPnrResultV3 =
                            confirmPnrProvider.confirmPnrForTokenV3(passengers, request, result.getDetails(), true);
                        return handleConfirmPnrResult(request, result.getDetails(), confirmPnrResultV3);
                    } else {

                        Observable<ConfirmPnrResult> confirmPnrResultV2 = confirmPnrProvider
                            .confirmPnrForTokenV2(passengers, request, result.getDetails(),
                                isSeatEmdPresent, true);

                        return isSeatEmdPresent ?
                            handleConfirmPnrResultForEmdForToken(request, confirmPnrResultV2, result.getDetails(),
                                seatSelectedData) :
                            handleConfirmPnrResult(request, result.getDetails(), confirmPnrResultV2);
                    }


                } else if (authorizationResult instanceof AuthorizationResultV2.SessionTimeoutFailure) {
                    // As on the card path, both timeout kinds become one Timeout3dsFailure.
                    return Observable.just(new PaymentResult.Timeout3dsFailure());
                } else if (authorizationResult instanceof AuthorizationResultV2.TimeoutFailure) {
                    return Observable.just(new PaymentResult.Timeout3dsFailure());
                }

                return Observable.just(new PaymentResult.GenericFailure());
            });
    }

    // Get PNR cases

    public Observable<PaymentResult> getPnrForCard(BaseBookingPaymentFdsAuthorizeRequestForCard bookingAuthorizeCardRequest,
                                                   AuthorizeDetails details, SeatSelectedData seatSelectedData) {
        // Looks up the PNR with the card issuer and a TotalFare built from the authorized amount
        // and from the request's currency and precision. For example, an authorized amount of
        // 250.00 gives TotalFare(0, empty list, 250.00, currency, precision), with the first two
        // slots filled the same way as everywhere else in this class.
        return getPnrProvider.getPnr(bookingAuthorizeCardRequest.getCardDetails().getIssuer(),
            new TotalFare(BigDecimal.ZERO, Collections.emptyList(),
                details.getAuthorizedAmount(), bookingAuthorizeCardRequest.getFareDetails().getCurrencyCode(),
                bookingAuthorizeCardRequest.getFareDetails().getPrecision()))
            .flatMap(getPnrResult -> {
                if (getPnrResult instanceof GetPnrResult.Success) {

                    // When seats cost more than zero and the flag is off, the EMD is issued here.
                    // That overload reports the request's PNR and the authorized amount, so the
                    // PNR and fare that getPnr returned are not used on this branch.
                    if (isSeatEmdPresent(seatSelectedData) && !bookingFeatureFlag
                        .enableMP2Services()) {
                        return handleConfirmPnrResultForIssueEmdForCard(bookingAuthorizeCardRequest, details,
                            seatSelectedData);
                    }
                    // The cast comes after the EMD check, because that branch does not read the
                    // lookup result.
                    GetPnrResult.Success result = (GetPnrResult.Success) getPnrResult;

                    // This Success reports false in both flag slots: false for CCV required, and
                    // false where the EMD paths put the issue outcome, even when the V3 flag is on
                    // and seats were bought.
                    return Observable.just(new PaymentResult.Success(result.getPnr(), new TotalFare(BigDecimal.ZERO,
                        Collections.emptyList(), result.getTotalFare().getAmount(),
                        result.getTotalFare().getCurrencyCode(),
                        result.getTotalFare().getPrecision()), false, false));
                } else if (getPnrResult instanceof GetPnrResult.TimeoutFailure) {
                    // A lookup timeout becomes PnrTimeoutFailure, which carries nothing; unlike
                    // TimeoutFailureV2, it does not keep the request and details.
                    return Observable.just(new PaymentResult.PnrTimeoutFailure());
                }

                // Every other lookup result becomes GenericFailure.
                return Observable.just(new PaymentResult.GenericFailure());
            });
    }

    // Token counterpart of getPnrForCard, with the same issuer lookup, EMD condition and flag
    // values.
    public Observable<PaymentResult> getPnrForToken(BaseBookingPaymentFdsAuthorizeRequestForToken bookingAuthorizeTokenRequest,
                                                    AuthorizeDetails details, SeatSelectedData seatSelectedData) {
        return getPnrProvider.getPnr(bookingAuthorizeTokenRequest.getCardDetails().getIssuer(),
            new TotalFare(BigDecimal.ZERO, Collections.emptyList(),
                details.getAuthorizedAmount(),
                bookingAuthorizeTokenRequest.getFareDetails().getCurrencyCode(),
                bookingAuthorizeTokenRequest.getFareDetails().getPrecision()))
            .flatMap(getPnrResult -> {
                if (getPnrResult instanceof GetPnrResult.Success) {

                    // The condition matches the card path: a seat price above zero and the flag
                    // off.
                    if (isSeatEmdPresent(seatSelectedData) && !bookingFeatureFlag.enableMP2Services()) {
                        return handleConfirmPnrResultForIssueEmdForToken(bookingAuthorizeTokenRequest, details,
                            seatSelectedData);
                    }

                    GetPnrResult.Success result = (GetPnrResult.Success) getPnrResult;

                    // The PNR and fare come from the lookup result, and both flags are false, as
                    // on the card path.
                    return Observable.just(new PaymentResult.Success(result.getPnr(), new TotalFare(BigDecimal.ZERO,
                        Collections.emptyList(),
                        result.getTotalFare().getAmount(),
                        result.getTotalFare().getCurrencyCode(),
                        result.getTotalFare().getPrecision()), false, false));
                } else if (getPnrResult instanceof GetPnrResult.TimeoutFailure) {
                    return Observable.just(new PaymentResult.PnrTimeoutFailure());
                }

                return Observable.just(new PaymentResult.GenericFailure());
            });
    }

    // Maps a confirm result straight to a PaymentResult, without any EMD call. Despite its name,
    // the first parameter receives card requests as well as token requests; it is used only to
    // build TimeoutFailureV2.
    private Observable<PaymentResult> handleConfirmPnrResult(
        BaseBookingPaymentFdsAuthorizeRequest bookingAuthorizeTokenRequest, AuthorizeDetails details,
        Observable<ConfirmPnrResult> confirmPnrResultObservable) {
        return confirmPnrResultObservable
            .flatMap(confirmPnrResult -> {
                if (confirmPnrResult instanceof ConfirmPnrResult.Success) {
                    ConfirmPnrResult.Success result = (ConfirmPnrResult.Success) confirmPnrResult;

                    // The booking reference, fare and CCV flag come from the confirm result; the
                    // last argument is true, the slot that the EMD handlers fill with the issue
                    // outcome.
                    return Observable.just(new PaymentResult.Success(result.getBookingReference(), new TotalFare
                        (BigDecimal.ZERO, Collections.emptyList(),
                            result.getTotalFare().getAmount(), result.getTotalFare().getCurrencyCode(),
                            result.getTotalFare().getPrecision()),
                        result.isCcvRequired(), true));
                } else if (confirmPnrResult instanceof ConfirmPnrResult.TicketingFailure) {
                    // A ticketing failure carries nothing, so neither the request nor the details
                    // are passed on.
                    return Observable.just(new PaymentResult.TicketingFailure());
                } else if (confirmPnrResult instanceof ConfirmPnrResult.TimeoutFailure) {
                    // The request and details are kept so the caller can hand the same pair to
                    // getPnrForCard or getPnrForToken.
                    return Observable.just(
                        new PaymentResult.TimeoutFailureV2(bookingAuthorizeTokenRequest,
                            details));
                }
                // Any other confirm result becomes GenericFailure.
                return Observable.just(new PaymentResult.GenericFailure());
            });
    }

    // Same mapping as handleConfirmPnrResult, except that a Success first issues the seat EMD. The
    // first parameter is used only for TimeoutFailureV2, and bookingAuthorizeCardRequest is used
    // only for the EMD call; every caller passes the same object for both.
    private Observable<PaymentResult> handleConfirmPnrResultForEmdForCard(
        BaseBookingPaymentFdsAuthorizeRequest request, Observable<ConfirmPnrResult> confirmPnrResultObservable,
        BaseBookingPaymentFdsAuthorizeRequestForCard bookingAuthorizeCardRequest, AuthorizeDetails details,
        SeatSelectedData seatSelectedData) {
        return confirmPnrResultObservable
            .flatMap(confirmPnrResult -> {
                if (confirmPnrResult instanceof ConfirmPnrResult.Success) {
                    // The EMD is requested only after the PNR is confirmed, so a failed or
                    // timed-out confirm never issues one.
                    return handleConfirmPnrResultForIssueEmdForCard(bookingAuthorizeCardRequest, details,
                        seatSelectedData, (ConfirmPnrResult.Success) confirmPnrResult);
                } else if (confirmPnrResult instanceof ConfirmPnrResult.TicketingFailure) {
                    return Observable.just(new PaymentResult.TicketingFailure());
                } else if (confirmPnrResult instanceof ConfirmPnrResult.TimeoutFailure) {
                    // A confirm timeout skips the EMD and keeps the base request for the getPnr
                    // recovery path.
                    return Observable.just(
                        new PaymentResult.TimeoutFailureV2(request, details));
                }
                // Other confirm results become GenericFailure, with no EMD attempted.
                return Observable.just(new PaymentResult.GenericFailure());
            });
    }

    // Token counterpart of the card EMD handler; its single token request serves both the EMD call
    // and TimeoutFailureV2.
    private Observable<PaymentResult> handleConfirmPnrResultForEmdForToken(
        BaseBookingPaymentFdsAuthorizeRequestForToken bookingAuthorizeTokenRequest,
        Observable<ConfirmPnrResult> confirmPnrResultObservable, AuthorizeDetails details,
        SeatSelectedData seatSelectedData) {
        return confirmPnrResultObservable
            .flatMap(confirmPnrResult -> {
                if (confirmPnrResult instanceof ConfirmPnrResult.Success) {
                    // The confirmed result is passed along, so the final Success keeps the booking
                    // reference, fare and CCV flag from the confirm call.
                    return handleConfirmPnrResultForIssueEmdForToken(bookingAuthorizeTokenRequest, details,
                        seatSelectedData, (ConfirmPnrResult.Success) confirmPnrResult);
                } else if (confirmPnrResult instanceof ConfirmPnrResult.TicketingFailure) {
                    return Observable.just(new PaymentResult.TicketingFailure());
                } else if (confirmPnrResult instanceof ConfirmPnrResult.TimeoutFailure) {
                    // A timeout skips the EMD, as on the card path.
                    return Observable.just(
                        new PaymentResult.TimeoutFailureV2(bookingAuthorizeTokenRequest,
                            details));
                }
                return Observable.just(new PaymentResult.GenericFailure());
            });
    }

    // Issues the seat EMD after a confirmed PNR and always emits Success, whatever value the EMD
    // emits. Any emitted value other than IssueEmdResult.Success only sets the last argument to
    // false; an error signal from the provider is not caught here, so it reaches the subscriber.
    private Observable<PaymentResult> handleConfirmPnrResultForIssueEmdForCard(
        BaseBookingPaymentFdsAuthorizeRequestForCard bookingAuthorizeCardRequest, AuthorizeDetails details,
        SeatSelectedData seatSelectedData, ConfirmPnrResult.Success result) {
        return issueEmdProvider.issueEmdForCardV2(bookingAuthorizeCardRequest, details, seatSelectedData)
            .flatMap(issueEmdResult -> {
                boolean isEmdIssuedSuccessfully;

                if (issueEmdResult instanceof IssueEmdResult.Success) {
                    isEmdIssuedSuccessfully = true;
                } else {
                    isEmdIssuedSuccessfully = false;
                }

                // Apart from the EMD outcome in the last argument, the fare, booking reference and
                // CCV flag come from the confirm result.
                return Observable.just(new PaymentResult.Success(result.getBookingReference(),
                    new TotalFare(BigDecimal.ZERO, Collections
                        .emptyList(), result.getTotalFare().getAmount(),
                        result.getTotalFare().getCurrencyCode(), result.getTotalFare().getPrecision()),
                    result.isCcvRequired(), isEmdIssuedSuccessfully));
            });
    }

    // Overload used after a PNR lookup, when no confirm result exists. The PNR comes from the
    // request, the amount from the authorized amount, and the CCV flag is always false.
    private Observable<PaymentResult> handleConfirmPnrResultForIssueEmdForCard(
        BaseBookingPaymentFdsAuthorizeRequestForCard bookingAuthorizeCardRequest,
        AuthorizeDetails details, SeatSelectedData seatSelectedData) {
        return issueEmdProvider.issueEmdForCardV2(bookingAuthorizeCardRequest, details, seatSelectedData)
            .flatMap(issueEmdResult -> {
                // Only an emitted IssueEmdResult.Success counts as issued; every other emitted
                // value gives false, and the payment still reports Success.
                boolean isEmdIssuedSuccessfully = issueEmdResult instanceof IssueEmdResult.Success;

                // For example, if the authorized amount is 120.50, the fare reported here is
                // 120.50 in the request's currency and precision, whatever total the lookup
                // returned.
                return Observable.just(new PaymentResult.Success(bookingAuthorizeCardRequest.getPnr(),
                    new TotalFare(BigDecimal.ZERO, Collections
                        .emptyList(), details.getAuthorizedAmount(),
                        bookingAuthorizeCardRequest.getFareDetails().getCurrencyCode(),
                        bookingAuthorizeCardRequest.getFareDetails().getPrecision()),
                    false, isEmdIssuedSuccessfully));
            });
    }

    // Token counterpart of the card overload that takes a confirm result; it reports the booking
    // reference, fare and CCV flag from the confirm result, together with the EMD outcome.
    private Observable<PaymentResult> handleConfirmPnrResultForIssueEmdForToken(
        BaseBookingPaymentFdsAuthorizeRequestForToken bookingAuthorizeTokenRequest,
        AuthorizeDetails details, SeatSelectedData seatSelectedData,
        ConfirmPnrResult.Success result) {
        return issueEmdProvider.issueEmdForTokenV2(bookingAuthorizeTokenRequest, details, seatSelectedData)
            .flatMap(issueEmdResult -> {
                boolean isEmdIssuedSuccessfully = issueEmdResult instanceof IssueEmdResult.Success;

                return Observable.just(new PaymentResult.Success(result.getBookingReference(),
                    new TotalFare(BigDecimal.ZERO, Collections
                        .emptyList(), result.getTotalFare().getAmount(),
                        result.getTotalFare().getCurrencyCode(), result.getTotalFare().getPrecision()),
                    result.isCcvRequired(), isEmdIssuedSuccessfully));
            });
    }

    // Token counterpart of the overload used after a lookup; the PNR comes from the token request
    // and the fare from the authorized amount, with CCV false.
    private Observable<PaymentResult> handleConfirmPnrResultForIssueEmdForToken(
        BaseBookingPaymentFdsAuthorizeRequestForToken bookingAuthorizeTokenRequest,
        AuthorizeDetails details, SeatSelectedData seatSelectedData) {
        return issueEmdProvider.issueEmdForTokenV2(bookingAuthorizeTokenRequest, details, seatSelectedData)
            .flatMap(issueEmdResult -> {
                boolean isEmdIssuedSuccessfully = issueEmdResult instanceof IssueEmdResult.Success;

                return Observable.just(new PaymentResult.Success(bookingAuthorizeTokenRequest.getPnr(),
                    new TotalFare(BigDecimal.ZERO, Collections
                        .emptyList(), details.getAuthorizedAmount(),
                        bookingAuthorizeTokenRequest.getFareDetails().getCurrencyCode(),
                        bookingAuthorizeTokenRequest.getFareDetails().getPrecision()),
                    false, isEmdIssuedSuccessfully));
            });
    }

    // False for null seat data; otherwise true only if the factory's total seat price is strictly
    // above zero. compareTo ignores scale, so a total of 0.00 counts as zero and means no EMD,
    // while 15.00 means an EMD is issued on the V2 path.
    private boolean isSeatEmdPresent(SeatSelectedData seatSelectedData) {
        return seatSelectedData != null && seatSelectedAmountFactory.getTotalSeatPrice(seatSelectedData)
            .compareTo(BigDecimal.ZERO) > 0;
    }

}
