/*
 * Connects the four view fields of ElibraryTabsFragment to views found by id in the inflated
 * layout, and clears those fields again on unbind.
 */
package com.quavalor.elibrary.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.elibrary.R;

public class ElibraryTabsFragment_ViewBinding implements Unbinder {
  private ElibraryTabsFragment target;

  @UiThread
  public ElibraryTabsFragment_ViewBinding(ElibraryTabsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view is missing or has another type, and the quoted field
    // name appears in that error.
    target.contentTabs = Utils.findRequiredViewAsType(source, R.id.elibrary_content_tablayout, "field 'contentTabs'", TabLayout.class);
    target.contentsViewPager = Utils.findRequiredViewAsType(source, R.id.contents_view_pager, "field 'contentsViewPager'", ViewPager.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ElibraryTabsFragment target = this.target;
    // A second unbind throws, because the first unbind cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the destroyed view hierarchy be collected while the fragment itself
    // stays alive.
    target.contentTabs = null;
    target.contentsViewPager = null;
    target.toolbar = null;
    target.title = null;
  }
}
