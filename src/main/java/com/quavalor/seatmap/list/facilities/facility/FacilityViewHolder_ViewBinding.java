/*
 * Assigns the facility label found in a row view to a FacilityViewHolder and clears that reference
 * again on unbind.
 */
package com.quavalor.seatmap.list.facilities.facility;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.seatmap.R;

public class FacilityViewHolder_ViewBinding implements Unbinder {
  private FacilityViewHolder target;

  @UiThread
  public FacilityViewHolder_ViewBinding(FacilityViewHolder target, View source) {
    this.target = target;

    // Throws if the id is missing or its view is not a TextView, naming the field in the message.
    target.facilityView = Utils.findRequiredViewAsType(source, R.id.seatmap_list_facility_view, "field 'facilityView'", TextView.class);
  }

  @Override
  @CallSuper public void unbind() {
    FacilityViewHolder target = this.target;
    // A second unbind throws, since target is nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.facilityView = null;
  }
}
