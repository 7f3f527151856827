/*
 * Links the four view fields of ThalesMediaListCatalogViewHolder to views in the item layout by
 * id, and nulls them on unbind. The holder's fields are filled as soon as its constructor calls
 * ButterKnife.bind.
 */
package com.quavalor.krisworld.thales.medialist.view.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.krisworld.thales.R;

public class ThalesMediaListCatalogViewHolder_ViewBinding implements Unbinder {
  private ThalesMediaListCatalogViewHolder target;

  @UiThread
  public ThalesMediaListCatalogViewHolder_ViewBinding(ThalesMediaListCatalogViewHolder target,
      View source) {
    this.target = target;

    // Lookups throw if an id is missing from the layout or names a view of another class. The
    // holder constructor relies on catelogueContainer being set here before it reads the
    // container's layout params.
    target.catalogueRecyclerView = Utils.findRequiredViewAsType(source, R.id.thales_media_tab_catalogue_recyclerview, "field 'catalogueRecyclerView'", RecyclerView.class);
    target.catelogueCategoryTitle = Utils.findRequiredViewAsType(source, R.id.thales_media_tab_catelogue_category_title, "field 'catelogueCategoryTitle'", TextView.class);
    target.catalogueSeeAll = Utils.findRequiredViewAsType(source, R.id.thales_media_tab_catelogue_see_all, "field 'catalogueSeeAll'", TextView.class);
    target.catelogueContainer = Utils.findRequiredViewAsType(source, R.id.thales_media_tab_catelogue_container, "field 'catelogueContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThalesMediaListCatalogViewHolder target = this.target;
    // Unbinding twice throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.catalogueRecyclerView = null;
    target.catelogueCategoryTitle = null;
    target.catalogueSeeAll = null;
    target.catelogueContainer = null;
  }
}
