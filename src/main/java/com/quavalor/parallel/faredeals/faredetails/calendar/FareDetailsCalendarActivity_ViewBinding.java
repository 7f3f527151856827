/*
 * Binds the activity's two CalendarView fields to their layout views by id and clears them again
 * on unbind. The one-argument constructor searches from the window's decor view, so the layout
 * must already be set when binding runs.
 */
package com.quavalor.parallel.faredeals.faredetails.calendar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CalendarView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.parallel.R;

public class FareDetailsCalendarActivity_ViewBinding implements Unbinder {
  private FareDetailsCalendarActivity target;

  @UiThread
  public FareDetailsCalendarActivity_ViewBinding(FareDetailsCalendarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FareDetailsCalendarActivity_ViewBinding(FareDetailsCalendarActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or is not a CalendarView; the quoted
    // field name appears in that error.
    target.departureCalendar = Utils.findRequiredViewAsType(source, R.id.fare_deals_fare_details_departure_calendar, "field 'departureCalendar'", CalendarView.class);
    target.returnCalendar = Utils.findRequiredViewAsType(source, R.id.fare_deals_fare_details_return_calendar, "field 'returnCalendar'", CalendarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FareDetailsCalendarActivity target = this.target;
    // A second unbind fails immediately instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.departureCalendar = null;
    target.returnCalendar = null;
  }
}
