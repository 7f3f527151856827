/*
 * Looks up the footer's disclaimer TextView by id and assigns it to the holder, failing during
 * construction if it is missing or not a TextView. unbind() clears it again.
 */
package com.quavalor.mytrips.baggagedetails.items;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.mytrips.R;

public class BaggageDetailsFooterViewHolder_ViewBinding implements Unbinder {
  private BaggageDetailsFooterViewHolder target;

  @UiThread
  public BaggageDetailsFooterViewHolder_ViewBinding(BaggageDetailsFooterViewHolder target,
      View source) {
    this.target = target;

    target.baggageDetailsDisclaimer = Utils.findRequiredViewAsType(source, R.id.baggage_details_footer_disclaimer, "field 'baggageDetailsDisclaimer'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaggageDetailsFooterViewHolder target = this.target;
    // A second unbind throws because the first one already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baggageDetailsDisclaimer = null;
  }
}
