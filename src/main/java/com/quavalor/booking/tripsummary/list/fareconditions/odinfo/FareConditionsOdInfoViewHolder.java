/*
 * Shows the title and fare family of a fare conditions row. The constructor binds both text views
 * by id, and bindView fills them from the view model.
 */
package com.quavalor.booking.tripsummary.list.fareconditions.odinfo;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.R;

public class FareConditionsOdInfoViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.fare_conditions_od_information)
    TextView odInfoTitle;
    @BindView(R.id.fare_conditions_fare_family)
    TextView odInfoFareFamily;

    public FareConditionsOdInfoViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * getOdInfo returns ready text, while getFareFamily returns a string resource id, so the two
     * setText calls use different overloads.
     */
    public void bindView(FareConditionsOdInfoViewModel fareConditionsOdInfoViewModel) {
        odInfoTitle.setText(fareConditionsOdInfoViewModel.getOdInfo());
        odInfoFareFamily.setText(fareConditionsOdInfoViewModel.getFareFamily());
    }

}
