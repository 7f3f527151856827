/*
 * Looks up the header TextView of a FareSectionHeaderViewHolder once, at construction, and clears
 * it on unbind, which may be called only once per binding.
 */
package com.quavalor.booking.costbreakdown.list.faresection.header;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.R;

public class FareSectionHeaderViewHolder_ViewBinding implements Unbinder {
  private FareSectionHeaderViewHolder target;

  @UiThread
  public FareSectionHeaderViewHolder_ViewBinding(FareSectionHeaderViewHolder target, View source) {
    this.target = target;

    // Throws, naming field 'header', if the id is missing or the view there is not a TextView.
    target.header = Utils.findRequiredViewAsType(source, R.id.costbreakdown_fare_section_header, "field 'header'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FareSectionHeaderViewHolder target = this.target;
    // target is null only after an earlier unbind, so repeating it throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the holder's reference to the view.
    target.header = null;
  }
}
