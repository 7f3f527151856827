/*
 * Binds the male and female radio buttons and their radio group by id from a view onto a
 * GenderSelectionWidget, and nulls all three on unbind.
 */
package com.quavalor.ui.widgets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.R;

public class GenderSelectionWidget_ViewBinding implements Unbinder {
  private GenderSelectionWidget target;

  @UiThread
  public GenderSelectionWidget_ViewBinding(GenderSelectionWidget target) {
    // The one-argument form searches the widget's own view tree.
    this(target, target);
  }

  @UiThread
  public GenderSelectionWidget_ViewBinding(GenderSelectionWidget target, View source) {
    this.target = target;

    // Fails with an exception if an id is absent from the layout or belongs to a view of another
    // type.
    target.genderSelectionMale = Utils.findRequiredViewAsType(source, R.id.gender_selection_male, "field 'genderSelectionMale'", RadioButton.class);
    target.genderSelectionFemale = Utils.findRequiredViewAsType(source, R.id.gender_selection_female, "field 'genderSelectionFemale'", RadioButton.class);
    target.genderSelectionGroup = Utils.findRequiredViewAsType(source, R.id.gender_selection_group, "field 'genderSelectionGroup'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GenderSelectionWidget target = this.target;
    // Because target is cleared before the fields, a second unbind throws here instead of silently
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.genderSelectionMale = null;
    target.genderSelectionFemale = null;
    target.genderSelectionGroup = null;
  }
}
