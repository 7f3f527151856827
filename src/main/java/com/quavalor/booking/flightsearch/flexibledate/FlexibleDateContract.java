/*
 * Declares the two-way interface between the flexible-date screen and its presenter. The View
 * methods are driven by the presenter: list contents, scrolling, the loading dialog and the
 * no-selection alert. The Presenter methods are called by the view on creation and on user input,
 * and setView must come before any of them.
 */
package com.quavalor.booking.flightsearch.flexibledate;

import com.quavalor.booking.flightsearch.flexibledate.list.FlexibleDateViewModel;
import com.quavalor.flightsearch.FlightSearchParams;

import java.util.List;

import org.threeten.bp.LocalDate;

public class FlexibleDateContract {

  public interface View {
    void showSelectedReturnDateAsCenter(int selectedPosition);

    void setDepartureDates(List<FlexibleDateViewModel> flexibleDates);

    void setReturnDates(List<FlexibleDateViewModel> flexibleDates);

    void showFlightSearchLoadingFragment(FlightSearchParams flightSearchParams);

    void showNoFlightSelected();
  }
  public interface Presenter{
    void setView(View flexibleDateActivity);

    void onViewCreated(String tripType, LocalDate departureDate, LocalDate returnDate);

    /**
     * Dates arrive as strings in the format the presenter uses for its view models.
     */
    void onPriceClicked(String outboundDepartureDate, String inboundDepartureDate, String tripType);

    void onSearchClicked(String tripType, FlightSearchParams flightSearchParams);
  }
}
