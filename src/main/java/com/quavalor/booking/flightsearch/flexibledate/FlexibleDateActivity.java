/*
 * Shows a flexible-date fare screen for one trip: a horizontally scrolling grid of price cells and
 * a non-scrolling column of departure dates, both set up from the launch extras. The activity acts
 * as the view for an injected presenter. onCreateView registers itself, configures both lists, and
 * then hands the trip type and dates to presenter.onViewCreated, which pushes list contents back
 * through setReturnDates and setDepartureDates. Price-cell taps and the search button are
 * forwarded to the presenter. A successful search ends in showFlightSearchLoadingFragment, which
 * passes this activity to the loading dialog as its result callback.
 */
package com.quavalor.booking.flightsearch.flexibledate;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavalor.R;
import com.quavalor.SqApplication;
import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.booking.BaseBookingActivity;
import com.quavalor.booking.flightsearch.flexibledate.list.FlexibleDateAdapter;
import com.quavalor.booking.flightsearch.flexibledate.list.FlexibleDateViewModel;
import com.quavalor.booking.flightsearch.flexibledate.list.price.PriceViewHolder;
import com.quavalor.flightsearch.FlightSearchParams;
import com.quavalor.flightsearch.loading.FlightSearchLoadingDialogFragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import java.util.List;

import javax.inject.Inject;

