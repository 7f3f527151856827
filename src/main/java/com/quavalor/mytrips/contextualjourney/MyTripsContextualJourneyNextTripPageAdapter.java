/*
 * Feeds a ViewPager with one trip-details page per view model, and reuses page views through
 * RecycledPagerAdapter's holder scheme. onCreateViewHolder inflates a page and hands the click
 * callbacks held at that moment to the new holder. onBindViewHolder then fills the holder from the
 * view model at that position. The callback setters therefore have to be called before pages are
 * created, because holders made earlier keep whatever callbacks, possibly null, existed at their
 * creation. setViewModels swaps the data and notifies the pager. Every page gets the same title.
 */
package com.quavalor.mytrips.contextualjourney;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quavalor.baseui.CurrencyFormatter;
import com.quavalor.featureflag.checkin.CheckInFeatureFlag;
import com.quavalor.mytrips.R;
import com.quavalor.mytrips.details.MyTripsTripDetailsPagerItemViewHolder;
import com.quavalor.mytrips.details.MyTripsTripDetailsPagerItemViewModel;
import com.quavalor.mytrips.details.RecycledPagerAdapter;
import com.quavalor.mytrips.details.widget.MyTripsPassengersWidget;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class MyTripsContextualJourneyNextTripPageAdapter extends RecycledPagerAdapter<RecycledPagerAdapter.ViewHolder> {

  private final Context context;
  private final CheckInFeatureFlag checkInFeatureFlag;
  private final CurrencyFormatter currencyFormatter;

  /**
   * Created lazily from the first container's context and reused for all later pages.
   */
  private LayoutInflater layoutInflater;
  /**
   * Starts as an empty list, so getCount is 0 and nothing is bound before setViewModels is called.
   */
  private List<MyTripsTripDetailsPagerItemViewModel> viewModels = Collections.emptyList();
  private MyTripsTripDetailsPagerItemViewHolder.OnManageBookingClickedCallback onManageBookingClickedCallback;
  private MyTripsTripDetailsPagerItemViewHolder.OnRentCarClickedCallback onRentCarClickedCallback;
  private MyTripsTripDetailsPagerItemViewHolder.OnBookHotelClickedCallback onBookHotelClickedCallback;
  private MyTripsTripDetailsPagerItemViewHolder.OnCheckInClickedCallback onCheckInClickedCallback;
  private MyTripsTripDetailsPagerItemViewHolder.OnManageCheckInClickedCallback onManageCheckInClickedCallback;
  private MyTripsTripDetailsPagerItemViewHolder.OnViewBoardingPassClickedCallback onViewBoardingPassClickedCallback;
  private MyTripsPassengersWidget.OnTicketNumberIconClickedCallback onTicketNumberIconClickedCallback;
  private MyTripsTripDetailsPagerItemViewHolder.OnBaggageStatusLinkClickedCallback onBaggageStatusLinkClickedCallback;

  @Inject
  public MyTripsContextualJourneyNextTripPageAdapter(Context context, CheckInFeatureFlag checkInFeatureFlag, CurrencyFormatter currencyFormatter) {
    this.context = context;
    this.checkInFeatureFlag = checkInFeatureFlag;
    this.currencyFormatter = currencyFormatter;
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup container) {
    if (layoutInflater == null) {
      layoutInflater = LayoutInflater.from(container.getContext());
    }

    // Inflated with the container for layout parameters but not attached to it; attaching the view
    // is left to the pager.
    View view = layoutInflater.inflate(R.layout.page_my_trips_view_trip_details_item, container, false);
    // Callbacks are copied into the holder here, so a setter called after this holder exists does
    // not reach it.
    return new MyTripsTripDetailsPagerItemViewHolder(view, checkInFeatureFlag, currencyFormatter, onRentCarClickedCallback,
        onCheckInClickedCallback, onManageCheckInClickedCallback, onViewBoardingPassClickedCallback,
        onManageBookingClickedCallback, onTicketNumberIconClickedCallback,
        onBookHotelClickedCallback, onBaggageStatusLinkClickedCallback);
  }

  /**
   * The cast holds because every holder comes from onCreateViewHolder; position must be below
   * getCount.
   */
  @Override
  public void onBindViewHolder(ViewHolder viewHolder, int position) {
    ((MyTripsTripDetailsPagerItemViewHolder) viewHolder).bindView(viewModels.get(position));
  }

  @Override
  public CharSequence getPageTitle(int position) {
    // The position is ignored: every page gets the same string resource.
    return context.getString(R.string.trip_details_page_title);
  }

  @Override
  public int getCount() {
    // Guards against setViewModels(null), which would otherwise make size() throw.
    return viewModels == null ? 0 : viewModels.size();
  }

  public void setViewModels(List<MyTripsTripDetailsPagerItemViewModel> viewModels) {
    // The list is kept by reference, not copied: changing it later without calling setViewModels
    // again leaves the pager unaware of the change.
    this.viewModels = viewModels;
    notifyDataSetChanged();
  }

  public void setOnManageBookingClickedCallback(MyTripsTripDetailsPagerItemViewHolder.OnManageBookingClickedCallback callback) {
    this.onManageBookingClickedCallback = callback;
  }

  public void setOnBookHotelClickedCallback(MyTripsTripDetailsPagerItemViewHolder.OnBookHotelClickedCallback callback) {
    this.onBookHotelClickedCallback = callback;
  }

  public void setOnRentCarClickedCallback(MyTripsTripDetailsPagerItemViewHolder.OnRentCarClickedCallback callback) {
    this.onRentCarClickedCallback = callback;
  }

  public void setOnCheckInClickedCallback(MyTripsTripDetailsPagerItemViewHolder.OnCheckInClickedCallback callback) {
    this.onCheckInClickedCallback = callback;
  }

  public void setOnManageCheckInClickedCallback(MyTripsTripDetailsPagerItemViewHolder.OnManageCheckInClickedCallback callback) {
    this.onManageCheckInClickedCallback = callback;
  }

  public void setOnViewBoardingPassClickedCallback(MyTripsTripDetailsPagerItemViewHolder.OnViewBoardingPassClickedCallback callback) {
    this.onViewBoardingPassClickedCallback = callback;
  }

  public void setOnTicketNumberIconClickedCallback(MyTripsPassengersWidget.OnTicketNumberIconClickedCallback callback) {
    this.onTicketNumberIconClickedCallback = callback;
  }

  public void setOnBaggageStatusLinkClickedCallback(MyTripsTripDetailsPagerItemViewHolder.OnBaggageStatusLinkClickedCallback callback) {
    this.onBaggageStatusLinkClickedCallback = callback;
  }
}
