/*
 * Feeds a RecyclerView of fare family cards, with one FareFamilyViewHolderV2 for each
 * FareFamilyViewModelV2, in list order. setClickedCallback supplies the click listener.
 * setFareFamilies swaps in the whole list and redraws every row. When a card is tapped, it passes
 * its position back through the callback.
 */
package com.quavalor.booking.showflights.farefamily;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quavalor.R;
import com.quavalor.booking.showflights.farefamily.list.FareFamilyViewHolderV2;
import com.quavalor.flightsearch.v1.searchresults.list.farefamily.FareFamilyViewModelV2;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class FareFamilyListAdapterV2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<FareFamilyViewModelV2> fareFamilies;
    private FareFamilyViewHolderV2.OnFareFamilyClickedCallback callback;

    @Inject
    public FareFamilyListAdapterV2() {
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_fare_family_card, parent, false);
        // The callback is read when a holder is created, so setClickedCallback must come before
        // the first holders exist; holders made earlier keep the callback they were given.
        return new FareFamilyViewHolderV2(view, callback);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((FareFamilyViewHolderV2) holder).bindView(fareFamilies.get(position), position);
    }

    @Override
    public int getItemCount() {
        // The list is null until setFareFamilies is first called, so the count is zero until then.
        return (null == fareFamilies) ? 0 : fareFamilies.size();
    }

    public void setFareFamilies(List<FareFamilyViewModelV2> fareFamilies) {
        if (null == fareFamilies) {
            this.fareFamilies = Collections.emptyList();
        } else {
            this.fareFamilies = fareFamilies;
        }
        notifyDataSetChanged();
    }

    public void setClickedCallback(FareFamilyViewHolderV2.OnFareFamilyClickedCallback callback) {
        this.callback = callback;
    }
}
