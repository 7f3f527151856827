/*
 * Wires a CityViewHolder to its row view with ButterKnife: the constructor finds the name text
 * view and the row container, throwing if either is missing or of the wrong type, and routes
 * container clicks to the holder; unbind undoes this, and only once.
 */
package com.quavalor.moremenu.settings.locale.city.list.cityitem;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.R;

public class CityViewHolder_ViewBinding implements Unbinder {
  private CityViewHolder target;

  private View pickerItemContainer;

  @UiThread
  public CityViewHolder_ViewBinding(final CityViewHolder target, View source) {
    this.target = target;

    View view;
    target.cityName = Utils.findRequiredViewAsType(source, R.id.picker_list_item_maintext, "field 'cityName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.picker_item_container, "method 'onListItemClickedListener'");
    pickerItemContainer = view;
    // The debouncing listener lets rapid repeated taps trigger the holder's handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onListItemClickedListener();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CityViewHolder target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cityName = null;

    // Removing the listener stops later clicks from reaching a holder whose fields are now null.
    pickerItemContainer.setOnClickListener(null);
    pickerItemContainer = null;
  }
}
