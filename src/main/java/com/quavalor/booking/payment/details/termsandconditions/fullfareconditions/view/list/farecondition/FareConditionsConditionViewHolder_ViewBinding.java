package com.quavalor.booking.payment.details.termsandconditions.fullfareconditions.view.list.farecondition;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.R;

/**
 * Connects the three TextView fields of a FareConditionsConditionViewHolder to views found in its
 * row by id, and clears them again. The constructor does the lookups as required finds by id and
 * type. unbind nulls the fields and forgets the holder, so it may be called only once.
 */
public class FareConditionsConditionViewHolder_ViewBinding implements Unbinder {
  private FareConditionsConditionViewHolder target;

  @UiThread
  public FareConditionsConditionViewHolder_ViewBinding(FareConditionsConditionViewHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.fullfare_condition_title, "field 'title'", TextView.class);
    target.subTitle = Utils.findRequiredViewAsType(source, R.id.fullfare_condition_subtitle, "field 'subTitle'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.fullfare_condition_description, "field 'description'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FareConditionsConditionViewHolder target = this.target;
    // A second unbind call finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so any later unbind call fails even though the
    // fields are reset below.
    this.target = null;

    target.title = null;
    target.subTitle = null;
    target.description = null;
  }
}
