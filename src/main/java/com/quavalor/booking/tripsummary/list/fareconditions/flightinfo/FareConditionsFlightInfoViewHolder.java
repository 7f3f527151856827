/*
 * Shows one flight-info line of the fare conditions list as an icon, a label and a value. The
 * constructor binds the three views by id, and bindView fills them from the view model.
 */
package com.quavalor.booking.tripsummary.list.fareconditions.flightinfo;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.R;

public class FareConditionsFlightInfoViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.fare_conditions_flight_info_icon)
    ImageView flightInfoIcon;
    @BindView(R.id.fare_conditions_flight_info_key)
    TextView flightInfoKey;
    @BindView(R.id.fare_conditions_flight_info_value)
    TextView flightInfoValue;

    public FareConditionsFlightInfoViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * The icon and key are resource ids that the views resolve themselves, while the value string
     * is shown as given. Each bind overwrites all three views, so a recycled holder keeps nothing
     * from its previous item.
     */
    public void bindView(FareConditionsFlightInfoViewModel fareConditionsFlightInfoViewModel) {
        flightInfoIcon.setImageResource(fareConditionsFlightInfoViewModel.getIcon());
        flightInfoKey.setText(fareConditionsFlightInfoViewModel.getKey());
        flightInfoValue.setText(fareConditionsFlightInfoViewModel.getValue());
    }

}
