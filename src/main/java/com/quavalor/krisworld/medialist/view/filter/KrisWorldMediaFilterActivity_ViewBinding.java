/*
 * Binds every view field of KrisWorldMediaFilterActivity from its layout and clears those fields
 * again. The one-argument constructor searches the activity's whole window, and the two-argument
 * constructor searches any given view. Every lookup is required, so a missing id or a view of the
 * wrong class stops binding with an exception. unbind may run once per binding, and after it each
 * bound field is null.
 */
package com.quavalor.krisworld.medialist.view.filter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.krisworld.R;

/**
 * Butterknife binder that looks up the views by id and clears them again on unbind.
 */
public class KrisWorldMediaFilterActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and null afterwards; unbind reads it to tell a first
   * call from a repeated one.
   */
  private KrisWorldMediaFilterActivity target;

  @UiThread
  public KrisWorldMediaFilterActivity_ViewBinding(KrisWorldMediaFilterActivity target) {
    // The decor view is the root of the whole window, so both the toolbar and the content ids can
    // be found under it. It must be called after the activity's content view is set, or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KrisWorldMediaFilterActivity_ViewBinding(KrisWorldMediaFilterActivity target, View source) {
    // The same target is kept so that unbind later clears exactly the fields filled here.
    this.target = target;

    // Each required lookup throws IllegalStateException if the id is not under source or the view
    // cannot be cast to the given class. The quoted field text only names the field in that
    // message, so layout ids and field types must be changed together.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", AppCompatTextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.krisWorldApplyFilterButton = Utils.findRequiredViewAsType(source, R.id.apply_filter_button, "field 'krisWorldApplyFilterButton'", Button.class);
    target.filterContainer = Utils.findRequiredViewAsType(source, R.id.filter_container, "field 'filterContainer'", NestedScrollView.class);
    target.sortByLabel = Utils.findRequiredViewAsType(source, R.id.sort_by_label, "field 'sortByLabel'", AppCompatTextView.class);
    target.sortBySpinner = Utils.findRequiredViewAsType(source, R.id.sort_by_spinner, "field 'sortBySpinner'", Spinner.class);
    target.monthByLabel = Utils.findRequiredViewAsType(source, R.id.month_by_label, "field 'monthByLabel'", AppCompatTextView.class);
    target.monthBySpinner = Utils.findRequiredViewAsType(source, R.id.month_by_spinner, "field 'monthBySpinner'", Spinner.class);
    target.genreData = Utils.findRequiredViewAsType(source, R.id.genre_data, "field 'genreData'", AppCompatTextView.class);
    target.genreLabel = Utils.findRequiredViewAsType(source, R.id.genre_label, "field 'genreLabel'", AppCompatTextView.class);
    target.genreContainer = Utils.findRequiredViewAsType(source, R.id.genre_container, "field 'genreContainer'", RelativeLayout.class);
    target.audioTrackData = Utils.findRequiredViewAsType(source, R.id.audiotrack_data, "field 'audioTrackData'", AppCompatTextView.class);
    target.audioTrackLabel = Utils.findRequiredViewAsType(source, R.id.audiotrack_label, "field 'audioTrackLabel'", AppCompatTextView.class);
    target.audioTrackContainer = Utils.findRequiredViewAsType(source, R.id.audiotrack_container, "field 'audioTrackContainer'", RelativeLayout.class);
    target.subTitleData = Utils.findRequiredViewAsType(source, R.id.subtitle_data, "field 'subTitleData'", AppCompatTextView.class);
    target.subTitleLabel = Utils.findRequiredViewAsType(source, R.id.subtitle_label, "field 'subTitleLabel'", AppCompatTextView.class);
    target.subtitleContainer = Utils.findRequiredViewAsType(source, R.id.subtitle_container, "field 'subtitleContainer'", RelativeLayout.class);
    target.loadingSpinner = Utils.findRequiredViewAsType(source, R.id.loading_spinner, "field 'loadingSpinner'", ConstraintLayout.class);
    // These three are bound as plain View with no cast, so any view class under these ids is
    // accepted.
    target.krisWorldFilterLayout = Utils.findRequiredView(source, R.id.filter_layout, "field 'krisWorldFilterLayout'");
    target.audioTrackView = Utils.findRequiredView(source, R.id.audio_track_view, "field 'audioTrackView'");
    target.genreView = Utils.findRequiredView(source, R.id.genre_view, "field 'genreView'");
    target.krisWorldClearFilterSelection = Utils.findRequiredViewAsType(source, R.id.clear_filter_selection, "field 'krisWorldClearFilterSelection'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KrisWorldMediaFilterActivity target = this.target;
    // A second unbind on the same binding throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once the fields are nulled, the activity no longer holds the window's views, and any later
    // code that touches them meets a null field.
    target.toolbarTitle = null;
    target.toolbar = null;
    target.krisWorldApplyFilterButton = null;
    target.filterContainer = null;
    target.sortByLabel = null;
    target.sortBySpinner = null;
    target.monthByLabel = null;
    target.monthBySpinner = null;
    target.genreData = null;
    target.genreLabel = null;
    target.genreContainer = null;
    target.audioTrackData = null;
    target.audioTrackLabel = null;
    target.audioTrackContainer = null;
    target.subTitleData = null;
    target.subTitleLabel = null;
    target.subtitleContainer = null;
    target.loadingSpinner = null;
    target.krisWorldFilterLayout = null;
    target.audioTrackView = null;
    target.genreView = null;
    target.krisWorldClearFilterSelection = null;
  }
}
