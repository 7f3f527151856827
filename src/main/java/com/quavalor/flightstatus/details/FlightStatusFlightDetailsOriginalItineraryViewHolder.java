/*
 * Renders the original-itinerary link row and forwards taps to a callback: bindView attaches a
 * click listener that hands the view model's original segment list to OnListItemClickedCallback.
 */
package com.quavalor.flightstatus.details;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.flightstatus.R2;
import com.quavalor.msl.flightstatus.Segment;

import java.util.List;

public class FlightStatusFlightDetailsOriginalItineraryViewHolder extends RecyclerView.ViewHolder {

    @BindView(R2.id.flightstatus_flight_details_original_itinerary) TextView originalItineraryLink;

    public FlightStatusFlightDetailsOriginalItineraryViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindView(final FlightStatusFlightDetailsOriginalItineraryViewModel originalItineraryViewModel, final OnListItemClickedCallback listener) {
        // The listener is replaced on every bind, so a recycled holder reports the list of the
        // most recently bound view model, not an earlier one.
        originalItineraryLink.setOnClickListener(view -> {
            listener.onListItemClicked(originalItineraryViewModel.getOriginalItinerary());
        });
    }

    public interface OnListItemClickedCallback {
        void onListItemClicked(List<Segment> originalSegments);
    }
}
