/*
 * Binds the fragment's add-items button, no-items container and tile view from the inflated layout
 * by id, and clears them on unbind.
 */
package com.quavalor.elibrary.catalogue.view.favourites.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.elibrary.R;

public class ELibraryFavouritesFragment_ViewBinding implements Unbinder {
  private ELibraryFavouritesFragment target;

  @UiThread
  public ELibraryFavouritesFragment_ViewBinding(ELibraryFavouritesFragment target, View source) {
    this.target = target;

    target.eLibraryAddItemsButton = Utils.findRequiredViewAsType(source, R.id.additems_button, "field 'eLibraryAddItemsButton'", Button.class);
    // The container is taken as a plain View; the button and the tile view are checked against
    // their classes.
    target.eLibraryNoItemContainer = Utils.findRequiredView(source, R.id.elibrary_noitem_container, "field 'eLibraryNoItemContainer'");
    target.elibraryFavouritesTileView = Utils.findRequiredViewAsType(source, R.id.elibrary_container_mediaview, "field 'elibraryFavouritesTileView'", ElibraryFavouritesTileView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ELibraryFavouritesFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.eLibraryAddItemsButton = null;
    target.eLibraryNoItemContainer = null;
    target.elibraryFavouritesTileView = null;
  }
}
