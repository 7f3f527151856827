/*
 * Binds the views of the connect-to-seat screen to fields of a ConnectToSeatActivity and later
 * releases them. The constructor looks up fourteen views by resource id under a root view and
 * assigns each one to the matching activity field. unbind then nulls those same fields and drops
 * the activity reference, so a binding can be released only once.
 */
package com.quavalor.krisworld.ife.panasonic.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.krisworld.R;

public class ConnectToSeatActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. It becomes null after unbind, which is how a repeated
   * unbind is detected.
   */
  private ConnectToSeatActivity target;

  @UiThread
  public ConnectToSeatActivity_ViewBinding(ConnectToSeatActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set, or the lookups below find nothing and fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConnectToSeatActivity_ViewBinding(ConnectToSeatActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is not found under source or the view is not of the given
    // class, and the quoted field name appears in that error. The lookups are independent, so
    // their order does not matter.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", AppCompatTextView.class);
    target.connectBtn = Utils.findRequiredViewAsType(source, R.id.krisworld_connect_btn, "field 'connectBtn'", AppCompatButton.class);
    target.continueBtn = Utils.findRequiredViewAsType(source, R.id.krisworld_continue_btn, "field 'continueBtn'", AppCompatButton.class);
    target.seatCodeNumberInput = Utils.findRequiredViewAsType(source, R.id.krisworld_seatcode_number, "field 'seatCodeNumberInput'", EditText.class);
    target.goToSettingsBtn = Utils.findRequiredViewAsType(source, R.id.krisworld_go_to_settings_btn, "field 'goToSettingsBtn'", AppCompatButton.class);
    target.krisWorldConnectToSeatImg = Utils.findRequiredViewAsType(source, R.id.krisworld_connect_to_seat_img, "field 'krisWorldConnectToSeatImg'", ImageView.class);
    target.step2ConnectToSeatContainer = Utils.findRequiredViewAsType(source, R.id.connect_to_seat_step_2_container, "field 'step2ConnectToSeatContainer'", ConstraintLayout.class);
    target.step3ConnectToSeatContainer = Utils.findRequiredViewAsType(source, R.id.connect_to_seat_step_3_container, "field 'step3ConnectToSeatContainer'", ConstraintLayout.class);
    target.step1ConnectToSeatContainer = Utils.findRequiredViewAsType(source, R.id.connect_to_seat_step_1_container, "field 'step1ConnectToSeatContainer'", ConstraintLayout.class);
    target.seatCodeErrorMsgStep3 = Utils.findRequiredViewAsType(source, R.id.krisworld_input_seatback_code_hint, "field 'seatCodeErrorMsgStep3'", AppCompatTextView.class);
    target.seatNumberOrSeatCodeInput = Utils.findRequiredViewAsType(source, R.id.krisworld_seatnumber_seatback_number, "field 'seatNumberOrSeatCodeInput'", EditText.class);
    target.connectToSeatLoadingIndicator = Utils.findRequiredViewAsType(source, R.id.krisworld_connect_to_seat_loading_container, "field 'connectToSeatLoadingIndicator'", RelativeLayout.class);
    target.seatNumberOrSeatCodeErrorMsgStep2 = Utils.findRequiredViewAsType(source, R.id.krisworld_input_seat_number_or_seatback_code_hint, "field 'seatNumberOrSeatCodeErrorMsgStep2'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConnectToSeatActivity target = this.target;
    // A second call to unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the binding stops holding the activity.
    this.target = null;

    // Nulls the same fourteen fields set in the constructor, so the activity keeps no view
    // references after its views go away. A field bound above but left out here would stay
    // referenced.
    target.toolbar = null;
    target.title = null;
    target.connectBtn = null;
    target.continueBtn = null;
    target.seatCodeNumberInput = null;
    target.goToSettingsBtn = null;
    target.krisWorldConnectToSeatImg = null;
    target.step2ConnectToSeatContainer = null;
    target.step3ConnectToSeatContainer = null;
    target.step1ConnectToSeatContainer = null;
    target.seatCodeErrorMsgStep3 = null;
    target.seatNumberOrSeatCodeInput = null;
    target.connectToSeatLoadingIndicator = null;
    target.seatNumberOrSeatCodeErrorMsgStep2 = null;
  }
}
