/*
 * Generated binding that finds the widget's container view and stores it in widgetLayout, and
 * clears that field again on unbind, which may run only once.
 */
package com.quavalor.mytrips.details.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.mytrips.R;

public class MyTripsPassengersWidget_ViewBinding implements Unbinder {
  private MyTripsPassengersWidget target;

  @UiThread
  public MyTripsPassengersWidget_ViewBinding(MyTripsPassengersWidget target) {
    // The widget is also its own view source, so the lookup searches the widget's own children.
    this(target, target);
  }

  @UiThread
  public MyTripsPassengersWidget_ViewBinding(MyTripsPassengersWidget target, View source) {
    this.target = target;

    // Throws if no view with this id exists or if it is not a LinearLayout; the text names the
    // field in the error.
    target.widgetLayout = Utils.findRequiredViewAsType(source, R.id.my_trips_passengers_widget_container, "field 'widgetLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTripsPassengersWidget target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.widgetLayout = null;
  }
}
