/*
 * Finds the activity's views by resource id under one root view and stores them in the activity's
 * fields, then clears those fields again in unbind. Every lookup is required: a missing id or a
 * view of the wrong class makes the constructor throw, and the given field name appears in the
 * message. The target reference doubles as the bound flag. It is non-null from construction until
 * unbind, and a second unbind is rejected.
 */
package com.quavalor.elibrary.catalogue.details.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.elibrary.R;

public class ELibraryDetailsPageActivity_ViewBinding
  implements Unbinder
{
  /**
   * Non-null only between construction and the first unbind. unbind sets it to null before
   * clearing the views, and that null is what makes a repeated unbind throw.
   */
  private ELibraryDetailsPageActivity target;
  
  /**
   * The root used is the window's decor view, so the activity's layout must already be inflated.
   * Otherwise the first required lookup finds nothing and throws.
   */
  @UiThread
  public ELibraryDetailsPageActivity_ViewBinding(ELibraryDetailsPageActivity activity)
  {
    this(activity, activity.getWindow().getDecorView());
  }
  
  /**
   * Fields are assigned in the order below. If one lookup throws, target and every field assigned
   * before it are already set, and the later ones keep their old values.
   */
  @UiThread
  public ELibraryDetailsPageActivity_ViewBinding(ELibraryDetailsPageActivity target, View view)
  {
    this.target = target;
    // The quoted field name is used only to build the error message when the view is missing or of
    // the wrong type. It plays no part in the lookup itself.
    target.appBarLayout = Utils.findRequiredViewAsType(view, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(view, R.id.collapsing_toolbar, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.eLibraryCatalogueDetailImageView = Utils.findRequiredViewAsType(view, R.id.eLibrary_detail_imageview, "field 'eLibraryCatalogueDetailImageView'", ImageView.class);
    target.eLibraryCatalogueDetailNew = Utils.findRequiredViewAsType(view, R.id.eLibrarydetails_new, "field 'eLibraryCatalogueDetailNew'", AppCompatTextView.class);
    target.eLibraryCatalogueDetailsFavoriteIconImageView = Utils.findRequiredViewAsType(view, R.id.eLibrarydetails_favouriteicon_imageview, "field 'eLibraryCatalogueDetailsFavoriteIconImageView'", ImageView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(view, R.id.eLibrary_nested_scrollview, "field 'nestedScrollView'", NestedScrollView.class);
    target.eLibraryDetailsTitleTextView = Utils.findRequiredViewAsType(view, R.id.eLibrarydetails_title, "field 'eLibraryDetailsTitleTextView'", AppCompatTextView.class);
    target.eLibraryDetailsPublicationTextView = Utils.findRequiredViewAsType(view, R.id.eLibrarydetails_publication, "field 'eLibraryDetailsPublicationTextView'", AppCompatTextView.class);
    target.eLibraryDetailsLanguageTextView = Utils.findRequiredViewAsType(view, R.id.eLibrarydetails_language, "field 'eLibraryDetailsLanguageTextView'", AppCompatTextView.class);
    target.eLibraryDetailsFilesizeTextView = Utils.findRequiredViewAsType(view, R.id.eLibrarydetails_filesize, "field 'eLibraryDetailsFilesizeTextView'", AppCompatTextView.class);
    target.eLibraryDownloadButton = Utils.findRequiredViewAsType(view, R.id.download_button, "field 'eLibraryDownloadButton'", Button.class);
    target.eLibraryPauseButton = Utils.findRequiredViewAsType(view, R.id.pause_button, "field 'eLibraryPauseButton'", Button.class);
    target.eLibraryPdfReaderContainer = Utils.findRequiredViewAsType(view, R.id.pdf_reader_container, "field 'eLibraryPdfReaderContainer'", LinearLayout.class);
    target.eLibraryDeleteButton = Utils.findRequiredViewAsType(view, R.id.delete_button, "field 'eLibraryDeleteButton'", Button.class);
    target.eLibraryDownloadConditionHeader = Utils.findRequiredViewAsType(view, R.id.eLibrary_download_conditions_header, "field 'eLibraryDownloadConditionHeader'", AppCompatTextView.class);
    target.eLibraryDownloadConditionText = Utils.findRequiredViewAsType(view, R.id.eLibrary_download_conditions_text, "field 'eLibraryDownloadConditionText'", AppCompatTextView.class);
    target.eLibraryOpenButton = Utils.findRequiredViewAsType(view, R.id.open_button, "field 'eLibraryOpenButton'", Button.class);
    // rootLayout and innerRootLayout are fetched as plain View, so they only need to exist. No
    // class check is made on them.
    target.rootLayout = Utils.findRequiredView(view, R.id.rootLayout, "field 'rootLayout'");
    target.innerRootLayout = Utils.findRequiredView(view, R.id.inner_rootlayout, "field 'innerRootLayout'");
    target.eLibraryPauseDownloadContainer = Utils.findRequiredViewAsType(view, R.id.pause_download_container, "field 'eLibraryPauseDownloadContainer'", LinearLayout.class);
    target.eLibraryCancelButton = Utils.findRequiredViewAsType(view, R.id.cancel_button, "field 'eLibraryCancelButton'", Button.class);
    target.eLibraryActionButtonsContainer = Utils.findRequiredViewAsType(view, R.id.action_buttons_container, "field 'eLibraryActionButtonsContainer'", LinearLayout.class);
    target.eLibraryDetailPlaceholderImageView = Utils.findRequiredViewAsType(view, R.id.eLibrary_detail_placeholder_imageview, "field 'eLibraryDetailPlaceholderImageView'", ImageView.class);
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    // The field is read into a local first, so it can be nulled before the views are cleared while
    // the activity stays reachable through the local.
    ELibraryDetailsPageActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    // This list must mirror the constructor's assignments. A field added to the constructor but
    // not cleared here keeps its view reference after unbind.
    target.appBarLayout = null;
    target.collapsingToolbarLayout = null;
    target.toolbar = null;
    target.eLibraryCatalogueDetailImageView = null;
    target.eLibraryCatalogueDetailNew = null;
    target.eLibraryCatalogueDetailsFavoriteIconImageView = null;
    target.nestedScrollView = null;
    target.eLibraryDetailsTitleTextView = null;
    target.eLibraryDetailsPublicationTextView = null;
    target.eLibraryDetailsLanguageTextView = null;
    target.eLibraryDetailsFilesizeTextView = null;
    target.eLibraryDownloadButton = null;
    target.eLibraryPauseButton = null;
    target.eLibraryPdfReaderContainer = null;
    target.eLibraryDeleteButton = null;
    target.eLibraryDownloadConditionHeader = null;
    target.eLibraryDownloadConditionText = null;
    target.eLibraryOpenButton = null;
    target.rootLayout = null;
    target.innerRootLayout = null;
    target.eLibraryPauseDownloadContainer = null;
    target.eLibraryCancelButton = null;
    target.eLibraryActionButtonsContainer = null;
    target.eLibraryDetailPlaceholderImageView = null;
  }
}
