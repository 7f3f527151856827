/*
 * Looks up six views by id under a root view and assigns them to the activity's @BindView fields,
 * and unbind clears those fields again. The one-argument constructor uses the window's decor view
 * as the root, so it must run after the activity's layout is set.
 */
package com.quavalor.elibrary.search.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.elibrary.R;

public class ELibraryCatalogueSearchActivity_ViewBinding implements Unbinder {
  private ELibraryCatalogueSearchActivity target;

  @UiThread
  public ELibraryCatalogueSearchActivity_ViewBinding(ELibraryCatalogueSearchActivity target) {
    // Uses the window's decor view as the search root, so every bound view must exist somewhere in
    // the current layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ELibraryCatalogueSearchActivity_ViewBinding(ELibraryCatalogueSearchActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the quoted field
    // name appears in the message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", AppCompatTextView.class);
    // Uses the untyped lookup because the field is declared as a plain View.
    target.elilbrarySearchContainer = Utils.findRequiredView(source, R.id.elibrary_search_container, "field 'elilbrarySearchContainer'");
    target.searchView = Utils.findRequiredViewAsType(source, R.id.elibrary_search_view, "field 'searchView'", SearchView.class);
    target.eLibraryCancelSearch = Utils.findRequiredViewAsType(source, R.id.cancel_search, "field 'eLibraryCancelSearch'", ImageView.class);
    target.searchRecycleView = Utils.findRequiredViewAsType(source, R.id.search_recyclerview, "field 'searchRecycleView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ELibraryCatalogueSearchActivity target = this.target;
    // Calling unbind a second time throws, because target was already cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any repeated call hit the check above.
    this.target = null;

    // Nulling each field drops the activity's references to its views after unbinding.
    target.toolbar = null;
    target.toolbarTitle = null;
    target.elilbrarySearchContainer = null;
    target.searchView = null;
    target.eLibraryCancelSearch = null;
    target.searchRecycleView = null;
  }
}
