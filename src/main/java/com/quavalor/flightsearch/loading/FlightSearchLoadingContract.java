/*
 * Pairs the loading view with its presenter. The presenter receives the search and fare-deal flag
 * on each resume. The view offers three outcomes: the flight list, flexible dates, or an error.
 */
package com.quavalor.flightsearch.loading;

import com.quavalor.flightsearch.FlightSearchParams;

public interface FlightSearchLoadingContract {

    interface View {

        void proceed(String tripType);

        void proceedToFlexibleDates(String tripType);

        void showError();
    }

    interface Presenter {

        void setView(View view);

        void onViewResumed(FlightSearchParams flightSearchParams, boolean isFareDealFlow);

        void onViewPaused();
    }
}
