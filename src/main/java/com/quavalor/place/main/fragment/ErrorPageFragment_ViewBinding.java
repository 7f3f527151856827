/*
 * Butter Knife binding for ErrorPageFragment: the constructor finds the des TextView and the
 * go_fare_deals view in the inflated layout and routes clicks on the latter to goToFareDeal, and
 * unbind undoes both.
 */
package com.quavalor.place.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.R;

public class ErrorPageFragment_ViewBinding implements Unbinder {
  private ErrorPageFragment target;

  /**
   * Kept so unbind can detach the click listener from the same view.
   */
  private View view7f0a03c1;

  @UiThread
  public ErrorPageFragment_ViewBinding(final ErrorPageFragment target, View source) {
    this.target = target;

    View view;
    target.destinationView = Utils.findRequiredViewAsType(source, R.id.des, "field 'destinationView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.go_fare_deals, "method 'goToFareDeal'");
    view7f0a03c1 = view;
    // The debouncing listener ignores clicks that arrive before the main thread has processed the
    // previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToFareDeal();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    ErrorPageFragment target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.destinationView = null;

    view7f0a03c1.setOnClickListener(null);
    view7f0a03c1 = null;
  }
}
