/*
 * Looks up ten views in the fragment's inflated layout by resource id and stores them on the
 * fragment's fields, then clears those fields in unbind. The constructor must run on the UI thread
 * after the layout exists. unbind may be called only once per binding.
 */
package com.quavalor.elibrary.catalogue.view.allbook;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.elibrary.R;

public class ELibraryAllBooksFragment_ViewBinding implements Unbinder {
  private ELibraryAllBooksFragment target;

  @UiThread
  public ELibraryAllBooksFragment_ViewBinding(ELibraryAllBooksFragment target, View source) {
    this.target = target;

    // findRequiredView throws if the id is absent, and the quoted string names the field in that
    // error. The search container and the loading spinner are kept as plain View. All the other
    // views are cast to the given class, which fails if the layout uses a different widget type.
    target.eLibrarySearchContainer = Utils.findRequiredView(source, R.id.search_filter_container, "field 'eLibrarySearchContainer'");
    target.eLibrarySearchView = Utils.findRequiredViewAsType(source, R.id.elibrary_search_container, "field 'eLibrarySearchView'", LinearLayout.class);
    target.eLibrarySearchImage = Utils.findRequiredViewAsType(source, R.id.elibrary_search_imageview, "field 'eLibrarySearchImage'", ImageView.class);
    target.eLibrarySearchText = Utils.findRequiredViewAsType(source, R.id.elibrary_search_view, "field 'eLibrarySearchText'", AppCompatTextView.class);
    target.eLibraryFilterText = Utils.findRequiredViewAsType(source, R.id.elibrary_filter, "field 'eLibraryFilterText'", AppCompatTextView.class);
    target.eLibraryRecyclerView = Utils.findRequiredViewAsType(source, R.id.elibrary_list_recyclerview, "field 'eLibraryRecyclerView'", RecyclerView.class);
    target.noFilterResultsContainer = Utils.findRequiredViewAsType(source, R.id.no_filter_results_container, "field 'noFilterResultsContainer'", RelativeLayout.class);
    target.eLibraryLoadingSpinner = Utils.findRequiredView(source, R.id.loadingSpinner, "field 'eLibraryLoadingSpinner'");
    target.offlineScreenContainer = Utils.findRequiredViewAsType(source, R.id.offline_screen_container, "field 'offlineScreenContainer'", RelativeLayout.class);
    target.noContentScreenContainer = Utils.findRequiredViewAsType(source, R.id.nocontent_screen_container, "field 'noContentScreenContainer'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ELibraryAllBooksFragment target = this.target;
    // A second unbind throws here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping this binder's own reference first is what makes the check above catch repeated
    // calls.
    this.target = null;

    // Clearing every field lets the views be collected while the fragment object itself lives on.
    target.eLibrarySearchContainer = null;
    target.eLibrarySearchView = null;
    target.eLibrarySearchImage = null;
    target.eLibrarySearchText = null;
    target.eLibraryFilterText = null;
    target.eLibraryRecyclerView = null;
    target.noFilterResultsContainer = null;
    target.eLibraryLoadingSpinner = null;
    target.offlineScreenContainer = null;
    target.noContentScreenContainer = null;
  }
}
