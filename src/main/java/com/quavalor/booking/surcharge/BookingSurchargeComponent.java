/*
 * Declares the injection graph that turns a Retrofit instance into a ready
 * BookingSurchargeProvider.
 */
package com.quavalor.booking.surcharge;

import dagger.BindsInstance;
import dagger.Component;

import retrofit2.Retrofit;

@Component(modules = BookingSurchargeModule.class)
interface BookingSurchargeComponent {

    BookingSurchargeProvider surchargeProvider();

    @Component.Builder
    interface Builder {

        /**
         * Retrofit given here is the graph's only outside input, and build() refuses to run
         * without it.
         */
        @BindsInstance
        Builder retrofit(Retrofit retrofit);

        BookingSurchargeComponent build();
    }
}
