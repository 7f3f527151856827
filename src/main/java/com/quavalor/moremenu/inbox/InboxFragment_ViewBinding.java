/*
 * Binds InboxFragment's view pager and tab layout from a layout root and clears them again on
 * unbind. findRequiredViewAsType throws if an id is missing or its view has another type, so
 * binding fails at once instead of leaving a null field.
 */
package com.quavalor.moremenu.inbox;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.R;

public class InboxFragment_ViewBinding implements Unbinder {
  private InboxFragment target;

  @UiThread
  public InboxFragment_ViewBinding(InboxFragment target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.inbox_view_pager, "field 'viewPager'", ViewPager.class);
    target.tabView = Utils.findRequiredViewAsType(source, R.id.inbox_tab_view, "field 'tabView'", InboxSqTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InboxFragment target = this.target;
    // Because the first unbind set target to null, a second unbind throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabView = null;
  }
}
