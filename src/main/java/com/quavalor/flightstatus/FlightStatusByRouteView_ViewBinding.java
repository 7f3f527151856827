/*
 * Connects a FlightStatusByRouteView to the views inside it using ButterKnife. The constructor
 * looks up six views by id and stores them in the view's fields. It also attaches debounced click
 * listeners to the search button and to the date selection container, which call clickSearchButton
 * and onClick on the view. unbind reverses all of this once: it clears the fields and listeners so
 * nothing keeps a reference to the view.
 */
package com.quavalor.flightstatus;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.baseui.widgets.OdSelectorWidget;
import com.quavalor.flightstatus.widget.FlightDirectionWidget;

public class FlightStatusByRouteView_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private FlightStatusByRouteView target;

  /**
   * The search button and date container are kept only so unbind can later remove their click
   * listeners.
   */
  private View searchButtonView;

  private View dateSelectionContainerView;

  @UiThread
  public FlightStatusByRouteView_ViewBinding(FlightStatusByRouteView target) {
    // Uses the view itself as the search root, so every id must be found among the view's own
    // descendants.
    this(target, target);
  }

  @UiThread
  public FlightStatusByRouteView_ViewBinding(final FlightStatusByRouteView target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException if the id is absent from source; the
    // quoted text names the field or method in that error message.
    target.dateSelectionValue = Utils.findRequiredViewAsType(source, R.id.flightstatus_route_date_selection_value, "field 'dateSelectionValue'", TextView.class);
    target.destinationCityName = Utils.findRequiredViewAsType(source, R.id.odselector_destination_city_name, "field 'destinationCityName'", TextView.class);
    target.originCityName = Utils.findRequiredViewAsType(source, R.id.odselector_origin_city_name, "field 'originCityName'", TextView.class);
    target.odSelectorWidget = Utils.findRequiredViewAsType(source, R.id.flightstatus_odselector_widget, "field 'odSelectorWidget'", OdSelectorWidget.class);
    target.flightDirectionWidget = Utils.findRequiredViewAsType(source, R.id.flightstatus_route_flight_direction_widget, "field 'flightDirectionWidget'", FlightDirectionWidget.class);
    // The button is looked up once as a plain View so the same object can be cast into the field,
    // kept for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.flightstatus_route_search_button, "field 'searchButton' and method 'clickSearchButton'");
    target.searchButton = Utils.castView(view, R.id.flightstatus_route_search_button, "field 'searchButton'", AppCompatButton.class);
    searchButtonView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap produces one
    // clickSearchButton call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSearchButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.flightstatus_route_date_selection_container, "method 'onClick'");
    dateSelectionContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FlightStatusByRouteView target = this.target;
    // A second call fails here instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dateSelectionValue = null;
    target.destinationCityName = null;
    target.originCityName = null;
    target.odSelectorWidget = null;
    target.flightDirectionWidget = null;
    target.searchButton = null;

    // Removing the listeners releases the anonymous classes, which hold the target view.
    searchButtonView.setOnClickListener(null);
    searchButtonView = null;
    dateSelectionContainerView.setOnClickListener(null);
    dateSelectionContainerView = null;
  }
}
