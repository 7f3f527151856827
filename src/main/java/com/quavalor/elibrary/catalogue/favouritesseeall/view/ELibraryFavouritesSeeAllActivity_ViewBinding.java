/*
 * Binds the favourites screen's toolbar and recycler view fields to views found by id, and clears
 * them again on unbind. Binding happens once in the constructor; unbind may be called only once
 * after it.
 */
package com.quavalor.elibrary.catalogue.favouritesseeall.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.elibrary.R;

public class ELibraryFavouritesSeeAllActivity_ViewBinding implements Unbinder {
    private ELibraryFavouritesSeeAllActivity target;

    @UiThread
    public ELibraryFavouritesSeeAllActivity_ViewBinding(ELibraryFavouritesSeeAllActivity target) {
        // With no source given, views are searched under the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ELibraryFavouritesSeeAllActivity_ViewBinding(ELibraryFavouritesSeeAllActivity target, View source) {
        this.target = target;

        // Throws if the id is missing or the view has another type; the quoted field name appears
        // in that error.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.favouritesListRecyclerView = Utils.findRequiredViewAsType(source, R.id.favourites_see_all_recycler_view, "field 'favouritesListRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ELibraryFavouritesSeeAllActivity target = this.target;
        // A second unbind throws instead of clearing silently, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.favouritesListRecyclerView = null;
    }
}
