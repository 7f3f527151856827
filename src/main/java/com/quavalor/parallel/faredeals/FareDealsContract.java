/*
 * Pairs the fare deals presenter with its view. The view registers itself through setView and
 * drives the presenter with setup, origin lookups, destination filters and lifecycle events. The
 * presenter pushes back list data, airport options, and empty, loading and error states.
 */
package com.quavalor.parallel.faredeals;

import com.quavalor.msl.airport.Airport;
import com.quavalor.parallel.faredeals.list.FareDealsListViewModel;

import java.util.ArrayList;
import java.util.List;

public class FareDealsContract {
    public interface Presenter {
        void setupFareDeals();

        void filterFareDealsByDestination(String destinationCity);

        void getFareDeals(String originCity);

        void onViewPaused();

        void onViewDestroyed();

        void setView(View view);
    }

    public interface View {
        void showFareDeals(List<FareDealsListViewModel> fareDeals);

        void hideLoadingSpinner();

        void resetDestination();

        void setEmptyState();

        void hideEmptyState();

        void showDefaultOrigin(Airport currentOrigin);

        void setAirportList(ArrayList<Airport> airportList);

        void showError(String message);

        void showLoadingSpinner();
    }
}
