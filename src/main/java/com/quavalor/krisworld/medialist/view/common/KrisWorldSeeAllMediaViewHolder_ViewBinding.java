/*
 * Looks up a see-all row's views inside that row's item view and stores them in the holder's
 * non-private fields, then clears them again on unbind. The holder's ButterKnife.bind call passes
 * its itemView as the source.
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

public class KrisWorldSeeAllMediaViewHolder_ViewBinding implements Unbinder {
  private KrisWorldSeeAllMediaViewHolder target;

  @UiThread
  public KrisWorldSeeAllMediaViewHolder_ViewBinding(KrisWorldSeeAllMediaViewHolder target, View source) {
    this.target = target;

    // A missing id, or a view of another class, makes the lookup throw with the quoted field name
    // in its message; the card is kept as a plain View, so any view class fits there.
    target.krisworldMediaSeeAllCardView = Utils.findRequiredView(source, R.id.krisworldmovie_seeall_cardView, "field 'krisworldMediaSeeAllCardView'");
    target.seeAllMediaImageView = Utils.findRequiredViewAsType(source, R.id.see_all_media_imageview, "field 'seeAllMediaImageView'", ImageView.class);
    target.seeAllMediaTitle = Utils.findRequiredViewAsType(source, R.id.see_all_media_title, "field 'seeAllMediaTitle'", AppCompatTextView.class);
    target.seeAllGradientTop = Utils.findRequiredViewAsType(source, R.id.see_all_gradient_top, "field 'seeAllGradientTop'", ImageView.class);
    target.seeAllGradientBottom = Utils.findRequiredViewAsType(source, R.id.see_all_gradient_bottom, "field 'seeAllGradientBottom'", ImageView.class);
    target.seeAllNextMonth = Utils.findRequiredViewAsType(source, R.id.seeall_nextmonth, "field 'seeAllNextMonth'", AppCompatTextView.class);
    target.favouriteIcon = Utils.findRequiredViewAsType(source, R.id.krisworldmedia_favouriteicon_imageview, "field 'favouriteIcon'", ImageView.class);
    target.seeAllMediaImageViewPlaceHolder = Utils.findRequiredViewAsType(source, R.id.see_all_media_imageview_placeholder, "field 'seeAllMediaImageViewPlaceHolder'", ImageView.class);
    target.mediaProgressbar = Utils.findRequiredViewAsType(source, R.id.media_progressbar, "field 'mediaProgressbar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KrisWorldSeeAllMediaViewHolder target = this.target;
    // Throws on a second call; the target reference is cleared first, and then each of the nine
    // view fields is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.krisworldMediaSeeAllCardView = null;
    target.seeAllMediaImageView = null;
    target.seeAllMediaTitle = null;
    target.seeAllGradientTop = null;
    target.seeAllGradientBottom = null;
    target.seeAllNextMonth = null;
    target.favouriteIcon = null;
    target.seeAllMediaImageViewPlaceHolder = null;
    target.mediaProgressbar = null;
  }
}
