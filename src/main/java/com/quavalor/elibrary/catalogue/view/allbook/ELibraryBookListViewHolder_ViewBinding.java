/*
 * Wires the category row holder's three view fields to views found by resource id and nulls them
 * on unbind. Missing or mistyped views make construction throw, naming the field.
 */
package com.quavalor.elibrary.catalogue.view.allbook;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.elibrary.R;

public class ELibraryBookListViewHolder_ViewBinding implements Unbinder {
  private ELibraryBookListViewHolder target;

  @UiThread
  public ELibraryBookListViewHolder_ViewBinding(ELibraryBookListViewHolder target, View source) {
    this.target = target;

    target.mediaCategory = Utils.findRequiredViewAsType(source, R.id.elibrary_categoryname, "field 'mediaCategory'", AppCompatTextView.class);
    target.mediaContentChildRecyclerView = Utils.findRequiredViewAsType(source, R.id.elibrary_child_recyclerview, "field 'mediaContentChildRecyclerView'", RecyclerView.class);
    target.seeAll = Utils.findRequiredViewAsType(source, R.id.see_all, "field 'seeAll'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ELibraryBookListViewHolder target = this.target;
    // Clearing the target first makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mediaCategory = null;
    target.mediaContentChildRecyclerView = null;
    target.seeAll = null;
  }
}
