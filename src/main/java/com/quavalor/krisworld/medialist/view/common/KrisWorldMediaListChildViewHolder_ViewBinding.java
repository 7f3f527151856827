/*
 * Finds each of the card holder's views by id in the given item view and stores it in the matching
 * holder field, casting where the field has a specific type; unbind clears all of them.
 * Utils.findRequiredView throws IllegalStateException naming the field when an id is missing.
 * Every card layout inflated for this holder must therefore contain all twelve ids, including the
 * see-all views.
 */
package com.quavalor.krisworld.medialist.view.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.krisworld.R;

public class KrisWorldMediaListChildViewHolder_ViewBinding implements Unbinder {
  private KrisWorldMediaListChildViewHolder target;

  @UiThread
  public KrisWorldMediaListChildViewHolder_ViewBinding(KrisWorldMediaListChildViewHolder target,
      View source) {
    this.target = target;

    // The two containers are stored as plain Views, so no cast is checked for them.
    target.mediaCardViewContainer = Utils.findRequiredView(source, R.id.krisworld_media_category_container, "field 'mediaCardViewContainer'");
    target.seeAllCardContainer = Utils.findRequiredView(source, R.id.seeAll_cardView, "field 'seeAllCardContainer'");
    // findRequiredViewAsType also throws if the found view is not of the given class.
    target.movieTitle = Utils.findRequiredViewAsType(source, R.id.krisworldmedia_title, "field 'movieTitle'", AppCompatTextView.class);
    target.movieImageview = Utils.findRequiredViewAsType(source, R.id.krisworldmedia_imageview, "field 'movieImageview'", ImageView.class);
    target.topGradient = Utils.findRequiredViewAsType(source, R.id.gradient_top_imageview, "field 'topGradient'", ImageView.class);
    target.bottomGradient = Utils.findRequiredViewAsType(source, R.id.gradient_bottom_image_view, "field 'bottomGradient'", ImageView.class);
    target.addFavourite = Utils.findRequiredViewAsType(source, R.id.favourite_icon_imageview, "field 'addFavourite'", ImageView.class);
    target.krisworldMediaNextMonth = Utils.findRequiredViewAsType(source, R.id.krisworldmedia_nextmonth, "field 'krisworldMediaNextMonth'", AppCompatTextView.class);
    target.krisworldMediaImagePlaceholder = Utils.findRequiredViewAsType(source, R.id.krisworldmedia_imageview_placeholder, "field 'krisworldMediaImagePlaceholder'", ImageView.class);
    target.seeallTitle = Utils.findRequiredViewAsType(source, R.id.seeall_title, "field 'seeallTitle'", AppCompatTextView.class);
    target.seeAllIcon = Utils.findRequiredViewAsType(source, R.id.see_all_icon, "field 'seeAllIcon'", ImageView.class);
    target.mediaProgressbar = Utils.findRequiredViewAsType(source, R.id.media_progressbar, "field 'mediaProgressbar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KrisWorldMediaListChildViewHolder target = this.target;
    // Unbinding twice throws instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the holder's references to its views; the holder's context and
    // item fields are left alone.
    target.mediaCardViewContainer = null;
    target.seeAllCardContainer = null;
    target.movieTitle = null;
    target.movieImageview = null;
    target.topGradient = null;
    target.bottomGradient = null;
    target.addFavourite = null;
    target.krisworldMediaNextMonth = null;
    target.krisworldMediaImagePlaceholder = null;
    target.seeallTitle = null;
    target.seeAllIcon = null;
    target.mediaProgressbar = null;
  }
}
