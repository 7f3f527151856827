/*
 * Binds the search screen's toolbar, title, result list, search box, cancel icon and container to
 * fields on KrisWorldMediaSearchActivity by view id, and clears them again. Construction does all
 * the lookups at once; unbind undoes them and may run only once per binding.
 */
package com.quavalor.krisworld.medialist.view.common;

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

import com.quavalor.krisworld.R;

public class KrisWorldMediaSearchActivity_ViewBinding implements Unbinder {
  private KrisWorldMediaSearchActivity target;

  @UiThread
  public KrisWorldMediaSearchActivity_ViewBinding(KrisWorldMediaSearchActivity target) {
    // Uses the window's decor view as the root so any id in the activity's layout is found; the
    // content view must already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KrisWorldMediaSearchActivity_ViewBinding(KrisWorldMediaSearchActivity target,
      View source) {
    this.target = target;

    // Each required lookup fails with an exception naming the field if the id is absent or the
    // view has another type, so a layout change surfaces here rather than as a later null.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", AppCompatTextView.class);
    target.krisWorldSearchRecyclerview = Utils.findRequiredViewAsType(source, R.id.search_recyclerview, "field 'krisWorldSearchRecyclerview'", RecyclerView.class);
    target.krisWorldMediaSearch = Utils.findRequiredViewAsType(source, R.id.krisworldmedia_search, "field 'krisWorldMediaSearch'", SearchView.class);
    target.krisWorldCancelSearch = Utils.findRequiredViewAsType(source, R.id.cancel_search, "field 'krisWorldCancelSearch'", ImageView.class);
    // The container is bound as a plain View, so no type check applies to it.
    target.krisWorldMediaSearchContainer = Utils.findRequiredView(source, R.id.krisworldmedia_search_container, "field 'krisWorldMediaSearchContainer'");
  }

  @Override
  @CallSuper
  public void unbind() {
    KrisWorldMediaSearchActivity target = this.target;
    // A second unbind throws instead of passing silently, since target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.krisWorldSearchRecyclerview = null;
    target.krisWorldMediaSearch = null;
    target.krisWorldCancelSearch = null;
    target.krisWorldMediaSearchContainer = null;
  }
}
