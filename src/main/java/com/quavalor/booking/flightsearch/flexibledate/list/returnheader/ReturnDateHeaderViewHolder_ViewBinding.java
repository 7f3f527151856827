/*
 * Connects ReturnDateHeaderViewHolder's four view fields to the views with matching ids inside an
 * item view, and clears those fields again on unbind. The constructor must run before the holder
 * reads any of these fields.
 */
package com.quavalor.booking.flightsearch.flexibledate.list.returnheader;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.R;

public class ReturnDateHeaderViewHolder_ViewBinding implements Unbinder {
  private ReturnDateHeaderViewHolder target;

  @UiThread
  public ReturnDateHeaderViewHolder_ViewBinding(ReturnDateHeaderViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent or the view is not of
    // the given type. A layout change therefore fails here rather than as a later null
    // dereference.
    target.dateContainer = Utils.findRequiredViewAsType(source, R.id.flexibledate_return_header_container, "field 'dateContainer'", LinearLayout.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.flexibledate_return_header_title, "field 'titleText'", TextView.class);
    target.dateText = Utils.findRequiredViewAsType(source, R.id.flexibledate_return_header_date, "field 'dateText'", TextView.class);
    target.dayText = Utils.findRequiredViewAsType(source, R.id.flexibledate_return_header_day, "field 'dayText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReturnDateHeaderViewHolder target = this.target;
    // The first unbind nulls target, so a second unbind on the same binding throws instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dateContainer = null;
    target.titleText = null;
    target.dateText = null;
    target.dayText = null;
  }
}
