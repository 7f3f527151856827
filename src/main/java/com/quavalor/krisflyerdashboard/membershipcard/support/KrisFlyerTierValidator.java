/*
 * Classifies KrisFlyerTierType values: isPpsTier accepts L, T and Q, isPpsLife accepts only L, and
 * isBasic accepts only K.
 */
package com.quavalor.krisflyerdashboard.membershipcard.support;

import com.quavalor.krisflyer.ecard.KrisFlyerTierType;

import javax.inject.Inject;

public class KrisFlyerTierValidator {

    @Inject
    public KrisFlyerTierValidator() {
    }

    public boolean isPpsTier(KrisFlyerTierType krisFlyerTierType) {
        // A switch on a null enum throws NullPointerException, whereas the two equality checks
        // below return false for null.
        switch (krisFlyerTierType) {
            case L:
            case T:
            case Q:
                return true;
            default:
                return false;
        }
    }

    public boolean isPpsLife(KrisFlyerTierType krisFlyerTierType) {
        return krisFlyerTierType == KrisFlyerTierType.L;
    }

    public boolean isBasic(KrisFlyerTierType krisFlyerTierType) {
        return krisFlyerTierType == KrisFlyerTierType.K;
    }
}
