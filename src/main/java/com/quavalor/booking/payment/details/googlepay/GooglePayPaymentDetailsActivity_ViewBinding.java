/*
 * Connects the Google Pay details activity's views and handlers after the base binding has done
 * its part. The Google Pay button is bound to both a field and the onGPayClicked handler, the
 * error TextView only to a field, and the conditions checkbox only to onCheckChanged. unbind
 * reverses all of this and then hands off to the base unbind, so a binding can be released only
 * once.
 */
package com.quavalor.booking.payment.details.googlepay;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageButton;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.R;
import com.quavalor.booking.payment.details.base.BaseBookingPaymentDetailsActivity_ViewBinding;

public class GooglePayPaymentDetailsActivity_ViewBinding extends BaseBookingPaymentDetailsActivity_ViewBinding {
  private GooglePayPaymentDetailsActivity target;

  private View gPayButtonView;

  private View acceptConditionsCheckboxView;

  @UiThread
  public GooglePayPaymentDetailsActivity_ViewBinding(GooglePayPaymentDetailsActivity target) {
    // The one-argument form binds against the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GooglePayPaymentDetailsActivity_ViewBinding(final GooglePayPaymentDetailsActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails if the layout lacks this id. The description string names the field
    // and method for that failure message.
    view = Utils.findRequiredView(source, R.id.payment_details_gpay_button, "field 'gPayButton' and method 'onGPayClicked'");
    target.gPayButton = Utils.castView(view, R.id.payment_details_gpay_button, "field 'gPayButton'", AppCompatImageButton.class);
    gPayButtonView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before onGPayClicked runs. The
    // activity's own DoubleClickHelper check is a second guard.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onGPayClicked();
      }
    });
    target.acceptConditionCheckboxErrorMessage = Utils.findRequiredViewAsType(source, R.id.payment_details_accept_conditions_checkbox_error_message, "field 'acceptConditionCheckboxErrorMessage'", TextView.class);
    // The checkbox is looked up only for its listener; no field of this class holds it for the
    // activity.
    view = Utils.findRequiredView(source, R.id.payment_details_accept_conditions_checkbox, "method 'onCheckChanged'");
    acceptConditionsCheckboxView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.onCheckChanged(isChecked);
      }
    });
  }

  @Override
  public void unbind() {
    GooglePayPaymentDetailsActivity target = this.target;
    // A second unbind call throws instead of silently clearing an already-released binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gPayButton = null;
    target.acceptConditionCheckboxErrorMessage = null;

    gPayButtonView.setOnClickListener(null);
    gPayButtonView = null;
    ((CompoundButton) acceptConditionsCheckboxView).setOnCheckedChangeListener(null);
    acceptConditionsCheckboxView = null;

    // The base unbind runs last, after this class has cleared its own fields and listeners.
    super.unbind();
  }
}
