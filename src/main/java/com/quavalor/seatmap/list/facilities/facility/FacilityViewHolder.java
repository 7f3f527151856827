/*
 * Shows a facility's name in a single text label, which ButterKnife looks up when the holder is
 * built and bindView overwrites for each model.
 */
package com.quavalor.seatmap.list.facilities.facility;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.R;

public class FacilityViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.seatmap_list_facility_view)
    TextView facilityView;

    public FacilityViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindView(FacilityViewModel facilityViewModel) {
        facilityView.setText(facilityViewModel.getName());
    }
}
