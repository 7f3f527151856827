/*
 * Declares the two sides of the trips screen. The presenter receives a View through setView and
 * then drives it: a spinner, the trip listing with next-trip details, an empty state, or one of
 * three error dialogs. Lifecycle, removal and refresh requests go the other way, from the view to
 * the Presenter.
 */
package com.quavalor.mytrips.contextualjourney;

import com.quavalor.mytrips.details.MyTripsTripDetailsPagerItemViewModel;
import com.quavalor.mytrips.details.MyTripsTripDetailsViewModel;
import com.quavalor.mytrips.listing.MyTripsListingViewModel;

import java.util.List;

public class MyTripsContextualJourneyContract {
    public interface View {
        void showLoadingSpinner();

        void hideLoadingSpinner();

        void showMyTrips(List<MyTripsListingViewModel> tripListing,
                         MyTripsTripDetailsViewModel nextTripDetails, List<MyTripsTripDetailsPagerItemViewModel> nextTripDetailsTabItems,
                         String nextTripDepartureDate, String tripListSubTitle);

        void showEmptyState(boolean isLoggedIn, String lastUpdateTime);

        void showGenericError();

        void showMslError(String title, String description);

        void showDeleteTripError();

        void refresh();
    }

    public interface Presenter {
        void setView(View view);

        /**
         * The fragment calls this with the current connectivity state on each resume, and again
         * for every refresh.
         */
        void onViewResumed(boolean hasNetworkConnection);

        void onViewPaused();

        void removeTripAtPosition(int position, String email, String pnr, String calledBy);

        void setForceRefreshFlag();
    }
}
