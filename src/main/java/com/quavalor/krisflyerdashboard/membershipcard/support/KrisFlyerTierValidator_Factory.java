/*
 * Factory for KrisFlyerTierValidator that holds no state. One shared factory object serves every
 * caller, while each get() still constructs a new validator.
 */
package com.quavalor.krisflyerdashboard.membershipcard.support;

import dagger.internal.Factory;

public final class KrisFlyerTierValidator_Factory implements Factory<KrisFlyerTierValidator> {
    private static final KrisFlyerTierValidator_Factory INSTANCE = new KrisFlyerTierValidator_Factory();

    @Override
    public KrisFlyerTierValidator get() {
        return provideInstance();
    }

    public static KrisFlyerTierValidator provideInstance() {
        return new KrisFlyerTierValidator();
    }

    public static KrisFlyerTierValidator_Factory create() {
        // Returns the same factory object on every call; only the validators it produces are new.
        return INSTANCE;
    }

    public static KrisFlyerTierValidator newKrisFlyerTierValidator() {
        return new KrisFlyerTierValidator();
    }
}
