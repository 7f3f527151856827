/*
 * Shows one city row as a formatted city name and airport code, and reports that row's Flight to a
 * callback when the row is tapped.
 */
package com.quavalor.flightstatus.selectcity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.R;
import com.quavalor.msl.flightstatus.Flight;

public class FlightStatusByFlightNumberSelectCityItemViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.flightstatus_by_flight_number_select_city_city_info)
    TextView cityInfo;

    public FlightStatusByFlightNumberSelectCityItemViewHolder(View itemView) {
        super(itemView);

        ButterKnife.bind(this, itemView);
    }

    public void bindView(FlightStatusByFlightNumberSelectCityItemViewModel viewModel, OnListItemClickedCallback onListItemClickedCallback) {
        // The city name and airport code fill the two arguments of a format string resource, so
        // that resource decides their order and the text around them.
        cityInfo.setText(itemView.getContext().getString(com.quavalor.flightstatus.R.string.flight_status_city_info_format, viewModel.getCityName(), viewModel.getAirportCode()));

        Flight flight = viewModel.getFlight();
        // The listener is replaced on every bind, so a recycled holder reports the Flight of its
        // latest bindView, not one from an earlier row.
        itemView.setOnClickListener(view -> onListItemClickedCallback.onListItemClicked(flight));
    }

    public interface OnListItemClickedCallback {
        void onListItemClicked(Flight flight);
    }
}
