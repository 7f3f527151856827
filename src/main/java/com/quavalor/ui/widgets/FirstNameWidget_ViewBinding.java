/*
 * Binds the widget's two child views. The constructor looks each one up by id under source and
 * casts it to the field's type, and unbind() nulls both fields and forgets the target.
 */
package com.quavalor.ui.widgets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.R;
import com.quavalor.baseui.widgets.SqMaterialEditText;

public class FirstNameWidget_ViewBinding implements Unbinder {
  private FirstNameWidget target;

  @UiThread
  public FirstNameWidget_ViewBinding(FirstNameWidget target) {
    // Uses the widget itself as the root to search for the views.
    this(target, target);
  }

  @UiThread
  public FirstNameWidget_ViewBinding(FirstNameWidget target, View source) {
    this.target = target;

    target.firstNameField = Utils.findRequiredViewAsType(source, R.id.firstname_name_field, "field 'firstNameField'", SqMaterialEditText.class);
    target.noFirstNameCheckbox = Utils.findRequiredViewAsType(source, R.id.firstname_no_first_name_checkbox, "field 'noFirstNameCheckbox'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FirstNameWidget target = this.target;
    // A second unbind() throws, because the target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.firstNameField = null;
    target.noFirstNameCheckbox = null;
  }
}
