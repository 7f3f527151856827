/*
 * Shows the fare section subtotal row: a fixed subtotal label beside the view model's amount,
 * which arrives as an already formatted string.
 */
package com.quavalor.booking.costbreakdown.list.faresection.subtotal;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.R;

public class FareSectionSubtotalViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.costbreakdown_category_fare)
    TextView category;

    @BindView(R.id.costbreakdown_category_fare_amount)
    TextView fareAmount;

    public FareSectionSubtotalViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    public void bindView(FareSectionSubtotalViewModel viewModel) {
        // The label comes from a string resource, not from the view model, so every subtotal row
        // reads the same and only the amount varies.
        category.setText(R.string.cost_breakdown_subtotal);
        fareAmount.setText(viewModel.getSubtotal());
    }
}
