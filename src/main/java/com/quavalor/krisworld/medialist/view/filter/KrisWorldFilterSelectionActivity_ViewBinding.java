/*
 * Looks up the filter selection screen's views by resource id, stores them in the activity's
 * fields, and clears them on unbind. The one-argument constructor searches the window's decor
 * view, so it must run after the activity's layout is set; the two-argument form lets a caller
 * supply another root. Every lookup is required: Utils.findRequiredViewAsType throws if an id is
 * missing or the view has a different type, and the exception names the field.
 */
package com.quavalor.krisworld.medialist.view.filter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.krisworld.R;

public class KrisWorldFilterSelectionActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between binding and unbind; null marks the bindings as already cleared.
   */
  private KrisWorldFilterSelectionActivity target;

  @UiThread
  public KrisWorldFilterSelectionActivity_ViewBinding(KrisWorldFilterSelectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KrisWorldFilterSelectionActivity_ViewBinding(KrisWorldFilterSelectionActivity target,
      View source) {
    this.target = target;

    target.krisWorldApplyButton = Utils.findRequiredViewAsType(source, R.id.apply_button, "field 'krisWorldApplyButton'", Button.class);
    target.krisworldFilterSelectionLayout = Utils.findRequiredViewAsType(source, R.id.krisworld_filter_selection_layout, "field 'krisworldFilterSelectionLayout'", RelativeLayout.class);
    target.filterRecyclerView = Utils.findRequiredViewAsType(source, R.id.krisworldfilter_list_recyclerview, "field 'filterRecyclerView'", RecyclerView.class);
    target.krisWorldCancelFilterButton = Utils.findRequiredViewAsType(source, R.id.close_filter_selection, "field 'krisWorldCancelFilterButton'", ImageView.class);
    target.krisWorldClearFilterSelection = Utils.findRequiredViewAsType(source, R.id.clear_filter_selection, "field 'krisWorldClearFilterSelection'", AppCompatTextView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", AppCompatTextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KrisWorldFilterSelectionActivity target = this.target;
    // unbind works only once. target is nulled before the fields are cleared, so a second call
    // finds null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.krisWorldApplyButton = null;
    target.krisworldFilterSelectionLayout = null;
    target.filterRecyclerView = null;
    target.krisWorldCancelFilterButton = null;
    target.krisWorldClearFilterSelection = null;
    target.toolbarTitle = null;
    target.toolbar = null;
  }
}
