/*
 * Holds a fare section's title view and sets its text from a FareSectionHeaderViewModel whenever
 * the adapter binds a FARE_SECTION_HEADER row.
 */
package com.quavalor.booking.costbreakdown.list.faresection.header;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.R;

public class FareSectionHeaderViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.costbreakdown_fare_section_header)
    TextView header;

    public FareSectionHeaderViewHolder(View itemView) {
        super(itemView);
        // Assigns header from itemView; bindView relies on it being set.
        ButterKnife.bind(this, itemView);
    }

    public void bindView(FareSectionHeaderViewModel viewModel) {
        // Overwrites any text left from a previous row when this holder is reused.
        header.setText(viewModel.getHeader());
    }
}
