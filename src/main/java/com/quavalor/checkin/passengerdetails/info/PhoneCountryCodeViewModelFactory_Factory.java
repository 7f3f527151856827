/*
 * Builds PhoneCountryCodeViewModelFactory instances through Dagger's Factory interface, holding
 * one Provider for each constructor argument. get() delegates to provideInstance, which reads both
 * providers at the moment an instance is built and passes the results to the constructor. create
 * wraps two providers in a new factory object. newPhoneCountryCodeViewModelFactory takes
 * dependencies that are already resolved and calls the constructor directly.
 */
package com.quavalor.checkin.passengerdetails.info;

import com.quavalor.saa.country.SaaCountryDialingCodeFormatter;
import com.quavalor.saa.country.SaaCountryProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneCountryCodeViewModelFactory_Factory implements Factory<PhoneCountryCodeViewModelFactory> {
    /**
     * Providers are kept unresolved, and their get() is called only when an instance is built, so
     * each build receives whatever the provider returns at that moment.
     */
    private final Provider<SaaCountryProvider> saaCountryProvider;
    private final Provider<SaaCountryDialingCodeFormatter> saaCountryDialingCodeFormatterProvider;

    public PhoneCountryCodeViewModelFactory_Factory(Provider<SaaCountryProvider> saaCountryProvider,
                                                    Provider<SaaCountryDialingCodeFormatter> saaCountryDialingCodeFormatterProvider) {
        this.saaCountryProvider = saaCountryProvider;
        this.saaCountryDialingCodeFormatterProvider = saaCountryDialingCodeFormatterProvider;
    }

    @Override
    public PhoneCountryCodeViewModelFactory get() {
        return provideInstance(saaCountryProvider, saaCountryDialingCodeFormatterProvider);
    }

    /**
     * Resolves the country provider first and then the dialing code formatter, matching the
     * constructor's argument order.
     */
    public static PhoneCountryCodeViewModelFactory provideInstance(Provider<SaaCountryProvider> saaCountryProvider,
                                                                   Provider<SaaCountryDialingCodeFormatter> saaCountryDialingCodeFormatterProvider) {
        return new PhoneCountryCodeViewModelFactory(saaCountryProvider.get(), saaCountryDialingCodeFormatterProvider.get());
    }

    public static PhoneCountryCodeViewModelFactory_Factory create(Provider<SaaCountryProvider> saaCountryProvider,
                                                                  Provider<SaaCountryDialingCodeFormatter> saaCountryDialingCodeFormatterProvider) {
        return new PhoneCountryCodeViewModelFactory_Factory(saaCountryProvider, saaCountryDialingCodeFormatterProvider);
    }

    /**
     * Skips the Provider lookups entirely because the caller already supplies both resolved
     * objects.
     */
    public static PhoneCountryCodeViewModelFactory newPhoneCountryCodeViewModelFactory(SaaCountryProvider saaCountryProvider, SaaCountryDialingCodeFormatter saaCountryDialingCodeFormatter) {
        return new PhoneCountryCodeViewModelFactory(saaCountryProvider, saaCountryDialingCodeFormatter);
    }
}
