/*
 * Looks up seven views in the activity's layout by id and assigns them to the matching activity
 * fields; unbind sets those fields back to null. The one-argument constructor uses the window's
 * decor view as the root for the lookups. Utils.findRequiredViewAsType throws if an id is missing
 * or the view has another type, and the message names the field through the description string.
 */
package com.quavalor.elibrary.filter.view;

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

import com.quavalor.elibrary.R;

public class ELibraryFilterSelectionActivity_ViewBinding implements Unbinder {
  private ELibraryFilterSelectionActivity target;

  @UiThread
  public ELibraryFilterSelectionActivity_ViewBinding(ELibraryFilterSelectionActivity target) {
    // The decor view covers the whole window content, so every id in the activity's layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ELibraryFilterSelectionActivity_ViewBinding(ELibraryFilterSelectionActivity target,
      View source) {
    this.target = target;

    target.filterRecyclerView = Utils.findRequiredViewAsType(source, R.id.filter_selection_recycler_view, "field 'filterRecyclerView'", RecyclerView.class);
    target.cancelFilterButton = Utils.findRequiredViewAsType(source, R.id.close_filter_image_view, "field 'cancelFilterButton'", ImageView.class);
    target.clearFilterSelection = Utils.findRequiredViewAsType(source, R.id.clear_text_view, "field 'clearFilterSelection'", AppCompatTextView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", AppCompatTextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.doneButton = Utils.findRequiredViewAsType(source, R.id.done_button, "field 'doneButton'", Button.class);
    target.eLibraryFilterSelectionLayout = Utils.findRequiredViewAsType(source, R.id.elibrary_filter_selection_layout, "field 'eLibraryFilterSelectionLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ELibraryFilterSelectionActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views after unbinding.
    target.filterRecyclerView = null;
    target.cancelFilterButton = null;
    target.clearFilterSelection = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.doneButton = null;
    target.eLibraryFilterSelectionLayout = null;
  }
}
