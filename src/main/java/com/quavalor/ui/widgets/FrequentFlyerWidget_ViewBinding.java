/*
 * Finds the frequent flyer programme dropdown and the membership number field inside a view,
 * stores them on a FrequentFlyerWidget, and clears them again on unbind.
 */
package com.quavalor.ui.widgets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.R;
import com.quavalor.baseui.widgets.SqDropdownTextView;
import com.quavalor.baseui.widgets.SqMaterialEditText;

public class FrequentFlyerWidget_ViewBinding implements Unbinder {
  private FrequentFlyerWidget target;

  @UiThread
  public FrequentFlyerWidget_ViewBinding(FrequentFlyerWidget target) {
    // The one-argument form searches the widget's own view tree.
    this(target, target);
  }

  @UiThread
  public FrequentFlyerWidget_ViewBinding(FrequentFlyerWidget target, View source) {
    this.target = target;

    // Throws at bind time if the id is absent or the view has another type; the quoted field name
    // appears in that error message.
    target.programmeDropdown = Utils.findRequiredViewAsType(source, R.id.frequentflyer_programme_dropdown, "field 'programmeDropdown'", SqDropdownTextView.class);
    target.membershipNumberField = Utils.findRequiredViewAsType(source, R.id.frequentflyer_membership_number, "field 'membershipNumberField'", SqMaterialEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FrequentFlyerWidget target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.programmeDropdown = null;
    target.membershipNumberField = null;
  }
}
