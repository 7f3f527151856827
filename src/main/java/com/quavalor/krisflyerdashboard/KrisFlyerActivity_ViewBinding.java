/*
 * Looks up the activity's view pager and tab layout by id, stores them on the activity, and clears
 * both on unbind. Butterknife's findRequiredViewAsType throws if a view is missing or has another
 * type, and the message names the field.
 */
package com.quavalor.krisflyerdashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class KrisFlyerActivity_ViewBinding implements Unbinder {
  private KrisFlyerActivity target;

  @UiThread
  public KrisFlyerActivity_ViewBinding(KrisFlyerActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KrisFlyerActivity_ViewBinding(KrisFlyerActivity target, View source) {
    this.target = target;

    // Both lookups run in the constructor; if the first throws, contentTabs is never assigned.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.krisflyer_view_pager, "field 'viewPager'", ViewPager.class);
    target.contentTabs = Utils.findRequiredViewAsType(source, R.id.krisflyer_tab_view, "field 'contentTabs'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KrisFlyerActivity target = this.target;
    // A second unbind throws rather than passing silently, because target was set to null by the
    // first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.contentTabs = null;
  }
}
