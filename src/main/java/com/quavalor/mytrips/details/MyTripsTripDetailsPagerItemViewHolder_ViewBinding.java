/*
 * Wires one trip-details pager item to its layout. The constructor looks up each child view of
 * `source` by resource id, casts it to the expected widget type and stores it in a field of the
 * given view holder. It then attaches click listeners that forward taps on five views to handler
 * methods of the holder. The views carrying listeners are also kept in this object's own fields so
 * that `unbind` can later detach those listeners. Calls must go constructor first, then `unbind`
 * at most once, because a second `unbind` throws. Until `unbind` runs, the holder's fields point
 * at live views and the listeners keep a reference to the holder.
 */
package com.quavalor.mytrips.details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.mytrips.R;
import com.quavalor.mytrips.details.widget.MyTripsPassengersWidget;

/**
 * Implements the library's Unbinder contract, so the owner keeps this object and calls unbind when
 * the views are no longer needed. The object itself holds only the target and the five clickable
 * views.
 */
public class MyTripsTripDetailsPagerItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled. It is set in the constructor and set to null by unbind, which
   * uses that null as its already-unbound flag.
   */
  private MyTripsTripDetailsPagerItemViewHolder target;

  /**
   * Kept only so unbind can remove the listener. The holder's own checkinButton field refers to
   * the same view but is cleared separately.
   */
  private View checkinButtonView;
  private View boardingPassButtonView;
  private View manageCheckinButtonView;
  /**
   * The book-hotel and rent-car containers get listeners but no field on the holder, so these two
   * references are the only handles unbind has to detach them.
   */
  private View bookHotelView;
  private View rentCarView;

  /**
   * Runs on the UI thread, as it reads views and sets listeners. Each lookup is required. If
   * `source` lacks an id, or the view there is not of the named class, the library throws with the
   * quoted description, such as "field 'flightNumber'". A layout change therefore surfaces here as
   * a failure naming the field rather than as a later null.
   */
  @UiThread
  public MyTripsTripDetailsPagerItemViewHolder_ViewBinding(final MyTripsTripDetailsPagerItemViewHolder target, View source) {
    this.target = target;

    // Scratch reference reused for each view that needs both a field and a listener, or only a
    // listener. It is reassigned before every use.
    View view;
    // Plain field bindings: look up by id, cast to the declared type and assign straight into the
    // holder. Each lookup is independent of the others, so their order among themselves does not
    // matter.
    target.flightNumber = Utils.findRequiredViewAsType(source, R.id.my_trips_view_trip_details_flight_number, "field 'flightNumber'", TextView.class);
    target.bookingStatus = Utils.findRequiredViewAsType(source, R.id.my_trips_view_trip_details_booking_status_value, "field 'bookingStatus'", TextView.class);
    target.cabinClass = Utils.findRequiredViewAsType(source, R.id.my_trips_view_trip_details_cabin_class, "field 'cabinClass'", TextView.class);
    target.origin = Utils.findRequiredViewAsType(source, R.id.my_trips_view_trip_details_origin, "field 'origin'", TextView.class);
    target.destination = Utils.findRequiredViewAsType(source, R.id.my_trips_view_trip_details_destination, "field 'destination'", TextView.class);
    target.originAirport = Utils.findRequiredViewAsType(source, R.id.my_trips_view_trip_details_origin_airport, "field 'originAirport'", TextView.class);
    target.originAirportCode = Utils.findRequiredViewAsType(source, R.id.my_trips_view_trip_details_origin_airport_code, "field 'originAirportCode'", TextView.class);
    target.destinationAirport = Utils.findRequiredViewAsType(source, R.id.my_trips_view_trip_details_destination_airport, "field 'destinationAirport'", TextView.class);
    target.destinationAirportCode = Utils.findRequiredViewAsType(source, R.id.my_trips_view_trip_details_destination_airport_code, "field 'destinationAirportCode'", TextView.class);
    target.originTerminal = Utils.findRequiredViewAsType(source, R.id.my_trips_view_trip_details_origin_terminal, "field 'originTerminal'", TextView.class);
    target.destinationTerminal = Utils.findRequiredViewAsType(source, R.id.my_trips_view_trip_details_destination_terminal, "field 'destinationTerminal'", TextView.class);
    target.duration = Utils.findRequiredViewAsType(source, R.id.my_trips_view_trip_details_flying_time, "field 'duration'", TextView.class);
    target.aircraft = Utils.findRequiredViewAsType(source, R.id.my_trips_view_trip_details_aircraft_value, "field 'aircraft'", TextView.class);
    // Bound as LinearLayout, so the layout element with this id must be a LinearLayout or a
    // subclass, or the type check fails.
    target.terminalLayout = Utils.findRequiredViewAsType(source, R.id.my_trips_view_trip_details_od_terminal_view, "field 'terminalLayout'", LinearLayout.class);
    // departureTime and departureDate are read from the ids containing "estimate", and arrivalTime
    // and arrivalDate from those containing "actual". Renaming either side must keep these pairs
    // in step.
    target.departureTime = Utils.findRequiredViewAsType(source, R.id.my_trips_view_trip_details_estimate_value, "field 'departureTime'", TextView.class);
    target.arrivalTime = Utils.findRequiredViewAsType(source, R.id.my_trips_view_trip_details_actual_value, "field 'arrivalTime'", TextView.class);
    target.departureDate = Utils.findRequiredViewAsType(source, R.id.my_trips_view_trip_details_estimate_date, "field 'departureDate'", TextView.class);
    target.arrivalDate = Utils.findRequiredViewAsType(source, R.id.my_trips_view_trip_details_actual_date, "field 'arrivalDate'", TextView.class);
    target.departureStatus = Utils.findRequiredViewAsType(source, R.id.my_trips_view_trip_details_estimate, "field 'departureStatus'", TextView.class);
    target.arrivalStatus = Utils.findRequiredViewAsType(source, R.id.my_trips_view_trip_details_actual, "field 'arrivalStatus'", TextView.class);
    // Fetched as a plain View first so the same object can both be cast for the field and receive
    // the listener. The description names both the field and the method, so a missing id reports
    // both.
    view = Utils.findRequiredView(source, R.id.my_trips_next_trip_checkin, "field 'checkinButton' and method 'onCheckInClicked'");
    target.checkinButton = Utils.castView(view, R.id.my_trips_next_trip_checkin, "field 'checkinButton'", AppCompatButton.class);
    // Stored so unbind can later clear the listener on exactly this view.
    checkinButtonView = view;
    // The debouncing listener drops a click that arrives while a previous debounced click is still
    // being handled in the same main-thread pass, so a quick double tap calls onCheckInClicked
    // once. The anonymous class captures the final `target` parameter, not the field. It therefore
    // keeps calling the holder even after this.target is nulled, until unbind removes the
    // listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckInClicked();
      }
    });
    // Same pattern as the check-in button: required lookup, cast, remember the view, then attach a
    // debounced listener that forwards to onViewBoardingPassClicked.
    view = Utils.findRequiredView(source, R.id.my_trips_next_trip_view_boarding_pass, "field 'boardingPassButton' and method 'onViewBoardingPassClicked'");
    target.boardingPassButton = Utils.castView(view, R.id.my_trips_next_trip_view_boarding_pass, "field 'boardingPassButton'", AppCompatButton.class);
    boardingPassButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewBoardingPassClicked();
      }
    });
    // Third field-plus-listener binding, forwarding clicks to onManageCheckInClicked. It follows
    // the same steps and the same unbind obligation as the two above.
    view = Utils.findRequiredView(source, R.id.my_trips_view_trip_details_manage_checkin, "field 'manageCheckinButton' and method 'onManageCheckInClicked'");
    target.manageCheckinButton = Utils.castView(view, R.id.my_trips_view_trip_details_manage_checkin, "field 'manageCheckinButton'", AppCompatButton.class);
    manageCheckinButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onManageCheckInClicked();
      }
    });
    // Plain field bindings resume after the three clickable buttons. No listener is attached to
    // these, so no view needs to be remembered.
    target.scheduledDepartureTime = Utils.findRequiredViewAsType(source, R.id.my_trips_view_trip_details_origin_schedule_time, "field 'scheduledDepartureTime'", TextView.class);
    target.scheduledArrivalTime = Utils.findRequiredViewAsType(source, R.id.my_trips_view_trip_details_destination_schedule_time, "field 'scheduledArrivalTime'", TextView.class);
    target.manageBookingLayout = Utils.findRequiredViewAsType(source, R.id.my_trips_view_trip_details_manage_booking_container, "field 'manageBookingLayout'", LinearLayout.class);
    target.operatedBy = Utils.findRequiredViewAsType(source, R.id.my_trips_view_trip_details_operated_by, "field 'operatedBy'", TextView.class);
    target.currencyAndWeatherContainer = Utils.findRequiredViewAsType(source, R.id.my_trips_view_trip_details_currency_and_weather_container, "field 'currencyAndWeatherContainer'", LinearLayout.class);
    target.showMoreAccordion = Utils.findRequiredViewAsType(source, R.id.my_trips_view_trip_details_weather_see_more, "field 'showMoreAccordion'", TextView.class);
    target.showMoreAccordionImage = Utils.findRequiredViewAsType(source, R.id.my_trips_view_trip_details_weather_see_more_accordion_image, "field 'showMoreAccordionImage'", ImageView.class);
    // Container for the six-day forecast. The rows bound below hold four views per day (date,
    // icon, max and min temperature), giving 24 lookups for days 1 to 6.
    target.weatherForecastContainer = Utils.findRequiredViewAsType(source, R.id.my_trips_view_trip_details_6_days_forecast_container, "field 'weatherForecastContainer'", LinearLayout.class);
    target.weatherShowMoreContainer = Utils.findRequiredViewAsType(source, R.id.my_trips_view_trip_details_weather_see_more_container, "field 'weatherShowMoreContainer'", LinearLayout.class);
    target.currentWeatherText = Utils.findRequiredViewAsType(source, R.id.my_trips_view_trip_details_weather_icon_phrase, "field 'currentWeatherText'", TextView.class);
    target.currentWeatherIcon = Utils.findRequiredViewAsType(source, R.id.my_trips_view_trip_details_weather_icon, "field 'currentWeatherIcon'", ImageView.class);
    target.currentWeatherTemperature = Utils.findRequiredViewAsType(source, R.id.my_trips_view_trip_details_weather_temperature, "field 'currentWeatherTemperature'", TextView.class);
    target.currentWeatherDestinationCity = Utils.findRequiredViewAsType(source, R.id.my_trips_view_trip_details_weather_destination_city, "field 'currentWeatherDestinationCity'", TextView.class);
    // Day 1 of the forecast. Days 2 to 6 repeat the same four ids with the day number changed, so
    // each renamed layout id must be matched here for every day.
    target.weatherForecastDay1Date = Utils.findRequiredViewAsType(source, R.id.my_trips_view_trip_details_weather_forecast_day_1_date, "field 'weatherForecastDay1Date'", TextView.class);
    target.weatherForecastDay1Icon = Utils.findRequiredViewAsType(source, R.id.my_trips_view_trip_details_weather_forecast_day_1_icon, "field 'weatherForecastDay1Icon'", ImageView.class);
    target.weatherForecastDay1MaxTemperature = Utils.findRequiredViewAsType(source, R.id.my_trips_view_trip_details_weather_forecast_day_1_temperature_max, "field 'weatherForecastDay1MaxTemperature'", TextView.class);
    target.weatherForecastDay1MinTemperature = Utils.findRequiredViewAsType(source, R.id.my_trips_view_trip_details_weather_forecast_day_1_temperature_min, "field 'weatherForecastDay1MinTemperature'", TextView.class);
    target.weatherForecastDay2Date = Utils.findRequiredViewAsType(source, R.id.my_trips_view_trip_details_weather_forecast_day_2_date, "field 'weatherForecastDay2Date'", TextView.class);
    target.weatherForecastDay2Icon = Utils.findRequiredViewAsType(source, R.id.my_trips_view_trip_details_weather_forecast_day_2_icon, "field 'weatherForecastDay2Icon'", ImageView.class);
    target.weatherForecastDay2MaxTemperature = Utils.findRequiredViewAsType(source, R.id.my_trips_view_trip_details_weather_forecast_day_2_temperature_max, "field 'weatherForecastDay2MaxTemperature'", TextView.class);
    target.weatherForecastDay2MinTemperature = Utils.findRequiredViewAsType(source, R.id.my_trips_view_trip_details_weather_forecast_day_2_temperature_min, "field 'weatherForecastDay2MinTemperature'", TextView.class);
    target.weatherForecastDay3Date = Utils.findRequiredViewAsType(source, R.id.my_trips_view_trip_details_weather_forecast_day_3_date, "field 'weatherForecastDay3Date'", TextView.class);
    target.weatherForecastDay3Icon = Utils.findRequiredViewAsType(source, R.id.my_trips_view_trip_details_weather_forecast_day_3_icon, "field 'weatherForecastDay3Icon'", ImageView.class);
    target.weatherForecastDay3MaxTemperature = Utils.findRequiredViewAsType(source, R.id.my_trips_view_trip_details_weather_forecast_day_3_temperature_max, "field 'weatherForecastDay3MaxTemperature'", TextView.class);
    target.weatherForecastDay3MinTemperature = Utils.findRequiredViewAsType(source, R.id.my_trips_view_trip_details_weather_forecast_day_3_temperature_min, "field 'weatherForecastDay3MinTemperature'", TextView.class);
    target.weatherForecastDay4Date = Utils.findRequiredViewAsType(source, R.id.my_trips_view_trip_details_weather_forecast_day_4_date, "field 'weatherForecastDay4Date'", TextView.class);
    target.weatherForecastDay4Icon = Utils.findRequiredViewAsType(source, R.id.my_trips_view_trip_details_weather_forecast_day_4_icon, "field 'weatherForecastDay4Icon'", ImageView.class);
    target.weatherForecastDay4MaxTemperature = Utils.findRequiredViewAsType(source, R.id.my_trips_view_trip_details_weather_forecast_day_4_temperature_max, "field 'weatherForecastDay4MaxTemperature'", TextView.class);
    target.weatherForecastDay4MinTemperature = Utils.findRequiredViewAsType(source, R.id.my_trips_view_trip_details_weather_forecast_day_4_temperature_min, "field 'weatherForecastDay4MinTemperature'", TextView.class);
    target.weatherForecastDay5Date = Utils.findRequiredViewAsType(source, R.id.my_trips_view_trip_details_weather_forecast_day_5_date, "field 'weatherForecastDay5Date'", TextView.class);
    target.weatherForecastDay5Icon = Utils.findRequiredViewAsType(source, R.id.my_trips_view_trip_details_weather_forecast_day_5_icon, "field 'weatherForecastDay5Icon'", ImageView.class);
    target.weatherForecastDay5MaxTemperature = Utils.findRequiredViewAsType(source, R.id.my_trips_view_trip_details_weather_forecast_day_5_temperature_max, "field 'weatherForecastDay5MaxTemperature'", TextView.class);
    target.weatherForecastDay5MinTemperature = Utils.findRequiredViewAsType(source, R.id.my_trips_view_trip_details_weather_forecast_day_5_temperature_min, "field 'weatherForecastDay5MinTemperature'", TextView.class);
    target.weatherForecastDay6Date = Utils.findRequiredViewAsType(source, R.id.my_trips_view_trip_details_weather_forecast_day_6_date, "field 'weatherForecastDay6Date'", TextView.class);
    target.weatherForecastDay6Icon = Utils.findRequiredViewAsType(source, R.id.my_trips_view_trip_details_weather_forecast_day_6_icon, "field 'weatherForecastDay6Icon'", ImageView.class);
    target.weatherForecastDay6MaxTemperature = Utils.findRequiredViewAsType(source, R.id.my_trips_view_trip_details_weather_forecast_day_6_temperature_max, "field 'weatherForecastDay6MaxTemperature'", TextView.class);
    target.weatherForecastDay6MinTemperature = Utils.findRequiredViewAsType(source, R.id.my_trips_view_trip_details_weather_forecast_day_6_temperature_min, "field 'weatherForecastDay6MinTemperature'", TextView.class);
    target.weatherCurrencyMessageContainer = Utils.findRequiredViewAsType(source, R.id.my_trips_view_trip_details_currency_and_weather_error_message_container, "field 'weatherCurrencyMessageContainer'", LinearLayout.class);
    target.weatherCurrencyMessage = Utils.findRequiredViewAsType(source, R.id.my_trips_view_trip_details_currency_and_weather_error_message, "field 'weatherCurrencyMessage'", TextView.class);
    // Custom widget type: the cast requires the view at this id to be a MyTripsPassengersWidget
    // instance.
    target.passengersWidget = Utils.findRequiredViewAsType(source, R.id.my_trips_passengers_widget, "field 'passengersWidget'", MyTripsPassengersWidget.class);
    target.fromCurrency = Utils.findRequiredViewAsType(source, R.id.my_trips_view_trip_details_from_currency, "field 'fromCurrency'", TextView.class);
    target.toCurrency = Utils.findRequiredViewAsType(source, R.id.my_trips_view_trip_details_to_currency, "field 'toCurrency'", TextView.class);
    target.estimated = Utils.findRequiredViewAsType(source, R.id.my_trips_view_trip_details_currency_estimated, "field 'estimated'", TextView.class);
    // Bound as a field only. This class attaches no listener to it, so unbind nulls the field but
    // leaves the view's listeners as they are.
    target.manageBookingButton = Utils.findRequiredViewAsType(source, R.id.my_trips_next_trip_manage_booking_button, "field 'manageBookingButton'", AppCompatButton.class);
    // Uses findRequiredView without a type, so the divider may be any View subclass. Only its
    // presence is checked, and the holder field receives a plain View.
    target.manageBookingLinkDivider = Utils.findRequiredView(source, R.id.my_trips_view_trip_details_manage_booking_container_divider, "field 'manageBookingLinkDivider'");
    target.callToActionMessage1 = Utils.findRequiredViewAsType(source, R.id.my_trips_next_trip_call_to_action_message_1, "field 'callToActionMessage1'", TextView.class);
    target.callToActionMessage2 = Utils.findRequiredViewAsType(source, R.id.my_trips_next_trip_call_to_action_message_2, "field 'callToActionMessage2'", TextView.class);
    target.callToActionMessageContainer = Utils.findRequiredViewAsType(source, R.id.my_trips_next_trip_call_to_action_message_container, "field 'callToActionMessageContainer'", LinearLayout.class);
    target.carrierLogo = Utils.findRequiredViewAsType(source, R.id.my_trips_view_trip_details_carrier_logo, "field 'carrierLogo'", ImageView.class);
    target.baggageStatusContainer = Utils.findRequiredViewAsType(source, R.id.my_trips_view_trip_details_baggage_status_container, "field 'baggageStatusContainer'", LinearLayout.class);
    // Listener-only binding. The description mentions just the method and the holder gets no
    // field, so this class reaches the container only through bookHotelView.
    view = Utils.findRequiredView(source, R.id.my_trips_view_trip_details_book_hotel_container, "method 'onBookHotelClicked'");
    bookHotelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBookHotelClicked();
      }
    });
    // Same listener-only pattern for the rent-car container. It is the last binding, so a missing
    // id here throws after each earlier field has already been assigned on the holder.
    view = Utils.findRequiredView(source, R.id.my_trips_view_trip_details_rent_car_container, "method 'onRentCarClicked'");
    rentCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRentCarClicked();
      }
    });
  }

  /**
   * Releases the holder's view references and detaches the five listeners. Subclasses that
   * override it must call super, as the annotation marks. A second call finds target null and
   * throws IllegalStateException instead of silently doing nothing.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so this.target can be nulled first. The rest of the method then works on
    // the local, and any later call sees null and throws.
    MyTripsTripDetailsPagerItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is nulled here, including manageBookingButton and the
    // divider. A field added to the constructor must be added here too, or the holder keeps that
    // view after unbinding.
    target.flightNumber = null;
    target.bookingStatus = null;
    target.cabinClass = null;
    target.origin = null;
    target.destination = null;
    target.originAirport = null;
    target.originAirportCode = null;
    target.destinationAirport = null;
    target.destinationAirportCode = null;
    target.originTerminal = null;
    target.destinationTerminal = null;
    target.duration = null;
    target.aircraft = null;
    target.terminalLayout = null;
    target.departureTime = null;
    target.arrivalTime = null;
    target.departureDate = null;
    target.arrivalDate = null;
    target.departureStatus = null;
    target.arrivalStatus = null;
    target.checkinButton = null;
    target.boardingPassButton = null;
    target.manageCheckinButton = null;
    target.scheduledDepartureTime = null;
    target.scheduledArrivalTime = null;
    target.manageBookingLayout = null;
    target.operatedBy = null;
    target.currencyAndWeatherContainer = null;
    target.showMoreAccordion = null;
    target.showMoreAccordionImage = null;
    target.weatherForecastContainer = null;
    target.weatherShowMoreContainer = null;
    target.currentWeatherText = null;
    target.currentWeatherIcon = null;
    target.currentWeatherTemperature = null;
    target.currentWeatherDestinationCity = null;
    target.weatherForecastDay1Date = null;
    target.weatherForecastDay1Icon = null;
    target.weatherForecastDay1MaxTemperature = null;
    target.weatherForecastDay1MinTemperature = null;
    target.weatherForecastDay2Date = null;
    target.weatherForecastDay2Icon = null;
    target.weatherForecastDay2MaxTemperature = null;
    target.weatherForecastDay2MinTemperature = null;
    target.weatherForecastDay3Date = null;
    target.weatherForecastDay3Icon = null;
    target.weatherForecastDay3MaxTemperature = null;
    target.weatherForecastDay3MinTemperature = null;
    target.weatherForecastDay4Date = null;
    target.weatherForecastDay4Icon = null;
    target.weatherForecastDay4MaxTemperature = null;
    target.weatherForecastDay4MinTemperature = null;
    target.weatherForecastDay5Date = null;
    target.weatherForecastDay5Icon = null;
    target.weatherForecastDay5MaxTemperature = null;
    target.weatherForecastDay5MinTemperature = null;
    target.weatherForecastDay6Date = null;
    target.weatherForecastDay6Icon = null;
    target.weatherForecastDay6MaxTemperature = null;
    target.weatherForecastDay6MinTemperature = null;
    target.weatherCurrencyMessageContainer = null;
    target.weatherCurrencyMessage = null;
    target.passengersWidget = null;
    target.fromCurrency = null;
    target.toCurrency = null;
    target.estimated = null;
    target.manageBookingButton = null;
    target.manageBookingLinkDivider = null;
    target.callToActionMessage1 = null;
    target.callToActionMessage2 = null;
    target.callToActionMessageContainer = null;
    target.carrierLogo = null;
    target.baggageStatusContainer = null;

    // Listeners are removed because each one captured the holder. Without this, the views would
    // still call its handlers after unbind. Each stored view is detached and then its reference
    // dropped, so this object no longer holds any view.
    checkinButtonView.setOnClickListener(null);
    checkinButtonView = null;
    boardingPassButtonView.setOnClickListener(null);
    boardingPassButtonView = null;
    manageCheckinButtonView.setOnClickListener(null);
    manageCheckinButtonView = null;
    // The hotel and car containers are cleared the same way. These fields are the only references
    // this class has to them.
    bookHotelView.setOnClickListener(null);
    bookHotelView = null;
    rentCarView.setOnClickListener(null);
    rentCarView = null;
  }
}
