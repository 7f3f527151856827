/*
 * ButterKnife-style binding for PrivacyPolicyActivity. The constructor sets the activity's
 * privacyPolicyMoreDetails field from the layout, and unbind clears that field so the activity no
 * longer holds the view.
 */
package com.quavalor.privacypolicy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.quavalor.R;

/**
 * Binds the views of PrivacyPolicyActivity (generated-style ButterKnife binding).
 */
public class PrivacyPolicyActivity_ViewBinding implements Unbinder {
  private PrivacyPolicyActivity target;

  @UiThread
  public PrivacyPolicyActivity_ViewBinding(PrivacyPolicyActivity target) {
    // For an activity, the search root is the window's decor view, so the content view must be set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrivacyPolicyActivity_ViewBinding(final PrivacyPolicyActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or if the view is not a TextView.
    target.privacyPolicyMoreDetails = Utils.findRequiredViewAsType(source, R.id.privacy_policy_header_more_details, "field 'privacyPolicyMoreDetails'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivacyPolicyActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.privacyPolicyMoreDetails = null;
  }
}
