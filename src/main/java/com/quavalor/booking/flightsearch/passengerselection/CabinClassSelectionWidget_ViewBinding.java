/*
 * Looks up CabinClassSelectionWidget's radio group and its four radio buttons by id and assigns
 * them to the widget's fields, then nulls them all on unbind. When only the widget is passed in,
 * the widget is both the object being filled and the view tree being searched, which matches
 * ButterKnife.bind(this) in its setup.
 */
package com.quavalor.booking.flightsearch.passengerselection;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.R;

public class CabinClassSelectionWidget_ViewBinding implements Unbinder {
  private CabinClassSelectionWidget target;

  @UiThread
  public CabinClassSelectionWidget_ViewBinding(CabinClassSelectionWidget target) {
    // A custom view searches its own inflated children, so the widget serves as both target and
    // source.
    this(target, target);
  }

  @UiThread
  public CabinClassSelectionWidget_ViewBinding(CabinClassSelectionWidget target, View source) {
    this.target = target;

    // Each find throws an exception naming the field if the inflated layout lacks the id or holds
    // a different view type there.
    target.cabinClassSelectionEconomy = Utils.findRequiredViewAsType(source, R.id.cabin_class_selection_economy, "field 'cabinClassSelectionEconomy'", RadioButton.class);
    target.cabinClassSelectionPremiumEconomy = Utils.findRequiredViewAsType(source, R.id.cabin_class_selection_premium_economy, "field 'cabinClassSelectionPremiumEconomy'", RadioButton.class);
    target.cabinClassSelectionBusiness = Utils.findRequiredViewAsType(source, R.id.cabin_class_selection_business, "field 'cabinClassSelectionBusiness'", RadioButton.class);
    target.cabinClassSelectionFirstSuites = Utils.findRequiredViewAsType(source, R.id.cabin_class_selection_first_suites, "field 'cabinClassSelectionFirstSuites'", RadioButton.class);
    target.cabinClassSelectionGroup = Utils.findRequiredViewAsType(source, R.id.cabin_class_selection_group, "field 'cabinClassSelectionGroup'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CabinClassSelectionWidget target = this.target;
    // Clearing target before the fields makes a second unbind fail at once with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cabinClassSelectionEconomy = null;
    target.cabinClassSelectionPremiumEconomy = null;
    target.cabinClassSelectionBusiness = null;
    target.cabinClassSelectionFirstSuites = null;
    target.cabinClassSelectionGroup = null;
  }
}
