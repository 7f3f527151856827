/*
 * Binds a SubmitViewHolder to its row. A single lookup of the submit button both fills the proceed
 * field and gets a debouncing listener that calls onClick, and unbind clears the field and the
 * listener.
 */
package com.quavalor.booking.passengerdetails.list.submit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.R;

public class SubmitViewHolder_ViewBinding implements Unbinder {
  private SubmitViewHolder target;

  private View submitButtonView;

  @UiThread
  public SubmitViewHolder_ViewBinding(final SubmitViewHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.passengerdetailssummary_submit_button, "field 'proceed' and method 'onClick'");
    // castView throws if the view found under this id is not a Button, so changing the widget type
    // in the layout fails when the row is bound rather than later when proceed is used.
    target.proceed = Utils.castView(view, R.id.passengerdetailssummary_submit_button, "field 'proceed'", Button.class);
    submitButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SubmitViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.proceed = null;

    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
  }
}
