/*
 * Wires a BaseBookingPaymentDetailsActivity to its layout and takes the wiring down again. The
 * constructor looks up two fields and seven clickable views inside a source view and fills the
 * fields on the target. It gives each clickable view a debouncing listener that calls the matching
 * click method on the activity. Each clickable view is kept in its own field so that unbind can
 * detach those listeners and drop every reference afterwards.
 */
package com.quavalor.booking.payment.details.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.R;
import com.quavalor.ui.widgets.TotalFareWidget;

public class BaseBookingPaymentDetailsActivity_ViewBinding implements Unbinder {
  private BaseBookingPaymentDetailsActivity target;

  /**
   * Each of these seven fields keeps one clickable view found by the constructor, because unbind
   * needs them to remove the listeners it set.
   */
  private View view2131296476;

  private View view2131296471;

  private View view2131296473;

  private View view2131296474;

  private View view2131296475;

  private View view2131296478;

  private View view2131296477;

  /**
   * Uses the window's decor view as the root, so every id has to be findable anywhere in the
   * activity's window.
   */
  @UiThread
  public BaseBookingPaymentDetailsActivity_ViewBinding(BaseBookingPaymentDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseBookingPaymentDetailsActivity_ViewBinding(BaseBookingPaymentDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // A required-view lookup throws an exception naming the field or method from its description
    // string when the id is absent, so a layout lacking any of these nine ids fails at bind time
    // rather than on first use.
    target.totalFareWidget = Utils.findRequiredViewAsType(source, R.id.payment_details_total_fare, "field 'totalFareWidget'", TotalFareWidget.class);
    target.acceptConditionsCheckbox = Utils.findRequiredViewAsType(source, R.id.payment_details_accept_conditions_checkbox, "field 'acceptConditionsCheckbox'", AppCompatCheckBox.class);
    view = Utils.findRequiredView(source, R.id.payment_details_tnc_full_fare_conditions, "method 'onFullFareConditionsClicked'");
    view2131296476 = view;
    // Butter Knife's debouncing listener drops further clicks until a re-enable posted to the main
    // thread has run, so a quick double tap calls the activity method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFullFareConditionsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.payment_details_conditions_carriage, "method 'onConditionsCarriageClicked'");
    view2131296471 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConditionsCarriageClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.payment_details_conditions_use, "method 'onConditionsOnlineBookingClicked'");
    view2131296473 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConditionsOnlineBookingClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.payment_details_privacy_policy, "method 'onPrivacyPolicyClicked'");
    view2131296474 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPrivacyPolicyClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.payment_details_restricted_items, "method 'onRestrictedItemsClicked'");
    view2131296475 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRestrictedItemsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.payment_details_seat_selection, "method 'onSeatTermsAndConditionsClicked'");
    view2131296478 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSeatTermsAndConditionsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.payment_details_additional_baggage, "method 'onAdditionalBaggageClicked'");
    view2131296477 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAdditionalBaggageClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first makes a second call fail with IllegalStateException instead of nulling
    // fields that are already cleared.
    BaseBookingPaymentDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.totalFareWidget = null;
    target.acceptConditionsCheckbox = null;

    // Removing each listener cuts the link from the view back to the activity before the reference
    // is dropped.
    view2131296476.setOnClickListener(null);
    view2131296476 = null;
    view2131296471.setOnClickListener(null);
    view2131296471 = null;
    view2131296473.setOnClickListener(null);
    view2131296473 = null;
    view2131296474.setOnClickListener(null);
    view2131296474 = null;
    view2131296475.setOnClickListener(null);
    view2131296475 = null;
    view2131296478.setOnClickListener(null);
    view2131296478 = null;
    view2131296477.setOnClickListener(null);
    view2131296477 = null;
  }
}
