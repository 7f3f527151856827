/*
 * Looks up the row's TextView by id in the source view and stores it on the holder. unbind clears
 * that field again, so the holder no longer refers to the view after unbinding.
 */
package com.quavalor.booking.tripsummary.list.fareconditions.otherinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.R;

public class FareConditionsOtherInfoViewHolder_ViewBinding implements Unbinder {
  private FareConditionsOtherInfoViewHolder target;

  @UiThread
  public FareConditionsOtherInfoViewHolder_ViewBinding(FareConditionsOtherInfoViewHolder target, View source) {
    this.target = target;

    target.otherInformation = Utils.findRequiredViewAsType(source, R.id.fare_conditions_other_info, "field 'otherInformation'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FareConditionsOtherInfoViewHolder target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.otherInformation = null;
  }
}
