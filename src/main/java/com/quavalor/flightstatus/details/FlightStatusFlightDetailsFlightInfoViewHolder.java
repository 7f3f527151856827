/*
 * Fills one flight-info row of a RecyclerView from a FlightStatusFlightDetailsFlightInfoViewModel.
 * The constructor binds the four child views once, and bindView may then run many times as the
 * holder is reused. Each bind sets every view, and hides the aircraft type and carrier icon when
 * their data is absent, so no value from an earlier model survives.
 */
package com.quavalor.flightstatus.details;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.baseui.FlightNumberFormatter;
import com.quavalor.flightstatus.R;
import com.quavalor.flightstatus.R2;

public class FlightStatusFlightDetailsFlightInfoViewHolder extends RecyclerView.ViewHolder {

  @BindView(R2.id.flightstatus_flight_details_airline_name)
  TextView airlineName;

  @BindView(R2.id.flightstatus_flight_details_flight_number)
  TextView flightNumber;

  @BindView(R2.id.flightstatus_flight_details_aircraft_type)
  TextView aircraftType;

  @BindView(R2.id.flightstatus_flight_details_carrier_icon)
  ImageView carrierIcon;

  public FlightStatusFlightDetailsFlightInfoViewHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
  }

  public void bindView(FlightStatusFlightDetailsFlightInfoViewModel model, FlightNumberFormatter flightNumberFormatter) {
    airlineName.setText(model.getAirlineName());
    // The formatter gets the airline code and the number separately and decides how they are
    // joined.
    flightNumber.setText(flightNumberFormatter.formatFlightNumber(model.getAirlineCode(), model.getFlightNumber()));
    setAircraftTypeView(model.getAircraftType());
    setCarrierIcon(model.getAirlineCode());
  }

  private void setAircraftTypeView(String model) {
    if (model != null) {
      aircraftType.setVisibility(View.VISIBLE);
      aircraftType.setText(model);
    } else {
      aircraftType.setVisibility(View.GONE);
    }
  }

  private void setCarrierIcon(String airlineCode) {
    // These are substring matches checked in order, so a code containing "SQ" wins over "MI". For
    // example, "SQ" shows the first logo, "MI" the second, and "TR" hides the icon. A null
    // airlineCode throws NullPointerException here.
    if(airlineCode.contains("SQ")) {
      carrierIcon.setVisibility(View.VISIBLE);
      carrierIcon.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), R.drawable.ic_carrier_logo_sia));
    } else if (airlineCode.contains("MI")) {
      carrierIcon.setVisibility(View.VISIBLE);
      carrierIcon.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), R.drawable.ic_carrier_logo_silkair));
    } else {
      carrierIcon.setVisibility(View.GONE);
    }
  }
}
