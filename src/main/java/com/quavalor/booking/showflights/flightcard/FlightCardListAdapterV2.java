/*
 * Lists flight cards followed by one carrier footer in a RecyclerView. The item count is always
 * one more than the flight list. getItemViewType maps each index below the list size to CARD and
 * the last index to FOOTER, and onCreateViewHolder inflates the matching layout. Only card rows
 * are bound with data. Both callbacks must be set beforehand, because they are passed into each
 * new card holder.
 */
package com.quavalor.booking.showflights.flightcard;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quavalor.R;
import com.quavalor.booking.showflights.flightcard.list.flightcard.FlightCardListViewType;
import com.quavalor.booking.showflights.flightcard.list.flightcard.FlightCardViewHolderV2;
import com.quavalor.booking.showflights.flightcard.list.flightcard.FlightViewModelV2;
import com.quavalor.booking.showflights.flightcard.list.footer.FlightFooterViewHolderV2;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FlightCardListAdapterV2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts empty, so only the footer shows before setData is called.
     */
    private List<FlightViewModelV2> flightViewModels = new ArrayList<>();
    private FlightCardViewHolderV2.OnMoreDetailsCallback onMoreDetailsCallback;
    private FlightCardViewHolderV2.OnFlightCardClickedCallback onFlightCardClickedCallback;

    @Inject
    public FlightCardListAdapterV2() {
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case FlightCardListViewType.CARD: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_flight_card, parent, false);
                // Callbacks are captured here, so setting them after cards are created does not
                // reach the existing holders.
                return new FlightCardViewHolderV2(view, onMoreDetailsCallback, onFlightCardClickedCallback);
            }
            case FlightCardListViewType.FOOTER: {
                View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_flight_carrier_footer, parent, false);
                return new FlightFooterViewHolderV2(itemView);
            }
            default:
                throw new IllegalStateException("Unknown type " + viewType + " for FlightCardListAdapterV2");
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The footer position equals the list size and has nothing to bind, and casting its holder
        // to FlightCardViewHolderV2 would fail.
        if (position < flightViewModels.size()) {
            FlightViewModelV2 viewModel = flightViewModels.get(position);
            ((FlightCardViewHolderV2) holder).bindView(viewModel);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Flight cards first, then a single carrier footer at the end
        return (position < flightViewModels.size()) ? FlightCardListViewType.CARD : FlightCardListViewType.FOOTER;
    }

    @Override
    public int getItemCount() {
        // For three flights this gives 4 rows: positions 0 to 2 are cards and position 3 is the
        // footer.
        return flightViewModels.size() + 1;
    }

    public void setData(List<FlightViewModelV2> flightViewModels) {
        // The list is kept as given, not copied, so later changes to it appear only after another
        // notify call.
        this.flightViewModels = flightViewModels;
        notifyDataSetChanged();
    }

    public void setMoreDetailCallback(FlightCardViewHolderV2.OnMoreDetailsCallback onMoreDetailsCallback) {
        this.onMoreDetailsCallback = onMoreDetailsCallback;
    }

    public void setFlightCardClickedCallback(FlightCardViewHolderV2.OnFlightCardClickedCallback onFlightCardClickedCallback) {
        this.onFlightCardClickedCallback = onFlightCardClickedCallback;
    }
}
