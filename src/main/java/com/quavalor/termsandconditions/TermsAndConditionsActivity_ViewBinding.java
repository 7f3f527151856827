/*
 * Binds the three clickable views of the terms layout to the activity's click methods, each
 * through a debouncing listener, and removes those listeners on unbind. The fields hold the bound
 * views so that unbind can reach them. After unbind, every field is null.
 */
package com.quavalor.termsandconditions;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.R;

public class TermsAndConditionsActivity_ViewBinding implements Unbinder {
  private TermsAndConditionsActivity target;

  private View view7f0a07e7;

  private View view7f0a07e8;

  private View view7f0a07eb;

  @UiThread
  public TermsAndConditionsActivity_ViewBinding(TermsAndConditionsActivity target) {
    // Uses the window's decor view as the root, so the ids are searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TermsAndConditionsActivity_ViewBinding(final TermsAndConditionsActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and its message names the
    // bound method.
    view = Utils.findRequiredView(source, R.id.termsandconditions_accept_button, "method 'onAcceptButtonClicked'");
    view7f0a07e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAcceptButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.termsandconditions_privacy_policy, "method 'onPrivacyPolicyClicked'");
    view7f0a07e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPrivacyPolicyClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.termsandconditions_terms_and_conditions, "method 'onTermsAndConditionsClicked'");
    view7f0a07eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTermsAndConditionsClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener drops the reference from the view back to the target activity.
    view7f0a07e7.setOnClickListener(null);
    view7f0a07e7 = null;
    view7f0a07e8.setOnClickListener(null);
    view7f0a07e8 = null;
    view7f0a07eb.setOnClickListener(null);
    view7f0a07eb = null;
  }
}
