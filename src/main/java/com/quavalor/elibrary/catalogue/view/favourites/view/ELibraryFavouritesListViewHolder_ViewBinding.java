/*
 * Binds the category heading text view and the nested item list from the row layout by id, and
 * clears both on unbind.
 */
package com.quavalor.elibrary.catalogue.view.favourites.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.elibrary.R;

public class ELibraryFavouritesListViewHolder_ViewBinding implements Unbinder {
  private ELibraryFavouritesListViewHolder target;

  @UiThread
  public ELibraryFavouritesListViewHolder_ViewBinding(ELibraryFavouritesListViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if its id is absent or the view is of
    // another type.
    target.categoryName = Utils.findRequiredViewAsType(source, R.id.fav_category_name, "field 'categoryName'", AppCompatTextView.class);
    target.favouritesListView = Utils.findRequiredViewAsType(source, R.id.fav_list, "field 'favouritesListView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ELibraryFavouritesListViewHolder target = this.target;
    // Guards against a second unbind, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.categoryName = null;
    target.favouritesListView = null;
  }
}
