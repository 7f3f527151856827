/*
 * Renders one flight segment row: overall status with an icon and reason, a three-stage progress
 * marker, and side-by-side origin and destination status, time, date, city, airport, scheduled
 * time and terminal. bindView drives three helpers in turn, and each reads the shared
 * FlightStatusFlightDetailsItemViewModel and the context's Resources. Every optional view is first
 * hidden and then revealed only when the model has data for it, so a reused holder never shows
 * values from a previous bind. Several model strings must be non-null because they are compared
 * with equals or switched on.
 */
package com.quavalor.flightstatus.details;

import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.flightstatus.R;
import com.quavalor.flightstatus.R2;

public class FlightStatusFlightDetailsItemViewHolder extends RecyclerView.ViewHolder {

  @BindView(R2.id.flightstatus_flight_details_status_container)
  LinearLayout flightStatusContainer;

  /**
   * Shows the localized status text with a leading icon; it stays hidden unless the status matches
   * one of the known values.
   */
  @BindView(R2.id.flightstatus_flight_details_status)
  TextView flightStatus;

  @BindView(R2.id.flightstatus_flight_details_status_msg)
  TextView flightStatusReasonMsg;

  /**
   * Row wrapping both scheduled-time labels; it is shown when either side shows one.
   */
  @BindView(R2.id.flightstatus_flight_details_od_schedule)
  LinearLayout odScheduleTime;

  @BindView(R2.id.flightstatus_flight_details_origin_schedule)
  TextView originScheduleTime;

  @BindView(R2.id.flightstatus_flight_details_destination_schedule)
  TextView destinationScheduleTime;

  @BindView(R2.id.flightstatus_flight_details_origin_status)
  TextView originStatus;

  @BindView(R2.id.flightstatus_flight_details_destination_status)
  TextView destinationStatus;

  /**
   * At most one of the three markers is visible at a time, chosen by setProgressBarIcon.
   */
  @BindView(R2.id.flightstatus_flight_details_od_progress_bar_start)
  View flightProgressBarStart;

  @BindView(R2.id.flightstatus_flight_details_od_progress_bar_middle)
  View flightProgressBarMiddle;

  @BindView(R2.id.flightstatus_flight_details_od_progress_bar_end)
  View flightProgressBarEnd;

  @BindView(R2.id.flightstatus_flight_details_origin_time)
  TextView originTime;

  @BindView(R2.id.flightstatus_flight_details_destination_time)
  TextView destinationTime;

  @BindView(R2.id.flightstatus_flight_details_origin_date)
  TextView originDate;

  /**
   * Despite its name, this shows the destination date, filled from getDestinationDate.
   */
  @BindView(R2.id.flightstatus_flight_details_destination_date)
  TextView departureDate;

  @BindView(R2.id.flightstatus_flight_details_origin_city_name)
  TextView originCityName;

  @BindView(R2.id.flightstatus_flight_details_destination_city_name)
  TextView destinationCityName;

  @BindView(R2.id.flightstatus_flight_details_origin_airport_name)
  TextView originAirportName;

  @BindView(R2.id.flightstatus_flight_details_destination_airport_name)
  TextView destinationAirportName;

  /**
   * Row wrapping both terminal labels; it is shown when either terminal is known.
   */
  @BindView(R2.id.flightstatus_flight_details_od_terminal)
  LinearLayout odTerminal;

  @BindView(R2.id.flightstatus_flight_details_origin_terminal_name)
  TextView originTerminal;

  @BindView(R2.id.flightstatus_flight_details_destination_terminal_name)
  TextView destinationTerminal;

  public FlightStatusFlightDetailsItemViewHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
  }

  /**
   * Requires a non-null progress bar status, origin status and destination status. The flight
   * status and reason message may be null.
   */
  public void bindView(FlightStatusFlightDetailsItemViewModel model) {
    setFlightStatusTextWithIcon(model.getFlightStatus(), model.getFlightStatusReasonMessage());
    setProgressBarIcon(model.getProgressBarStatus());
    setOdInfo(model);
  }

  /*---------------
    Internal Logic
  ----------------*/
  private void setOdInfo(FlightStatusFlightDetailsItemViewModel model) {
    // Status, times and dates are set first. The place names are then set directly, so a null name
    // just clears that text.
    setOdStatusAndTimeAndDate(model);
    originCityName.setText(model.getOriginCityName());
    destinationCityName.setText(model.getDestinationCityName());
    originAirportName.setText(model.getOriginAirport());
    destinationAirportName.setText(model.getDestinationAirport());
    Resources resources = itemView.getContext().getResources();

    String originTerminal = model.getOriginTerminal();
    String destinationTerminal = model.getDestinationTerminal();
    // All three views are hidden before either terminal is checked. For example, origin "2" with a
    // null destination shows the row with only the origin label, formatted through the
    // flight_status_terminal string.
    odTerminal.setVisibility(View.GONE);
    this.originTerminal.setVisibility(View.GONE);
    this.destinationTerminal.setVisibility(View.GONE);
    if (originTerminal != null) {
      odTerminal.setVisibility(View.VISIBLE);
      this.originTerminal.setVisibility(View.VISIBLE);
      this.originTerminal.setText(resources.getString(R.string.flight_status_terminal, model.getOriginTerminal()));
    }
    if (destinationTerminal != null) {
      odTerminal.setVisibility(View.VISIBLE);
      this.destinationTerminal.setVisibility(View.VISIBLE);
      this.destinationTerminal.setText(resources.getString(R.string.flight_status_terminal, model.getDestinationTerminal()));
    }
  }

  /**
   * The container is hidden only when both inputs are null; each child is then handled on its own.
   */
  private void setFlightStatusTextWithIcon(String status, String reasonMessage) {

    if(status == null && reasonMessage == null) {
      flightStatusContainer.setVisibility(View.GONE);
    } else {
      flightStatusContainer.setVisibility(View.VISIBLE);
    }

    Resources resources = itemView.getContext().getResources();
    // Matching is exact and case-sensitive. A status such as "Boarding" or "on schedule" leaves
    // this view hidden, so the container can be visible while showing only the reason, or nothing.
    flightStatus.setVisibility(View.GONE);
    if(status != null) {
      if (status.equals("On schedule")) {
        flightStatus.setVisibility(View.VISIBLE);
        flightStatus.setText(resources.getString(R.string.flight_status_on_schedule));
        // A green check marks on-schedule and arrived, an orange warning marks the four disruption
        // statuses, and a red error marks cancelled. The icon is placed on the left of the text.
        flightStatus.setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(R.drawable.ic_correct_green), null, null, null);
      } else if (status.equals("Arrived")) {
        flightStatus.setVisibility(View.VISIBLE);
        flightStatus.setText(resources.getString(R.string.flight_status_arrived));
        flightStatus.setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(R.drawable.ic_correct_green), null, null, null);
      } else if (status.equals("Delayed")) {
        flightStatus.setVisibility(View.VISIBLE);
        flightStatus.setText(resources.getString(R.string.flight_status_delayed));
        flightStatus.setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(R.drawable.ic_warning_orange), null, null, null);
      } else if (status.equals("Rescheduled")) {
        flightStatus.setVisibility(View.VISIBLE);
        flightStatus.setText(resources.getString(R.string.flight_status_rescheduled));
        flightStatus.setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(R.drawable.ic_warning_orange), null, null, null);
      } else if (status.equals("Rerouted")) {
        flightStatus.setVisibility(View.VISIBLE);
        flightStatus.setText(resources.getString(R.string.flight_status_rerouted));
        flightStatus.setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(R.drawable.ic_warning_orange), null, null, null);
      } else if (status.equals("Renumbered")) {
        flightStatus.setVisibility(View.VISIBLE);
        flightStatus.setText(resources.getString(R.string.flight_status_renumbered));
        flightStatus.setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(R.drawable.ic_warning_orange), null, null, null);
      } else if (status.equals("Cancelled")) {
        flightStatus.setVisibility(View.VISIBLE);
        flightStatus.setText(resources.getString(R.string.flight_status_cancelled));
        flightStatus.setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(R.drawable.ic_error_red), null, null, null);
      }
    }
    if(reasonMessage != null) {
      flightStatusReasonMsg.setVisibility(View.VISIBLE);
      flightStatusReasonMsg.setText(reasonMessage);
    } else {
      flightStatusReasonMsg.setVisibility(View.GONE);
    }
  }

  /**
   * Both status strings must be non-null, because getStatusString and the "Scheduled" checks call
   * equals on them.
   */
  private void setOdStatusAndTimeAndDate(FlightStatusFlightDetailsItemViewModel model) {
    Resources resources = itemView.getContext().getResources();
    String originStatus = model.getOriginStatus();
    String destinationStatus = model.getDestinationStatus();
    this.originStatus.setText(getStatusString(originStatus));
    this.destinationStatus.setText(getStatusString(destinationStatus));
    originTime.setText(model.getOriginTime());
    destinationTime.setText(model.getDestinationTime());
    originDate.setText(model.getOriginDate());
    departureDate.setText(model.getDestinationDate());

    // These views are hidden first, then each side reveals its own label and the shared row. For
    // example, origin "Actual" with destination "Scheduled" shows only the origin's scheduled time
    // beside its actual time.
    odScheduleTime.setVisibility(View.GONE);
    originScheduleTime.setVisibility(View.GONE);
    destinationScheduleTime.setVisibility(View.GONE);
    // Only the exact text "Scheduled" suppresses this line. Any other value shows it, even one
    // that getStatusString labels as scheduled.
    if(!originStatus.equals("Scheduled")) {
      odScheduleTime.setVisibility(View.VISIBLE);
      originScheduleTime.setVisibility(View.VISIBLE);
      originScheduleTime.setText(resources.getString(R.string.flight_status_scheduled_time, model.getOriginScheduleTime()));
    }
    if(!destinationStatus.equals("Scheduled")) {
      odScheduleTime.setVisibility(View.VISIBLE);
      destinationScheduleTime.setVisibility(View.VISIBLE);
      destinationScheduleTime.setText(resources.getString(R.string.flight_status_scheduled_time, model.getDestinationScheduleTime()));
    }
  }

  /**
   * Switching on a null string throws NullPointerException. Any value other than the three cases
   * leaves all markers hidden.
   */
  private void setProgressBarIcon(String progressBarStatus) {
    flightProgressBarStart.setVisibility(View.GONE);
    flightProgressBarMiddle.setVisibility(View.GONE);
    flightProgressBarEnd.setVisibility(View.GONE);

    switch (progressBarStatus) {
      case "DEPARTING":
        flightProgressBarStart.setVisibility(View.VISIBLE);
        break;
      case "MIDDLE":
        flightProgressBarMiddle.setVisibility(View.VISIBLE);
        break;
      case "ARRIVING":
        flightProgressBarEnd.setVisibility(View.VISIBLE);
        break;
    }
  }

  /**
   * "Actual" and "Estimated" get their own labels; every other value, including "Scheduled", falls
   * back to the scheduled label.
   */
  private String getStatusString(String status) {
    Resources resources = itemView.getContext().getResources();
    if(status.equals("Actual")) {
      return resources.getString(R.string.flight_status_actual);
    } else if(status.equals("Estimated")) {
      return resources.getString(R.string.flight_status_estimated);
    }
    return resources.getString(R.string.flight_status_scheduled);
  }
}
