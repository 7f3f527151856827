/*
 * Row holder for one favourites category: a heading with the category's name above a nested
 * two-column grid of that category's items. Each bindView call themes the heading, sets its text,
 * and builds a new child adapter from the category's items and the shared managers. The getters
 * expose the grid and its most recent adapter.
 */
package com.quavalor.elibrary.catalogue.view.favourites.view;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.elibrary.R;
import com.quavalor.elibrary.catalogue.beans.Category;
import com.quavalor.elibrary.common.db.ELibraryDownloadManagerInterface;
import com.quavalor.elibrary.common.db.ELibraryFavouritesManagerInterface;
import com.quavalor.elibrary.common.scheduler.BaseSchedulerProvider;
import com.quavalor.elibrary.common.theme.ELibraryThemeHandlerInterface;
import com.quavalor.elibrary.di.DisposableManager;
import com.quavalor.elibrary.util.Utils;

public class ELibraryFavouritesListViewHolder extends RecyclerView.ViewHolder {
  @BindView(R.id.fav_list)
  RecyclerView       favouritesListView;
  @BindView(R.id.fav_category_name)
  AppCompatTextView  categoryName;
  /**
   * Two columns: for example, five items fill three rows, and the last row holds one item.
   */
  private final int GRID_SPAN_COUNT = 2;
  private ELibraryFavouritesChildAdapter eLibraryFavouritesChildAdapter;

  public ELibraryFavouritesListViewHolder(View viewItem) {
    super(viewItem);
    // Fills the annotated fields from the row view; they stay null until this runs.
    ButterKnife.bind(this, viewItem);
  }

  /**
   * Shows the category name and lays out the category's items in a grid.
   */
  public void bindView(Context context, Category category, ELibraryFavouritesChildAdapter.ItemClickListener itemClickListener, ELibraryThemeHandlerInterface eLibraryThemeHandlerInterface, ELibraryFavouritesManagerInterface eLibraryFavouritesManagerInterface, ELibraryDownloadManagerInterface eLibraryDownloadManagerInterface, DisposableManager disposableManager, BaseSchedulerProvider baseSchedulerProvider) {
    setUpUiFromTheme(context, eLibraryThemeHandlerInterface);
    categoryName.setText(Utils.getCategoryNameToDisplay(context, category.getCatName()));
    favouritesListView.setLayoutManager(new GridLayoutManager(context, GRID_SPAN_COUNT));
    // With nested scrolling off, the inner grid does not scroll separately from the outer list.
    favouritesListView.setNestedScrollingEnabled(false);
    // A fresh adapter is built on every bind. After the holder is recycled,
    // geteLibraryFavouritesChildAdapter returns the adapter for the latest category.
    eLibraryFavouritesChildAdapter = new ELibraryFavouritesChildAdapter(context, category.getItem(), itemClickListener, eLibraryThemeHandlerInterface, eLibraryFavouritesManagerInterface, eLibraryDownloadManagerInterface, disposableManager, baseSchedulerProvider);
    favouritesListView.setAdapter(eLibraryFavouritesChildAdapter);
  }

  public void setUpUiFromTheme(Context context, ELibraryThemeHandlerInterface eLibraryThemeHandlerInterface){
        // The theme supplies a colour resource id, which is resolved here against the given
        // context.
        categoryName.setTextColor(ContextCompat.getColor(context, eLibraryThemeHandlerInterface.getItemCategoryTextColor()));
    }

  public RecyclerView getRecyclerView() {
        return favouritesListView;
    }

  public ELibraryFavouritesChildAdapter geteLibraryFavouritesChildAdapter() {
    return eLibraryFavouritesChildAdapter;
  }
}
