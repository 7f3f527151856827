/*
 * Displays one bag row. It always shows the tag number, then either the status text with its
 * update time or a separate block saying the status is unavailable.
 */
package com.quavalor.mytrips.baggagedetails.items;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.R;

public class BaggageDetailsBagInfoViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.baggage_details_bag_tag_number) TextView bagTagNumber;
    @BindView(R.id.baggage_details_bag_tag_info_container) LinearLayout bagTagInfoContainer;
    @BindView(R.id.baggage_details_bag_tag_info) TextView bagTagInfo;
    @BindView(R.id.baggage_details_bag_tag_info_updated_time) TextView bagTagInfoUpdatedTime;
    @BindView(R.id.baggage_details_bag_tag_info_unavailable_container) LinearLayout bagTagInfoUnavailableContainer;

    public BaggageDetailsBagInfoViewHolder(View view) {
        super(view);
        // Fills the @BindView fields from itemView by looking up each view by its resource id.
        ButterKnife.bind(this, itemView);
    }

    public void bindView(BaggageDetailsBagInfoViewModel bagInfoViewModel) {
        bagTagNumber.setText(bagInfoViewModel.getBagTagNumber());

        // Null and empty status text both count as missing. Both containers are set in each branch
        // because a recycled holder keeps the visibility left by its previous row.
        if (bagInfoViewModel.getBagTagInfo() != null && !bagInfoViewModel.getBagTagInfo().equals("")) {
            bagTagInfoContainer.setVisibility(View.VISIBLE);
            bagTagInfoUnavailableContainer.setVisibility(View.GONE);
            bagTagInfo.setText(bagInfoViewModel.getBagTagInfo());
            bagTagInfoUpdatedTime.setText(bagInfoViewModel.getBagTagInfoUpdatedTime());
        } else {
            bagTagInfoContainer.setVisibility(View.GONE);
            bagTagInfoUnavailableContainer.setVisibility(View.VISIBLE);
        }
    }
}
