/*
 * Hides the injection component behind a plain constructor taking Retrofit; the component is built
 * once and then hands out surcharge providers.
 */
package com.quavalor.booking.surcharge;

import retrofit2.Retrofit;

public class BookingSurchargeObjectGraph {

    private final BookingSurchargeComponent bookingSurchargeComponent;

    public BookingSurchargeObjectGraph(Retrofit retrofit) {
        bookingSurchargeComponent = DaggerBookingSurchargeComponent.builder()
                .retrofit(retrofit)
                .build();
    }

    /**
     * Returns a new provider per call, since the component caches nothing.
     */
    public BookingSurchargeProvider surchargeProvider() {
        return bookingSurchargeComponent.surchargeProvider();
    }
}
