/*
 * Fetches a booking's seat map through SeatMapProvider and sends seat choices back with
 * updateSeatDetails, using a Retrofit client aimed at the server MslServerRule provides. setUp
 * saves the session, booking number and last name in a BookingSessionProvider, hands it to the
 * provider, and keeps the fetched map in seatMapData. Each test calls seat() to find a seat number
 * in that map, then choose() to wrap it in a one-passenger, one-segment SeatSelectedData. The two
 * tests differ only in the occupied flag passed to seat(), so what each sees depends on row 33 of
 * the returned map.
 */
package com.quavalor.booking.review.seatmap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.quavalor.booking.BookingSessionProvider;
import com.quavalor.booking.review.UpdateSeatSelectionHelper;
import com.quavalor.common.seatmap.SeatMapModelMapper;
import com.quavalor.msl.common.CslSession;
import com.quavalor.msl.seatmap.MslSeatMapService;
import com.quavalor.seatmap.SeatMapData;
import com.quavalor.seatmap.SeatSelectedData;
import com.quavalor.network.calladapters.NetworkErrorCallAdapterFactory;
import com.quavalor.testing.MslServerRule;

import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;
import java.util.Collections;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * What review booking does with seats against the MSL stand-in, for booking QVK4T2: the seat
 * map of the booking, a free seat taken and confirmed (its price counts), a seat someone else holds
 * refused and read back through the seat status, so the review shows the error and counts nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class ReviewBookingSeatsTest {

    /**
     * mslServer.url() is the base URL of the client built in setUp, so every request in these
     * tests goes to the server this rule provides.
     */
    @Rule
    public MslServerRule mslServer = new MslServerRule();

    private SeatMapProvider provider;
    private SeatMapData seatMapData;

    @Before
    public void setUp() {
        // Retrofit tries call adapter factories in the order they are added, so
        // NetworkErrorCallAdapterFactory gets the first chance to adapt each call and the RxJava2
        // factory handles the rest.
        MslSeatMapService service = new Retrofit.Builder()
                .baseUrl(mslServer.url())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(NetworkErrorCallAdapterFactory.create(new Gson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(MslSeatMapService.class);
        // The provider gets this same session object, so the values saved below have to be in
        // place before getSeatMap is called.
        BookingSessionProvider session = new BookingSessionProvider();
        session.saveSession(new CslSession("session-1", "ticket-1"));
        session.savePnrNumber("QVK4T2");
        session.saveLastName("Tan");
        provider = new SeatMapProvider(service, new SeatMapInputFactory(), new SeatMapModelMapper(),
                new UpdateSeatRequestFactoryMapper(), new SeatStatusRequestMapper(), new SeatSelectedDataConfigurer(),
                session, new UpdateSeatResponseValidator());

        // blockingFirst waits for the first emission; setUp fails right here unless it is Success,
        // so the tests never run with seatMapData unset.
        SeatMapResult result = provider.getSeatMap().blockingFirst();
        assertTrue(result instanceof SeatMapResult.Success);
        seatMapData = ((SeatMapResult.Success) result).getSeatMapData();
    }

    @Test
    public void aFreeSeatIsConfirmedAndCharged() {
        // seat(33, false) returns the first free seat in row 33; with a column "C" that is "33C".
        // choose() sends it priced at 25 SGD, and that 25 is the total expected back.
        UpdateSeatResult result = provider.updateSeatDetails(choose(seat(33, false))).blockingFirst();

        assertTrue(result instanceof UpdateSeatResult.Success);
        UpdateSeatResult.Success success = (UpdateSeatResult.Success) result;
        assertFalse(success.getShowErrorPopup());
        assertTrue(new UpdateSeatSelectionHelper().hasAnyConfirmedSeat(success.getSeatSelectedData()));
        // compareTo is used rather than equals because BigDecimal.equals also compares scale, so
        // 25 and 25.00 would not be equal.
        assertEquals(0, new BigDecimal("25").compareTo(new SeatSelectedAmountFactory().getTotalSeatPrice(success.getSeatSelectedData())));
    }

    @Test
    public void aSeatSomeoneHoldsIsRefusedAndNotCharged() {
        // The same row, but this time the first seat the map marks as occupied.
        UpdateSeatResult result = provider.updateSeatDetails(choose(seat(33, true))).blockingFirst();

        // A refused seat still comes back as Success; the refusal shows only through the error
        // popup flag and the passenger's confirm status.
        assertTrue(result instanceof UpdateSeatResult.Success);
        UpdateSeatResult.Success success = (UpdateSeatResult.Success) result;
        assertTrue(success.getShowErrorPopup());
        assertFalse(success.getSeatSelectedData().getSegments().get(0).getSeatDetail().getPassengers().get(0).getConfirmStatus());
        // The 25 that choose() put on the passenger must not reach the total once the seat is not
        // confirmed.
        assertEquals(0, BigDecimal.ZERO.compareTo(new SeatSelectedAmountFactory().getTotalSeatPrice(success.getSeatSelectedData())));
    }

    /**
     * Looks only at the first segment's rows, and within row row returns the first seat whose
     * occupied flag matches. row + getColumn() is string concatenation, so row 33 and column "A"
     * give "33A".
     */
    private String seat(int row, boolean occupied) {
        for (SeatMapData.Row candidate : seatMapData.getSegments().get(0).getRows()) {
            if (candidate.getNumber() == row) {
                for (SeatMapData.Seat seat : candidate.getSeats()) {
                    if (seat.getOccupied() == occupied) {
                        return row + seat.getColumn();
                    }
                }
            }
        }
        // Failing with a message is clearer than sending a null seat number when the map has no
        // matching seat.
        throw new AssertionError("no such seat in row " + row);
    }

    /** The first passenger of the first flight asks for this forward zone seat. */
    private SeatSelectedData choose(String seatNumber) {
        // Passenger and flight details are copied from the fetched map, so the request names the
        // same passenger and flight the server sent.
        SeatMapData.Segment segment = seatMapData.getSegments().get(0);
        SeatMapData.Passenger passenger = segment.getPassengers().get(0);
        // 25 in "SGD" is the price the first test expects as the total of a confirmed seat.
        SeatSelectedData.Passenger chosen = new SeatSelectedData.Passenger(passenger.getPassengerId(), "",
                passenger.getFirstName(), passenger.getLastName(), passenger.getTitle(), seatNumber,
                new BigDecimal("25"), "SGD", false, false, false, false, true);
        // Origin, destination and flight id come from the first segment's flight; the null and
        // false arguments are passed as they stand.
        SeatSelectedData.Segment selected = new SeatSelectedData.Segment(
                segment.getFlight().getOrigin().getAirportCode(), segment.getFlight().getDestination().getAirportCode(),
                segment.getFlight().getFlightId(), null, false,
                new SeatSelectedData.SeatDetail(Collections.singletonList(chosen)), null);
        // The booking reference is taken from the seat map rather than repeated as a literal.
        return new SeatSelectedData(seatMapData.getBookingReference(), Collections.singletonList(selected));
    }
}
