/*
 * Looks up five views of MediaTabsFragment by id as soon as the binding is built: the title,
 * toolbar, tab bar, pager and offline container. unbind nulls the same five fields. The binding
 * keeps its target only until unbind, so it can be released once, and a second unbind throws.
 */
package com.quavalor.krisworld.common.baseui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.krisworld.R;

/**
 * Butterknife binder that looks up the views by id and clears them again on unbind.
 */
public class MediaTabsFragment_ViewBinding implements Unbinder {
  private MediaTabsFragment target;

  @UiThread
  public MediaTabsFragment_ViewBinding(MediaTabsFragment target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing from the layout or the view has another type,
    // rather than leaving a null field.
    target.title = Utils.findRequiredViewAsType(source, R.id.appbar_title, "field 'title'", AppCompatTextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.contentTabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'contentTabs'", TabLayout.class);
    target.contentsViewPager = Utils.findRequiredViewAsType(source, R.id.container, "field 'contentsViewPager'", ViewPager.class);
    target.offlineScreenContainer = Utils.findRequiredViewAsType(source, R.id.offline_screen_container, "field 'offlineScreenContainer'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MediaTabsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a repeat call hits the check above.
    this.target = null;

    target.title = null;
    target.toolbar = null;
    target.contentTabs = null;
    target.contentsViewPager = null;
    target.offlineScreenContainer = null;
  }
}