public class FlexibleDateActivity extends BaseBookingActivity implements HasSupportFragmentInjector,
        FlexibleDateContract.View, PriceViewHolder.OnPriceFlexibleDateClickedCallback, FlightSearchLoadingDialogFragment.LoadResultCallback {

  /**
   * Packs the four values under the IntentExtras keys that the private getters read back. The trip
   * type must be non-null, because onCreateView calls equals on it.
   */
  public static void startInstance(Context context, String tripType, String origin, String destination,
                                   FlightSearchParams flightSearchParams) {
    Intent intent = new Intent(context, FlexibleDateActivity.class);
    intent.putExtra(FlexibleDateActivity.IntentExtras.TRIP_TYPE, tripType);
    intent.putExtra(FlexibleDateActivity.IntentExtras.ORIGIN, origin);
    intent.putExtra(FlexibleDateActivity.IntentExtras.DESTINATION, destination);
    intent.putExtra(FlexibleDateActivity.IntentExtras.FLIGHT_SEARCH_PARAMS, flightSearchParams);
    context.startActivity(intent);
  }

  /**
   * Price grid, fed by adapterPrice; price-cell clicks come back through
   * onPriceFlexibleDateClicked.
   */
  @BindView(R.id.flexibledate_list_return_dates) RecyclerView flexibleDates;
  @BindView(R.id.flexibledate_list_departure_dates) RecyclerView flexibleDepartureDates;
  @BindView(R.id.flexibledate_odinfo) TextView odInformation;
  @BindView(R.id.empty_block) View emptyBlock;

  /**
   * The injected fields below are filled by injectDependency from the flight search component and
   * must be set before onCreateView uses them.
   */
  @Inject DispatchingAndroidInjector<Fragment> fragmentInjector;
  @Inject FlexibleDateContract.Presenter presenter;
  @Inject FlexibleDateAdapter adapterPrice;
  @Inject FlexibleDateAdapter adapterDepartureDates;
  @Inject AlertDialogFactory dialogFactory;

  /**
   * Refuses vertical scrolling so the departure column stays fixed; together with nested scrolling
   * turned off, it never scrolls on its own.
   */
  LinearLayoutManager disableVerticalScrollLinearManager = new LinearLayoutManager(this) {
    @Override
    public boolean canScrollVertically() {
      return false;
    }
  };

  @Override
  public AndroidInjector<Fragment> supportFragmentInjector() {
    return fragmentInjector;
  }

  /**
   * Takes the flight search component from the application's scope manager, so the presenter and
   * adapters share that component's bindings.
   */
  @Override
  public void injectDependency() {
    ((SqApplication) getApplication()).getAppComponent().scopeManager().getFlightSearchComponent().inject(this);
  }

  @Override
  public void onCreateView(@Nullable Bundle savedInstanceState) {
    presenter.setView(this);
    odInformation.setText(getString(R.string.select_flight_od_info_format, getOrigin(), getDestination()));

    // With a horizontal GridLayoutManager the span count is the number of rows: 6 for a round trip
    // ("R") and 5 otherwise. For example, 30 items in 6 rows fill 5 columns.
    GridLayoutManager layoutManager = new GridLayoutManager(this, getTripType().equals("R") ? 6 : 5, LinearLayoutManager.HORIZONTAL, false);
    // Only the price adapter reports clicks, while both adapters are given the trip type.
    adapterPrice.setPriceClickedCallback(this);
    adapterPrice.setTripType(getTripType());
    adapterDepartureDates.setTripType(getTripType());

    flexibleDates.setLayoutManager(layoutManager);
    flexibleDates.setHasFixedSize(true);
    flexibleDates.setAdapter(adapterPrice);

    flexibleDepartureDates.setLayoutManager(disableVerticalScrollLinearManager);
    flexibleDepartureDates.setHasFixedSize(true);
    flexibleDepartureDates.setNestedScrollingEnabled(false);
    flexibleDepartureDates.setAdapter(adapterDepartureDates);
    // The empty block is hidden for round trips and shown for every other trip type.
    emptyBlock.setVisibility(getTripType().equals("R") ? View.GONE : View.VISIBLE);

    // Must run last, because the presenter calls straight back into setReturnDates,
    // setDepartureDates and the scroll method, which need the adapters and layout managers already
    // attached.
    presenter.onViewCreated(getTripType(), getFlightSearchParams().getDepartureDate(), getFlightSearchParams().getReturnDate());
  }

  @OnClick(R.id.flexibledate_search_button)
  public void onSearchClicked() {
    // Passes the launch params object itself; the presenter writes the chosen dates into it before
    // showing the loading dialog.
    presenter.onSearchClicked(getTripType(), getFlightSearchParams());
  }

  @Override
  public void setReturnDates(List<FlexibleDateViewModel> returnFlexibleDateViewModelList) {
    adapterPrice.setItems(returnFlexibleDateViewModelList);
  }

  @Override
  public void setDepartureDates(List<FlexibleDateViewModel> departureFlexibleDateViewModelList) {
    adapterDepartureDates.setItems(departureFlexibleDateViewModelList);
  }

  @Override
  public void showSelectedReturnDateAsCenter(int selectedPosition) {
    // Scrolls the price grid until the item at this index is visible.
    flexibleDates.scrollToPosition(selectedPosition);
  }

  @Override
  public void showFlightSearchLoadingFragment(FlightSearchParams flightSearchParams) {
    // This activity is passed both as the host and as the result callback.
    FlightSearchLoadingDialogFragment
            .newInstance(getOrigin(), getDestination(), flightSearchParams, false)
            .show(this, this);
  }

  @Override
  public void onPriceFlexibleDateClicked(String departureDate, String returnDate) {
    // Forwards the tapped cell's dates with the trip type; the presenter re-marks the selection
    // and pushes both lists back.
    presenter.onPriceClicked(departureDate, returnDate, getTripType());
  }

  @Override
  public void showNoFlightSelected() {
    // Reached when search is pressed while the presenter's manager reports no flights selected.
    dialogFactory.getOkDialog(this,
            getString(R.string.select_alt_dates_no_flight_selected_popup_title),
            getString(R.string.select_alt_dates_no_flight_selected_popup))
            .show();
  }

  /**
   * Each getter reads the launch intent again on every call instead of caching a copy in a field.
   */
  private String getTripType() {
    return getIntent().getStringExtra(FlexibleDateActivity.IntentExtras.TRIP_TYPE);
  }

  private String getOrigin() {
    return getIntent().getStringExtra(FlexibleDateActivity.IntentExtras.ORIGIN);
  }

  private String getDestination() {
    return getIntent().getStringExtra(FlexibleDateActivity.IntentExtras.DESTINATION);
  }

  private FlightSearchParams getFlightSearchParams() {
    return getIntent().getParcelableExtra(IntentExtras.FLIGHT_SEARCH_PARAMS);
  }

  @Override
  public void onError() {
    dialogFactory.getOkDialog(this, R.string.search_flight_error_popup_title, R.string.search_flight_error_popup).show();
  }

  @Override
  protected boolean enableBackButton() {
    return true;
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.activity_flexible_date;
  }

  @Override
  protected int getToolbarTitle() {
    return R.string.select_alt_dates_return_page_title;
  }

  /**
   * Keys shared by startInstance and the getters, so writing and reading an extra always use the
   * same name.
   */
  static class IntentExtras {
    static final String TRIP_TYPE = "tripType";
    static final String ORIGIN = "origin";
    static final String DESTINATION = "destination";
    static final String FLIGHT_SEARCH_PARAMS = "flightSearchParams";
  }
}
