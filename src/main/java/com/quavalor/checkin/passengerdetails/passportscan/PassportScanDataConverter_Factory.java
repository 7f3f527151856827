/*
 * Builds PassportScanDataConverter through Dagger's Factory interface from providers of the
 * country converter and the scan helper. get() delegates to provideInstance, which reads both
 * providers when an instance is built and passes the results in constructor order. create wraps
 * the providers in a new factory object. newPassportScanDataConverter takes resolved dependencies
 * and calls the constructor directly.
 */
package com.quavalor.checkin.passengerdetails.passportscan;

import com.quavalor.saa.country.SaaCountryConverter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PassportScanDataConverter_Factory implements Factory<PassportScanDataConverter> {
    /**
     * Providers are kept unresolved, so the converter and helper are fetched fresh on each build
     * rather than once when the factory is created.
     */
    private final Provider<SaaCountryConverter> countryConverterProvider;
    private final Provider<PassportScanHelper> passportScanHelperProvider;

    public PassportScanDataConverter_Factory(Provider<SaaCountryConverter> countryConverterProvider,
                                             Provider<PassportScanHelper> passportScanHelperProvider) {
        this.countryConverterProvider = countryConverterProvider;
        this.passportScanHelperProvider = passportScanHelperProvider;
    }

    @Override
    public PassportScanDataConverter get() {
        return provideInstance(countryConverterProvider, passportScanHelperProvider);
    }

    /**
     * Each call resolves the country converter first and then the scan helper, and returns a new
     * converter.
     */
    public static PassportScanDataConverter provideInstance(Provider<SaaCountryConverter> countryConverterProvider,
                                                            Provider<PassportScanHelper> passportScanHelperProvider) {
        return new PassportScanDataConverter(
                countryConverterProvider.get(), passportScanHelperProvider.get());
    }

    public static PassportScanDataConverter_Factory create(Provider<SaaCountryConverter> countryConverterProvider,
                                                           Provider<PassportScanHelper> passportScanHelperProvider) {
        return new PassportScanDataConverter_Factory(countryConverterProvider, passportScanHelperProvider);
    }

    /**
     * Calls the constructor directly when both dependencies are already resolved.
     */
    public static PassportScanDataConverter newPassportScanDataConverter(SaaCountryConverter saaCountryConverter, PassportScanHelper passportScanHelper) {
        return new PassportScanDataConverter(saaCountryConverter, passportScanHelper);
    }
}
