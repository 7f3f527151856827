/*
 * Holds one fare-conditions row that shows a single text: the constructor binds its TextView
 * through ButterKnife, and bindView later fills it from the view model.
 */
package com.quavalor.booking.tripsummary.list.fareconditions.otherinfo;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.R;

public class FareConditionsOtherInfoViewHolder extends RecyclerView.ViewHolder {

  @BindView(R.id.fare_conditions_other_info) TextView otherInformation;

  public FareConditionsOtherInfoViewHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
  }

  public void bindView(FareConditionsOtherInfoViewModel otherInfoViewModel) {
    // The model returns an int, so this setText overload treats it as a string resource id, and it
    // must name a real string.
    otherInformation.setText(otherInfoViewModel.getOtherInformation());
  }
}
