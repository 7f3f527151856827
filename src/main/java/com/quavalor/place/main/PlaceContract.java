/*
 * Pairs the presenter with the place screen. The view registers through setView, sends a Base64
 * image via recognition and reports pauses via onViewPause. View gives the presenter success and
 * error callbacks for nearby, events and fare deals, an address callback, and two image-level
 * errors.
 */
package com.quavalor.place.main;

import com.quavalor.parallel.faredeals.list.items.FareDealsItemViewModel;
import com.quavalor.place.model.EventItemViewModel;
import com.quavalor.place.model.NearbyItemViewModel;

import java.util.List;

public class PlaceContract {

    public interface Presenter {

        void setView(View view);

        /**
         * PlaceActivity passes null as queryString in every call.
         */
        void recognition(String base64, String queryString);

        void onViewPause();

    }

    public interface View {

        void displayUnSafeSearchError();

        void displayCityDetectError();

        void displayRegionError();

        void displayNearbyError();

        void displayEventError();

        void displayFareDealError();

        void displayAddress(String countryRegionCode, String city, String locality);

        void displayNearby(List<NearbyItemViewModel> nearby);

        void displayEvents(List<EventItemViewModel> events);

        void displayFareDeals(List<FareDealsItemViewModel> fareDeals, String originalCity);
    }
}
