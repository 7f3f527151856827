/*
 * Connects StatePickerItemViewHolder's annotated members to the row's views. The constructor looks
 * up the name TextView and the item container in the source view, then sets a debouncing click
 * listener that calls onItemClicked. unbind reverses this once.
 */
package com.quavalor.ui.picker.state;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.R;

public class StatePickerItemViewHolder_ViewBinding implements Unbinder {
  private StatePickerItemViewHolder target;

  private View pickerItemContainer;

  @UiThread
  public StatePickerItemViewHolder_ViewBinding(final StatePickerItemViewHolder target,
      View source) {
    this.target = target;

    View view;
    // The findRequired lookups throw when the id is missing from the inflated layout, naming the
    // field or method in the message.
    target.stateName = Utils.findRequiredViewAsType(source, R.id.picker_list_item_maintext, "field 'stateName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.picker_item_container, "method 'onItemClicked'");
    pickerItemContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StatePickerItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind fail at the check above.
    this.target = null;

    target.stateName = null;

    pickerItemContainer.setOnClickListener(null);
    pickerItemContainer = null;
  }
}
