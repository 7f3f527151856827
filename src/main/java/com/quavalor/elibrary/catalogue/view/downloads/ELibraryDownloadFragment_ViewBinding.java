/*
 * Binds the five @BindView fields of ELibraryDownloadFragment to views in an inflated layout, and
 * clears them again. The constructor looks up each id in source with ButterKnife's
 * findRequiredViewAsType, which throws when an id is missing or has the wrong type; the quoted
 * field name is used in that error. unbind sets those fields and the stored target to null.
 */
package com.quavalor.elibrary.catalogue.view.downloads;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.elibrary.R;

public class ELibraryDownloadFragment_ViewBinding implements Unbinder {
  private ELibraryDownloadFragment target;

  @UiThread
  public ELibraryDownloadFragment_ViewBinding(ELibraryDownloadFragment target, View source) {
    this.target = target;

    target.eLibraryRecyclerView = Utils.findRequiredViewAsType(source, R.id.elibrary_list_recyclerview, "field 'eLibraryRecyclerView'", RecyclerView.class);
    target.elibraryNoDownloadsContainer = Utils.findRequiredViewAsType(source, R.id.elibrary_no_downloads_container, "field 'elibraryNoDownloadsContainer'", RelativeLayout.class);
    target.elibraryDownloadHeaderContainer = Utils.findRequiredViewAsType(source, R.id.elibrary_download_header_container, "field 'elibraryDownloadHeaderContainer'", RelativeLayout.class);
    target.elibraryStoredmediaText = Utils.findRequiredViewAsType(source, R.id.elibrary_stored_media_text, "field 'elibraryStoredmediaText'", AppCompatTextView.class);
    target.elibraryDeleteAll = Utils.findRequiredViewAsType(source, R.id.elibrary_delete_all, "field 'elibraryDeleteAll'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ELibraryDownloadFragment target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.eLibraryRecyclerView = null;
    target.elibraryNoDownloadsContainer = null;
    target.elibraryDownloadHeaderContainer = null;
    target.elibraryStoredmediaText = null;
    target.elibraryDeleteAll = null;
  }
}
