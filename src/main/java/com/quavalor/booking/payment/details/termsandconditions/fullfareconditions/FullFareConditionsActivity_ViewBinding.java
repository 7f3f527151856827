/*
 * Binds the activity's ViewPager and TabLayout fields to views by resource id using ButterKnife.
 * unbind then clears them so the activity no longer holds its views.
 */
package com.quavalor.booking.payment.details.termsandconditions.fullfareconditions;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.R;

public class FullFareConditionsActivity_ViewBinding implements Unbinder {
  private FullFareConditionsActivity target;

  @UiThread
  public FullFareConditionsActivity_ViewBinding(FullFareConditionsActivity target) {
    // The window's decor view is used as the search root so both ids are looked up across the
    // whole activity layout. The layout must already be set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FullFareConditionsActivity_ViewBinding(FullFareConditionsActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the requested type.
    // The message names the field that failed.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.fullfare_condition_view_pager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.fullfare_condition_tab_view, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FullFareConditionsActivity target = this.target;
    // Unbinding twice throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
  }
}
