/*
 * Yes/no radio control asking whether a passenger is an EU resident, with an info icon that opens
 * an explanatory dialog. Every constructor funnels into setup. setup injects the
 * AlertDialogFactory, inflates the layout into this LinearLayout, binds the child views with
 * ButterKnife and applies the regular font to both buttons. Callers read the choice with
 * isEuResident and preset it with setEuResidency.
 */
package com.quavalor.checkin.passengerdetails;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.content.res.ResourcesCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavalor.R;
import com.quavalor.SqApplication;
import com.quavalor.baseui.AlertDialogFactory;

import javax.inject.Inject;

public class EuResidencyConfirmationWidget extends LinearLayout {

  @BindView(R.id.eu_residency_confirmation_yes)
  RadioButton euResidencyConfirmationYes;
  @BindView(R.id.eu_residency_confirmation_no)
  RadioButton euResidencyConfirmationNo;
  @BindView(R.id.eu_residency_confirmation_group)
  RadioGroup euResidencyConfirmationGroup;

  /**
   * Filled by the app component during setup and used only by the info popup.
   */
  @Inject
  AlertDialogFactory dialogFactory;

  public EuResidencyConfirmationWidget(Context context) {
    super(context);
    setup(context);
  }

  public EuResidencyConfirmationWidget(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    setup(context);
  }

  public EuResidencyConfirmationWidget(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setup(context);
  }

  @RequiresApi(api = 21)
  public EuResidencyConfirmationWidget(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    setup(context);
  }

  /**
   * The order matters here. The layout must be inflated before ButterKnife.bind, or the required
   * views are missing and binding throws. Typefaces can only be set once the buttons are bound.
   * The context must be an Activity whose application is an SqApplication, or the casts throw
   * ClassCastException.
   */
  private void setup(Context context) {
    ((SqApplication) ((Activity) context).getApplication())
            .getAppComponent()
            .inject(this);
    LayoutInflater.from(getContext()).inflate(R.layout.widget_eu_residency_confirmation, this);
    ButterKnife.bind(this);
    Typeface typeface = ResourcesCompat.getFont(context, R.font.proxima_nova_regular);
    euResidencyConfirmationYes.setTypeface(typeface);
    euResidencyConfirmationNo.setTypeface(typeface);
  }

  public boolean isEuResident() {
    // With no button checked, RadioGroup reports -1, so this returns false, exactly as when "no"
    // is chosen.
    return euResidencyConfirmationGroup.getCheckedRadioButtonId() == R.id.eu_residency_confirmation_yes;
  }

  /**
   * Both buttons share the group, so checking one clears the other.
   */
  public void setEuResidency(boolean isEuResident) {
    if (isEuResident) {
      euResidencyConfirmationGroup.check(R.id.eu_residency_confirmation_yes);
    } else {
      euResidencyConfirmationGroup.check(R.id.eu_residency_confirmation_no);
    }
  }

  /**
   * ButterKnife wires this to the info icon. It shows an OK dialog built from the title and
   * message string resources.
   */
  @OnClick(R.id.eu_residency_info_icon)
  public void showEuResidencyPopup() {
    dialogFactory.getOkDialog(
            getContext(),
            R.string.passenger_details_eu_resident_popup_title,
            R.string.passenger_details_eu_resident_popup_message
    ).show();
  }
}
