/*
 * Connects SelectPaymentActivity's @BindView fields and @OnClick methods to views in its layout.
 * The constructor looks up each view by id, assigns it to the activity, and attaches debounced
 * click listeners that call the activity's handlers. unbind reverses this once: it nulls the
 * fields and removes the listeners. A second unbind call throws.
 */
package com.quavalor.booking.payment.select;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatRadioButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.R;
import com.quavalor.ui.widgets.TotalFareWidget;

public class SelectPaymentActivity_ViewBinding implements Unbinder {
  private SelectPaymentActivity target;

  /**
   * Each of these three fields keeps a view that received a click listener, so unbind can remove
   * that listener later.
   */
  private View view2131363733;

  private View view2131363730;

  private View view2131363731;

  @UiThread
  public SelectPaymentActivity_ViewBinding(SelectPaymentActivity target) {
    // Uses the window's decor view as the root, so views anywhere in the activity's window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectPaymentActivity_ViewBinding(final SelectPaymentActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, so a layout without this
    // view fails at bind time, not on first use.
    view = Utils.findRequiredView(source, R.id.select_payment_total_fare, "field 'totalFareWidget' and method 'onTotalFareClicked'");
    // castView checks that the view is a TotalFareWidget before the field is assigned.
    target.totalFareWidget = Utils.castView(view, R.id.select_payment_total_fare, "field 'totalFareWidget'", TotalFareWidget.class);
    view2131363733 = view;
    // The debouncing listener filters out rapid repeated taps, so one tap sends one
    // onTotalFareClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTotalFareClicked();
      }
    });
    target.paymentTypeList = Utils.findRequiredViewAsType(source, R.id.select_payment_method_credit_debit_type_list, "field 'paymentTypeList'", RecyclerView.class);
    target.creditCardButton = Utils.findRequiredViewAsType(source, R.id.select_payment_method_credit_debit_button, "field 'creditCardButton'", AppCompatRadioButton.class);
    target.googlePayButton = Utils.findRequiredViewAsType(source, R.id.select_payment_method_google_pay_button, "field 'googlePayButton'", AppCompatRadioButton.class);
    view = Utils.findRequiredView(source, R.id.select_payment_method_creditcard_surcharge_message, "field 'creditCardSurchargeMessage' and method 'onCreditCardSurchargeMessageClicked'");
    target.creditCardSurchargeMessage = Utils.castView(view, R.id.select_payment_method_creditcard_surcharge_message, "field 'creditCardSurchargeMessage'", AppCompatTextView.class);
    view2131363730 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCreditCardSurchargeMessageClicked();
      }
    });
    // No type cast here, because the field is declared as a plain View.
    target.paymentWarning = Utils.findRequiredView(source, R.id.payment_warning, "field 'paymentWarning'");
    // This button has no field on the activity. It is kept here only so its listener can be
    // cleared.
    view = Utils.findRequiredView(source, R.id.select_payment_method_go_to_payment_details_button, "method 'onPaymentDetailsClicked'");
    view2131363731 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPaymentDetailsClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectPaymentActivity target = this.target;
    // A second unbind fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so unbind can succeed only once.
    this.target = null;

    target.totalFareWidget = null;
    target.paymentTypeList = null;
    target.creditCardButton = null;
    target.googlePayButton = null;
    target.creditCardSurchargeMessage = null;
    target.paymentWarning = null;

    // Removing the listeners stops the views from holding the activity through their anonymous
    // click handlers.
    view2131363733.setOnClickListener(null);
    view2131363733 = null;
    view2131363730.setOnClickListener(null);
    view2131363730 = null;
    view2131363731.setOnClickListener(null);
    view2131363731 = null;
  }
}
