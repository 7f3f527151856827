/*
 * Attaches a debounced click listener to the proceed button inside the item view, and that
 * listener calls the holder's onClick. The holder has no bound fields, so the button view is the
 * only thing kept, and unbind uses it to detach the listener.
 */
package com.quavalor.checkin.summary.notcheckedin.list.proceed;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.R;

public class CheckInProceedViewHolder_ViewBinding implements Unbinder {
  private CheckInProceedViewHolder target;

  private View proceedView;

  @UiThread
  public CheckInProceedViewHolder_ViewBinding(final CheckInProceedViewHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.checkin_proceed_to_check_in, "method 'onClick'");
    proceedView = view;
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
    // No holder field is cleared because the holder has none. A second unbind throws.
    if(target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listener drops its captured reference to the holder.
    proceedView.setOnClickListener(null);
    proceedView = null;
  }
}
