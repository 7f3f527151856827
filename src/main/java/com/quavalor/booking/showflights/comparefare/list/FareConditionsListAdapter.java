/*
 * Shows one card's rows in a RecyclerView and picks a holder for each row from the row's view
 * type. setFareConditions stores the list and triggers a full rebind. RecyclerView then calls
 * getItemViewType, then onCreateViewHolder with that type, then onBindViewHolder for each
 * position. The type each model returns is the only link between a row and its holder class, so
 * both switches must cover the same four types.
 */
package com.quavalor.booking.showflights.comparefare.list;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quavalor.R;
import com.quavalor.booking.showflights.comparefare.list.farecondition.FareConditionsConditionViewHolder;
import com.quavalor.booking.showflights.comparefare.list.farecondition.FareConditionsConditionViewModel;
import com.quavalor.booking.showflights.comparefare.list.farefamilyname.FareConditionsFareFamilyNameViewHolder;
import com.quavalor.booking.showflights.comparefare.list.farefamilyname.FareConditionsFareFamilyNameViewModel;
import com.quavalor.booking.showflights.comparefare.list.footer.FareConditionsFooterViewHolder;
import com.quavalor.booking.showflights.comparefare.list.title.FareConditionsTitleViewHolder;

import java.util.List;

import javax.inject.Inject;

public class FareConditionsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<FareConditionsViewModel> viewModels;

    @Inject
    public FareConditionsListAdapter() {
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each type inflates its own layout without attaching it, because RecyclerView adds the
        // view itself. An unmatched type throws at once instead of returning a null holder.
        switch (viewType) {
            case FareConditionsViewType.FARE_FAMILY_NAME:
                return new FareConditionsFareFamilyNameViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_compare_fare_conditions_fare_family_name, parent, false));
            case FareConditionsViewType.TITLE:
                return new FareConditionsTitleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_compare_fare_conditions_title, parent, false));

            case FareConditionsViewType.FARE_CONDITION:
                return new FareConditionsConditionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_compare_fare_conditions_condition, parent, false));
            case FareConditionsViewType.FOOTER:
                return new FareConditionsFooterViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_compare_fare_conditions_footer, parent, false));
            default:
                throw new IllegalStateException("Unknown type " + viewType + " for FareConditionsListAdapter");
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FareConditionsViewModel item = viewModels.get(position);

        // The casts rely on getItemViewType having returned this same type for the position, so
        // the holder was built by the matching case in onCreateViewHolder. Title and footer rows
        // carry no data and need no binding.
        switch (item.getType()) {
            case FareConditionsViewType.FARE_FAMILY_NAME:
                ((FareConditionsFareFamilyNameViewHolder) holder).bindView((FareConditionsFareFamilyNameViewModel) item);
                break;
            case FareConditionsViewType.TITLE:
                break;

            case FareConditionsViewType.FARE_CONDITION:
                ((FareConditionsConditionViewHolder) holder).bindView((FareConditionsConditionViewModel) item);
                break;
            case FareConditionsViewType.FOOTER:
                break;
            default:
                throw new IllegalStateException("Unknown type " + item.getType() + " for FareConditionsListAdapter");
        }
    }

    @Override
    public int getItemCount() {
        // viewModels starts null, so setFareConditions must run before RecyclerView asks for the
        // count or binds any row.
        return viewModels.size();
    }

    @Override
    @FareConditionsViewType
    public int getItemViewType(int position) {
        return viewModels.get(position).getType();
    }

    /**
     * Keeps the caller's list itself, so later changes to that list reach the screen only after
     * another notify. notifyDataSetChanged redraws every row because no finer change is known.
     */
    public void setFareConditions(List<FareConditionsViewModel> viewModels) {
        this.viewModels = viewModels;

        notifyDataSetChanged();
    }
}
