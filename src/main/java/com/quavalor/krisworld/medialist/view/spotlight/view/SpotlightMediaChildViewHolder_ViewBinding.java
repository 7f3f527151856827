/*
 * Looks up each annotated view of a SpotlightMediaChildViewHolder inside the card's root view,
 * assigns it to the matching field, and clears those fields on unbind. The constructor has to run
 * before the holder touches any of its views, and unbind succeeds only once per instance.
 */
package com.quavalor.krisworld.medialist.view.spotlight.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.krisworld.R;

public class SpotlightMediaChildViewHolder_ViewBinding implements Unbinder {
  private SpotlightMediaChildViewHolder target;

  @UiThread
  public SpotlightMediaChildViewHolder_ViewBinding(SpotlightMediaChildViewHolder target, View source) {
    this.target = target;

    // findRequiredView throws when the id is absent from source, and the quoted field name goes
    // into that error; the AsType variants below also cast the view to the given class.
    target.mediaCardViewContainer = Utils.findRequiredView(source, R.id.krisworld_media_category_container, "field 'mediaCardViewContainer'");
    target.mediaRootContainer = Utils.findRequiredView(source, R.id.media_root_container, "field 'mediaRootContainer'");
    target.mediaTitle = Utils.findRequiredViewAsType(source, R.id.krisworldmedia_title, "field 'mediaTitle'", AppCompatTextView.class);
    target.mediaImageview = Utils.findRequiredViewAsType(source, R.id.krisworldmedia_imageview, "field 'mediaImageview'", ImageView.class);
    target.addFavourite = Utils.findRequiredViewAsType(source, R.id.favourite_icon_imageview, "field 'addFavourite'", ImageView.class);
    target.krisworldMediaNextMonth = Utils.findRequiredViewAsType(source, R.id.krisworldmedia_nextmonth, "field 'krisworldMediaNextMonth'", AppCompatTextView.class);
    target.mediaProgressbar = Utils.findRequiredViewAsType(source, R.id.media_progressbar, "field 'mediaProgressbar'", ProgressBar.class);
    target.gradientTopImageview = Utils.findRequiredViewAsType(source, R.id.gradient_top_imageview, "field 'gradientTopImageview'", ImageView.class);
    target.gradientBottomImageview = Utils.findRequiredViewAsType(source, R.id.gradient_bottom_image_view, "field 'gradientBottomImageview'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpotlightMediaChildViewHolder target = this.target;
    // Clearing target first makes a second unbind fail here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the card's views.
    target.mediaCardViewContainer = null;
    target.mediaRootContainer = null;
    target.mediaTitle = null;
    target.mediaImageview = null;
    target.addFavourite = null;
    target.krisworldMediaNextMonth = null;
    target.mediaProgressbar = null;
    target.gradientTopImageview = null;
    target.gradientBottomImageview = null;
  }
}
