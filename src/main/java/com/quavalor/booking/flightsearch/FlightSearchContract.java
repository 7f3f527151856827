/*
 * Declares the paired View and Presenter interfaces of the flight search screen. The presenter
 * receives its view through setView and exposes event methods for searches, login state and redeem
 * flights, while the view offers show, hide, reset and proceed methods for it to call. Only
 * signatures are declared, so call order is left to the implementations.
 */
package com.quavalor.booking.flightsearch;

import com.quavalor.flightsearch.FlightSearchParams;
import com.quavalor.msl.airport.Airport;

import io.reactivex.Observable;

import org.threeten.bp.LocalDate;

public class FlightSearchContract {
    public interface View {

        /**
         * Passenger counts arrive as separate ints per kind, with the cabin class as a string.
         */
        void showPassengersCabinClass(int adult, int child, int infant, String cabinClass);

        void showOriginDestination(Airport origin, Airport destination);

        /**
         * The trip kind is passed as two booleans, one for one-way and one for multi-city.
         */
        void showRecentFlightSearch(boolean isOneWay, LocalDate departDate, LocalDate returnDate, boolean isMultiCity);

        void clearDestinationAirport();

        void resetODValues();

        void resetPaxCabinClassValues();

        void hideMultiCity();

        void showMultiCity();

        void hideFlexibleDate();

        void showFlexibleDate();

        void toggleSearchButton(boolean state);

        void proceedToFlightSearch(String origin, String destination);

        void showRecentTripType(boolean isRoundTrip);

        void showMultiCityPage(String origin, String destination, String recentSearchValue);

        void updateRedeemFlightsOnLoginStatus(boolean loginStatus);

        void setRedeemFlightsOptionState(boolean loginStatus, boolean isEnabled);

        /**
         * Codes and the departure date come in as strings, unlike the LocalDate values used
         * elsewhere in this contract.
         */
        void startRedemptionBookingDeepLinkFlow(String normalizedOrigin, String normalizedDestination, String departureDate);

        void proceedToLoginFromRedeemFlights();

        void showFingerprintPromptFromRedeemFlights();

        void showDefaultOrigin(Airport airport);
    }

    public interface Presenter {

        void checkFlightAvailable(Airport airport, String cartId);

        void loadMultiCityPage();

        void checkLoginStateAndUpdateRedeemWidget(boolean authState);

        void updateRedeemFlightState();

        void fetchRedemptionDeepLinkParams(FlightSearchParams flightSearchParams);

        /**
         * Takes an Observable of booleans rather than a single value, so an implementation
         * subscribes to a stream.
         */
        void setOdInformationOnToggleRedeemFlights(Observable<Boolean> searchCtaListener);

        void onSearchClicked(String origin, String destination);

        void onOnewaySearchUpdated(String originCode, String destinationCode, LocalDate outboundDate);

        void onRedeemFlightsCardClicked();

        void populateRecentFlightSearch();

        void onSearchUpdated(String originCode, String destinationCode, LocalDate outboundDate, LocalDate inboundDate);

        void onViewDestroyed();

        void setView(View view);

        void setupDefaultOrigin();
    }
}
