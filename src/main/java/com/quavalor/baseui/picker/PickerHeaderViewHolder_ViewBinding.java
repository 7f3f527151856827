/*
 * Looks up the header TextView by id for a PickerHeaderViewHolder and clears it on unbind. The
 * lookup throws if the id is missing or the view is not a TextView.
 */
package com.quavalor.baseui.picker;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.baseui.R;

public class PickerHeaderViewHolder_ViewBinding implements Unbinder {
  private PickerHeaderViewHolder target;

  @UiThread
  public PickerHeaderViewHolder_ViewBinding(PickerHeaderViewHolder target, View source) {
    this.target = target;

    target.header = Utils.findRequiredViewAsType(source, R.id.picker_list_item_header, "field 'header'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PickerHeaderViewHolder target = this.target;
    // Unbinding twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
  }
}
