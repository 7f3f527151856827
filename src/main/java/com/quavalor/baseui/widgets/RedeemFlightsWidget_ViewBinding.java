/*
 * Wires four views of a RedeemFlightsWidget into its fields by id: the root, the logged-in and
 * logged-out containers, and the logged-in switch. Unbind clears them again. Each lookup goes
 * through ButterKnife's required-view helper, so a missing id or a view of the wrong type fails at
 * bind time rather than later.
 */
package com.quavalor.baseui.widgets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.baseui.R;

public class RedeemFlightsWidget_ViewBinding implements Unbinder {
  private RedeemFlightsWidget target;

  @UiThread
  public RedeemFlightsWidget_ViewBinding(RedeemFlightsWidget target) {
    // The widget is its own view source, so the lookups search the widget's own child hierarchy.
    this(target, target);
  }

  @UiThread
  public RedeemFlightsWidget_ViewBinding(RedeemFlightsWidget target, View source) {
    this.target = target;

    target.redeemFlightsRoot = Utils.findRequiredViewAsType(source, R.id.redeem_flights_root, "field 'redeemFlightsRoot'", RelativeLayout.class);
    target.redeemFlightsLoggedInContainer = Utils.findRequiredViewAsType(source, R.id.redeem_flights_loggedin_container, "field 'redeemFlightsLoggedInContainer'", RelativeLayout.class);
    target.redeemFlightsLoggedOutContainer = Utils.findRequiredViewAsType(source, R.id.redeem_flights_loggedout_container, "field 'redeemFlightsLoggedOutContainer'", RelativeLayout.class);
    target.redeemFlightsLoggedInSwitch = Utils.findRequiredViewAsType(source, R.id.redeem_flights_loggedin_switch, "field 'redeemFlightsLoggedInSwitch'", SwitchCompat.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedeemFlightsWidget target = this.target;
    // The target is nulled before the fields are cleared, so a second unbind trips this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.redeemFlightsRoot = null;
    target.redeemFlightsLoggedInContainer = null;
    target.redeemFlightsLoggedOutContainer = null;
    target.redeemFlightsLoggedInSwitch = null;
  }
}
