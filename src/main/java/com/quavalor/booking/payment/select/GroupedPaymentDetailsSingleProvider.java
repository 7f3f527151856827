/*
 * Wraps a token payment lookup result, together with the profile address, into a grouped result
 * and ignores any surcharge information.
 */
package com.quavalor.booking.payment.select;

import com.quavalor.booking.payment.TokenPaymentDetailResult;
import com.quavalor.booking.payment.TokenPaymentDetailResult.TokensWithoutSurcharge;
import com.quavalor.booking.payment.select.GroupedTokenPaymentDetailsResult.NoPaymentMethods;
import com.quavalor.booking.payment.select.GroupedTokenPaymentDetailsResult.PaymentMethodsWithoutSurcharge;
import com.quavalor.krisflyer.Address;
import com.quavalor.krisflyer.KrisFlyerProfileResult;

import io.reactivex.Single;

import javax.inject.Inject;

public class GroupedPaymentDetailsSingleProvider {

    @Inject
    GroupedPaymentDetailsSingleProvider() {}

    /**
     * The address is read before the type check, so every outcome carries it, and a profile
     * without a member record fails here before any Single is built. Any result other than
     * TokensWithoutSurcharge, including TokensWithSurcharge or null, becomes NoPaymentMethods.
     */
    Single<GroupedTokenPaymentDetailsResult> provide(final TokenPaymentDetailResult tokenPaymentDetailResult, final KrisFlyerProfileResult profileResult) {
        final Address address = profileResult.getKrisFlyerProfile().getAddress();

        if (tokenPaymentDetailResult instanceof TokensWithoutSurcharge) {
            return Single.just(new PaymentMethodsWithoutSurcharge(
                    ((TokensWithoutSurcharge) tokenPaymentDetailResult).getPaymentDetails(), address));
        } else {
            return Single.just(new NoPaymentMethods(address));
        }
    }
}
