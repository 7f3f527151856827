/*
 * ButterKnife binding that looks up the holder's text view and row container in the item view. It
 * routes container clicks through a debouncing listener to onItemClicked. unbind undoes both
 * steps.
 */
package com.quavalor.translator.assistant.picker;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.translator.R;

public class LanguagePickerItemViewHolder_ViewBinding implements Unbinder {
  private LanguagePickerItemViewHolder target;

  private View itemContainerView;

  @UiThread
  public LanguagePickerItemViewHolder_ViewBinding(final LanguagePickerItemViewHolder target,
      View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is absent from the inflated layout, and its message
    // names the field or method that needed the view.
    target.countryName = Utils.findRequiredViewAsType(source, R.id.picker_list_item_maintext, "field 'countryName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.picker_item_container, "method 'onItemClicked'");
    itemContainerView = view;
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
    LanguagePickerItemViewHolder target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.countryName = null;

    // The anonymous listener captures target, so removing it lets go of the holder.
    itemContainerView.setOnClickListener(null);
    itemContainerView = null;
  }
}
