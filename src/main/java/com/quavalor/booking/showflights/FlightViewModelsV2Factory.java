/*
 * Produces the list of flight card view models for one trip segment and cabin class. Both create
 * methods ask TripFlightFinder for the allowed flights and group them with their recommendations
 * through AllowedFlightHelper. Then, for each flight, they flatten its legs, pick one
 * recommendation and feed it to the stop, date-time, plane-info, price and remaining-seat helpers.
 * The first overload picks the cheapest recommendation and flags a recommended flight. The second
 * restricts flights to given ids, uses a recommendation common to those ids, and prices it net of
 * a deducted fare. Both then pass the ids they emitted to FlightNotAvailableViewModelsFactory,
 * whose output is appended only when the booking feature flag allows it.
 */
package com.quavalor.booking.showflights;

import com.quavalor.booking.showflights.flightcard.list.flightcard.FlightViewModelV2;
import com.quavalor.featureflag.booking.BookingFeatureFlag;
import com.quavalor.flightsearchresults.TripSegment;
import com.quavalor.flightsearchresults.trip.TripFlightFinder;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FlightViewModelsV2Factory {

    private final FlightDateTimeViewModelFactory dateTimeViewModelFactory;
    private final FlightPlaneInfoViewModelFactory planeInfoViewModelFactory;
    private final FlightStopInfoViewModelFactory stopInfoViewModelFactory;
    private final TripFlightFinder tripFlightFinder;
    private final AllowedFlightHelper allowedFlightHelper;
    private final PriceInfoHelper priceInfoHelper;
    private final RecommendedFlightFinder recommendedFlightFinder;
    private final FareFamilyHelper fareFamilyHelper;
    private final RemainingSeatInfoFactory remainingSeatInfoFactory;
    private final RecommendationFactory recommendationFactory;
    private final FlightNotAvailableViewModelsFactory flightNotAvailableViewModelsFactory;
    private final BookingFeatureFlag bookingFeatureFlag;

    @Inject
    FlightViewModelsV2Factory(FlightDateTimeViewModelFactory dateTimeViewModelFactory,
                              FlightPlaneInfoViewModelFactory planeInfoViewModelFactory,
                              FlightStopInfoViewModelFactory stopInfoViewModelFactory,
                              TripFlightFinder tripFlightFinder,
                              AllowedFlightHelper allowedFlightHelper,
                              PriceInfoHelper priceInfoHelper,
                              RecommendedFlightFinder recommendedFlightFinder,
                              FareFamilyHelper fareFamilyHelper,
                              RemainingSeatInfoFactory remainingSeatInfoFactory,
                              RecommendationFactory recommendationFactory,
                              FlightNotAvailableViewModelsFactory flightNotAvailableViewModelsFactory,
                              BookingFeatureFlag bookingFeatureFlag) {
        this.dateTimeViewModelFactory = dateTimeViewModelFactory;
        this.planeInfoViewModelFactory = planeInfoViewModelFactory;
        this.stopInfoViewModelFactory = stopInfoViewModelFactory;
        this.tripFlightFinder = tripFlightFinder;
        this.allowedFlightHelper = allowedFlightHelper;
        this.priceInfoHelper = priceInfoHelper;
        this.recommendedFlightFinder = recommendedFlightFinder;
        this.fareFamilyHelper = fareFamilyHelper;
        this.remainingSeatInfoFactory = remainingSeatInfoFactory;
        this.recommendationFactory = recommendationFactory;
        this.flightNotAvailableViewModelsFactory = flightNotAvailableViewModelsFactory;
        this.bookingFeatureFlag = bookingFeatureFlag;
    }

    /**
     * Cards appear in the order AllowedFlightHelper returns the flights, followed by any
     * not-available cards. An empty allowed set still reaches the not-available step, with no
     * selected ids.
     */
    public List<FlightViewModelV2> create(TripSegment tripSegment, String cabinClassCode) {

        List<FlightViewModelV2> flightViewModels = new ArrayList<>();

        List<TripSegment.AllowedFlight> allowedFlights =
                tripFlightFinder.getAllowedFlights(cabinClassCode, tripSegment);

        List<FlightWithRecommendations> flightWithRecommendations =
                allowedFlightHelper.getFlightsWithRecommendations(tripSegment, allowedFlights);

        // The minimum fare serves only to pick the recommended flight id below; prices on the
        // cards come from each flight's own recommendation.
        BigDecimal minimumFare = fareFamilyHelper.getMinimumFare(cabinClassCode, tripSegment.getFareFamilies());

        // A card is flagged recommended when its flight id equals this value, so the flag depends
        // on the finder's choice from the same flight list built above.
        int recommendedFlightId = recommendedFlightFinder.getFlightId(
                flightWithRecommendations, minimumFare);

        // One fare family object is computed once and shared by every card in this list.
        FlightViewModelV2.FareFamily deltaDayFareFamily = fareFamilyHelper
                .getFareFamily(cabinClassCode, tripSegment.getFareFamilies());

        List<Integer> selectedFlightIds = new ArrayList<>();

        for (FlightWithRecommendations flight : flightWithRecommendations) {
            // The capacity of 4 is only an initial size; flights with more legs simply grow the
            // list. Legs from all segments are concatenated in order, so a two-segment flight with
            // one leg each yields three stop airport codes.
            List<TripSegment.FlightLeg> flightLegs = new ArrayList<>(4);

            for (TripSegment.FlightSegment flightSegment : flight.getFlight().getFlightSegments()) {
                flightLegs.addAll(flightSegment.getFlightLegs());
            }

            // This recommendation supplies the per-segment class codes, price, selling class, seat
            // info, surcharge, mixed-cabin flag and recommendation id for the card. Its
            // getSegments list must have an entry for each flight segment, because plane info
            // matches them by index.
            TripSegment.Recommendation recommendationWithMinimumFare =
                    recommendationFactory.getRecommendationWithMinimumFare(flight.getRecommendations());
            // Collects every emitted flight id so the not-available step knows which flights
            // already have cards.
            selectedFlightIds.add(flight.getFlight().getFlightId());
            // The recommended flag comes from the id comparison, and the final argument is false
            // for every card built in either overload.
            flightViewModels.add(new FlightViewModelV2(flight.getFlight().getFlightId(),
                    deltaDayFareFamily, stopInfoViewModelFactory.create(flightLegs),
                    flight.getFlight().getFlightDuration(),
                    dateTimeViewModelFactory.create(flight.getFlight().getDepartureDateTime()),
                    dateTimeViewModelFactory.create(flight.getFlight().getArrivalDateTime()),
                    planeInfoViewModelFactory.create(flight.getFlight().getFlightSegments(),
                            recommendationWithMinimumFare.getSegments()),
                    priceInfoHelper.getFareFromRecommendation(recommendationWithMinimumFare,
                            tripSegment.getCurrency()),
                    (flight.getFlight().getFlightId() == recommendedFlightId),
                    recommendationWithMinimumFare.getSellingClass(),
                    remainingSeatInfoFactory.create(recommendationWithMinimumFare),
                    recommendationWithMinimumFare.getCreditCardSurcharge(),
                    recommendationWithMinimumFare.isMixedCabin(),
                    recommendationWithMinimumFare.getRecommendationId(),
                    false));
        }

        // Runs after the loop so that not-available cards always follow the available ones in the
        // returned list.
        setFlightNotAvailableViewModels(tripSegment, cabinClassCode, flightViewModels, selectedFlightIds);
        return flightViewModels;
    }

    /**
     * flightIds both filters the flights and selects their common recommendation.
     * plusSegmentIndicated is only forwarded to the price helper, and no flight is flagged
     * recommended here.
     */
    public List<FlightViewModelV2> create(boolean plusSegmentIndicated,
                                          TripSegment tripSegment,
                                          String cabinClassCode,
                                          BigDecimal deductedFare,
                                          List<Integer> flightIds) {

        List<FlightViewModelV2> flightViewModels = new ArrayList<>();

        List<TripSegment.AllowedFlight> allowedFlights = tripFlightFinder.getAllowedFlights(cabinClassCode, tripSegment);

        // Unlike the first overload, flights are limited by flightIds, so the result can be
        // smaller than the full allowed set.
        List<FlightWithRecommendations> flightWithRecommendations = allowedFlightHelper.getFlightsWithRecommendationsForId(tripSegment, allowedFlights, flightIds);

        FlightViewModelV2.FareFamily deltaDayFareFamily = fareFamilyHelper.getFareFamily(cabinClassCode, tripSegment.getFareFamilies());

        List<Integer> selectedFlightIds = new ArrayList<>();

        for (FlightWithRecommendations flight : flightWithRecommendations) {
            List<TripSegment.FlightLeg> flightLegs = new ArrayList<>(4);

            for (TripSegment.FlightSegment flightSegment : flight.getFlight().getFlightSegments()) {
                flightLegs.addAll(flightSegment.getFlightLegs());
            }

            // The recommendation is chosen from those shared with the given flight ids rather than
            // by lowest fare. It feeds every per-segment and pricing value on the card.
            TripSegment.Recommendation recommendationWithMinimumFare =
                    recommendationFactory.getCommonRecommendation(flight.getRecommendations(), flightIds);

            selectedFlightIds.add(flight.getFlight().getFlightId());

            // The shown price is the adult fare minus deductedFare: 250.00 less 180.00 gives
            // 70.00. If deductedFare exceeds the adult fare, the negative difference is passed to
            // the price helper unchanged.
            flightViewModels.add(new FlightViewModelV2(flight.getFlight().getFlightId(),
                    deltaDayFareFamily, stopInfoViewModelFactory.create(flightLegs),
                    flight.getFlight().getFlightDuration(),
                    dateTimeViewModelFactory.create(flight.getFlight().getDepartureDateTime()),
                    dateTimeViewModelFactory.create(flight.getFlight().getArrivalDateTime()),
                    planeInfoViewModelFactory.create(flight.getFlight().getFlightSegments(),
                            recommendationWithMinimumFare.getSegments()),
                    priceInfoHelper.getPriceInfoFromFare(plusSegmentIndicated, recommendationWithMinimumFare.getAdultFare().subtract(deductedFare),
                            tripSegment.getCurrency()),
                    false,
                    recommendationWithMinimumFare.getSellingClass(),
                    remainingSeatInfoFactory.create(recommendationWithMinimumFare),
                    recommendationWithMinimumFare.getCreditCardSurcharge(),
                    recommendationWithMinimumFare.isMixedCabin(),
                    recommendationWithMinimumFare.getRecommendationId(),
                    false));
        }

        // Same tail step as the first overload, run with the ids emitted by this filtered loop.
        setFlightNotAvailableViewModels(tripSegment, cabinClassCode, flightViewModels, selectedFlightIds);
        return flightViewModels;
    }

    /**
     * Mutates the caller's list in place. When the flag is off, nothing is added and
     * selectedFlightIds goes unused.
     */
    private void setFlightNotAvailableViewModels(TripSegment tripSegment, String cabinClassCode,
                                                 List<FlightViewModelV2> flightViewModels, List<Integer> selectedFlightIds) {
        // The flag is read on every call, so toggling it takes effect on the next create without
        // rebuilding this factory.
        if (bookingFeatureFlag.enableShowNotAvailableFlight()) {
            flightViewModels.addAll(flightNotAvailableViewModelsFactory
                    .create(tripSegment, cabinClassCode, selectedFlightIds));
        }
    }
}
