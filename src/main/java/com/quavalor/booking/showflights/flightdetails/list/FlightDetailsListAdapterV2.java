/*
 * Turns a flat list of flight-detail row models into RecyclerView rows of five kinds, keyed by the
 * int each model returns from getType. getItemViewType hands that int to RecyclerView, which
 * passes it back to onCreateViewHolder to inflate the matching layout and holder. onBindViewHolder
 * switches on the same int to cast both the holder and the model before binding. The list comes in
 * through setFlightDetails, which must run before the adapter is asked for rows.
 */
package com.quavalor.booking.showflights.flightdetails.list;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quavalor.R;
import com.quavalor.booking.showflights.flightdetails.list.footer.FlightDetailsFooterViewHolder;
import com.quavalor.booking.showflights.flightdetails.list.header.FlightDetailsHeaderViewHolder;
import com.quavalor.booking.showflights.flightdetails.list.header.FlightDetailsHeaderViewModel;
import com.quavalor.booking.showflights.flightdetails.list.layover.FlightDetailsLayoverTimeViewHolder;
import com.quavalor.booking.showflights.flightdetails.list.layover.FlightDetailsLayoverTimeViewModel;
import com.quavalor.booking.showflights.flightdetails.list.leg.FlightDetailsLegViewHolder;
import com.quavalor.booking.showflights.flightdetails.list.leg.FlightDetailsLegViewModel;
import com.quavalor.booking.showflights.flightdetails.list.segmentinfo.FlightDetailsSegmentInfoViewHolder;
import com.quavalor.booking.showflights.flightdetails.list.segmentinfo.FlightDetailsSegmentViewModel;

import java.util.List;

import javax.inject.Inject;

public class FlightDetailsListAdapterV2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Assigned only by setFlightDetails. The caller's list object is kept as is, so later edits to
     * it show only after another notify call.
     */
    private List<FlightDetailsListViewModelV2> viewModels;

    /**
     * Takes no arguments so the injector can build it. The data arrives later through
     * setFlightDetails.
     */
    @Inject
    public FlightDetailsListAdapterV2() {
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        // Each case passes the parent but sets attachToRoot to false. RecyclerView attaches item
        // views itself, and the parent still supplies the layout params.
        switch (viewType) {
            case FlightDetailsListViewTypeV2.HEADER:
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_flight_details_header, parent, false);
                return new FlightDetailsHeaderViewHolder(itemView);
            case FlightDetailsListViewTypeV2.SEGMENT_INFO:
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_flight_details_segment_info, parent, false);
                return new FlightDetailsSegmentInfoViewHolder(itemView);
            case FlightDetailsListViewTypeV2.LEG_CARD:
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_flight_leg_info, parent, false);
                return new FlightDetailsLegViewHolder(itemView);
            case FlightDetailsListViewTypeV2.LAYOVER:
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_flight_details_layover, parent, false);
                return new FlightDetailsLayoverTimeViewHolder(itemView);
            case FlightDetailsListViewTypeV2.FOOTER:
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_flight_details_footer, parent, false);
                return new FlightDetailsFooterViewHolder(itemView);
            // Reached only when a model's getType returns an int outside the five constants, for
            // example 7.
            default:
                throw new IllegalStateException("Unknown type " + viewType + " for FlightDetailsListAdapter");
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The casts below rely on each model's getType matching its own class. A model that
        // reports LEG_CARD but is not a FlightDetailsLegViewModel throws ClassCastException. The
        // holder cast holds because RecyclerView built this holder from the same type int.
        final FlightDetailsListViewModelV2 fdlvm = viewModels.get(position);
        switch (fdlvm.getType()) {
            case FlightDetailsListViewTypeV2.HEADER:
                FlightDetailsHeaderViewHolder header = (FlightDetailsHeaderViewHolder) holder;
                header.bindView((FlightDetailsHeaderViewModel) fdlvm);
                break;
            case FlightDetailsListViewTypeV2.SEGMENT_INFO:
                ((FlightDetailsSegmentInfoViewHolder) holder).bindView((FlightDetailsSegmentViewModel) fdlvm);
                break;
            case FlightDetailsListViewTypeV2.LEG_CARD:
                ((FlightDetailsLegViewHolder) holder).bindView((FlightDetailsLegViewModel) fdlvm);
                break;
            case FlightDetailsListViewTypeV2.LAYOVER:
                ((FlightDetailsLayoverTimeViewHolder) holder).bindView((FlightDetailsLayoverTimeViewModel) fdlvm);
                break;
            // Footer rows carry no data, so the inflated layout is shown unchanged.
            case FlightDetailsListViewTypeV2.FOOTER:
                break;
            default:
                throw new IllegalStateException("Unknown type " + fdlvm.getType() + " for FlightDetailsListAdapter");
        }
    }

    @Override
    public int getItemViewType(int position) {
        // For a list of header, segment info, layover and footer, positions 0 to 3 yield 0, 1, 3
        // and 4.
        return viewModels.get(position).getType();
    }

    @Override
    public int getItemCount() {
        return viewModels.size();
    }

    /**
     * notifyDataSetChanged makes RecyclerView re-read the count and types and rebind every visible
     * row.
     */
    public void setFlightDetails(List<FlightDetailsListViewModelV2> flightDetails) {
        viewModels = flightDetails;
        notifyDataSetChanged();
    }
}
