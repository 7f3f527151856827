/*
 * Wires every view field of FlightStatusFlightDetailsItemViewHolder to the child of the row view
 * with the matching resource id, and unbind releases them. The constructor looks up all twenty-two
 * views. unbind nulls the same twenty-two fields and the stored target, after which the holder can
 * no longer update its row.
 */
package com.quavalor.flightstatus.details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.flightstatus.R;

public class FlightStatusFlightDetailsItemViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. It is non-null from construction until unbind, which checks it to
   * detect a repeated call.
   */
  private FlightStatusFlightDetailsItemViewHolder target;

  /**
   * Runs on the main thread, as the annotation states. Every lookup is required, so one absent or
   * mismatched view stops construction with an exception naming the field.
   */
  @UiThread
  public FlightStatusFlightDetailsItemViewHolder_ViewBinding(FlightStatusFlightDetailsItemViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name appears in the exception message when a lookup fails, which identifies
    // the layout entry to check.
    target.flightStatusContainer = Utils.findRequiredViewAsType(source, R.id.flightstatus_flight_details_status_container, "field 'flightStatusContainer'", LinearLayout.class);
    target.flightStatus = Utils.findRequiredViewAsType(source, R.id.flightstatus_flight_details_status, "field 'flightStatus'", TextView.class);
    target.flightStatusReasonMsg = Utils.findRequiredViewAsType(source, R.id.flightstatus_flight_details_status_msg, "field 'flightStatusReasonMsg'", TextView.class);
    // Both scheduled-time labels sit inside this row and are looked up separately, so the holder
    // can hide each one.
    target.odScheduleTime = Utils.findRequiredViewAsType(source, R.id.flightstatus_flight_details_od_schedule, "field 'odScheduleTime'", LinearLayout.class);
    target.originScheduleTime = Utils.findRequiredViewAsType(source, R.id.flightstatus_flight_details_origin_schedule, "field 'originScheduleTime'", TextView.class);
    target.destinationScheduleTime = Utils.findRequiredViewAsType(source, R.id.flightstatus_flight_details_destination_schedule, "field 'destinationScheduleTime'", TextView.class);
    target.originStatus = Utils.findRequiredViewAsType(source, R.id.flightstatus_flight_details_origin_status, "field 'originStatus'", TextView.class);
    target.destinationStatus = Utils.findRequiredViewAsType(source, R.id.flightstatus_flight_details_destination_status, "field 'destinationStatus'", TextView.class);
    // The three progress markers are plain View fields, so they are fetched without a class check.
    target.flightProgressBarStart = Utils.findRequiredView(source, R.id.flightstatus_flight_details_od_progress_bar_start, "field 'flightProgressBarStart'");
    target.flightProgressBarMiddle = Utils.findRequiredView(source, R.id.flightstatus_flight_details_od_progress_bar_middle, "field 'flightProgressBarMiddle'");
    target.flightProgressBarEnd = Utils.findRequiredView(source, R.id.flightstatus_flight_details_od_progress_bar_end, "field 'flightProgressBarEnd'");
    target.originTime = Utils.findRequiredViewAsType(source, R.id.flightstatus_flight_details_origin_time, "field 'originTime'", TextView.class);
    target.destinationTime = Utils.findRequiredViewAsType(source, R.id.flightstatus_flight_details_destination_time, "field 'destinationTime'", TextView.class);
    target.originDate = Utils.findRequiredViewAsType(source, R.id.flightstatus_flight_details_origin_date, "field 'originDate'", TextView.class);
    // The destination date view is stored in the field named departureDate.
    target.departureDate = Utils.findRequiredViewAsType(source, R.id.flightstatus_flight_details_destination_date, "field 'departureDate'", TextView.class);
    target.originCityName = Utils.findRequiredViewAsType(source, R.id.flightstatus_flight_details_origin_city_name, "field 'originCityName'", TextView.class);
    target.destinationCityName = Utils.findRequiredViewAsType(source, R.id.flightstatus_flight_details_destination_city_name, "field 'destinationCityName'", TextView.class);
    target.originAirportName = Utils.findRequiredViewAsType(source, R.id.flightstatus_flight_details_origin_airport_name, "field 'originAirportName'", TextView.class);
    target.destinationAirportName = Utils.findRequiredViewAsType(source, R.id.flightstatus_flight_details_destination_airport_name, "field 'destinationAirportName'", TextView.class);
    // The terminal row is checked to be a LinearLayout, matching the field type the holder
    // toggles.
    target.odTerminal = Utils.findRequiredViewAsType(source, R.id.flightstatus_flight_details_od_terminal, "field 'odTerminal'", LinearLayout.class);
    target.originTerminal = Utils.findRequiredViewAsType(source, R.id.flightstatus_flight_details_origin_terminal_name, "field 'originTerminal'", TextView.class);
    target.destinationTerminal = Utils.findRequiredViewAsType(source, R.id.flightstatus_flight_details_destination_terminal_name, "field 'destinationTerminal'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FlightStatusFlightDetailsItemViewHolder target = this.target;
    // Copying target into a local before the check lets the fields be nulled after this.target is
    // cleared. A second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled in the same order they were bound. After this, the holder's view fields
    // are all null, so it cannot display data again.
    target.flightStatusContainer = null;
    target.flightStatus = null;
    target.flightStatusReasonMsg = null;
    target.odScheduleTime = null;
    target.originScheduleTime = null;
    target.destinationScheduleTime = null;
    target.originStatus = null;
    target.destinationStatus = null;
    target.flightProgressBarStart = null;
    target.flightProgressBarMiddle = null;
    target.flightProgressBarEnd = null;
    target.originTime = null;
    target.destinationTime = null;
    target.originDate = null;
    target.departureDate = null;
    target.originCityName = null;
    target.destinationCityName = null;
    target.originAirportName = null;
    target.destinationAirportName = null;
    target.odTerminal = null;
    target.originTerminal = null;
    target.destinationTerminal = null;
  }
}
