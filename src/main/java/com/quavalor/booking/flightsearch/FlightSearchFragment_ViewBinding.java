/*
 * Connects a FlightSearchFragment to its inflated layout. The constructor looks up each child view
 * of source by id, stores it in the fragment's fields, and attaches debounced click listeners.
 * Those listeners forward taps on the passengers/cabin-class widget, the search button and the
 * redeem-flights widget to the fragment's matching methods. unbind reverses this by nulling the
 * fragment's fields and detaching the three listeners, so it must be called exactly once after
 * construction.
 */
package com.quavalor.booking.flightsearch;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.R;
import com.quavalor.baseui.widgets.DepartureOneWayDateWidget;
import com.quavalor.baseui.widgets.DepartureReturnDateWidget;
import com.quavalor.baseui.widgets.OdSelectorWidget;
import com.quavalor.baseui.widgets.RedeemFlightsWidget;

public class FlightSearchFragment_ViewBinding implements Unbinder {
  /**
   * This is the fragment being bound. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private FlightSearchFragment target;

  /**
   * These three views are kept so that unbind can remove the click listener from the same view
   * instances it was set on.
   */
  private View passengersCabinClassWidgetView;
  private View searchButtonView;
  private View redeemFlightsWidgetView;

  /**
   * Every lookup is required. A missing id or a view of the wrong type throws during binding, and
   * the error names the quoted field, so no field is ever left null.
   */
  @UiThread
  public FlightSearchFragment_ViewBinding(final FlightSearchFragment target, View source) {
    this.target = target;

    View view;
    target.tripTypesWidget = Utils.findRequiredViewAsType(source, R.id.flightsearch_trip_types_widget, "field 'tripTypesWidget'", TripTypesWidget.class);
    target.odSelectorWidget = Utils.findRequiredViewAsType(source, R.id.flightsearch_odselector_widget, "field 'odSelectorWidget'", OdSelectorWidget.class);
    target.flexibleDateCheckboxContainer = Utils.findRequiredViewAsType(source, R.id.flightsearch_flexible_date_checkbox_container, "field 'flexibleDateCheckboxContainer'", LinearLayout.class);
    target.flexibleDateCheckbox = Utils.findRequiredViewAsType(source, R.id.flightsearch_flexible_date_checkbox, "field 'flexibleDateCheckbox'", CheckBox.class);
    target.popularDestinationsContainer = Utils.findRequiredView(source, R.id.populardestinations_container, "field 'popularDestinationsContainer'");
    target.tripDetailsContainer = Utils.findRequiredView(source, R.id.flightsearch_trip_details_container, "field 'tripDetailsContainer'");
    target.departureReturnDateWidget = Utils.findRequiredViewAsType(source, R.id.flightsearch_departure_return_date_widget, "field 'departureReturnDateWidget'", DepartureReturnDateWidget.class);
    target.departureOneWayDateWidget = Utils.findRequiredViewAsType(source, R.id.flightsearch_departure_date_widget, "field 'departureOneWayDateWidget'", DepartureOneWayDateWidget.class);
    // This view backs both a field and a click method. It is found once, cast to the typed field,
    // and kept as a plain View for the listener.
    view = Utils.findRequiredView(source, R.id.flightsearch_passengers_cabin_class_widget, "field 'passengersCabinClassWidget' and method 'onPassengersCabinClassClicked'");
    target.passengersCabinClassWidget = Utils.castView(view, R.id.flightsearch_passengers_cabin_class_widget, "field 'passengersCabinClassWidget'", PassengersCabinClassWidget.class);
    passengersCabinClassWidgetView = view;
    // DebouncingOnClickListener suppresses repeated clicks in quick succession, so a fast double
    // tap reaches the fragment handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPassengersCabinClassClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.flightsearch_search_button, "field 'searchButton' and method 'onSearchClicked'");
    // searchButton is declared as a plain View, so no cast is needed here.
    target.searchButton = view;
    searchButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.redeem_flights_widget, "field 'redeemFlightsWidget' and method 'onRedeemFlightsCardClicked'");
    target.redeemFlightsWidget = Utils.castView(view, R.id.redeem_flights_widget, "field 'redeemFlightsWidget'", RedeemFlightsWidget.class);
    redeemFlightsWidgetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRedeemFlightsCardClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FlightSearchFragment target = this.target;
    // Calling unbind twice fails loudly here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this first leaves the binding holding no reference to the fragment, even if a later
    // step throws.
    this.target = null;

    target.tripTypesWidget = null;
    target.odSelectorWidget = null;
    target.flexibleDateCheckboxContainer = null;
    target.flexibleDateCheckbox = null;
    target.popularDestinationsContainer = null;
    target.tripDetailsContainer = null;
    target.departureReturnDateWidget = null;
    target.departureOneWayDateWidget = null;
    target.passengersCabinClassWidget = null;
    target.searchButton = null;
    target.redeemFlightsWidget = null;

    // Each listener captures target, so removing it stops the views from keeping the fragment
    // reachable.
    passengersCabinClassWidgetView.setOnClickListener(null);
    passengersCabinClassWidgetView = null;
    searchButtonView.setOnClickListener(null);
    searchButtonView = null;
    redeemFlightsWidgetView.setOnClickListener(null);
    redeemFlightsWidgetView = null;
  }
}
