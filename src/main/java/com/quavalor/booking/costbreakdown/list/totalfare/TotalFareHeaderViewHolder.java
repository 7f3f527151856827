/*
 * Shows the total fare header row, whose text comes from a string resource id held by the view
 * model.
 */
package com.quavalor.booking.costbreakdown.list.totalfare;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.R;

public class TotalFareHeaderViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.costbreakdown_total_fare_header)
    TextView header;

    public TotalFareHeaderViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    public void bindView(TotalFareHeaderViewModel viewModel) {
        // setText(int) resolves the id, so an id that is not a valid string resource throws
        // Resources.NotFoundException.
        header.setText(viewModel.getTotalFareHeader());
    }
}
