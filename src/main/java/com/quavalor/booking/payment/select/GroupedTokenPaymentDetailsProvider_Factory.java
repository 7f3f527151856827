/*
 * Builds GroupedTokenPaymentDetailsProvider instances for the Dagger dependency graph from four
 * injected dependencies. The factory keeps one Provider for each constructor argument. On each
 * get() it asks every Provider for a value and passes the four values, in order, to the
 * constructor. Static helpers let callers build the factory, or the instance itself, without going
 * through get().
 */
package com.quavalor.booking.payment.select;

import com.quavalor.krisflyer.KrisFlyerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds only the Providers and no built instance, so each get() call creates a new
 * GroupedTokenPaymentDetailsProvider.
 */
public final class GroupedTokenPaymentDetailsProvider_Factory implements Factory<GroupedTokenPaymentDetailsProvider> {
    private final Provider<KrisFlyerProvider> krisFlyerProvider;

    private final Provider<TokenPaymentDetailsProvider> tokenPaymentDetailsProvider;

    private final Provider<GroupedPaymentDetailsWithSurchargeSingleProvider> groupedPaymentDetailsWithSurchargeSingleProvider;

    private final Provider<GroupedPaymentDetailsSingleProvider> groupedPaymentDetailsSingleProvider;

    public GroupedTokenPaymentDetailsProvider_Factory(Provider<KrisFlyerProvider> krisFlyerProvider, Provider<TokenPaymentDetailsProvider> tokenPaymentDetailsProvider, Provider<GroupedPaymentDetailsWithSurchargeSingleProvider> groupedPaymentDetailsWithSurchargeSingleProvider, Provider<GroupedPaymentDetailsSingleProvider> groupedPaymentDetailsSingleProvider) {
        this.krisFlyerProvider = krisFlyerProvider;
        this.tokenPaymentDetailsProvider = tokenPaymentDetailsProvider;
        this.groupedPaymentDetailsWithSurchargeSingleProvider = groupedPaymentDetailsWithSurchargeSingleProvider;
        this.groupedPaymentDetailsSingleProvider = groupedPaymentDetailsSingleProvider;
    }

    @Override
    public GroupedTokenPaymentDetailsProvider get() {
        // Delegates to provideInstance, so instances built with and without the factory are made
        // the same way.
        return provideInstance(krisFlyerProvider, tokenPaymentDetailsProvider, groupedPaymentDetailsWithSurchargeSingleProvider, groupedPaymentDetailsSingleProvider);
    }

    public static GroupedTokenPaymentDetailsProvider provideInstance(Provider<KrisFlyerProvider> krisFlyerProvider, Provider<TokenPaymentDetailsProvider> tokenPaymentDetailsProvider, Provider<GroupedPaymentDetailsWithSurchargeSingleProvider> groupedPaymentDetailsWithSurchargeSingleProvider, Provider<GroupedPaymentDetailsSingleProvider> groupedPaymentDetailsSingleProvider) {
        // Calls each Provider's get() once, in constructor order. Whether the four arguments are
        // new objects or shared ones is decided by the Providers passed in, not here.
        return new GroupedTokenPaymentDetailsProvider(krisFlyerProvider.get(), tokenPaymentDetailsProvider.get(), groupedPaymentDetailsWithSurchargeSingleProvider.get(), groupedPaymentDetailsSingleProvider.get());
    }

    /**
     * Only wraps the four Providers. Nothing is resolved until get() is called.
     */
    public static GroupedTokenPaymentDetailsProvider_Factory create(Provider<KrisFlyerProvider> krisFlyerProvider, Provider<TokenPaymentDetailsProvider> tokenPaymentDetailsProvider, Provider<GroupedPaymentDetailsWithSurchargeSingleProvider> groupedPaymentDetailsWithSurchargeSingleProvider, Provider<GroupedPaymentDetailsSingleProvider> groupedPaymentDetailsSingleProvider) {
        return new GroupedTokenPaymentDetailsProvider_Factory(krisFlyerProvider, tokenPaymentDetailsProvider, groupedPaymentDetailsWithSurchargeSingleProvider, groupedPaymentDetailsSingleProvider);
    }

    /**
     * Three arguments are typed as Object and cast to the constructor's types. Passing an object
     * of any other type throws ClassCastException when this is called.
     */
    public static GroupedTokenPaymentDetailsProvider newGroupedTokenPaymentDetailsProvider(KrisFlyerProvider krisFlyerProvider, Object tokenPaymentDetailsProvider, Object groupedPaymentDetailsWithSurchargeSingleProvider, Object groupedPaymentDetailsSingleProvider) {
        return new GroupedTokenPaymentDetailsProvider(krisFlyerProvider, (TokenPaymentDetailsProvider) tokenPaymentDetailsProvider, (GroupedPaymentDetailsWithSurchargeSingleProvider) groupedPaymentDetailsWithSurchargeSingleProvider, (GroupedPaymentDetailsSingleProvider) groupedPaymentDetailsSingleProvider);
    }
}
