/*
 * Holds the views for one fare condition row and fills them from a
 * FareConditionsConditionViewModel. The title is always set. The subtitle and the description are
 * shown only when their text is non-null and non-empty, and are otherwise removed from layout.
 */
package com.quavalor.booking.payment.details.termsandconditions.fullfareconditions.view.list.farecondition;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.R;

public class FareConditionsConditionViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.fullfare_condition_title)
    TextView title;

    @BindView(R.id.fullfare_condition_subtitle)
    TextView subTitle;

    @BindView(R.id.fullfare_condition_description)
    TextView description;

    public FareConditionsConditionViewHolder(View view) {
        super(view);
        // Fills the BindView fields from the inflated row, so they are usable before bindView is
        // first called.
        ButterKnife.bind(this, view);
    }

    public void bindView(FareConditionsConditionViewModel viewModel) {
        title.setText(viewModel.getTitle());

        String subTitle = viewModel.getSubTitle();
        if (subTitle != null && !subTitle.isEmpty()) {
            this.subTitle.setText(subTitle);
            // Visibility is set again on each bind because RecyclerView reuses holders, and an
            // earlier row may have left this view GONE.
            this.subTitle.setVisibility(View.VISIBLE);
        } else {
            // GONE, unlike INVISIBLE, frees the space so an empty subtitle leaves no gap in the
            // row.
            this.subTitle.setVisibility(View.GONE);
        }

        String descriptionText = viewModel.getDescription();
        if (descriptionText != null && !descriptionText.isEmpty()) {
            this.description.setText(descriptionText);
            this.description.setVisibility(View.VISIBLE);
        } else {
            this.description.setVisibility(View.GONE);
        }
    }
}
