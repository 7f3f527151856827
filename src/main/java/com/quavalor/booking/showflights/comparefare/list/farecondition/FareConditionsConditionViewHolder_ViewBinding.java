/*
 * Assigns and clears the three view fields of a condition row holder through id lookups. The
 * constructor fills the fields from the source view, and unbind nulls them; unbind can succeed
 * only once.
 */
package com.quavalor.booking.showflights.comparefare.list.farecondition;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.R;

public class FareConditionsConditionViewHolder_ViewBinding implements Unbinder {
  private FareConditionsConditionViewHolder target;

  @UiThread
  public FareConditionsConditionViewHolder_ViewBinding(FareConditionsConditionViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing or the view has the
    // wrong type.
    target.conditionIcon = Utils.findRequiredViewAsType(source, R.id.compare_fare_conditions_condition_icon, "field 'conditionIcon'", ImageView.class);
    target.conditionTitle = Utils.findRequiredViewAsType(source, R.id.compare_fare_conditions_condition_title, "field 'conditionTitle'", TextView.class);
    target.conditionValue = Utils.findRequiredViewAsType(source, R.id.compare_fare_conditions_condition_value, "field 'conditionValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FareConditionsConditionViewHolder target = this.target;
    // Clearing target first makes a second unbind throw instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.conditionIcon = null;
    target.conditionTitle = null;
    target.conditionValue = null;
  }
}
