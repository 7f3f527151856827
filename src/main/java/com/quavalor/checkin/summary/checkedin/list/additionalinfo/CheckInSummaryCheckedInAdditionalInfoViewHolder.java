/*
 * Row holder that fills one TextView with a formatted additional-info message taken from its view
 * model.
 */
package com.quavalor.checkin.summary.checkedin.list.additionalinfo;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.R;

public class CheckInSummaryCheckedInAdditionalInfoViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.checkin_summary_checked_in_additional_info) TextView additionalInfo;

    public CheckInSummaryCheckedInAdditionalInfoViewHolder(View itemView) {
        super(itemView);
        // Fills additionalInfo; bindView depends on this having run first.
        ButterKnife.bind(this, itemView);
    }

    public void bindView(CheckInSummaryCheckedInAdditionalInfoViewModel viewModel) {
        // The resource string is formatted with the nationality as its only argument; a resource
        // without a placeholder just ignores it.
        additionalInfo.setText(additionalInfo.getContext().getString(viewModel.getInfo(), viewModel.getNationality()));
    }
}
