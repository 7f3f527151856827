/*
 * Butter Knife binding for PaymentTypeViewHolder. The constructor finds the logo view in the item
 * and assigns it to the holder's field; unbind clears that field and drops the holder reference.
 */
package com.quavalor.booking.payment.select.paymenttypes;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.R;

public class PaymentTypeViewHolder_ViewBinding implements Unbinder {
  private PaymentTypeViewHolder target;

  @UiThread
  public PaymentTypeViewHolder_ViewBinding(PaymentTypeViewHolder target, View source) {
    this.target = target;

    // Throws if the layout lacks this id or the view is not an ImageView, naming the field in the
    // message.
    target.paymentTypeLogo = Utils.findRequiredViewAsType(source, R.id.payment_type_logo, "field 'paymentTypeLogo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentTypeViewHolder target = this.target;
    // A second unbind is an error rather than a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.paymentTypeLogo = null;
  }
}
