/*
 * Connects a FareConditionsOdInfoViewHolder to its layout. The constructor finds the required
 * TextView in the source view and stores it in the holder's odInfo field. unbind clears that field
 * and its own target, so neither object keeps the view afterwards.
 */
package com.quavalor.booking.payment.details.termsandconditions.fullfareconditions.view.list.odinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.R;

public class FareConditionsOdInfoViewHolder_ViewBinding implements Unbinder {
  private FareConditionsOdInfoViewHolder target;

  @UiThread
  public FareConditionsOdInfoViewHolder_ViewBinding(FareConditionsOdInfoViewHolder target,
      View source) {
    this.target = target;

    target.odInfo = Utils.findRequiredViewAsType(source, R.id.fullfare_condition_od_info, "field 'odInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FareConditionsOdInfoViewHolder target = this.target;
    // unbind is single use; a second call throws because target was nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.odInfo = null;
  }
}
