/*
 * Turns a list of Trip entities into listing view models in the same order, formatting each route
 * and start date and flagging only the final entry as the last item.
 */
package com.quavalor.mytrips.listing;

import com.quavalor.database.trip.entity.Trip;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MyTripsListingViewModelFactory {

    private final MyTripsUpcomingFlightFormatter myTripsUpcomingFlightFormatter;
    private final MyTripsDateFormatter dateFormatter;

    @Inject
    public MyTripsListingViewModelFactory(MyTripsUpcomingFlightFormatter myTripsUpcomingFlightFormatter,
                                          MyTripsDateFormatter dateFormatter) {
        this.myTripsUpcomingFlightFormatter = myTripsUpcomingFlightFormatter;
        this.dateFormatter = dateFormatter;
    }

    /**
     * An empty list gives an empty result; the list itself must not be null, since size is called
     * on it.
     */
    public List<MyTripsListingViewModel> generateViewModels(List<Trip> trip) {

        List<MyTripsListingViewModel> myTripsViewModels = new ArrayList<>();

        for (int i = 0; i < trip.size(); i++) {
            MyTripsListingItemViewModel myTripsItemViewModel;
            Trip tripObject = trip.get(i);
            // Origin A and destination B become "A - B", and the trip start date is reformatted
            // from yyyy-MM-dd to dd MMM yyyy.
            myTripsItemViewModel = new MyTripsListingItemViewModel(tripObject.getTripImageUrl(), tripObject.getBookingReference(),
                    myTripsUpcomingFlightFormatter.formatOriginDestination(tripObject.getOrigin(), tripObject.getDestination()),
                    dateFormatter.getDateMonYearFormat(tripObject.getTripStartDate()), tripObject.getLastName(), tripObject.getPnrDate(),
                    i == trip.size() - 1);
            myTripsViewModels.add(myTripsItemViewModel);
        }

        return myTripsViewModels;
    }
}
