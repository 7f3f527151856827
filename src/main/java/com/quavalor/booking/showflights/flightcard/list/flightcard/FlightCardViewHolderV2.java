/*
 * Binds one flight view model to a flight card row and passes taps on the row to two callbacks.
 * The constructor keeps the callbacks and binds the FlightCardWidget from the row view. bindView
 * then stores the model and pushes its times, duration, stops, segments, price and seat data into
 * that widget. The click handlers read the stored model, so bindView must run before any tap can
 * be handled. A tap on the card body is dropped for flights marked not available, while the
 * more-details tap is forwarded in every case.
 */
package com.quavalor.booking.showflights.flightcard.list.flightcard;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavalor.R;

public class FlightCardViewHolderV2 extends RecyclerView.ViewHolder {

    private final OnMoreDetailsCallback onMoreDetailsCallback;
    private final OnFlightCardClickedCallback onFlightCardClickedCallback;
    /**
     * Set by bindView and read by both click handlers; it stays null until the first bind.
     */
    private FlightViewModelV2 flightViewModel;

    @BindView(R.id.flight_card)
    FlightCardWidget widget;

    public interface OnMoreDetailsCallback {
        void onMoreDetailClicked(FlightViewModelV2 flightViewModel);
    }

    public interface OnFlightCardClickedCallback {
        void onFlightCardClicked(FlightViewModelV2 flightViewModel);
    }

    public FlightCardViewHolderV2(View itemView, OnMoreDetailsCallback onMoreDetailsCallback, OnFlightCardClickedCallback onFlightCardClickedCallback) {
        super(itemView);

        this.onMoreDetailsCallback = onMoreDetailsCallback;
        this.onFlightCardClickedCallback = onFlightCardClickedCallback;

        ButterKnife.bind(this, itemView);
    }

    public void bindView(FlightViewModelV2 flightViewModel) {
        this.flightViewModel = flightViewModel;

        widget.setDepartureDateTime(this.flightViewModel.getDepartureDateTime());
        widget.setArrivalDateTime(this.flightViewModel.getArrivalDateTime());
        widget.setDurationSeconds(this.flightViewModel.getDuration());
        widget.setStops(this.flightViewModel.getStopInfo());
        widget.setPlaneInfos(this.flightViewModel.getSegmentInfos());
        widget.showFlightNotAvailable(this.flightViewModel.isNotAvailableFlight());

        // Price and seat count are set only for available flights. For unavailable ones,
        // showFlightNotAvailable above hides the price area, so any text left from an earlier bind
        // of this recycled row stays out of view.
        if (!flightViewModel.isNotAvailableFlight()) {
            widget.setCost(this.flightViewModel.getPriceInfo().getPrefix(), this.flightViewModel.getPriceInfo().getPrice(), this.flightViewModel.getPriceInfo().getPrecision(), this.flightViewModel.getPriceInfo().getCurrency());
            if (this.flightViewModel.getRemainingSeatInfo().getShowRemainingSeat()) {
                widget.setRemainingSeats(this.flightViewModel.getRemainingSeatInfo().getRemainingSeat());
            } else {
                widget.hideRemainingSeats();
            }
        }
        widget.showMixedCabinClass(this.flightViewModel.isMixedCabinClass());
    }

    @OnClick(R.id.flightinfo_more_details)
    public void onMoreDetailsClicked() {
        onMoreDetailsCallback.onMoreDetailClicked(flightViewModel);
    }

    @OnClick(R.id.flightinfo_overview_container)
    void onFlightCardClicked() {
        // Unavailable flights cannot be selected from the card, though their details can still be
        // opened.
        if (!flightViewModel.isNotAvailableFlight()) {
            onFlightCardClickedCallback.onFlightCardClicked(flightViewModel);
        }
    }
}
