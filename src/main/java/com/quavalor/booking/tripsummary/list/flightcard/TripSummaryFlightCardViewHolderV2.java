/*
 * Renders one flight card in the trip summary list and reports taps on its more-details control.
 * bindView stores the card's FlightViewModelV2 and sets the container background from a drawable
 * resource. It fills the header and fare family texts, then passes segment, time, stop, duration
 * and mixed-cabin data to the FlightInfoWidget. The click handler sends the last bound
 * FlightViewModelV2 to the callback given at construction, so bindView must run before any click.
 */
package com.quavalor.booking.tripsummary.list.flightcard;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.content.res.AppCompatResources;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavalor.R;
import com.quavalor.booking.FlightInfoWidget;
import com.quavalor.booking.showflights.flightcard.list.flightcard.FlightViewModelV2;

public class TripSummaryFlightCardViewHolderV2 extends RecyclerView.ViewHolder {

  @BindView(R.id.flightinfo_segment_info) FlightInfoWidget infoWidget;
  @BindView(R.id.trip_summary_flightcard_header) TextView flightOverviewHeader;
  @BindView(R.id.trip_summary_flightcard_fare_family) TextView flightOverviewFareFamily;
  @BindView(R.id.trip_summary_flightcard_container) View container;

  private final Context context;
  private final OnFlightCardMoreDetailsClickedCallback callback;
  /**
   * Shared between bindView and the click handler; it is null until the first bind and is replaced
   * whenever the holder is bound to another card.
   */
  private FlightViewModelV2 flightViewModelV2;

  public TripSummaryFlightCardViewHolderV2(View itemView, OnFlightCardMoreDetailsClickedCallback callback) {
    super(itemView);
    this.context = itemView.getContext();
    this.callback = callback;
    ButterKnife.bind(this, itemView);
  }

  public void bindView(TripSummaryFlightCardViewModel tripSummaryFlightCardViewModel) {
    flightViewModelV2 = tripSummaryFlightCardViewModel.getFlightViewModelV2();
    // AppCompatResources resolves the drawable id, including vector drawables on older platform
    // versions.
    Drawable drawable =  AppCompatResources.getDrawable(context, tripSummaryFlightCardViewModel.getCabinColorDrawable());

    container.setBackground(drawable);

    flightOverviewHeader.setText(tripSummaryFlightCardViewModel.getHeader());
    // The fare family is an int, so setText treats it as a string resource id rather than as text.
    flightOverviewFareFamily.setText(tripSummaryFlightCardViewModel.getFareFamilyName());

    infoWidget.setPlaneInfos(flightViewModelV2.getSegmentInfos());
    infoWidget.setDepartureDateTime(flightViewModelV2.getDepartureDateTime());
    infoWidget.setArrivalDateTime(flightViewModelV2.getArrivalDateTime());
    infoWidget.setStops(flightViewModelV2.getStopInfo());
    infoWidget.setDurationSeconds(flightViewModelV2.getDuration());
    infoWidget.showMixedCabinClass(flightViewModelV2.isMixedCabinClass());
  }

  @OnClick(R.id.flightinfo_more_details)
  void onMoreDetailsClicked() {
    callback.onMoreDetailsClicked(flightViewModelV2);
  }

  public interface OnFlightCardMoreDetailsClickedCallback {
    void onMoreDetailsClicked(FlightViewModelV2 flightViewModelV2);
  }
}
