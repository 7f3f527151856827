/*
 * Declares the flight-search bindings for Dagger. One @Provides method creates the
 * BookingSessionProvider inside FlightSearchScope, and each @Binds method maps a contract
 * interface to its implementation. FlightSearchResultCache is bound to that same
 * BookingSessionProvider, so within one scope a request for the cache and a request for the
 * session provider both receive one shared object. The @Binds methods have no bodies, because
 * Dagger reads only their parameter and return types.
 */
package com.quavalor.booking;

import com.quavalor.baseui.scope.FlightSearchScope;
import com.quavalor.booking.flightsearch.flexibledate.FlexibleDateContract;
import com.quavalor.booking.flightsearch.flexibledate.FlexibleDatePresenter;
import com.quavalor.booking.flightselection.FlightSelectionContractV2;
import com.quavalor.booking.flightselection.FlightSelectionPresenterV2;
import com.quavalor.booking.flightselection.fragment.FlightSelectionFragmentContractV2;
import com.quavalor.booking.flightselection.fragment.FlightSelectionFragmentPresenterV2;
import com.quavalor.booking.passengerdetails.PassengerDetailsSummaryContract;
import com.quavalor.booking.passengerdetails.PassengerDetailsSummaryPresenter;
import com.quavalor.booking.passengerdetails.passenger.adult.PassengerDetailsAdultContract;
import com.quavalor.booking.passengerdetails.passenger.adult.PassengerDetailsAdultPresenter;
import com.quavalor.booking.passengerdetails.passenger.child.PassengerDetailsChildContract;
import com.quavalor.booking.passengerdetails.passenger.child.PassengerDetailsChildPresenter;
import com.quavalor.booking.passengerdetails.passenger.infant.PassengerDetailsInfantContract;
import com.quavalor.booking.passengerdetails.passenger.infant.PassengerDetailsInfantPresenter;
import com.quavalor.booking.showflights.comparefare.CompareFareTypesContractV2;
import com.quavalor.booking.showflights.comparefare.CompareFareTypesPresenterV2;
import com.quavalor.booking.showflights.flightdetails.FlightDetailsContractV2;
import com.quavalor.booking.showflights.flightdetails.FlightDetailsPresenterV2;
import com.quavalor.booking.tripsummary.TripSummaryContractV2;
import com.quavalor.booking.tripsummary.TripSummaryPresenterV2;
import com.quavalor.flightsearch.FlightSearchResultCache;

import dagger.Binds;
import dagger.Provides;

@dagger.Module
public abstract class FlightSearchModule {

    /**
     * Scoped to FlightSearchScope, so a component of that scope builds this object once and hands
     * the same instance to every dependent, including the FlightSearchResultCache binding below.
     */
    @Provides
    @FlightSearchScope
    static BookingSessionProvider providesFlightSearchSessionProvider() {
        return new BookingSessionProvider();
    }

    @Binds
    abstract FlexibleDateContract.Presenter
    providesFlexibleDatePresenter(FlexibleDatePresenter flexibleDatePresenter);

    @Binds
    abstract FlightSelectionFragmentContractV2.Presenter providesFlightSelectionFragmentV2Presenter(FlightSelectionFragmentPresenterV2 presenter);

    @Binds
    abstract FlightSelectionContractV2.Presenter providesFlightSelectionV2Presenter(FlightSelectionPresenterV2 presenter);

    /**
     * Points the cache at the scoped session provider rather than creating a second object.
     * Anything stored through FlightSearchResultCache is therefore held by the same
     * BookingSessionProvider within that scope.
     */
    @Binds
    abstract FlightSearchResultCache providesFlightSearchResultCache(BookingSessionProvider bookingSessionProvider);

    @Binds
    abstract CompareFareTypesContractV2.Presenter providesCompareFareTypesPresenterV2(CompareFareTypesPresenterV2 presenter);

    @Binds
    abstract FlightDetailsContractV2.Presenter providesFlightDetailsPresenterV2(FlightDetailsPresenterV2 presenter);

    /**
     * This binding and the three passenger bindings that follow give the summary, adult, child and
     * infant contracts each their own implementation type.
     */
    @Binds
    abstract PassengerDetailsSummaryContract.Presenter providesPassengerDetailsSummaryPresenter(PassengerDetailsSummaryPresenter presenter);

    @Binds
    abstract PassengerDetailsAdultContract.Presenter providesPassengerDetailsAdultPresenter(PassengerDetailsAdultPresenter presenter);

    @Binds
    abstract PassengerDetailsChildContract.Presenter providesPassengerDetailsChildPresenter(PassengerDetailsChildPresenter presenter);

    @Binds
    abstract PassengerDetailsInfantContract.Presenter providesPassengerDetailsInfantPresenter(PassengerDetailsInfantPresenter presenter);

    @Binds
    abstract TripSummaryContractV2.Presenter providesTripSummaryPresenterV2(TripSummaryPresenterV2 tripSummaryPresenterV2);
}
