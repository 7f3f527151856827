/*
 * Connects views from the payment-details layout to the activity's fields and wires three
 * listeners to its handler methods. The constructor first lets the base binding do its part. It
 * then looks up each view by id in `source` and throws if a view is missing or has the wrong type.
 * The three listener views are kept in fields so that `unbind` can detach their listeners.
 * `unbind` clears every field and listener, then delegates to the base class, and a second call
 * throws.
 */
package com.quavalor.booking.payment.details;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.R;
import com.quavalor.baseui.widgets.SqWarningMessage;
import com.quavalor.booking.payment.details.base.BaseBookingPaymentDetailsActivity_ViewBinding;
import com.quavalor.ui.widgets.FormValidationCardEditText;
import com.quavalor.ui.widgets.FormValidationDropdownField;
import com.quavalor.ui.widgets.FormValidationEditText;
import com.quavalor.ui.widgets.FormValidationExpiryDateEditText;

public class BookingPaymentDetailsActivity_ViewBinding extends BaseBookingPaymentDetailsActivity_ViewBinding {
  /**
   * Non-null only while bound; `unbind` sets it to null to record that the bindings are gone.
   */
  private BookingPaymentDetailsActivity target;

  /**
   * Holds the pay-now button view found in the constructor, so `unbind` can remove its click
   * listener.
   */
  private View view2131296629;

  /**
   * Holds the accept-conditions checkbox view for the same reason, for its checked-change
   * listener.
   */
  private View view2131296450;

  /**
   * Holds the total-fare view so its click listener can be removed later.
   */
  private View view2131296634;

  @UiThread
  public BookingPaymentDetailsActivity_ViewBinding(BookingPaymentDetailsActivity target) {
    // Binds against the window's decor view, so the layout must already be set on the activity or
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BookingPaymentDetailsActivity_ViewBinding(final BookingPaymentDetailsActivity target,
      View source) {
    // The base binding runs first, so the base class's views are bound before the fields of this
    // subclass.
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from `source` or the view is not of the
    // given class. The quoted text only names the field in that error message.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.payment_details_scroll_view, "field 'scrollView'", ScrollView.class);
    target.savedCardField = Utils.findRequiredViewAsType(source, R.id.payment_details_saved_card, "field 'savedCardField'", FormValidationDropdownField.class);
    target.nameField = Utils.findRequiredViewAsType(source, R.id.payment_details_name, "field 'nameField'", FormValidationEditText.class);
    target.cardNumberField = Utils.findRequiredViewAsType(source, R.id.payment_details_card_number, "field 'cardNumberField'", FormValidationCardEditText.class);
    target.expiryDateField = Utils.findRequiredViewAsType(source, R.id.payment_details_expiry_date, "field 'expiryDateField'", FormValidationExpiryDateEditText.class);
    target.cvvField = Utils.findRequiredViewAsType(source, R.id.payment_details_cvv, "field 'cvvField'", FormValidationEditText.class);
    target.ccsfWarningMessage = Utils.findRequiredViewAsType(source, R.id.payment_details_ccsf_warning_message, "field 'ccsfWarningMessage'", SqWarningMessage.class);
    target.addressLine1Field = Utils.findRequiredViewAsType(source, R.id.payment_details_billing_address_line1, "field 'addressLine1Field'", FormValidationEditText.class);
    target.addressLine2Field = Utils.findRequiredViewAsType(source, R.id.payment_details_billing_address_line2, "field 'addressLine2Field'", FormValidationEditText.class);
    target.countryField = Utils.findRequiredViewAsType(source, R.id.payment_details_billing_address_country, "field 'countryField'", FormValidationDropdownField.class);
    target.cityField = Utils.findRequiredViewAsType(source, R.id.payment_details_billing_address_city, "field 'cityField'", FormValidationEditText.class);
    target.stateField = Utils.findRequiredViewAsType(source, R.id.payment_details_billing_address_state, "field 'stateField'", FormValidationEditText.class);
    target.postalCodeField = Utils.findRequiredViewAsType(source, R.id.payment_details_billing_address_postal_code, "field 'postalCodeField'", FormValidationEditText.class);
    // One lookup serves both the field and the listener, and the message names both so a failure
    // says which binding broke.
    view = Utils.findRequiredView(source, R.id.payment_details_pay_now_button, "field 'payNowButton' and method 'onPayNowButtonClicked'");
    target.payNowButton = Utils.castView(view, R.id.payment_details_pay_now_button, "field 'payNowButton'", AppCompatButton.class);
    view2131296629 = view;
    // `DebouncingOnClickListener` drops extra clicks that arrive in quick succession, so a double
    // tap does not start two pay-now attempts.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onPayNowButtonClicked();
      }
    });
    target.paymentWarning = Utils.findRequiredViewAsType(source, R.id.payment_warning, "field 'paymentWarning'", TextView.class);
    target.acceptConditionsWarningMessage = Utils.findRequiredViewAsType(source, R.id.payment_details_accept_conditions_checkbox_error_message, "field 'acceptConditionsWarningMessage'", TextView.class);
    // The checkbox has only a method binding, no field; it is cast to `CompoundButton` to attach a
    // checked-change listener, and the new state is passed to `onCheckChanged`.
    view = Utils.findRequiredView(source, R.id.payment_details_accept_conditions_checkbox, "method 'onCheckChanged'");
    view2131296450 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckChanged(isChecked);
      }
    });
    // The total fare view is found only to attach a click handler that forwards to
    // `onTotalFareClicked`.
    view = Utils.findRequiredView(source, R.id.payment_details_total_fare, "method 'onTotalFareClicked'");
    view2131296634 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onTotalFareClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BookingPaymentDetailsActivity target = this.target;
    // Guards against a second `unbind`, which would otherwise null fields that might belong to a
    // later binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the work below, so even a failure partway through leaves this binding marked
    // as used.
    this.target = null;

    target.scrollView = null;
    target.savedCardField = null;
    target.nameField = null;
    target.cardNumberField = null;
    target.expiryDateField = null;
    target.cvvField = null;
    target.ccsfWarningMessage = null;
    target.addressLine1Field = null;
    target.addressLine2Field = null;
    target.countryField = null;
    target.cityField = null;
    target.stateField = null;
    target.postalCodeField = null;
    target.payNowButton = null;
    target.paymentWarning = null;
    target.acceptConditionsWarningMessage = null;

    // Removing the listeners drops the anonymous classes that capture `target`, so the views no
    // longer reference the activity.
    view2131296629.setOnClickListener(null);
    view2131296629 = null;
    ((CompoundButton) view2131296450).setOnCheckedChangeListener(null);
    view2131296450 = null;
    view2131296634.setOnClickListener(null);
    view2131296634 = null;

    // The base class unbinds last, mirroring the constructor, which bound it first.
    super.unbind();
  }
}
