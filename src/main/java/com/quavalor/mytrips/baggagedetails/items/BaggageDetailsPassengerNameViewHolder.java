/*
 * Shows one passenger name row by copying the model's name into a single TextView, which is bound
 * from itemView in the constructor.
 */
package com.quavalor.mytrips.baggagedetails.items;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.R;

public class BaggageDetailsPassengerNameViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.baggage_details_passenger_name) TextView passengerName;

    public BaggageDetailsPassengerNameViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, itemView);
    }

    public void bindView(BaggageDetailsPassengerNameViewModel passengerNameViewModel) {
        // A null name leaves the TextView empty.
        passengerName.setText(passengerNameViewModel.getPassengerName());
    }
}
