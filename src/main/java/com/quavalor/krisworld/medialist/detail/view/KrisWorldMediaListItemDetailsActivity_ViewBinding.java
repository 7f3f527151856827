/*
 * Finds each view the media-details activity uses in its layout and stores it in the activity's
 * fields, then clears those fields again in unbind. The one-argument constructor searches the
 * window's decor view, while the two-argument constructor searches the root it is given. Each
 * lookup goes through Butter Knife's Utils, which throws an IllegalStateException naming the field
 * when an id is missing or, for the typed lookups, the view has the wrong class. Binding therefore
 * stops at the first bad view. The target reference doubles as a guard, so unbind works only once
 * per binding.
 */
package com.quavalor.krisworld.medialist.detail.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.krisworld.R;
import com.quavalor.krisworld.common.baseui.KrisWorldMediaRemoteView;

/**
 * Implements Butter Knife's Unbinder, so the activity can keep the returned object and release
 * every bound view in one call.
 */
public class KrisWorldMediaListItemDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind, which sets it to null. A null target means this binding
   * is already cleared.
   */
  private KrisWorldMediaListItemDetailsActivity target;

  /**
   * Binds against the whole window hierarchy. It is meant to run after the content view has been
   * set; otherwise the required ids are not found and the first lookup throws.
   */
  @UiThread
  public KrisWorldMediaListItemDetailsActivity_ViewBinding(
      KrisWorldMediaListItemDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Does all the lookups against source. Views outside that subtree count as missing and fail the
   * binding.
   */
  @UiThread
  public KrisWorldMediaListItemDetailsActivity_ViewBinding(
      KrisWorldMediaListItemDetailsActivity target, View source) {
    // Stored before any lookup so that unbind can reach the same activity later.
    this.target = target;

    // The quoted string is used only in the exception message when the lookup fails. For example,
    // a layout without app_bar_layout fails here with a message naming 'appBarLayout'.
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.krisWorldMediaDetailImageView = Utils.findRequiredViewAsType(source, R.id.krisworldmedia_detail_imageview, "field 'krisWorldMediaDetailImageView'", ImageView.class);
    // findRequiredView does no class check, so this and the other container fields accept whatever
    // View sits at the id. Only its presence is required.
    target.krisWorldMediaTrailerContainer = Utils.findRequiredView(source, R.id.krisworldmedia_trailer_container, "field 'krisWorldMediaTrailerContainer'");
    target.krisWorldmediaItemDescriptionContainer = Utils.findRequiredView(source, R.id.krisworldmedia_itemdescription_container, "field 'krisWorldmediaItemDescriptionContainer'");
    // The typed text lookups expect AppCompatTextView at each id. If the layout uses another class
    // there, binding fails instead of returning a mis-typed view.
    target.krisWorldmedia_exclusive = Utils.findRequiredViewAsType(source, R.id.krisworldmediadetails_exclusive, "field 'krisWorldmedia_exclusive'", AppCompatTextView.class);
    target.krisWorldMediaTitle = Utils.findRequiredViewAsType(source, R.id.krisworldmediadetails_title, "field 'krisWorldMediaTitle'", AppCompatTextView.class);
    target.krisWorldMediaDetailsRatingandRuntime = Utils.findRequiredViewAsType(source, R.id.krisworldmediadetails_ratingandruntime, "field 'krisWorldMediaDetailsRatingandRuntime'", AppCompatTextView.class);
    target.krisWorldMediaDetailsDescription = Utils.findRequiredViewAsType(source, R.id.krisworldmediadetails_description, "field 'krisWorldMediaDetailsDescription'", AppCompatTextView.class);
    target.krisWorldMediaDetailsExclusiveContainer = Utils.findRequiredView(source, R.id.krisworldmediadetails_exclusive_container, "field 'krisWorldMediaDetailsExclusiveContainer'");
    // The genre, audio track, subtitle, director and cast entries each bind a container and a text
    // view separately. That lets the activity handle the container apart from the text.
    target.krisWorldMediaDetailsGenresContainer = Utils.findRequiredView(source, R.id.krisworldmediadetails_genre_container, "field 'krisWorldMediaDetailsGenresContainer'");
    target.krisWorldMediaDetailsGenres = Utils.findRequiredViewAsType(source, R.id.krisworldmediadetails_genres, "field 'krisWorldMediaDetailsGenres'", AppCompatTextView.class);
    target.krisWorldMediaDetailsAudiotrackContainer = Utils.findRequiredView(source, R.id.krisworldmediadetails_audiotrack_container, "field 'krisWorldMediaDetailsAudiotrackContainer'");
    target.krisWorldMediaDetailsAudiotrack = Utils.findRequiredViewAsType(source, R.id.krisworldmediadetails_audiotrack, "field 'krisWorldMediaDetailsAudiotrack'", AppCompatTextView.class);
    target.krisWorldMediaDetailsSubtitleContainer = Utils.findRequiredView(source, R.id.krisworldmediadetails_subtitle_container, "field 'krisWorldMediaDetailsSubtitleContainer'");
    target.krisWorldMediaDetailsSubtitle = Utils.findRequiredViewAsType(source, R.id.krisworldmediadetails_subtitle, "field 'krisWorldMediaDetailsSubtitle'", AppCompatTextView.class);
    target.krisWorldMediaDetailsDirectorContainer = Utils.findRequiredView(source, R.id.krisworldmediadetails_director_container, "field 'krisWorldMediaDetailsDirectorContainer'");
    target.krisWorldMediaDetailsDirector = Utils.findRequiredViewAsType(source, R.id.krisworldmediadetails_director, "field 'krisWorldMediaDetailsDirector'", AppCompatTextView.class);
    target.krisWorldMediaDetailsCastContainer = Utils.findRequiredView(source, R.id.krisworldmediadetails_cast_container, "field 'krisWorldMediaDetailsCastContainer'");
    target.krisWorldMediaDetailsCast = Utils.findRequiredViewAsType(source, R.id.krisworldmediadetails_cast, "field 'krisWorldMediaDetailsCast'", AppCompatTextView.class);
    // Both this text view and the favourite icon below are required, so every layout variant that
    // uses this activity must contain them.
    target.krisWorldMediaDetailNextMonth = Utils.findRequiredViewAsType(source, R.id.krisworldmedia_detail_nextmonth, "field 'krisWorldMediaDetailNextMonth'", AppCompatTextView.class);
    target.krisWorldMediaDetailsFavoriteIconImageView = Utils.findRequiredViewAsType(source, R.id.krisworldmediadetails_favouriteicon_imageview, "field 'krisWorldMediaDetailsFavoriteIconImageView'", ImageView.class);
    target.krisWorldMediaDetailDisclaimer = Utils.findRequiredViewAsType(source, R.id.kriworldmedia_detail_disclaimer, "field 'krisWorldMediaDetailDisclaimer'", AppCompatTextView.class);
    // The root is bound as a CoordinatorLayout. Changing the root element of the layout to another
    // class makes this lookup throw.
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", CoordinatorLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.krisworldmedia_nested_scrollview, "field 'nestedScrollView'", NestedScrollView.class);
    target.krisWorldmediaScrollContainer = Utils.findRequiredView(source, R.id.krisworldmedia_detail_scrollview, "field 'krisWorldmediaScrollContainer'");
    target.krisWorldMediaItemContainer = Utils.findRequiredView(source, R.id.krisworld_mediaitem_container, "field 'krisWorldMediaItemContainer'");
    // The title labels for the exclusive, genre, audio track, subtitle, director and cast sections
    // are bound here, apart from the value views bound earlier.
    target.krisWorldmediaDetailExclusiveContenttitle = Utils.findRequiredViewAsType(source, R.id.krisworldmedia_detail_exclusive_contenttitle, "field 'krisWorldmediaDetailExclusiveContenttitle'", AppCompatTextView.class);
    target.krisWorldmediaDetailExclusiveContent = Utils.findRequiredViewAsType(source, R.id.krisworldmedia_detail_exclusive_content, "field 'krisWorldmediaDetailExclusiveContent'", AppCompatTextView.class);
    target.krisWorldmediaDetailsGenrestitle = Utils.findRequiredViewAsType(source, R.id.krisworldmediadetails_genrestitle, "field 'krisWorldmediaDetailsGenrestitle'", AppCompatTextView.class);
    target.krisWorldmediaDetailsAudiotrackTitle = Utils.findRequiredViewAsType(source, R.id.krisworldmediadetails_audiotrackTitle, "field 'krisWorldmediaDetailsAudiotrackTitle'", AppCompatTextView.class);
    target.krisWorldmediaDetailsSubtitleTitle = Utils.findRequiredViewAsType(source, R.id.krisworldmediadetails_subtitle_title, "field 'krisWorldmediaDetailsSubtitleTitle'", AppCompatTextView.class);
    target.krisWorldmediaDetailsDirectorTitle = Utils.findRequiredViewAsType(source, R.id.krisworldmediadetails_directortitle, "field 'krisWorldmediaDetailsDirectorTitle'", AppCompatTextView.class);
    target.krisWorldmediaDetailsCastTitle = Utils.findRequiredViewAsType(source, R.id.krisworldmediadetails_casttitle, "field 'krisWorldmediaDetailsCastTitle'", AppCompatTextView.class);
    // The list inside the details screen is bound as a RecyclerView. Adapter and layout-manager
    // setup are left to the activity.
    target.krisWorldmediaItemDetailRecyclerview = Utils.findRequiredViewAsType(source, R.id.krisworldmedia_itemdetail_recyclerview, "field 'krisWorldmediaItemDetailRecyclerview'", RecyclerView.class);
    target.krisworldMediaDetailTrailer = Utils.findRequiredViewAsType(source, R.id.krisworldmedia_detail_trailer, "field 'krisworldMediaDetailTrailer'", ImageView.class);
    target.krisWorldMediaWatchTrailerText = Utils.findRequiredViewAsType(source, R.id.krisworldmedia_watchtrailer, "field 'krisWorldMediaWatchTrailerText'", AppCompatTextView.class);
    target.innerRootLayout = Utils.findRequiredView(source, R.id.inner_rootlayout, "field 'innerRootLayout'");
    // The progress bar, remote-control view and loading container are the last three lookups, so a
    // failure earlier in the list leaves them unset.
    target.mediaProgressBar = Utils.findRequiredViewAsType(source, R.id.media_progressbar, "field 'mediaProgressBar'", ProgressBar.class);
    // Requires the custom KrisWorldMediaRemoteView class, or a subclass, at remote_control_view.
    target.krisWorldMediaRemoteView = Utils.findRequiredViewAsType(source, R.id.remote_control_view, "field 'krisWorldMediaRemoteView'", KrisWorldMediaRemoteView.class);
    // The loading container must be a RelativeLayout, unlike the plain View containers above.
    target.krisWorldLoadingContainer = Utils.findRequiredViewAsType(source, R.id.krisworld_loading_container, "field 'krisWorldLoadingContainer'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is read into a local and then cleared before the views are nulled. A second unbind
    // call therefore sees null and throws, instead of silently doing nothing.
    KrisWorldMediaListItemDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each bound field is set back to null in the same order it was bound, so the activity stops
    // holding the views. Any code reading these fields after unbind sees null, and adding a new
    // binding above needs a matching line here.
    target.appBarLayout = null;
    target.collapsingToolbarLayout = null;
    target.toolbar = null;
    target.krisWorldMediaDetailImageView = null;
    target.krisWorldMediaTrailerContainer = null;
    target.krisWorldmediaItemDescriptionContainer = null;
    target.krisWorldmedia_exclusive = null;
    target.krisWorldMediaTitle = null;
    target.krisWorldMediaDetailsRatingandRuntime = null;
    target.krisWorldMediaDetailsDescription = null;
    target.krisWorldMediaDetailsExclusiveContainer = null;
    target.krisWorldMediaDetailsGenresContainer = null;
    target.krisWorldMediaDetailsGenres = null;
    target.krisWorldMediaDetailsAudiotrackContainer = null;
    target.krisWorldMediaDetailsAudiotrack = null;
    target.krisWorldMediaDetailsSubtitleContainer = null;
    target.krisWorldMediaDetailsSubtitle = null;
    target.krisWorldMediaDetailsDirectorContainer = null;
    target.krisWorldMediaDetailsDirector = null;
    target.krisWorldMediaDetailsCastContainer = null;
    target.krisWorldMediaDetailsCast = null;
    target.krisWorldMediaDetailNextMonth = null;
    target.krisWorldMediaDetailsFavoriteIconImageView = null;
    target.krisWorldMediaDetailDisclaimer = null;
    // Nulling the root layout and scroll views drops the activity's direct references to the
    // hierarchy's outer containers.
    target.rootLayout = null;
    target.nestedScrollView = null;
    target.krisWorldmediaScrollContainer = null;
    target.krisWorldMediaItemContainer = null;
    target.krisWorldmediaDetailExclusiveContenttitle = null;
    target.krisWorldmediaDetailExclusiveContent = null;
    target.krisWorldmediaDetailsGenrestitle = null;
    target.krisWorldmediaDetailsAudiotrackTitle = null;
    target.krisWorldmediaDetailsSubtitleTitle = null;
    target.krisWorldmediaDetailsDirectorTitle = null;
    target.krisWorldmediaDetailsCastTitle = null;
    target.krisWorldmediaItemDetailRecyclerview = null;
    target.krisworldMediaDetailTrailer = null;
    target.krisWorldMediaWatchTrailerText = null;
    target.innerRootLayout = null;
    target.mediaProgressBar = null;
    target.krisWorldMediaRemoteView = null;
    // After this line, every field assigned in the two-argument constructor is null again.
    target.krisWorldLoadingContainer = null;
  }
}
