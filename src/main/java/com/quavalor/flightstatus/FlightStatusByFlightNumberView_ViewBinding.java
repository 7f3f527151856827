/*
 * Connects FlightStatusByFlightNumberView's annotated fields and click methods to views in its
 * inflated hierarchy, and disconnects them on unbind. The constructor finds each required view by
 * id and casts it to the field's type. It then attaches click listeners that call
 * clickSearchButton and onClick. The two clickable views are kept so that unbind can remove their
 * listeners. unbind clears every field and listener and may succeed only once.
 */
package com.quavalor.flightstatus;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.R;
import com.quavalor.flightstatus.widget.FlightCarrierCodesWidget;
import com.quavalor.flightstatus.widget.FlightDirectionWidget;

public class FlightStatusByFlightNumberView_ViewBinding implements Unbinder {
  /**
   * Set to null on unbind, which is how a second unbind call is detected.
   */
  private FlightStatusByFlightNumberView target;

  /**
   * The search button view, kept so unbind can detach its listener.
   */
  private View view2131493026;

  /**
   * The date-selection container, kept so unbind can detach its listener.
   */
  private View view2131493019;

  @UiThread
  public FlightStatusByFlightNumberView_ViewBinding(FlightStatusByFlightNumberView target) {
    // The target view is also the root searched for ids, since the page is itself the layout that
    // holds them.
    this(target, target);
  }

  @UiThread
  public FlightStatusByFlightNumberView_ViewBinding(final FlightStatusByFlightNumberView target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type fails at bind time. The quoted string names the member for
    // that error message.
    target.flightCarrierCodesWidget = Utils.findRequiredViewAsType(source, R.id.flightstatus_flight_number_carrier_codes_widget, "field 'flightCarrierCodesWidget'", FlightCarrierCodesWidget.class);
    target.flightNumberEditText = Utils.findRequiredViewAsType(source, R.id.flightstatus_flight_number_flight_number_edittext, "field 'flightNumberEditText'", TextInputEditText.class);
    target.flightDirectionWidget = Utils.findRequiredViewAsType(source, R.id.flightstatus_flight_number_flight_direction_widget, "field 'flightDirectionWidget'", FlightDirectionWidget.class);
    target.dateSelectionValue = Utils.findRequiredViewAsType(source, R.id.flightstatus_flight_number_date_selection_value, "field 'dateSelectionValue'", TextView.class);
    // The search button is looked up once and serves both the field and the click binding.
    view = Utils.findRequiredView(source, R.id.flightstatus_flight_number_search_button, "field 'searchButton' and method 'clickSearchButton'");
    target.searchButton = Utils.castView(view, R.id.flightstatus_flight_number_search_button, "field 'searchButton'", AppCompatButton.class);
    view2131493026 = view;
    // The debouncing listener filters rapid repeat clicks before they reach the target method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSearchButton();
      }
    });
    // The container has no field, so only its click is bound.
    view = Utils.findRequiredView(source, R.id.flightstatus_flight_number_date_selection_container, "method 'onClick'");
    view2131493019 = view;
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
    FlightStatusByFlightNumberView target = this.target;
    // A second call finds target already null and throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.flightCarrierCodesWidget = null;
    target.flightNumberEditText = null;
    target.flightDirectionWidget = null;
    target.dateSelectionValue = null;
    target.searchButton = null;

    view2131493026.setOnClickListener(null);
    view2131493026 = null;
    view2131493019.setOnClickListener(null);
    view2131493019 = null;
  }
}
