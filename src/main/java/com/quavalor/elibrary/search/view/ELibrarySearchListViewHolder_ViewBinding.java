/*
 * Links ELibrarySearchListViewHolder's searchListTextView field to the row's view with id
 * search_list_text_view, and clears that link on unbind.
 */
package com.quavalor.elibrary.search.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.elibrary.R;

public class ELibrarySearchListViewHolder_ViewBinding implements Unbinder {
  private ELibrarySearchListViewHolder target;

  @UiThread
  public ELibrarySearchListViewHolder_ViewBinding(ELibrarySearchListViewHolder target,
      View source) {
    this.target = target;

    // This throws if the view is absent from the row or is not an AppCompatTextView, so a
    // mismatched layout fails when the holder is created.
    target.searchListTextView = Utils.findRequiredViewAsType(source, R.id.search_list_text_view, "field 'searchListTextView'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ELibrarySearchListViewHolder target = this.target;
    // unbind works only once; because target is nulled below, a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchListTextView = null;
  }
}
