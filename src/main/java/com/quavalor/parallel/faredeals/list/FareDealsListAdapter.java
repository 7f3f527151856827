/*
 * Feeds a RecyclerView from one internal list of rows, where each row's getType value is also its
 * view type. getItemViewType reads that value, onCreateViewHolder inflates the matching layout,
 * and onBindViewHolder fills only fare deal rows, because the terms and best fare rows show fixed
 * layouts. setFareDeals and setEmptyList replace the rows and redraw everything. Each fare deal
 * holder keeps the callback it was given when it was created, so setCallbacks must run before
 * holders are created.
 */
package com.quavalor.parallel.faredeals.list;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quavalor.parallel.R;
import com.quavalor.parallel.faredeals.list.items.FareDealsItemViewHolder;
import com.quavalor.parallel.faredeals.list.items.FareDealsItemViewModel;
import com.quavalor.parallel.faredeals.list.staticitems.FareDealsStaticViewHolder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FareDealsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Backing list for every position; its contents are replaced but the list object never is, so
     * getViewModels always returns the same object.
     */
    private final List<FareDealsListViewModel> viewModels = new ArrayList<>();

    private FareDealsItemViewHolder.OnFareDealsGridItemClickedCallback onFareDealsGridItemClickedCallback;

    @Inject
    public FareDealsListAdapter() {
    }

    // View types: 1 = fare deal item, 2 = terms and conditions, 3 = best fare guarantee
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1:
                // Inflated without attaching to parent, since RecyclerView attaches item views
                // itself.
                View gridView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_fare_deals_item, parent, false);
                return new FareDealsItemViewHolder(gridView, onFareDealsGridItemClickedCallback);
            case 2:
                View termsAndConditionsView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_fare_deals_terms, parent, false);
                return new FareDealsStaticViewHolder(termsAndConditionsView);
            case 3:
                View bestFareView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_fare_deals_best_fare_guarantee, parent, false);
                return new FareDealsStaticViewHolder(bestFareView);
            default:
                throw new IllegalStateException("Unknown type " + viewType + " for FareDealsListAdapter");

        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FareDealsListViewModel viewModel = viewModels.get(position);

        switch (viewModel.getType()) {
            case 1:
                ((FareDealsItemViewHolder) holder).bindView((FareDealsItemViewModel) viewModel);
                break;
            // Static rows have nothing to bind; their content comes entirely from the inflated
            // layout.
            case 3:
                break;
            case 2:
                break;
            default:
                throw new IllegalStateException("Unknown type " + viewModel.getType() + " for FareDealsListAdapter");

        }
    }

    @Override
    public int getItemCount() {
        return viewModels.size();
    }

    @Override
    public int getItemViewType(int position) {
        return viewModels.get(position).getType();
    }


    /**
     * Copies the given rows into the backing list, so later changes to the caller's list are not
     * seen, then redraws every row.
     */
    public void setFareDeals(List<FareDealsListViewModel> fareDeals) {
        this.viewModels.clear();
        this.viewModels.addAll(fareDeals);
        notifyDataSetChanged();
    }

    public void setEmptyList() {
        this.viewModels.clear();
        notifyDataSetChanged();
    }

    /**
     * True for the terms and best fare rows, false for fare deal rows; an unknown type throws, as
     * in binding.
     */
    public boolean isHeaderFooter(int position) {
        FareDealsListViewModel viewModel = viewModels.get(position);

        switch (viewModel.getType()) {
            case 1:
                return false;
            case 3:
            case 2:
                return true;
            default:
                throw new IllegalStateException("Unknown type " + viewModel.getType() + " for FareDealsListAdapter");

        }
    }

    public void setCallbacks(FareDealsItemViewHolder.OnFareDealsGridItemClickedCallback onFareDealsGridItemClickedCallback) {
        this.onFareDealsGridItemClickedCallback = onFareDealsGridItemClickedCallback;
    }

    /**
     * Returns the backing list itself, not a copy; edits made through it do not call
     * notifyDataSetChanged.
     */
    public List<FareDealsListViewModel> getViewModels() {
        return viewModels;
    }

}
