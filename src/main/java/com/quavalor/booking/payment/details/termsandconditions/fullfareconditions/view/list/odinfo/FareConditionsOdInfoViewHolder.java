/*
 * Recycler row that shows one origin-destination text: the TextView is looked up once per holder,
 * then rewritten by bindView each time the holder is reused.
 */
package com.quavalor.booking.payment.details.termsandconditions.fullfareconditions.view.list.odinfo;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.R;

public class FareConditionsOdInfoViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.fullfare_condition_od_info)
    TextView odInfo;

    public FareConditionsOdInfoViewHolder(final View itemView) {
        super(itemView);
        // bindView relies on this having filled odInfo, so the bind must happen here, before any
        // data is shown.
        ButterKnife.bind(this, itemView);
    }

    public void bindView(final FareConditionsOdInfoViewModel viewModel) {
        odInfo.setText(viewModel.getOriginDestinationInfo());
    }

}
