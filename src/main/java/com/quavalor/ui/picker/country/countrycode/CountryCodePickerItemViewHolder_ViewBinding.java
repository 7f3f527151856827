/*
 * Connects a country code picker row holder to its views. The constructor looks up the two text
 * views and the row container by id, throwing if any is missing or of the wrong type, and routes
 * clicks on the container to onItemClicked. unbind reverses this exactly once, clearing the
 * holder's view fields and removing the click listener.
 */
package com.quavalor.ui.picker.country.countrycode;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.R;

public class CountryCodePickerItemViewHolder_ViewBinding implements Unbinder {
  private CountryCodePickerItemViewHolder target;

  private View pickerItemContainerView;

  @UiThread
  public CountryCodePickerItemViewHolder_ViewBinding(
      final CountryCodePickerItemViewHolder target, View source) {
    this.target = target;

    target.countryName = Utils.findRequiredViewAsType(source, R.id.picker_list_item_maintext, "field 'countryName'", TextView.class);
    target.countryCode = Utils.findRequiredViewAsType(source, R.id.picker_list_item_code, "field 'countryCode'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.picker_item_container, "method 'onItemClicked'");
    pickerItemContainerView = view;
    // The debouncing listener drops a click that follows too quickly on an earlier one, so a rapid
    // double tap calls onItemClicked once.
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
    CountryCodePickerItemViewHolder target = this.target;
    // A null target marks a binding that was already cleared, so a second unbind throws rather
    // than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.countryName = null;
    target.countryCode = null;

    // The listener is removed so the container view no longer holds a reference back to the
    // holder.
    pickerItemContainerView.setOnClickListener(null);
    pickerItemContainerView = null;
  }
}
