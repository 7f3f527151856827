/*
 * Holds the flexible-date selection and turns booking-session data into the two date lists.
 * onViewCreated picks the round-trip or one-way factory by trip type and builds the departure and
 * return view models once. It then sends the starting dates through setViewModelWithSelectedDates,
 * which the price-click path reuses. That method has the manager mark the selection, pushes both
 * lists to the view and records the selected date strings. onSearchClicked parses those strings
 * back into LocalDate values and writes them into the search params before asking for the loading
 * dialog.
 */
package com.quavalor.booking.flightsearch.flexibledate;

import com.quavalor.baseui.DateFormatter;
import com.quavalor.booking.BookingSessionProvider;
import com.quavalor.booking.flightsearch.flexibledate.list.FlexibleDateViewModel;
import com.quavalor.flightsearch.FlightSearchParams;
import com.quavalor.flightsearchresults.Currency;
import com.quavalor.flightsearchresults.FlexibleDatesTripSegment;

import java.util.List;

import javax.inject.Inject;

import org.threeten.bp.LocalDate;

public class FlexibleDatePresenter implements FlexibleDateContract.Presenter {

    /**
     * The same pattern is used both to format and to parse, so a LocalDate formatted here parses
     * back to the same date in onSearchClicked.
     */
    public static final String DATE_FORMAT = "yyyy-MM-dd";
    public static final int CENTERED_POSITION = 16;

    /**
     * Set by setView; every method below calls back through it.
     */
    private FlexibleDateContract.View view;

    private final BookingSessionProvider bookingSessionProvider;
    private final DateFormatter dateFormatter;

    private final FlexibleDateViewModelFactory flexibleDateViewModelFactory;
    private final FlexibleDateViewModelOneWayFactory flexibleDateViewModelOneWayFactory;
    private final FlexibleDatesViewModelManager flexibleDatesViewModelManager;

    /**
     * Built once in onViewCreated and reused on each click; only the manager's processed lists
     * reach the view.
     */
    private List<FlexibleDateViewModel> returnDateViewModels;
    private List<FlexibleDateViewModel> departureDateViewModels;
    /**
     * The latest selection, stored by setViewModelWithSelectedDates. The return date is an empty
     * string for one-way trips.
     */
    private String selectedDepartureDate;
    private String selectedReturnDate;

    @Inject
    public FlexibleDatePresenter(BookingSessionProvider bookingSessionProvider,
                                  FlexibleDateViewModelFactory flexibleDateViewModelFactory,
                                  FlexibleDateViewModelOneWayFactory flexibleDateViewModelOneWayFactory,
                                  FlexibleDatesViewModelManager flexibleDatesViewModelManager,
                                  DateFormatter dateFormatter) {

        this.bookingSessionProvider = bookingSessionProvider;
        this.flexibleDateViewModelFactory = flexibleDateViewModelFactory;
        this.flexibleDateViewModelOneWayFactory = flexibleDateViewModelOneWayFactory;
        this.flexibleDatesViewModelManager = flexibleDatesViewModelManager;
        this.dateFormatter = dateFormatter;
    }

    @Override public void setView(FlexibleDateContract.View view) {
        this.view = view;
    }

    @Override
    public void onViewCreated(String tripType, LocalDate departureDate, LocalDate returnDate) {
        FlexibleDatesTripSegment flexibleDatesTripSegment = bookingSessionProvider.getFlightSearchFlexibleDatesTripSegment();
        Currency currency = bookingSessionProvider.getFlexibleDatesCurrency();
        // Only "R" and "O" build lists; any other trip type leaves both lists as they were, which
        // is null on the first call.
        if (tripType.equals("R")) {
            departureDateViewModels = flexibleDateViewModelFactory.generateDeparture(flexibleDatesTripSegment);
            returnDateViewModels = flexibleDateViewModelFactory.generateReturn(flexibleDatesTripSegment, currency);
        } else if (tripType.equals("O")) {
            departureDateViewModels = flexibleDateViewModelOneWayFactory.generateDeparture(flexibleDatesTripSegment);
            returnDateViewModels = flexibleDateViewModelOneWayFactory.generateReturn(flexibleDatesTripSegment, currency);
        }

        String selectedDepartureDate = dateFormatter.formatDate(departureDate, DATE_FORMAT);
        // For anything but a round trip, the returnDate argument is ignored and an empty string is
        // used.
        String selectedReturnDate = tripType.equals("R") ? dateFormatter.formatDate(returnDate, DATE_FORMAT) : "";
        setViewModelWithSelectedDates(selectedDepartureDate, selectedReturnDate, tripType);
        if (tripType.equals("R")) {
            // Scrolls the return date grid to a fixed position
            view.showSelectedReturnDateAsCenter(CENTERED_POSITION);
        }
    }

    @Override
    public void onPriceClicked(String outboundDepartureDate, String inboundDepartureDate, String tripType) {
        setViewModelWithSelectedDates(outboundDepartureDate, inboundDepartureDate, tripType);
    }

    @Override
    public void onSearchClicked(String tripType, FlightSearchParams flightSearchParams) {
        // Stops before any parsing when the manager reports no selection, so the params object is
        // not changed.
        if (!flexibleDatesViewModelManager.areFlightsSelected()) {
            view.showNoFlightSelected();
            return;
        }
        LocalDate departureDate = dateFormatter.formatLocalDate(selectedDepartureDate, DATE_FORMAT);

        // The return date is written only for round trips; for one-way trips the params keep
        // whatever return date they held.
        if (tripType.equals("R")) {
            flightSearchParams.setReturnDate(dateFormatter.formatLocalDate(selectedReturnDate, DATE_FORMAT));
        }

        // The search params are changed in place, so the caller's object carries the new dates
        // afterwards.
        flightSearchParams.setShowFlexibleDates(false);
        flightSearchParams.setDepartureDate(departureDate);

        view.showFlightSearchLoadingFragment(flightSearchParams);
    }

    /**
     * Pushes the return list before the departure list, and stores the new selection only after
     * both pushes.
     */
    private void setViewModelWithSelectedDates(String selectedDepartureDate, String selectedReturnDate, String tripType) {
        List<FlexibleDateViewModel> returnFlexibleDates = flexibleDatesViewModelManager
                .selectReturnFlexibleDates(returnDateViewModels, selectedDepartureDate, selectedReturnDate, tripType);
        view.setReturnDates(returnFlexibleDates);
        List<FlexibleDateViewModel> departureFlexibleDates = flexibleDatesViewModelManager
                .selectDepartureFlexibleDates(departureDateViewModels, selectedDepartureDate);
        view.setDepartureDates(departureFlexibleDates);
        this.selectedDepartureDate = selectedDepartureDate;
        this.selectedReturnDate = selectedReturnDate;
    }
}
