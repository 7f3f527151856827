/*
 * Binds every `@BindView` field of the activity to the view with the matching id and clears those
 * fields again on `unbind`. The one-argument constructor searches the window's decor view, so the
 * activity's content view must already be in place when it runs. `findRequiredViewAsType` throws
 * if an id is absent or the view is not of the requested class. The quoted string it receives
 * names the field in that error. After `unbind` every bound field is null, so any later call to
 * the activity's filling code would fail on the first view it touches.
 */
package com.quavalor.checkin.boardingpassdetails;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.R;

public class CheckInBoardingPassDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until `unbind`; null here marks the binding as already cleared.
   */
  private CheckInBoardingPassDetailsActivity target;

  @UiThread
  public CheckInBoardingPassDetailsActivity_ViewBinding(CheckInBoardingPassDetailsActivity target) {
    // The decor view is the window's root, so ids are looked up across the whole window rather
    // than one subtree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckInBoardingPassDetailsActivity_ViewBinding(CheckInBoardingPassDetailsActivity target,
      View source) {
    this.target = target;

    // Each lookup stands alone, so the order of these lines does not matter. Adding a `@BindView`
    // field to the activity needs a matching lookup here and a matching null in `unbind`.
    target.departureAirport = Utils.findRequiredViewAsType(source, R.id.boardingpassdetails_departure_airport, "field 'departureAirport'", TextView.class);
    target.departureTerminal = Utils.findRequiredViewAsType(source, R.id.boardingpassdetails_departure_terminal, "field 'departureTerminal'", TextView.class);
    target.scheduledTimeDeparture = Utils.findRequiredViewAsType(source, R.id.boardingpassdetails_scheduled_time_departure, "field 'scheduledTimeDeparture'", TextView.class);
    target.estimatedTimeDeparture = Utils.findRequiredViewAsType(source, R.id.boardingpassdetails_estimated_time_departure, "field 'estimatedTimeDeparture'", TextView.class);
    target.arrivalAirport = Utils.findRequiredViewAsType(source, R.id.boardingpassdetails_arrival_airport, "field 'arrivalAirport'", TextView.class);
    target.arrivalTerminal = Utils.findRequiredViewAsType(source, R.id.boardingpassdetails_arrival_terminal, "field 'arrivalTerminal'", TextView.class);
    target.scheduledTimeArrival = Utils.findRequiredViewAsType(source, R.id.boardingpassdetails_scheduled_time_arrival, "field 'scheduledTimeArrival'", TextView.class);
    target.operatingAirline = Utils.findRequiredViewAsType(source, R.id.boardingpassdetails_operating_airline, "field 'operatingAirline'", TextView.class);
    target.aircraftType = Utils.findRequiredViewAsType(source, R.id.boardingpassdetails_aircraft_type, "field 'aircraftType'", TextView.class);
    target.eTicketNumber = Utils.findRequiredViewAsType(source, R.id.boardingpassdetails_eticket_number, "field 'eTicketNumber'", TextView.class);
    target.bookingReference = Utils.findRequiredViewAsType(source, R.id.boardingpassdetails_booking_reference, "field 'bookingReference'", TextView.class);
    target.airlineUse = Utils.findRequiredViewAsType(source, R.id.boardingpassdetails_airline_use, "field 'airlineUse'", TextView.class);
    target.additionalInformation = Utils.findRequiredViewAsType(source, R.id.boardingpassdetails_additional_information, "field 'additionalInformation'", TextView.class);
    target.loungeAccess = Utils.findRequiredViewAsType(source, R.id.boardingpassdetails_lounge_access, "field 'loungeAccess'", TextView.class);
    target.estimatedTimeArrival = Utils.findRequiredViewAsType(source, R.id.boardingpassdetails_estimated_time_arrival, "field 'estimatedTimeArrival'", TextView.class);
    // Containers are bound as `LinearLayout`, so changing a container's tag in the layout to
    // another view class makes this lookup throw.
    target.loungeAccessContainer = Utils.findRequiredViewAsType(source, R.id.lounge_access_container, "field 'loungeAccessContainer'", LinearLayout.class);
    target.departureAirportContainer = Utils.findRequiredViewAsType(source, R.id.departure_airport_container, "field 'departureAirportContainer'", LinearLayout.class);
    target.departureTerminalContainer = Utils.findRequiredViewAsType(source, R.id.departure_terminal_container, "field 'departureTerminalContainer'", LinearLayout.class);
    target.scheduledDepartureTimeContainer = Utils.findRequiredViewAsType(source, R.id.scheduled_departure_time_container, "field 'scheduledDepartureTimeContainer'", LinearLayout.class);
    target.arrivalAirportContainer = Utils.findRequiredViewAsType(source, R.id.arrival_airport_container, "field 'arrivalAirportContainer'", LinearLayout.class);
    target.arrivalTerminalContainer = Utils.findRequiredViewAsType(source, R.id.arrival_terminal_container, "field 'arrivalTerminalContainer'", LinearLayout.class);
    target.scheduledArrivalTimeContainer = Utils.findRequiredViewAsType(source, R.id.scheduled_arrival_time_container, "field 'scheduledArrivalTimeContainer'", LinearLayout.class);
    target.operatingAirlineContainer = Utils.findRequiredViewAsType(source, R.id.operating_airline_container, "field 'operatingAirlineContainer'", LinearLayout.class);
    target.aircraftTypeContainer = Utils.findRequiredViewAsType(source, R.id.aircraft_type_container, "field 'aircraftTypeContainer'", LinearLayout.class);
    target.ticketNumberContainer = Utils.findRequiredViewAsType(source, R.id.ticket_number_container, "field 'ticketNumberContainer'", LinearLayout.class);
    target.bookingReferenceContainer = Utils.findRequiredViewAsType(source, R.id.booking_reference_container, "field 'bookingReferenceContainer'", LinearLayout.class);
    target.airlineUseContainer = Utils.findRequiredViewAsType(source, R.id.airline_use_container, "field 'airlineUseContainer'", LinearLayout.class);
    target.additionalInformationContainer = Utils.findRequiredViewAsType(source, R.id.additional_information_container, "field 'additionalInformationContainer'", LinearLayout.class);
    target.estimatedArrivalTimeContainer = Utils.findRequiredViewAsType(source, R.id.estimated_arrival_time_container, "field 'estimatedArrivalTimeContainer'", LinearLayout.class);
    target.estimatedDepartureTimeContainer = Utils.findRequiredViewAsType(source, R.id.estimated_departure_time_container, "field 'estimatedDepartureTimeContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is cleared first, so a second `unbind` finds
    // null and throws `IllegalStateException` instead of clearing twice.
    CheckInBoardingPassDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the view hierarchy be collected even if the activity
    // object lives on.
    target.departureAirport = null;
    target.departureTerminal = null;
    target.scheduledTimeDeparture = null;
    target.estimatedTimeDeparture = null;
    target.arrivalAirport = null;
    target.arrivalTerminal = null;
    target.scheduledTimeArrival = null;
    target.operatingAirline = null;
    target.aircraftType = null;
    target.eTicketNumber = null;
    target.bookingReference = null;
    target.airlineUse = null;
    target.additionalInformation = null;
    target.loungeAccess = null;
    target.estimatedTimeArrival = null;
    target.loungeAccessContainer = null;
    target.departureAirportContainer = null;
    target.departureTerminalContainer = null;
    target.scheduledDepartureTimeContainer = null;
    target.arrivalAirportContainer = null;
    target.arrivalTerminalContainer = null;
    target.scheduledArrivalTimeContainer = null;
    target.operatingAirlineContainer = null;
    target.aircraftTypeContainer = null;
    target.ticketNumberContainer = null;
    target.bookingReferenceContainer = null;
    target.airlineUseContainer = null;
    target.additionalInformationContainer = null;
    target.estimatedArrivalTimeContainer = null;
    target.estimatedDepartureTimeContainer = null;
  }
}
