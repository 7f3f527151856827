/*
 * Runs a flight search end to end. It turns a FlightSearchInput into a request through
 * FlightSearchRequestFactory, sends it to FlightsService, and maps the single response into a
 * FlightSearchResultV2 through FlightSearchResultModelMapperV3. BookingFeatureFlag decides which
 * service method is called each time provideV2 runs. The response's result type decides whether
 * the result holds a flight list or a flexible-dates calendar result; the other field is left
 * null.
 */
package com.quavalor.flightsearchresults;

import com.quavalor.featureflag.booking.BookingFeatureFlag;
import com.quavalor.msl.flights.FlightsService;
import com.quavalor.msl.flights.search.v2.FlightSearchRequestV2;
import com.quavalor.msl.flights.search.v3.FlightSearchResponseV3;

import io.reactivex.Observable;
import io.reactivex.Single;

import javax.inject.Inject;

public class FlightSearchResultProvider {

    private final FlightsService flightsService;
    private final FlightSearchRequestFactory flightSearchRequestFactory;
    private final FlightSearchResultModelMapperV3 resultModelMapperV3;
    private final BookingFeatureFlag bookingFeatureFlag;

    @Inject
    public FlightSearchResultProvider(FlightsService flightsService,
                               FlightSearchRequestFactory flightSearchRequestFactory,
                               FlightSearchResultModelMapperV3 resultModelMapperV3,
                               BookingFeatureFlag bookingFeatureFlag) {

        this.flightsService = flightsService;
        this.flightSearchRequestFactory = flightSearchRequestFactory;
        this.resultModelMapperV3 = resultModelMapperV3;
        this.bookingFeatureFlag = bookingFeatureFlag;
    }

    public Single<FlightSearchResultV2> provideV2(FlightSearchInput searchInput) {
        final FlightSearchRequestV2 flightSearchRequestV2;
        // Only OneWay and Return inputs are handled. Any other subtype, or null (instanceof is
        // false for null), throws IllegalArgumentException right away, before any Single exists,
        // so the caller gets a thrown exception rather than an error signal.
        if (searchInput instanceof FlightSearchInput.OneWay) {
            flightSearchRequestV2 = flightSearchRequestFactory.getOneWayRequest((FlightSearchInput.OneWay) searchInput);
        } else if (searchInput instanceof FlightSearchInput.Return) {
            flightSearchRequestV2 = flightSearchRequestFactory.getReturnRequest((FlightSearchInput.Return) searchInput);
        } else {
            throw new IllegalArgumentException("Oneway and return is supported for flight search v2 at this time");
        }

        // The flag is read when provideV2 is called, so a Single that has already been built keeps
        // its chosen endpoint. Both endpoints take the same v2 request and return the same v3
        // response type.
        Observable<FlightSearchResponseV3> apiObservable = bookingFeatureFlag.enableMP2Services()
                ? flightsService.getFlightsV4(flightSearchRequestV2)
                : flightsService.getFlightsV3(flightSearchRequestV2);

        // singleOrError requires the service to emit exactly one response. No emission ends in
        // NoSuchElementException and more than one in IllegalArgumentException, both delivered as
        // errors.
        return apiObservable.map(flightSearchResponseV3 -> {
            // "F" yields a flight result with a null calendar, and "C" yields a calendar result
            // with a null flight result. Both keep the response's session value. A null result
            // type makes equals throw, which, like an unknown type, reaches the subscriber as an
            // error.
            if (flightSearchResponseV3.getResultType().equals("F")) {
                FlightSearchResult flightSearchResult = resultModelMapperV3.mapFrom(flightSearchResponseV3);
                return new FlightSearchResultV2(flightSearchResult,
                        flightSearchResponseV3.getCslSession(),
                        null,
                        ResultType.FLIGHT_RESULT);
            } else if (flightSearchResponseV3.getResultType().equals("C")) {
                FlightSearchCalenderResult calenderResult = resultModelMapperV3.mapFromFlexibleDatesResponse(flightSearchResponseV3);
                return new FlightSearchResultV2(null, flightSearchResponseV3.getCslSession(), calenderResult, ResultType.CALENDER_RESULT);
            } else {
                // An exception thrown inside map is turned into an onError for the Single's
                // subscriber, not thrown to the caller.
                throw new IllegalArgumentException("Unsupported Result type in flight search result");
            }
        }).singleOrError();

    }
}
