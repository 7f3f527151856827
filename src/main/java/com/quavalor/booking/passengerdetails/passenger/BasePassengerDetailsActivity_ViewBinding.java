/*
 * Looks up the activity's first-name widget in the view tree, assigns it, and clears it again on
 * unbind, following ButterKnife's Unbinder contract.
 */
package com.quavalor.booking.passengerdetails.passenger;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.R;
import com.quavalor.ui.widgets.FirstNameWidget;

public class BasePassengerDetailsActivity_ViewBinding implements Unbinder {
  private BasePassengerDetailsActivity target;

  @UiThread
  public BasePassengerDetailsActivity_ViewBinding(BasePassengerDetailsActivity target) {
    // Uses the window's decor view as the root, so the lookup searches the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BasePassengerDetailsActivity_ViewBinding(BasePassengerDetailsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a FirstNameWidget.
    target.firstNameWidget = Utils.findRequiredViewAsType(source, R.id.passengerdetails_first_name, "field 'firstNameWidget'", FirstNameWidget.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BasePassengerDetailsActivity target = this.target;
    // A second unbind fails here because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.firstNameWidget = null;
  }
}
