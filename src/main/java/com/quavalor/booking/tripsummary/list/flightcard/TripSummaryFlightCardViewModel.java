/*
 * Bundles what a trip summary flight card needs and reports FLIGHT_CARD as its view type. The
 * bundle holds a header string, a cabin background drawable id, a fare family string id and the
 * flight's FlightViewModelV2, all fixed at construction.
 */
package com.quavalor.booking.tripsummary.list.flightcard;

import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;

import com.quavalor.booking.showflights.flightcard.list.flightcard.FlightViewModelV2;
import com.quavalor.booking.tripsummary.list.TripSummaryListViewModel;
import com.quavalor.booking.tripsummary.list.TripSummaryListViewType;

public class TripSummaryFlightCardViewModel extends TripSummaryListViewModel {

  private final FlightViewModelV2 flightViewModelV2;
  private final String header;
  @DrawableRes private final int cabinColorDrawable;
  @StringRes private final int fareFamilyName;

  /**
   * The parameter order is header, drawable, flight, fare family, which differs from the field
   * order. Swapping the two int ids still compiles but shows the wrong resources.
   */
  public TripSummaryFlightCardViewModel(String header,
      @DrawableRes int drawableRes,
      FlightViewModelV2 flightViewModelV2,
      @StringRes int fareFamily) {
    this.header = header;
    this.cabinColorDrawable = drawableRes;
    this.flightViewModelV2 = flightViewModelV2;
    fareFamilyName = fareFamily;
  }

  public String getHeader() {
    return header;
  }

  @DrawableRes
  public int getCabinColorDrawable() {
    return cabinColorDrawable;
  }

  public FlightViewModelV2 getFlightViewModelV2() {
    return flightViewModelV2;
  }

  @Override
  public int getType() {
    return TripSummaryListViewType.FLIGHT_CARD;
  }

  public int getFareFamilyName() {
    return fareFamilyName;
  }
}
