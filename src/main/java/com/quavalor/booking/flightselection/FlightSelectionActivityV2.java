/*
 * Hosts the flight-selection screen as a passive view that forwards lifecycle, fragment and menu
 * events to the injected presenter and carries out its commands. The presenter is attached in
 * onCreateView. Only on a fresh start is it also given the trip type read from the launching
 * intent, which leads to addFragment stacking one FlightSelectionFragmentV2 per trip index, each
 * tagged with that index. showTripDetails later finds a fragment by that tag to give it its
 * segment. Back navigation finishes the activity on the last stacked fragment; otherwise the
 * presenter unwinds its selection before the fragment is popped.
 */
package com.quavalor.booking.flightselection;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.view.Menu;
import android.view.MenuItem;

import com.quavalor.R;
import com.quavalor.SqApplication;
import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.booking.BaseBookingActivity;
import com.quavalor.booking.flightselection.fragment.FlightSelectionFragmentV2;
import com.quavalor.booking.showflights.flightcard.list.flightcard.FlightViewModelV2;
import com.quavalor.booking.tripsummary.TripSummaryActivityV2;
import com.quavalor.flightsearchresults.TripSegment;
import com.quavalor.foundation.FoundationActivity;
import com.quavalor.msl.flights.summary.FareCondition;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FlightSelectionActivityV2 extends BaseBookingActivity implements FlightSelectionContractV2.View,
    FlightSelectionCallback {

  /**
   * Filled in by the members injector; onPause checks it for null before use.
   */
  @Inject
  FlightSelectionContractV2.Presenter presenter;

  @Inject
  AlertDialogFactory dialogFactory;

  /**
   * Key under which startInstance stores the trip type and getTripType reads it back.
   */
  public class IntentExtras {
    public static final String TRIP_TYPE = "tripType";
  }

  /**
   * Launches this screen with the trip type that onCreateView passes to the presenter on a fresh
   * start.
   */
  public static void startInstance(Context context, String tripType) {
    Intent intent = new Intent(context, FlightSelectionActivityV2.class);
    intent.putExtra(IntentExtras.TRIP_TYPE, tripType);
    context.startActivity(intent);
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.activity_flight_selection_v2;
  }

  /**
   * Presenter and dialog factory come from the flight search component held by the application's
   * scope manager.
   */
  @Override
  public void injectDependency() {
    ((SqApplication)getApplication()).getAppComponent().scopeManager().getFlightSearchComponent()
        .inject(this);
  }

  @Override
  public void onCreateView(@Nullable Bundle savedInstanceState) {
    presenter.setView(this);
    // Skipped when recreated from saved state, since the fragment manager restores the stacked
    // fragments and adding the first one again would duplicate it.
    if (savedInstanceState == null) {
      presenter.onViewCreated(getTripType());
    }
  }

  @Override
  protected int getToolbarTitle() {
    return R.string.select_flight_departure_page_title;
  }

  @Override
  public void addFragment(int tripIndex, boolean isFirst, String fareFamilyCode, BigDecimal
          price, List<Integer> recommendationIds, String currentSorting) {
    FlightSelectionFragmentV2 flightSelectionFragment = FlightSelectionFragmentV2
        .newInstance(isFirst, fareFamilyCode, price, recommendationIds, currentSorting, tripIndex);

    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
    // The tag is the trip index; showTripDetails receives the same index as a string to find this
    // fragment again.
    transaction.add(R.id.flight_selection_container, flightSelectionFragment, String.valueOf(tripIndex));
    // One back-stack entry per trip, so each back press pops a single trip's fragment.
    transaction.addToBackStack(FlightSelectionFragmentV2.class.getSimpleName());
    transaction.commit();
  }


  @Override
  public void showTripDetails(TripSegment tripSegment, String fragmentTag) {
    // The tag must match one passed to addFragment for a fragment that is still attached.
    FlightSelectionFragmentV2 flightSelectionFragment =
        (FlightSelectionFragmentV2) getSupportFragmentManager().findFragmentByTag(fragmentTag);
    flightSelectionFragment.setTripSegment(tripSegment);

  }

  @Override
  public void proceedToTripSummary(List<FlightViewModelV2> selectedFlights,
                                   ArrayList<FareCondition> fareConditions) {
    TripSummaryActivityV2.startInstance(this, selectedFlights, fareConditions);
  }

  @Override
  public void updateTitle(int title) {
    setupToolbarTitle(title);
  }

  @Override
  public void showLoadingSpinner() {
    showSqLoadingDialog();
  }

  @Override
  public void hideLoadingSpinner() {
    hideSqLoadingDialog();
  }

  @Override
  public void showError() {
    dialogFactory.getOkDialog(FlightSelectionActivityV2.this,
        R.string.generic_error_popup_title,
        R.string.generic_error_popup_message)
        .show();
  }

  @Override
  public void showSessionTimeoutErrorPopUp(String message) {
    // Dismissing the timeout popup sends the user up to the search screen.
    DialogInterface.OnClickListener clickListener =
        (dialogInterface, i) -> FoundationActivity.navigateUpTo(this, R.id.action_search);

    dialogFactory.getSessionTimeoutErrorPopup(
        FlightSelectionActivityV2.this, message, clickListener).show();
  }


  /**
   * Fragment callback; the presenter answers by pushing the current trip's segment to the fragment
   * tagged with its index.
   */
  @Override
  public void onViewCreated() {
    presenter.onFlightSelectionFragmentCreated();
  }

  @Override
  public void onFlightSelected(FlightViewModelV2 flight) {
    presenter.onFlightSelected(flight);
  }

  /**
   * Only records the sort order in the presenter, so fragments added later open with it.
   */
  @Override
  public void onSortedFilter(String sortedBy) {
    presenter.onSorted(sortedBy);
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.toolbar_filter_menu, menu);
    return super.onCreateOptionsMenu(menu);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      // The toolbar up arrow behaves like the system back button.
      case android.R.id.home:
        onBackPressed();
        return true;
      default:
        return super.onOptionsItemSelected(item);
    }
  }

  @Override
  public void onBackPressed() {
    // With only the first trip's fragment left, the activity closes without telling the presenter;
    // otherwise the presenter drops the last pick and decrements its trip index before the
    // fragment is popped.
    if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
      finish();
    } else {
      presenter.onBackPressed();
      super.onBackPressed();
    }
  }

  @Override
  protected void onPause() {
    // Pausing lets the presenter clear its pending subscriptions.
    if (presenter != null) {
      presenter.onViewPaused();
    }
    super.onPause();
  }

  private String getTripType() {
    return getIntent().getStringExtra(IntentExtras.TRIP_TYPE);
  }
}
