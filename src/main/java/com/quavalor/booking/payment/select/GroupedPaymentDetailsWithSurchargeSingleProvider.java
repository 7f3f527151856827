/*
 * Wraps a token payment lookup result, together with the profile address, into a grouped result
 * and keeps surcharge details when the lookup supplies them. It has three outcomes: details with
 * surcharge, details without surcharge, or no payment methods.
 */
package com.quavalor.booking.payment.select;

import com.quavalor.booking.payment.TokenPaymentDetailResult;
import com.quavalor.booking.payment.TokenPaymentDetailResult.TokensWithSurcharge;
import com.quavalor.booking.payment.TokenPaymentDetailResult.TokensWithoutSurcharge;
import com.quavalor.booking.payment.select.GroupedTokenPaymentDetailsResult.NoPaymentMethods;
import com.quavalor.booking.payment.select.GroupedTokenPaymentDetailsResult.PaymentMethodsWithSurcharge;
import com.quavalor.booking.payment.select.GroupedTokenPaymentDetailsResult.PaymentMethodsWithoutSurcharge;
import com.quavalor.krisflyer.Address;
import com.quavalor.krisflyer.KrisFlyerProfileResult;

import io.reactivex.Single;

import javax.inject.Inject;

public class GroupedPaymentDetailsWithSurchargeSingleProvider {

    @Inject
    GroupedPaymentDetailsWithSurchargeSingleProvider() {}

    /**
     * The address is read first, so all three outcomes carry it. A TokensWithSurcharge keeps both
     * its payment details and its surcharge details. A TokensWithoutSurcharge keeps only its
     * details. Anything else, null included since instanceof is false for null, becomes
     * NoPaymentMethods.
     */
    Single<GroupedTokenPaymentDetailsResult> provide(final TokenPaymentDetailResult tokenPaymentDetailResult, final KrisFlyerProfileResult profileResult) {
        final Address address = profileResult.getKrisFlyerProfile().getAddress();

        if (tokenPaymentDetailResult instanceof TokensWithSurcharge) {
            final TokensWithSurcharge tokensWithSurcharge = (TokensWithSurcharge) tokenPaymentDetailResult;
            return Single.just(new PaymentMethodsWithSurcharge(tokensWithSurcharge.getPaymentDetails(), address,
                    tokensWithSurcharge.getSurchargeDetails()));
        } else if (tokenPaymentDetailResult instanceof TokensWithoutSurcharge) {
            return Single.just(new PaymentMethodsWithoutSurcharge(
                    ((TokensWithoutSurcharge) tokenPaymentDetailResult).getPaymentDetails(), address));
        } else {
            return Single.just(new NoPaymentMethods(address));
        }
    }
}
