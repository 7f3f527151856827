/*
 * Connects the three trip type buttons and their radio group to TripTypesWidget fields, wires each
 * button's click to the matching widget handler, and undoes all of this in unbind. The three view
 * fields keep the clicked views, so unbind can detach their listeners after it has cleared the
 * widget's own fields.
 */
package com.quavalor.booking.flightsearch;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.R;

public class TripTypesWidget_ViewBinding implements Unbinder {
  private TripTypesWidget target;

  /**
   * Kept only for unbind, which removes this view's click listener.
   */
  private View view2131362593;

  private View view2131362594;

  private View view2131362592;

  @UiThread
  public TripTypesWidget_ViewBinding(TripTypesWidget target) {
    this(target, target);
  }

  @UiThread
  public TripTypesWidget_ViewBinding(final TripTypesWidget target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the ID is absent; the message names both the field and the
    // handler that need the view.
    view = Utils.findRequiredView(source, R.id.flightsearch_trip_type_one_way_button, "field 'oneWayButton' and method 'onTripTypeClickedForOneWay'");
    target.oneWayButton = Utils.castView(view, R.id.flightsearch_trip_type_one_way_button, "field 'oneWayButton'", RadioButton.class);
    view2131362593 = view;
    // DebouncingOnClickListener drops further clicks on bound views until its pending re-enable
    // runs, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTripTypeClickedForOneWay();
      }
    });
    view = Utils.findRequiredView(source, R.id.flightsearch_trip_type_return_button, "field 'returnButton' and method 'onTripTypeClickedForReturn'");
    target.returnButton = Utils.castView(view, R.id.flightsearch_trip_type_return_button, "field 'returnButton'", RadioButton.class);
    view2131362594 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTripTypeClickedForReturn();
      }
    });
    view = Utils.findRequiredView(source, R.id.flightsearch_trip_type_multi_button, "field 'multiButton' and method 'onTripTypeClickedForMultiCity'");
    target.multiButton = Utils.castView(view, R.id.flightsearch_trip_type_multi_button, "field 'multiButton'", RadioButton.class);
    view2131362592 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTripTypeClickedForMultiCity();
      }
    });
    // The group gets no listener, so it is not kept in a view field and unbind only nulls it.
    target.tripTypeRadioButton = Utils.findRequiredViewAsType(source, R.id.flightsearch_trip_types_buttons, "field 'tripTypeRadioButton'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TripTypesWidget target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.oneWayButton = null;
    target.returnButton = null;
    target.multiButton = null;
    target.tripTypeRadioButton = null;

    // Uses the kept views because the target's fields were nulled above.
    view2131362593.setOnClickListener(null);
    view2131362593 = null;
    view2131362594.setOnClickListener(null);
    view2131362594 = null;
    view2131362592.setOnClickListener(null);
    view2131362592 = null;
  }
}
