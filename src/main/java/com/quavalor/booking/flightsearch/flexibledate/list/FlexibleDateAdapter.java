/*
 * Feeds a RecyclerView with a flat list of flexible-date rows of five kinds: departure headers,
 * return headers, empty headers, price cells and not-available cells. Each row's model reports its
 * kind through getType. getItemViewType hands that kind to RecyclerView, which calls
 * onCreateViewHolder with it to inflate a layout and onBindViewHolder to fill that layout from the
 * model at the position. The trip type and the price-click callback are read only when holders are
 * created, so both setters must run before the first layout pass.
 */
package com.quavalor.booking.flightsearch.flexibledate.list;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quavalor.R;
import com.quavalor.booking.flightsearch.flexibledate.list.departheader.DepartDateHeaderViewHolder;
import com.quavalor.booking.flightsearch.flexibledate.list.departheader.DepartDateHeaderViewModel;
import com.quavalor.booking.flightsearch.flexibledate.list.emptyheader.EmptyHeaderViewHolder;
import com.quavalor.booking.flightsearch.flexibledate.list.notavailable.NotAvailableViewHolder;
import com.quavalor.booking.flightsearch.flexibledate.list.price.PriceViewHolder;
import com.quavalor.booking.flightsearch.flexibledate.list.price.PriceViewModel;
import com.quavalor.booking.flightsearch.flexibledate.list.returnheader.ReturnDateHeaderViewHolder;
import com.quavalor.booking.flightsearch.flexibledate.list.returnheader.ReturnDateHeaderViewModel;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class FlexibleDateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Compared against "O" only when price and not-available rows are created. "O" picks the
     * layouts named for one-way trips, and any other value picks the default ones.
     */
    private String tripType;
    /**
     * Starts empty, so getItemCount returns 0 until setItems is called.
     */
    private List<FlexibleDateViewModel> viewModels = Collections.emptyList();
    /**
     * Handed to each PriceViewHolder when it is created. Holders that already exist keep the
     * callback they were given.
     */
    private PriceViewHolder.OnPriceFlexibleDateClickedCallback onPriceClickedCallback;

    @Inject
    public FlexibleDateAdapter() {
        // Constructor injection using injection annotation - required for Dagger
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, @FlexibleDateViewType int viewType) {
        View itemView;
        // viewType is the value getItemViewType returned for some position. Each layout is
        // inflated with parent for its layout params but not attached, because RecyclerView
        // attaches it itself.
        switch (viewType) {
            case FlexibleDateViewType.DEPART_HEADER:
                itemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.view_flexibledates_departure_date_header, parent, false);
                return new DepartDateHeaderViewHolder(itemView);
            case FlexibleDateViewType.RETURN_HEADER:
                itemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.view_flexibledates_return_date_header, parent, false);
                return new ReturnDateHeaderViewHolder(itemView);
            case FlexibleDateViewType.EMPTY_HEADER:
                itemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.view_flexibledates_empty_header, parent, false);
                return new EmptyHeaderViewHolder(itemView);
            // tripType must be set before these rows are first created. A later change does not
            // reach holders that already exist, including recycled ones.
            case FlexibleDateViewType.PRICE:
                if (tripType.equals("O")) {
                    itemView = LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.view_flexibledates_price_one_way, parent, false);
                } else {
                    itemView = LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.view_flexibledates_price, parent, false);
                }
                return new PriceViewHolder(itemView, onPriceClickedCallback);
            case FlexibleDateViewType.NOT_AVAILABLE:
                if (tripType.equals("O")) {
                    itemView = LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.view_flexibledates_not_available_one_way, parent, false);
                } else {
                    itemView = LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.view_flexibledates_not_available, parent, false);
                }
                return new NotAvailableViewHolder(itemView);
            // Reached when a model's getType returns a value outside FlexibleDateViewType.
            default:
                throw new IllegalStateException("Unknown viewType " + viewType + " in onCreateViewHolder for FlexibleDateViewModel");
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The casts below hold because RecyclerView passes a holder created for the type
        // getItemViewType reports at this position. A model whose getType does not match its
        // class, such as a PriceViewModel reporting DEPART_HEADER, would throw ClassCastException.
        FlexibleDateViewModel item = viewModels.get(position);
        @FlexibleDateViewType int type = item.getType();
        switch (type) {
            case FlexibleDateViewType.DEPART_HEADER:
                ((DepartDateHeaderViewHolder) holder).bindView((DepartDateHeaderViewModel) item);
                break;
            case FlexibleDateViewType.RETURN_HEADER:
                ((ReturnDateHeaderViewHolder) holder).bindView((ReturnDateHeaderViewModel) item);
                break;
            // Empty and not-available rows show fixed layouts and take no data from their model.
            case FlexibleDateViewType.EMPTY_HEADER:
                break;
            case FlexibleDateViewType.PRICE:
                ((PriceViewHolder) holder).bindView((PriceViewModel) item);
                break;
            case FlexibleDateViewType.NOT_AVAILABLE:
                break;
            default:
                throw new IllegalStateException("Unknown type " + type + " in onBindViewHolder for FlexibleDateViewModel");
        }
    }

    @Override
    public int getItemCount() {
        return viewModels.size();
    }

    /**
     * Overrides RecyclerView.Adapter's method. RecyclerView uses the result both to choose the
     * pool for recycled holders and as the viewType passed to onCreateViewHolder.
     */
    @FlexibleDateViewType
    public int getItemViewType(int position) {
        return viewModels.get(position).getType();
    }

    public void setTripType(String tripType) {
        this.tripType = tripType;
    }

    /**
     * Keeps the given list reference and redraws every row, without per-item change animations.
     */
    public void setItems(List<FlexibleDateViewModel> viewModels) {
        this.viewModels = viewModels;
        notifyDataSetChanged();
    }

    public void setPriceClickedCallback(final PriceViewHolder.OnPriceFlexibleDateClickedCallback onPriceClickedCallback) {
        this.onPriceClickedCallback = onPriceClickedCallback;
    }
}
