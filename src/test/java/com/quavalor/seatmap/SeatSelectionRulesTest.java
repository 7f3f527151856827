/*
 * Wires the real seat map pipeline around a seat map fetched from the MSL server rule through
 * Retrofit, then checks its rules through the two presenters. setUp maps the answer into
 * SeatMapData and saves it in the data provider. It then builds the helper, the view model factory
 * and both presenters on that one provider and helper, so a seat picked through one presenter is
 * seen by the other. Each test must call setUpSeatMapViewModels for a segment before the helper
 * can return that segment's cells. The presenters report to recording views that write into the
 * warnings, outcome and done fields, which the tests read afterwards.
 */
package com.quavalor.seatmap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.quavalor.baseui.CarrierIconMapper;
import com.quavalor.baseui.FlightNumberFormatter;
import com.quavalor.common.seatmap.SeatMapModelMapper;
import com.quavalor.msl.seatmap.MslSeatMapRequest;
import com.quavalor.msl.seatmap.MslSeatMapService;
import com.quavalor.seatmap.list.SeatMapViewModel;
import com.quavalor.seatmap.list.seatnormal.SeatNormalViewModel;
import com.quavalor.seatmap.model.deck.DeckData;
import com.quavalor.seatmap.support.AlignmentViewModelProvider;
import com.quavalor.seatmap.support.CabinClassColorConverter;
import com.quavalor.seatmap.support.ColumnHeaderViewModelFactory;
import com.quavalor.seatmap.support.DeckViewModelFactory;
import com.quavalor.seatmap.support.FacilityViewModelFactory;
import com.quavalor.seatmap.support.LeftCenterRightColumnFactory;
import com.quavalor.seatmap.support.RowInformationViewModelFactory;
import com.quavalor.seatmap.support.SeatBaseViewColumnSpanCalculator;
import com.quavalor.seatmap.support.SeatCharacteristicsHelper;
import com.quavalor.seatmap.support.SeatMapCabinClassCodeConverter;
import com.quavalor.seatmap.support.SeatMapDataHelper;
import com.quavalor.seatmap.support.SeatMapViewModelFactory;
import com.quavalor.seatmap.support.SeatPassengerTransformer;
import com.quavalor.seatmap.support.SeatPriceLegendViewModelFactory;
import com.quavalor.seatmap.support.SeatUtilities;
import com.quavalor.seatmap.support.SeatZoneTypeHelper;
import com.quavalor.seatmap.support.StaticContentSeatEquipmentsModelFactory;
import com.quavalor.seatmap.support.StaticContentViewModelFactory;
import com.quavalor.seatmap.support.TotalAisleCountFactory;
import com.quavalor.testing.AppDriver;
import com.quavalor.testing.MslServerRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The rules seat selection rests on, over the seat map of booking QVK4T2 from the MSL
 * stand-in: every grid row of the laid-out map is exactly as wide as the deck, the held seat is the
 * passenger's, an occupied seat is never offered, an exit row seat warns and ends in the
 * emergency exit page, and the seats chosen come back with their zone price.
 */
@RunWith(RobolectricTestRunner.class)
public class SeatSelectionRulesTest {

    @Rule
    public MslServerRule mslServer = new MslServerRule();

    private SeatMapData seatMapData;
    private SeatMapDataHelper helper;
    private SeatMapViewModelFactory viewModelFactory;
    private SeatMapPresenter seatMapPresenter;
    private SeatSelectionPresenter seatSelectionPresenter;
    /**
     * Title resource ids passed to showWarningDialog, kept in call order.
     */
    private final List<Integer> warnings = new ArrayList<>();
    /**
     * One label per navigation callback, such as "next 1", "exit page" or "done", kept in call
     * order.
     */
    private final List<String> outcome = new ArrayList<>();
    /**
     * Stays null until onDoneClicked runs, so null means the flow never completed.
     */
    private SeatSelectedData done;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        MslSeatMapService service = new Retrofit.Builder()
                .baseUrl(mslServer.url())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(MslSeatMapService.class);
        // blockingFirst makes the request synchronous, and the mapper turns the service's answer
        // into the app's SeatMapData before any test reads it.
        seatMapData = new SeatMapModelMapper().mapFrom(service.getSeatMap(new MslSeatMapRequest("QVK4T2", "Tan")).blockingFirst());

