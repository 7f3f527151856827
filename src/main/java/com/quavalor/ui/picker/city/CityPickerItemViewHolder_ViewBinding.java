/*
 * Wires a CityPickerItemViewHolder to its views. The constructor looks up the name text and the
 * row container, failing if either is absent, and routes container clicks to onItemClicked. unbind
 * reverses this.
 */
package com.quavalor.ui.picker.city;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.R;

public class CityPickerItemViewHolder_ViewBinding implements Unbinder {
  private CityPickerItemViewHolder target;

  private View view2131363514;

  @UiThread
  public CityPickerItemViewHolder_ViewBinding(final CityPickerItemViewHolder target, View source) {
    this.target = target;

    View view;
    target.cityName = Utils.findRequiredViewAsType(source, R.id.picker_list_item_maintext, "field 'cityName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.picker_item_container, "method 'onItemClicked'");
    view2131363514 = view;
    // The debouncing listener drops taps that arrive too soon after one it has just handled, so a
    // quick double tap gives one callback.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onItemClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CityPickerItemViewHolder target = this.target;
    // A second call to unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cityName = null;

    view2131363514.setOnClickListener(null);
    view2131363514 = null;
  }
}
