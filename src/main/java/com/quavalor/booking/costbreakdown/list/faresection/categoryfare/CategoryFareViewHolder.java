/*
 * Holds one category fare row's two text views and fills them from a CategoryFareViewModel with
 * the category label and its amount.
 */
package com.quavalor.booking.costbreakdown.list.faresection.categoryfare;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.R;

public class CategoryFareViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.costbreakdown_category_fare)
    TextView categoryFare;

    @BindView(R.id.costbreakdown_category_fare_amount)
    TextView categoryFareAmount;

    public CategoryFareViewHolder(View itemView) {
        super(itemView);
        // Fills the annotated fields from itemView; until this runs they are null and bindView
        // would fail.
        ButterKnife.bind(this, itemView);
    }

    public void bindView(CategoryFareViewModel viewModel) {
        // category is a string resource id, so this int overload looks the text up in the app
        // resources rather than showing the number.
        categoryFare.setText(viewModel.getCategory());
        categoryFareAmount.setText(viewModel.getFare());
    }
}