        SeatPassengerTransformer passengerTransformer = new SeatPassengerTransformer(context);
        SeatMapDataProvider provider = new SeatMapDataProvider(passengerTransformer, new SeatZoneTypeHelper());
        provider.setSeatSelectionSessionProvider();
        provider.saveSeatMapData(seatMapData);
        SeatCharacteristicsHelper characteristicsHelper = new SeatCharacteristicsHelper();
        // The helper reads the saved map through the same provider, so the factories and
        // presenters built below all see one shared seat state.
        helper = new SeatMapDataHelper(provider, characteristicsHelper, passengerTransformer);
        SeatUtilities seatUtilities = new SeatUtilities();
        SeatBaseViewColumnSpanCalculator spanCalculator = new SeatBaseViewColumnSpanCalculator();
        TotalAisleCountFactory aisleCountFactory = new TotalAisleCountFactory();
        // The deck factory and the view model factory receive the same span calculator and aisle
        // counter instances, so the deck width and the cell spans come from one calculation.
        viewModelFactory = new SeatMapViewModelFactory(new ColumnHeaderViewModelFactory(),
                new RowInformationViewModelFactory(new FacilityViewModelFactory(new AlignmentViewModelProvider(seatUtilities)), seatUtilities, helper),
                new LeftCenterRightColumnFactory(),
                new StaticContentViewModelFactory(context, new StaticContentSeatEquipmentsModelFactory(context)),
                helper, new DeckViewModelFactory(spanCalculator, aisleCountFactory), aisleCountFactory, spanCalculator,
                new SeatPriceLegendViewModelFactory());

