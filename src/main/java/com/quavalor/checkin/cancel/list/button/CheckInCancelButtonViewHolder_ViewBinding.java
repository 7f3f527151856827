/*
 * Connects a CheckInCancelButtonViewHolder to its layout: the constructor finds the required
 * button, stores it in the holder's field and routes its clicks to onClick, and unbind undoes both
 * so the holder and view can be released.
 */
package com.quavalor.checkin.cancel.list.button;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.R;

public class CheckInCancelButtonViewHolder_ViewBinding implements Unbinder {
  private CheckInCancelButtonViewHolder target;

  private View view7f0a00ea;

  @UiThread
  public CheckInCancelButtonViewHolder_ViewBinding(final CheckInCancelButtonViewHolder target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.checkin_cancel_check_in, "field 'button' and method 'onClick'");
    target.button = Utils.castView(view, R.id.checkin_cancel_check_in, "field 'button'", Button.class);
    view7f0a00ea = view;
    // DebouncingOnClickListener ignores a click that arrives right after another, so a fast double
    // tap reaches onClick once.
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
    CheckInCancelButtonViewHolder target = this.target;
    // A second unbind call fails here rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.button = null;

    view7f0a00ea.setOnClickListener(null);
    view7f0a00ea = null;
  }
}
