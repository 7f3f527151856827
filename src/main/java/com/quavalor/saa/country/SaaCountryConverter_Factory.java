/*
 * Dagger factory that builds a new SaaCountryConverter on every get() call, pulling the country
 * provider and the formatter from their Providers at that moment. Nothing is cached here, so any
 * sharing of a single converter must happen outside this factory. create wraps the two Providers,
 * and newSaaCountryConverter builds a converter directly from dependencies that are already
 * resolved.
 */
package com.quavalor.saa.country;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaaCountryConverter_Factory implements Factory<SaaCountryConverter> {
    private final Provider<SaaCountryProvider> countryProvider;
    private final Provider<SaaCountryDialingCodeFormatter> countryDialingCodeFormatterProvider;

    public SaaCountryConverter_Factory(Provider<SaaCountryProvider> countryProvider, Provider<SaaCountryDialingCodeFormatter> countryDialingCodeFormatterProvider) {
        this.countryProvider = countryProvider;
        this.countryDialingCodeFormatterProvider = countryDialingCodeFormatterProvider;
    }

    @Override
    public SaaCountryConverter get() {
        return provideInstance(countryProvider, countryDialingCodeFormatterProvider);
    }

    /**
     * Each Provider is asked once per call, in constructor argument order: the country provider
     * first, then the formatter.
     */
    public static SaaCountryConverter provideInstance(Provider<SaaCountryProvider> countryProvider, Provider<SaaCountryDialingCodeFormatter> countryDialingCodeFormatterProvider) {
        return new SaaCountryConverter(countryProvider.get(), countryDialingCodeFormatterProvider.get());
    }

    public static SaaCountryConverter_Factory create(Provider<SaaCountryProvider> countryProvider, Provider<SaaCountryDialingCodeFormatter> countryDialingCodeFormatterProvider) {
        return new SaaCountryConverter_Factory(countryProvider, countryDialingCodeFormatterProvider);
    }

    public static SaaCountryConverter newSaaCountryConverter(SaaCountryProvider countryProvider, SaaCountryDialingCodeFormatter countryDialingCodeFormatter) {
        return new SaaCountryConverter(countryProvider, countryDialingCodeFormatter);
    }
}