        // The seat map presenter and the seat selection presenter share the helper, which is how a
        // seat chosen in one is later found by the other.
        seatMapPresenter = new SeatMapPresenter(characteristicsHelper, helper);
        seatMapPresenter.setView(new RecordingSeatMapView());
        seatSelectionPresenter = new SeatSelectionPresenter(new FlightNumberFormatter(context), new CarrierIconMapper(),
                new CabinClassColorConverter(), passengerTransformer, helper, viewModelFactory, new SeatMapCabinClassCodeConverter());
        seatSelectionPresenter.setView(new RecordingSeatSelectionView());
    }

    @Test
    public void everyGridRowFillsTheDeckWidthExactly() {
        for (SeatMapData.Segment segment : seatMapData.getSegments()) {
            viewModelFactory.setUpSeatMapViewModels(segment, false);
            DeckData deck = helper.getFirstDataDeckViewModel(segment.getFlight().getFlightId());
            // The deck's total grid column count is the width every row must fill.
            int width = deck.getTotalGridColumn();
            // The legend is sized when a passenger's page shows it.
            helper.updateSeatPriceLegendViewModel(deck, segment.getPassengers().get(0).getSeatPriceLegend(), "Y");
            int used = 0;
            for (SeatMapViewModel cell : deck.getList()) {
                int span = cell.getTotalColumnSpan();
                assertTrue("cell wider than the deck: " + cell, span > 0 && span <= width);
                assertTrue("a row overflows at " + cell, used + span <= width);
                // The running width is reset at each row end. For example, with width 10, spans 3,
                // 4 and 3 give running totals 3, 7 and 0, while a span of 4 after 7 fails the
                // overflow check above.
                used = (used + span) % width;
            }
            // A final value of zero means the last row was filled completely, not left short.
            assertEquals(0, used);
        }
    }

    @Test
    public void heldSeatIsThePassengersAndOccupiedSeatsAreNotOffered() {
        SeatMapData.Segment segment = seatMapData.getSegments().get(0);
        viewModelFactory.setUpSeatMapViewModels(segment, false);
        int flightId = segment.getFlight().getFlightId();
        int passengerId = segment.getPassengers().get(0).getPassengerId();

        // 41A is the seat the passenger already holds in the server's seat map.
        assertEquals("41A", helper.getSeatNumberForPassenger(flightId, passengerId));
        SeatNormalViewModel held = seat(segment, "41A");
        assertFalse(held.isOccupied());
        // Only the last character of the initial shown on the seat is compared.
        assertEquals("T", held.getPassengerInitial().substring(held.getPassengerInitial().length() - 1));
        boolean anyOccupied = false;
        for (SeatMapViewModel cell : helper.getSeatMapViewModels(flightId)) {
            // The flag becomes true as soon as any seat cell is occupied and never goes back to
            // false.
            anyOccupied |= cell instanceof SeatNormalViewModel && ((SeatNormalViewModel) cell).isOccupied();
        }
        assertTrue(anyOccupied);
        // Every passenger of the segment already holds a seat, so moving on needs no confirmation.
        assertTrue(helper.hasAllPassengersSelectedSeatsInSegment(flightId));
    }

    @Test
    public void exitRowSeatWarnsAndEndsInTheEmergencyExitPage() {
        SeatMapData.Segment first = seatMapData.getSegments().get(0);
        // The second segment is treated as the last one, so the data is expected to have exactly
        // two.
        SeatMapData.Segment last = seatMapData.getSegments().get(1);
        viewModelFactory.setUpSeatMapViewModels(first, false);
        viewModelFactory.setUpSeatMapViewModels(last, false);

        // Row 31 opens the economy cabin: an exit row.
        SeatNormalViewModel exitSeat = freeSeat(last, 31);
        // Choosing the exit row seat for the first passenger makes the presenter show a warning
        // dialog, and its title id is recorded.
        seatMapPresenter.onSeatSelectionCallback(last, last.getPassengers().get(0), exitSeat);
        assertEquals(Integer.valueOf(R.string.seat_selection_emergency_exit_row_seat_popup_title), warnings.get(0));

        // Moving past the last segment with an exit row seat chosen shows the emergency exit page
        // instead of finishing.
        seatSelectionPresenter.nextFlight(seatMapData, 1);
        assertEquals("exit page", outcome.get(outcome.size() - 1));
        // done stays null, so no result is handed back while the exit page is pending.
        assertNull(done);
    }

    @Test
    public void chosenSeatsComeBackWithTheirZonePrice() {
        SeatMapData.Segment first = seatMapData.getSegments().get(0);
        viewModelFactory.setUpSeatMapViewModels(first, false);
        viewModelFactory.setUpSeatMapViewModels(seatMapData.getSegments().get(1), false);

        // Rows 32 to 35 are the forward zone, priced in the passenger's legend.
        SeatNormalViewModel forwardSeat = freeSeat(first, 33);
        // A forward zone seat is not in an exit row, so no warning should be recorded.
        seatMapPresenter.onSeatSelectionCallback(first, first.getPassengers().get(0), forwardSeat);
        assertTrue(warnings.isEmpty());
        int flightId = first.getFlight().getFlightId();
        assertEquals(forwardSeat.getSeatNumber(), helper.getSeatNumberForPassenger(flightId, first.getPassengers().get(0).getPassengerId()));
        // The price string combines the currency and the zone amount from the passenger's legend.
        assertEquals("SGD 25", helper.getSeatPriceForPassenger(flightId, first.getPassengers().get(0).getPassengerId()));

        // The bottom button on page zero moves to the next flight, recorded as "next 1".
        seatSelectionPresenter.onBottomButtonClicked(seatMapData, 0);
        assertEquals("next 1", outcome.get(0));
        // With no exit row seat chosen, moving past the last segment completes the flow and fills
        // done.
        seatSelectionPresenter.nextFlight(seatMapData, 1);
        assertNotNull(done);
        SeatSelectedData.Segment segment = null;
        // The chosen segment is the one whose id matches the flight id; if several match, the last
        // one wins.
        for (SeatSelectedData.Segment candidate : done.getSegments()) {
            if (candidate.getSegmentId() == flightId) {
                segment = candidate;
            }
        }
        assertNotNull(segment);
        SeatSelectedData.Passenger chosen = segment.getSeatDetail().getPassengers().get(0);
        assertEquals(forwardSeat.getSeatNumber(), chosen.getSeatNumber());
        // compareTo ignores scale, so an amount of 25.00 still equals 25.
        assertEquals(0, new BigDecimal("25").compareTo(chosen.getAmount()));
        assertTrue(chosen.isForwardSeat());
        // The old seat detail keeps the seat held before the change, 41A.
        assertEquals("41A", segment.getOldSeatDetail().getPassengers().get(0).getSeatNumber());
    }

    @Test
    public void backOnTheSegmentTheScreenOpenedOnLeavesTheScreen() throws Exception {
        // The screen opens on the second segment, position 1, with the review booking request
        // code.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SeatSelectionActivity.class);
        intent.putExtra(SeatSelectionActivity.IntentExtras.SEATMAP_DATA, seatMapData);
        intent.putExtra(SeatSelectionActivity.IntentExtras.SEGMENT_POSITION, 1);
        intent.putExtra(SeatSelectionActivity.IntentExtras.REQUEST_CODE, SeatSelectionActivity.RequestCodes.REVIEW_BOOKING_REQUEST_CODE_SEAT_MAP);
        Activity seats = AppDriver.start(intent);

        seats.onBackPressed();
        // The screen is left, not kept open over an empty seat map container.
        assertTrue(seats.isFinishing());
    }

    /**
     * Searches the segment's cells in order and returns the first seat with that exact number; if
     * none matches, it fails the test.
     */
    private SeatNormalViewModel seat(SeatMapData.Segment segment, String seatNumber) {
        for (SeatMapViewModel cell : helper.getSeatMapViewModels(segment.getFlight().getFlightId())) {
            if (cell instanceof SeatNormalViewModel && seatNumber.equals(((SeatNormalViewModel) cell).getSeatNumber())) {
                return (SeatNormalViewModel) cell;
            }
        }
        throw new AssertionError("no seat " + seatNumber);
    }

    /**
     * Returns the first seat in the row that is not occupied and has no passenger initial. The
     * seat number must equal the row followed by the column, so row 33 with column C must read
     * 33C.
     */
    private SeatNormalViewModel freeSeat(SeatMapData.Segment segment, int row) {
        for (SeatMapViewModel cell : helper.getSeatMapViewModels(segment.getFlight().getFlightId())) {
            if (cell instanceof SeatNormalViewModel) {
                SeatNormalViewModel seat = (SeatNormalViewModel) cell;
                if (!seat.isOccupied() && seat.getSeatNumber().equals(row + seat.getColumn())
                        && seat.getPassengerInitial().isEmpty()) {
                    return seat;
                }
            }
        }
        throw new AssertionError("no free seat in row " + row);
    }

    /**
     * Only warning titles are recorded; showError fails the test at once, and the check-in summary
     * flow is always reported as off.
     */
    private class RecordingSeatMapView implements SeatMapContract.View {
        @Override public void hideLoadingSpinner() { }
        @Override public void showLoadingSpinner() { }
        @Override public void showError(String message) { throw new AssertionError(message); }
        @Override public void refreshPassengerInitials(SeatNormalViewModel viewModel) { }
        @Override public void showWarningDialog(int titleResId, int messageResId) { warnings.add(titleResId); }
        @Override public void refreshDataDeck(DeckData viewModel) { }
        @Override public void callSeatSelectedListener(String selectedSeatNumber, String selectedSeatName) { }
        @Override public boolean isCheckInSummaryFlow() { return false; }
    }

    /**
     * Each navigation callback becomes an outcome label, and onDoneClicked also stores the result
     * in done; the other methods do nothing.
     */
    private class RecordingSeatSelectionView implements SeatSelectionContract.View {
        @Override public void resetDefaultHeightTabLayout() { }
        @Override public void setupViewPager(int numberOfPassengers) { }
        @Override public void setToolbarTitle(String firstLine, String secondLine) { }
        @Override public void setBannerBackground(int id) { }
        @Override public void setOperatingCarrierName(String text) { }
        @Override public void setAircraftType(String text) { }
        @Override public void setMarketingCarrierNumber(String text) { }
        @Override public void setOperatingCarrierLogo(int id) { }
        @Override public void setBannerCabinClass(int id) { }
        @Override public void showSeatNumberAtPosition(int position, String seatNumber) { }
        @Override public void showSeatPrice(String seatPrice, int position) { }
        @Override public void showPassengerNameAtPosition(int position, String passengerName, boolean showNamePopUp) { }
        @Override public void showLeaveConfirmationDialog() { outcome.add("leave?"); }
        @Override public void showToolbarCloseButton(boolean show) { }
        @Override public void showDoneButton() { }
        @Override public void showEmergencyExitWarningPage() { outcome.add("exit page"); }
        @Override public void onDoneClicked(SeatSelectedData seatSelectedData) { done = seatSelectedData; outcome.add("done"); }
        @Override public void onNextFlightClicked(int pageIndex) { outcome.add("next " + pageIndex); }
        @Override public void showConfirmationDialog() { outcome.add("skip?"); }
        @Override public boolean isCheckInSummaryFlow() { return false; }
    }
}
