/*
 * Binds FareDealsOdPickerWidget's three view fields and three click handlers to views found under
 * a source view, and undoes both in unbind. Each clickable view is kept in its own field so that
 * its listener can be removed after the widget reference is cleared.
 */
package com.quavalor.parallel.faredeals;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.parallel.R;

public class FareDealsOdPickerWidget_ViewBinding implements Unbinder {
  private FareDealsOdPickerWidget target;

  private View destinationResetButtonView;

  private View destinationContainerView;

  private View originContainerView;

  /**
   * The widget inflates its layout into itself, so it is both the target and the root that the
   * views are searched under.
   */
  @UiThread
  public FareDealsOdPickerWidget_ViewBinding(FareDealsOdPickerWidget target) {
    this(target, target);
  }

  @UiThread
  public FareDealsOdPickerWidget_ViewBinding(final FareDealsOdPickerWidget target, View source) {
    this.target = target;

    target.originCityName = Utils.findRequiredViewAsType(source, R.id.faredeals_odpicker_origin, "field 'originCityName'", TextView.class);
    target.destinationCityName = Utils.findRequiredViewAsType(source, R.id.faredeals_odpicker_destination, "field 'destinationCityName'", TextView.class);
    // The reset icon is looked up once and used for both the field and its click handler.
    View view = Utils.findRequiredView(source, R.id.faredeals_odpicker_destination_reset, "field 'destinationResetButton' and method 'onDestinationResetClicked'");
    target.destinationResetButton = Utils.castView(view, R.id.faredeals_odpicker_destination_reset, "field 'destinationResetButton'", ImageView.class);
    destinationResetButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDestinationResetClicked();
      }
    });
    // The two containers are bound only for their clicks, so the widget gets no field for either
    // of them.
    view = Utils.findRequiredView(source, R.id.faredeals_odpicker_destination_container, "method 'onDestinationContainerClicked'");
    destinationContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDestinationContainerClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.faredeals_odpicker_origin_container, "method 'onOriginContainerClicked'");
    originContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOriginContainerClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FareDealsOdPickerWidget target = this.target;
    // Calling unbind twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.originCityName = null;
    target.destinationCityName = null;
    target.destinationResetButton = null;

    // Removing the listeners means the views no longer hold the widget through the anonymous
    // handlers, which capture target.
    destinationResetButtonView.setOnClickListener(null);
    destinationResetButtonView = null;
    destinationContainerView.setOnClickListener(null);
    destinationContainerView = null;
    originContainerView.setOnClickListener(null);
    originContainerView = null;
  }
}
