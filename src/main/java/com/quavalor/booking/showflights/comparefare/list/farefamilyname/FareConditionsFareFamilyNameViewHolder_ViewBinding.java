/*
 * Wires the name TextView into a FareConditionsFareFamilyNameViewHolder when ButterKnife.bind
 * runs, and clears it on unbind; a second unbind on the same binding throws.
 */
package com.quavalor.booking.showflights.comparefare.list.farefamilyname;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.R;

public class FareConditionsFareFamilyNameViewHolder_ViewBinding implements Unbinder {
  private FareConditionsFareFamilyNameViewHolder target;

  @UiThread
  public FareConditionsFareFamilyNameViewHolder_ViewBinding(FareConditionsFareFamilyNameViewHolder target,
      View source) {
    this.target = target;

    // Throws an exception naming the field if the layout has no view with this id or that view is
    // not a TextView.
    target.fareFamilyName = Utils.findRequiredViewAsType(source, R.id.compare_fare_conditions_fare_family_name, "field 'fareFamilyName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FareConditionsFareFamilyNameViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fareFamilyName = null;
  }
}
