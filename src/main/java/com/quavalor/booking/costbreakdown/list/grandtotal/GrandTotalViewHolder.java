/*
 * Renders the grand total row: the currency text goes into a plain TextView and the amount into a
 * PriceTextView.
 */
package com.quavalor.booking.costbreakdown.list.grandtotal;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.R;
import com.quavalor.ui.widgets.PriceTextView;

public class GrandTotalViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.costbreakdown_grand_total_currency)
    TextView currency;

    @BindView(R.id.costbreakdown_grand_total_amount)
    PriceTextView totalAmount;

    public GrandTotalViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    public void bindView(GrandTotalViewModel viewModel) {
        currency.setText(viewModel.getCurrency());
        // The amount string is handed over unparsed, and PriceTextView's setPrice decides how it
        // is displayed.
        totalAmount.setPrice(viewModel.getTotalAmount());
    }
}
