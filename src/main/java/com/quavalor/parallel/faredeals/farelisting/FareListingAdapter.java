/*
 * Feeds the fare listing RecyclerView from a list of FareListingViewModel, where each model's
 * getViewType chooses its row. The activity supplies both the list and the click callback;
 * setViewModels replaces the whole list and redraws every row. Only fare rows are bound with data
 * and given the callback, while footer rows need no binding.
 */
package com.quavalor.parallel.faredeals.farelisting;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import javax.inject.Inject;

public class FareListingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<FareListingViewModel> fareListingViewModels;
    private FareListingItemViewHolder.OnListItemClickedCallback onItemClickCallback;

    /**
     * Takes no arguments, so the injector can build it with nothing else supplied.
     */
    @Inject
    public FareListingAdapter() {
    }

    // View type 0 is a fare item, 1 is the footer
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
                View view = layoutInflater.inflate(com.quavalor.parallel.R.layout.view_fare_deals_fare_listing_item, parent, false);
                return new FareListingItemViewHolder(view);

            case 1:
                layoutInflater = LayoutInflater.from(parent.getContext());
                view = layoutInflater.inflate(com.quavalor.parallel.R.layout.view_fare_deals_fare_listing_footer, parent, false);
                return new FareListingFooterViewHolder(view);
            default:
                // Any other type, for example 2, has no layout and stops the list with an
                // exception.
                throw new IllegalStateException("Unknown type " + viewType + " for FareListingAdapter");
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case 0:
                FareListingItemViewHolder fareListingItemViewHolder = (FareListingItemViewHolder) holder;
                // The cast holds because FareListingItemViewModel returns 0 from getViewType; any
                // other model type returning 0 would fail here with a ClassCastException.
                FareListingItemViewModel fareListingItemViewModel = (FareListingItemViewModel) fareListingViewModels.get(position);
                fareListingItemViewHolder.bindView(fareListingItemViewModel);
                // Set on every bind because holders are reused across positions; the holder reads
                // it only when its button is tapped.
                fareListingItemViewHolder.setOnClickedCallback(onItemClickCallback);

                break;
            case 1:
                break;
            default:
                throw new IllegalStateException("Unknown type " + getItemViewType(position) + " for FareListingAdapter");
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Position maps straight to the list index, so a footer model sits wherever it appears in
        // the list.
        return fareListingViewModels.get(position).getViewType();
    }

    @Override
    public int getItemCount() {
        // Reads the list that setViewModels stored, so that call has to come before the
        // RecyclerView's first layout pass; the activity makes it in onResume.
        return fareListingViewModels.size();
    }

    public void setViewModels(List<FareListingViewModel> fareListingViewModels) {
        // Keeps the caller's list itself rather than a copy.
        this.fareListingViewModels = fareListingViewModels;
        // The whole list is swapped at once, so every row is rebound rather than diffed.
        notifyDataSetChanged();
    }

    public void setOnItemClickCallback(FareListingItemViewHolder.OnListItemClickedCallback onItemClickCallback) {
        this.onItemClickCallback = onItemClickCallback;
    }
}
