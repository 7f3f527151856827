/*
 * Supplies the booking service from Retrofit: Retrofit builds a BookingObjectGraph, and that
 * graph's bookingService() is handed to anything needing a BookingService.
 */
package com.quavalor.booking.surcharge;

import com.quavalor.msl.booking.BookingObjectGraph;
import com.quavalor.msl.booking.BookingService;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class BookingSurchargeModule {

    @Provides
    static BookingObjectGraph providesBookingObjectGraph(Retrofit retrofit) {
        return new BookingObjectGraph(retrofit);
    }

    @Provides
    static BookingService providesBookingService(BookingObjectGraph bookingObjectGraph) {
        return bookingObjectGraph.bookingService();
    }
}
