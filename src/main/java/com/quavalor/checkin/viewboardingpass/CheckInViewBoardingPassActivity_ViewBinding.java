/*
 * Binds four views from the activity's layout into its fields and clears them on unbind; there are
 * no click listeners here. The one-argument constructor searches the window's decor view, so it
 * must run after the activity's content view is set.
 */
package com.quavalor.checkin.viewboardingpass;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.R;
import com.quavalor.baseui.widgets.SqViewPager;

public class CheckInViewBoardingPassActivity_ViewBinding implements Unbinder {
  private CheckInViewBoardingPassActivity target;

  @UiThread
  public CheckInViewBoardingPassActivity_ViewBinding(CheckInViewBoardingPassActivity target) {
    // The decor view is the window's root, so ids anywhere in the content layout are reachable
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckInViewBoardingPassActivity_ViewBinding(CheckInViewBoardingPassActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.boarding_pass_view_pager, "field 'viewPager'", SqViewPager.class);
    target.lastUpdated = Utils.findRequiredViewAsType(source, R.id.view_boarding_pass_last_updated, "field 'lastUpdated'", TextView.class);
    // Looked up without a type check because the field is declared as a plain View.
    target.pageIndicator = Utils.findRequiredView(source, R.id.boarding_pass_view_pager_indicator, "field 'pageIndicator'");
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.view_boarding_pass_swipe_to_refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckInViewBoardingPassActivity target = this.target;
    // A second unbind throws rather than returning quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.lastUpdated = null;
    target.pageIndicator = null;
    target.swipeRefreshLayout = null;
  }
}
