/*
 * Supplies the fare deals service and the details request factory from the Retrofit it was
 * constructed with. Neither provider is scoped, so each call runs retrofit.create again or builds
 * a new request factory. The class is package-private and is used by DaggerFareDealsComponent.
 */
package com.quavalor.faredeals;

import com.quavalor.faredeals.details.FareDealsFareDetailsRequestFactory;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
class FareDealsServiceModule {
    private final Retrofit retrofit;

    public FareDealsServiceModule(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Provides FareDealsService providesFareDealsService() {
        return retrofit.create(FareDealsService.class);
    }

    @Provides FareDealsFareDetailsRequestFactory providesFareDealsFareDetailsRequestFactory() {
        return new FareDealsFareDetailsRequestFactory();
    }
}
