/*
 * Looks up the label, checkbox and container of one filter row inside the given row view and
 * assigns them to the view holder; unbind sets them back to null. Each lookup throws if the id is
 * missing or the view has another type.
 */
package com.quavalor.elibrary.filter.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.elibrary.R;

public class ELibraryFilterSelectionViewHolder_ViewBinding implements Unbinder {
  private ELibraryFilterSelectionViewHolder target;

  @UiThread
  public ELibraryFilterSelectionViewHolder_ViewBinding(ELibraryFilterSelectionViewHolder target,
      View source) {
    this.target = target;

    target.filterTextView = Utils.findRequiredViewAsType(source, R.id.label_text_view, "field 'filterTextView'", AppCompatTextView.class);
    target.filterCheckBox = Utils.findRequiredViewAsType(source, R.id.filter_checkbox, "field 'filterCheckBox'", CheckBox.class);
    target.filterRowContainer = Utils.findRequiredViewAsType(source, R.id.filter_row_container, "field 'filterRowContainer'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ELibraryFilterSelectionViewHolder target = this.target;
    // A second unbind throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.filterTextView = null;
    target.filterCheckBox = null;
    target.filterRowContainer = null;
  }
}
