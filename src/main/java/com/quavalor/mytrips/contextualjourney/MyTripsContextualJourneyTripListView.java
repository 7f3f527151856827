/*
 * Renders a page that lists the user's trips, with a last-updated label and an add-trip button,
 * for use inside a view pager. The constructor inflates the layout into itself, binds its views
 * and attaches the given adapter. It passes this view as the adapter's click callback and the
 * caller's remove callback, then fills in the list and the timestamp. Tapping a trip opens its
 * details by booking reference and last name, and the add button opens the add-trip screen.
 */
package com.quavalor.mytrips.contextualjourney;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.DateFormatter;
import com.quavalor.baseui.ViewPagerAdapter;
import com.quavalor.mytrips.R;
import com.quavalor.mytrips.addtrip.MyTripsAddTripActivity;
import com.quavalor.mytrips.details.MyTripsViewTripDetailsActivity;
import com.quavalor.mytrips.listing.MyTripsListingItemViewHolder;
import com.quavalor.mytrips.listing.MyTripsListingItemViewModel;
import com.quavalor.mytrips.listing.MyTripsListingViewModel;

import java.util.List;

import javax.inject.Inject;

public class MyTripsContextualJourneyTripListView extends LinearLayout implements
    ViewPagerAdapter.PageContainer, MyTripsListingItemViewHolder.OnMyTripsListingItemClickedCallback {

  @Inject
  AlertDialogFactory alertDialogFactory;

  @BindView(R.id.my_trips_listing)
  RecyclerView myTripsListing;

  @BindView(R.id.my_trips_listing_last_updated_time)
  TextView lastUpdated;

  /**
   * Kept so that new screens are started from the activity rather than from the application
   * context the view was built with.
   */
  private final FragmentActivity activity;
  private final MyTripsContextualJourneyTripListAdapter adapter;
  private final DateFormatter dateFormatter;
  /**
   * OUTPUT_FORMAT gives hours:minutes, then day, abbreviated month and year; DATE_FORMAT reads the
   * incoming timestamp with milliseconds and no zone.
   */
  private final String OUTPUT_FORMAT = "HH:mm, d MMM yyyy";
  private final String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS";

  public MyTripsContextualJourneyTripListView(FragmentActivity activity,
      List<MyTripsListingViewModel> viewModels, MyTripsContextualJourneyTripListAdapter adapter,
      MyTripsListingItemViewHolder.OnMyTripsListingRemoveItemCallback removeItemCallBack, String lastUpdated,
      DateFormatter dateFormatter) {
    // The superclass gets the application context, while the layout below is inflated with the
    // activity.
    super(activity.getApplicationContext());
    this.activity = activity;
    this.adapter = adapter;
    this.dateFormatter = dateFormatter;
    this.adapter.setItemClickedCallback(this);
    this.adapter.setRemoveItemCallBack(removeItemCallBack);
    LayoutInflater.from(activity).inflate(R.layout.fragment_my_trips, this, true);
    // Binding must follow inflation because the annotated fields are looked up in the views just
    // inflated, and the next lines use them.
    ButterKnife.bind(this);

    myTripsListing.setLayoutManager(new LinearLayoutManager(activity));
    myTripsListing.setAdapter(this.adapter);

    showMyTrips(viewModels);
    showLastUpdatedTime(lastUpdated);
  }

  @Override
  public String getTitle() {
    // Provides the page title that the page container interface requires.
    return getContext().getString(R.string.my_trips_contextual_journey_trip_list);
  }

  @OnClick(R.id.my_trips_add_trip)
  public void proceedToAddTrip() {
    MyTripsAddTripActivity.startInstance(activity);
  }

  @Override
  public void onMyTripsItemClicked(MyTripsListingItemViewModel myTripsItemViewModel) {
    MyTripsViewTripDetailsActivity.startInstance(activity,
        myTripsItemViewModel.getBookingRef(), myTripsItemViewModel.getLastName());
  }

  private void showMyTrips(List<MyTripsListingViewModel> viewModels) {
    adapter.setViewModels(viewModels);
    adapter.notifyDataSetChanged();
    myTripsListing.setVisibility(VISIBLE);
  }

  private void showLastUpdatedTime(String lastUpdated) {

    // An empty string leaves the label as the layout defines it. Any other value is converted from
    // UTC to device time and shown through a formatted resource string.
    if (!lastUpdated.isEmpty()) {

      String lastUpdatedTime = dateFormatter.formatUtcDateTimeToDeviceDateTime(lastUpdated,
          DATE_FORMAT, OUTPUT_FORMAT);

      this.lastUpdated.setVisibility(VISIBLE);
      this.lastUpdated.setText(
          getResources().getString(R.string.trip_listing_last_updated_time, lastUpdatedTime));
    }
  }
}
