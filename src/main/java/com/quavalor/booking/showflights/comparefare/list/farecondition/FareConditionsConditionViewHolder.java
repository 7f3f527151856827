/*
 * Holds the icon, title and value views of one condition row and fills them from a condition
 * model.
 */
package com.quavalor.booking.showflights.comparefare.list.farecondition;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.R;

public class FareConditionsConditionViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.compare_fare_conditions_condition_icon)
    ImageView conditionIcon;
    @BindView(R.id.compare_fare_conditions_condition_title)
    TextView conditionTitle;
    @BindView(R.id.compare_fare_conditions_condition_value)
    TextView conditionValue;

    public FareConditionsConditionViewHolder(View itemView) {
        super(itemView);

        // Binding in the constructor assigns the three annotated fields, so all three ids must
        // exist in the inflated layout.
        ButterKnife.bind(this, itemView);
    }

    /**
     * Icon and title are resource ids that the views resolve; the value is shown as given text.
     */
    public void bindView(FareConditionsConditionViewModel viewModel) {
        conditionIcon.setImageResource(viewModel.getIcon());
        conditionTitle.setText(viewModel.getTitle());
        conditionValue.setText(viewModel.getValue());
    }
}
