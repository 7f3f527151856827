/*
 * Connects a row's views to its view holder. It looks up the name TextView and the item container,
 * routes container clicks to onItemClicked, and unbind undoes both.
 */
package com.quavalor.ui.picker.country;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.R;

public class CountryPickerItemViewHolder_ViewBinding implements Unbinder {
  private CountryPickerItemViewHolder target;

  private View pickerItemContainer;

  @UiThread
  public CountryPickerItemViewHolder_ViewBinding(final CountryPickerItemViewHolder target,
      View source) {
    this.target = target;

    View view;
    // Required lookups throw if the layout lacks the id, so a missing view fails when the holder
    // is created rather than on first use.
    target.countryName = Utils.findRequiredViewAsType(source, R.id.picker_list_item_maintext, "field 'countryName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.picker_item_container, "method 'onItemClicked'");
    pickerItemContainer = view;
    // The debouncing listener drops further taps until its posted re-enable runs, so a quick
    // double tap reports one selection.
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
    CountryPickerItemViewHolder target = this.target;
    // A second call to unbind fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.countryName = null;

    pickerItemContainer.setOnClickListener(null);
    pickerItemContainer = null;
  }
}
