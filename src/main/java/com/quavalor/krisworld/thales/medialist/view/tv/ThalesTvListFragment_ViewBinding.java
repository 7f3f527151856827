/*
 * Connects the fragment's five view fields to views found in an inflated layout, and disconnects
 * them again. The constructor looks up each view by id, and unbind sets every field back to null
 * and forgets the fragment.
 */
package com.quavalor.krisworld.thales.medialist.view.tv;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.krisworld.thales.R;

public class ThalesTvListFragment_ViewBinding implements Unbinder {
  private ThalesTvListFragment target;

  @UiThread
  public ThalesTvListFragment_ViewBinding(ThalesTvListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field if the id is absent
    // from source or the view has a different type, so the layout must contain all five views.
    target.tvListRecylerView = Utils.findRequiredViewAsType(source, R.id.thales_tv_list_recyclerview, "field 'tvListRecylerView'", RecyclerView.class);
    target.tvListFilter = Utils.findRequiredViewAsType(source, R.id.thales_tv_list_filter, "field 'tvListFilter'", TextView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.thales_tv_search, "field 'tvSearch'", TextView.class);
    target.tvSearchImageView = Utils.findRequiredViewAsType(source, R.id.thales_tv_search_imageview, "field 'tvSearchImageView'", ImageView.class);
    target.loadingSpinner = Utils.findRequiredViewAsType(source, R.id.thales_tv_loadingSpinner, "field 'loadingSpinner'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThalesTvListFragment target = this.target;
    // A second unbind call fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvListRecylerView = null;
    target.tvListFilter = null;
    target.tvSearch = null;
    target.tvSearchImageView = null;
    target.loadingSpinner = null;
  }
}
