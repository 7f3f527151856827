/*
 * Shows a list of fare condition rows in a RecyclerView. Each row is either an origin-destination
 * header or a single condition. The row kind comes from each model's getType, which
 * getItemViewType returns. The RecyclerView then passes that value to onCreateViewHolder to choose
 * a layout and holder class. In onBindViewHolder the model's type picks the cast, so a model must
 * report the type that matches its class. For example, a FareConditionsConditionViewModel must
 * report FARE_CONDITION (1), or the cast throws ClassCastException.
 */
package com.quavalor.booking.payment.details.termsandconditions.fullfareconditions.view.list;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quavalor.R;
import com.quavalor.booking.payment.details.termsandconditions.fullfareconditions.view.list.farecondition.FareConditionsConditionViewHolder;
import com.quavalor.booking.payment.details.termsandconditions.fullfareconditions.view.list.farecondition.FareConditionsConditionViewModel;
import com.quavalor.booking.payment.details.termsandconditions.fullfareconditions.view.list.odinfo.FareConditionsOdInfoViewHolder;
import com.quavalor.booking.payment.details.termsandconditions.fullfareconditions.view.list.odinfo.FareConditionsOdInfoViewModel;

import java.util.List;

public class FullFareConditionsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The adapter keeps this list and does not copy it, so changes to the list made elsewhere are
     * not shown until the adapter is notified.
     */
    private final List<FullFareConditionItemViewModel> viewModels;

    public FullFareConditionsListAdapter(List<FullFareConditionItemViewModel> viewModels) {

        this.viewModels = viewModels;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is the code returned by getItemViewType, so each code needs its own layout
        // here.
        switch (viewType) {
            case FullFareConditionItemViewType.OD_INFO: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_full_fare_conditions_od_info, parent, false);
                return new FareConditionsOdInfoViewHolder(view);
            }
            case FullFareConditionItemViewType.FARE_CONDITION: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_full_fare_conditions_condition, parent, false);
                return new FareConditionsConditionViewHolder(view);
            }
            default:
                // Fails fast when a model reports a code that has no layout, rather than returning
                // a null holder.
                throw new IllegalStateException("Unknown type " + viewType + " for FullFareConditionsListAdapter");
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FullFareConditionItemViewModel viewModel = viewModels.get(position);
        // This switches on the model type again instead of on the holder class. That only works
        // because RecyclerView hands back a holder that was created for the same view type.
        switch (viewModel.getType()) {
            case FullFareConditionItemViewType.OD_INFO: {
                ((FareConditionsOdInfoViewHolder) holder).bindView((FareConditionsOdInfoViewModel) viewModel);
                break;
            }
            case FullFareConditionItemViewType.FARE_CONDITION: {
                ((FareConditionsConditionViewHolder) holder).bindView((FareConditionsConditionViewModel) viewModel);
                break;
            }
            default:
                throw new IllegalStateException("Unknown type " + viewModel.getType() + " for FullFareConditionsListAdapter");
        }
    }

    @Override
    public int getItemCount() {
        return viewModels.size();
    }

    @Override
    public
    @FullFareConditionItemViewType
    int getItemViewType(int position) {
        return viewModels.get(position).getType();
    }
}
