/*
 * Dagger factory for the boarding-pass wallet request builder, which has no dependencies, so one
 * shared factory instance serves every caller while each get call still returns a new builder
 * object.
 */
package com.quavalor.msl.checkin.boardingpass;

import dagger.internal.Factory;

public final class CheckInViewBoardingPassForGoogleWalletFactory_Factory
        implements Factory<CheckInViewBoardingPassForGoogleWalletFactory> {

    private static final CheckInViewBoardingPassForGoogleWalletFactory_Factory INSTANCE =
            new CheckInViewBoardingPassForGoogleWalletFactory_Factory();

    @Override
    public CheckInViewBoardingPassForGoogleWalletFactory get() {
        return provideInstance();
    }

    public static CheckInViewBoardingPassForGoogleWalletFactory provideInstance() {
        return new CheckInViewBoardingPassForGoogleWalletFactory();
    }

    /**
     * Returns the shared instance rather than allocating one, since the factory holds no state.
     */
    public static CheckInViewBoardingPassForGoogleWalletFactory_Factory create() {
        return INSTANCE;
    }

    public static CheckInViewBoardingPassForGoogleWalletFactory newCheckInViewBoardingPassForGoogleWalletFactory() {
        return new CheckInViewBoardingPassForGoogleWalletFactory();
    }
}
