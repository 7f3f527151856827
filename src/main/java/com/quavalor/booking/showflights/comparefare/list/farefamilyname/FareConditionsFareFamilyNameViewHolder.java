/*
 * Row holder for the fare conditions list that shows one fare family name; its TextView is bound
 * once in the constructor and filled on each bind.
 */
package com.quavalor.booking.showflights.comparefare.list.farefamilyname;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.R;

public class FareConditionsFareFamilyNameViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.compare_fare_conditions_fare_family_name)
    TextView fareFamilyName;

    public FareConditionsFareFamilyNameViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindView(FareConditionsFareFamilyNameViewModel viewModel) {
        // The name is a string resource id, so setText(int) loads that resource rather than
        // printing the number.
        fareFamilyName.setText(viewModel.getFareFamilyName());
    }
}
