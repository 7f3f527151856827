/*
 * Looks up the header's four views by id, stores them in the holder's fields and clears them again
 * on unbind. ButterKnife.bind in the holder creates this class. The inflated layout must therefore
 * contain each id with the declared widget type.
 */
package com.quavalor.booking.flightsearch.flexibledate.list.departheader;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.R;

public class DepartDateHeaderViewHolder_ViewBinding implements Unbinder {
  private DepartDateHeaderViewHolder target;

  @UiThread
  public DepartDateHeaderViewHolder_ViewBinding(DepartDateHeaderViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is missing or of another type, and names the field
    // in its message.
    target.dateContainer = Utils.findRequiredViewAsType(source, R.id.flexibledate_departure_header_container, "field 'dateContainer'", LinearLayout.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.flexibledate_departure_header_title, "field 'titleText'", TextView.class);
    target.dateText = Utils.findRequiredViewAsType(source, R.id.flexibledate_departure_header_date, "field 'dateText'", TextView.class);
    target.dayText = Utils.findRequiredViewAsType(source, R.id.flexibledate_departure_header_day, "field 'dayText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DepartDateHeaderViewHolder target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dateContainer = null;
    target.titleText = null;
    target.dateText = null;
    target.dayText = null;
  }
}
