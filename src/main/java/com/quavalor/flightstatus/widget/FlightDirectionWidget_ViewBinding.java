/*
 * Fills the widget's depart and arrive buttons and their group from its view tree, and clears all
 * three on unbind, which may run once per instance.
 */
package com.quavalor.flightstatus.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.flightstatus.R;

public class FlightDirectionWidget_ViewBinding implements Unbinder {
  private FlightDirectionWidget target;

  @UiThread
  public FlightDirectionWidget_ViewBinding(FlightDirectionWidget target) {
    // Using the widget as both target and source searches its own children.
    this(target, target);
  }

  @UiThread
  public FlightDirectionWidget_ViewBinding(FlightDirectionWidget target, View source) {
    this.target = target;

    // Each lookup finds the view by id and casts it to the given class, failing with an error that
    // names the field if it is missing or of the wrong type.
    target.departButton = Utils.findRequiredViewAsType(source, R.id.flightstatus_depart_button, "field 'departButton'", RadioButton.class);
    target.arriveButton = Utils.findRequiredViewAsType(source, R.id.flightstatus_arrive_button, "field 'arriveButton'", RadioButton.class);
    target.flightDirectionContainer = Utils.findRequiredViewAsType(source, R.id.flightstatus_flight_direction_container, "field 'flightDirectionContainer'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FlightDirectionWidget target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are cleared, getFlightDirection and the widget's listener would hit null fields
    // if used again.
    target.departButton = null;
    target.arriveButton = null;
    target.flightDirectionContainer = null;
  }
}
