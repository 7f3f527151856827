/*
 * Builds the grouped payment options for the current profile. It loads the profile first and, only
 * for a logged-in user, fetches stored token payment details and groups them with the profile
 * address. The fare decides which pair of lookup and grouping is used. Logged-out profiles
 * short-circuit to NotLoggedin without calling the token provider. Nothing runs until the returned
 * Single is subscribed.
 */
package com.quavalor.booking.payment.select;

import com.quavalor.krisflyer.KrisFlyerProvider;

import io.reactivex.Single;

import java.math.BigDecimal;

import javax.inject.Inject;

public class GroupedTokenPaymentDetailsProvider {

    private final KrisFlyerProvider krisFlyerProvider;
    private final TokenPaymentDetailsProvider tokenPaymentDetailsProvider;
    private final GroupedPaymentDetailsWithSurchargeSingleProvider groupedPaymentDetailsWithSurchargeSingleProvider;
    private final GroupedPaymentDetailsSingleProvider groupedPaymentDetailsSingleProvider;

    @Inject
    GroupedTokenPaymentDetailsProvider(final KrisFlyerProvider krisFlyerProvider,
                                       final TokenPaymentDetailsProvider tokenPaymentDetailsProvider,
                                       final GroupedPaymentDetailsWithSurchargeSingleProvider groupedPaymentDetailsWithSurchargeSingleProvider,
                                       final GroupedPaymentDetailsSingleProvider groupedPaymentDetailsSingleProvider
    ) {
        this.krisFlyerProvider = krisFlyerProvider;
        this.tokenPaymentDetailsProvider = tokenPaymentDetailsProvider;
        this.groupedPaymentDetailsWithSurchargeSingleProvider = groupedPaymentDetailsWithSurchargeSingleProvider;
        this.groupedPaymentDetailsSingleProvider = groupedPaymentDetailsSingleProvider;
    }

    /**
     * A null or zero fare uses the plain token lookup and the grouping without surcharge; any
     * other fare, negative ones included, uses the surcharge-aware pair. compareTo is used rather
     * than equals so that 0.00 counts as zero: new BigDecimal("0.00").equals(ZERO) is false, but
     * compareTo returns 0.
     */
    Single<GroupedTokenPaymentDetailsResult> getGroupedPaymentDetails(BigDecimal totalFare) {
        return krisFlyerProvider.getProfile()
                .flatMap(profileResult -> {
                    if (profileResult.isLoggedIn()) {
                        if (totalFare == null || totalFare.compareTo(BigDecimal.ZERO) == 0) {
                            return tokenPaymentDetailsProvider.getPaymentDetails()
                                    .flatMap(paymentDetailResult -> groupedPaymentDetailsSingleProvider.provide(paymentDetailResult, profileResult));
                        } else {
                            return tokenPaymentDetailsProvider.getPaymentDetailsWithSurcharge()
                                    .flatMap(paymentDetailResult -> groupedPaymentDetailsWithSurchargeSingleProvider.provide(paymentDetailResult, profileResult));
                        }
                    } else {
                        return Single.just(new GroupedTokenPaymentDetailsResult.NotLoggedin());
                    }
                });
    }

}
