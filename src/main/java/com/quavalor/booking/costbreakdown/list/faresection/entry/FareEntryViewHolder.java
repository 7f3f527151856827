/*
 * Holds one fare entry row's label and amount text views and copies both strings from a
 * FareEntryViewModel into them each time the row is bound.
 */
package com.quavalor.booking.costbreakdown.list.faresection.entry;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.R;

public class FareEntryViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.costbreakdown_fare_entry)
    TextView fareEntry;

    @BindView(R.id.costbreakdown_fare_entry_amount)
    TextView fareEntryAmount;

    public FareEntryViewHolder(View itemView) {
        super(itemView);
        // Must run before bindView, since it assigns the two @BindView fields from this row's
        // views.
        ButterKnife.bind(this, itemView);
    }

    public void bindView(FareEntryViewModel viewModel) {
        fareEntry.setText(viewModel.getFareEntry());
        // Holders are reused across rows, so both views are overwritten on every bind.
        fareEntryAmount.setText(viewModel.getFareAmount());
    }
}
