/*
 * Looks up the filter activity's filter layout, toolbar title and toolbar in a view tree and
 * stores them in the activity's fields, then clears those fields again on unbind. Either
 * constructor must run on the UI thread after the activity's content view is set, so that the ids
 * can be found.
 */
package com.quavalor.krisworld.medialist.view.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.krisworld.R;

public class KrisWorldMediaFilterActivity_ViewBinding implements Unbinder {
  private KrisWorldMediaFilterActivity target;

  @UiThread
  public KrisWorldMediaFilterActivity_ViewBinding(KrisWorldMediaFilterActivity target) {
    // Searches the window's decor view, so the activity's whole layout is covered.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KrisWorldMediaFilterActivity_ViewBinding(KrisWorldMediaFilterActivity target,
      View source) {
    this.target = target;

    target.krisWorldFilterLayout = Utils.findRequiredView(source, R.id.krisworld_filter_layout, "field 'krisWorldFilterLayout'");
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", AppCompatTextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KrisWorldMediaFilterActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.krisWorldFilterLayout = null;
    target.toolbarTitle = null;
    target.toolbar = null;
  }
}
