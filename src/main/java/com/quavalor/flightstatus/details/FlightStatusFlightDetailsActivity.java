/*
 * Screen that lists a flight's details, either as segment cards or as the original itinerary,
 * depending on an intent flag. startInstance packs the flight, the last-updated text and the flag
 * into the intent. onCreate injects the adapter and presenter, attaches the adapter to the list,
 * then hands the intent values to the presenter, which answers through showFlightDetailsList.
 * Tapping an original itinerary row reopens this screen for the same flight with the flag set.
 */
package com.quavalor.flightstatus.details;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.quavalor.baseui.BaseActivity;
import com.quavalor.flightstatus.R;
import com.quavalor.msl.flightstatus.Flight;
import com.quavalor.msl.flightstatus.Segment;

import dagger.android.AndroidInjection;

import java.util.List;

import javax.inject.Inject;

public class FlightStatusFlightDetailsActivity extends BaseActivity implements
  FlightStatusFlightDetailsContract.View,
  FlightStatusFlightDetailsOriginalItineraryViewHolder.OnListItemClickedCallback {

  /**
   * The three extras are read back by the private getters below under the same keys, so both sides
   * must change together.
   */
  public static void startInstance(
    Context context,
    Flight flight,
    String lastUpdatedTime,
    boolean isOriginalItinerary
  ) {
    final Intent intent = new Intent(context, FlightStatusFlightDetailsActivity.class);
    intent.putExtra(IntentExtras.FLIGHT_STATUS_FLIGHT_DETAILS_FLIGHT, flight);
    intent.putExtra(IntentExtras.FLIGHT_STATUS_FLIGHT_DETAILS_LAST_UPDATED_DATE_TIME, lastUpdatedTime);
    intent.putExtra(IntentExtras.FLIGHT_STATUS_FLIGHT_DETAILS_ORIGINAL_ITINERARY, isOriginalItinerary);
    context.startActivity(intent);
  }

  @Override
  @LayoutRes
  protected int getLayoutResId() {
    return R.layout.activity_flight_status_flight_detail;
  }

  @Override
  @StringRes
  protected int getToolbarTitle() {
    // A missing flag defaults to false, which gives the segment cards title.
    if (isOriginalItinerary()) {
      return R.string.flight_status_original_itinerary_page_title;
    }
    else {
      return R.string.flight_status_segment_cards_page_title;
    }
  }

  @BindView(R.id.flightstatus_flight_details_list) RecyclerView flightDetailsList;

  @Inject FlightStatusFlightDetailsAdapter adapter;

  @Inject FlightStatusFlightDetailsContract.Presenter presenter;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Must run before the lines below, which use the injected adapter and presenter; without it,
    // both fields would be null.
    AndroidInjection.inject(this);
    flightDetailsList.setLayoutManager(new LinearLayoutManager(this));
    flightDetailsList.setAdapter(adapter);
    // The view is set before onViewCreated, so the presenter can call showFlightDetailsList during
    // that call.
    presenter.setView(this);
    presenter.onViewCreated(getFlight(), getLastUpdatedDateTime(), isOriginalItinerary());
  }

  @Override
  public void showFlightDetailsList(List<FlightStatusFlightDetailsViewModel> viewModelList) {
    adapter.setViewModels(viewModelList);
    // Original itinerary rows get this activity as their click callback, which routes their taps
    // to onListItemClicked.
    adapter.setOnListItemClickedCallback(this);
  }

  @Override
  protected boolean enableBackButton() {
    return true;
  }

  @Override
  public void onBackPressed() {
    finish();
  }

  /**
   * Up finishes this screen instead of navigating to a parent, so it behaves like back, and
   * returning true marks the event handled.
   */
  @Override
  public boolean onNavigateUp() {
    finish();
    return true;
  }

  private Flight getFlight() {
    return getIntent().getParcelableExtra(IntentExtras.FLIGHT_STATUS_FLIGHT_DETAILS_FLIGHT);
  }

  private String getLastUpdatedDateTime() {
    return getIntent().getStringExtra(IntentExtras.FLIGHT_STATUS_FLIGHT_DETAILS_LAST_UPDATED_DATE_TIME);
  }

  private boolean isOriginalItinerary() {
    return getIntent().getBooleanExtra(IntentExtras.FLIGHT_STATUS_FLIGHT_DETAILS_ORIGINAL_ITINERARY, false);
  }

  @Override
  public void onListItemClicked(List<Segment> segments) {
    // Opens a new copy of this screen for the same flight in original itinerary mode, with no
    // last-updated time; the tapped segments are not passed on.
    startInstance(this, getFlight(), null, true);
  }

  /**
   * Intent keys shared by startInstance and the getters that read the extras.
   */
  public static class IntentExtras {
    public static final String FLIGHT_STATUS_FLIGHT_DETAILS_FLIGHT = "flight";
    public static final String FLIGHT_STATUS_FLIGHT_DETAILS_LAST_UPDATED_DATE_TIME = "date_time";
    public static final String FLIGHT_STATUS_FLIGHT_DETAILS_ORIGINAL_ITINERARY = "original_itinerary";
  }
}
