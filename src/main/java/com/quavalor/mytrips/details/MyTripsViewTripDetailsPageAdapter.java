/*
 * Supplies the pages of the trip-details pager, one page per MyTripsTripDetailsPagerItemViewModel.
 * The owner passes a list to setViewModels, which triggers a pager refresh, and registers click
 * callbacks through the setters. onCreateViewHolder inflates a page layout and gives a new view
 * holder those callbacks together with the check-in feature flag and the currency formatter.
 * onBindViewHolder then fills that holder from the model at its position.
 */
package com.quavalor.mytrips.details;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quavalor.baseui.CurrencyFormatter;
import com.quavalor.featureflag.checkin.CheckInFeatureFlag;
import com.quavalor.mytrips.R;
import com.quavalor.mytrips.details.widget.MyTripsPassengersWidget;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class MyTripsViewTripDetailsPageAdapter extends RecycledPagerAdapter<RecycledPagerAdapter.ViewHolder> {

  private final Context context;
  private final CheckInFeatureFlag checkInFeatureFlag;
  private final CurrencyFormatter currencyFormatter;
  private LayoutInflater layoutInflater;
  /**
   * Starts as an empty list, so the pager shows zero pages before setViewModels is first called.
   */
  private List<MyTripsTripDetailsPagerItemViewModel> viewModels = Collections.emptyList();

  /**
   * Callbacks are read only when a holder is created, so a callback set after holders exist does
   * not reach them. A callback that was never set reaches the holders as null.
   */
  private MyTripsTripDetailsPagerItemViewHolder.OnManageBookingClickedCallback onManageBookingClickedCallback;
  private MyTripsTripDetailsPagerItemViewHolder.OnRentCarClickedCallback onRentCarClickedCallback;
  private MyTripsTripDetailsPagerItemViewHolder.OnBookHotelClickedCallback onBookHotelClickedCallback;
  private MyTripsTripDetailsPagerItemViewHolder.OnCheckInClickedCallback onCheckInClickedCallback;
  private MyTripsTripDetailsPagerItemViewHolder.OnManageCheckInClickedCallback onManageCheckInClickedCallback;
  private MyTripsTripDetailsPagerItemViewHolder.OnViewBoardingPassClickedCallback onViewBoardingPassClickedCallback;
  private MyTripsPassengersWidget.OnTicketNumberIconClickedCallback onTicketNumberIconClickedCallback;
  private MyTripsTripDetailsPagerItemViewHolder.OnBaggageStatusLinkClickedCallback onBaggageStatusLinkClickedCallback;

  @Inject
  public MyTripsViewTripDetailsPageAdapter(Context context, CheckInFeatureFlag checkInFeatureFlag, CurrencyFormatter currencyFormatter) {
    this.context = context;
    this.checkInFeatureFlag = checkInFeatureFlag;
    this.currencyFormatter = currencyFormatter;
  }

  @Override
  public CharSequence getPageTitle(int position) {
    // Every page gets the same title, whatever the position.
    return context.getString(R.string.trip_details_page_title);
  }

  @Override
  public int getCount() {
    // A null list counts as zero pages, so setViewModels(null) leaves the pager empty instead of
    // failing here.
    return viewModels == null ? 0 : viewModels.size();
  }

  @Override
  public RecycledPagerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent) {

    // Built lazily from the first parent's context and reused for every page created afterwards.
    if (layoutInflater == null) {
      layoutInflater = LayoutInflater.from(parent.getContext());
    }

    // Passing false leaves attaching the view to the caller, while the parent still supplies
    // layout params for the layout root's XML attributes.
    View pagerItemView = layoutInflater.inflate(R.layout.page_my_trips_view_trip_details_item, parent, false);

    // The argument order follows the holder's constructor, not the order the fields are declared
    // in. Each callback has a distinct interface type, so a swap would not compile.
    return new MyTripsTripDetailsPagerItemViewHolder(pagerItemView,
        checkInFeatureFlag,
        currencyFormatter,
        onRentCarClickedCallback,
        onCheckInClickedCallback,
        onManageCheckInClickedCallback,
        onViewBoardingPassClickedCallback,
        onManageBookingClickedCallback,
        onTicketNumberIconClickedCallback,
        onBookHotelClickedCallback,
        onBaggageStatusLinkClickedCallback);
  }

  @Override
  public void onBindViewHolder(RecycledPagerAdapter.ViewHolder holder, int position) {
    ((MyTripsTripDetailsPagerItemViewHolder) holder).bindView(viewModels.get(position));
  }

  public void setViewModels(List<MyTripsTripDetailsPagerItemViewModel> viewModels) {
    // Keeps a reference to the caller's list itself. Later changes to that list reach the pager
    // only after another refresh.
    this.viewModels = viewModels;
    // Asks the pager to refresh, so the page count and page contents follow the new list.
    notifyDataSetChanged();
  }

  public void setOnManageBookingClickedCallback(MyTripsTripDetailsPagerItemViewHolder.OnManageBookingClickedCallback onManageBookingClickedCallback) {
    this.onManageBookingClickedCallback = onManageBookingClickedCallback;
  }

  public void setOnBookHotelClickedCallback(MyTripsTripDetailsPagerItemViewHolder.OnBookHotelClickedCallback onBookHotelClickedCallback) {
    this.onBookHotelClickedCallback = onBookHotelClickedCallback;
  }

  public void setOnRentCarClickedCallback(MyTripsTripDetailsPagerItemViewHolder.OnRentCarClickedCallback onRentCarClickedCallback) {
    this.onRentCarClickedCallback = onRentCarClickedCallback;
  }

  public void setOnCheckInClickedCallback(MyTripsTripDetailsPagerItemViewHolder.OnCheckInClickedCallback onCheckInClickedCallback) {
    this.onCheckInClickedCallback = onCheckInClickedCallback;
  }

  public void setOnManageCheckInClickedCallback(MyTripsTripDetailsPagerItemViewHolder.OnManageCheckInClickedCallback onManageCheckInClickedCallback) {
    this.onManageCheckInClickedCallback = onManageCheckInClickedCallback;
  }

  public void setOnViewBoardingPassClickedCallback(MyTripsTripDetailsPagerItemViewHolder.OnViewBoardingPassClickedCallback onViewBoardingPassClickedCallback) {
    this.onViewBoardingPassClickedCallback = onViewBoardingPassClickedCallback;
  }

  public void setOnTicketNumberIconClickedCallback(MyTripsPassengersWidget.OnTicketNumberIconClickedCallback onTicketNumberIconClickedCallback) {
    this.onTicketNumberIconClickedCallback = onTicketNumberIconClickedCallback;
  }

  public void setOnBaggageStatusLinkClickedCallback(MyTripsTripDetailsPagerItemViewHolder.OnBaggageStatusLinkClickedCallback onBaggageStatusLinkClickedCallback) {
    this.onBaggageStatusLinkClickedCallback = onBaggageStatusLinkClickedCallback;
  }
}
