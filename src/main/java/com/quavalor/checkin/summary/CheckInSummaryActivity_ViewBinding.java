/*
 * Butter Knife binding for CheckInSummaryActivity. It looks up the view pager and tab layout by id
 * in the activity's decor view and assigns them to the @BindView fields, and unbind clears them
 * again. findRequiredViewAsType throws if a view is missing or has the wrong type.
 */
package com.quavalor.checkin.summary;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.R;

public class CheckInSummaryActivity_ViewBinding implements Unbinder {
  private CheckInSummaryActivity target;

  @UiThread
  public CheckInSummaryActivity_ViewBinding(CheckInSummaryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckInSummaryActivity_ViewBinding(CheckInSummaryActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.checkin_summary_view_pager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.checkin_summary_tab_view, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckInSummaryActivity target = this.target;
    // A binding can be cleared only once; a second unbind throws because target was already set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
  }
}
