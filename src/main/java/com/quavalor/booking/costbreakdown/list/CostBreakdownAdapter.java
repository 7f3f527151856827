/*
 * Feeds a RecyclerView a flat, mixed list of cost breakdown rows, where each row is a view model
 * that reports its own view type. getItemViewType reads that type, and RecyclerView passes it to
 * onCreateViewHolder to inflate the matching layout and holder. onBindViewHolder reads the same
 * type again to cast both the holder and the model and bind them. Both switches must list the same
 * types, and a type missing from them makes the adapter throw. setViewModels replaces the whole
 * list at once and refreshes every row.
 */
package com.quavalor.booking.costbreakdown.list;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quavalor.R;
import com.quavalor.booking.costbreakdown.CostBreakdownViewType;
import com.quavalor.booking.costbreakdown.list.faresection.categoryfare.CategoryFareViewHolder;
import com.quavalor.booking.costbreakdown.list.faresection.categoryfare.CategoryFareViewModel;
import com.quavalor.booking.costbreakdown.list.faresection.entry.FareEntryViewHolder;
import com.quavalor.booking.costbreakdown.list.faresection.entry.FareEntryViewModel;
import com.quavalor.booking.costbreakdown.list.faresection.header.FareSectionHeaderViewHolder;
import com.quavalor.booking.costbreakdown.list.faresection.header.FareSectionHeaderViewModel;
import com.quavalor.booking.costbreakdown.list.faresection.seatsegment.SeatSegmentViewHolder;
import com.quavalor.booking.costbreakdown.list.faresection.seatsegment.SeatSegmentViewModel;
import com.quavalor.booking.costbreakdown.list.faresection.subtotal.FareSectionSubtotalViewHolder;
import com.quavalor.booking.costbreakdown.list.faresection.subtotal.FareSectionSubtotalViewModel;
import com.quavalor.booking.costbreakdown.list.grandtotal.GrandTotalViewHolder;
import com.quavalor.booking.costbreakdown.list.grandtotal.GrandTotalViewModel;
import com.quavalor.booking.costbreakdown.list.totalfare.TotalFareHeaderViewHolder;
import com.quavalor.booking.costbreakdown.list.totalfare.TotalFareHeaderViewModel;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class CostBreakdownAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Read by every position-based callback; holds whatever list setViewModels was last given.
     */
    private List<CostBreakdownViewModel> viewModels;

    @Inject
    public CostBreakdownAdapter() {
        // Starts empty so getItemCount returns 0 and no position lookups happen before
        // setViewModels is called.
        viewModels = Collections.emptyList();
    }

    // View types: 0 total fare header, 1 fare section header, 2 category fare, 3 fare entry,
    // 4 seat segment, 5 section subtotal, 6 grand total
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is the value getItemViewType returned, that is the row model's getType(); for
        // example a CategoryFareViewModel gives CATEGORY_FARE and so gets a
        // CategoryFareViewHolder.
        switch (viewType) {
            case CostBreakdownViewType.TOTAL_FARE_HEADER:
                // Passing parent with attachToRoot false lets the layout params come from the
                // RecyclerView while leaving the attaching to it.
                View viewTotalFare = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_cost_breakdown_total_fare_header, parent, false);
                return new TotalFareHeaderViewHolder(viewTotalFare);
            case CostBreakdownViewType.FARE_SECTION_HEADER:
                View viewFareHeader = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_cost_breakdown_fare_section_header, parent, false);
                return new FareSectionHeaderViewHolder(viewFareHeader);
            case CostBreakdownViewType.CATEGORY_FARE:
                View viewCategoryFare = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_cost_breakdown_category_fare, parent, false);
                return new CategoryFareViewHolder(viewCategoryFare);
            case CostBreakdownViewType.FARE_ENTRY:
                View viewFare = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_cost_breakdown_fare_entry, parent, false);
                return new FareEntryViewHolder(viewFare);
            case CostBreakdownViewType.SEAT_SEGMENT:
                View viewSeatSegment = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_cost_breakdown_seat_segment, parent, false);
                return new SeatSegmentViewHolder(viewSeatSegment);
            case CostBreakdownViewType.FARE_SECTION_SUBTOTAL:
                View viewSectionSubtotal = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_cost_breakdown_section_subtotal, parent, false);
                return new FareSectionSubtotalViewHolder(viewSectionSubtotal);
            case CostBreakdownViewType.GRAND_TOTAL:
                View viewGrandTotal = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_cost_breakdown_grand_total, parent, false);
                return new GrandTotalViewHolder(viewGrandTotal);
            default:
                // Reached when a model's type has no case here; adding a row type needs a case
                // both in this switch and in onBindViewHolder.
                throw new IllegalStateException("Unknown type" + viewType + " for CostBreakdownViewType");
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // RecyclerView supplies positions from 0 to getItemCount() - 1.
        CostBreakdownViewModel viewModel = viewModels.get(position);
        int viewType = viewModel.getType();

        // Switching on the model's type rather than on the holder's class works because the holder
        // at this position was created from the same type in onCreateViewHolder.
        switch (viewType) {
            case CostBreakdownViewType.TOTAL_FARE_HEADER:
                // Each cast throws ClassCastException if a model's getType returns a type whose
                // case expects a different model or holder class than the ones actually present.
                TotalFareHeaderViewHolder totalFareVH = (TotalFareHeaderViewHolder) holder;
                totalFareVH.bindView((TotalFareHeaderViewModel) viewModel);
                break;
            case CostBreakdownViewType.FARE_SECTION_HEADER:
                FareSectionHeaderViewHolder fareSectionVH = (FareSectionHeaderViewHolder) holder;
                fareSectionVH.bindView((FareSectionHeaderViewModel) viewModel);
                break;
            case CostBreakdownViewType.CATEGORY_FARE:
                CategoryFareViewHolder categoryFareVH = (CategoryFareViewHolder) holder;
                categoryFareVH.bindView((CategoryFareViewModel) viewModel);
                break;
            case CostBreakdownViewType.FARE_ENTRY:
                FareEntryViewHolder fareEntryVH = (FareEntryViewHolder) holder;
                fareEntryVH.bindView((FareEntryViewModel) viewModel);
                break;
            case CostBreakdownViewType.SEAT_SEGMENT:
                SeatSegmentViewHolder seatSegmentVH = (SeatSegmentViewHolder) holder;
                seatSegmentVH.bindView((SeatSegmentViewModel) viewModel);
                break;
            case CostBreakdownViewType.FARE_SECTION_SUBTOTAL:
                FareSectionSubtotalViewHolder fareSectionSubtotalVH = (FareSectionSubtotalViewHolder) holder;
                fareSectionSubtotalVH.bindView((FareSectionSubtotalViewModel) viewModel);
                break;
            case CostBreakdownViewType.GRAND_TOTAL:
                GrandTotalViewHolder grandTotalVH = (GrandTotalViewHolder) holder;
                grandTotalVH.bindView((GrandTotalViewModel) viewModel);
                break;
            default:
                throw new IllegalStateException("Unknown type" + viewType + " for CostBreakdownViewType");
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Delegates to the model so each row picks its own layout; RecyclerView reuses a holder
        // only for rows that return the same value here.
        return viewModels.get(position).getType();
    }

    @Override
    public int getItemCount() {
        // Zero until setViewModels supplies rows.
        return viewModels.size();
    }

    public void setViewModels(List<CostBreakdownViewModel> viewModels) {
        // Keeps a reference to the caller's list rather than a copy; later changes made to that
        // list reach the screen only after another notify call.
        this.viewModels = viewModels;
        // Tells RecyclerView every row may have changed, so it re-reads the item types and rebinds
        // all visible rows.
        notifyDataSetChanged();
    }
}
