/*
 * Declares a singleton-scoped component, built from FareDealsServiceModule, that hands out the
 * fare deals service and the fare details request factory.
 */
package com.quavalor.faredeals;

import com.quavalor.faredeals.details.FareDealsFareDetailsRequestFactory;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = FareDealsServiceModule.class)
public interface FareDealsComponent {
    FareDealsService fareDealsService();

    FareDealsFareDetailsRequestFactory fareDealsFareDetailsRequestFactory();
}
